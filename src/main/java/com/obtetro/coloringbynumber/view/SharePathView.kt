/*
 * Renders a coloring template as an image view, animates its regions being filled, builds a still
 * export bitmap and drives an MP4 encoder frame by frame. The template is set with setSvgEntity.
 * Once the view has a size, onDraw lazily builds a map from dbMarkId to path wrapper, a scale
 * matrix and an offscreen bitmap, then copies that bitmap onto the screen. showShareAnimation
 * fills mClickPathId with every path id and an Rx timer raises mAnimPathCount to reveal paths one
 * by one. image2Video prepares copies of the paints, reuses the same id map and starts
 * VideoRenderThread, whose VideoFrameCallback steps through mClickPathId using recordIndex and
 * jumpFrame. Texture mode, switched on by setIsColorTexture, replaces flat fill colors with a
 * decoded background picture.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatImageView
import app.video.MediaFrameListener
import app.video.VideoEncoder
import com.obtetro.coloringbynumber.svg.SvgBlock
import com.obtetro.coloringbynumber.svg.SvgPathWrapper
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.tools.StorageUtil
import com.paint.number.draw.wallpaper.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The nullable context is force-unwrapped, so constructing with null throws before any field is
 * set.
 */
class SharePathView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context!!, attrs, defStyleAttr) {
    /**
     * Offscreen surface that onDraw paints paths into before copying it to the view; created
     * lazily and recreated after release recycles it.
     */
    private var pathBitmap: Bitmap? = null
    private var pathCanvas: Canvas? = null
    /**
     * Decoded picture used as fill in texture mode; loaded by setIsColorTexture and recycled by
     * release.
     */
    var textureBgBitmap: Bitmap? = null
        private set
    /**
     * Content size without padding, set in onSizeChanged; while either dimension is 0, onDraw
     * draws nothing and initPathCanvas creates nothing.
     */
    private var pathCanvasWidth = 0
    private var pathCanvasHeight = 0
    private val mFillPathPaint: Paint = Paint()
    private val mLinePathPaint: Paint
    private val mBitmapPaint: Paint
    /**
     * Keyed by dbMarkId and filled lazily by onDraw; setSvgEntity clears it so it is rebuilt for
     * the new template.
     */
    private val mSvgPathWrapperIdHashMap: SparseArray<SvgPathWrapper>
    internal var mSvgEntity: SvgBlock? = null
    private var viewMatrix: Matrix? = null
    private var mTimeDisposable: Disposable? = null
    private var mIsShowShareAnim = false
    /**
     * How many paths the on-screen animation shows; it can reach one past mClickPathId.size before
     * the animation stops.
     */
    private var mAnimPathCount = 0
    internal var isColorTexture = false

    private var mPatternShader: BitmapShader? = null
    //用到我分享的上的画图
    internal var mVideoSvgPathWrapperIdHashMap: SparseArray<SvgPathWrapper>? = null
    internal var mVideoFillPathPaint: Paint? = null

    /**
     * Path ids in fill order, written by showShareAnimation and read both by onDraw and by the
     * video frame callback on the render thread.
     */
    internal val mClickPathId: MutableList<Int> = ArrayList()
    internal var mVideoLinePathPaint: Paint? = null
    private var mSaveWaterBitmap: Bitmap? = null
    private val mDstPaint: Paint

    @JvmField
    var isUserSubscription = false
    private var svgName: String? = null
    private var mVideoSaveBitmap: Bitmap? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var mMediaVideoGenerator: VideoEncoder? = null
    internal var mShareMatrix: Matrix? = null
    /**
     * Number of ids the next progressive video frame fills; it grows by jumpFrame after each such
     * frame.
     */
    private var recordIndex = 0
    internal var jumpFrame = 1
    /**
     * Counts the opening video frames that show the finished picture; the callback compares it
     * with its finishCount of 36.
     */
    private var drawFinishTemplateCount = 0
    private var videoFileName = "colorByNumber"

    // 线条描边宽度
    private val lineStrokeWidth = 2f / resources.displayMetrics.density


    fun getSvgEntity(): SvgBlock? {
        return mSvgEntity
    }

