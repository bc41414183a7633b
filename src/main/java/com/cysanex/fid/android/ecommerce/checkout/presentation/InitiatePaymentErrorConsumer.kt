/*
 * Handles a failed initiate-payment request as an RxJava error Consumer. accept passes the error
 * to handleError, which runs it through the presenter's companion helpers and posts the resulting
 * message as an initiate-payment error. It then hides the view's loader and hands the presenter's
 * payment disposable to the shared composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException
import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class InitiatePaymentErrorConsumer(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    presenter: CheckoutStepTwoPresenter
) : Consumer<Throwable> {
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val presenter: CheckoutStepTwoPresenter

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(t: Throwable) {
        // The as? casts pass either t or null, so both helpers run on every error, and each one
        // receives only its own exception type.
        CheckoutStepTwoPresenter.Companion.handleApiException(
            presenter,
            t as? OneAppApiException
        )
        CheckoutStepTwoPresenter.Companion.handleMfCheckoutException(
            presenter, t as? MFCheckoutException
        )
        presenter.getErrorLiveData()
            .postInitiatePaymentError(CheckoutStepTwoPresenter.Companion.toErrorMessage(presenter, t))
        presenter.view.hideLoader()
        // This runs last, once the user-facing steps are done; the as cast needs paymentDisposable
        // to return a non-null Disposable.
        compositeDisposable.b(CheckoutStepTwoPresenter.Companion.paymentDisposable(presenter) as Disposable)
    }

    init {
        this.compositeDisposable = compositeDisposable
        this.presenter = presenter
    }
}
