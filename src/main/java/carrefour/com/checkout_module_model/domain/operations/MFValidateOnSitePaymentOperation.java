/*
 * Tells the server that an order will be paid on site. It sends a POST to
 * service/payment/validateOnSitePayment/{orderRef} with the store as a query parameter. The body
 * is an empty JSON object, and the headers carry the token and, when given, a User-Agent. Any
 * successful reply counts as validation, and its body is never read. Any error goes to the
 * listener with its HTTP status and Volley's message. The constructor builds the request, and the
 * caller sends it through getRequest. No retry policy is set, so Volley's default timeout and
 * retries apply.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFValidateOnSitePaymentOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MFValidateOnSitePaymentOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener
{
	private static final String TAG = MFValidateOnSitePaymentOperation.class.getName();

	private Request mRequest;
	private MFCheckoutException mException;

	private String mUrl;

	private String mAccessToken;

	private String mUserAgent;

	private MFValidateOnSitePaymentOperationListener mMFValidateOnSitePaymentOperationListener;

	private String mStoreRef;

	/**
	 * Order reference inserted into the URL path.
	 */
	private String mOrderRef;

	public MFValidateOnSitePaymentOperation(final String pFFVendorUrl, final String pAccessToken, final String pOrderRef, final String storeRef, final MFValidateOnSitePaymentOperationListener pMFValidateOnSitePaymentOperationListener, final String pUserAgent)
	{
		mMFValidateOnSitePaymentOperationListener = pMFValidateOnSitePaymentOperationListener;
		mOrderRef = pOrderRef;
		mUrl = pFFVendorUrl;
		mAccessToken = pAccessToken;
		mUserAgent = pUserAgent;
		mStoreRef = storeRef;
		initRequest();
	}

	/**
	 * Define the header of the request
	 */
	private HashMap<String, String> getJSONRequestHeaderMap()
	{
		// Token is always put, even when null; User-Agent only when it is non-empty.
		final HashMap<String, String> vResult = new HashMap<String, String>();
		vResult.put("Accept", "application/json");
		vResult.put("Token", mAccessToken);
		if (!TextUtils.isEmpty(mUserAgent))
		{
			vResult.put("User-Agent", mUserAgent);
		}

		return vResult;
	}

	@Override
	public Request getRequest()
	{
		return mRequest;
	}

	@Override
	public void setRequest(final Request pRequest)
	{
		mRequest = pRequest;
	}

	@Override
	public MFCheckoutException getException()
	{
		return mException;
	}

	@Override
	public void initRequest()
	{
		// mUrl is expected to end with a slash; the order and store references are appended
		// without any separator handling.
		final String vURL = mUrl + "service/payment/validateOnSitePayment/" + mOrderRef + "?storeRef="+ mStoreRef;
		final HashMap<String, String> headers = getJSONRequestHeaderMap();
		// The request is built with this object as both listeners, so the outcome comes back
		// through onResponse or onErrorResponse.
		final JsonObjectRequest vRequest = new JsonObjectRequest(Request.Method.POST, vURL, getParams(), this, this)
		{
			@Override
			public Map<String, String> getHeaders()
			{
				return headers;
			}
		};
		setRequest(vRequest);
	}

	public MFValidateOnSitePaymentOperationListener getMfSignInOperationFinishListener()
	{
		return mMFValidateOnSitePaymentOperationListener;
	}

	@Override
	public void onErrorResponse(final VolleyError pError)
	{
		// There is no status-specific mapping here; the exception is stored in mException before
		// the listener receives it through getException.
		mException = new MFCheckoutException(getVolleyErrorStatusCode(pError), pError.toString());
		getMfSignInOperationFinishListener().onValidateOnSitePaymentError(this.getException());
	}

	@Override
	public void onResponse(final Object pResponse)
	{
		// The reply content is ignored; reaching this callback is taken as a successful
		// validation.
		getMfSignInOperationFinishListener().onValidateOnSitePaymentSuccess();
	}

	@Override
	public int getVolleyErrorStatusCode(final VolleyError pError)
	{
		// Returns 0 when no HTTP response was received.
		int result = 0;
		if (pError.networkResponse != null)
		{
			result = pError.networkResponse.statusCode;
		}
		return result;
	}

	private JSONObject getParams()
	{
		final JSONObject vResult = new JSONObject();

		return vResult;
	}
}
