/*
 * Keeps the state of one colouring picture and turns touches into block selection and painting.
 * initSvgContent must run first: it transforms every block path, draws each non-empty block in its
 * own RGB colour into an offscreen bitmap, and keeps that bitmap's pixels in pixelMap. A touch
 * reads pixelMap, maps the colour to a mark id and then to a wrapper through colorToMarkId and
 * wrapperMap, and reports the result to the listener. The counters paintedCount, totalCount and
 * doneCount are shared by onPaintedStep, finishPaint and the replay in showPaintedForEach. Pan and
 * zoom only change the matrix held by SvgViewParams.
 */
package com.syvilor.module.module_svg.view.control

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import com.base.module.tools.model_base.color.datastore.ColorDataStoreKeys
import com.base.module.tools.model_base.color.datastore.ColorDataStoreManager
import com.obtetro.coloringbynumber.view.getScaleX
import com.obtetro.coloringbynumber.tools.GameConfig
import com.base.module.tools.model_base.tools.NoOpLogger
import com.base.module.tools.model_base.tools.getPixelArray
import com.syvilor.module.module_svg.bean.BeanSvgInfo
import com.syvilor.module.module_svg.svg.SvgEntity
import com.syvilor.module.module_svg.svg.SvgPathWrapper
import config.SvgPathConfig
import app.constant.ConfigHolder
import app.velreren.PaintFileStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.SvgPaintListener
import screen.ScreenUtils
import java.io.File
import java.io.FileInputStream
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * mMatrixInfo supplies the bitmap size used for pixel indexing and the svgMatrix that moves block
 * paths into bitmap space.
 */
