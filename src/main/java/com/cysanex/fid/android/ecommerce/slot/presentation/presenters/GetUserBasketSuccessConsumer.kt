/*
 * RxJava success callback for the user-basket request. The received PojoBasket is never read; the
 * only effect is handing the presenter's fetchSlotsDisposable to the composite's b, exactly as the
 * matching error callback does.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import com.cysanex.module.basket.PojoBasket

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class GetUserBasketSuccessConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter
) : Consumer<PojoBasket> {

    override fun accept(t: PojoBasket) {
        handleGetUserBasketSuccess(t)
    }

    fun handleGetUserBasketSuccess(basket: PojoBasket) {

        // Stop following
        compositeDisposable.b(presenter.fetchSlotsDisposable as Disposable)
    }


}
