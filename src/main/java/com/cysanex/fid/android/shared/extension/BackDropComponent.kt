/*
 * Shows a message as a snackbar inside a BackDropComponent: it builds a NotificationComponent for
 * the given variant and message, then shows it in the backdrop fragment container.
 */
package com.cysanex.fid.android.shared.extension

import android.widget.FrameLayout
import com.cysanex.fid.android.design.components.widgets.BackDropComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationSnackbarComponent
import com.cysanex.fid.android.shared.R

fun BackDropComponent<*>.showSnackbar(variant: NotificationComponent.Variant, message: String) {
    // Nothing is shown if the component has no context, no view, or no container view.
    this.context?.let {
        NotificationComponent(it).apply {
            initWithConfig(
                variant
            )
            bind(
                NotificationComponent.UiModel(
                    message,
                    null,
                    null,
                    false,
                )
            )
        }.also { notificationComponent ->
            this.view?.findViewById<FrameLayout>(R.id.backdrop_fragment_container)?.let { containerView ->
                NotificationSnackbarComponent.make(containerView, notificationComponent, 0).show()
            }
        }
    }
}
