/*
 * Handles a failed slot association on checkout step one by removing forward slots and then
 * handing the association observer to the shared container.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class AssociateSlotErrorConsumer(private val disposable: CompositeDisposable, private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {
    override fun accept(value: Any) {
        handleError(value as Throwable)
    }

    fun handleError(t: Throwable) {
        presenter.removeForwardSlots()
        disposable.b(presenter.associateRequestObserver as Disposable)
    }
}
