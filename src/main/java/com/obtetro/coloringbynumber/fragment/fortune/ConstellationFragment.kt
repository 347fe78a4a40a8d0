/*
 * Shows the twelve zodiac signs in a three-column grid and opens a ConstellationDialogFragment for
 * the tapped sign. initView wires the click handler and the RecyclerView, then fills the adapter
 * from a coroutine after a short delay. Each tap logs an analytics event, builds a new dialog and
 * remembers it, so checkPermissionInfo can forward to the latest one. When the dialog's download
 * callback reports 2 and the dialog sits in a FortuneActivity, a reward is requested from that
 * activity.
 */
package com.obtetro.coloringbynumber.fragment.fortune

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentConstellationBinding
import com.obtetro.coloringbynumber.activity.FortuneActivity
import com.obtetro.coloringbynumber.adapter.FortuneAdapter
import com.obtetro.coloringbynumber.base.BaseFragment
import com.obtetro.coloringbynumber.bean.FortuneBean
import com.obtetro.coloringbynumber.fragment.ConstellationDialogFragment
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.view.GridSpaceItemDecoration
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 星座列表
 */

class ConstellationFragment : BaseFragment<FragmentConstellationBinding>() {
    /**
     * Click positions index straight into mAdapter.data, so they refer to the list set in the
     * delayed fill below.
     */
    private val mAdapter = FortuneAdapter()

    /**
     * Holds only the most recently shown dialog; each new tap replaces the reference to the
     * earlier one.
     */
    private var mConstellationDialogFragment: ConstellationDialogFragment? = null

    override fun initObserver() {

    }

    override fun initData() {

    }

    override fun initView() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            AnalyticsEvents.trackClickEvent(
                "constellation", "name", mAdapter.data[position].value
            )
            showDialogFragment(mAdapter.data[position].name)
        }

        with(binding.rvFortune) {
            // The leading 3 matches the GridLayoutManager span count below, so changing the column
            // count needs both updated.
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DensityUtils.dp2px(29.0f),
                    DensityUtils.dp2px(15.0f),
                    DensityUtils.dp2px(15.0f),
                    DensityUtils.dp2px(15.0f)
                )
            )

            layoutManager = GridLayoutManager(
                requireContext(),
                3
            )

            adapter = mAdapter
        }

        // lifecycleScope cancels this coroutine if the fragment is destroyed during the 200 ms
        // wait, and setNewData then never runs.
        lifecycleScope.launch {
            delay(200)
            mAdapter.setNewData(mutableListOf<FortuneBean>().apply {
                add(FortuneBean("白羊座", "3.21-4.19", "Aries", R.drawable.constellation_img_1))
                add(FortuneBean("金牛座", "4.20-5.20", "Taurus", R.drawable.constellation_img_2))
                add(FortuneBean("双子座", "5.21-6.21", "Gemini", R.drawable.constellation_img_3))
                add(FortuneBean("巨蟹座", "6.22-7.22", "Cancer", R.drawable.constellation_img_4))
                add(FortuneBean("狮子座", "7.23-8.22", "Leo", R.drawable.constellation_img_5))
                add(FortuneBean("处女座", "8.23-9.22", "Virgo", R.drawable.constellation_img_6))
                add(FortuneBean("天秤座", "9.23-10.23", "Libra", R.drawable.constellation_img_7))
                add(FortuneBean("天蝎座", "10.24-11.22", "Scorpio", R.drawable.constellation_img_8))
                add(FortuneBean("射手座", "11.23-12.21", "Sagittarius", R.drawable.constellation_img_9))
                add(FortuneBean("摩羯座", "12.22-1.19", "Capricorn", R.drawable.constellation_img_10))
                add(FortuneBean("水瓶座", "1.20-2.18", "Aquarius", R.drawable.constellation_img_11))
                add(FortuneBean("双鱼座", "2.19-3.20", "Pisces", R.drawable.constellation_img_12))
            })
        }

    }

    private fun showDialogFragment(picName: String) {
        val mBottomDialogFragment = ConstellationDialogFragment.newInstance(picName)
        mBottomDialogFragment.setOnDownloadCallBack {
            // The type check guards the cast, so other host activities just skip the reward.
            if (it.toInt() == 2 && mBottomDialogFragment.requireActivity() is FortuneActivity) {
                (mBottomDialogFragment.requireActivity() as FortuneActivity).showReward("save_xingzuo")
            }
        }
        mConstellationDialogFragment = mBottomDialogFragment
        // The canonical class name serves as the fragment tag in childFragmentManager.
        mBottomDialogFragment.show(
            childFragmentManager,
            ConstellationDialogFragment::class.java.canonicalName
        )
    }


    @Suppress("unused")
    fun checkPermissionInfo() {
        // Does nothing until a dialog has been shown, because the reference starts null.
        mConstellationDialogFragment?.checkPermissionInfo()
    }
}
