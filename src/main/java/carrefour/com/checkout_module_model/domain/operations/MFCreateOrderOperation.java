/*
 * Creates an order from a basket by POSTing to the order service, then reports the result to a
 * create-order listener. The constructor stores the URL, token, basket and store references, phone
 * values and user agent, then builds the request at once; callers take it from getRequest and
 * queue it. A successful reply must contain an order object, which Jackson maps directly into a
 * basket order. That order is saved in the checkout manager before the success callback. A missing
 * order, a parse failure or an HTTP error is reported through the listener's error callback.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.MFCheckoutManager;
import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFCreateOrderListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;
import carrefour.com.checkout_module_model.utils.LogUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation that creates an order from a basket
 */
public class MFCreateOrderOperation implements IMFCheckoutOperation, Response.ErrorListener,
        Response.Listener {

    private static final String TAG = MFCreateOrderOperation.class.getName();
    // ======================================================================
    // Members
    // ======================================================================
    private String mAcceptProductSubstitution;
    /**
     * This field, the substitution flag above and the comments field are never assigned in this
     * class, so getPostJson always sends its fallback values for all three.
     */
    private String mFidelityChecksIso;
    private String mComments;
    private String mStoreRef;
    private String mUrl, mBasketRef, mAccessToken, mMobilePhone, mSavePhone, mUserAgent;
    /**
     * Receives the outcome callbacks; getPostJson may also call it during construction if building
     * the body fails.
     */
    private MFCreateOrderListener mMFCreateOrderListener;
    private MFCheckoutException mException;
    private Request mRequest;

    // ======================================================================
    // Constructor
    // ======================================================================
    public MFCreateOrderOperation(String url, String accessToken, String basketRef, String mobilePhone, String storeRef,
                                  MFCreateOrderListener onCreateOrderListener, String userAgent, String savePhone) {

        // Typesafe listener
        mMFCreateOrderListener = onCreateOrderListener;

        mBasketRef = basketRef;

        mUrl = url;
        mAccessToken = accessToken;
        mMobilePhone = mobilePhone;
        mUserAgent = userAgent;

        mSavePhone = savePhone;
        mStoreRef = storeRef;
        // Request initialisation
        initRequest();
    }

    /**
     * Get JSON Hash map for the request
     *
     * @return {@link HashMap}
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("Accept", "application/json");
        headersMap.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent))
            headersMap.put("User-Agent", mUserAgent);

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
        // The base URL is used as given, so it must end with a slash, and the references are
        // appended as is. For example, base B, basket 12 and store 7 give
        // Bservice/order?basketRef=12&storeRef=7.
        String requestURL = mUrl + "service/order?basketRef=" + mBasketRef + "&storeRef=" + mStoreRef;
        // Computed once and captured by the anonymous subclass, so later field changes do not
        // alter the headers.
        final HashMap<String, String> headersMap = getJSONRequestHeaderMap();
        // The body is built here from the fields, which the constructor has already assigned; the
        // basket reference is therefore sent both in the query string and in the body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, requestURL, getPostJson(mMobilePhone, mSavePhone, mBasketRef, mAcceptProductSubstitution, mComments, mFidelityChecksIso), this, this) {
            @Override
            public Map<String, String> getHeaders() {
                return headersMap;
            }
        };
        // This POST keeps Volley's default timeout rather than the 25 s used by the other
        // operations, and is never resent automatically.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setRequest(request);
    }

    public MFCreateOrderListener getMfSignInOperationFinishListener() {
        return mMFCreateOrderListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No per-status mapping is done: the exception carries the raw status (0 when no HTTP
        // reply arrived) and the Volley error text.
        mException = new MFCheckoutException(getVolleyErrorStatusCode(error), error
                .toString());
        getMfSignInOperationFinishListener().onCreateOrderError(getException());
    }

    @Override
    public void onResponse(Object response) {

        // A null reply, or one without an order key, is reported as ParameterMissing.
        if (response != null && ((JSONObject) response).has("order")) {
            try {
                JSONObject jobjectOrder = ((JSONObject) response).getJSONObject("order");

                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                        false);
                mapper.enable(
                        DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

                // Only the inner order object is mapped. Unknown fields are ignored, so extra
                // server fields do not break parsing.
                DEBasketOrderPojo basketOrderPojo = mapper.readValue(jobjectOrder.toString(), DEBasketOrderPojo.class);

                // Saved before the success callback, so the order is already stored in the
                // checkout manager when the listener runs.
                MFCheckoutManager.getInstance().saveVolatileOrder(basketOrderPojo);
                getMfSignInOperationFinishListener().onCreateOrderSuccess(basketOrderPojo);

            } catch (JSONException e) {
                // Each catch branch logs the exception and reports ParameterMissing.
                // JsonMappingException and JsonParseException are subclasses of IOException, so
                // all read failures end the same way.
                if (e != null)
                    LogUtils.log(LogUtils.Type.e, TAG, e.toString());
                getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                        MFCheckoutExceptionCode.ParameterMissing));
            } catch (JsonMappingException e) {
                if (e != null)
                    LogUtils.log(LogUtils.Type.e, TAG, e.toString());
                getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                        MFCheckoutExceptionCode.ParameterMissing));
            } catch (JsonParseException e) {
                if (e != null)
                    LogUtils.log(LogUtils.Type.e, TAG, e.toString());
                getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                        MFCheckoutExceptionCode.ParameterMissing));
            } catch (IOException e) {
                if (e != null)
                    LogUtils.log(LogUtils.Type.e, TAG, e.toString());
                getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                        MFCheckoutExceptionCode.ParameterMissing));
            }
        }
        else{
            getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(
                    MFCheckoutExceptionCode.ParameterMissing));
        }
    }

    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        // Returns 0 when the error has no network response, meaning no HTTP reply was received.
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
     * Builds the body of the order creation request
     *
     * @return {@link JSONObject}
     */
    private JSONObject getPostJson(final String mobilePhone, final String savePhone, final String basketRef, final String acceptProductSubstitution,
                                   final String comments, final String fidelityChecksIso) {
        // Null or empty values become empty strings, but the substitution and fidelity flags fall
        // back to the string true. For example, null comments and null flags give comments "" and
        // both flags "true".
        JSONObject params = new JSONObject();

        try {
            params.put("mobilePhone", TextUtils.isEmpty(mobilePhone) ? "" : mobilePhone);
            params.put("savePhone", TextUtils.isEmpty(savePhone) ? "" : savePhone);
            params.put("basketRef", TextUtils.isEmpty(basketRef) ? "" : basketRef);
            params.put("acceptProductSubstitution", TextUtils.isEmpty(acceptProductSubstitution) ? "true" : acceptProductSubstitution);
            params.put("comments", TextUtils.isEmpty(comments) ? "" : comments);
            params.put("FidelityChecksIso", TextUtils.isEmpty(fidelityChecksIso) ? "true" : fidelityChecksIso);
        } catch (JSONException e) {
            if (e != null)
                LogUtils.log(LogUtils.Type.e, TAG, e.toString());
            // This runs during construction, since initRequest calls getPostJson, so the listener
            // may get an error before the request is queued; the partly filled params are still
            // returned and sent.
            getMfSignInOperationFinishListener().onCreateOrderError(new MFCheckoutException(0, e.getMessage()));
        }
        return params;
    }
}
