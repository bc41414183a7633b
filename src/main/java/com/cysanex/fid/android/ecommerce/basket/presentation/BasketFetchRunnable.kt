/*
 * Starts a basket fetch if the presenter's composite container is still live. It picks a forced
 * refresh or a plain get, runs the request on the IO scheduler and delivers the result on the UI
 * scheduler to the success or error consumer. Both consumers get this runnable so they can reach
 * the presenter.
 */
package com.cysanex.fid.android.ecommerce.basket.presentation

import com.cysanex.fid.android.data.BasketSync
import com.cysanex.module.basket.PojoBasket
import io.reactivex.disposables.Disposable
import io.reactivex.Single

internal class BasketFetchRunnable (val presenter: BasketEcomPresenter) : Runnable {

    override fun run() {
        val disposable = presenter.fetchBasketDisposable
        // If the container is null or already disposed, no request starts and neither consumer
        // ever runs.
        if(disposable!= null && !disposable.isDisposed()) {
            var observable: Single<PojoBasket>? = null
            // A pending refresh request is consumed once
            if(BasketSync.forceRefresh) {
                BasketSync.forceRefresh = false
                observable = presenter.fetchBasketRequest().refreshBasket()
            } else {
                observable = presenter.fetchBasketRequest().getBasket()

            }
            if(observable != null) {

                // Both consumers read this presenter field back when they finish, to hand the
                // observer to the shared container.
                presenter.fetchBasketRequestObserver = observable.b(presenter.ioScheduler.io())
                        .a(presenter.ioScheduler.ui())
                        .a(BasketFetchSuccessConsumer(disposable!!, this),
                                BasketFetchErrorConsumer(disposable!!, this))
                disposable!!.a(presenter!!.fetchBasketRequestObserver as Disposable)
            }
        }
    }
}
