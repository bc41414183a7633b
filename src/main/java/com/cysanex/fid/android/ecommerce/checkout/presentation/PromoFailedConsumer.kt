/*
 * When applying a promo code fails, it reports the error to the presenter and hides loading. It
 * then shows an error for the rejected code, resets the promo state and passes a new disposable to
 * the composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PromoFailedConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter,
    private val promoCode: String
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        onPromoFailed(t)
    }

    fun onPromoFailed(error: Throwable) {
        CheckoutStepTwoPresenter.handleApiError(
            presenter,
            error as? OneAppApiException
        )
        presenter.view.hideLoading()
        // The code named in the error is the one captured at construction, so each promo attempt
        // needs its own consumer instance.
        presenter.view.showPromoError(promoCode, 0)
        CheckoutStepTwoPresenter.resetPromo(presenter)
        disposables.b(CheckoutStepTwoPresenter.newDisposable(presenter) as Disposable)
    }
}
