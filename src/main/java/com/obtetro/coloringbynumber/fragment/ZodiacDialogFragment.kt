/*
 * Shows a full-screen dialog with the daily fortune for one Chinese zodiac sign and lets the user
 * save it as an image or start coloring its picture. The zodiac name comes in through the
 * arguments, is passed to FortuneViewModel, and the LiveData result fills the date, fortune texts,
 * sign icon and cover image and sets mResource. Saving runs in a fixed order: onClick checks the
 * reward state, checkPermissionInfo checks storage permission, and the launcher callback or
 * requestPermissionFinish then calls savePicture. Both the save and start-coloring actions do
 * nothing but show a toast until mResource has been filled.
 */
package com.obtetro.coloringbynumber.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentDialogZodiacBinding
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.LayoutReadFileStateBinding
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.base.AbsBaseDialogFragment
import com.obtetro.coloringbynumber.bean.FourInOne
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.BitmapExporter
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.MediaHelper
import com.obtetro.coloringbynumber.tools.FileOpUtils
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.obtetro.coloringbynumber.vm.FortuneViewModel
import com.paint.number.draw.wallpaper.R
import java.util.Calendar

/**
 * Is its own click listener for close, save and start coloring, and for the storage-info strip
 * once that strip is inflated.
 */
class ZodiacDialogFragment : AbsBaseDialogFragment<FragmentDialogZodiacBinding>(), View.OnClickListener {

    companion object {

        /**
         * Bundle key under which newInstance stores the zodiac name that mFortuneData reads back.
         */
        private const val KEY_DATA = "KEY_DATA"

        /**
         * @param fortune 生肖名字
         */
        fun newInstance(fortune: String) = ZodiacDialogFragment().apply {
            // Arguments are used instead of constructor parameters so the zodiac name is kept when
            // the fragment is re-created.
            arguments = Bundle().apply {
                putString(KEY_DATA, fortune)
            }
        }
    }

    private val mFortuneData by lazy {
        // Falls back to the ox sign when the fragment has no arguments or the key is missing.
        arguments?.getString(KEY_DATA) ?: "牛"
    }

    /**
     * Set by the host through setOnDownloadCallBack; it is called with 2 when a save needs a
     * reward first.
     */
    private var mDownloadCallBack: ((Int) -> Unit)? = null

    /**
     * Stays null until the ViewStub is inflated, so every use goes through safe calls.
     */
    private var mLayoutReadFileStateBinding: LayoutReadFileStateBinding? = null

    private val mViewModel by viewModels<FortuneViewModel>()

    /**
     * Maps the zodiac name in the LiveData result to its card drawable; a name not in the map
     * gives resource 0.
     */
    private val mZodiacIconMap : HashMap<String, Int> = hashMapOf(
        "鼠" to R.drawable.card_img_animal_1,
        "牛" to R.drawable.card_img_animal_2,
        "虎" to R.drawable.card_img_animal_3,
        "兔" to R.drawable.card_img_animal_4,
        "龙" to R.drawable.card_img_animal_5,
        "蛇" to R.drawable.card_img_animal_6,
        "马" to R.drawable.card_img_animal_7,
        "羊" to R.drawable.card_img_animal_8,
        "猴" to R.drawable.card_img_animal_9,
        "鸡" to R.drawable.card_img_animal_10,
        "狗" to R.drawable.card_img_animal_11,
        "猪" to R.drawable.card_img_animal_12
    )

    /**
     * Keys are the Calendar day-of-week constants, so the week value from the view model is
     * expected in that form.
     */
    private val mWeek : HashMap<Int, String> = hashMapOf(
        Calendar.SUNDAY to "星期天",
        Calendar.MONDAY to "星期一",
        Calendar.TUESDAY to "星期二",
        Calendar.WEDNESDAY to "星期三",
        Calendar.THURSDAY to "星期四",
        Calendar.FRIDAY to "星期五",
        Calendar.SATURDAY to "星期六"
    )

    /**
     * Filled from the LiveData result; null means no picture has arrived yet, and both the save
     * and coloring buttons check it.
     */
    private var mResource: V25BeanResourceContentsDBM? = null

    /**
     * requestPermissionFinish saves only while this is true; permissionFail sets it back to true.
     */
    private var isDownloadingPicture = true // 是否在下载动作<用于判断权限控制的时候做的处理>

    /**
     * Becomes true on the first-download path or when checkPermissionInfo runs, after which later
     * save taps skip the reward callback.
     */
    private var mShowReward = false // 为 true 时保存无需再看广告

