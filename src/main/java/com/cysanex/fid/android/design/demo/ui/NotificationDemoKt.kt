/*
 * Builds a vertical demo screen of NotificationComponent instances covering the INFO, SUCCESS,
 * WARNING and ERROR variants and several content combinations. Each component follows the same
 * order: create, set variant, set content, optionally register a close or action listener that
 * shows a Toast, then attach. All content derives from one base NotificationContent through copy.
 * The last error example is not added to the layout; it is shown through a NotificationHandle over
 * the activity's content view.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.NotificationHandle

internal fun Activity.createNotificationDemo(): LinearLayout = this
    .createVerticalLayout()
    .apply {
        // Base content has a title, a subtitle and a close button, and no action. Later cases
        // override single fields with copy.
        val contentWithDismiss = NotificationComponent.NotificationContent(
            title = "Notification title",
            subtitle = "Lorem ipsum dolor sit amet, pro in tantas salutandi.",
            actionText = null,
            closable = true
        )

        // The four blocks below differ only in variant, so the same base content appears once per
        // variant.
        val infoComponent = NotificationComponent(context)
        infoComponent.setVariant(NotificationComponent.Variant.INFO)
        infoComponent.setContent(contentWithDismiss)
        // The Toast uses the component's own context, which the lambda captures.
        infoComponent.setOnCloseClickListener {
            Toast.makeText(infoComponent.context, "Close clicked", Toast.LENGTH_LONG).show()
        }
        infoComponent.attachView(this)

        val successComponent = NotificationComponent(context)
        successComponent.setVariant(NotificationComponent.Variant.SUCCESS)
        successComponent.setContent(contentWithDismiss)
        successComponent.setOnCloseClickListener {
            Toast.makeText(successComponent.context, "Close clicked", Toast.LENGTH_LONG).show()
        }
        successComponent.attachView(this)

        val warningComponent = NotificationComponent(context)
        warningComponent.setVariant(NotificationComponent.Variant.WARNING)
        warningComponent.setContent(contentWithDismiss)
        warningComponent.setOnCloseClickListener {
            Toast.makeText(warningComponent.context, "Close clicked", Toast.LENGTH_LONG).show()
        }
        warningComponent.attachView(this)

        val errorComponent = NotificationComponent(context)
        errorComponent.setVariant(NotificationComponent.Variant.ERROR)
        errorComponent.setContent(contentWithDismiss)
        errorComponent.setOnCloseClickListener {
            Toast.makeText(errorComponent.context, "Close clicked", Toast.LENGTH_LONG).show()
        }
        errorComponent.attachView(this)

        // No subtitle and not closable, so no close listener is registered for this one.
        val errorComponent2 = NotificationComponent(context)
        errorComponent2.setVariant(NotificationComponent.Variant.ERROR)
        errorComponent2.setContent(contentWithDismiss.copy(
            subtitle = null,
            closable = false
        ))
        errorComponent2.attachView(this)

        // Action text without a subtitle or a close button; no action listener is set for this
        // one.
        val errorComponent3 = NotificationComponent(context)
        errorComponent3.setVariant(NotificationComponent.Variant.ERROR)
        errorComponent3.setContent(contentWithDismiss.copy(
            subtitle = null,
            actionText = "action Button",
            closable = false
        ))
        errorComponent3.attachView(this)

        // Full base content plus an action button, still closable as in the base, with only an
        // action listener registered.
        val errorComponent4 = NotificationComponent(context)
        errorComponent4.setVariant(NotificationComponent.Variant.ERROR)
        errorComponent4.setContent(contentWithDismiss.copy(actionText = "action Button"))
        errorComponent4.setOnActionClickListener {
            Toast.makeText(errorComponent4.context, "Action button clicked", Toast.LENGTH_LONG).show()
        }
        errorComponent4.attachView(this)

        // Same content as the errorComponent3 case, but with an action listener, and shown as an
        // overlay instead of in the list.
        val errorComponent5 = NotificationComponent(context)
        errorComponent5.setVariant(NotificationComponent.Variant.ERROR)
        errorComponent5.setContent(contentWithDismiss.copy(
            subtitle = null,
            actionText = "action Button",
            closable = false
        ))
        errorComponent5.setOnActionClickListener {
            Toast.makeText(errorComponent5.context, "Action button clicked", Toast.LENGTH_LONG).show()
        }
        // Casts the layout's context back to Activity to find android.R.id.content. The cast
        // assumes the layout was created with the activity as its context, and requireViewById
        // needs API 28 or later and throws if the view is absent.
        NotificationHandle.createInViewGroup(
            (context as Activity).requireViewById<ViewGroup>(android.R.id.content),
            errorComponent5,
            duration = 0
        ).show()
    }
