/*
 * Sends one POST that validates a payment for an order, with the loyalty amount and store
 * reference in the query string, and reports the outcome to a single listener. The constructor
 * stores its inputs and builds the Volley request at once, so getRequest is ready to be handed to
 * a queue; nothing here queues it. A JSON reply that holds both transaction fields is saved in the
 * checkout manager before the success callback runs. HTTP failures are mapped to checkout
 * exception codes by status, and the result goes to the error callback.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.MFCheckoutManager;
import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFValidatePMEPaymentOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.utils.LogUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request built below gets this instance as both its response listener and its error listener,
 * so Volley's results arrive in onResponse and onErrorResponse here.
 */
public class MFValidatePMEPaymentOperation implements IMFCheckoutOperation, Response.ErrorListener,
        Response.Listener {

    private static final String TAG = MFValidatePMEPaymentOperation.class.getName();

    public static final String PAYMENT_INITIALIZE_URL = "paymentUrl";
    public static final String PAYMENT_INITIALIZE_TRANSACTIONKEY = "transactionKey";

    /**
     * Initial timeout in milliseconds for the retry policy; later attempts grow from it by the
     * library's default backoff multiplier.
     */
    public static final int TIMEOUT_MS = 25000; // 25 seconds



    private Request mRequest;
    /**
     * Set only on the error path, so it stays null after a success and getException returns null
     * until an HTTP failure has been mapped.
     */
    private MFCheckoutException mException;

    private MFValidatePMEPaymentOperationListener mMFValidatePMEPaymentOperationListener;

    private String mOrderRef;
    private String mStoreRef;
    private String mUserAgent;
    private String mAccessToken;
    /**
     * initRequest joins this and the path with plain concat, so this value must already end with
     * whatever separator the path needs.
     */
    private String mUrl;
    private double mLoyaltyTotalAmount;

    public MFValidatePMEPaymentOperation(String url, String accessToken, String orderRef, double loyaltyTotalAmount,
                                              String storeRef,
                                              MFValidatePMEPaymentOperationListener mfValidatePMEPaymentOperationListener,
                                              String userAgent) {
        mMFValidatePMEPaymentOperationListener = mfValidatePMEPaymentOperationListener;
        mOrderRef = orderRef;
        mUrl = url;
        mLoyaltyTotalAmount = loyaltyTotalAmount;
        mAccessToken = accessToken;
        mUserAgent = userAgent;
        mStoreRef=storeRef;
        // The request is built inside the constructor, so every field above must be assigned
        // before this call.
        initRequest();
    }
    /**
     * Headers are fixed when the request is built: the access token always goes in a Token header,
     * and User-Agent is added only when a non-empty agent was given.
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        headers.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent)) {
            headers.put("User-Agent", mUserAgent);
        }

        return headers;
    }

    @Override
    public Request getRequest() {
        return mRequest;
    }

    @Override
    public void setRequest(Request request) {
        mRequest = request;
    }

    @Override
    public MFCheckoutException getException() {
        return mException;
    }

    @Override
    public void initRequest() {

        // Values fill the template by position: orderRef A1, amount 12.5 and storeRef S2 give
        // service/payment/validatePayment/A1?loyaltyAmount=12.5&storeRef=S2. String.valueOf on a
        // double always prints a decimal part, so an amount of 10 is sent as 10.0.
        String urlParams = String.format("service/payment/validatePayment/%1$s?loyaltyAmount=%2$s&storeRef=%3$s", mOrderRef,
                String.valueOf(mLoyaltyTotalAmount), mStoreRef);

        final String url = mUrl.concat(urlParams);


        // The map is captured once, and the overridden getHeaders returns it on every send,
        // retries included, so a token changed after construction does not reach this request.
        final HashMap<String, String> headers = this.getJSONRequestHeaderMap();

        // POST whose body is the empty JSON object from getParams.
        JsonObjectRequest jsRequest = new JsonObjectRequest(Request.Method.POST, url, getParams(), this, this) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };

        // init timeout
        jsRequest.setRetryPolicy(new DefaultRetryPolicy(MFValidatePMEPaymentOperation.TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        setRequest(jsRequest);
    }

    public MFValidatePMEPaymentOperationListener getMfSignInOperationFinishListener() {
        return mMFValidatePMEPaymentOperationListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An error with no HTTP response yields status 0, which falls to the default branch of the
        // mapping and keeps the error text.
        extractFailureForFidelityFailure(getVolleyErrorStatusCode(error), error.toString());
    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log(LogUtils.Type.d, TAG, response.toString());

        // JsonObjectRequest delivers a JSONObject, so this cast matches what the request produces.
        JSONObject jsonResponse = (JSONObject) response;

        if (jsonResponse != null) {
            try {
                // Both keys are required: getString throws JSONException when either is missing,
                // which turns a partial reply into a ParameterMissing error rather than a success.
                String transactionUrl = jsonResponse.getString("transactionUrl");
                String transactionKey = jsonResponse.getString(PAYMENT_INITIALIZE_TRANSACTIONKEY);

                // save transaction url and transaction key in checkout manager
                MFCheckoutManager.getInstance().savePaymentParametrs(transactionUrl, transactionKey, null);

                // The success callback runs only after the save call returns and carries no data,
                // so listeners must read the transaction values from the checkout manager.
                getMfSignInOperationFinishListener().onValidatePMEPaymentSuccess();

            }catch (JSONException eL) {
                if (eL!=null) {
                    LogUtils.log(LogUtils.Type.e, TAG, eL.toString());
                }
                getMfSignInOperationFinishListener().onValidatePMEPaymentError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
            }

        } else {
            getMfSignInOperationFinishListener().onValidatePMEPaymentError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
        }


    }

    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        // Returns the HTTP status when the error carries a response and 0 otherwise, for example
        // when the request failed before any response arrived.
        return error.networkResponse != null ? error.networkResponse.statusCode : 0;
    }

    private JSONObject getParams() {
        return new JSONObject();
    }

    /**
     * extract url from the given data
     *
     * @param data the data to search
     * @return the url, or an empty string if none is found
     */
    private static final String URL_PATTERN = "action=\"(.*?)\"";
    private String extractUrlFromData(String data) {
        Pattern p = Pattern.compile(URL_PATTERN,Pattern.CASE_INSENSITIVE);
        final Matcher m = p.matcher(data);
        if (m.find()) {
            return m.group(1);
        }
        else {
            return "";
        }
    }

    /**
     * extract transactionKey from the given data
     *
     * @param data the data to search
     * @return the transaction key, or an empty string if none is found
     */
    private static final String TRANSACTION_KEY_PATTERN= "name=.?data.*value=\"(.*?)\"";
    private String extractTransactionKeyFromData(String data) {
        Pattern p = Pattern.compile(TRANSACTION_KEY_PATTERN,Pattern.CASE_INSENSITIVE);
        final Matcher m = p.matcher(data);
        if (m.find()) {
            return m.group(1);
        }
        else {
            return "";
        }
    }

    /**
     * Known statuses map to fixed codes: 400 to FidelityServerUnavailable; 404, 406, 410 and 415
     * to FidelityCannotBeBooked; 409 to SlotFull; 412 to FidelityRemainingAmountNotZero. Any other
     * status, 0 included, keeps the raw number and the error text, so a 500 reaches the listener
     * as a code-500 exception. The result is stored in mException before the listener is told.
     */
    private void extractFailureForFidelityFailure(int errorCode, String messsage) {
        switch (errorCode) {
            case 400:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityServerUnavailable);
                break;
            case 404:
            case 406:
            case 410:
            case 415:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityCannotBeBooked);
                break;
            case 409:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.SlotFull);
                break;
            case 412:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
                break;

            default:
                mException = new MFCheckoutException(errorCode, messsage);
                break;
        }
        getMfSignInOperationFinishListener().onValidatePMEPaymentError(mException);
    }
}
