/*
 * Builds a Volley POST request that attaches a promotion code to a basket and turns the server's
 * reply into calls on an MFAddPromotionToBasketOperationListener. The constructor stores the URL,
 * token, basket, code, store and user agent, then builds the request at once, so getRequest
 * returns a ready request right after construction. Success hands back the code with the basket's
 * total and discount amounts. HTTP errors, refused codes and unreadable bodies go to the
 * listener's error method.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFAddPromotionToBasketOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.utils.LogUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation used for basket promotion code association
 */
public class MFAddPromotionToBasketOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener {

    private static final String FAILURE_CASE_DISCOUNT_NEAR_AMOUNT = "FAILURE_CASE_DISCOUNT_NEAR_AMOUNT";

    /**
     * Default time out request
     */
    public static final int TIMEOUT_MS = 25000;

    private static final String TAG = MFAddPromotionToBasketOperation.class.getName();

    private Request mRequest;

    private MFAddPromotionToBasketOperationListener mMFAddPromotionToBasketOperationListener;

    /**
     * Set only in onErrorResponse. Failures found in a successful HTTP body go straight to the
     * listener and are not stored here, so getException can still be null after such a failure.
     */
    private MFCheckoutException mException;

    private String mBasketRef;

    private String mUrl;

    private String mPromoCode;

    private String mAccessToken;

    private String mUserAgent;

    private String mStoreRef;

    /**
     * Constructor of class MFAddPromotionToBasketOperation
     *
     * @param url                                 The API url
     * @param accessToken                         The access token
     * @param basketRef                           The Basket Reference
     * @param promoCode                           The promotion code
     * @param storeRef                            The store reference
     * @param mfAddPromoCodeOperationFinishListener The callback
     * @param userAgent                           The user agent
     */
    public MFAddPromotionToBasketOperation(String url, String accessToken, String basketRef, String promoCode,
                                           String storeRef, MFAddPromotionToBasketOperationListener mfAddPromoCodeOperationFinishListener,
                                           String userAgent) {
        this.mMFAddPromotionToBasketOperationListener = mfAddPromoCodeOperationFinishListener;
        this.mBasketRef = basketRef;
        this.mUrl = url;
        this.mPromoCode = promoCode;
        this.mAccessToken = accessToken;
        this.mUserAgent = userAgent;
        this.mStoreRef = storeRef;
        // initRequest reads every field assigned above, so it must stay last; calling it earlier
        // would build the URL and the header map from null values.
        initRequest();
    }

    /**
     * Default header request map
     *
     * @return headers map
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        // A new map is built on each call, but initRequest captures it once, so the request always
        // carries the token and user agent given to the constructor.
        HashMap<String, String> headers = new HashMap<>();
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

    /**
     * Getter of exception
     *
     * @return thrown exception
     */
    @Override
    public MFCheckoutException getException() {
        return mException;
    }

    /**
     * Builds the request adding the promotion code to the basket
     */
    @Override
    public void initRequest() {

        //Init request
        String urlRes = mUrl + "service/basket/" + mBasketRef + "/voucher/" + mPromoCode + "?storeRef=" + mStoreRef;

        //Redeclare method has header for our operation
        final HashMap<String, String> headers = getJSONRequestHeaderMap();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, urlRes, getParams(), this, this) {
            @Override
            public Map<String, String> getHeaders() {
                // Overriding getHeaders is how Volley takes custom headers; the same captured map
                // is returned for every attempt, retries included.
                return headers;
            }
        };

        // Each attempt waits up to TIMEOUT_MS (25 seconds), with Volley's default retry count and
        // backoff multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(MFAddPromotionToBasketOperation.TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        setRequest(jsObjRequest);
    }

    public MFAddPromotionToBasketOperationListener getMfSignInOperationFinishListener() {
        return mMFAddPromotionToBasketOperationListener;
    }


    /**
     * Handles a failed request
     *
     * @param error The volley error response
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The status is 0 when no HTTP reply arrived, as on a timeout, so that case falls into the
        // generic branch below.
        int statusCode = getVolleyErrorStatusCode(error);

        //bad request means the promotion code was refused
        if (HttpURLConnection.HTTP_BAD_REQUEST == statusCode) {
            mException = new MFCheckoutException(MFCheckoutExceptionCode.CodePromoFailure);
        } else {
            // Keeps the raw status code and Volley's error text, so the listener can tell a server
            // error from a network failure.
            mException = new MFCheckoutException(statusCode, error.toString());
        }
        getMfSignInOperationFinishListener().onAddPromotionToBasketError(mException);
    }

    /**
     * Handles the response of the request
     *
     * @param response The response of the request
     */
    @Override
    public void onResponse(Object response) {
        LogUtils.log(LogUtils.Type.d, TAG, response.toString());
        // The match runs on the whole JSON text, so a key is found at any depth. The failure check
        // runs first, so a body holding both keys counts as a refused code. A body with neither
        // key makes no listener call at all.
        if (response.toString().contains("promoCodeFailures")) {
            getMfSignInOperationFinishListener().onAddPromotionToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.CodePromoFailure));
        } else if (response.toString().contains("basketStatus")) {
            try {
                JSONObject basketObject = ((JSONObject)response).getJSONObject("basketStatus")
                        .getJSONObject("basket");

                // getString throws JSONException when basketStatus, basket or either amount key is
                // missing; the catch below reports that as BasketUndefinedError. Both amounts are
                // passed on as unparsed strings.
                String totalAmount01 = basketObject.getString("totalAmount");
                String totalDiscount01 = basketObject.getString("discountTotalAmount");
                if (totalAmount01 != null && totalDiscount01 != null) {
                    getMfSignInOperationFinishListener().onAddPromotionToBasketSuccess(mPromoCode, totalAmount01, totalDiscount01);
                } else {
                    getMfSignInOperationFinishListener().onAddPromotionToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketUndefinedError));
                }
            } catch (JSONException je) {
                if (je != null) {
                    LogUtils.log(LogUtils.Type.e, TAG, je.toString());
                }
                getMfSignInOperationFinishListener().onAddPromotionToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketUndefinedError));
            }
        }
    }

    /**
     * Getter of the status code of volley error
     *
     * @param error The volley error data
     * @return The error code
     */
    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        int statusCode=0;
        if (error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
        }
        return statusCode;

    }

    private JSONObject getParams() {
        return new JSONObject();
    }
}
