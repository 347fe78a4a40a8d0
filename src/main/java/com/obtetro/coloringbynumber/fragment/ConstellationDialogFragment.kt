/*
 * Shows a full-width dialog with a daily fortune card for the sign string passed as an argument: a
 * cover image, date, lucky colour and number, plus buttons to start colouring, save the card as an
 * image, or close. On view creation it asks FortuneViewModel for data keyed by that string and
 * fills the card from the LiveData triple it observes; the resource inside that triple gates both
 * the colouring and save buttons. Saving goes through checkPermissionInfo, which on API 30 and
 * lower first asks for storage permission, showing an explanatory overlay on first use; a granted
 * result leads to savePicture, which renders clFortune into a DCIM file. The first save is free;
 * later saves, unless mShowReward is set, hand off to the download callback with code 2.
 */
package com.obtetro.coloringbynumber.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentDialogFortuneBinding
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.LayoutReadFileStateBinding
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.base.AbsBaseDialogFragment
import com.obtetro.coloringbynumber.bean.FourInOne
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.BitmapExporter
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.FileOpUtils
import com.obtetro.coloringbynumber.tools.MediaHelper
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.obtetro.coloringbynumber.vm.FortuneViewModel
import com.paint.number.draw.wallpaper.R

/**
 * Implements View.OnClickListener itself so the close, save and start-colouring views, and the
 * permission overlay, all share the single onClick dispatcher.
 */
