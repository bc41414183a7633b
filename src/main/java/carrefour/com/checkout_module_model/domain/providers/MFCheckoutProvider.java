/*
 * Serves as the single entry point for checkout network calls. Each public operation method checks
 * connectivity, builds an operation object, takes the request that object prepares and adds it to
 * a shared Volley queue under a tag. Most operations get this provider as their listener, and its
 * callbacks turn each outcome into an MFCheckoutEvent posted on the default EventBus, so callers
 * subscribe to events instead of receiving return values. getInstance must be followed by init
 * with a context before any operation, and the payment calls also need init with client and secret
 * ids. destroy cancels pending work and drops the singleton.
 */
package carrefour.com.checkout_module_model.domain.providers;

import android.content.Context;
import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.MFAddPromotionToBasketOperation;
import carrefour.com.checkout_module_model.domain.operations.MFAssociateSlotToBasketOperation;
import carrefour.com.checkout_module_model.domain.operations.MFConfirmPaymentOperation;
import carrefour.com.checkout_module_model.domain.operations.MFCreateOrderOperation;
import carrefour.com.checkout_module_model.domain.operations.MFGetLoyaltyAvailableAmountOperation;
import carrefour.com.checkout_module_model.domain.operations.MFInitiatePaymentOperation;
import carrefour.com.checkout_module_model.domain.operations.MFModifyOrderSmsOperation;
import carrefour.com.checkout_module_model.domain.operations.MFPaymentPMELoyaltyOperation;
import carrefour.com.checkout_module_model.domain.operations.MFRemovePromotionFromBasketOperation;
import carrefour.com.checkout_module_model.domain.operations.MFValidateOnSitePaymentOperation;
import carrefour.com.checkout_module_model.domain.operations.MFValidatePMEPaymentOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFAddPromotionToBasketOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFAssociateSlotToBasketOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFCreateOrderListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFGetLoyaltyAvailableAmountOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFInitiatePaymentOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFPaymentLoyaltyOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFValidateOnSitePaymentOperationListener;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFValidatePMEPaymentOperationListener;
import carrefour.com.checkout_module_model.domain.providers.interfaces.IMFCheckoutProvider;
import carrefour.com.checkout_module_model.model.event.MFCheckoutEvent;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;
import carrefour.com.checkout_module_model.utils.ConnectivityUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import de.greenrobot.event.EventBus;

/**
 * The provider implements the operation listeners itself, so one instance receives all the
 * outcomes, and subscribers tell calls apart by the event type it posts.
 */
