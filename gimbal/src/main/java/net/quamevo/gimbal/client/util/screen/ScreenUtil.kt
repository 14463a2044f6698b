/*
 * Converts pixel positions to percentages of a screen length and back, picks anchors from a
 * percentage position, and offsets text so it lines up with its anchor.
 */
package net.quamevo.gimbal.client.util.screen

import net.quamevo.gimbal.client.config.enums.HorizontalAnchor
import net.quamevo.gimbal.client.config.enums.VerticalAnchor

object ScreenUtil {

	/**
	 * Each axis splits into thirds, and values below 0 also fall to the else branch, so x = -5
	 * gives RIGHT.
	 */
	fun getAnchor(x: Double, y: Double): Pair<HorizontalAnchor, VerticalAnchor> {
		val hAnchor = when (x) {
			in 0.0..<34.0 -> HorizontalAnchor.LEFT
			in 34.0..<67.0 -> HorizontalAnchor.CENTER
			else -> HorizontalAnchor.RIGHT
		}

		val vAnchor = when (y) {
			in 0.0..<34.0 -> VerticalAnchor.TOP
			in 34.0..<67.0 -> VerticalAnchor.CENTER
			else -> VerticalAnchor.BOTTOM
		}
		return Pair(hAnchor, vAnchor)
	}

	fun getXForAnchor(x: Float, anchor: HorizontalAnchor, textWidth: Int) = when (anchor) {
		HorizontalAnchor.LEFT -> x
		// This is integer division, so a width of 7 shifts x by 3.
		HorizontalAnchor.CENTER -> x - textWidth / 2
		HorizontalAnchor.RIGHT -> x - textWidth
	}

	fun getYForAnchor(y: Float, anchor: VerticalAnchor, textHeight: Int) = when (anchor) {
		VerticalAnchor.TOP -> y
		VerticalAnchor.CENTER -> y - textHeight / 2
		VerticalAnchor.BOTTOM -> y - textHeight
	}

	/**
	 * With length 200 and real 50 this gives 25.0, and getReal(200, 25.0) returns 50.
	 */
	fun getScaled(length: Int, real: Float) = real / (length.toDouble() / 100)

	fun getReal(length: Int, scaled: Double) = (scaled * (length.toDouble() / 100)).toFloat()

	fun isPositionOutOfBounds(x: Double, y: Double) = x > 100 || y > 100 || x < 0 || y < 0
}
