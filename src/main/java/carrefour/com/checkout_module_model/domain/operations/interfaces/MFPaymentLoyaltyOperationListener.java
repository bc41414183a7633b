/*
 * Callbacks for the loyalty payment outcome; the checkout provider posts both as PME validation
 * events and leaves the order pojo out.
 */
package carrefour.com.checkout_module_model.domain.operations.interfaces;

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;

public interface MFPaymentLoyaltyOperationListener {

    void onPaymentLoyaltyError(MFCheckoutException e);

    void onPaymentLoyaltySuccess(DEBasketOrderPojo pojo);

}
