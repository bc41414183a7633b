/*
 * Success handler for the frequent-sales request, given to RxJava as a Consumer and sharing the
 * presenter's CompositeDisposable with FrequentsSalesErrorConsumer. It releases the request's
 * disposable, then stores the response on the presenter. A non-empty item list is passed through
 * presenter.buildFrequentSales and the result is stored again. An empty or null list shows the
 * stored sales on the view at once.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.FrequentsSales
import com.cysanex.fid.android.storelocator.domain.data.model.StoreFacilityResponsePojo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handles the success result of FrequentsSales by storing it. When it has items, the presenter is
 * updated from them; otherwise the stored data are sent to the view.
 */
internal class FrequentsSalesConsumer(private val storeFacility: StoreFacilityResponsePojo,
                                      private val disposables: CompositeDisposable,
                                      private val presenter: FrequentSalesPresenter) : Consumer<FrequentsSales> {
    override fun accept(t: FrequentsSales) = handleFrequentsSales(t)

    private fun handleFrequentsSales(it: FrequentsSales) {
        disposables.remove(presenter.frequentsSalesDisposable as Disposable)
        // Storing the raw response first lets both fallback branches below read it back through
        // presenter.frequentSales().
        presenter.setFrequentSales(it)
        it.items?.let {
            when {
                it.isNotEmpty() -> {
                    // This branch does not touch the view itself.
                    presenter.setFrequentSales(presenter.buildFrequentSales(it))
               }
                else -> {
                    presenter.view().showFrequentSales(presenter.frequentSales())
                    presenter.view().refresh()
                }
            }
        } ?:
        run {
            presenter.view().showFrequentSales(presenter.frequentSales())
            presenter.view().refresh()
        }
    }
}
