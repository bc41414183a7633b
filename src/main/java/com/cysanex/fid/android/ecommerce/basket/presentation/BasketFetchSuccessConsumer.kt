/*
 * Handles a successful basket fetch. After hiding loading, an empty item list shows the
 * empty-basket state and notifies the presenter. Otherwise it hides that state and fills the view
 * with totals, an optional host alert and item timestamps. Like the error consumer, it finishes by
 * handing the request's observer to the shared container.
 */
package com.cysanex.fid.android.ecommerce.basket.presentation

import android.view.View
import com.cysanex.module.basket.PojoBasket
import com.cysanex.fid.android.app.OneAppApplication

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BasketFetchSuccessConsumer(private val disposable: CompositeDisposable, private val runnable: BasketFetchRunnable) : Consumer<Any> {

    override fun accept(value: Any) {
        handleBasket(value as PojoBasket)
    }

    fun handleBasket(pojoBasket : PojoBasket) {
        runnable.presenter.view().hideLoading()
        if(pojoBasket.items.isEmpty()) {
            runnable.presenter.view().loadBasketEmpty(View.VISIBLE)
            runnable.presenter.onEmptyBasket()
        } else {
            runnable.presenter.view().loadBasketEmpty(View.GONE, 0)
            // Delivery mode is treated as false when no ecom store is set.
            runnable.presenter.view().setViewTotalCartItem(pojoBasket, OneAppApplication.userDataRepository.ecomStore?.isDelivery() ?: false)
            // The alert is only updated when the basket names a host.
            if(pojoBasket.hostName!=null){
                runnable.presenter.view().updateInfoAlert(pojoBasket,pojoBasket.hostName)
            }
            runnable.presenter.basketProductsFetchTimeStamp( pojoBasket.items)
        }
        disposable.b(runnable.presenter.fetchBasketRequestObserver as Disposable)
    }
}
