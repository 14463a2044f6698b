/*
 * Toast categories, checked against the configured allowed types before a toast shows.
 */
package net.quamevo.gimbal.client.util

enum class ToastType { TOGGLE, SYSTEM }
