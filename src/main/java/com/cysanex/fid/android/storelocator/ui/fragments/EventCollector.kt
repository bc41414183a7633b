/*
 * Turns view-model events into user-facing feedback. As a flow collector, it passes each emitted
 * event to handleState, which shows an error notification with the general error text when the
 * event is an ErrorEvent.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.storelocator.R
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel.Event2
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(private val fragment: FacilitiesSearchFragment) : FlowCollector<Event2> {
    override suspend fun emit(event: Event2) {
        handleState(event)
    }

    suspend fun handleState(event: Event2) {
        when (event) {
            is Event2.ErrorEvent -> {
                // The subtitle is read through the fragment's getString, so the fragment must be
                // attached to a context here.
                fragment.showNotification(variant = NotificationComponent.Variant.ERROR, subtitle = fragment.getString(R.string.general_error))
            }
        }
    }
}
