/*
 * Shows twelve zodiac entries in a three-column grid and opens a dialog for the one the user taps.
 * initView sets up the click handler and the grid, then fills the adapter from a coroutine after a
 * 200 ms delay. A tap is debounced, tracked, and opens a ZodiacDialogFragment built from the
 * entry's name. The newest dialog is kept in mZodiacDialogFragment so that checkPermissionInfo,
 * called from outside, can pass through to it. When that dialog's download callback reports 2 and
 * the host is a FortuneActivity, the activity is asked to show a reward.
 */
package com.obtetro.coloringbynumber.fragment.fortune

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentZodiacBinding
import com.obtetro.coloringbynumber.activity.FortuneActivity
import com.obtetro.coloringbynumber.adapter.ZodiacAdapter
import com.obtetro.coloringbynumber.base.BaseFragment
import com.obtetro.coloringbynumber.bean.FortuneBean
import com.obtetro.coloringbynumber.fragment.ZodiacDialogFragment
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.view.GridSpaceItemDecoration
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZodiacFragment : BaseFragment<FragmentZodiacBinding>() {

    private val mAdapter = ZodiacAdapter()
    /**
     * The most recently shown dialog; it stays null until the first tap and is replaced on each
     * later tap.
     */
    private var mZodiacDialogFragment: ZodiacDialogFragment? = null

    private fun showDialogFragment(name: String) {
        val dialogFragment = ZodiacDialogFragment.newInstance(name).apply {
            setOnDownloadCallBack {
                // The callback can run after the fragment has been detached, and then
                // requireActivity throws IllegalStateException; values other than 2 are ignored.
                if (it == 2 && requireActivity() is FortuneActivity) {
                    val fortuneActivity = requireActivity() as FortuneActivity
                    fortuneActivity.showReward("save_shengxiao")
                }
            }
        }
        mZodiacDialogFragment = dialogFragment
        dialogFragment.show(childFragmentManager, ZodiacDialogFragment::class.java.canonicalName)
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    fun checkPermissionInfo() {
        mZodiacDialogFragment?.checkPermissionInfo()
    }

    override fun initObserver() {

    }

    override fun initView() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (AppUtils.isFastClick()) {
                return@setOnItemClickListener
            }

            // The adapter only holds the FortuneBean list set below, so the cast matches those
            // items.
            val bean = mAdapter.data[position] as FortuneBean
            // The event records the bean's value field, while the dialog is opened with its name
            // field.
            AnalyticsEvents.trackClickEvent("zodiac", "name", bean.value)

            showDialogFragment(bean.name)
        }

        binding.rvFortune.apply {
            // The 3 passed here must match the span count of the GridLayoutManager below, or the
            // spacing will not line up with the columns.
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    DensityUtils.dp(29f),
                    DensityUtils.dp(15f),
                    DensityUtils.dp(15f),
                    DensityUtils.dp(15f)
                )
            )

            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mAdapter
        }


        // lifecycleScope cancels this coroutine if the fragment is destroyed during the delay, and
        // then the list is never filled.
        lifecycleScope.launch {
            delay(200)
            val datas = arrayListOf<FortuneBean>()
            datas.add(FortuneBean("鼠", "3.21-4.19", "Rat", R.drawable.aimal_1))
            datas.add(FortuneBean("牛", "4.20-5.20", "Ox", R.drawable.aimal_2))
            datas.add(FortuneBean("虎", "5.21-6.21", "Tiger", R.drawable.aimal_3))
            datas.add(FortuneBean("兔", "6.22-7.22", "Rabbit", R.drawable.aimal_4))
            datas.add(FortuneBean("龙", "7.23-8.22", "Dragon", R.drawable.aimal_5))
            datas.add(FortuneBean("蛇", "8.23-9.22", "Snake", R.drawable.aimal_6))
            datas.add(FortuneBean("马", "9.23-10.23", "Horse", R.drawable.aimal_7))
            datas.add(FortuneBean("羊", "10.24-11.22", "Sheep", R.drawable.aimal_8))
            datas.add(FortuneBean("猴", "11.23-12.21", "Monkey", R.drawable.aimal_9))
            datas.add(FortuneBean("鸡", "12.22-1.19", "Rooster", R.drawable.aimal_10))
            datas.add(FortuneBean("狗", "1.20-2.18", "Dog", R.drawable.aimal_11))
            datas.add(FortuneBean("猪", "2.19-3.20", "Pig", R.drawable.aimal_12))
            // setNewData replaces whatever the adapter held before, so running this again does not
            // duplicate the entries.
            mAdapter.setNewData(datas)
        }

    }

    override fun initData() {

    }

}
