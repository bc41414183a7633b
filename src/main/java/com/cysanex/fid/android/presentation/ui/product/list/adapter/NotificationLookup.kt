/*
 * Returns the NotificationView with id notification inside itemView, with no cached result, so
 * every invoke repeats the search through itemView.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.components.notification.NotificationView

private class NotificationLookup(
    private val itemView: android.view.View,
) : kotlin.jvm.functions.Function0<NotificationView> {
    override fun invoke(): NotificationView = itemView.findViewById(R.id.notification)
}
