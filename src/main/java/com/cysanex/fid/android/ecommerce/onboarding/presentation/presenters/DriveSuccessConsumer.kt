/*
 * Reacts to a successful drive lookup for PostalCodeSearchPresenter: it passes the presenter's
 * disposable to b on the shared CompositeDisposable, keeps the response as the presenter's
 * facility, and continues with loadDriveServices.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import com.cysanex.fid.android.ecommerce.utils.StoreFacilityMapper
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class DriveSuccessConsumer(
    private val disposables: CompositeDisposable,
private val presenter: PostalCodeSearchPresenter,
private val latLng: LatLng,
private val postalCode: String
) : Consumer<StoreFacilityResponsePojo> {
    override fun accept(t: StoreFacilityResponsePojo) {
        handleDriveResponse(t)
    }

    private fun handleDriveResponse(facility: StoreFacilityResponsePojo) {
        disposables.b(presenter.disposable as Disposable)
        presenter.facility = facility
        // Replaces the kept response's stores with the list StoreFacilityMapper.drive builds from
        // its services, so the presenter holds the mapped stores.
        presenter.facility?.stores = StoreFacilityMapper.drive(facility.services)
        presenter.loadDriveServices(postalCode)
    }
}
