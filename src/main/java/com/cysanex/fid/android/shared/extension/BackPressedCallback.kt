package com.cysanex.fid.android.shared.extension

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the system back press to [onBackPressed] while [owner] (the fragment's view by default) is alive.
 */
fun Fragment.addBackPressedCallback(
    owner: LifecycleOwner = viewLifecycleOwner,
    onBackPressed: () -> Unit
) {
    requireActivity().onBackPressedDispatcher.addCallback(owner) { onBackPressed() }
}
