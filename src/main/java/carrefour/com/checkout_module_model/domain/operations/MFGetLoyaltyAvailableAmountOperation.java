/*
 * Fetches with a GET the loyalty amount a customer can use in a store for a given service type,
 * then reports it to a dedicated listener. The constructor stores the values and builds an
 * uncached request at once; callers queue it from getRequest. A reply's loyaltyAmount is read as a
 * double and passed to the success callback. A missing or unreadable field, or an HTTP error,
 * produces an exception code that is stored in mException and sent to the error callback.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFGetLoyaltyAvailableAmountOperationListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the loyalty amount available to a customer in a store
 */
public class MFGetLoyaltyAvailableAmountOperation implements IMFCheckoutOperation, Response.ErrorListener,
        Response.Listener {

    private static final String TAG = MFGetLoyaltyAvailableAmountOperation.class.getName();
    /**
     * Socket timeout in milliseconds (25 000) used by the retry policy in initRequest.
     */
    private static final int REQUEST_TIME_OUT = 25 * 1000;

    // ======================================================================
    // Members
    // ======================================================================
    private String mUserId;
    private String mStoreRef, mStoreService;
    private String mUrl, mAccessToken, mUserAgent;
    private MFGetLoyaltyAvailableAmountOperationListener mMFGetLoyaltyAvailableAmountOperationListener;
    private MFCheckoutException mException;
    private Request mRequest;

    // ======================================================================
    // Constructor
    // ======================================================================
    public MFGetLoyaltyAvailableAmountOperation(String url, String accessToken, String userId, String storeRef, String storeService,
                                                MFGetLoyaltyAvailableAmountOperationListener onGetLoyaltyAvailableAmountListener, String userAgent) {

        // Typesafe listener
        mMFGetLoyaltyAvailableAmountOperationListener = onGetLoyaltyAvailableAmountListener;

        // These values are only read by initRequest, which the constructor calls last, so they
        // must be set first.
        mUserId = userId;
        mStoreRef = storeRef;
        mStoreService = storeService;

        mUrl = url;
        mAccessToken = accessToken;
        mUserAgent = userAgent;
        // Request initialisation
        initRequest();
    }

    /**
     * Get JSON Hash map for the request
     *
     * @return {@link HashMap}
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        // User-Agent is added only when non-empty; the token is put even when it is null.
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
        // Query values are appended as is, and the base must end with a slash. For example, base
        // B, user 5, store 9 and service S give
        // Bservice/fidelity/loyaltyamount?customerRef=5&storeRef=9&serviceType=S.
        String requestURL = mUrl + "service/fidelity/loyaltyamount?customerRef=" + mUserId + "&storeRef=" + mStoreRef + "&serviceType=" + mStoreService;
        final HashMap<String, String> headersMap = getJSONRequestHeaderMap();
        // getParams supplies an empty JSON object; every input travels in the query string.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestURL, getParams(), this, this) {
            @Override
            public Map<String, String> getHeaders() {
                return headersMap;
            }

        };
        // Caching is off, so each run asks the server for a current amount instead of reusing a
        // stored reply.
        request.setShouldCache(false);
        // Each attempt waits up to 25 s, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setRequest(request);
    }

    public MFGetLoyaltyAvailableAmountOperationListener getMfSignInOperationFinishListener() {
        return mMFGetLoyaltyAvailableAmountOperationListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Passes getMessage rather than toString, so the text handed on may be null.
        extractFailureForFidelityFailure(getVolleyErrorStatusCode(error), error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject jobject = (JSONObject) response;
            // getDouble also accepts a numeric string such as "12.5"; a missing or non-numeric
            // field throws JSONException.
            double loyaltyAmount = jobject.getDouble("loyaltyAmount");
            getMfSignInOperationFinishListener().onGetLoyaltyAvailableAmountSuccess(loyaltyAmount);
        } catch (JSONException e) {
            if (e != null)
                LogUtils.log(LogUtils.Type.e, TAG, e.toString());
            // Any reply without a readable loyaltyAmount is reported as FidelityCannotBeBooked and
            // kept in mException.
            mException = new MFCheckoutException(
                    MFCheckoutExceptionCode.FidelityCannotBeBooked);
            getMfSignInOperationFinishListener().onGetLoyaltyAvailableAmountError(mException);
        }
    }

    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        // Returns 0 when the error has no network response; 0 then reaches the default branch of
        // the status switch.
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
     * We filter error on the different fidelity API
     */
    private void extractFailureForFidelityFailure(int statusCode, String error) {
        // Appending an empty string logs the text null instead of passing a null message when
        // getMessage returned null.
        LogUtils.log(LogUtils.Type.e, TAG, error + "");
        // For example, 406 gives FidelityNoCardLinked and 415 gives FidelityCodeNotValidated.
        // Status 412, status 0 from a missing reply and any unlisted status all give
        // FidelityServerUnavailable.
        switch (statusCode) {
            case 404:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityCannotBeBooked);
                break;
            case 406:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityNoCardLinked);
                break;
            case 412:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityServerUnavailable);
                break;
            case 415:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityCodeNotValidated);
                break;
            default:
                mException = new MFCheckoutException(
                        MFCheckoutExceptionCode.FidelityServerUnavailable);
        }
        // Every HTTP failure ends here, so the listener always receives the exception that was
        // just stored in mException.
        getMfSignInOperationFinishListener().onGetLoyaltyAvailableAmountError(mException);
    }
}