    fun setVideoFileName(fileName: String) {
        videoFileName = fileName
    }

    /**
     * Builds a new RGB_565 image on each read. The default width is 1024 with height from the
     * template ratio, so an 800×1200 template gives 1024×1536. The texture's own size is used only
     * when a texture exists, texture mode is on and the template is taller than wide.
     */
    val templateBitmap: Bitmap?
        get() {
            // A zero width would make the ratio below a division by zero, so it is treated like a
            // missing template.
            if (mSvgEntity == null || mSvgEntity!!.width == 0) {
                return null
            }
            val ratio = mSvgEntity!!.height
                .toFloat() / mSvgEntity!!.width
            val width = 1024
            var bitmap: Bitmap?
            if (textureBgBitmap == null || ratio <= 1f || !isColorTexture) {
                bitmap = Bitmap.createBitmap(width, (width * ratio).toInt(), Bitmap.Config.RGB_565)
            } else {
                bitmap = Bitmap.createBitmap(
                    textureBgBitmap!!.width,
                    textureBgBitmap!!.height, Bitmap.Config.RGB_565
                )
            }
            val matrix = Matrix()
            // One factor for both axes keeps the template's aspect ratio while its width fills the
            // bitmap.
            val scaleWidth = bitmap.width.toFloat() / mSvgEntity!!.width
            matrix.postScale(scaleWidth, scaleWidth)
            val canvas = Canvas(bitmap)
            if (!this@SharePathView.isColorTexture || textureBgBitmap == null) {
                drawPath(canvas, matrix)
            } else {
                if (!textureBgBitmap!!.isRecycled) {
                    canvas.drawBitmap(textureBgBitmap!!, 0f, 0f, mDstPaint)
                }
            }
            if (!isUserSubscription) {
                if (mSaveWaterBitmap == null) {
                    initSaveWaterBitmap()
                }
                // The matrix is cleared so the watermark is positioned in bitmap pixels, not
                // template units.
                canvas.setMatrix(null)
                drawVideoWaterMark(canvas)
            }
            return bitmap
        }

    init {
        // Default paint for outline and decoration paths; with FILL style the paths are filled as
        // shapes.
        mLinePathPaint = Paint()
        mLinePathPaint.isDither = true
        mLinePathPaint.strokeWidth = 4f
        mLinePathPaint.style = Paint.Style.FILL
        mLinePathPaint.isAntiAlias = true
        mBitmapPaint = Paint()
        mBitmapPaint.isFilterBitmap = true
        mBitmapPaint.isDither = true
        mBitmapPaint.isAntiAlias = true
        mSvgPathWrapperIdHashMap = SparseArray()

        //绘制底图用的画笔
        mDstPaint = Paint()
        // Used to draw the texture picture onto screen and export canvases with filtering for
        // smoother scaling.
        mDstPaint.style = Paint.Style.FILL
        mDstPaint.isFilterBitmap = true
        mDstPaint.isDither = true
        mDstPaint.isAntiAlias = true
    }

    //绘制两个线条
    internal fun drawLine(canvas: Canvas?, mWaterPaint: Paint?) {
        // Draws outline paths and then decoration paths with the given paint, under whatever
        // matrix the canvas already holds. Nothing is drawn when the template or the canvas is
        // null; a null paint throws once a path is reached.
        val mSvgPathWrapperList = mSvgEntity?.lineWrappers

        if (mSvgPathWrapperList != null) {
            for (i in mSvgPathWrapperList.indices) {
                val wrapper = mSvgPathWrapperList[i]
                if (canvas != null) {
                    canvas.drawPath(wrapper.path, mWaterPaint!!)
                }
            }
        }

        val mSvgDecorationPathWrapperList = mSvgEntity?.decorationWrappers

        if (mSvgDecorationPathWrapperList != null) {
            for (i in mSvgDecorationPathWrapperList.indices) {
                val wrapper = mSvgDecorationPathWrapperList[i]
                if (canvas != null) {
                    canvas.drawPath(wrapper.path, mWaterPaint!!)
                }
            }
        }
    }

