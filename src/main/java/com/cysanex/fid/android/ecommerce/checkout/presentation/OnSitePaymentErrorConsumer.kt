/*
 * Handles a failed on-site payment as an RxJava error Consumer. handleError sends the error
 * through the presenter's API and checkout exception helpers and posts the toErrorMessage text to
 * the on-site slot of the presenter's error live data. It then hides the loader and passes the
 * payment disposable to the composite, following the same order as the other error consumers.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException
import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class OnSitePaymentErrorConsumer(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    presenter: CheckoutStepTwoPresenter
) : Consumer<Throwable> {

    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val presenter: CheckoutStepTwoPresenter

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(t: Throwable) {
        // Because of the as? casts, a Throwable of neither type reaches both helpers as null and
        // is still posted below.
        CheckoutStepTwoPresenter.Companion.handleApiException(
            presenter,
            t as? OneAppApiException
        )
        CheckoutStepTwoPresenter.Companion.handleMfCheckoutException(
            presenter, t as? MFCheckoutException
        )
        presenter.getErrorLiveData()
            .postOnSitePaymentError(CheckoutStepTwoPresenter.Companion.toErrorMessage(presenter, t))
        presenter.view.hideLoader()
        compositeDisposable.b(CheckoutStepTwoPresenter.Companion.paymentDisposable(presenter) as Disposable)
    }

    init {
        this.compositeDisposable = compositeDisposable
        this.presenter = presenter
    }
}
