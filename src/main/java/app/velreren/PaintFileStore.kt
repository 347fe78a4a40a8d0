/*
 * Builds absolute paths under the app's files directory for each asset of a colouring item,
 * choosing the layout by targetId, with null counted as 0. Any getter that goes through
 * itemDirectory or freePaintDirectory also creates the missing folders. The zip, temp zip and flat
 * video paths, and the low-id paint and svg paths, only build strings.
 */
package app.velreren

import android.content.Context
import com.obtetro.coloringbynumber.AppProvider
import java.io.File

/**
 * Centralised helpers for every path the colouring screens rely on.
 *
 * Items whose target id is below 3 keep the flat file layout. The others
 * are stored in their own folder, under `files/SvgColor_<id>/<itemCode>/`.
 */
object PaintFileStore {
	private const val freePaintPrefix = "freePaint_"
	private const val svgColorPrefix = "SvgColor_"
	
	/**
	 * The suffix is added straight after the code with no separator, so code A1 gives
	 * <files>/A1zip.zip.
	 */
	fun zipFilePath(itemCode: String, mContext: Context = AppProvider.getApp()): String =
	mContext.filesDir.absolutePath + File.separator + itemCode + "zip.zip"
	
	private fun defaultVideoPath(itemCode: String): String =
	AppProvider.getApp().filesDir.absolutePath + File.separator + itemCode + File.separator + itemCode + ".mp4"
	
	fun animationFilePath(itemCode: String, targetId: Int?, mContext: Context = AppProvider.getApp()): String {
		// Example: targetId 5 gives <files>/SvgColor_5/<code>/<code>.mp4, while null or 2 gives
		// <files>/<code>/<code>.mp4.
		if ((targetId ?: 0) >= 3) {
			val itemDir = itemDirectory(itemCode, targetId, mContext)
			return itemDir + File.separator + itemCode + ".mp4"
		}
		return defaultVideoPath(itemCode)
	}
	
	fun itemDirectory(
		itemCode: String?,
		targetId: Int?,
		mContext: Context = AppProvider.getApp(),
	): String {
		val base = mContext.filesDir.absolutePath
		// A null itemCode is concatenated as the text null.
		val relative = if ((targetId ?: 0) >= 3) {
			File.separator + svgColorPrefix + targetId + File.separator + itemCode
		} else {
			File.separator + itemCode
		}
		val dir = File(base + relative)
		if (!dir.exists()) {
			dir.mkdirs()
		}
		return base + relative
	}
   
	fun freePaintDirectory(
		itemCode: String?,
		targetId: Int?,
		mFreePaintId: String,
		mContext: Context = AppProvider.getApp(),
	): String {
		// The SvgColor_ segment is used for every targetId here, and a null id is written as null.
		val path = mContext.filesDir.absolutePath +
				File.separator + svgColorPrefix + targetId +
				File.separator + itemCode +
				File.separator + freePaintPrefix +
				mFreePaintId
		val dir = File(path)
		if (!dir.exists()) {
			dir.mkdirs()
		}
		return path
	}
	fun freePaintImagePath(
		itemCode: String?,
		targetId: Int?,
		freePaintId: String,
		mContext: Context = AppProvider.getApp(),
	): String {
		val path = freePaintDirectory(itemCode, targetId, freePaintId, mContext)
		// The file name is the item code followed by paint.png, inside the free-paint folder.
		return path + File.separator + itemCode + "paint.png"
	}
	
	fun secondVideoPath(itemCode: String, targetId: Int?, mContext: Context = AppProvider.getApp()): String {
		val itemDir = itemDirectory(itemCode, targetId, mContext)
		// This always goes through itemDirectory, so for low ids the file is
		// <files>/<code>/<code>_2.mp4.
		return itemDir + File.separator + itemCode + "_2.mp4"
	}
	
	fun paintImagePath(
		itemCode: String?,
		targetId: Int?,
		mContext: Context = AppProvider.getApp(),
	): String {
		return if ((targetId ?: 0) >= 3) {
			val itemDir = itemDirectory(itemCode, targetId, mContext)
			itemDir + File.separator + itemCode + "paint.png"
		} else {
			// Low ids use a flat file named <code>paint, with no extension.
			mContext.filesDir.absolutePath + File.separator + itemCode + "paint"
		}
	}
	
	suspend fun resolveSvgPath(
		itemCode: String,
		targetId: Int?,
		context: Context = AppProvider.getApp(),
		is2X: Boolean = false,
	): String {
		return if ((targetId ?: 0) >= 3) {
			val itemDir = itemDirectory(itemCode, targetId, context)
			itemDir + File.separator + itemCode + ".svg"
		} else {
			// is2X is passed on as avoidCoroutine: true selects <files>/<code>/<code>.svg and
			// false selects <files>/<code>.svg.
			svgPath(itemCode, is2X)
		}
		}
   
	private fun svgPath(
		itemCode: String,
		avoidCoroutine: Boolean,
	): String {
		return if (avoidCoroutine) {
			AppProvider.getApp().filesDir.absolutePath + File.separator + itemCode + File.separator + itemCode + ".svg"
		} else {
			AppProvider.getApp().filesDir.absolutePath + File.separator + itemCode + ".svg"
		}
	}
	
	fun jpgFilePath(
		itemCode: String,
		targetId: Int?,
		mContext: Context = AppProvider.getApp(),
	): String {
		// This also goes through itemDirectory for every id, so low ids give
		// <files>/<code>/<code>.jpg.
		val itemDir = itemDirectory(itemCode, targetId, mContext)
		return itemDir + File.separator + itemCode + ".jpg"
	}
   
	/**
	 * Unlike zipFilePath, this adds .zip directly, so code A1 gives <files>/A1.zip.
	 */
	fun animationTempPath(itemCode: String, mContext: Context = AppProvider.getApp()): String =
		mContext.filesDir.absolutePath + File.separator + itemCode + ".zip"
   }
