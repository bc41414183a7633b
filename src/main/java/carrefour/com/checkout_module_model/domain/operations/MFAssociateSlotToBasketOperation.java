/*
 * Builds a Volley PUT request that assigns a delivery slot to a basket and reports the outcome to
 * an MFAssociateSlotToBasketOperationListener. The constructor stores its inputs and builds the
 * request immediately, and getRequest then exposes it. An HTTP error, or a body with a
 * basketFailures entry, goes to the listener's error method, with the failure text mapped to an
 * exception code. Any other body counts as success.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFAssociateSlotToBasketOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.utils.LogUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MFAssociateSlotToBasketOperation implements IMFCheckoutOperation,Response.ErrorListener, Response.Listener {
    private static final String FAILURE_CASE_UNDEFINED="FAILURE_CASE_UNDEFINED";
    private static final String FAILURE_CASE_CHECK_TOTAL_WEIGHTING="FAILURE_CASE_CHECK_TOTAL_WEIGHTING";
    private static final String FAILURE_CASE_CHECK_TOTAL_AMOUNT="FAILURE_CASE_CHECK_TOTAL_AMOUNT";

    private static final String TAG = MFAssociateSlotToBasketOperation.class.getName();

    private Request mRequest;
    private MFAssociateSlotToBasketOperationListener mMFAssociateSlotToBasketOperationListener;
    private MFCheckoutException mException;
    private String mBasketRef;
    private String mUrl;
    private String mSlotId;
    private String mAccessToken;
    private String mUserAgent;

    public MFAssociateSlotToBasketOperation(String url, String accessToken, String basketRef, String slotId,
                                            MFAssociateSlotToBasketOperationListener mfAddPromoCodeOperationFinishListener,
                                            String userAgent) {
        this.mMFAssociateSlotToBasketOperationListener = mfAddPromoCodeOperationFinishListener;
        this.mBasketRef = basketRef;
        this.mUrl = url;
        this.mSlotId = slotId;
        this.mAccessToken = accessToken;
        this.mUserAgent = userAgent;
        // Must run after every assignment above, because it reads all of these fields to build the
        // URL and headers.
        initRequest();
    }

    private HashMap<String, String> getJSONRequestHeaderMap() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        // The token travels in a custom "Token" header. The map is captured once in initRequest,
        // so a later token change does not reach this request.
        headers.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent)) {
            headers.put("User-Agent",mUserAgent);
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
        String urlRes =  mUrl +"service/basket/"+mBasketRef+"?slotRef="+mSlotId;

        //Redeclare method has header for our operation
        final HashMap<String, String> headers = getJSONRequestHeaderMap();
        // The body is an empty JSON object because the slot is sent in the query string. No retry
        // policy is set here, so Volley's default timeout and retries apply.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.PUT,urlRes, getParams(),this,this) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        setRequest(jsObjRequest);
    }

    public MFAssociateSlotToBasketOperationListener getMfSignInOperationFinishListener() {
        return mMFAssociateSlotToBasketOperationListener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Every HTTP failure is reported with its status code, 0 when no reply arrived; unlike the
        // promo-code operation, a 400 gets no special mapping.
        mException = new MFCheckoutException(getVolleyErrorStatusCode(error), error.toString());
        getMfSignInOperationFinishListener().onAssociateSlotToBasketError(getException());
    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log(LogUtils.Type.d,TAG,response.toString());
        if(response != null) {
            // a "basketFailures" entry tells why the slot could not be associated
            String responseValue = null;
            // Only the top-level key is checked; the cast relies on JsonObjectRequest delivering a
            // JSONObject.
            if(((JSONObject) response).has("basketFailures")) {
                try {
                    responseValue = ((JSONObject) response).getString("basketFailures");
                } catch (JSONException je) {
                    if (je != null) {
                        LogUtils.log(LogUtils.Type.e, TAG, je.toString());
                    }
                }
                // A failure value other than the three known ones, or one that could not be read,
                // is reported as an undefined basket error.
                if (!TextUtils.isEmpty(responseValue)) {
                    // The comparison is exact and case-sensitive:
                    // "FAILURE_CASE_CHECK_TOTAL_AMOUNT" maps to BasketTotalAmountNotEnough,
                    // "FAILURE_CASE_CHECK_TOTAL_WEIGHTING" maps to BasketTotalWeightingError, and
                    // any other text maps to BasketUndefinedError. An array or object value counts
                    // as other text because it arrives as its JSON string.
                    if (responseValue.equals(FAILURE_CASE_CHECK_TOTAL_AMOUNT)) {
                        getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketTotalAmountNotEnough));
                    } else if (responseValue.equals(FAILURE_CASE_CHECK_TOTAL_WEIGHTING)) {
                        getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketTotalWeightingError));
                    } else {
                        getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketUndefinedError));
                    }
                } else {
                    getMfSignInOperationFinishListener().onAssociateSlotToBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketUndefinedError));
                }
            }else{
                // Success carries no data, so the listener gets no detail about the updated
                // basket.
                getMfSignInOperationFinishListener().onAssociateSlotToBasketSuccess();
            }
        }
    }


    @Override
    public int getVolleyErrorStatusCode(VolleyError error) {
        int statusCode=0;
        // networkResponse is null when no HTTP reply came back, so the status stays 0.
        if (error.networkResponse != null) {
            statusCode = error.networkResponse.statusCode;
        }
        return statusCode;

    }
    private JSONObject getParams(){
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }
}