public class MFCheckoutProvider implements MFAddPromotionToBasketOperationListener, MFAssociateSlotToBasketOperationListener,
        MFCreateOrderListener, MFGetLoyaltyAvailableAmountOperationListener, MFInitiatePaymentOperationListener, MFPaymentLoyaltyOperationListener,
        MFValidateOnSitePaymentOperationListener, MFValidatePMEPaymentOperationListener,IMFCheckoutProvider {

    /**
     * Created lazily by getInstance and cleared by destroy; the next getInstance then returns a
     * fresh provider that has no queues until init runs again.
     */
    private static MFCheckoutProvider sInstance = null;
    /**
     * Read by checkConnectivity and used in init to reach the application context for the queues.
     */
    private Context mContext;
    private static final String TAG = MFCheckoutProvider.class.getName();

    /**
     * Receives every operation request. It is created once in init and never replaced, so a second
     * init keeps the first queue.
     */
    private RequestQueue mRequestQueue;
    private String mUserAgent;

    //for image request
    private RequestQueue mImageRequestQueue;

    /**
     * Set by init(clientId, secretId) and passed to the initiate, loyalty and confirm payment
     * operations; both stay null if that init is never called.
     */
    private String clientId;
    private String secretId;
    /**
     * Private, so instances come only from getInstance.
     */
    private MFCheckoutProvider() {
    }

    /**
     * Every operation method calls this before building a request; it reads mContext, so it
     * depends on init having set the context.
     */
    protected Boolean checkConnectivity() {
        return ConnectivityUtils.isConnected(mContext);
    }

    /**
     * Synchronized, so concurrent calls cannot both create a queue. The context and user agent are
     * replaced on every call, but each queue is built only while still null, and from the
     * application context rather than the context passed in. A null context leaves both queues
     * unset. The two queues are separate instances, because getRequestQueue makes a new one on
     * each call.
     */
    public synchronized void init(Context context, String userAgent) {

        mContext = context;
        mUserAgent = userAgent;

        if (mContext != null) {

            if (mRequestQueue == null) {
                mRequestQueue = getRequestQueue(mContext.getApplicationContext());
            }

            if (mImageRequestQueue == null) {
                mImageRequestQueue = getRequestQueue(mContext.getApplicationContext());
            }

        }
    }

    @Override
    public void init(String clientId, String secretId) {
        this.clientId = clientId;
        this.secretId = secretId;

    }

    /**
     * Makes a new queue on every call; Volley.newRequestQueue also starts it, so requests run as
     * soon as they are added.
     */
    public RequestQueue getRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    /**
     * Synchronized lazy creation; the same instance is returned until destroy clears it.
     */
    public static synchronized MFCheckoutProvider getInstance() {
        if (sInstance == null) {
            sInstance = new MFCheckoutProvider();
        }

        return sInstance;
    }

    /**
     * A null request is ignored and produces no callback. An empty or null tag falls back to the
     * class name, so every queued request carries a tag that cancelAll by tag can match.
     * mRequestQueue must already exist, and only init creates it.
     */
    public <T> void askOperationExecution(Request<T> req, String tag) {

        if (req != null) {
            // set the default tag if tag is empty
            req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
            mRequestQueue.add(req);
        }
    }

    public void destroy() {
        if (mRequestQueue != null) {
            // A filter that accepts every request cancels all pending work, whatever its tag,
            // before the queue stops, so cancelled requests deliver no response callbacks.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            mRequestQueue.stop();
        }
        if (mImageRequestQueue != null) {
            mImageRequestQueue.stop();
        }
        // After this, the next getInstance builds a new provider that needs init again; any
        // reference still held to this instance keeps its stopped queues.
        sInstance = null;
    }


    /**
     * The operation methods below share this pattern: check connectivity, build the operation, and
     * queue its request under a fixed tag. When offline, the matching error callback runs at once
     * and no request is made.
     */
    @Override
    public void addPromoCodeToBasket(final String accessToken, final String orderRef, final String codePromo,final String storeRef,final String gpsPlusMode) {
        if (checkConnectivity()) {

            MFAddPromotionToBasketOperation addPromotionToBasketOperation =
                    new MFAddPromotionToBasketOperation(accessToken, storeRef, orderRef, codePromo,gpsPlusMode, this, mUserAgent);

            askOperationExecution(addPromotionToBasketOperation.getRequest(), "addPromoCodeToBasket");

        } else {
            onAddPromotionToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }

    }

    @Override
    public void removePromoCodeFromBasket(final String accessToken, final String orderRef, final String promoId,final String storeRef,final String gpsPlusMode) {
        if (checkConnectivity()) {

            // Unlike the add call, this operation is not given the user agent.
            MFRemovePromotionFromBasketOperation removePromotionFromBasketOperation =
                    new MFRemovePromotionFromBasketOperation(accessToken, storeRef, orderRef, promoId,gpsPlusMode, this);

            askOperationExecution(removePromotionFromBasketOperation.getRequest(), "removePromoCodeFromBasket");

        } else {
            // Offline, this reports through the remove-promotion path, so subscribers see
            // mfRemovePromoCodeFromBasketFailed.
            onRemovePromotionFromBasketError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void associateSlotToBasket(final String accessToken, final String orderRef, final String slotId,final String storeRef) {
        if (checkConnectivity()) {

            MFAssociateSlotToBasketOperation associateSlotOperation =
                    new MFAssociateSlotToBasketOperation(accessToken, storeRef, orderRef, slotId, this, mUserAgent);

            askOperationExecution(associateSlotOperation.getRequest(), "associateSlotToBasket");

        } else {
            // Offline, this posts mfAssoiciateSlotToBasketFailed carrying a NoInternetConnexion
            // exception.
            onAssociateSlotToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void createOrder(final String accessToken,final String orderRef,final String customer,final String storeRef,
                            final String slotId,final String delivery) {
        if (checkConnectivity()) {

            MFCreateOrderOperation createOrderOperation =
                    new MFCreateOrderOperation(accessToken, storeRef, orderRef, customer,delivery, this, mUserAgent,slotId);

            askOperationExecution(createOrderOperation.getRequest(), "createOrder");

        } else {
            // Offline, this posts mfCreateOrderFailed carrying a NoInternetConnexion exception.
            onCreateOrderError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void updateOrderSmsNotification(final String accessToken, final String orderRef, final String smsNotification,
                                           final String smsPhone, final boolean smsNotificationStatus, final String storeRef) {
        if (checkConnectivity()) {

            // No listener is handed to this operation, so its result does not come back through
            // this provider's callbacks. Only the offline case posts an event, and it uses
            // mfCreateOrderFailed.
            MFModifyOrderSmsOperation modifyOrderSmsOperation =
                    new MFModifyOrderSmsOperation(accessToken, storeRef, orderRef, smsNotification, smsPhone, smsNotificationStatus, mUserAgent);

            askOperationExecution(modifyOrderSmsOperation.getRequest(), "updateOrderSmsNotification");

        } else {
            onCreateOrderError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void validateOnSitePayment(String accessToken, String orderRef,String storeRef,String gpsPlusMode) {
        if (checkConnectivity()) {

            MFValidateOnSitePaymentOperation validateOnSitePaymentOperation =
                    new MFValidateOnSitePaymentOperation(accessToken, storeRef, orderRef, gpsPlusMode, this, mUserAgent);

            askOperationExecution(validateOnSitePaymentOperation.getRequest(), "validateOnSitePayment");

        } else {
            // Offline, this posts mfValidateOnSitePaymentFailed.
            onValidateOnSitePaymentError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }


    /**
     * pmeAddress and pmeBillingAddress go to the operation as they are. On success,
     * onInitiatePaymentSuccess receives the transaction URL, transaction key, URL and order
     * reference that the operation reports.
     */
    @Override
    public void initiatePayment(String accessToken, String orderRef, String storeref, double fidelityCardAmount, String fidelityCardNumber,
                                boolean isPMG, String returnUrl, DEAddressGateWay pmeAddress, DEAddressGateWay pmeBillingAddress) {
        if (checkConnectivity()) {

            // Client and secret ids come from init(clientId, secretId); offline reports as
            // mfInitiatePaymentFailed.
            MFInitiatePaymentOperation initiatePaymentOperation =
                    new MFInitiatePaymentOperation(accessToken, clientId, secretId, orderRef, fidelityCardNumber, storeref, fidelityCardAmount, returnUrl, this, isPMG,  mUserAgent, pmeAddress, pmeBillingAddress);

            askOperationExecution(initiatePaymentOperation.getRequest(), "initiatePayment");

        } else {
            onInitiatePaymentError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    /**
     * Results return through onPaymentLoyaltyError and onPaymentLoyaltySuccess, which post the
     * same event types as validatePmePayment, so subscribers cannot tell the two calls apart by
     * type. The queue tag is paymentLoyalty, not the method name.
     */
    @Override
    public void validatePaymentLoyalty(String accessToken, String orderRef, String storeRef, double amount, String codeFidelity,DEAddressGateWay pmeAddress, DEAddressGateWay pmeBillingAddress) {
        if (checkConnectivity()) {

            MFPaymentPMELoyaltyOperation paymentLoyaltyOperation =
                    new MFPaymentPMELoyaltyOperation(accessToken, clientId, secretId, orderRef, codeFidelity, storeRef, amount, this, mUserAgent, pmeAddress, pmeBillingAddress);

            askOperationExecution(paymentLoyaltyOperation.getRequest(), "paymentLoyalty");

        } else {
            onPaymentLoyaltyError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }


    @Override
    public void confirmPayment(String accessToken, String orderRef, String transactionKey, String transactionUrl, String returnUrl) {
        if (checkConnectivity()) {

            // Uses the client and secret ids from init(clientId, secretId), as the initiate and
            // loyalty calls do.
            MFConfirmPaymentOperation confirmPaymentOperation =
                    new MFConfirmPaymentOperation(accessToken, clientId, secretId, orderRef, transactionKey, transactionUrl, returnUrl, this, mUserAgent);

            askOperationExecution(confirmPaymentOperation.getRequest(), "confirmPayment");

        } else {
            // Offline reports as mfCreateOrderFailed, the type the confirm operation reports with.
            onCreateOrderError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void getLoyaltyAvailableAmount(String accessToken, String orderRef, String storeRef, String customerNumber, String fidelityCardNumber) {
        if (checkConnectivity()) {

            MFGetLoyaltyAvailableAmountOperation loyaltyAvailableAmountOperation =
                    new MFGetLoyaltyAvailableAmountOperation(accessToken, orderRef, storeRef, customerNumber, fidelityCardNumber, this, mUserAgent);

            askOperationExecution(loyaltyAvailableAmountOperation.getRequest(), "getLoyaltyAvailableAmount");

        } else {
            // Offline, this posts mfGetLoyaltyAvailableAmountFailed. On success the amount arrives
            // as the event's only argument.
            onGetLoyaltyAvailableAmountError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }

    @Override
    public void validatePmePayment(String accessToken, String orderRef, double loyaltyTotalAmount, String storeRef, String gpsPlusMode) {
        if (checkConnectivity()) {

            // The operation builds its request in its constructor, so getRequest returns a ready
            // request here and it goes straight to the queue.
            MFValidatePMEPaymentOperation pmePaymentOperation =
                    new MFValidatePMEPaymentOperation(accessToken, storeRef, orderRef, loyaltyTotalAmount, gpsPlusMode, this, mUserAgent);

            askOperationExecution(pmePaymentOperation.getRequest(), "validatePmePayment");

        } else {
            // Offline reports as mfValidatePMEPaymentFailed, the PME validation
            // event.
            onValidatePMEPaymentError(new MFCheckoutException(MFCheckoutExceptionCode.NoInternetConnexion));
        }
    }


    /**
     * Each error callback wraps the exception in an event of its failed type and posts it on the
     * default EventBus; subscribers read the exception from the event.
     */
    @Override
    public void onAddPromotionToBasketError(MFCheckoutException exception) {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfAddPromoCodeToBasketFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onAddPromotionToBasketSuccess(String orderRef, String promotionTitle, String promotionPrice) {
        // Success events carry a null exception. Here the order reference, promotion title and
        // promotion price are attached in that order, so subscribers must read them by position.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfAddPromoCodeToBasketSuccessed, null);
        mfCheckoutEvent.setArguments(orderRef, promotionTitle, promotionPrice);

        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onRemovePromotionFromBasketError(MFCheckoutException exception) {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfRemovePromoCodeFromBasketFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onRemovePromotionFromBasketSuccess(String orderRef, String promotionTitle, String promotionPrice) {
        // Same argument order as the add success: order reference, title, price.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfRemovePromoCodeFromBasketSuccessed, null);
        mfCheckoutEvent.setArguments(orderRef, promotionTitle, promotionPrice);

        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onAssociateSlotToBasketError(MFCheckoutException exception) {
        // Also reached directly when associateSlotToBasket finds no connection.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfAssoiciateSlotToBasketFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onAssociateSlotToBasketSuccess() {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfAssoiciateSlotToBasketSuccessed, null);
        EventBus.getDefault().post(mfCheckoutEvent);
    }


    @Override
    public void onValidateOnSitePaymentError(MFCheckoutException exception) {
        // Also reached directly when validateOnSitePayment finds no connection.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidateOnSitePaymentFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onValidateOnSitePaymentSuccess() {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidateOnSitePaymentSuccessed, null);
        EventBus.getDefault().post(mfCheckoutEvent);
    }


    @Override
    public void onCreateOrderError(MFCheckoutException exception) {
        // Receives failures from create order and from the offline cases of
        // updateOrderSmsNotification and confirmPayment, so an mfCreateOrderFailed event alone
        // does not show which call failed.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfCreateOrderFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onCreateOrderSuccess(DEBasketOrderPojo pojo) {
        // The order pojo is attached as the only argument.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfCreateOrderSuccessed, null);
        mfCheckoutEvent.setArguments(pojo);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onInitiatePaymentError(MFCheckoutException exception) {
        // Receives both operation failures and the offline case of initiatePayment.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfInitiatePaymentFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onInitiatePaymentSuccess(String transactionUrl, String transactionKey, String url, String orderRef) {
        // Arguments are attached in listener order: transaction URL, transaction key, URL, order
        // reference.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfInitiatePaymentSuccessed, null);
        mfCheckoutEvent.setArguments(transactionUrl, transactionKey, url, orderRef);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onGetLoyaltyAvailableAmountError(MFCheckoutException exception) {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfGetLoyaltyAvailableAmountFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onGetLoyaltyAvailableAmountSuccess(double amout) {
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfGetLoyaltyAvailableAmountSuccessed, null);
        // The amount is attached as the only argument, for example 12.5 for an available balance
        // of 12.5.
        mfCheckoutEvent.setArguments(amout);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onValidatePMEPaymentError(MFCheckoutException exception) {
        // Receives the mapped HTTP failures from MFValidatePMEPaymentOperation as well as the
        // offline case of validatePmePayment.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidatePMEPaymentFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onValidatePMEPaymentSuccess() {
        // Carries no arguments; the transaction URL and key saved by MFValidatePMEPaymentOperation
        // are held by the checkout manager.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidatePMEPaymentSuccessed, null);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onPaymentLoyaltyError(MFCheckoutException exception) {
        // Loyalty payment failures reuse the PME validation failure type.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidatePMEPaymentFailed, exception);
        EventBus.getDefault().post(mfCheckoutEvent);
    }

    @Override
    public void onPaymentLoyaltySuccess(DEBasketOrderPojo pojo) {
        // Reuses the PME validation success type, and the order pojo received here is not attached
        // to the event.
        MFCheckoutEvent mfCheckoutEvent = new MFCheckoutEvent(MFCheckoutEvent.Type.mfValidatePMEPaymentSuccessed, null);
        EventBus.getDefault().post(mfCheckoutEvent);
    }
}
