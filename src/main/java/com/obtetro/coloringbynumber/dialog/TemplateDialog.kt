/*
 * Shows a bottom sheet with a template's rounded cover image and turns button taps into results
 * for the caller's DialogCallback. Templates whose isPainted is 2 get save and share buttons; any
 * other state gets a continue button. Close dismisses the sheet, and continue, save and share each
 * send a string tag to the listener and then dismiss. Delete and restart first ask for
 * confirmation in an AlertDialog, then clear the saved progress on the IO dispatcher, save the
 * template and post a refresh event before dismissing on the main thread. The listener gets
 * onCancel whenever the fragment is destroyed.
 */
package com.obtetro.coloringbynumber.dialog

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.base.module.tools.model_base.base.BaseBottomSheetDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.DialogTemplateBinding
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import relation.BeanResourceRelationTemplateInfo2
import java.io.File

class TemplateDialog : BaseBottomSheetDialogFragment<DialogTemplateBinding>(), View.OnClickListener {

    /**
     * Should be set before the views are set up: when null, initData leaves the layout unchanged
     * and delete or restart does nothing, not even dismissing the sheet.
     */
    var mBeanResourceRelationTemplateInfo: BeanResourceRelationTemplateInfo2? = null
    var mTemplateListener: DialogCallback? = null

    /**
     * Gives false while the underlying dialog is null, before it is created or after it is torn
     * down.
     */
    val isShowing: Boolean get() = dialog?.isShowing == true

    override fun initObserver() {}

    override fun initData() {
        val relation = mBeanResourceRelationTemplateInfo ?: return
        mBinding.dialogTemplateWaterMaskIcon.visibility = View.GONE
        mBinding.dialogTemplateRemoveCloseIcon.visibility = View.GONE
        // For example, isPainted 2 hides continue and shows save and share; any other value, or a
        // null templateInfo, shows only continue.
        val isFinished = relation.templateInfo?.isPainted == 2
        mBinding.dialogTemplateContinueTv.visibility = if (isFinished) View.GONE else View.VISIBLE
        mBinding.dialogTemplateSaveBtn.visibility = if (isFinished) View.VISIBLE else View.GONE
        mBinding.dialogTemplateShareBtn.visibility = if (isFinished) View.VISIBLE else View.GONE
        // The ObjectKey signature puts getThumbnailOrTime into Glide's cache key, so a new value
        // loads the cover again even when the path is the same.
        Glide.with(this)
            .load(relation.getCoverPath())
            .signature(ObjectKey(relation.getThumbnailOrTime()))
            .transform(RoundedCorners(16))
            .into(mBinding.dialogTemplateThumbnailIcon)
    }

    override fun initView() {
        mBinding.dialogTemplateCloseIcon.setOnClickListener(this)
        mBinding.dialogTemplateDeleteIcon.setOnClickListener(this)
        mBinding.dialogTemplateRefreshIcon.setOnClickListener(this)

        mBinding.dialogTemplateContinueTv.setOnClickListener(this)
        mBinding.dialogTemplateSaveBtn.setOnClickListener(this)
        mBinding.dialogTemplateShareBtn.setOnClickListener(this)
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTemplateBinding {
        return DialogTemplateBinding.inflate(inflater, container, false)
    }

    /**
     * The relation passed to onResult may be null, since the field is never checked here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialogTemplateCloseIcon -> {
                dismissAllowingStateLoss()
            }
            R.id.dialogTemplateDeleteIcon -> {
                /**
                 * 提示弹窗
                 */
                showOperateDialog(
                    getString(R.string.template_dialog_delete_message),
                    getString(R.string.dialog_delete)
                ) {
                    // 删除模板图进度数据
                    clearTemplateProgress(true, null)
                }
            }
            R.id.dialogTemplateRefreshIcon -> {
                /**
                 * 提示弹窗
                 */
                showOperateDialog(
                    getString(R.string.template_dialog_restart_message),
                    getString(R.string.dialog_restart)
                ) {
                    // 重置模板图进度数据
                    clearTemplateProgress(true) {
                        // 再次绘画
                        mTemplateListener?.onResult(mBeanResourceRelationTemplateInfo, "again_pic")
                    }
                }
            }
            R.id.dialogTemplateContinueTv -> {
                mTemplateListener?.onResult(mBeanResourceRelationTemplateInfo, "doing_pic")
                dismissAllowingStateLoss()
            }
            R.id.dialogTemplateSaveBtn -> {
                mTemplateListener?.onResult(mBeanResourceRelationTemplateInfo, "save")
                dismissAllowingStateLoss()
            }
            R.id.dialogTemplateShareBtn -> {
                mTemplateListener?.onResult(mBeanResourceRelationTemplateInfo, "share")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showOperateDialog(message: String, positiveText: String, positiveFunction: (() -> Unit)) {
        // Returns when the fragment has no context, because requireContext on the next line would
        // throw.
        context ?: return
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                positiveFunction()
            }.setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The callback runs first and the dismiss second. When the relation or its templateInfo is
     * null, neither the callback nor the dismiss happens.
     */
    private fun clearTemplateProgress(isDismiss: Boolean, callback: (() -> Unit)?) {
        val relation = mBeanResourceRelationTemplateInfo ?: return
        val templateInfo = relation.templateInfo ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // 删除图片模板进度
            val templateCode = relation.code
            // An empty code skips the file step. For example, code "abc" removes the file
            // "abcpaint" from the app's files directory if it exists.
            if (templateCode.isNotEmpty()) {
                val paintFile = File(requireContext().filesDir, "${templateCode}paint")
                if (paintFile.exists()) {
                    paintFile.delete()
                }
            }
            // 重置模板图表示为未绘画
            templateInfo.clearPaintProgress()
            // The progress is cleared in memory before the upsert, so the database gets the reset
            // state, and only after that is the refresh event posted for work lists.
            DBUserPaintManager.instance.daoTemplate()
                .upsertTemplateInfoAsync(templateInfo)
            EventBus.getDefault().post(MessageEvent<Any>(MessageCode.EVENT_REFRESH_USER_WORK))
            // Moves to the main thread because both the callback and the dismiss touch the UI.
            withContext(Dispatchers.Main) {
                callback?.invoke()
                if (isDismiss) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including after onResult has fired, so a listener can get a
        // result and then onCancel.
        mTemplateListener?.onCancel()
    }
}
