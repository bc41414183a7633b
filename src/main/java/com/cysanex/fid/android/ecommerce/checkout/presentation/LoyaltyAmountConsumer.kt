/*
 * Receives the loyalty amount for the second checkout step, stores it on the presenter and applies
 * it. It then passes a new loyalty disposable to the shared composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyAmountWlecPojo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoyaltyAmountConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter
) : Consumer<LoyaltyAmountWlecPojo> {

    override fun accept(t: LoyaltyAmountWlecPojo) {
        onLoyaltyAmountLoaded(t)
    }

    fun onLoyaltyAmountLoaded(loyalty: LoyaltyAmountWlecPojo) {
        presenter.setLoyaltyAmount(loyalty.getLoyaltyAmount())
        // The amount is read back through the presenter's getter instead of being taken from the
        // response. This means applyLoyaltyAmount sees whatever the setter stored.
        val loyaltyAmount = presenter.getLoyaltyAmount()
        CheckoutStepTwoPresenter.applyLoyaltyAmount(presenter, loyaltyAmount)
        disposables.b(CheckoutStepTwoPresenter.newLoyaltyDisposable(presenter) as Disposable)
    }
}
