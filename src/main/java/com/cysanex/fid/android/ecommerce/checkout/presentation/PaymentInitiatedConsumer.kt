/*
 * Routes a payment-initiation response to one of two payment screens on the view. Only the first
 * entry of payment_methods is read, and its psp string picks the target. "Payline" gets a bundle
 * holding the token alone. "SIPS" gets the payment URL, the token, the order id and, when known,
 * an AMEX flag.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.os.Bundle
import carrefour.com.checkout_module_model.model.pojos.DEInitialPayResponsePojo
import carrefour.com.checkout_module_model.model.pojos.DEPayLineMethodPojo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PaymentInitiatedConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter
) : Consumer<DEInitialPayResponsePojo> {

    override fun accept(t: DEInitialPayResponsePojo) {
        onPaymentInitiated(t)
    }

    fun onPaymentInitiated(response: DEInitialPayResponsePojo) {
        // Loading is hidden before any check, so it is hidden even when the response carries no
        // payment methods.
        presenter.view.hideLoading()
        // With an empty list, no screen opens and no disposable is handed to the composite.
        if (response.payment_methods.size > 0) {
            val payLineMethod = response.payment_methods[0] as DEPayLineMethodPojo
            if (payLineMethod.psp == "Payline") {
                val bundle = Bundle()
                bundle.putString(
                    "MF_PAYMENT_TRANSACTION_DATA_EXTRA",
                    payLineMethod.psp_token
                )
                presenter.view.openPayline(bundle)
            } else if (payLineMethod.psp == "SIPS") {
                val sipsBundle = Bundle()
                sipsBundle.putString(
                    "MF_PAYMENT_URL_EXTRA",
                    payLineMethod.payment_url
                )
                sipsBundle.putString(
                    "MF_PAYMENT_TRANSACTION_DATA_EXTRA",
                    payLineMethod.psp_token
                )
                sipsBundle.putString("ORDER_ID_KEY", response.order_id)
                // AmexKey is written only when available_methods is non-null, and otherwise the
                // bundle lacks that key. For example, ["CB", "AMEX"] stores true and ["CB"] stores
                // false.
                val availableMethods: List<String>? = payLineMethod.available_methods
                if (availableMethods != null) {
                    sipsBundle.putBoolean("AmexKey", availableMethods.contains("AMEX"))
                }
                presenter.view.openSips(sipsBundle)
            }
            disposables.b(CheckoutStepTwoPresenter.newDisposable(presenter) as Disposable)
        }
    }
}
