package app.paint

import android.graphics.RectF

/**
 * Callbacks of the paint canvas. Most hooks default to no-ops; only the
 * first-rect and tools-visibility hooks must be implemented.
 */
interface CanvasListener {
	fun onProgressChanged(progress: Int) {}
	fun onProgressChanged(progress: Float) {}
	fun onSrcRectChanged(mRectF: RectF) {}
	/**
	 * Implementers must supply this hook; it has no default body.
	 */
	fun onFirstRect(destRect: RectF)
	fun onContentRectChanged(mRectF: RectF) {}
	fun onSelectionChanged(mList: List<Int>, paintId: Int?) {}
	fun onCountChanged(currentIndex: Int) {}
	/**
	 * Also abstract; every other hook defaults to a no-op.
	 */
	fun onToolsVisibleChanged(isProgressVisible: Boolean)
	fun onFinishChanged(isEnabled: Boolean) {}
	fun onLoaded() {}
	fun onPaintDone() {}
	fun onToggle(isImageRefreshNeeded: Boolean, isProgressVisible: Boolean) {}
	}
