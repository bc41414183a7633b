/*
 * Builds a POST that sets a basket's SMS permission flag and, when given, its mobile and home
 * phone numbers, with the basket named in the query string. The constructor stores its inputs and
 * builds the request at once, and the caller gets it through getRequest. A success reply is
 * ignored. An error only stores an exception for getException, with no callback.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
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

public class MFModifyOrderSmsOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener {

    private static final String TAG = MFModifyOrderSmsOperation.class.getName();

    private Request mRequest;
    public static final int TIMEOUT_MS = 25000;

    private String mUrl;
    private String mBasketRef;
    private String mMobilePhone;
    private String mHomePhone;
    private boolean mShouldSendSms;

    private MFCheckoutException mException;

    private String mAccessToken;
    private String mUserAgent;

    public MFModifyOrderSmsOperation(String server_URL, String accessToken, String basketRef, String mobilePhone, String homePhone, boolean shouldSendSms, String userAgent) {

        mBasketRef = basketRef;
        mUrl = server_URL;
        mMobilePhone = mobilePhone;
        mHomePhone = homePhone;
        mShouldSendSms = shouldSendSms;
        mAccessToken = accessToken;
        mUserAgent = userAgent;

        initRequest();
    }

    /**
     * Only Accept, Token and, when non-empty, User-Agent are sent.
     */
    private HashMap<String, String> getJSONRequestHeaderMap() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("Token", mAccessToken);
        if (!TextUtils.isEmpty(mUserAgent)) {
            header.put("User-Agent", mUserAgent);
        }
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
        // The path has no leading '/', so mUrl must end with one; basketRef is appended as given,
        // without URL encoding.
        String requestUrl = mUrl + "service/basket/basketAllowSms?basketRef=" + mBasketRef;
        final HashMap<String, String> header = getJSONRequestHeaderMap();

        // The JSON body is built once here from the constructor values, so it cannot change
        // afterwards.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, requestUrl, getPostJson(mShouldSendSms, mMobilePhone, mHomePhone), this, this) {
            @Override
            public Map<String, String> getHeaders() {
                return header;
            }
        };

        // 25000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        setRequest(jsObjRequest);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {

        // Status is 0 when no HTTP response arrived, which lands in the else branch with Volley's
        // message.
        int statusCode = getVolleyErrorStatusCode(volleyError);
        if (400 == statusCode) {
            // A 400 is reported as CodePromoFailure; any other status keeps the raw code and
            // message.
            mException = new MFCheckoutException(MFCheckoutExceptionCode.CodePromoFailure);
        } else {
            mException = new MFCheckoutException(statusCode, volleyError.toString());
        }
    }

    /**
     * The reply body is ignored and mException is left unchanged.
     */
    @Override
    public void onResponse(Object response) {
    }

    @Override
    public int getVolleyErrorStatusCode(VolleyError volleyError) {
        return null != volleyError.networkResponse ? volleyError.networkResponse.statusCode : 0;
    }

    /**
     * Phones are added only when non-empty, while allowSms is always present: true, "0600" and ""
     * give {"mobilePhone":"0600","allowSms":true}. A JSONException is logged and the partly filled
     * object is still returned.
     */
    private JSONObject getPostJson(boolean shouldSendSms, String mobilePhone, String homePhone) {

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(mobilePhone)) {
                params.put("mobilePhone", mobilePhone);
            }
            if (!TextUtils.isEmpty(homePhone)) {
                params.put("homePhone", homePhone);
            }
            params.put("allowSms", shouldSendSms);
        } catch (JSONException e) {
            if (e != null) {
                LogUtils.log(LogUtils.Type.e, TAG, e.toString());
            }
        }
        return params;
    }

}
