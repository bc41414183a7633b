package com.cysanex.fid.android.shared.extension

import androidx.fragment.app.Fragment
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationSnackbarComponent

/**
 * Shows [title] over [description] in the design's notification banner of [variant] (the banner's
 * own variant when none is given), as a snackbar over this fragment's view. Nothing is shown once
 * the view is gone.
 */
fun Fragment.showNotification(variant: NotificationComponent.Variant?, title: String, description: String) {
    val view = view ?: return
    val notification = NotificationComponent(requireContext()).apply {
        variant?.let { setVariant(it) }
        setContent(NotificationComponent.NotificationContent(title = title, subtitle = description, actionText = null))
    }
    NotificationSnackbarComponent.make(view, notification, NotificationSnackbarComponent.LENGTH_LONG).show()
}
