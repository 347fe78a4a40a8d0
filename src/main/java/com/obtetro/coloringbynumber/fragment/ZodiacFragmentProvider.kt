/*
 * Returns the same fragment it was built with on every call.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.fragment.app.Fragment

class ZodiacFragmentProvider(val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
