package carrefour.com.checkout_module_model.domain.managers;

import android.content.Context;
import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.interfaces.MFCheckoutManagerAPI;
import carrefour.com.checkout_module_model.domain.providers.MFCheckoutProvider;
import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Facade over MFCheckoutProvider. All state lives in static fields, so every caller shares one
 * checkout session: the order, order id, payment parameters and promo code list.
 */
public class MFCheckoutManager implements MFCheckoutManagerAPI {
    /**
     * init uses this when the url it is given is empty or does not contain "http".
     */
    public static final String URL_ORDER_DRIVE = "https://checkout.example/convertigo/api";

    private static final String TAG = MFCheckoutManager.class.getName();
    private static Context sContext;
    private static MFCheckoutManager sInstance;
    /**
     * Local record of promo codes already applied. It stays null until init or
     * resetCurrentCodePromoList runs, and addPromoCodeToLocalList creates it on demand.
     */
    private static AbstractList<String> sCurrentCodePromoList;
    private static DEBasketOrderPojo sDEBasketOrderPojo;
    /**
     * Base url for the basket, slot, promo, on-site, PME and order calls, set only by init.
     * Operations append "service/basket/..." with no separator, so this value must end with a
     * slash.
     */
    private static String sUrl;
    private static String sPaymentUrl;
    private static String sTransactionData;
    private static String sOrderId;
    /**
     * Base url for initiatePayment, validatePaymentLoyalty and confirmPayment. Only initAPIGateWay
     * sets it, and it is null until then.
     */
    private static String apiUrl;

    /**
     * Private, so getInstance is the only way to get the manager.
     */
    private MFCheckoutManager() {

    }

    /**
     * This function is used to get the single instance of the Manager
     *
     * @return The Manager
     */
    public static synchronized MFCheckoutManager getInstance() {
        // Because getInstance is synchronized, concurrent first calls still create only one
        // instance.
        if (sInstance == null) {
            sInstance = new MFCheckoutManager();
        }
        return sInstance;
    }

    /**
     * This function is used to initialise the manager with parameters ,must be called before each use of Manager on project launch
     *
     * @param context     The Context of the application
     * @param url         The URL of api
     * @param providerKey The provider key
     */
    public synchronized void init(Context context, String url, String providerKey) {
        sContext = context;
        // "http" may appear anywhere in the string, not only at the start. Text without it, such
        // as "api.local/", falls back to the default.
        if (TextUtils.isEmpty(url) || !url.contains("http")) {
            // fall back to the default url
            url = URL_ORDER_DRIVE + "/";
        }

        MFCheckoutManager.sUrl = url;

        // The provider receives the context and key here. initAPIGateWay calls a different
        // provider init with the key and the localization secret.
        MFCheckoutProvider.getInstance().init(sContext, providerKey);

        // initialisation of the current promoList
        resetCurrentCodePromoList();
    }

    /**
     * This function is used to initialise the manager with parameters ,must be called before each use of Manager on project launch
     *
     * @param url         The URL of api
     * @param providerKey The provider key
     */
    public synchronized void initAPIGateWay(String url, String providerKey, String localizationSecret) {
        // Unlike init, there is no fallback: a null or empty url is stored as given and later used
        // by the gateway payment calls.
        MFCheckoutManager.apiUrl = url;

        MFCheckoutProvider.getInstance().init(providerKey, localizationSecret);
    }

    /**
     * This function is used to check loyalty amount of the current order
     *
     * @param accessToken  The Token Of the current order
     * @param storeRef     The store Reference
     * @param basketRef    The Current Order reference
     * @param loyaltyRef   The Loyalty Reference
     * @param tenantIdName The Tenant Id
     */
    @Override
    public void getLoyaltyAvailableAmount(String accessToken, String storeRef, String basketRef, String loyaltyRef, String tenantIdName) {
        MFCheckoutProvider.getInstance().getLoyaltyAvailableAmount(accessToken, storeRef, basketRef, loyaltyRef, tenantIdName);
    }

    /**
     * This function is used to add promo code to an order
     *
     * @param accessToken The Token Of the current order
     * @param basketRef   The reference of the current order
     * @param promoCode   The promotion code
     * @param storeRef    The store Reference
     */
    @Override
    public void addPromoCodeToBasket(String accessToken, String basketRef, String promoCode, String storeRef) {
        MFCheckoutProvider.getInstance().addPromoCodeToBasket(sUrl, accessToken, basketRef, promoCode, storeRef);
    }

