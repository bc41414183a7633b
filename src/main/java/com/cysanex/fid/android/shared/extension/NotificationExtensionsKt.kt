/*
 * Shows a short notification with a given variant and message inside a fragment's backdrop
 * container.
 */
package com.cysanex.fid.android.shared.extension

import android.widget.FrameLayout
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationHandle
import resources.R

fun BaseWidgetBindingFragment<*>.showNotification(
    variant: NotificationComponent.Variant,
    message: String,
) {
    // Does nothing if the fragment has no context.
    val context = this.context ?: return
    NotificationComponent(context).also { notification ->
        notification.setVariant(variant)
        // Only the message is set; the other content arguments are null or false.
        notification.setContent(
            NotificationComponent.NotificationContent(
                message,
                null,
                null,
                false,
            )
        )
        // If the view or backdrop_fragment_container is missing, the notification is built but
        // never shown.
        view?.findViewById<FrameLayout>(R.id.backdrop_fragment_container)?.let {
            NotificationHandle.createInView(it, notification, Toast.LENGTH_SHORT).show()
        }
    }
}
