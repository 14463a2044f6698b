/*
 * Serializable pair of Double coordinates; neither has a default, so both must be present when
 * decoding.
 */
package net.quamevo.gimbal.client.config

import kotlinx.serialization.Serializable

@Serializable
data class ScaledRes(val scaledX: Double, val scaledY: Double)
