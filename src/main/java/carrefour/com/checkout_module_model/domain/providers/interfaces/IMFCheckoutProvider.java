/*
 * Declares the checkout operations a provider must implement for one basket and store: setup, slot
 * association, promo codes, loyalty balance and payment, payment start and confirmation, on-site
 * and PME validation, SMS notification and order creation. Every method returns void, so any
 * outcome must reach callers some other way than a return value. Most methods take the basket id
 * and an auth token, and several take the store id, so callers need these values first.
 */
package carrefour.com.checkout_module_model.domain.providers.interfaces;

import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;

public interface IMFCheckoutProvider {
    /**
     * Takes only the basket and store ids, with no token, unlike most other operations here.
     */
    void init(String basketId,String storeId);

    /**
     * Takes two DEAddressGateWay values in a row with no distinguishing names, so callers and
     * implementations must agree on which is which by position; loyaltyEnabled is typed double,
     * not boolean.
     */
    void initiatePayment(String token,
                         String basketId,
                         String fidelitySlotGroupId,
                         double loyaltyEnabled,
                         String phoneNumber,
                         boolean smsNotification,
                         String storeId,
                         DEAddressGateWay deAddressGateWay,
                         DEAddressGateWay deAddressGateWay1);

    void associateSlotToBasket(String basketId,
                               String token,
                               String idSlot, String storeId);

    void validateOnSitePayment(String basketId,
                               String caisseOnline,
                               String token,
                               String messagePMEPayment);

    void updateOrderSmsNotification(String phoneNumber, String queryParams, String basketId, String token, boolean smsNotification, String user);

    void createOrder(String token, String basketId, String storeQueryParam,String fidelityItemGroupId,String onSites,final String orderId);

    void confirmPayment(String token, String basketId, String paymentStatus,String storeId, String queryParams);

    void getLoyaltyAvailableAmount(final String basketId,
                                   final String url,
                                   final String tokenLoyalty,
                                   final String storeId,
                                   final String amount);

    /**
     * Takes a QR code payload string and an amount instead of a basket id or token.
     */
    void validatePmePayment(String qrCodeDataString, final String storeId, double amount, String caisseOnline, String messagePMEPayment);

    /**
     * Takes the same pair of DEAddressGateWay arguments as initiatePayment, again told apart only
     * by position.
     */
    void validatePaymentLoyalty(String cardId, String selectedStores, String loyaltyFidelity,
                                double remainingAmount,
                                String loyaltyMethodId,
                                DEAddressGateWay deAddressGateWay,
                                DEAddressGateWay deAddressGateWay1);

    void addPromoCodeToBasket(String basketId,
                              String codePromo,
                              String token,
                              String slotGroupId,
                              String storeId);

    /**
     * Puts storeId first, unlike addPromoCodeToBasket where basketId comes first, so argument
     * order differs between the two promo methods.
     */
    void removePromoCodeFromBasket(String storeId,
                                   String token,
                                   String basketId,
                                   String promo,
                                   String promoId);
}
