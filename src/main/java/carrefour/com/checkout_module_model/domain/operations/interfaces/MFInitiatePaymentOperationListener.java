/*
 * Callbacks for the initiate-payment outcome; the checkout provider posts both as events and
 * passes the four success strings in order.
 */
package carrefour.com.checkout_module_model.domain.operations.interfaces;

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;

public interface MFInitiatePaymentOperationListener {

    void onInitiatePaymentError(MFCheckoutException e);

    void onInitiatePaymentSuccess(String transactionUrl, String transactionKey, String url, String orderRef);

}
