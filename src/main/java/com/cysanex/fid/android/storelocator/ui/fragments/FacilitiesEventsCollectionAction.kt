/*
 * Collects the view model's events flow into an EventCollector for the same fragment, suspending
 * while the flow is collected.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

internal class FacilitiesEventsCollectionAction(private val f: FacilitiesSearchFragment){
    // Observe ViewModel events using Flow
    suspend operator fun invoke() {
        f.viewModel.events.collect(EventCollector(f))
    }
}
