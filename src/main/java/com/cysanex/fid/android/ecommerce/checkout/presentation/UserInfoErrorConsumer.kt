/*
 * On a failed user-info request, it reports the error to the presenter, hides and then shows the
 * loyalty section, and resets the loyalty state. It then passes a disposable to the composite,
 * taking it from newDisposable rather than newLoyaltyDisposable.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class UserInfoErrorConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        onUserInfoFailed(t)
    }

    fun onUserInfoFailed(error: Throwable) {
        // Throwables that are not OneAppApiException reach handleApiError as null.
        CheckoutStepTwoPresenter.handleApiError(
            presenter,
            error as? OneAppApiException
        )
        presenter.view.hideLoyaltyInfo()
        presenter.view.showLoyaltyInfo()
        CheckoutStepTwoPresenter.resetLoyaltyState(presenter)
        disposables.b(CheckoutStepTwoPresenter.newDisposable(presenter) as Disposable)
    }
}
