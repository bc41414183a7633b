/*
 * On a failed loyalty-amount request, it reports the error to the presenter and refreshes the
 * loyalty section of the view. It then resets the presenter's loyalty state and passes a new
 * loyalty disposable to the composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoyaltyAmountErrorConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        onLoyaltyAmountFailed(t)
    }

    fun onLoyaltyAmountFailed(error: Throwable) {
        CheckoutStepTwoPresenter.handleApiError(
            presenter,
            error as? OneAppApiException
        )
        // The section is hidden and then shown again, in that order, so it ends up visible after
        // the failure.
        presenter.view.hideLoyaltyInfo()
        presenter.view.showLoyaltyInfo()
        CheckoutStepTwoPresenter.resetLoyaltyState(presenter)
        disposables.b(CheckoutStepTwoPresenter.newLoyaltyDisposable(presenter) as Disposable)
    }
}
