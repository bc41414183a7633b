/*
 * Triggers the view model's store, services and content fetches, in that order.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

internal fun fetchDataInitialization(model: PhysicalStoreViewModel) {
    model.fetchStore()
    model.fetchServices()
    model.fetchContent()
}