    /**
     * This function is used to remove promo code to an order
     *
     * @param accessToken The Token Of the current order
     * @param basketRef   The reference of the current order
     * @param promoCode   The promotion code
     * @param storeRef    The store Reference
     */
    @Override
    public void removePromoCodeFromBasket(String accessToken, String basketRef, String promoCode, String storeRef) {
        MFCheckoutProvider.getInstance().removePromoCodeFromBasket(sUrl, accessToken, basketRef, promoCode, storeRef);
    }

    /**
     * This function is used to associate slot to an order
     *
     * @param accessToken The Token Of the current order
     * @param basketRef   The reference of the current order
     * @param slotId      The delivery slot Id
     */
    @Override
    public void associateSlotToBasket(String accessToken, String basketRef, String slotId) {
        MFCheckoutProvider.getInstance().associateSlotToBasket(sUrl, accessToken, basketRef, slotId);
    }

    /**
     * This function is used to validate on site payment
     *
     * @param accessToken The Token Of the current order
     * @param basketRef   The reference of the current order
     * @param storeRef    The store reference
     */
    @Override
    public void validateOnSitePayment(String accessToken, String basketRef, String storeRef) {
        MFCheckoutProvider.getInstance().validateOnSitePayment(sUrl, accessToken, basketRef, storeRef);
    }

    /**
     * This function is used to initiate the payment
     *
     * @param accessToken      The Token Of the current order
     * @param basketRef        The reference of the current order
     * @param amount           The Order Amount
     * @param currency         The Current Currency
     * @param onLoyalty        Whether he uses loyalty account
     * @param email            The User email
     * @param billingAddress   The user billing address
     * @param shippingAddress  The user shipping address
     */
    @Override
    public void initiatePayment(String accessToken, String basketRef, double amount, String currency,
                                boolean onLoyalty, String email, DEAddressGateWay billingAddress, DEAddressGateWay shippingAddress) {
        // The gateway calls use apiUrl, not sUrl, so initAPIGateWay must run before
        // initiatePayment, validatePaymentLoyalty and confirmPayment.
        MFCheckoutProvider.getInstance().initiatePayment(apiUrl, accessToken, basketRef, amount, currency, onLoyalty, email, billingAddress, shippingAddress);
    }

    /**
     * This function is used to validate the payment in loyalty account
     *
     * @param accessToken      The Token Of the current order
     * @param basketRef        The reference of the current order
     * @param amount           The Order Amount
     * @param loyaltyRef       The Loyalty Reference
     * @param billingAddress   The user billing address
     * @param shippingAddress  The user shipping address
     */
    @Override
    public void validatePaymentLoyalty(String accessToken, String basketRef, double amount, String loyaltyRef,
                                       DEAddressGateWay billingAddress, DEAddressGateWay shippingAddress) {
        MFCheckoutProvider.getInstance().validatePaymentLoyalty(apiUrl, accessToken, basketRef, amount,
                loyaltyRef, billingAddress, shippingAddress);
    }

    /**
     * This function is used to validate pme loyalty account
     *
     * @param accessToken The Token Of the current order
     * @param amount      The Order Amount
     * @param basketRef   The reference of the current order
     * @param storeRef    The store reference
     */
    @Override
    public void validatePmePayment(String accessToken, double amount, String basketRef, String storeRef) {
        MFCheckoutProvider.getInstance().validatePmePayment(sUrl, accessToken, amount, basketRef, storeRef);
    }

    /**
     * This function is used to create new order to the current order
     *
     * @param accessToken     The Token Of the current order
     * @param basketRef       The reference of the current order
     * @param storeRef        The store reference
     * @param smsNotification True to activate sms notification
     * @param phoneNumber     The user phone number
     */
    @Override
    public void createOrder(String accessToken, String basketRef, String storeRef, Boolean smsNotification, String phoneNumber) {
        // The Boolean is sent as text: true becomes "true" and null becomes "null".
        MFCheckoutProvider.getInstance().createOrder(sUrl, accessToken, basketRef, storeRef, String.valueOf(smsNotification), phoneNumber);
    }

    /**
     * This function is used to update sms notification to the order
     *
     * @param accessToken     The Token Of the current order
     * @param basketRef       The reference of the current order
     * @param orderId         The order id
     * @param smsNotification True to activate sms notification
     * @param phoneNumber     The user phone number
     */
    @Override
    public void updateOrderSmsNotification(String accessToken, String basketRef, String orderId, boolean smsNotification, String phoneNumber) {
        MFCheckoutProvider.getInstance().updateOrderSmsNotification(sUrl, accessToken, basketRef, orderId, smsNotification, phoneNumber);
    }

