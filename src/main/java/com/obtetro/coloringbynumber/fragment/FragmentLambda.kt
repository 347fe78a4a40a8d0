/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