    /**
     * Without texture it paints white, fills every path with its own color and then draws the
     * lines on top, so the lines stay visible. In texture mode only the matrix is saved, set and
     * restored and nothing is painted.
     */
    private fun drawPath(canvas: Canvas, matrix: Matrix) {
        if (isColorTexture) {
            canvas.save()
        } else {
            canvas.drawColor(Color.WHITE)
        }
        // setMatrix replaces the canvas matrix instead of concatenating, so the caller's matrix
        // must already be the full template-to-pixel transform.
        canvas.setMatrix(matrix)
        if (!isColorTexture) {
            val mSvgPathWrapperList = mSvgEntity!!.pathWrappers
            if (mSvgPathWrapperList != null) {
                for (i in mSvgPathWrapperList.indices) {
                    val wrapper = mSvgPathWrapperList[i]
                    if (wrapper != null) {
                        mFillPathPaint.color = wrapper.fillColor
                        canvas.drawPath(wrapper.path, mFillPathPaint)
                    }
                }
            }
        }

        if (isColorTexture) {
            canvas.restore()
        } else {
            drawLine(canvas, mLinePathPaint)
        }
    }

    /**
     * Recycles each owned bitmap that is not yet recycled and clears the template. The fields keep
     * their references, so later code checks isRecycled: onDraw rebuilds pathBitmap and
     * templateBitmap skips a recycled texture.
     */
    fun release() {
        if (pathBitmap != null && !pathBitmap!!.isRecycled) {
            pathBitmap?.recycle()
        }
        if (textureBgBitmap != null && !textureBgBitmap!!.isRecycled) {
            textureBgBitmap?.recycle()
        }

        if (mVideoSaveBitmap != null && !mVideoSaveBitmap!!.isRecycled) {
            mVideoSaveBitmap?.recycle()
        }

        if (mSaveWaterBitmap != null && !mSaveWaterBitmap!!.isRecycled) {
            mSaveWaterBitmap?.recycle()
        }
        if (mSvgEntity != null) {
            mSvgEntity!!.clear()
        }
    }


    /**
     * svgName is stored first because generatePatternBitmap looks up the texture file by that
     * name. Turning texture mode off keeps the previously decoded texture.
     */
    fun setIsColorTexture(isColorTexture: Boolean, context: Context, svgName: String?) {
        this.svgName = svgName
        this.isColorTexture = isColorTexture
        if (isColorTexture) {
            textureBgBitmap = generatePatternBitmap(context)
        }
    }

    // 视频生成回调
    interface VideoListener {
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onError()
    }

