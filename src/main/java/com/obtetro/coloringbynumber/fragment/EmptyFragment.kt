package com.obtetro.coloringbynumber.fragment

import androidx.fragment.app.Fragment

/**
 * Blank page behind the middle slot of the home bottom bar, which shows no tab content of its own.
 */
class EmptyFragment : Fragment()
