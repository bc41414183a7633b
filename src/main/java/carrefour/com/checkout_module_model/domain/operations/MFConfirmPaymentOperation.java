/*
 * Confirms a payment by sending an authenticated PUT to the payments endpoint, then reports the
 * result to a create-order listener. The constructor stores the connection values, the customer
 * reference and the token and data strings, then builds the Volley request at once. Callers fetch
 * that request through getRequest and queue it themselves. On success, onResponse copies the
 * detailed order of the reply into a basket order, saves it through the checkout manager and calls
 * the listener's success method. On failure, onErrorResponse parses any error body and picks an
 * exception from the HTTP status (for a 500, from the body's error code). It stores that exception
 * in mException and passes it to the listener's error method.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.MFCheckoutManager;
import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFCreateOrderListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;
import carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo;
import carrefour.com.checkout_module_model.model.pojos.ErrorBCOSPojo;
import carrefour.com.checkout_module_model.utils.LogUtils;
import carrefour.com.checkout_module_model.utils.StringUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MFConfirmPaymentOperation implements IMFCheckoutOperation, Response.ErrorListener,
        Response.Listener {

    private static final String TAG = MFConfirmPaymentOperation.class.getName();
    /**
     * Socket timeout in milliseconds (25 000) given to the retry policy in initRequest.
     */
    public static final int TIMEOUT_MS = 25 * 1000;
    public static final String CLIENT_ID_KEY = "x-ibm-client-id";
    public static final String CLIENT_SECRET_KEY = "x-ibm-client-secret";
    /**
     * Captures the text between the quotes after action=, ignoring case; the lazy group stops at
     * the first closing quote, so action="/pay" x="y" yields /pay.
     */
    private static final String URL_PATTERN = "action=\"(.*?)\"";
    /**
     * Because the middle .* is greedy and . does not cross a newline, this captures the value of
     * the last value="..." on the same line as name= followed by at most one character and then
     * data.
     */
    private static final String TRANSACTION_KEY_PATTERN = "name=.?data.*value=\"(.*?)\"";

    // ======================================================================
    // Members
    // ======================================================================
    private String mCustomerRef;
    private String clientId;
    private String secretId;
    private String mUrl, mAccessToken, mUserAgent;
    /**
     * mToken and mData are sent unchanged as the token and data fields of the JSON body built by
     * getRequestBody.
     */
    private String mToken;
    private String mData;

    /**
     * Receives the success or error callback for this operation; the other methods reach it
     * through getMfSignInOperationFinishListener.
     */
    private MFCreateOrderListener mMFInitiatePaymentOperationListener;
    /**
     * Set only in extractFailureForFidelityFailure; the failures inside onResponse build fresh
     * exceptions without storing them here, so this field stays null on that path.
     */
    private MFCheckoutException mException;
    private Request mRequest;

    // ======================================================================
    // Constructor
    // ======================================================================
    public MFConfirmPaymentOperation(String url, String clientId, String secretId, String
                                     customerRef, String accessToken, String data, String token,
                                     MFCreateOrderListener onInitiatePaymentOperationListener, String userAgent) {

        // Typesafe listener
        mMFInitiatePaymentOperationListener = onInitiatePaymentOperationListener;

        // Every field must be assigned before initRequest runs, because both the header map and
        // the request URL are built from these values there.
        mUrl = url;
        mAccessToken = accessToken;
        mUserAgent = userAgent;
        mCustomerRef = customerRef;
        this.clientId = clientId;
        this.secretId = secretId;
        mData = data;
        mToken = token;
        // Request initialisation
        initRequest();
    }

    /**
     * Get JSON Hash map for the request
     *
     * @return {@link HashMap}
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        // The headers are built once, when the request is created. User-Agent is added only when
        // it is non-empty, while token, client id, client secret and customer-ref are put even
        // when their values are null.
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("Accept", "application/json");
        headersMap.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent))
            headersMap.put("User-Agent", mUserAgent);
        headersMap.put(CLIENT_ID_KEY, clientId);
        headersMap.put(CLIENT_SECRET_KEY, secretId);

        headersMap.put("customer-ref", mCustomerRef);

        return headersMap;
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
        // String.format with no arguments returns the path unchanged, so a base value B becomes
        // B/checkout/me/payments; a base ending in a slash therefore gives a double slash.
        String requestURL = mUrl.concat(String.format("/checkout/me/payments"));
        // The map is computed now and captured by the anonymous subclass, so changing the fields
        // after construction does not change the headers that are sent.
        final HashMap<String, String> headersMap = getJSONRequestHeaderMap();
        // The empty object from getParams only satisfies the constructor; the getBody override
        // below replaces the bytes Volley sends with the body built from the token and data.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.PUT, requestURL, getParams(), this, this) {

            @Override
            public Map<String, String> getHeaders() {
                return headersMap;
            }

            @Override
            public byte[] getBody() {
                return getRequestBody();
            }
        };
        // Each attempt waits up to 25 s, and the default retry count and backoff multiplier let
        // Volley resend this PUT after a timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setRequest(request);
    }

    public MFCreateOrderListener getMfSignInOperationFinishListener() {
        return mMFInitiatePaymentOperationListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Stays null when there is no network response, no body, or a body that cannot be read as
        // JSON; for a 500, getErrorMapping then yields ServerNotResponding.
        ErrorBCOSPojo errorBCOSPojo = null;
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                // Decodes the raw body as UTF-8. The mapper ignores unknown fields and accepts a
                // single value where an array is expected, so partial or extended error bodies
                // still parse.
                String errorJson = new String(error.networkResponse.data, "UTF-8");
                final ObjectMapper mapper = new ObjectMapper();
                mapper.configure(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                        false);
                mapper.enable(
                        DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
                errorBCOSPojo = mapper.readValue(errorJson, ErrorBCOSPojo.class);
            } catch (UnsupportedEncodingException e) {
                errorBCOSPojo = null;
            } catch (IOException e) {
                errorBCOSPojo = null;
            }
        }
        // The status is 0 when no HTTP reply arrived, and 0 falls to the default branch, which
        // keeps the Volley error text.
        extractFailureForFidelityFailure(getVolleyErrorStatusCode(error), error.toString(), errorBCOSPojo);
    }

    @Override
    public void onResponse(Object response) {

        LogUtils.log(LogUtils.Type.d, TAG, response.toString());

        // JsonObjectRequest delivers a JSONObject, so the cast holds; the object is turned back
        // into text so Jackson can map it.
        JSONObject jobjectOrder = (JSONObject) response;
        final ObjectMapper mapper = new ObjectMapper();
        mapper.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        mapper.enable(
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

        DEConfirmPayResponsePojo confirmPayResponsePojo;

        try {
            confirmPayResponsePojo = mapper.readValue(jobjectOrder.toString(), DEConfirmPayResponsePojo.class);

            // A reply that maps to nothing or that lacks detailed_order is reported as
            // ParameterMissing, and no order is saved.
            if (confirmPayResponsePojo == null || confirmPayResponsePojo.getDetailed_order() == null) {
                getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                        MFCheckoutExceptionCode.ParameterMissing));
                return;
            }
            final DEBasketOrderPojo basketOrderPojo = new DEBasketOrderPojo();
            // Only the detailed order feeds the basket order: amounts pass through
            // StringUtils.getPrice, and offers pass through StringUtils.getItem.
            basketOrderPojo.setOrderNumber(confirmPayResponsePojo.getDetailed_order().getOrder_number());
            basketOrderPojo.setCustomerRef(confirmPayResponsePojo.getDetailed_order().getCustomer().getId());
            basketOrderPojo.setPaidOnSite(confirmPayResponsePojo.getDetailed_order().getIs_paid_on_site());
            basketOrderPojo.setLoyaltyCardType(confirmPayResponsePojo.getDetailed_order().getLoyalty_card_type());
            basketOrderPojo.setPickingOrDeliveryStartDate(confirmPayResponsePojo.getDetailed_order().getSlot_date_begin());
            basketOrderPojo.setAmountPaidWithLoyaltyCard(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getAmount_paid_with_loyalty_card()));
            basketOrderPojo.setBundleDiscountTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_discount_amount()));
            basketOrderPojo.setLoyaltyTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_loyalty_amount()));
            basketOrderPojo.setTotalPreparedAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_prepared_amount()));
            // The total amount is turned into a String by appending an empty string to the
            // getPrice result, unlike the other amount setters.
            basketOrderPojo.setTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_monetary_amount_including_taxes()) + "");
            basketOrderPojo.setItems(StringUtils.getItem(confirmPayResponsePojo.getDetailed_order().getOffers()));

            // The order is saved in the checkout manager singleton before the success callback, so
            // it is already stored when the listener runs.
            MFCheckoutManager.getInstance().saveVolatileOrder(basketOrderPojo);
            getMfSignInOperationFinishListener().onCreateOrderSuccess(basketOrderPojo);

        } catch (IOException e) {
            // Any Jackson read failure, such as malformed JSON or a field of the wrong type, is
            // reported as ParameterMissing.
            getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                    MFCheckoutExceptionCode.ParameterMissing));
            return;
        }


    }



    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        // Returns 0 when the error carries no network response, which happens when no HTTP reply
        // was received.
        int statusCode = 0;
        if (error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
        }
        return statusCode;
    }

    // ======================================================================
    // Inner methods
    // ======================================================================

    /**
     * Get JSON of parameters to send to the requests
     *
     * @return {@link JSONObject}
     */
    private JSONObject getParams() {
        JSONObject params = new JSONObject();
        return params;
    }


    /**
     * Returns the first action attribute value found in data, or an empty string when nothing
     * matches.
     */
    private String extractUrlFromData(String data) {
        Pattern p = Pattern.compile(URL_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(data);
        boolean b = m.find();
        if (b == true)
            return m.group(1);
        return "";
    }

    /**
     * Returns the captured data value, or an empty string when the pattern finds no match.
     */
    private String extractTransactionKeyFromData(String data) {
        Pattern p = Pattern.compile(TRANSACTION_KEY_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(data);
        boolean b = m.find();
        if (b == true)
            return m.group(1);
        return "";
    }

    /**
     * We filter error on the different fidelity API
     */
    private void extractFailureForFidelityFailure(int statusCode, String error, ErrorBCOSPojo errorBCOSPojo) {
        // Chooses the exception code from the HTTP status. For example, 409 gives SlotFull, and
        // 500 defers to the error code inside the parsed body.
        switch (statusCode) {
            case 400:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityServerUnavailable);
                break;
            case 404:
            case 406:
            case 410:
            case 415:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityCannotBeBooked);
                break;
            case 409:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.SlotFull);
                break;
            case 412:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
                break;
            case 500:
                mException = getErrorMapping(errorBCOSPojo);
                break;
            default:
                mException = new MFCheckoutException(statusCode, error);
                break;
        }
        // The parsed error body, which may be null, is attached to whichever exception was chosen,
        // so the listener can inspect the server's details.
        mException.setErrrorResponse(errorBCOSPojo);
        getMfSignInOperationFinishListener().onCreateOrderError(mException);
    }

    /**
     * Builds the PUT body on every getBody call, using a fixed psp value plus the token and data
     * fields. If a put fails, the exception is printed and the fields added so far are still sent.
     */
    private byte[] getRequestBody() {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("psp", "Payline");
            jObject.put("payline_token", mToken);
            jObject.put("payline_data", mData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonBody = jObject.toString();
        // Encoded with the platform default charset, which is UTF-8 on Android.
        final byte[] body = jsonBody.getBytes();
        return body;
    }

    /**
     * Maps the error_code of a 500 body; a missing body gives ServerNotResponding. An error_code
     * that is missing or not a decimal integer string is treated as an unknown code. 1800 and 1812
     * both give ParameterMissing; 1802 and unknown
     * codes give ServerNotResponding.
     */
    private MFCheckoutException getErrorMapping(ErrorBCOSPojo errorBCOSPojo) {
        // -1 marks a code that is unknown or unreadable; no case matches it, so it reaches the
        // default branch.
        int errorCode = -1;
        MFCheckoutException mfCheckoutException = null;
        if (errorBCOSPojo == null) {
            mfCheckoutException = new MFCheckoutException(
                    MFCheckoutExceptionCode.ServerNotResponding);
        } else {
            try {
                // For example, "1825" parses to 1825 and gives SlotFull, while a null or
                // non-numeric code throws NumberFormatException and becomes -1.
                errorCode = Integer.parseInt(errorBCOSPojo.getError_code());
            } catch (NumberFormatException e) {
                errorCode = -1;
            }
            switch (errorCode) {
                case 1811:
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.BadRequest);
                    break;
                case 1825:
                    //Slot closed
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.SlotFull);
                    break;
                case 1812:
                    //Request is missing parameter
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.ParameterMissing);
                    break;
                case 1813:
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.FidelityCannotBeBooked);
                    break;
                case 1814:
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
                    break;
                case 1800:

                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.ParameterMissing);
                    break;
                case 1801:
                    //Basket is invalid
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.BasketInvalid);
                    break;
                case 1802:
                    //Server is not responding
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.ServerNotResponding);
                    break;
                default:
                    mfCheckoutException = new MFCheckoutException(
                            MFCheckoutExceptionCode.ServerNotResponding);
                    break;
            }
        }
        return mfCheckoutException;
    }

}
