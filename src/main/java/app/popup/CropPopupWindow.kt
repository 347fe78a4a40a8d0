/*
 * Shows a full-screen crop editor over a caller's view and, when the user taps finish, saves the
 * cropped bitmap into the app's internal files directory and reports it through CropCallback.
 * Callers construct it, pass the source image with setBitmap, then call show; both labels close
 * the window, but only finish saves.
 */
package app.popup

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import callback.CropCallback
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.tools.BitmapSaver
import com.obtetro.coloringbynumber.tools.paintFileName
import com.obtetro.coloringbynumber.widget.view.CropImageView
import com.paint.number.draw.wallpaper.R
import java.io.File

class CropPopupWindow(
    mContext: Context,
    private val listener: CropCallback
) : PopupWindow(), View.OnClickListener {

    /**
     * Optional name from setBitmap, null unless one was given; it is handed back untouched as the
     * second argument of onCropFinished.
     */
    private var fileName: String? = null

    private lateinit var cropView: CropImageView
    private lateinit var cancelText: TextView
    private lateinit var finishText: TextView

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        val rootView = View.inflate(context, R.layout.popup_window_crop, null)
        rootView.let { view ->
            contentView = view
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            cancelText = view.findViewById(R.id.popup_window_crop_cancel)
            finishText = view.findViewById(R.id.popup_window_crop_finish)
            cropView = view.findViewById(R.id.popup_window_crop_img)

            cancelText.setOnClickListener(this)
            finishText.setOnClickListener(this)
        }
    }

    private fun saveCroppedImage() {
        val bitmap = cropView.getCroppedBitmap()
        // The current millisecond timestamp gives each save its own content to build the file name
        // from.
        val content = "crop_${System.currentTimeMillis()}"
        val fileName = paintFileName(content)
        BitmapSaver.saveBitmapToInternalStorage(ZApp.getAppContext(), fileName, bitmap)
        // Rebuilds the path under filesDir for the name the saver was given; if no file is found
        // there, the listener is not called and onClick still dismisses the window.
        val file = File("${ZApp.getAppContext().filesDir.absolutePath}${File.separator}$fileName")
        if (file.exists()) {
            // this.fileName is needed here because the local fileName above shadows the field.
            listener.onCropFinished(file.absolutePath, this.fileName)
        }

    }

    fun setBitmap(mBitmap: Bitmap, fileName: String? = null) {
        cropView.setCurrentCropType(1)
        cropView.setCropBitmap(mBitmap)
        this.fileName = fileName
    }

    fun show(mView: View) {
        showAtLocation(mView, Gravity.CENTER, 0, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_window_crop_cancel -> {
                dismiss()
            }

            R.id.popup_window_crop_finish -> {
                saveCroppedImage()
                dismiss()
            }
        }
    }
}
