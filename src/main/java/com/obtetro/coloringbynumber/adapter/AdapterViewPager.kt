/*
 * Pages come from a fixed fragment list given at construction, so the page count is the list's
 * size.
 */
package com.obtetro.coloringbynumber.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager counterpart of AdapterViewPager2; position N shows the Nth list entry.
 */
class AdapterViewPager(fm: FragmentManager, behavior: Int, private val mFragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance itself rather than a new fragment; a position past the
        // list's end throws IndexOutOfBoundsException.
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
