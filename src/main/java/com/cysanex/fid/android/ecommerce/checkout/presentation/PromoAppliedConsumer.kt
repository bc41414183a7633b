/*
 * After a promo code is accepted, it shows that code in the view and hides loading. It then asks
 * the presenter to refresh the basket and passes a new disposable to the composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import carrefour.com.checkout_module_model.model.pojos.DiscountCodePojo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PromoAppliedConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter,
    private val promoCode: String
) : Consumer<DiscountCodePojo> {

    override fun accept(t: DiscountCodePojo) {
        onPromoApplied(t)
    }

    fun onPromoApplied(promoResp: DiscountCodePojo) {
        promoResp.getDetailed_basket()
        // The code shown is the one given to this consumer at construction, not a value read from
        // the response.
        presenter.view.setPromoCode(promoCode)
        presenter.view.hideLoading()
        CheckoutStepTwoPresenter.refreshBasket(presenter)
        disposables.b(CheckoutStepTwoPresenter.newDisposable(presenter) as Disposable)
    }
}
