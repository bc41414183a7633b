/*
 * Failure handler for the frequent-sales request; it releases the same presenter disposable that
 * FrequentsSalesConsumer releases on success. It resets the view's item count to zero, refreshes
 * the view, and then hands the error to the presenter to be stored and shown.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.storelocator.domain.data.model.StoreFacilityResponsePojo
import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handles the error result of FrequentsSales by clearing the item count, refreshing the view
 * and passing the error on.
 */
internal class FrequentsSalesErrorConsumer(private val storeFacility: StoreFacilityResponsePojo,
                                           private val disposables: CompositeDisposable,
                                           private val presenter: FrequentSalesPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleFrequentsSalesError(t)

    private fun handleFrequentsSalesError(it: Throwable) {
        disposables.remove(presenter.frequentsSalesDisposable as Disposable)
        presenter.apply {
            view().setItemCount(0)
            view().refresh()
            // The safe cast turns any error that is not a OneAppApiException into null for both
            // setError and showError.
            setError(it as? OneAppApiException)
            showError(it as? OneAppApiException)
        }
    }
}
