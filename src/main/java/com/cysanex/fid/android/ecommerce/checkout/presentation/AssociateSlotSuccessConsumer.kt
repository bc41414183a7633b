/*
 * Handles a successful slot association on checkout step one. It shows the products, then either
 * shows the booked-slot state or fetches slots, and it warns when the basket was modified. The
 * booked flag is read as a string from the store repository's ecom store, and the association
 * observer is handed to the shared container last.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.module.basket.PojoBasket

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class AssociateSlotSuccessConsumer (private val disposable: CompositeDisposable,private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {

    override fun accept(value: Any) {
        handleBasket(value as PojoBasket)
    }

    fun handleBasket(pojoBasket : PojoBasket) {
        presenter.showProduct(presenter.view())
        val slotBooked = presenter.storeRepository().ecomStore().slotBooked
        // Only a non-null string equal to "true", ignoring case, counts as booked. Null, "yes" or
        // "1" all lead to fetchSlots instead.
        if(slotBooked!=null && java.lang.Boolean.parseBoolean(slotBooked)) {
            presenter.stepOneView.showResumeOrderButton()
            presenter.stepOneView.showLoader(View.GONE)
            presenter.stepOneView.configureStepText(R.string.checkout_associate_and_book_step_one)
            presenter.associatedSlotPojo()
        } else {
            presenter.fetchSlots()
        }

        // The modified-basket alert is independent of the slot branch and can appear alongside
        // either one.
        if(pojoBasket.isModifiedBasketItems) {
            presenter.stepOneView.showAlert(R.string.checkout_basket_modified,true)
            presenter.updatePojoStore()
        }

        disposable.b(presenter.associateRequestObserver as Disposable)
    }
}
