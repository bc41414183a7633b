package com.cysanex.fid.android.core.extension

import androidx.fragment.app.Fragment

/**
 * The nearest fragment of [type] among this fragment and the fragments that hold it, or null when
 * none is of that type.
 */
fun <T : Fragment> Fragment.findFragmentOfType(type: Class<T>): T? {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (type.isInstance(fragment)) return type.cast(fragment)
        fragment = fragment.parentFragment
    }
    return null
}
