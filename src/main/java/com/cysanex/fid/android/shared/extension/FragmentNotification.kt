package com.cysanex.fid.android.shared.extension

import android.view.View
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationSnackbarComponent
import com.google.android.material.snackbar.BaseTransientBottomBar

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

/** Shows [message] alone in the design's notification banner of [variant]. */
fun Fragment.showNotification(variant: NotificationComponent.Variant, message: String) =
    showNotification(variant, message, "")

/**
 * Shows [title] over [description] with the action [actionTitle] in the banner of [variant]; the
 * action and the close button hide it, and [onHideListener] runs once it is hidden, however it
 * went. [shouldShowClose] and [shouldShowIcon] show the close button and the variant's icon.
 */
fun Fragment.showNotification(
    variant: NotificationComponent.Variant,
    title: String,
    description: String,
    actionTitle: String,
    onHideListener: () -> Unit,
    shouldShowClose: Boolean = true,
    shouldShowIcon: Boolean = true,
) {
    val view = view ?: return
    val notification = NotificationComponent(requireContext()).apply {
        setVariant(variant)
        setContent(
            NotificationComponent.NotificationContent(
                title = title,
                subtitle = description,
                actionText = actionTitle,
                closable = shouldShowClose
            )
        )
        findViewById<View>(R.id.notification_icon)?.visibility = if (shouldShowIcon) View.VISIBLE else View.GONE
    }
    val snackbar = NotificationSnackbarComponent.make(view, notification, NotificationSnackbarComponent.LENGTH_INDEFINITE)
    notification.setOnActionClickListener { snackbar.dismiss() }
    notification.setOnCloseClickListener { snackbar.dismiss() }
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<NotificationSnackbarComponent>() {
        override fun onDismissed(transientBottomBar: NotificationSnackbarComponent?, event: Int) {
            onHideListener()
        }
    })
    snackbar.show()
}
