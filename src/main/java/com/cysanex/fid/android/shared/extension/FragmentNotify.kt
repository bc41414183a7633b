package com.cysanex.fid.android.shared.extension

import androidx.fragment.app.Fragment
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationSnackbarComponent

/** Shows [message] in the design's notification banner of [variant], as a snackbar over this fragment's view. */
fun Fragment.notify(variant: NotificationComponent.Variant, message: String) {
    val notification = NotificationComponent(requireContext()).apply {
        setVariant(variant)
        setContent(NotificationComponent.NotificationContent(title = message, subtitle = null, actionText = null))
    }
    NotificationSnackbarComponent.make(requireView(), notification, NotificationSnackbarComponent.LENGTH_LONG).show()
}
