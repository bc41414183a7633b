/*
 * Builds a single POST that starts a checkout payment and turns its reply into one call on a
 * listener. The constructor fills a request body with the basket id, return and cancel addresses
 * and, when positive, a loyalty amount. It then builds the Volley request with fixed headers and a
 * retry policy, which the caller gets through getRequest. On success the first payment method's
 * URL, tokens and the order id are saved in the checkout manager and passed to the listener. On
 * failure the HTTP status, and for 500 the server's error code, is mapped to an exception that is
 * kept for getException and passed to the same listener.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.MFCheckoutManager;
import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFInitiatePaymentOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.model.pojos.BodyInitialPayment;
import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;
import carrefour.com.checkout_module_model.model.pojos.DEInitialPayResponsePojo;
import carrefour.com.checkout_module_model.model.pojos.ErrorBCOSPojo;
import carrefour.com.checkout_module_model.model.pojos.Loyalty_amount;
import carrefour.com.checkout_module_model.utils.LogUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The operation registers itself as both the success and the error listener of the request it
 * builds.
 */
public class MFInitiatePaymentOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener {

    public static final String PAYMENT_INITIALIZE_TRANSACTIONKEY = "transactionKey";
    public static final String PAYMENT_INITIALIZE_URL = "paymentUrl";
    private static final String TAG = MFInitiatePaymentOperation.class.getName();
    /**
     * Group 1 captures the quoted value attribute after a name attribute containing "data"; it is
     * compiled case-insensitively in extractTransactionKeyFromData.
     */
    private static final String TRANSACTION_KEY_PATTERN = "name=.?data.*value=\"(.*?)\"";
    private static final String URL_PATTERN = "action=\"(.*?)\"";
    public static final String CLIENT_ID_KEY = "x-ibm-client-id";
    public static final String CLIENT_SECRET_KEY = "x-ibm-client-secret";
    /**
     * Both start empty but are always overwritten by the constructor before any header map is
     * built.
     */
    private String clientId = "";
    private String secretId = "";

    public static final String SIPS_MOBILE_KEY = "mobile-eshop-sips.css";
    public static final String SIPS_TABLET_KEY = "tablet-eshop-sips.css";
    private Request mRequest;
    public static final int TIMEOUT_MS = 25000;
    private MFInitiatePaymentOperationListener mMFInitiatePaymentOperationListener;
    /**
     * Amount in currency units; only a value above zero is put into the body, as cents.
     */
    private double mTotaleLoyaltyToBookAmount;
    private MFCheckoutException mException;
    private String mUrl;
    private String mCustomerRef;
    private String mAccessToken;
    private String mUserAgent;
    private boolean mIsTablet;
    /**
     * Request body, filled in the constructor and serialized again each time Volley asks for the
     * body.
     */
    private BodyInitialPayment data;

    /**
     * Every field must be set before initRequest runs at the end, because the header map copies
     * the token, user agent, client id, secret and customer ref at that moment.
     */
    public MFInitiatePaymentOperation(String server_URL, String clientId, String secretId, String customerRef, String accessToken, String basketId, double totaleLoyaltyToBook, String bankIdentifier, MFInitiatePaymentOperationListener mfSignInOperationFinishListener, boolean isTablet, String userAgent, DEAddressGateWay mDeAddressGateWay, DEAddressGateWay billingDeAddress) {
        mMFInitiatePaymentOperationListener = mfSignInOperationFinishListener;
        mTotaleLoyaltyToBookAmount = totaleLoyaltyToBook;
        mUrl = server_URL;
        mAccessToken = accessToken;
        mUserAgent = userAgent;
        mCustomerRef = customerRef;
        mIsTablet = isTablet;
        data = new BodyInitialPayment();
        this.clientId = clientId;
        this.secretId = secretId;

        // A zero or negative amount leaves the loyalty amount unset, and getRequestBody drops null
        // fields from the JSON.
        if (mTotaleLoyaltyToBookAmount > 0) {
            Loyalty_amount loyalty_amount = new Loyalty_amount();
            // Converted to whole cents, e.g. 12.5 becomes 1250; the value is rounded to the
            // nearest cent.
            loyalty_amount.setUnscaled_amount((int) Math.round(mTotaleLoyaltyToBookAmount * 100));
            data.setLoyalty_amount(loyalty_amount);
        }
        data.setBasket_id(basketId);
        // The return and cancel addresses are the same, so both outcomes of the payment page come
        // back to one address.
        data.setUrl_return("https://shop.example/service/payment/response");
        data.setUrl_cancel("https://shop.example/service/payment/response");

        initRequest();
    }