    /**
     * This function is used to get the current Server Url
     *
     * @return The server url
     */
    @Override
    public String getCurrentServerUrl() {
        return sUrl;
    }

    /**
     * This function is used to confirm payment to the order
     *
     * @param accessToken     The Token Of the current order
     * @param basketRef       The reference of the current order
     * @param orderId         The Order id
     * @param storeRef        The store Reference
     */
    @Override
    public void confirmPayment(String accessToken, String basketRef, String orderId, String storeRef) {
        MFCheckoutProvider.getInstance().confirmPayment(apiUrl, accessToken, basketRef, orderId, storeRef);
    }

    /**
     * This function is used to save the current order as volatile order
     *
     * @param pDEBasketOrderPojo The Current Order
     */
    @Override
    public void saveVolatileOrder(DEBasketOrderPojo pDEBasketOrderPojo) {
        // Only the reference is kept, so later changes to the passed object show through
        // getCurrentOrder.
        sDEBasketOrderPojo = pDEBasketOrderPojo;
    }

    /**
     * This function is used to reset the current promo code list
     */
    @Override
    public void resetCurrentCodePromoList() {
        // Discards every locally recorded code. Codes already applied to the server basket are not
        // touched.
        sCurrentCodePromoList = new ArrayList<>();
    }

    /**
     * This function is used to get the current order
     *
     * @return The current Order
     */
    @Override
    public DEBasketOrderPojo getCurrentOrder() {
        return sDEBasketOrderPojo;
    }

    /**
     * This function is used to save the payment parameters
     *
     * @param paymentUrl      The payment URL
     * @param transactionData The Transaction data
     * @param orderId         The Order id
     */
    @Override
    public void savePaymentParametrs(String paymentUrl, String transactionData, String orderId) {
        sPaymentUrl = paymentUrl;
        sTransactionData = transactionData;
        // This is the only method that sets sOrderId. resetCurrentOrder clears it, but leaves the
        // payment url and transaction data in place.
        sOrderId = orderId;
    }

    /**
     * This function is used to get the payment url
     *
     * @return The payment URL
     */
    @Override
    public String getPaymentUrl() {
        return sPaymentUrl;
    }

    /**
     * This function is used to get the transaction data
     *
     * @return The transaction data
     */
    @Override
    public String getTransactionData() {
        return sTransactionData;
    }

    /**
     * This function is used to destroy the Manager class
     */
    @Override
    public void onDestroy() {
        // Only the provider is torn down. The static fields keep their values until they are reset
        // or init runs again.
        MFCheckoutProvider.getInstance().destroy();
    }

    /**
     * This function is used to remove the promo code from the list
     *
     * @param code The promo code
     * @return True if promo code remove success, else false
     */
    @Override
    public boolean RemovePromoCodeFromLocalList(String code) {
        boolean success = false;
        // Returns false and changes nothing for a null or empty code, a missing list, or a code
        // that is not recorded.
        if (!TextUtils.isEmpty(code) && sCurrentCodePromoList != null &&
                sCurrentCodePromoList.contains(code)) {
            sCurrentCodePromoList.remove(code);
            success = true;
        }
        return success;
    }

    /**
     * This function is used to add the promo code to the list
     *
     * @param code The promo code
     * @return True if promo code added success, else false
     */
    @Override
    public boolean addPromoCodeToLocalList(String code) {
        boolean success = false;
        // Creates the list if init has not run yet, so codes can be added before init.
        if (sCurrentCodePromoList == null) {
            resetCurrentCodePromoList();
        }
        // Empty codes and duplicates are refused and reported as false, so each code is recorded
        // at most once.
        if (!TextUtils.isEmpty(code) && !sCurrentCodePromoList.contains(code)) {
            sCurrentCodePromoList.add(code);
            success = true;
        }
        return success;
    }

    /**
     * This function is used to reset the current order and order id
     */
    @Override
    public void resetCurrentOrder() {
        // The payment url and transaction data are not cleared here.
        sDEBasketOrderPojo = null;
        sOrderId = null;
    }

    /**
     * This function is used to get the order id
     *
     * @return The order id
     */
    @Override
    public String getOrderId() {
        return sOrderId;
    }
}