    /**
     * Registered as a property so it exists before the fragment is started, which the Activity
     * Result API requires.
     */
    private val mPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // 读取文件权限状态
        if (AppInfoPrefs.showReadFileStateDialog.not()) {
           // The info strip is only shown for the first request; the pref keeps it from appearing
           // again.
           AppInfoPrefs.showReadFileStateDialog = true
           mLayoutReadFileStateBinding?.clReadFileState?.setVisibleOrGone(false)
        }
        // The first denied permission ends the loop through the return, so requestPermissionFinish
        // is reached only when every entry is granted.
        for (granted in it.values) {
            if (granted) {
                continue
            } else {
                // 用户拒绝了权限
                // 判断是否需要告知用户“app被禁用了存储权限”
                val isShowSettingDialog = if (Build.VERSION.SDK_INT >= 33) {
                    // shouldShowRequestPermissionRationale returns false after the user chose not
                    // to be asked again, so a false value here means only the settings page can
                    // grant the permission.
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (isShowSettingDialog) {
                    // 显示设置全线的弹窗
                    dialogPermission.show()
                }
                // Returns from the lambda only, so a denial never leads to a save.
                return@registerForActivityResult
            }
        }
        // 会到这里说明所有权限都已经获得
        requestPermissionFinish()
    }

    /**
     * 前往设置存储权限(当用户点击了 '不在询问' 则每次请求权限的回调都是失败的，此时只能给用户展示弹窗告知用户必须要打开存储权限，否则不可使用)
     */
    private val dialogPermission by lazy {
        // Built lazily because requireContext needs the fragment to be attached; it is created
        // once and reused for later denials.
        AlertDialog.Builder(requireContext())
            .setTitle("相册权限")
            .setMessage("保存图片需要相册权限，你想去打开相册权限吗？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                // Cancelling only resets the download flag, so the next save tap starts the
                // permission flow again.
                permissionFail()
            }
            .setPositiveButton("确定") { _, _ ->
                openAppSettings()
            }.create()
    }

    /**
     * 打开系统权限设置页
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is hard-coded here instead of being read from the context.
        val uri = Uri.parse("package:" + "com.paint.number.draw.wallpaper")
        intent.data = uri
        startActivity(intent)
    }

    /**
     * 权限失败
     */
    private fun permissionFail() {
        isDownloadingPicture = true
    }

    /**
     * 权限请求结束， 执行下一步操作
     */
    private fun requestPermissionFinish() {
        if (isDownloadingPicture) {
            savePicture()
        }
    }
    /**
     * 存储图片
     */
    private fun savePicture() {
        // Dividing by 10000 gives a value that changes every ten seconds, e.g. 1700000123456 ms
        // gives 170000012, so two saves within the same ten-second window get the same file name.
        val currentTime = System.currentTimeMillis()
        val starSignName = buildString {
            // The name starts with the resource id, or "fortune" when mResource is null.
            append(mResource?.id ?: "fortune")
            append("_")
            append(mFortuneData)
            append("_")
            append((currentTime / 10000).toString())
            append(".png")
        }
        val path = FileOpUtils.getDcimFilePath(starSignName)
        // Renders the fortune layout into a PNG at the DCIM path; a null uri is treated as a
        // failed save.
        val uri = BitmapExporter.captureView(
            mView = binding.clFortune,
            path = path,
            widthPx = 1080
        )
        // 保存图片
        if (uri != null) {
            // Scanning registers the new file so it shows up in the gallery.
            MediaHelper.scanMediaFiles(
                uri,
                "image/*"
            )
            Toast.makeText(requireContext(), "图片已经保存到相册", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun ensureReadFileStateInfoView() {
        // The info strip is only needed on versions that still ask for storage permission.
        if (!isNeedStoragePermissionRequest()) {
            return
        }
        // 如果不需要提示则不继续了
        if (AppInfoPrefs.showReadFileStateDialog || (mLayoutReadFileStateBinding != null)) {
            return
        }
        // The listener is set before inflate() so the binding and click listener exist as soon as
        // the view does.
        binding.vsReadFileState.setOnInflateListener { _, inflated ->
            mLayoutReadFileStateBinding = LayoutReadFileStateBinding.bind(inflated)
            mLayoutReadFileStateBinding?.clReadFileState?.setOnClickListener(this@ZodiacDialogFragment)
        }
        binding.vsReadFileState.inflate()
    }

    private fun isNeedStoragePermissionRequest(): Boolean {
        // API 30 and lower need read and write storage permission; if either is missing, a request
        // is needed.
        return if (Build.VERSION.SDK_INT <= 30) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }
        } else {
            // 高版本默认有权限
            false
        }
    }

    /**
     * 启动动态权限请求
     */
    private fun startRequestPermission() {
        // 弹窗提示
        if (!AppInfoPrefs.showReadFileStateDialog) {
            // Shows the strip explaining why access is asked for, until the callback records that
            // it has been shown once.
            mLayoutReadFileStateBinding?.clReadFileState?.setVisibleOrGone(true)
        }
        // API 33 and higher ask for the media permissions, older versions ask for external
        // storage.
        val permissionArray = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        mPermissionLauncher.launch(permissionArray)
    }

    /**
     * 检查权限信息
     */
    fun checkPermissionInfo() {
        // Marks the reward as settled and hides the ad badge before any permission work, so even a
        // denied request does not bring the reward callback back.
        mShowReward = true
        binding.ivDownloadAd.visibility = View.GONE
        // 查看读取文件权限请求情况(低版本才需要存储权限)
        if (Build.VERSION.SDK_INT <= 30) {
            // 检查权限
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                // 已经有权限
                requestPermissionFinish()
            } else {
                // Inflates the info strip before launching the request so startRequestPermission
                // can make it visible.
                ensureReadFileStateInfoView()
                // 请求权限
                startRequestPermission()
            }
        } else {
            // 高版本默认有权限
            requestPermissionFinish()
        }
    }

