/*
 * RxJava error callback for the slot fetch. Any failure shows the empty-slots state on the view
 * and then runs presenter.showError. Afterwards it hands fetchSlotsDisposable to the composite's
 * b.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class FetchSlotsErrorConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleFetchSlotsError(t)
    }

    /**
     * The Throwable is not used, so every kind of failure looks the same to the user.
     */
    fun handleFetchSlotsError(error: Throwable) {

        presenter.view.showNoSlotAvailable()

        presenter.showError()

        // Stop following
        compositeDisposable.b(presenter.fetchSlotsDisposable as Disposable)
    }


}