    /**
     * User-Agent is added only when non-empty; the client id, secret and customer ref headers are
     * always put, even when null, since HashMap accepts null values.
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent)) {
            header.put("User-Agent", mUserAgent);
        }
        header.put(CLIENT_ID_KEY, clientId);
        header.put(CLIENT_SECRET_KEY, secretId);
        header.put("customer-ref", mCustomerRef);
        return header;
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
        // String.format with no arguments returns the path unchanged; the path starts with '/', so
        // a base without a trailing slash gives one separator.
        String requestUrl = mUrl.concat(String.format("/checkout/me/payments"));
        // The map is built once and captured by the request, so later field changes do not reach
        // the headers.
        final HashMap<String, String> header = getJSONRequestHeaderMap();

        // getParams supplies an empty JSON object to the constructor, but the getBody override
        // below sends the serialized body instead.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, requestUrl, getParams(), this, this) {

            @Override
            public Map<String, String> getHeaders() {
                return header;
            }

            @Override
            public byte[] getBody() {
                // Serializing on each call means a retry sends whatever the body holds at that
                // time.
                byte[] body = getRequestBody(data);
                return body != null ? body : null;
            }
        };
        // 25000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setRequest(jsObjRequest);
    }

    public MFInitiatePaymentOperationListener getMfSignInOperationFinishListener() {
        return mMFInitiatePaymentOperationListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ErrorBCOSPojo errorBCOSPojo = null;
        String errorData;

        // The body is parsed only when the server returned bytes; a decode or parse failure leaves
        // errorBCOSPojo null, which a 500 status then maps to ServerNotResponding.
        if (volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                errorData = new String(volleyError.networkResponse.data, "UTF-8");
                final ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
                errorBCOSPojo = mapper.readValue(errorData, ErrorBCOSPojo.class);
            } catch (UnsupportedEncodingException e1) {
            } catch (IOException e) {
            }
        }

        // A failure without a network response has status 0 and falls into the default branch.
        extractFailureForFidelityFailure(getVolleyErrorStatusCode(volleyError), volleyError.toString(), errorBCOSPojo);

    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log(LogUtils.Type.d, TAG, response.toString());
        JSONObject responseValue = (JSONObject) response;
        final ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        try {
            DEInitialPayResponsePojo data = mapper.readValue(responseValue.toString(), DEInitialPayResponsePojo.class);
            // A missing or empty payment method list is reported as ParameterMissing; only the
            // first method is read.
            if (data != null && data.getPayment_methods() != null && data.getPayment_methods().size() > 0) {
                String url = data.getPayment_methods().get(0).getPayment_url();
                String psp_token = data.getPayment_methods().get(0).getPsp_token();
                String sdp_token = data.getPayment_methods().get(0).getSdp_token();
                String psp = data.getPayment_methods().get(0).getPsp();
                // The URL, PSP token and order id are saved before the listener runs, so the
                // listener can already read them from the manager.
                MFCheckoutManager.getInstance().savePaymentParametrs(url, psp_token, data.getOrder_id());
                getMfSignInOperationFinishListener().onInitiatePaymentSuccess(url, psp, psp_token, sdp_token);
            } else {
                getMfSignInOperationFinishListener().onInitiatePaymentError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
            }

        } catch (IOException e) {
            // A reply that cannot be mapped to the response pojo is also reported as
            // ParameterMissing.
            getMfSignInOperationFinishListener().onInitiatePaymentError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
        }
    }

    @Override
    public int getVolleyErrorStatusCode(VolleyError volleyError) {
        // Returns 0 when no HTTP response arrived, for example on a timeout.
        return null != volleyError.networkResponse ? volleyError.networkResponse.statusCode : 0;
    }

    private JSONObject getParams() {
        JSONObject params = new JSONObject();
        return params;
    }

    /**
     * Returns group 1 of the first match, since the loop returns on its first pass, or "" when
     * nothing matches.
     */
    private String extractUrlFromData(String html) {
        Pattern pattern = Pattern.compile(URL_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    private String extractTransactionKeyFromData(String html) {
        Pattern pattern = Pattern.compile(TRANSACTION_KEY_PATTERN,
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    /**
     * Every branch assigns mException, so it is non-null below. For example 409 gives SlotFull,
     * 500 defers to the body's error code, and 503 keeps the status and the Volley message.
     */
    private void extractFailureForFidelityFailure(int statusCode, String exceptionMsg, ErrorBCOSPojo errorBCOSPojo) {
        switch (statusCode) {
            case 400:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityServerUnavailable);
                break;

            case 404:
            case 410:
            case 406:
            case 415:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityCannotBeBooked);
                break;

            case 500:
                mException = getErrorMapping(errorBCOSPojo);
                break;

            case 412:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
                break;

            case 409:
                mException = new MFCheckoutException(MFCheckoutExceptionCode.SlotFull);
                break;

            // Unknown exception
            default:
                mException = new MFCheckoutException(statusCode, exceptionMsg);
                break;
        }

        // The parsed error body, possibly null, travels with the exception for the listener.
        mException.setErrrorResponse(errorBCOSPojo);
        getMfSignInOperationFinishListener().onInitiatePaymentError(mException);
    }

    /**
     * NON_NULL leaves unset fields out of the JSON; a serialization failure is logged and yields
     * an empty byte array, and text is encoded with the platform default charset.
     */
    private byte[] getRequestBody(BodyInitialPayment bodyInitialPayment) {
        ObjectMapper mapper = new ObjectMapper();
        String body = null;
        try {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            body = mapper.writeValueAsString(bodyInitialPayment);
        } catch (JsonProcessingException e) {
            if (e != null) {
                LogUtils.log(LogUtils.Type.e, TAG, e.toString());
            }
        }
        return TextUtils.isEmpty(body) ? new byte[0] : body.getBytes();
    }

    /**
     * For example error_code "1825" gives SlotFull. "abc" or null makes parseInt throw and gives
     * ServerNotResponding, and an unlisted code such as 1899 falls through to the same result.
     */
    private MFCheckoutException getErrorMapping(ErrorBCOSPojo errorBCOSPojo) {

        if (null != errorBCOSPojo) {
            String errorCode = errorBCOSPojo.getError_code();
            int errorCodeInt;
            try {
                errorCodeInt = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
                return new MFCheckoutException(MFCheckoutExceptionCode.ServerNotResponding);
            }
            switch (errorCodeInt) {
                case 1813:
                    return new MFCheckoutException(MFCheckoutExceptionCode.FidelityCannotBeBooked);
                case 1825:
                    return new MFCheckoutException(MFCheckoutExceptionCode.SlotFull);
                case 1812:
                    return new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing);
                case 1801:
                    return new MFCheckoutException(MFCheckoutExceptionCode.BasketInvalid);
                case 1811:
                    return new MFCheckoutException(MFCheckoutExceptionCode.BadRequest);
                case 1814:
                    return new MFCheckoutException(MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
                case 1800:
                    return new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing);
                case 1802:
                    return new MFCheckoutException(MFCheckoutExceptionCode.ServerNotResponding);
            }


        }
        return new MFCheckoutException(MFCheckoutExceptionCode.ServerNotResponding);

    }

}
