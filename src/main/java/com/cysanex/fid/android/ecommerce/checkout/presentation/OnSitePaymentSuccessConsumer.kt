/*
 * Completes a successful on-site payment as an RxJava Consumer of the confirm-pay response, taking
 * the same steps as the loyalty success consumer. The loader is hidden, then order details open
 * with detailed_order under "orderKey" and IS_FROM_SIPS set to false. Last, the presenter's
 * payment disposable goes to the composite given at construction.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.os.Bundle
import carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.Serializable

/**
 * On site payment success consumer
 */
internal class OnSitePaymentSuccessConsumer(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    presenter: CheckoutStepTwoPresenter
) : Consumer<carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo> {
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val presenter: CheckoutStepTwoPresenter
    override fun accept(deonsitepaymentresponse: DEConfirmPayResponsePojo) {
        handleSuccess(deonsitepaymentresponse)
    }

    fun handleSuccess(deonsitepaymentresponse: DEConfirmPayResponsePojo) {
        presenter.view.hideLoader()
        run {
            val bundle = Bundle()
            // Using as Serializable? stores a null detailed_order unchanged; a non-Serializable
            // value throws ClassCastException before the screen opens.
            bundle.putSerializable("orderKey", deonsitepaymentresponse.detailed_order as Serializable?)
            bundle.putBoolean("IS_FROM_SIPS", false)
            presenter.view.openOrderDetails(bundle)
        }
        // The as cast requires paymentDisposable to return a non-null Disposable.
        compositeDisposable.b(CheckoutStepTwoPresenter.Companion.paymentDisposable(presenter) as Disposable)
    }

    init {
        this.compositeDisposable = compositeDisposable
        this.presenter = presenter
    }
}
