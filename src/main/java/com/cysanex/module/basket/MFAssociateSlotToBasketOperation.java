package com.cysanex.module.basket;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cysanex.module.basket.domain.utils.Jackson2Request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Associates a slot with a basket through a PUT with stock check, and reports the outcome to the
 * listener. The request is built once, in the constructor.
 */
public class MFAssociateSlotToBasketOperation implements Response.ErrorListener, Response.Listener<PojoBasketStatusView> {

    private static final String TAG = MFAssociateSlotToBasketOperation.class.getName();
    private static final String FAILURE_CASE_CHECK_TOTAL_AMOUNT = "FAILURE_CASE_CHECK_TOTAL_AMOUNT";
    private static final String FAILURE_CASE_CHECK_TOTAL_WEIGHTING = "FAILURE_CASE_CHECK_TOTAL_WEIGHTING";
    private static final String FAILURE_CASE_UNDEFINED = "FAILURE_CASE_UNDEFINED";

    /**
     *
     * The exception of SDK Basket.
     */
    private ExceptionBasketSDK mException;

    /**
     * The Request.
     */
    private Request mRequest;

    /**
     * The Basket service URL.
     */
    private String mUrl;

    /**
     * Access token of the user.
     */
    private String mAccessToken;

    /**
     * The Basket Reference .
     */
    private String mBasketRef;

    /**
     * The Slot reference.
     */
    private String mSlotId;

    /**
     * add Slot Listener.
     */
    private MFAssociateSlotToBasketOperationListener mMFAssociateSlotToBasketOperationListener;

    private String mUserAgent;
    private String mStoreRef;
    private String mSliceAvailable;

    /**
     * Constructor of Basket Operations
     */
    public MFAssociateSlotToBasketOperation(String url, String accessToken,
                                            String basketRef, String slotRef,
                                            MFAssociateSlotToBasketOperationListener basketRetrieveListener,
                                            String userAgent,String storeRef,String sliceAvailable) {

        this.mMFAssociateSlotToBasketOperationListener = basketRetrieveListener;
        this.mBasketRef = basketRef;
        this.mUrl = url;
        this.mSlotId = slotRef;
        this.mAccessToken = accessToken;
        this.mUserAgent = userAgent;
        this.mStoreRef = storeRef;
        this.mSliceAvailable = sliceAvailable;
        // Needs every field above, so it runs last. Calling initRequest again replaces the stored
        // request.
        initRequest();
    }

    /**
     * Return the header map of the request.
     *
     * @return The header map of the request
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {

        final HashMap<String, String> headers = new HashMap<>();

        headers.put("Accept", "application/json");
        headers.put("Token", mAccessToken);
        if(!TextUtils.isEmpty(mUserAgent))
            headers.put("User-Agent", mUserAgent);

        return headers;
    }

    /**
     * Getter for request.
     *
     * @return The request.
     */
    public Request getRequest() {
        return mRequest;
    }

    /**
     * Setter for request.
     *
     * @param request The request.
     */
    public void setRequest(Request request) {
        this.mRequest = request;
    }

    /**
     * Returns the Exception.
     *
     * @return The Basket Operations Exception.
     */
    public ExceptionBasketSDK getException() {
        return mException;
    }

    /**
     * Function initialise the request using the URL.
     */
    public void initRequest() {
        // mUrl must end with a slash. stockCheck is always true, and sliceAvailable is added only
        // when non-empty.
        final String urlWithoutSlice = mUrl + "service/basket/" + mBasketRef + "?" + "slotRef=" + mSlotId + "&stockCheck=true"+"&storeRef="+mStoreRef;
        final String url;
        if(TextUtils.isEmpty(mSliceAvailable))
            url = urlWithoutSlice;
        else
            url = urlWithoutSlice+"&sliceAvailable="+mSliceAvailable;

        final Class<PojoBasketStatusView> resultClass = PojoBasketStatusView.class;
        // Headers are computed once here, and the request returns this same map for every attempt.
        final HashMap<String, String> headers = getJSONRequestHeaderMap();
        
		Jackson2Request jsonObjectRequest = new Jackson2Request(Request.Method.PUT,url,resultClass ,this,this){
			@Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The PUT always sends an empty JSON object, and all parameters travel in the
                // query string.
                return "{}".getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
		};
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        setRequest(jsonObjectRequest);
    }

