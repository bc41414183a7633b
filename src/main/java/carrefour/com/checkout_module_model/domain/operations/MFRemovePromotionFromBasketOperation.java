/*
 * Removes a promotion code from a basket. It sends a POST to
 * service/basket/{basketRef}/{promoCode} with the store as a query parameter, an empty JSON object
 * as the body and the access token as a header. A successful reply must hold a basket object with
 * totalAmount and discountTotalAmount. Those two values, with the promo code, go to the listener's
 * remove-success callback. The listener type is the add-promotion listener, and only its remove
 * callbacks are used. The constructor only builds the request; the caller sends it through
 * getRequest.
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

public class MFRemovePromotionFromBasketOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener
{
	private static final String TAG = MFRemovePromotionFromBasketOperation.class.getName();
	public static final int TIMEOUT_MS = 25000;

	private Request mRequest;
	private MFCheckoutException mException;

	private String mUrl;

	private String mPromoCode;

	private String mAccessToken;

	private MFAddPromotionToBasketOperationListener mMFAddPromotionToBasketOperationListener;

	/**
	 * Basket reference inserted into the URL path.
	 */
	private String mBasketRef;

	/**
	 * Store reference sent as the storeRef query parameter.
	 */
	private String mStoreRef;

	public MFRemovePromotionFromBasketOperation(final String pCartUrl, final String pAccessToken, final String pBasketRef, final String pPromoCode, final String storeRef, final MFAddPromotionToBasketOperationListener pMFAddPromotionToBasketOperationListener)
	{
		mMFAddPromotionToBasketOperationListener = pMFAddPromotionToBasketOperationListener;
		mPromoCode = pPromoCode;
		mUrl = pCartUrl;
		mAccessToken = pAccessToken;
		mBasketRef = pBasketRef;
		mStoreRef = storeRef;
		initRequest();
	}

	/**
	 * Define the header of the request
	 */
	private HashMap<String, String> getJSONRequestHeaderMap(String authorization)
	{
		// Only Accept and Token are sent; unlike the loyalty payment operation, no User-Agent or
		// client headers are added.
		final HashMap<String, String> vResult = new HashMap<String, String>();
		vResult.put("Accept", "application/json");
		vResult.put("Token", authorization);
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
		// mUrl is expected to end with a slash. The parts are joined as given, so base ".../",
		// basket "B1", promo "P10" and store "S2" give ".../service/basket/B1/P10?storeRef=S2".
		final String vURL = mUrl  + "service/basket/" + mBasketRef + "/" + mPromoCode +"?storeRef="+mStoreRef;
		final HashMap<String, String> headers = getJSONRequestHeaderMap(mAccessToken);
		// getParams makes the request body an empty JSON object.
		final JsonObjectRequest vRequest = new JsonObjectRequest(Request.Method.POST, vURL, getParams(), this, this)
		{
			@Override
			public Map<String, String> getHeaders()
			{
				return headers;
			}
		};

		vRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		setRequest(vRequest);
	}

	public MFAddPromotionToBasketOperationListener getMfSignInOperationFinishListener()
	{
		return mMFAddPromotionToBasketOperationListener;
	}

	@Override
	public void onErrorResponse(final VolleyError pError)
	{
		// A 400 is treated as a rejected promo code. Any other status, or 0 when no response came
		// back, is kept with Volley's error text.
		int code=getVolleyErrorStatusCode(pError);
		if(HttpURLConnection.HTTP_BAD_REQUEST==code)
		mException = new MFCheckoutException(MFCheckoutExceptionCode.CodePromoFailure);
		else
			mException = new MFCheckoutException(code, pError.toString());
		getMfSignInOperationFinishListener().onRemovePromotionFromBasketError(mException);
	}

	@Override
	public void onResponse(final Object pResponse)
	{
		LogUtils.log(LogUtils.Type.d, TAG, pResponse.toString());
		JSONObject vResponse = (JSONObject) pResponse;
		try
		{
			// getJSONObject and getString throw JSONException when a key is missing, and the catch
			// below turns that into CodePromoFailure.
			JSONObject basket = vResponse.getJSONObject("basket");
			if (basket != null)
			{
				String virtualBasketAmount = basket.getString("totalAmount");
				String discountAmount = basket.getString("discountTotalAmount");
				// Amounts that are present but empty count as an undefined basket state, not as a
				// promo failure.
				if (TextUtils.isEmpty(virtualBasketAmount) || TextUtils.isEmpty(discountAmount))
				{
					getMfSignInOperationFinishListener().onRemovePromotionFromBasketError(new MFCheckoutException(MFCheckoutExceptionCode.BasketUndefinedError));
				}
				else
				{
					// The promo code passed to the constructor is echoed back so the listener
					// knows which code was removed.
					getMfSignInOperationFinishListener().onRemovePromotionFromBasketSuccess(mPromoCode, virtualBasketAmount, discountAmount);
				}
			}

		}
		catch (JSONException pE)
		{
			getMfSignInOperationFinishListener().onRemovePromotionFromBasketError(new MFCheckoutException(MFCheckoutExceptionCode.CodePromoFailure));
			if (pE != null)
			{
				LogUtils.log(LogUtils.Type.e, TAG, pE.toString());
			}
		}
	}

	@Override
	public int getVolleyErrorStatusCode(final VolleyError pError)
	{
		// Returns 0 when Volley received no HTTP response, for example after a timeout.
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