    override fun widthParams(): Float = 1f

    override fun heightParams(): Float = -1f

    override fun backgroundDrawableResource(): Int = R.color.transparent_color

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart because the dialog window exists by then.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationScale)
        // 取消黑色阴影
        dialog?.window?.setDimAmount(0.0F)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can be closed only through ivClose, which also handles the ad logging.
        isCancelable = false
        binding.ivClose.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)
        binding.clStartColor.setOnClickListener(this)
        // The result is destructured by position: resource, date, fortune texts, zodiac name, so
        // the order of the data class components matters.
        mViewModel.mZodiacLiveData.observe(this) {
            val (dbm, time, fortune, zodiac) = it
            val (year, month, day, week) = time
            val (causeDiscuss, loveDiscuss, healthDiscuss, positionDiscuss) = fortune
            mResource = dbm
            // 时间
            binding.tvYear.text = "${year}/${if (month > 9) {
                month
            } else {
                "0$month"
            }}"
            // The month is zero-padded by hand, e.g. 3 gives "03" while 11 stays "11".
            binding.tvDay.text = day.toString()
            // An unknown week value shows Sunday.
            binding.tvWeek.text = mWeek[week] ?: "星期天"
            // 幸运

            binding.tvCause.text = causeDiscuss
            binding.tvLove.text = loveDiscuss
            binding.tvHealth.text = healthDiscuss
            binding.tvPosition.text = positionDiscuss
            binding.ivZodiacImg.setImageResource(mZodiacIconMap[zodiac] ?: 0)
            // Uses the first non-null of the snapshot's other resource, the snapshot thumbnail and
            // the resource thumbnail; if all are null, Glide shows the placeholder.
            Glide.with(this)
                .load(dbm?.contentSnapshot?.otherResource
                    ?: dbm?.contentSnapshot?.thumbnail
                    ?: dbm?.thumbnail
                )
                .transform(CenterCrop())
                .placeholder(R.drawable.ic_placeholder_z)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivCover)
        }
        // 计算 luckLayout 是否在右边超出界限
        binding.clLuck.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            // Runs after layout so clLuck.width is measured; the listener removes itself, so this
            // happens once.
            override fun onGlobalLayout() {
                val contentWidth = ScreenSize.height
                val marginStart = DensityUtils.dpToPxFloat(56F)
                val marginEnd = DensityUtils.dpToPxFloat(25F)
                // Subtracts the fixed margins (56, 25, 28 and 10 dp) and the measured luck block
                // from ScreenSize.height to get the space left for the time block.
                val surplusWidth = contentWidth - marginStart - marginEnd - DensityUtils.dpToPxFloat(28F) - DensityUtils.dpToPxFloat(10F) - binding.clLuck.width
                // Only when less than 116 dp remains is clTime narrowed to the remaining space;
                // otherwise its layout width is left unchanged.
                if (surplusWidth < DensityUtils.dpToPxFloat(116F)) {
                    val timeSpace = surplusWidth.toInt()
                    binding.clTime.run {
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        lp.width = timeSpace
                        layoutParams = lp
                    }
                }
                binding.clLuck.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Starts loading only after the observer is attached, so the result is not missed.
        mViewModel.requestZodiacData(mFortuneData)
        // Inflates the storage-info strip early on old versions when permission is missing and the
        // strip has not been shown yet.
        ensureReadFileStateInfoView()
        // 旋转光Layout
        binding.ivLight.apply {
            val globalListener = viewTreeObserver
            globalListener?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.ivLight.run {
                        // 如果背景图本身大小就大于屏幕大小了, 则不需要多余留白了
                        if (height > ScreenSize.height) {
                            val superResult = layoutParams as ConstraintLayout.LayoutParams
                            // A negative end margin of half the overflow lets the taller image
                            // spill past the edge, e.g. height 2400 against a screen of 2000 gives
                            // an end margin of -200.
                            superResult.setMargins(0, 0, (height - ScreenSize.height) / 2 * -1, 0)
                            layoutParams = superResult
                        }
                    }
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }.run {
            // Pivots at the view's own center, so the light turns in place once every 5.5 seconds,
            // without end, using a linear interpolator.
            val rotateAnimation = RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF,
                0.5F,  RotateAnimation.RELATIVE_TO_SELF, 0.5F)
            with(rotateAnimation) {
                interpolator = LinearInterpolator()
                duration = 5500
                repeatCount = Animation.INFINITE
                startOffset = 1L
                // Assigning to animation does not start it; ivLight is the receiver of this run
                // block, and onDestroyView clears the animation.
                this@run.animation = this
            }
        }
        // The ad badge is shown except on the first zodiac download.
        binding.ivDownloadAd.visibility = if (AppInfoPrefs.firstZodiacDownload.not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 上报广告日志
        AnalyticsEvents.logRewardLocation2("save_shengxiao")
        // On the first download no ad is loaded; this is logged with code 504 and the save is
        // treated as already rewarded.
        if (AppInfoPrefs.firstZodiacDownload) {
            // 第一次时, 不在加载广告
            AnalyticsEvents.logAdError("save_shengxiao", 504, "reward")
            mShowReward = true
        }
        binding.clStartColor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed at once so the automatic scroll happens only on the first layout.
                binding.clStartColor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 先获取 binding.clStartColor 控件在屏幕中自顶部的高度 （加上 56dp 的 height）
                val location = IntArray(2)
                binding.clStartColor.getLocationInWindow(location)
                // Bottom of the start button in the window: top y plus its 56 dp height.
                val locationWindowY = location[1] + DensityUtils.dp2px(56f)
                // How far the button reaches below the root, e.g. y 1800 plus 168 px of height
                // against a root 1900 px tall scrolls 68 px.
                val offsetY = locationWindowY - binding.clRoot.height
                // Scrolls only after the root has been measured and only when the button actually
                // reaches below it.
                if (binding.clRoot.height > 0 && offsetY > 0) {
                    val weChatY = offsetY // 向下滑动一个肉眼可见的效果
                    binding.sv.smoothScrollTo(0, weChatY)
                }
            }
        })
    }

    /**
     * Passing nothing clears the callback, so a save that needs a reward then does nothing.
     */
    fun setOnDownloadCallBack(downloadCallBack: ((Int) -> Unit)? = null) {
        mDownloadCallBack = downloadCallBack
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                AnalyticsEvents.trackClickEvent("zodpop_button",
                "name", "close")
                // A visible badge means a reward was offered; closing skips it, which is logged
                // with code 505.
                if (binding.ivDownloadAd.visibility == View.VISIBLE) {
                    AnalyticsEvents.logAdError("save_shengxiao", 505, "reward")
                }
                dismiss()
            }
            R.id.ivDownload -> {
                // Repeated taps within the fast-click window are dropped.
                if (AppUtils.isFastClick()) return
                if (mResource != null) {
                    AnalyticsEvents.trackClickEvent("zodpop_button",
                        "name", "save")
                    // The first download and an already-settled reward both save directly;
                    // clearing the pref makes only the first download free.
                    if (mShowReward || AppInfoPrefs.firstZodiacDownload) {
                        // 无需广告, 直接保存
                        AppInfoPrefs.firstZodiacDownload = false
                        checkPermissionInfo()
                    } else {
                        // Otherwise the host gets code 2; the save then depends on
                        // checkPermissionInfo being called later.
                        mDownloadCallBack?.invoke(2)
                    }
                } else {
                    Toast.makeText(requireContext(), "无可用图片", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.clStartColor -> {
                if (AppUtils.isFastClick()) return
                if (mResource != null) {
                    AnalyticsEvents.trackClickEvent("zodpop_button",
                        "name", "start")
                    // Starting to color while the ad badge is visible is logged with code 505, the
                    // same as closing.
                    if (binding.ivDownloadAd.visibility == View.VISIBLE) {
                        AnalyticsEvents.logAdError("save_shengxiao", 505, "reward")
                    }
                    // The dialog is dismissed before the coloring screen starts; the
                    // already-checked mResource is passed along.
                    dismiss()
                    with(ColoringActivity) {
                        startPaintActivity(requireContext(), mResource!!, null, false)
                    }
                } else {
                    Toast.makeText(requireContext(), "无可用图片", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the endless rotation so it no longer runs once the view is gone.
        binding.ivLight.clearAnimation()
    }
}
