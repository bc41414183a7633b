package com.cysanex.fid.android.core.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the fragments that the single-fragment host (MainActivity) shows: on back, the host asks
 * the resumed one first, and a true result means that the fragment has handled it.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    open fun onBackPressed(): Boolean = false
}
