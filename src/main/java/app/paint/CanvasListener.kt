package app.paint

import android.graphics.RectF

/**
 * Callbacks of the paint canvas. Most hooks default to no-ops; only the
 * destination rect and visibility hooks must be implemented.
 */
interface CanvasListener {
	fun onProgressChanged(progress: Int) {}
	fun onScaleChanged(scale: Float) {}
	fun onSrcRectChanged(mRectF: RectF) {}
	/**
	 * Implementers must supply this hook; it has no default body.
	 */
	fun onDestRectChanged(destRect: RectF)
	fun onContentRectChanged(mRectF: RectF) {}
	fun onSelectionChanged(mList: List<Int>, paintId: Int?) {}
	fun onIndexChanged(currentIndex: Int) {}
	/**
	 * Also abstract; every other hook defaults to a no-op.
	 */
	fun onVisibilityChanged(isProgressVisible: Boolean)
	fun onEnabledChanged(isEnabled: Boolean) {}
	fun onReset() {}
	fun onCancel() {}
	fun onToggle(isImageRefreshNeeded: Boolean, isProgressVisible: Boolean) {}
	}
