/*
 * Completes a successful loyalty payment as an RxJava Consumer of the confirm-pay response.
 * handleSuccess hides the loader first and then opens order details with a Bundle that carries the
 * response's detailed_order under "orderKey" and IS_FROM_SIPS set to false. Finally it hands the
 * presenter's payment disposable to the composite passed in at construction.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.os.Bundle
import carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.Serializable

/**
 * Loyalty payment success consumer
 */
internal class LoyaltyPaymentSuccessConsumer(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    presenter: CheckoutStepTwoPresenter
) : Consumer<carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo> {
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val presenter: CheckoutStepTwoPresenter
    override fun accept(depaymentsuccessresponse: DEConfirmPayResponsePojo) {
        handleSuccess(depaymentsuccessresponse)
    }

    fun handleSuccess(depaymentsuccessresponse: DEConfirmPayResponsePojo) {
        presenter.view.hideLoader()
        // The run block keeps the bundle local to building and sending the navigation arguments.
        run {
            val bundle = Bundle()
            // The cast to Serializable? lets a null detailed_order through as null, while a value
            // that is not Serializable throws ClassCastException.
            bundle.putSerializable("orderKey", depaymentsuccessresponse.detailed_order as Serializable?)
            // This path always sets the flag to false.
            bundle.putBoolean("IS_FROM_SIPS", false)
            presenter.view.openOrderDetails(bundle)
        }
        compositeDisposable.b(CheckoutStepTwoPresenter.Companion.paymentDisposable(presenter) as Disposable)
    }

    init {
        this.compositeDisposable = compositeDisposable
        this.presenter = presenter
    }
}
