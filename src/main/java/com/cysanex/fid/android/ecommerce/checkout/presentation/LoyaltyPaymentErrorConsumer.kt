/*
 * Handles a failed loyalty payment as an RxJava error Consumer, following the same steps as the
 * other payment error consumers. The error is offered to the presenter's API and checkout
 * exception helpers, and the message from toErrorMessage goes to the loyalty slot of the error
 * live data. Then the loader is hidden and the payment disposable is handed to the composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException
import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Loyalty payment error consumer
 */
internal class LoyaltyPaymentErrorConsumer(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    presenter: CheckoutStepTwoPresenter
) : Consumer<Throwable> {

    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val presenter: CheckoutStepTwoPresenter

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(t: Throwable) {
        // Each as? cast yields null when t is of another type, so both helpers are always called.
        CheckoutStepTwoPresenter.Companion.handleApiException(
            presenter,
            t as? OneAppApiException
        )
        CheckoutStepTwoPresenter.Companion.handleMfCheckoutException(
            presenter, t as? MFCheckoutException
        )
        // The only difference from the initiate and on-site error consumers is this target:
        // postLoyaltyPaymentError.
        presenter.getErrorLiveData()
            .postLoyaltyPaymentError(CheckoutStepTwoPresenter.Companion.toErrorMessage(presenter, t))
        presenter.view.hideLoader()
        compositeDisposable.b(CheckoutStepTwoPresenter.Companion.paymentDisposable(presenter) as Disposable)
    }

    init {
        this.compositeDisposable = compositeDisposable
        this.presenter = presenter
    }
}
