/*
 * Lists five reference points: the four corners and the center.
 */
package net.quamevo.gimbal.client.config.enums

/**
 * Represents a centerpoint
 */
enum class Centerpoint {
    /**
     * The corners run clockwise from the top left, and CENTER comes last.
     */
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    CENTER
}
