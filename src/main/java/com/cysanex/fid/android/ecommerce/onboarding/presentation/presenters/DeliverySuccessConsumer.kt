/*
 * Reacts to a successful delivery lookup for PostalCodeSearchPresenter. It passes the presenter's
 * disposable to b on the shared CompositeDisposable and maps the response's services into the
 * presenter's deliveryServices. It then ends the loading state and shows the delivery facility for
 * postalCode.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import com.cysanex.fid.android.ecommerce.utils.StoreFacilityMapper
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class DeliverySuccessConsumer(
    private val disposables: CompositeDisposable,
private val presenter: PostalCodeSearchPresenter,
private val postalCode: String
) : Consumer<StoreFacilityResponsePojo> {
    override fun accept(t: StoreFacilityResponsePojo) {
        handleDeliveryResponse(t)
    }

    private fun handleDeliveryResponse(pojo: StoreFacilityResponsePojo) {
        disposables.b(presenter.disposable as Disposable)
        presenter.deliveryServices = StoreFacilityMapper.delivery(pojo.services)
        presenter.view.hideLoader()
        presenter.view.showContent()
        // The facility shown is presenter.facility, which DriveSuccessConsumer sets; this response
        // only feeds deliveryServices.
        presenter.view.showDeliveryFacility(
            presenter.facility,
            presenter.selectedStoreId,
            postalCode
        )
    }
}
