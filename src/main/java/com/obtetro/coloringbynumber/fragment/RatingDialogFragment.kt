/*
 * Shows a non-cancelable, undimmed rating dialog in one of three variants chosen by an integer
 * type argument: a three-face mood prompt, a seven-day retention message built from a
 * comma-separated info string, and a completed-pictures message. onViewCreated reads the type,
 * logs a show event and saves a per-variant preference flag. For types 0 to 2 it shows one content
 * container, fills its styled text and routes every button to onClick. onClick closes the dialog,
 * records mood feedback, or saves the click time and opens the app market. Build instances through
 * getInstance so the arguments are in place before the lazy fields read them.
 */
package com.obtetro.coloringbynumber.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentDialogRatingBinding
import com.obtetro.coloringbynumber.base.BaseDialogFragment
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.MarketUtils
import com.obtetro.coloringbynumber.tools.dp
import com.obtetro.coloringbynumber.tools.formatChineseDate
import com.obtetro.coloringbynumber.tools.playClickAnim
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.obtetro.coloringbynumber.tools.AnalyticsEvents.trackClickEvent
import com.obtetro.coloringbynumber.tools.AnalyticsEvents.trackShow
import com.obtetro.coloringbynumber.tools.AnalyticsEvents.trackTask
import com.paint.number.draw.wallpaper.R

