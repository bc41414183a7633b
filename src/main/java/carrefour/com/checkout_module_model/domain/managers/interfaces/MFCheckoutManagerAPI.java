package carrefour.com.checkout_module_model.domain.managers.interfaces;

import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;

/**
 * Contract of the checkout manager. The network methods return nothing, so their outcome never
 * comes back through this interface. Only the local promo list methods return a boolean, true when
 * the list changed. The getters return what the matching save or init call stored last, and null
 * if it was never stored. Some parameter names differ from the implementation while keeping the
 * same order and meaning: ressourceRef is the store reference, codeFid the loyalty reference and
 * origin the tenant id. getLoyaltyAvailableAmount and addPromoCodeToBasket call the provider with
 * no further checks. initiatePayment, validatePaymentLoyalty and confirmPayment depend on the
 * gateway url; the other network calls depend on the url given at init. resetCurrentOrder clears
 * only the order and order id. resetCurrentCodePromoList clears only the local list.
 */
public interface MFCheckoutManagerAPI {

    /**
     * This function is used to check loyalty amount of the current order
     * @param accessToken
     * @param ressourceRef
     * @param basketRef
     * @param codeFid
     * @param origin
     */
    void getLoyaltyAvailableAmount(String accessToken, String ressourceRef, String basketRef, String codeFid, String origin);

    /**
     * This function is used to add promo code to an order
     * @param accessToken
     * @param basketRef
     * @param code
     * @param storeRef
     */
    void addPromoCodeToBasket(String accessToken, String basketRef, String code, String storeRef);

    /**
     * This function is used to remove promo code from an order
     * @param accessToken
     * @param basketRef
     * @param code
     * @param storeRef
     */
    void removePromoCodeFromBasket(String accessToken, String basketRef, String code, String storeRef);

    /**
     * This function is used to associate slot to an order
     * @param accessToken
     * @param basketRef
     * @param slotId
     */
    void associateSlotToBasket(String accessToken, String basketRef, String slotId);

    /**
     * This function is used to validate pme payment
     * @param accessToken
     * @param amount
     * @param basketRef
     * @param ressourceRef
     */
    void validatePmePayment(String accessToken, double amount, String basketRef, String ressourceRef);

    /**
     * This function is used to validate on site payment
     * @param accessToken
     * @param basketRef
     * @param ressourceRef
     */
    void validateOnSitePayment(String accessToken, String basketRef, String ressourceRef);

    /**
     * This function is used to create the order
     * @param accessToken
     * @param basketRef
     * @param storeRef
     * @param isSmsNotification
     * @param phoneNumber
     */
    void createOrder(String accessToken, String basketRef, String storeRef, Boolean isSmsNotification, String phoneNumber);

    /**
     * This function is used to update the order sms notification
     * @param accessToken
     * @param basketRef
     * @param orderId
     * @param smsNotification
     * @param phoneNumber
     */
    void updateOrderSmsNotification(String accessToken, String basketRef, String orderId, boolean smsNotification, String phoneNumber);

    /**
     * This function is used to get the server url
     * @return
     */
    String getCurrentServerUrl();

    /**
     * This function is used to confirm the payment
     * @param accessToken
     * @param basketRef
     * @param orderId
     * @param ressourceRef
     */
    void confirmPayment(String accessToken, String basketRef, String orderId, String ressourceRef);

    /**
     * This function is used to init payment
     * @param accessToken
     * @param basketRef
     * @param amount
     * @param currencyCodeISO
     * @param useLoyaltyAccount
     * @param mail
     * @param billingAddress
     * @param shippingAddress
     */
    void initiatePayment(String accessToken, String basketRef, double amount, String currencyCodeISO, boolean useLoyaltyAccount,
                         String mail, DEAddressGateWay billingAddress, DEAddressGateWay shippingAddress);

    /**
     * This function is used to validate payment loyalty
     * @param accessToken
     * @param basketRef
     * @param amount
     * @param codeFid
     * @param billingAddress
     * @param shippingAddress
     */
    void validatePaymentLoyalty(String accessToken, String basketRef, double amount, String codeFid, DEAddressGateWay billingAddress, DEAddressGateWay shippingAddress);

    /**
     * This function is used to save volatile order
     * @param pDEBasketOrderPojo
     */
    void saveVolatileOrder(DEBasketOrderPojo pDEBasketOrderPojo);

    /**
     * This function is used to reset the code promo list
     */
    void resetCurrentCodePromoList();

    /**
     * This function is used save payment parameters
     * @param paymentUrl
     * @param transactionData
     * @param orderID
     */
    void savePaymentParametrs(String paymentUrl, String transactionData, String orderID);

    /**
     * This function is used to get the payment url
     * @return
     */
    String getPaymentUrl();

    /**
     * This function is used to get the transaction data after payment validate
     * @return
     */
    String getTransactionData();

    /**
     * This function is used cancel all operations and destroy the manager
     */
    void onDestroy();

    /**
     * Removes the promo code from pool of list
     * @param code
     * @return
     */
    boolean RemovePromoCodeFromLocalList(String code);

    /**
     * This function is used to add promo code to local promo code list
     * @param code
     * @return
     */
    boolean addPromoCodeToLocalList(String code);

    /**
     * This function is used to get the current order
     * @return
     */
    DEBasketOrderPojo getCurrentOrder();

    /**
     * This function is used to reset the current order
     */
    void resetCurrentOrder();

    /**
     * This function is used to get the order id
     * @return
     */
    String getOrderId();
}
