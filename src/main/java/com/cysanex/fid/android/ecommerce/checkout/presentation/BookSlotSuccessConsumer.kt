/*
 * Handles a successful slot booking. It sets the same resume button and hidden loader as the
 * failure path, but uses the associate-and-book step text, matching the booked branch of
 * AssociateSlotSuccessConsumer. It then loads the associated slot and hands the booking observer
 * to the shared container.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.module.basket.PojoBasket

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BookSlotSuccessConsumer (private val disposable: CompositeDisposable, private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {

    override fun accept(value: Any) {
        handleBasket(value as PojoBasket)
    }

    fun handleBasket(pojoBasket : PojoBasket) {
        presenter.stepOneView.showResumeOrderButton()
        presenter.stepOneView.configureStepText(R.string.checkout_associate_and_book_step_one)
        presenter.stepOneView.showLoader(View.GONE)
        presenter.associatedSlotPojo()
        disposable.b(presenter.bookRequestObserver as Disposable)
    }
}
