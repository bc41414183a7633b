package com.cysanex.fid.android.shared.extension

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The drawable [id] from this fragment's context, or null when it stands nowhere. */
fun Fragment.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)

/**
 * A dialog of [title] and [message] with two buttons: [primaryAction] (with [primaryBtnDrawable]
 * as its icon when given) runs [onPrimary], [secondaryAction] runs [onSecondary]; either closes it.
 */
fun Fragment.showTwoActionDialog(
    title: String,
    message: String,
    primaryAction: String,
    onPrimary: () -> Unit,
    secondaryAction: String,
    onSecondary: () -> Unit,
    primaryBtnDrawable: Drawable? = null,
) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(primaryAction) { _, _ -> onPrimary() }
        .setNegativeButton(secondaryAction) { _, _ -> onSecondary() }
        .apply { primaryBtnDrawable?.let { setPositiveButtonIcon(it) } }
        .show()
}
