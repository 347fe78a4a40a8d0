/*
 * Drives a ViewPager2 from a fixed, prebuilt list of fragments: the page count is the list size,
 * and each position returns the fragment at that index.
 */
package com.obtetro.coloringbynumber.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdapterViewPager2(fm: FragmentActivity, private val mFragmentList: List<Fragment>) :
    FragmentStateAdapter(fm) {


    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }


    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
