/*
 * Handles a failed basket fetch started by BasketFetchRunnable. It records the failure on the
 * presenter, hides loading, and shows either the empty-basket state or an error state. It is built
 * with the same composite container that the runnable added the request's observer to, and it
 * hands that observer back to the container at the end.
 */
package com.cysanex.fid.android.ecommerce.basket.presentation

import android.view.View
import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.utils.OneAppApiException
import com.cysanex.module.basket.ExceptionBasketSDK

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BasketFetchErrorConsumer(private val disposable: CompositeDisposable, private val runnable: BasketFetchRunnable) : Consumer<Any> {

    override fun accept(value: Any) {
        handleError(value as Throwable)
    }

    fun handleError(t: Throwable) {
        // A throwable that is not a OneAppApiException is stored here as null.
        runnable.presenter.setApiException(t as? OneAppApiException)
        // Only basket SDK exceptions carry a response code. Any other throwable takes the error
        // branch below and shows "500" as its code.
        val responseCode = if(t is ExceptionBasketSDK) t.getresponseCode() else "500"
        runnable.presenter.view().hideLoading()
        if (responseCode == 404) {
            OneAppApplication.apiManager().resetApisData()
            runnable.presenter.view().loadBasketEmpty(View.VISIBLE)
        }
        else {
            runnable.presenter.view().loadBasketError(View.VISIBLE, errorCode = responseCode.toString())
        }
        disposable.b(runnable.presenter.fetchBasketRequestObserver as Disposable)
    }
}