class RatingDialogFragment(private val dismissCallback: (() -> Unit)? = null) :
    BaseDialogFragment(), View.OnClickListener {

    companion object {
        private const val KEY_SCORE_TYPE = "KEY_SCORE_TYPE"
        private const val KEY_SCORE_INFO = "KEY_SCORE_INFO"

        /**
         * Puts the type and optional info into the arguments bundle; the fragment is built with
         * the no-argument constructor, so instances made here have no dismiss callback.
         */
        @JvmStatic
        public fun getInstance(type: Int, info: String? = null): RatingDialogFragment {
            val fragment = RatingDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_SCORE_TYPE, type)
            bundle.putSerializable(KEY_SCORE_INFO, info)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mBinding: FragmentDialogRatingBinding? = null

    /**
     * Read lazily on first use in onViewCreated, after the arguments were attached; a missing
     * bundle or key yields 0, which selects the mood variant.
     */
    private val mType by lazy {
        arguments?.getInt(KEY_SCORE_TYPE) ?: 0
    }

    /**
     * Null when no info was supplied; the retention variant then skips filling its title and
     * content and keeps whatever the layout defines.
     */
    private val mInfo by lazy {
        arguments?.getString(KEY_SCORE_INFO)
    }

    override fun heightParams() = -1f

    override fun widthParams() = 1f

    /**
     * The binding is kept for later view access; every later use goes through safe calls, so a
     * null binding silently skips the work.
     */
    override fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_rating, container, false)
        mBinding = FragmentDialogRatingBinding.bind(view)
        return view
    }

    override fun backgroundDrawableResource(): Int = R.color.transparent_color

    /**
     * Window settings are applied here because the dialog window exists by onStart; a dim amount
     * of 0 leaves the screen behind the dialog undarkened.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationScale)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches no longer close the dialog, so only the button handlers
        // in onClick can dismiss it.
        isCancelable = false

        when (mType) {
            0 -> {
                //总评分
                trackShow("feel")
                // Persists that this variant has been shown; each variant sets its own flag.
                AppInfoPrefs.scoreDialog1Show = true

                mBinding?.clContent1?.setVisibleOrGone(true)
                mBinding?.clContent11?.setVisibleOrGone(false)
                mBinding?.clContent2?.setVisibleOrGone(false)
                mBinding?.clContent3?.setVisibleOrGone(false)
            }
            1 -> {
                //七日留存评分
                trackShow("guide_rate", "type", "retain")
                AppInfoPrefs.scoreDialog2Show = true

                mBinding?.clContent1?.setVisibleOrGone(false)
                mBinding?.clContent11?.setVisibleOrGone(false)
                mBinding?.clContent2?.setVisibleOrGone(true)
                mBinding?.clContent3?.setVisibleOrGone(false)

                // The info string must hold four comma-separated fields: day count, picture count,
                // a millisecond timestamp and a status number, e.g. "7,12,<millis>,3". Fewer
                // fields cause an index error, and a non-numeric field makes toInt or toLong
                // throw.
                mInfo?.let { nnInfo ->
                    val split = nnInfo.split(",")
                    val day = split[0].toInt()
                    val picCount = split[1].toInt()
                    var dateText = formatChineseDate(split[2].toLong())
                    if (dateText.startsWith("0")) {
                        dateText = dateText.replace("0", "")
                    }

                    val status = split[3].toInt()
                    var formatText = getString(R.string.format_we_are_meet_seven_day)
                    // The day is substituted into the title template; the highlight range is then
                    // found by searching the formatted text for the day's digits, so day 7 gives a
                    // one-character range at the first "7".
                    formatText = java.lang.String.format(formatText, day)
                    val formatSpannable = SpannableString(formatText)
                    val dIndex = formatText.indexOf(day.toString())
                    // Each highlight applies two spans over the same range, a 21dp absolute size
                    // and bold; the variable is typed Any so it can hold both span classes in
                    // turn.
                    var span: Any = AbsoluteSizeSpan(21f.dp)
                    formatSpannable.setSpan(span, dIndex, dIndex + day.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span = StyleSpan(Typeface.BOLD)
                    formatSpannable.setSpan(span, dIndex, dIndex + day.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding?.tvTitle2?.text = formatSpannable

                    formatText = getString(R.string.format_seven_day_pic_num)
                    // The four values go into the content template in the order day, picture
                    // count, date text, status; each is then located again in the result to place
                    // its spans.
                    formatText = java.lang.String.format(formatText, day, picCount, dateText, status)
                    val contentSpannable = SpannableString(formatText)

                    //第一个数字
                    val index1 = formatText.indexOf(day.toString())
                    var span1: Any = AbsoluteSizeSpan(21f.dp)
                    contentSpannable.setSpan(span1, index1, index1 + day.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span1 = StyleSpan(Typeface.BOLD)
                    contentSpannable.setSpan(span1, index1, index1 + day.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //第二个数字
                    val index2 = formatText.indexOf(picCount.toString())
                    span1 = AbsoluteSizeSpan(21f.dp)
                    contentSpannable.setSpan(span1, index2, index2 + picCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span1 = StyleSpan(Typeface.BOLD)
                    contentSpannable.setSpan(span1, index2, index2 + picCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //时间
                    val index3 = formatText.indexOf(dateText)
                    span1 = AbsoluteSizeSpan(21f.dp)
                    contentSpannable.setSpan(span1, index3, index3 + dateText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span1 = StyleSpan(Typeface.BOLD)
                    contentSpannable.setSpan(span1, index3, index3 + dateText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //状态
                    val index4 = formatText.lastIndexOf(status.toString())
                    span1 = AbsoluteSizeSpan(21f.dp)
                    contentSpannable.setSpan(span1, index4, index4 + status.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span1 = StyleSpan(Typeface.BOLD)
                    contentSpannable.setSpan(span1, index4, index4 + status.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    mBinding?.tvContent2?.text = contentSpannable
                }
            }
            2 -> {
                //10张评分
                trackShow("guide_rate", "type", "ten_pic")
                AppInfoPrefs.scoreDialog3Show = true

                mBinding?.clContent1?.setVisibleOrGone(false)
                mBinding?.clContent11?.setVisibleOrGone(false)
                mBinding?.clContent2?.setVisibleOrGone(false)
                mBinding?.clContent3?.setVisibleOrGone(true)

                // The completed-picture count is read from preferences at display time, not passed
                // as an argument.
                var formatText = getString(R.string.format_so_go_overtake_90_p)
                formatText = java.lang.String.format(formatText, AppInfoPrefs.userCompletePicNum)
                val formatSpannable = SpannableString(formatText)

                // The search includes the trailing character to find the count where it precedes
                // it, but the span covers only the digits; a count of 12 matches "12张" and
                // highlights two characters.
                val index1 = formatText.indexOf("${AppInfoPrefs.userCompletePicNum}张")
                var span: Any = AbsoluteSizeSpan(21f.dp)
                formatSpannable.setSpan(span, index1, index1 + AppInfoPrefs.userCompletePicNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span = StyleSpan(Typeface.BOLD)
                formatSpannable.setSpan(span, index1, index1 + AppInfoPrefs.userCompletePicNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The "90%" text is a fixed three characters, hence the hard-coded +3 end offset;
                // besides size and bold it also gets a fixed foreground colour.
                val index2 = formatText.indexOf("90%")
                var span1: Any = AbsoluteSizeSpan(21f.dp)
                formatSpannable.setSpan(span1, index2, index2 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span1 = StyleSpan(Typeface.BOLD)
                formatSpannable.setSpan(span1, index2, index2 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span2 = ForegroundColorSpan(Color.parseColor("#FF42BC88"))
                formatSpannable.setSpan(span2, index2, index2 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                mBinding?.tvContent3?.text = formatSpannable
            }
        }

        // Listeners are attached for all three variants at once; only the views inside the visible
        // container can actually be tapped.
        mBinding?.ivClose1?.setOnClickListener(this)
        mBinding?.ivBad?.setOnClickListener(this)
        mBinding?.ivNormal?.setOnClickListener(this)
        mBinding?.ivGood?.setOnClickListener(this)
        mBinding?.tvComment1?.setOnClickListener(this)
        mBinding?.tvReject1?.setOnClickListener(this)

        mBinding?.ivClose2?.setOnClickListener(this)
        mBinding?.tvComment2?.setOnClickListener(this)

        mBinding?.ivClose3?.setOnClickListener(this)
        mBinding?.tvComment3?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing or rejecting dismisses without logging any event.
            R.id.ivClose1, R.id.ivClose2, R.id.ivClose3, R.id.tvReject1 -> dismiss()
            //回答不开心
            R.id.ivBad -> {
                trackClickEvent("feel_button", "feeling", "bad")
                mBinding?.ivBad?.setImageResource(R.drawable.face_img_cry_sel)
                // The face is first switched to its selected drawable; the toast and dismiss are
                // placed in the lambda passed to playClickAnim rather than run directly.
                mBinding?.ivBad.playClickAnim {
                    Toast.makeText(requireContext(), "感谢您的反馈，我们会再接再厉！", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
            //回答一般
            R.id.ivNormal -> {
                trackClickEvent("feel_button", "feeling", "normal")
                // The normal answer logs an extra plain "feel" click in addition to the feeling
                // event.
                trackClickEvent("feel")
                mBinding?.ivNormal?.setImageResource(R.drawable.face_img_smile_sel)
                mBinding?.ivNormal.playClickAnim {
                    Toast.makeText(requireContext(), "感谢您的反馈，我们会再接再厉！", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
            //回答开心
            R.id.ivGood -> {
                trackClickEvent("feel_button", "feeling", "good")

                mBinding?.ivGood?.setImageResource(R.drawable.face_img_happy_sel)
                // The good answer does not dismiss; its lambda logs a rate-guide show and swaps
                // the mood container for the follow-up container, keeping the dialog open.
                mBinding?.ivGood.playClickAnim {
                    trackShow("guide_rate", "type", "new")
                    mBinding?.clContent1?.setVisibleOrGone(false)
                    mBinding?.clContent11?.setVisibleOrGone(true)
                }
            }
            //去评论
            R.id.tvComment1, R.id.tvComment2, R.id.tvComment3 -> {
                // The type label matches the one logged when that variant was shown: retain for
                // the retention variant, ten_pic for the picture-count variant, and new for the
                // first comment button.
                val type = when (v?.id) {
                    R.id.tvComment2 -> "retain"
                    R.id.tvComment3 -> "ten_pic"
                    else -> "new"
                }
                trackTask("into_store", "type", type, "store", MarketUtils.getBrandName())
                // The click time is saved before the market is opened, so it is stored regardless
                // of what the market call does.
                AppInfoPrefs.lastClickCommentTime = System.currentTimeMillis()
                MarketUtils.openAppMarket(requireContext(), "com.paint.number.draw.wallpaper")

                dismiss()
            }
        }
    }
}