    /**
     * Runs the encoder on its own thread; the encoder calls back into VideoFrameCallback for every
     * frame it draws.
     */
    inner class VideoRenderThread : Thread() {
        override fun run() {
            super.run()

            val contentFileName = "$videoFileName.mp4"
            val videoFile = File(StorageUtil.getAppFilePathAlt(contentFileName))
            mMediaVideoGenerator = VideoEncoder(
                VideoFrameCallback(this@SharePathView, 36), 2
            )
            // An existing file with the same name is deleted so the encoder writes a fresh file.
            if (videoFile.exists()) {
                videoFile.delete()
            }
            mMediaVideoGenerator?.setFrameRate(36)

            //计算一下步数
            val pathFrameCount = mClickPathId.size / 36f + 3
            // This equals path count + 108. With 1200 paths: 1200/36 + 3 = 36.33, times 36 = 1308,
            // which falls in the under-2000 branch and gives jumpFrame = round(13.08) = 13.
            val curTime = 36 * pathFrameCount

            //帧率调整
            jumpFrame = if (curTime < 300) {
                // Below 300 every frame adds one path. With 400 paths curTime is 508, so the
                // second branch gives round(508/200) = round(2.54) = 3 paths per frame.
                1
            } else if (curTime < 600) {
                (curTime / 200).roundToInt().toInt()
            } else if (curTime < 2000) {
                (curTime / 100).roundToInt().toInt()
            } else {
                (curTime / 50).roundToInt().toInt()
            }


            // 视频时长
            val time = mClickPathId.size.toFloat() / jumpFrame / 36f + 2f
            // The duration is the number of progressive frames, count/jumpFrame, at 36 frames per
            // second, plus 2. With 1200 paths and jumpFrame 13 that is 1200/13/36 + 2 ≈ 4.56. The
            // extra 2 covers, among other frames, the 36 opening frames, which take one second at
            // this rate.
            mMediaVideoGenerator?.encodeVideo(time, videoWidth, videoHeight, videoFile.absolutePath)

        }

        /**
         * Supplies frames in three phases. The first finishCount frames show the finished picture.
         * The next frames fill recordIndex paths, which grows by jumpFrame each time. Once
         * recordIndex passes the list size, every remaining frame shows the finished picture
         * again. With 10 ids and jumpFrame 3, the progressive frames show 0, 3, 6 and 9 paths, and
         * at 12 the picture is complete.
         */
        inner class VideoFrameCallback internal constructor(
            private val view: SharePathView,
            private val finishCount: Int
        ) : MediaFrameListener {
            override fun onProgress(progress: Int) {
                if (view.mVideoListener != null) {
                    view.mVideoListener!!.onProgress(progress)
                }
            }

            override fun onDraw(canvas: Canvas) {
                if (view.mSvgEntity == null) {
                    return
                }
                // Each frame is drawn from scratch, so the previous frame's content is painted
                // over with white.
                canvas.drawColor(Color.WHITE)

                if (view.drawFinishTemplateCount < finishCount) {
                    canvas.save()
                    // Maps template units to the 1000-pixel-wide video frame set up in
                    // image2Video.
                    canvas.setMatrix(view.mShareMatrix)
                    // Lines go down before the fills here, the reverse of drawPath, so fills cover
                    // any outline they overlap.
                    view.drawLine(canvas, view.mVideoLinePathPaint)
                    for (i in view.mClickPathId.indices) {
                        val dbMarkId = view.mClickPathId[i]
                        if (view.mVideoSvgPathWrapperIdHashMap!![dbMarkId] != null) {
                            val wrapper = view.mVideoSvgPathWrapperIdHashMap!![dbMarkId]
                            if (wrapper != null) {
                                // In texture mode the paint carries the texture shader, so its
                                // color is left alone.
                                if (!view.isColorTexture) {
                                    view.mVideoFillPathPaint?.color = wrapper.fillColor
                                }
                                val path = wrapper.path
                                canvas.drawPath(path, view.mVideoFillPathPaint!!)
                            }
                        }
                    }
                    // Counted once per opening frame, so the opening lasts finishCount frames.
                    view.drawFinishTemplateCount++
                    canvas.restore()
                    // The watermark is drawn after restore; drawVideoWaterMark clears the matrix
                    // itself so it lands in frame pixels.
                    view.drawVideoWaterMark(canvas)
                } else {

                    // The <= check keeps the loop below inside the list even when recordIndex
                    // equals its size.
                    if (view.recordIndex <= view.mClickPathId.size) {
                        //画完空帧
                        canvas.save()
                        canvas.setMatrix(view.mShareMatrix)
                        view.drawLine(canvas, view.mVideoLinePathPaint)
                        for (i in 0 until view.recordIndex) {
                            val dbMarkId = view.mClickPathId[i]
                            if (view.mVideoSvgPathWrapperIdHashMap != null) {
                                val wrapper = view.mVideoSvgPathWrapperIdHashMap!![dbMarkId]
                                if (wrapper != null) {
                                    if (!view.isColorTexture) {
                                        view.mVideoFillPathPaint?.color = wrapper.fillColor
                                    }
                                    val path = wrapper.path
                                    canvas.drawPath(path, view.mVideoFillPathPaint!!)
                                }
                            }
                        }
                        canvas.restore()
                        view.drawVideoWaterMark(canvas)

                        //一次跳几步
                        view.recordIndex = view.recordIndex + view.jumpFrame
                    } else {
                        //画完空帧
                        canvas.save()
                        canvas.setMatrix(view.mShareMatrix)
                        view.drawLine(canvas, view.mVideoLinePathPaint)
                        for (i in view.mClickPathId.indices) {
                            val dbMarkId = view.mClickPathId[i]
                            if (view.mVideoSvgPathWrapperIdHashMap!![dbMarkId] != null) {
                                val wrapper = view.mVideoSvgPathWrapperIdHashMap!![dbMarkId]
                                if (wrapper != null) {
                                    if (!view.isColorTexture) {
                                        view.mVideoFillPathPaint!!.color = wrapper.fillColor
                                    }
                                    val path = wrapper.path
                                    canvas.drawPath(path, view.mVideoFillPathPaint!!)
                                }
                            }
                        }
                        canvas.restore()
                        view.drawVideoWaterMark(canvas)
                    }
                }
            }

            /**
             * The error text is dropped; the listener only learns that encoding failed.
             */
            override fun onError(errorMessage: String) {
                if (view.mVideoListener != null) {
                    view.mVideoListener!!.onError()
                }
            }

            override fun onSuccess() {
                if (view.mVideoListener != null) {
                    view.mVideoListener!!.onSuccess()
                }
            }
        }
    }