class BeanSvgContentInfo(
    private val mMatrixInfo: SvgViewParams
) {

    /**
     * paintedCount counts filled blocks; doneCount counts steps of a running replay and is
     * compared with paintedCount to end it.
     */
    private var paintedCount = 0
    private var totalCount = 0
    private var doneCount = 0

    var listener: SvgPaintListener? = null

    var bitmapShader: BitmapShader? = null
    var textureShader: BitmapShader? = null
    var bitmap: Bitmap? = null
    var svgEntity: SvgEntity? = null
    var svgInfo: BeanSvgInfo? = null

    var isLocked: Boolean = false
    var isReadOnly: Boolean = false
    /**
     * Setting true also locks the picture and makes it read-only; setting false does not undo
     * either flag.
     */
    var isAllFilled: Boolean = false
        set(value) {
            field = value
            if (value) {
                isReadOnly = true
                isLocked = true
            }
        }
    var isContentReady: Boolean = false
    var isPainting: Boolean = false
    var isDirty: Boolean = false
    /**
     * -1 means no block is selected. The listener hears only about real changes to a non-negative
     * id.
     */
    var currentPathId: Int = -1
        set(value) {
            if (field != value) {
                field = value
                if (value >= 0) {
                    listener?.onPathSelected(value)
                }
            }
        }

    var isEnabledDummy = true
    var isEnabled = true
    var speedAnimAbTest: String = ConfigHolder.uninitValue
    var isColoringEffect: Boolean = true
    var highlight = SvgPathConfig.defaultHighlight

    var svgType = 1
    /**
     * Mark id to path id, for blocks whose region is empty; these get no colour in the hit map.
     */
    val emptyMarkIds = HashMap<Int, Int>()
    /**
     * Hit-map colour to mark id, filled as each block is drawn.
     */
    val colorToMarkId = HashMap<Int, Int>()
    val wrapperMap = HashMap<Int, SvgPathWrapper>()

    /**
     * Runs the settings load in init and the replay job on the Default dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    var pixelMap: IntArray? = null
    private var paintJob: Job? = null;
    /**
     * Starting colour of the hit map; nextPaintColor advances it after each drawn block.
     */
    private var mRed = 10
    private var mGreen = 10
    private var mBlue = 10


    /**
     * Settings load asynchronously, so until this finishes the three fields keep their defaults.
     */
    init {
        scope.launch {
            speedAnimAbTest = withContext(Dispatchers.IO) {
                ColorDataStoreManager.INSTANCE.getValue(
                    ColorDataStoreKeys.speedAnimAbTestKey,
                    ConfigHolder.uninitValue
                )
            } as String
            // When ScreenUtils reports effects disabled, the stored value is not read at all.
            isColoringEffect = if (ScreenUtils.isEffectDisabled()) false else withContext(Dispatchers.IO) {
                ColorDataStoreManager.INSTANCE.getValue(ColorDataStoreKeys.coloringEffectKey, true)
            } as Boolean
            highlight = withContext(Dispatchers.IO) {
                ColorDataStoreManager.INSTANCE.getValue(ColorDataStoreKeys.highlightKey, SvgPathConfig.defaultHighlight)
            } as String
            NoOpLogger.debug(
                "tag_coloring",
                "Svg mHighlight = " + highlight + "  mColoringEffect = " + isColoringEffect + " mSpeedAnimAbTest = " + speedAnimAbTest + "  hashCode = " + this.hashCode()
            )
        }
    }

    /**
     * The hit map and counts are built before anything else so that the lock flags set here win
     * over the isAllFilled result. Type 1 uses only the block texture; other types also decode a
     * background picture into a repeating shader.
     */
    suspend fun initSvgContent(p: BeanSvgInfo, mContext: Context) {
        svgInfo = p
        svgEntity = p.getMSvgEntity()
        initSvgEntityInfo(p.getMSvgEntity())
        if (!p.isEdit()) {
            isReadOnly = true
            isLocked = true
        }
        svgEntity?.checkMaxFiveNumberBlock()
        svgType = p.getSvgType()
        if (svgType == 1) {
            textureShader = loadPatternShader(mContext, GameConfig.blockResName)
            isContentReady = true
            return
        }
        bitmap = withContext(Dispatchers.IO) { generatePatternBitmap(mContext) }
        bitmap?.let { bm ->
            bitmapShader = BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            // Scales the background so its width matches the bitmap width, e.g. a 512 px image
            // with bitmapWidth 1024 gives scale 2.
            val scale = mMatrixInfo.bitmapWidth.toFloat() / bm.width
            val mat = Matrix()
            mat.postScale(scale, scale)
            bitmapShader?.setLocalMatrix(mat)
        }
        textureShader = loadPatternShader(mContext, GameConfig.blockResName)
        isContentReady = true
    }


    /**
     * eventX and eventY are used directly as bitmap pixel coordinates. With a null pixelMap the
     * bound is 0, so every positive index returns early. The first unfilled block near the touch
     * becomes selected.
     */
    fun onLongPress(eventX: Float, eventY: Float) {
        try {
            val x = eventX.toInt()
            val y = eventY.toInt()
            val p = y * mMatrixInfo.bitmapWidth + x
            if (p < 0 || p > (pixelMap?.size ?: 0)) return
            forEachNearbyPath(x, y) { wrapper -> fillPathCallback(this, wrapper) }
        } catch (e: Throwable) {
            NoOpLogger.debug("tag_crash", "longPressColor onFailure = " + e.message)
        }
    }


    /**
     * Painting needs a selected number; a hit paints only an unfilled block whose path id equals
     * currentPathId, and the listener gets the original float coordinates.
     */
    fun clickPaintPosition(eventX: Float, eventY: Float) {
        try {
            val x = eventX.toInt()
            val y = eventY.toInt()
            val p = y * mMatrixInfo.bitmapWidth + x
            if (p < 0 || p > (pixelMap?.size ?: 0)) return
            if (currentPathId == -1) {
                listener?.onNoPathSelected()
                return
            }
            forEachNearbyPath(x, y) { wrapper ->
                clickPathCallback(this, eventX, eventY, wrapper)
            }
        } catch (e: Throwable) {
            NoOpLogger.debug("tag_crash", "clickPaintPosition onFailure = " + e.message)
        }
    }

    fun notifyPathWrapper(mSvgPathWrapper: SvgPathWrapper) {
        listener?.onPathWrapperNotify(mSvgPathWrapper)
    }

    /**
     * Marks progress as complete without changing isAllFilled or the lock flags.
     */
    fun finishPaint() {
        paintedCount = totalCount
        listener?.onAllPainted()
    }

    /**
     * Replays the filled blocks in list order through the listener. While isPainting is set,
     * onPaintedStep counts doneCount and ends the replay once it reaches paintedCount. A second
     * call during a replay is ignored.
     */
    fun showPaintedForEach() {
        if (isPainting) return
        paintJob = scope.launch {
            runCatching {
                isPainting = true
                doneCount = 0
                var mDelayCount = 0;
                val iterator =
                    svgEntity?.svgBlockPathWrapperList?.iterator()
                        ?: return@launch;
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Checked before each block so that stopPainting can end the loop between
                    // blocks.
                    if (!isPainting) return@launch;
                    if (next.isFillColor()) {
                        ++mDelayCount;
                        withContext(Dispatchers.Main) {
                            listener?.onPaintPath(
                                next,
                                next.getTextRectF().centerX(),
                                next.getTextRectF().centerY()
                            )
                        }
                        // Pauses 50 ms after every third filled block, e.g. nine filled blocks
                        // give three pauses, about 150 ms in all.
                        if (mDelayCount >= 3) {
                            mDelayCount = 0;
                            delay(50);
                        }
                    }
                }
                // With nothing painted before, no step ends the replay, so it ends here.
                if (isPainting && doneCount == paintedCount) {
                    isPainting = false
                    withContext(Dispatchers.Main) { listener?.onShowPaintedFinish() }
                }
            }
        }
    }

    /**
     * During a replay each step only moves doneCount toward paintedCount. Otherwise it is a new
     * fill: with totalCount 40 and paintedCount 39, the step reports progress 1.0, sets
     * isAllFilled (which locks the picture) and calls onAllPainted.
     */
    fun onPaintedStep() {
        if (isPainting) {
            ++doneCount
            if (doneCount == paintedCount) {
                isPainting = false
                listener?.onShowPaintedFinish()
            }
        } else {
            ++paintedCount
            listener?.onProgress(paintedCount.toFloat() / totalCount.toFloat())
            if (paintedCount == totalCount) {
                isAllFilled = true
                listener?.onAllPainted()
            }
        }
    }

    /**
     * Resets the replay state before cancelling the job; stopFinish runs at once on the calling
     * thread, not after the job ends.
     */
    fun stopPainting(stopFinish: () -> Unit) {
        doneCount = 0
        isPainting = false
        paintJob?.cancel()
        stopFinish()
    }

    fun selectPathId(i: Int) {
        currentPathId = i
    }

    /**
     * Zooms the content by scale around the view point (focusX, focusY).
     */
    fun applyScale(scale: Float, focusX: Float, focusY: Float) {
        mMatrixInfo.currentMatrix.postScale(scale, scale, focusX, focusY)
        mMatrixInfo.invalidateViews()
    }

    /**
     * postTranslate applies after the existing transform, so dx and dy are in view pixels.
     */
    fun translate(dx: Float, dy: Float) {
        mMatrixInfo.currentMatrix.postTranslate(dx, dy)
        mMatrixInfo.invalidateViews()
    }

    /**
     * Blocks are stroked in their own colour when there is no line layer to cover the seams
     * between them.
     */
    fun isDrawStroke() = svgEntity?.svgLinePathWrapperList.isNullOrEmpty()

    fun setLongPressEnabled(enabled: Boolean) {
        isEnabled = enabled
    }


    /**
     * Unlike recycleBitmap, this also cancels a running replay.
     */
    fun clear() {
        paintJob?.cancel()
        bitmap?.recycle()
        bitmap = null
    }
    fun recycleBitmap() {
        bitmap?.recycle()
        bitmap = null
    }

    /**
     * Tries the exact pixel first, then scans a square around it. The radius is a fixed view
     * distance turned into bitmap pixels: at scale 2 it is 60 / 2 = 30, at scale 8 it is 40 / 8 =
     * 5. The scan runs column by column from the top-left corner and stops at the first callback
     * that returns true, so the block found is not always the nearest. Any exception ends the
     * search silently.
     */
    private fun forEachNearbyPath(
        eventX: Int,
        eventY: Int,
        fillPathCallback: (SvgPathWrapper?) -> Boolean
    ) {
        try {
            if (isPathHitAt(this, eventX, eventY, fillPathCallback)) return
            val scale = getScaleX(mMatrixInfo.currentMatrix)
            val lowZoom = scale < 6.0f
            val threshold = if (lowZoom) 60 else 40
            val radius = (threshold / scale).toInt()
            val startX = (eventX - radius).coerceAtLeast(0)
            val startY = (eventY - radius).coerceAtLeast(0)
            val endX = (eventX + radius).coerceAtMost(mMatrixInfo.bitmapWidth)
            val endY = (eventY + radius).coerceAtMost(mMatrixInfo.bitmapHeight)
            for (x in startX..endX) {
                for (y in startY..endY) {
                    if (isPathHitAt(this, x, y, fillPathCallback)) {
                        return
                    }
                }
            }
        } catch (e: Throwable) {
            // lookup failures are ignored
        }
    }

    /**
     * Pixels whose colour is not in colorToMarkId, such as the transparent background, count as a
     * miss so the search goes on.
     */
    private fun isPathHitAt(
        mBeanSvgContentInfo: BeanSvgContentInfo,
        x: Int,
        y: Int,
        fillPathCallback: (SvgPathWrapper?) -> Boolean
    ): Boolean {
        val pixel = (pixelMap?.get(x + y * mBeanSvgContentInfo.mMatrixInfo.bitmapWidth))
        if (pixel != null && colorToMarkId.containsKey(pixel)) {
            return fillPathCallback(markIdToPathWrapper(mBeanSvgContentInfo, pixel))
        }
        return false
    }


    /**
     * With a zero or negative size it returns early, leaving pixelMap null and both counts at
     * zero.
     */
    private fun initSvgEntityInfo(entity: SvgEntity) {
        val bW = mMatrixInfo.bitmapWidth
        val bH = mMatrixInfo.bitmapHeight
        if (bW <= 0 || bH <= 0) {
            NoOpLogger.debug("tag_crash", "initSvgEntityInfo invalid size bW=$bW bH=$bH")
            return
        }
        // Every visible block is drawn in its own colour, so a pixel of this map leads back to the block's mark id
        val bitmap = Bitmap.createBitmap(bW, bH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Anti-aliasing is off so edge pixels keep exact block colours and never blend into a
        // colour that belongs to no block.
        paint.isAntiAlias = false
        for (mSvgPathWrapper in entity.svgBlockPathWrapperList) {
            // The untransformed path is kept, and getPath is rewritten below in bitmap space.
            mSvgPathWrapper.setOriginalPath(mSvgPathWrapper.getPath())

            val rectBlock = RectF()
            mSvgPathWrapper.getOriginalPath()
                .transform(mMatrixInfo.svgMatrix, mSvgPathWrapper.getPath())
            mSvgPathWrapper.getPath().computeBounds(rectBlock, false)

            mSvgPathWrapper.setBonusRectF(rectBlock)

            val newRegion = Region()
            val path = Path(mSvgPathWrapper.getPath())
            val r = RectF()
            path.computeBounds(r, false)
            // The region is clipped to the path bounds truncated to whole pixels; a path smaller
            // than a pixel can come out empty.
            newRegion.setPath(path, Region(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt()))
            mMatrixInfo.svgMatrix.mapRect(mSvgPathWrapper.getTextRectF())
            mSvgPathWrapper.updateRect()
            if (newRegion.isEmpty()) {
                emptyMarkIds.put(mSvgPathWrapper.getDbMarkId(), mSvgPathWrapper.getPathId())
            } else {
                wrapperMap.put(mSvgPathWrapper.getDbMarkId(), mSvgPathWrapper)
                // Each drawn block gets the next colour in sequence, so colours are not reused
                // within one build.
                val rgb = Color.rgb(mRed, mGreen, mBlue)
                paint.setColor(rgb)
                canvas.drawPath(mSvgPathWrapper.getPath(), paint)
                colorToMarkId.put(rgb, mSvgPathWrapper.getDbMarkId())
                nextPaintColor()
            }

            // Counted for empty-region blocks too, since they still count toward totalCount.
            if (mSvgPathWrapper.isFillColor()) ++paintedCount
            mSvgPathWrapper.setRegion(newRegion)
        }
        totalCount = entity.svgBlockPathWrapperList.size
        // An empty block list gives 0 == 0, so the picture starts filled and locked.
        isAllFilled = paintedCount == totalCount


        // Row-major pixels, read at index x + y * bitmapWidth; the bitmap is recycled once copied.
        pixelMap = getPixelArray(bitmap)

        bitmap.recycle()
    }


    /**
     * Prefers a drawable resource and falls back to a PNG in the pattern asset folder under the
     * requested name. The image is scaled to a 28 by 28 tile that repeats in both directions; null
     * if decoding fails.
     */
    private fun loadPatternShader(mContext: Context, blockName: String): BitmapShader? {
        val resId = getDrawableId(mContext, blockName)
        val drawable = if (resId != 0) BitmapFactory.decodeResource(mContext.resources, resId)
        else mContext.assets
            .open("${SvgPathConfig.patternAssetDir}${File.separator}${blockName}.png")
            .use { BitmapFactory.decodeStream(it) }
        if (drawable == null) return null;
        return BitmapShader(
            Bitmap.createScaledBitmap(drawable, 28, 28, false),
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )
    }

    /**
     * Decodes at full size in ARGB_8888; null when no file is found or decoding fails. The stream
     * is closed by use.
     */
    private suspend fun generatePatternBitmap(mContext: Context): Bitmap? {
        var bitmap: Bitmap? = null
        getTextureBgFileStream(mContext)?.use {
            val options1 = BitmapFactory.Options()
            options1.inPreferredConfig = Bitmap.Config.ARGB_8888
            options1.inSampleSize = 1
            bitmap = BitmapFactory.decodeStream(it, null, options1)
        }
        return bitmap
    }


    /**
     * Returns the first existing file in this order: the PaintFileStore JPG path, name/name.jpg
     * and name.jpg under filesDir, then the same two with .png. A missing name becomes an empty
     * string and a missing interface becomes 3. Any error gives null.
     */
    private suspend fun getTextureBgFileStream(mContext: Context): FileInputStream? {
        try {
            val fileLockUid = PaintFileStore.jpgFilePath(svgInfo?.getMSvgName() ?: "", svgInfo?.getMSvgInterface() ?: 3)
            val lockFile = File(fileLockUid)
            if (lockFile.exists()) return withContext(Dispatchers.IO) {
                FileInputStream(
                    lockFile
                )
            }
            val baseDir = mContext.filesDir
            val separator = File.separator
            val dirJpg =
                File("$baseDir$separator${svgInfo?.getMSvgName() ?: ""}$separator${svgInfo?.getMSvgName() ?: ""}.jpg")
            if (dirJpg.exists()) return withContext(Dispatchers.IO) {
                FileInputStream(
                    dirJpg
                )
            }
            val jpg = File("$baseDir$separator${svgInfo?.getMSvgName() ?: ""}.jpg")
            if (jpg.exists()) return withContext(Dispatchers.IO) {
                FileInputStream(
                    jpg
                )
            }
            val dirPng =
                File("$baseDir$separator${svgInfo?.getMSvgName() ?: ""}$separator${svgInfo?.getMSvgName() ?: ""}.png")
            if (dirPng.exists()) return withContext(Dispatchers.IO) {
                FileInputStream(
                    dirPng
                )
            }
            val png = File("$baseDir$separator${svgInfo?.getMSvgName() ?: ""}.png")
            if (png.exists()) return withContext(Dispatchers.IO) {
                FileInputStream(
                    png
                )
            }

        } catch (e: Throwable) {
            return null
        }
        return null
    }

    private fun getDrawableId(mContext: Context, blockName: String?): Int {
        // Names outside this set fall back to grayblock.
        val patternDrawable = when (blockName) {
            "pink", "purple", "grayblock", "blue", "gray", "green" -> blockName
            else -> "grayblock"
        }

        return mContext.resources.getIdentifier(
            patternDrawable,
            "drawable",
            mContext.packageName
        )
    }

    fun isTileType() = svgType == 2 || svgType == 3

    /**
     * Blue steps by 10 from 10 to 250; the next step carries into green and resets blue, e.g. (10,
     * 10, 250) becomes (10, 20, 10). Green carries into red the same way, giving 625 colours per
     * red value.
     */
    private fun nextPaintColor() {
        mBlue += 10
        if (mBlue > 255) {
            mGreen += 10
            mBlue = 10
            if (mGreen > 255) {
                mRed += 10
                mGreen = 10
            }
        }
    }

    companion object {

        /**
         * Filled blocks return false so the nearby search keeps looking for an unfilled one to
         * select.
         */
        private fun fillPathCallback(info: BeanSvgContentInfo, wrapper: SvgPathWrapper?): Boolean {
            wrapper?.let {
                if (!it.isFillColor()) {
                    info.listener?.onLongPressPath(it.getPathId())
                    info.currentPathId = it.getPathId()
                    return true
                }
            }
            return false
        }

        /**
         * Accepts only an unfilled block of the selected number; anything else returns false so
         * the search continues.
         */
        private fun clickPathCallback(
            info: BeanSvgContentInfo,
            eventX: Float,
            eventY: Float,
            wrapper: SvgPathWrapper?
        ): Boolean {
            wrapper?.let {
                if (it.getPathId() == info.currentPathId && !it.isFillColor()) {
                    info.listener?.onPaintPath(it, eventX, eventY)
                    return true
                }
            }
            return false
        }

        /**
         * Returns null when the colour or its mark id is missing from either map.
         */
        private fun markIdToPathWrapper(
            info: BeanSvgContentInfo,
            pixel: Int
        ): SvgPathWrapper? {
            return info.wrapperMap.get(info.colorToMarkId.get(pixel))
        }
    }
}
