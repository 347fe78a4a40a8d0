/*
 * Covers scale and translate steps with the end of a transform, tap and long-press points, and
 * animation stage signals that carry no data.
 */
package listener

/**
 * Gestures and animation stages reported by the SVG colouring EventManager. Tap and long-press
 * points are in content coordinates.
 */
interface SvgEventListener {
    fun onScale(scale: Float, focusX: Float, focusY: Float)

    fun onTransformEnd(resetScale: Boolean)

    fun onTranslate(dx: Float, dy: Float)

    fun onAnimSecondFinish()

    fun onMoveStart()

    fun onStartFrameAnim()

    fun onAnimStart()

    fun onClick(x: Float, y: Float)

    fun onLongPress(x: Float, y: Float)
}
