package com.cysanex.fid.android.app.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.shared.util.FragmentDialogs
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

/**
 * Dialogs live on the fragment's child fragment manager, so they go with the fragment; the tag of the
 * last one shown is kept per fragment for [dismissDialog].
 */
class FragmentDialogsImpl : FragmentDialogs {

    private val tags = WeakHashMap<Fragment, String>()

    override fun showDialog(fragment: Fragment, tag: String) {
        DialogFragment().show(fragment.childFragmentManager, tag)
        tags[fragment] = tag
    }

    override fun dismissDialog(fragment: Fragment) {
        val tag = tags.remove(fragment) ?: return
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * The dialog holds only the dismiss button; dismissing it hands the callback a cancellation.
     */
    override fun showDialogWithError(
        fragment: Fragment,
        dismissBtnString: String,
        onDismissEvent: (Throwable) -> Unit
    ) {
        AlertDialog.Builder(fragment.requireContext())
            .setPositiveButton(dismissBtnString) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismissEvent(CancellationException()) }
            .show()
    }
}