    /**
     * Decodes the watermark again on every call and places it 5 pixels from the bottom-right
     * corner. On a 1000×1500 frame a 200×60 watermark lands at (795, 1435). Any exception is
     * swallowed, so a failure only leaves the watermark out.
     */
    internal fun drawVideoWaterMark(canvas: Canvas) {
        try {
            if (!isUserSubscription) {
                initSaveWaterBitmap()
                // This also leaves the canvas with an identity matrix for any drawing the caller
                // does afterwards.
                canvas.setMatrix(null)
                if (mSaveWaterBitmap != null) {
                    canvas.drawBitmap(
                        mSaveWaterBitmap!!,
                        (canvas.width - mSaveWaterBitmap!!.width - 5).toFloat(),
                        (canvas.height - mSaveWaterBitmap!!.height - 5).toFloat(),
                        null
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates nothing while the content size is unknown; onDraw calls it only after checking both
     * dimensions.
     */
    private fun initPathCanvas() {
        if (pathCanvasWidth == 0 || pathCanvasHeight == 0) {
            return
        }
        // ARGB_4444 keeps an alpha channel, which texture mode needs to clear holes in this layer
        // that show the texture underneath.
        pathBitmap = Bitmap.createBitmap(
            pathCanvasWidth, pathCanvasHeight, Bitmap.Config.ARGB_4444
        )
        pathCanvas = Canvas(pathBitmap!!)
    }

    /**
     * The first decode only reads bounds. inSampleSize 2 then halves each dimension, so a 400×120
     * resource becomes 200×60.
     */
    private fun initSaveWaterBitmap() {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, R.drawable.watermark, options)
        options.inSampleSize = 2
        options.inJustDecodeBounds = false
        mSaveWaterBitmap = BitmapFactory.decodeResource(resources, R.drawable.watermark, options)
    }

    //按标记ID建立路径索引
    private fun initSvgPathWrapperHashMap() {
        // A later wrapper with the same dbMarkId replaces an earlier one. SparseArray keeps its
        // keys sorted, so index order here is ascending id, not the template's path order.
        if (mSvgEntity != null) {
            val wrapperList = mSvgEntity!!.pathWrappers
            if (wrapperList != null) {
                for (wrapper in wrapperList) {
                    mSvgPathWrapperIdHashMap.put(wrapper.dbMarkId, wrapper)
                }
            }
        }
        LogUtils2.logWithLogger("mSvgPathWrapperIdHashMap=" + mSvgPathWrapperIdHashMap.size())
    }

    /**
     * Scales template units to the content width on both axes, so a 900-pixel-wide content area
     * and a 600-wide template give 1.5. If the width is still 0 the matrix stays null and onDraw
     * retries. A null template throws here once the width is positive.
     */
    private fun initViewMatrix() {
        if (pathCanvasWidth > 0 && mSvgEntity!!.width > 0) {
            viewMatrix = Matrix()
            val scale = pathCanvasWidth.toFloat() / mSvgEntity!!.width
            viewMatrix!!.postScale(scale, scale)
        }
    }

    //读取模板的彩色底图
    fun generatePatternBitmap(context: Context): Bitmap? {
        // Sampling by 2 halves each dimension and RGB_565 halves bytes per pixel compared with
        // ARGB_8888, so the texture takes an eighth of a full-size ARGB_8888 decode.
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return try {
            BitmapFactory.decodeStream(
                getTextureBgFileStream(context), null, options
            )
        } catch (e: Exception) {
            LogUtils2.logWithLogger("绘制一个彩色背景底图失败")
            null
        }
    }

    /**
     * Checks four candidates and opens the first one that exists: filesDir/name/name.jpg,
     * filesDir/name.jpg, filesDir/name/name.png, then filesDir/name.png. It returns null if none
     * exists or opening throws. A null svgName is written into the paths as the text "null".
     */
    fun getTextureBgFileStream(context: Context): FileInputStream? {
        try {
            // filesDir/svgName/svgName.jpg格式的底图位置查找
            val jPGNewColorFilePath =
                context.filesDir.toString() + File.separator + svgName + File.separator + svgName + ".jpg"
            val jPGNewColorFile = File(jPGNewColorFilePath)
            if (jPGNewColorFile != null && jPGNewColorFile.exists()) {
                return FileInputStream(jPGNewColorFile)
            }

            // filesDir/svgName.jpg格式的底图位置查找
            val jPGNewColorFilePath2 =
                context.filesDir.toString() + File.separator + svgName + ".jpg"
            val jPGNewColorFile2 = File(jPGNewColorFilePath2)
            if (jPGNewColorFile2 != null && jPGNewColorFile2.exists()) {
                return FileInputStream(jPGNewColorFile2)
            }


            // filesDir/svgName/svgName.png格式的底图位置查找
            val newColorFilePath =
                context.filesDir.toString() + File.separator + svgName + File.separator + svgName + ".png"
            val newColorFile = File(newColorFilePath)
            if (newColorFile != null && newColorFile.exists()) {
                return FileInputStream(newColorFile)
            }

            // filesDir/svgName.png格式的底图位置查找
            val newColorFilePath2 =
                context.filesDir.toString() + File.separator + svgName + ".png"
            val newColorFile2 = File(newColorFilePath2)
            if (newColorFile2 != null && newColorFile2.exists()) {
                return FileInputStream(newColorFile2)
            }
        } catch (e: Exception) {
            LogUtils2.logWithLogger("查找底图失败")
            return null
        }
        return null
    }


    //生成分享视频
    fun image2Video(videoListener: VideoListener?) {
        // Counters are reset before the template check, so a call without a template resets state
        // but starts no thread and never calls the listener.
        mVideoListener = videoListener
        // Copies keep the video's color and shader changes from leaking into the on-screen paints.
        mVideoFillPathPaint = Paint(mFillPathPaint)
        mVideoLinePathPaint = Paint(mLinePathPaint)
        mVideoSvgPathWrapperIdHashMap = SparseArray()
        // The video shares the view's map. It contains paths only if onDraw has already built it,
        // so an undrawn view produces frames without fills.
        mVideoSvgPathWrapperIdHashMap = mSvgPathWrapperIdHashMap
        recordIndex = 0
        jumpFrame = 1
        drawFinishTemplateCount = 0
        videoWidth = 1000
        if (mSvgEntity == null) return

        val ratio = mSvgEntity!!.height.toFloat() / mSvgEntity!!.width
        videoHeight = (videoWidth * ratio).toInt()

        // An odd height is raised by one to make it even. For example, a ratio of 1.333 gives
        // 1333, which becomes 1334.
        if (videoHeight % 2 != 0) {
            videoHeight += videoHeight % 2
        }

        if (mShareMatrix == null) {
            mShareMatrix = Matrix()
        }
        mShareMatrix!!.reset()
        // The template width is scaled to the 1000-pixel frame; a 500-wide template gives a scale
        // of 2.
        val scale = videoWidth.toFloat() / mSvgEntity!!.width
        mShareMatrix!!.postScale(scale, scale)

        if (isColorTexture) {
            // reset clears the copied color settings; the fill now comes only from the texture
            // shader set below.
            mVideoFillPathPaint!!.reset()

            if (textureBgBitmap != null && !textureBgBitmap!!.isRecycled) {
                //放大背景
                val matrix = Matrix()
                // The texture is resized to the 1000-pixel frame width; a 512-wide texture is
                // scaled by about 1.95.
                val bgScaleWidth = videoWidth.toFloat() / textureBgBitmap!!.width
                matrix.postScale(bgScaleWidth, bgScaleWidth)
                mVideoSaveBitmap = Bitmap.createBitmap(
                    textureBgBitmap!!,
                    0,
                    0, textureBgBitmap!!.width, textureBgBitmap!!.height,
                    matrix,
                    true
                )

                //背景贴图复位
                val matrix1 = Matrix()
                // The canvas matrix already multiplies by scale, and it also moves shader
                // coordinates. A local matrix of 1/scale cancels that, so the frame-sized texture
                // lines up pixel for pixel; a scale of 2 gives 0.5.
                val bgScale = 1 / scale
                matrix1.postScale(bgScale, bgScale)
                mPatternShader = BitmapShader(
                    mVideoSaveBitmap!!,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                mPatternShader!!.setLocalMatrix(matrix1)
                mVideoFillPathPaint!!.shader = mPatternShader
                // Lines get the same shader and a thin stroke, so outlines show the texture too
                // instead of a flat color.
                mVideoLinePathPaint!!.setStyle(Paint.Style.FILL_AND_STROKE)
                mVideoLinePathPaint!!.strokeWidth = lineStrokeWidth
                mVideoLinePathPaint!!.shader = mPatternShader
            }
        }
        // Encoding continues on the new thread after this returns; progress and the result arrive
        // through the listener.
        val renderThread = VideoRenderThread()
        renderThread.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Any exception during drawing is swallowed by the catch below, so a failing frame
            // simply leaves the view partly drawn.
            if (mSvgEntity == null) return

            if (pathCanvasWidth != 0 && pathCanvasHeight != 0) {
                // The map is built here rather than in setSvgEntity, so it is ready only after the
                // first draw that has a size.
                if (mSvgPathWrapperIdHashMap.size() <= 0) {
                    initSvgPathWrapperHashMap()
                }
                if (viewMatrix == null) {
                    initViewMatrix()
                }
                // A bitmap recycled by release is replaced before drawing into it.
                if (pathBitmap == null || pathBitmap != null && pathBitmap!!.isRecycled) {
                    initPathCanvas()
                }
                canvas.drawColor(Color.WHITE)
                pathCanvas!!.drawColor(Color.WHITE)
                // 讲画布移动到指定区域
                canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
                // Texture mode draws the texture on the view canvas, then a mask on pathBitmap.
                // Paths at index below mAnimPathCount are drawn transparent, which draws nothing
                // over the cleared layer and leaves holes; the other paths are painted white and
                // hide the texture. With mAnimPathCount 3, the three lowest ids are revealed.
                if (isColorTexture && textureBgBitmap != null) {
                    canvas.save()
                    val scaleWidth = pathCanvasWidth.toFloat() / textureBgBitmap!!.width
                    // The height also uses the width ratio, so the texture keeps its aspect ratio
                    // while matching the content width.
                    val scaleHeight = pathCanvasWidth.toFloat() / textureBgBitmap!!.width
                    canvas.scale(scaleWidth, scaleHeight)
                    canvas.drawBitmap(textureBgBitmap!!, 0f, 0f, mDstPaint)
                    canvas.restore()
                    pathCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    pathCanvas!!.save()
                    pathCanvas!!.setMatrix(viewMatrix)
                    for (i in 0 until mSvgPathWrapperIdHashMap.size()) {
                        val wrapper = mSvgPathWrapperIdHashMap.valueAt(i)
                        if (wrapper != null) {
                            if (i < mAnimPathCount) {
                                mFillPathPaint.color = Color.TRANSPARENT
                                pathCanvas!!.drawPath(wrapper.path, mFillPathPaint)
                            } else {
                                mFillPathPaint.color = Color.WHITE
                                pathCanvas!!.drawPath(wrapper.path, mFillPathPaint)
                            }
                        }
                    }
                } else {
                    pathCanvas!!.save()
                    pathCanvas!!.setMatrix(viewMatrix)

                    this.drawLine(pathCanvas, mLinePathPaint)
                    // Lines are drawn first, then the first mAnimPathCount ids in their own
                    // colors. The size check is needed because the count can run one past the list
                    // length.
                    for (i in 0 until mAnimPathCount) {
                        if (i < mClickPathId.size && mSvgPathWrapperIdHashMap[mClickPathId[i]] != null) {
                            val wrapper = mSvgPathWrapperIdHashMap[mClickPathId[i]]
                            if (wrapper != null) {
                                mFillPathPaint.color = wrapper.fillColor
                                pathCanvas!!.drawPath(wrapper.path, mFillPathPaint)
                            }
                        }
                    }
                }
                pathCanvas!!.restore()
                // Drawn at 0,0 after the padding translate, so the layer sits inside the padding.
                canvas.drawBitmap(pathBitmap!!, 0f, 0f, mBitmapPaint)
            }
        } catch (e: Exception) {
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The new size is not applied to an existing bitmap or matrix; it takes effect when those
        // are next created, after release or stopShareAnimation.
        pathCanvasWidth = w - paddingStart - paddingEnd
        pathCanvasHeight = h - paddingTop - paddingBottom
    }

    fun setSvgEntity(svgEntity: SvgBlock?) {
        // The matrix is built only if none exists, so an earlier scale is kept until
        // stopShareAnimation clears it.
        this.mSvgEntity = svgEntity
        if (viewMatrix == null) {
            initViewMatrix()
        }
        mSvgPathWrapperIdHashMap.clear()
    }

    // 用于分享回调
    private var mVideoListener: VideoListener? = null

    /**
     * Ids are queued in the template's path order, and the count starts at the full size so the
     * finished picture shows during the 2.8-second delay. The first tick resets the count to 0,
     * and each 50 ms tick then reveals one more path. With 200 paths the reveal ends about 2.8 +
     * 10 seconds later. A second call reuses the timer that is still running, so it restarts from
     * zero only after stopShareAnimation has disposed that timer.
     */
    fun showShareAnimation() {
        if (mSvgEntity == null) {
            return
        }
        if (mIsShowShareAnim) {
            return
        }
        mIsShowShareAnim = true
        mClickPathId.clear()
        if (mSvgEntity != null && mSvgEntity!!.pathWrappers != null) {
            for (wrapper in mSvgEntity!!.pathWrappers!!) {
                mClickPathId.add(wrapper.dbMarkId)
            }
        }
        continueCount = 0
        mAnimPathCount = mClickPathId.size
        if (mTimeDisposable == null) {
            mTimeDisposable =
                Observable.interval(2800, 50, TimeUnit.MILLISECONDS).subscribeOn(
                    Schedulers.computation()
                ).observeOn(Schedulers.computation()).subscribe { second ->
                    if (second != null && second == 0L) {
                        mAnimPathCount = 0
                    }
                    if (mClickPathId.size <= 0) {
                    } else {
                        if (mAnimPathCount <= mClickPathId.size) {
                            // postInvalidate is used because this runs on a computation thread
                            // rather than the UI thread.
                            mAnimPathCount++
                            postInvalidate()
                        } else {
                            // The timer keeps running after this; each later tick only sets the
                            // flag again until the timer is disposed.
                            mIsShowShareAnim = false
                        }
                    }
                }
        }
    }

    private var continueCount = 0

    /**
     * Disposing and clearing the timer lets the next showShareAnimation create a new one. Clearing
     * viewMatrix makes onDraw recompute the scale from the current size.
     */
    fun stopShareAnimation() {
        mIsShowShareAnim = false
        if (mTimeDisposable != null) {
            mTimeDisposable!!.dispose()
            mTimeDisposable = null
        }
        viewMatrix = null
    }
}