class ConstellationDialogFragment : AbsBaseDialogFragment<FragmentDialogFortuneBinding>(),
    View.OnClickListener {

    companion object {
        const val TYPE_ZODIAC: Int = 0

        /**
         * Stores the sign string under KEY_DATA in the fragment arguments so it survives
         * recreation; mFortuneData reads the same key.
         */
        fun newInstance(data: String): ConstellationDialogFragment {
            val fragment: ConstellationDialogFragment = ConstellationDialogFragment()
            val bundle = Bundle()
            bundle.putString("KEY_DATA", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by setOnDownloadCallBack and invoked with 2 when save is tapped after the free first
     * save while mShowReward is false; when null, such taps do nothing.
     */
    private var mDownloadCallBack: ((Int) -> Unit)? = null

    /**
     * Non-null only after the read-file-state stub has been inflated, so it also guards against
     * inflating the ViewStub a second time, which a ViewStub does not allow.
     */
    private var mLayoutReadFileStateBinding: LayoutReadFileStateBinding? = null

    /**
     * Picture resource from the latest fortune result; it stays null until the LiveData emits, or
     * if the result carries none, and then start and save only show a toast.
     */
    private var mResource: V25BeanResourceContentsDBM? = null
    /**
     * When true, a save tap skips the download callback and goes straight to checkPermissionInfo;
     * it is set when the free first save is offered and whenever checkPermissionInfo runs.
     */
    private var mShowReward: Boolean = false


    /**
     * Lazy so the arguments are read only when first needed; a missing argument falls back to a
     * fixed default sign string.
     */
    private val mFortuneData: String by lazy {
        arguments?.getString("KEY_DATA") ?: "狮子座"
    }

    private val mViewModel: FortuneViewModel by viewModels()

    /**
     * Keys 1 to 7 map to weekday labels, with Sunday at 1; onViewCreated uses the Sunday label for
     * any other week value.
     */
    private val mWeek: HashMap<Int, String> = hashMapOf(
        Pair(1, "星期天"),
        Pair(2, "星期一"),
        Pair(3, "星期二"),
        Pair(4, "星期三"),
        Pair(5, "星期四"),
        Pair(6, "星期五"),
        Pair(7, "星期六")
    )

    /**
     * 是否在下载图片
     */
    private var isDownloadingPicture: Boolean = true

    /**
     * 权限布局
     */
    private fun ensureReadFileStateInfoView() {

        /* 不需要申请读写权限，就退出 */
        if (!isNeedStoragePermissionRequest()) return

        /* 不是第一次打开，就退出 */
        if (AppInfoPrefs.showReadFileStateDialog) return

        /* 如果已经初始化，就退出 */
        if (mLayoutReadFileStateBinding != null) return

        // The listener must be set before inflate() so the binding is captured; taps on the
        // overlay go to onClick, where they match none of its branches and are simply consumed.
        binding.vsReadFileState.setOnInflateListener { _, inflated ->
            mLayoutReadFileStateBinding = LayoutReadFileStateBinding.bind(inflated).apply {
                clReadFileState?.setOnClickListener(this@ConstellationDialogFragment)
            }
        }
        binding.vsReadFileState.inflate()
    }

    /**
     * 是否需要申请读写权限
     */
    private fun isNeedStoragePermissionRequest(): Boolean {
        /*
         * 大于 30 不需要申请读写权限
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) return false
        // True if either legacy storage permission is missing; on API 31 and above the method
        // returns false before checking anything.
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED)
    }


    /**
     * 申请权限的回调
     */
    private val mPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->

            /* 如果是第一次打开，就设置不是第一次打开了 */
            if (!AppInfoPrefs.showReadFileStateDialog) {
                // Persisting this flag skips both the overlay inflation in
                // ensureReadFileStateInfoView and the overlay display on later opens; the overlay
                // is hidden right away.
                AppInfoPrefs.showReadFileStateDialog = true
                mLayoutReadFileStateBinding?.clReadFileState?.setVisibleOrGone(false)
            }

            // Any denied entry marks the whole request as failed; an empty result map counts as
            // all granted.
            var allGranted: Boolean = true
            for (permission in permissions) {
                if (!permission.value) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                requestPermissionFinish()
            } else {
                /* 没有权限，提示去设置中打开 */
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            android.Manifest.permission.READ_MEDIA_VIDEO
                        ))
                    } else {
                        (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ))
                    }
                ) {
                    // Shown when the rationale check returns false for either permission, which
                    // after a denial generally means the system will no longer prompt, so the
                    // dialog offers the settings screen instead.
                    dialogPermission.show()
                }
            }
        }


    /**
     * 权限失败
     */
    private fun permissionFail() {
        // Cancelling from the permission dialog leaves isDownloadingPicture true, so a later grant
        // still leads to savePicture.
        isDownloadingPicture = true
    }

    /**
     * 相册权限提示框
     */
    private val dialogPermission: AlertDialog by lazy {
        // Lazy so requireContext is only called when the dialog is first needed; the same
        // AlertDialog instance is reused on later denials.
        AlertDialog.Builder(requireContext())
            .setTitle("相册权限")
            .setMessage("保存图片需要相册权限，你想去打开相册权限吗？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                permissionFail()
            }
            .setPositiveButton("确定") { _, _ ->
                openAppSettings()
            }
            .create()
    }

    /**
     * 打开权限页面
     */
    private fun openAppSettings() {
        // Opens the system app-details screen for a fixed package name so the user can grant
        // storage access by hand.
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:com.paint.number.draw.wallpaper")
        startActivity(intent)
    }

    private fun requestPermissionFinish() {
        // Every grant path ends here, and the picture is only saved while isDownloadingPicture is
        // true.
        if (isDownloadingPicture) {
            savePicture()
        }
    }

    private fun savePicture() {
        // The file name joins the id, the sign and the time in 10-second steps; for example id
        // "abc" at 123456789 ms gives abc_<sign>_12345.png, so saves within one 10-second window
        // reuse a name. A null resource uses "fortune" as the id.
        val uri: String = mResource?.id ?: "fortune"
        val savePath = FileOpUtils.getDcimFilePath(
            "${uri}_${mFortuneData}_${System.currentTimeMillis() / 10000}.png"
        )
        // Renders clFortune to savePath with 1080 as the size argument; a null return counts as
        // failure, otherwise the file is handed to the media scan with an image MIME type.
        val imagePath = BitmapExporter.captureView(binding.clFortune, savePath, 1080)
        if (imagePath != null) {
            MediaHelper.scanMediaFiles(imagePath, "image/*")
            Toast.makeText(requireContext(), "图片已经保存到相册", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The parameter defaults to null, so calling this with no argument clears the callback.
     */
    fun setOnDownloadCallBack(callBack: ((Int) -> Unit)? = null) {
        mDownloadCallBack = callBack
    }

    private fun startRequestPermission() {

        // On first use the explanation overlay stays visible behind the system prompt; the
        // launcher callback hides it again once the result arrives.
        if (!AppInfoPrefs.showReadFileStateDialog) {
            /* 第一次打开，就显示权限申请解释 */
            mLayoutReadFileStateBinding?.clReadFileState?.setVisibleOrGone(true)
        }

        // API 33 and above request the media-image and media-audio permissions; older versions
        // request legacy read and write storage.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // The result arrives asynchronously in the mPermissionLauncher callback.
        mPermissionLauncher.launch(permissions)
    }

    /**
     * Public entry point for saving: it sets mShowReward and hides the ad badge, so later save
     * taps skip the callback. It saves at once on any API above 30, or when both storage
     * permissions are already granted; otherwise it prepares the overlay and launches the request.
     */
    fun checkPermissionInfo() {
        mShowReward = true
        binding.ivDownloadAd.visibility = View.GONE
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionFinish()
            } else {
                ensureReadFileStateInfoView()
                startRequestPermission()
            }

        } else {
            requestPermissionFinish()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clStartColor -> {
                // Ignores repeated quick taps so a single press cannot dismiss and start colouring
                // more than once.
                if (AppUtils.isFastClick()) {
                    return
                }

                if (mResource != null) {
                    AnalyticsEvents.trackClickEvent("conpop_button", "name", "start")
                    // Code 505 is logged whenever the dialog is left while the ad badge is still
                    // visible, the same as on close.
                    if (binding.ivDownloadAd.visibility == View.VISIBLE) {
                        AnalyticsEvents.logAdError("save_xingzuo", 505, "reward")
                    }
                    dismiss()
                    ColoringActivity.startPaintActivity(requireContext(), mResource!!, null, false)
                } else {
                    Toast.makeText(requireContext(), "无可用图片", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.ivDownload -> {
                if (AppUtils.isFastClick()) {
                    return
                }

                if (mResource != null) {
                    AnalyticsEvents.trackClickEvent("conpop_button", "name", "save")
                    // The first save, or any save after checkPermissionInfo has run, goes straight
                    // to saving; clearing firstFortuneDownload here uses up the free first save.
                    if (mShowReward || AppInfoPrefs.firstFortuneDownload) {
                        AppInfoPrefs.firstFortuneDownload = false
                        checkPermissionInfo()
                    } else {
                        // Otherwise the decision passes to the owner through the callback, and 2
                        // is the only code this class sends.
                        mDownloadCallBack?.invoke(2)
                    }
                } else {
                    Toast.makeText(requireContext(), "无可用图片", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.ivClose -> {
                AnalyticsEvents.trackClickEvent("conpop_button", "name", "close")
                if (binding.ivDownloadAd.visibility == View.VISIBLE) {
                    AnalyticsEvents.logAdError("save_xingzuo", 505, "reward")
                }
                dismiss()

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the endless rotation started in onViewCreated once the view is destroyed.
        binding.ivLight.clearAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then; a dim amount of 0 leaves
        // the content behind the dialog undimmed.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationScale)
        dialog?.window?.setDimAmount(0.0f)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-cancelable, so back presses and outside touches do nothing; only close and start
        // colouring dismiss the dialog.
        isCancelable = false
        binding.ivClose.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)
        binding.clStartColor.setOnClickListener(this)

        // Each emission refills every field and reloads the cover; the requestFortuneData call
        // below triggers it.
        mViewModel.mFortuneLiveData.observe(this) { result: Triple<V25BeanResourceContentsDBM?, FourInOne<Int, Int, Int, Int>, FourInOne<String, String, String, String>> ->

            val (resource: V25BeanResourceContentsDBM?,
                dateInfo: FourInOne<Int, Int, Int, Int>,

                fortuneInfo: FourInOne<String, String, String, String>,
            ) = result

            val (
                year: Int,
                month: Int,
                day: Int,
                week: Int,
            ) = dateInfo

            val (
                color: String,
                num: String,
                constellation: String,
                colorCode: String,
            ) = fortuneInfo

            mResource = resource

            // Pads one-digit months with a zero: month 3 gives "/03", month 11 stays "/11".
            binding.tvYear.text = "$year/${if (month > 9) month else "0$month"}"
            binding.tvDay.text = "$day"
            binding.tvWeek.text = if (mWeek.containsKey(week)) mWeek[week] else "星期天"
            binding.tvColor.text = color
            // Color.parseColor throws IllegalArgumentException on a malformed colorCode, so this
            // relies on the ViewModel supplying a valid colour string.
            binding.tvColor.setBackgroundColor(Color.parseColor(colorCode))
            binding.tvNum.text = num
            binding.tvConstellation.text = constellation
            // Tries otherResource first, then the snapshot thumbnail, then the resource thumbnail;
            // if all are null, the placeholder stays.
            Glide.with(this)
                .load(resource?.contentSnapshot?.otherResource ?:
                resource?.contentSnapshot?.thumbnail
                ?: resource?.thumbnail)
                .transform(CenterCrop())
                .placeholder(R.drawable.ic_placeholder_f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivCover)
        }
        mViewModel.requestFortuneData(mFortuneData)
        // Inflates the permission overlay only when storage permission is still needed and the
        // explanation has not been shown before.
        ensureReadFileStateInfoView()


        // ivLight
        binding.ivLight.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // When the halo image is taller than the screen width, a negative right margin of
                // half the excess lets it spread; for example, height 1500 with width 1080 gives a
                // margin of -210. The listener removes itself after the first layout.
                val imageViewHeight: Int = binding.ivLight.height
                if (imageViewHeight > ScreenSize.screenWidth) {
                    val lp = binding.ivLight.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(0, 0, ((imageViewHeight - ScreenSize.screenWidth) / 2) * -1, 0)
                    binding.ivLight.layoutParams = lp
                }
                binding.ivLight.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })

        // Turns the halo a full circle about its own centre every 5.5 seconds, at a linear pace
        // and without end.
        val anim: Animation =
            RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        anim.interpolator = LinearInterpolator()
        anim.duration = 5500
        anim.repeatCount = Animation.INFINITE
        anim.startOffset = 1
        binding.ivLight.animation = anim

        // The ad badge stays hidden while the free first save is still available and shows
        // otherwise.
        binding.ivDownloadAd.visibility = if (AppInfoPrefs.firstFortuneDownload) {
            View.GONE
        } else {
            View.VISIBLE
        }
        AnalyticsEvents.logRewardLocation2("save_xingzuo")
        // Code 504 is logged when the free save is offered, and mShowReward is set so a save tap
        // skips the callback.
        if (AppInfoPrefs.firstFortuneDownload) {
            AnalyticsEvents.logAdError("save_xingzuo", 504, "reward")
            mShowReward = true
        }

        binding.clStartColor.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.clStartColor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val loc = IntArray(2)
                binding.clStartColor.getLocationInWindow(loc)

                // Computes how far the button's top plus 56 dp reaches past clRoot's height; for
                // example, top 1800, a dp2px result of 168 and root height 1900 give 68, so the
                // scroll view moves down by 68.
                val scrollY = loc[1] + DensityUtils.dp2px(56F) - binding.clRoot.height

                // A zero root height means layout has not sized it yet, and a value of zero or
                // less means the button already fits, so no scroll happens in either case.
                if (binding.clRoot.height > 0 && scrollY > 0) {
                    binding.sv.smoothScrollTo(0, scrollY)
                }
            }
        })

    }

    /**
     * Returns a transparent colour resource for the dialog background.
     */
    override fun backgroundDrawableResource(): Int = R.color.transparent_color

    override fun heightParams(): Float = -1.0f

    override fun widthParams(): Float = 1.0f
}