    /**
     * Getter of mf sign in operation listener.
     *
     * @return The mf sign in operation listener.
     */
    public MFAssociateSlotToBasketOperationListener getMfSignInOperationFinishListener() {
        return mMFAssociateSlotToBasketOperationListener;
    }

    /**
     * Volley network error handling, reported with the HTTP status code of the response.
     *
     * @param error The VolleyError.
     */
    @Override
    public void onErrorResponse(final VolleyError error) {
        // The message keeps the Volley error text and the HTTP status, but the response body is not
        // carried over.
        mException = new ExceptionBasketSDK(getVolleyErrorStatusCode(error), error.toString());

        final boolean isAssociated = false;
        getMfSignInOperationFinishListener().onAssociateSlotToBasketError(getException(),isAssociated);
    }

    /**
     * Return successed result or error.
     *
     * @param view Basket details.
     */
    @Override
    public void onResponse(final PojoBasketStatusView view) {

        // Computed before the null check. It is false for a null view, a missing basket, or a
        // basket whose slotRef differs from the requested slot.
        final boolean isAssociated = isAssociated(view);
        if (view == null) {
            getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError),isAssociated);
            return;

        } else if (view.getBasketFailures() != null && view.getBasketFailures().size() > 0
                && !TextUtils.isEmpty(view.getBasketFailures().get(0))) {

            // Only the first entry of basketFailures is inspected. A first entry matching none of
            // the three constants is not treated as an error here, and control falls through to
            // success.
            if (view.getBasketFailures().get(0).equals(FAILURE_CASE_CHECK_TOTAL_AMOUNT)) {
                getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new ExceptionBasketSDK(ExceptionCodeBasket.BasketTotalAmountNotEnough),isAssociated);
                return;
            } else if (view.getBasketFailures().get(0).equals(FAILURE_CASE_CHECK_TOTAL_WEIGHTING)) {
                getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new ExceptionBasketSDK(ExceptionCodeBasket.BasketTotalWeightingError),isAssociated);
                return;
            } else if (view.getBasketFailures().get(0).equals(FAILURE_CASE_UNDEFINED)) {
                getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new ExceptionBasketSDK(ExceptionCodeBasket.BasketUndefinedError),isAssociated);
                return;
            }
        } else if (view.getSlotFailure() != null && view.getSlotFailure().size() > 0
                && !TextUtils.isEmpty(view.getSlotFailure().get(0))) {
            // Slot failures are read only when the first basket failure is missing or empty.
            getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new ExceptionBasketSDK(ExceptionCodeBasket.BasketSlotError), isAssociated);
            return;
        }

        // Copies the host name from the wrapping view onto the basket. A null basket is still
        // passed to the success callback.
        if(view.getBasket()!=null)
            view.getBasket().setHostName(view.getHostName());

        getMfSignInOperationFinishListener().onAssociateSlotToBasketSuccess(view.getBasket());
    }

    /**
     * Return error in case of volley error.
     *
     * @param error The Volley Error.
     * @return The status code.
     */
    public int getVolleyErrorStatusCode(VolleyError error) {
        return error.networkResponse != null ? error.networkResponse.statusCode : 0;
    }

    /**
     * Create the request parameters (in Json format).
     *
     * @return The parameters in Json format.
     */
    private JSONObject getParams() {
        final JSONObject params = new JSONObject();
        return params;
    }

    /**
     * Check if the slot is associated to a basket.
     *
     * @param pojoBasketStatusView the Pojo Basket StatusView.
     */
    private boolean isAssociated(PojoBasketStatusView pojoBasketStatusView) {
        // Refs are compared with equals, so a null requested slot never counts as associated.
        return pojoBasketStatusView != null && pojoBasketStatusView.getBasket() != null &&
                pojoBasketStatusView.getBasket().getSlotRef() != null && pojoBasketStatusView.getBasket().getSlotRef().equals(mSlotId);
    }



}
