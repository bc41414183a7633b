package com.cysanex.fid.android.shared.extension

import android.app.Activity
import android.view.View
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationSnackbarComponent

/**
 * Shows [message] in the design's notification banner over this activity's content, as an error
 * when [errorNotification] is set, else as an information.
 */
fun Activity.showToastBanner(errorNotification: Boolean, message: String) {
    val view = findViewById<View>(android.R.id.content) ?: return
    val notification = NotificationComponent(this).apply {
        setVariant(if (errorNotification) NotificationComponent.Variant.ERROR else NotificationComponent.Variant.INFO)
        setContent(NotificationComponent.NotificationContent(title = message, subtitle = null, actionText = null))
    }
    NotificationSnackbarComponent.make(view, notification, NotificationSnackbarComponent.LENGTH_LONG).show()
}
