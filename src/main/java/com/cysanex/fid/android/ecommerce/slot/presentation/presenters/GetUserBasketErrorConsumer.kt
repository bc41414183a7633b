/*
 * RxJava error callback for the user-basket request. It ignores the Throwable and only hands the
 * presenter's fetchSlotsDisposable to the composite's b, so no view method runs on failure.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class GetUserBasketErrorConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleGetUserBasketError(t)
    }

    fun handleGetUserBasketError(error: Throwable) {

        // Stop following
        compositeDisposable.b(presenter.fetchSlotsDisposable as Disposable)
    }

}
