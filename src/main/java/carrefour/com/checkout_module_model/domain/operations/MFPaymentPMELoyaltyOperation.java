/*
 * Books a loyalty-card amount against a basket. It sends a POST whose JSON body holds the amount
 * in hundredths and the basket id. On success, the detailed order in the reply is turned into a
 * DEBasketOrderPojo, stored with MFCheckoutManager and passed to the listener. On failure, the
 * HTTP status is turned into an MFCheckoutException; for a 500 it uses the error_code in the reply
 * body instead. The constructor builds the Volley request but never sends it; the caller gets it
 * from getRequest, and Volley then calls back into onResponse or onErrorResponse.
 */
package carrefour.com.checkout_module_model.domain.operations;

import android.text.TextUtils;

import carrefour.com.checkout_module_model.domain.managers.MFCheckoutManager;
import carrefour.com.checkout_module_model.domain.operations.interfaces.IMFCheckoutOperation;
import carrefour.com.checkout_module_model.domain.operations.interfaces.MFPaymentLoyaltyOperationListener;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutExceptionCode;
import carrefour.com.checkout_module_model.model.pojos.BodyInitialPayment;
import carrefour.com.checkout_module_model.model.pojos.DEAddressGateWay;
import carrefour.com.checkout_module_model.model.pojos.DEBasketOrderPojo;
import carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo;
import carrefour.com.checkout_module_model.model.pojos.ErrorBCOSPojo;
import carrefour.com.checkout_module_model.model.pojos.Loyalty_amount;
import carrefour.com.checkout_module_model.utils.LogUtils;
import carrefour.com.checkout_module_model.utils.StringUtils;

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
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The instance is passed as both the success and the error listener of its own request, so the
 * result of the call always arrives through this object.
 */
public class MFPaymentPMELoyaltyOperation implements IMFCheckoutOperation, Response.ErrorListener, Response.Listener
{
	private static final String TAG = MFPaymentPMELoyaltyOperation.class.getName();
	/**
	 * Used as the initial socket timeout of the retry policy; the retry count and backoff keep
	 * Volley's defaults.
	 */
	public static final int TIMEOUT_MS = 25000;

	/**
	 * Header names for the client id and secret; getJSONRequestHeaderMap sends both on every
	 * request, even when their values are null.
	 */
	public static final String CLIENT_ID_KEY = "x-ibm-client-id";
	public static final String CLIENT_SECRET_KEY = "x-ibm-client-secret";

	private Request mRequest;
	/**
	 * Set only by extractFailureForFidelityFailure, so it stays null after a success or after a
	 * failure found while parsing a successful reply.
	 */
	private MFCheckoutException mException;

	private String mUrl;

	private String mAccessToken;

	private String mUserAgent;

	private MFPaymentLoyaltyOperationListener mMFInitiatePaymentOperationListener;

	/**
	 * Patterns used to extract the URL and the transaction key from the response data
	 */

	private static final String URL_PATTERN = "action=\"(.*?)\"";

	private static final String TRANSACTION_KEY_PATTERN = "name=.?data.*value=\"(.*?)\"";

	/**
	 * Amount in currency units; the constructor scales it to hundredths for the body.
	 */
	private double mTotaleLoyaltyToBookAmount;

	private String mCustomerRef;

	/**
	 * The request body is built once in the constructor, and getRequestBody serializes it again
	 * each time Volley asks for the body.
	 */
	private BodyInitialPayment data;

	private String clientId;
	private String secretId;

	/**
	 * Fields must be assigned before initRequest runs, because initRequest reads them and fixes
	 * the headers at that moment; changing a field afterwards does not change the request that was
	 * built.
	 */
	public MFPaymentPMELoyaltyOperation(final String pFFVendorUrl, String clientId, String secretid, final String pCustomerRef, final String pAccessToken, final String pCodeRef, final double totaleBookingAmount,
										final MFPaymentLoyaltyOperationListener pMFSignInOperationFinishListener, final String pUserAgent, final DEAddressGateWay c, final DEAddressGateWay s)
	{
		mMFInitiatePaymentOperationListener = pMFSignInOperationFinishListener;
		mTotaleLoyaltyToBookAmount = totaleBookingAmount;
		mUrl = pFFVendorUrl;
		mAccessToken = pAccessToken;
		mUserAgent = pUserAgent;
		mCustomerRef = pCustomerRef;

		
		data=new BodyInitialPayment();
		this.clientId =clientId;
		this.secretId=secretid;
		
		Loyalty_amount dLoyalty_amount = new Loyalty_amount();
		// The amount is sent in hundredths. The double is scaled by 100 and rounded to the
		// nearest int, so 12.5 becomes 1250.
		dLoyalty_amount.setUnscaled_amount((int) Math.round(mTotaleLoyaltyToBookAmount*100));
		data.setLoyalty_amount(dLoyalty_amount);
		// The basket is identified by pCodeRef and sent as basket_id.
		data.setBasket_id(pCodeRef);
		
		initRequest();
	}

	/**
	 * Define the header of the request
	 */
	private HashMap<String, String> getJSONRequestHeaderMap()
	{
		// Token, client id, client secret and customer-ref are always put in the map, even when
		// their value is null.
		final HashMap<String, String> vResult = new HashMap<String, String>();
		vResult.put("Accept", "application/json");
		vResult.put("Token", mAccessToken);

		// User-Agent is left out for a null or empty value, so Volley's own agent is used.
		if (!TextUtils.isEmpty(mUserAgent))
		{
			vResult.put("User-Agent", mUserAgent);
		}
		
		vResult.put(CLIENT_ID_KEY, clientId);
		vResult.put(CLIENT_SECRET_KEY, secretId);
		vResult.put("customer-ref", mCustomerRef);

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
		// The path begins with a slash, so mUrl is expected to have no trailing slash;
		// String.format has no arguments here and returns the literal unchanged.
		final String vURL = mUrl.concat(String.format("/checkout/me/payments/loyalty"));
		final HashMap<String, String> headers = getJSONRequestHeaderMap();
		// getParams supplies an empty JSONObject, but the getBody override replaces it with the
		// serialized loyalty body; the headers map captured here is returned on every call.
		final JsonObjectRequest vRequest = new JsonObjectRequest(Request.Method.POST, vURL, getParams(), this, this)
		{
			@Override
			public Map<String, String> getHeaders()
			{
				return headers;
			}

			@Override
			public byte[] getBody()
			{
				return getRequestBody(data);
			}
		};
		vRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		setRequest(vRequest);
	}

	public MFPaymentLoyaltyOperationListener getMfSignInOperationFinishListener()
	{
		return mMFInitiatePaymentOperationListener;
	}

	@Override
	public void onErrorResponse(final VolleyError pError)
	{
		ErrorBCOSPojo errorBCOSPojo;

		// The error body is parsed only when a network response with data exists; a timeout or
		// lost connection leaves errorBCOSPojo null.
		if ((pError != null) && (pError.networkResponse != null) && (pError.networkResponse.data != null))
		{
			String jsonError;
			try
			{
				jsonError = new String(pError.networkResponse.data, "UTF-8");
				ObjectMapper objectMapper = new ObjectMapper();
				// Ignoring unknown properties and accepting single values as arrays lets small
				// changes in the server's error JSON still parse.
				objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
				errorBCOSPojo = objectMapper.readValue(jsonError, ErrorBCOSPojo.class);
			}
			catch (IOException e1)
			{
				// If the body cannot be read, the null pojo sends a 500 to the ServerNotResponding
				// fallback in getErrorMapping.
				errorBCOSPojo = null;
			}
		}
		else
		{
			errorBCOSPojo = null;
		}

		// When there is no network response the status is 0, which takes the default branch and
		// keeps Volley's error text.
		extractFailureForFidelityFailure(getVolleyErrorStatusCode(pError), pError.toString(), errorBCOSPojo);


	}

	@Override
	public void onResponse(final Object pResponse)
	{
		LogUtils.log(LogUtils.Type.d, TAG, pResponse.toString());
		JSONObject vResponse = (JSONObject) pResponse;
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
		try 
		{
			// The same lenient mapper settings as the error path apply to the success JSON.
			DEConfirmPayResponsePojo confirmPayResponsePojo = objectMapper.readValue(vResponse.toString(), DEConfirmPayResponsePojo.class);
			// A reply that parses but has no detailed_order is reported as ParameterMissing, the
			// same code used for a reply that cannot be parsed.
			if ( (confirmPayResponsePojo != null) && (confirmPayResponsePojo.getDetailed_order()!=null )) 
			{
				DEBasketOrderPojo basketOrder = new DEBasketOrderPojo();
				basketOrder.setOrderNumber(confirmPayResponsePojo.getDetailed_order().getOrder_number());
				basketOrder.setCustomerRef(confirmPayResponsePojo.getDetailed_order().getCustomer().getId());
				basketOrder.setPaidOnSite(confirmPayResponsePojo.getDetailed_order().getIs_paid_on_site());
				
				basketOrder.setLoyaltyCardType(confirmPayResponsePojo.getDetailed_order().getLoyalty_card_type());
				basketOrder.setPickingOrDeliveryStartDate(confirmPayResponsePojo.getDetailed_order().getSlot_date_begin());
				basketOrder.setPickingOrDeliveryEndDate(confirmPayResponsePojo.getDetailed_order().getSlot_date_end());
				// Amounts go through StringUtils.getPrice; only the total is concatenated with an
				// empty string, because setTotalAmount takes a String.
				basketOrder.setAmountPaidWithLoyaltyCard(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getAmount_paid_with_loyalty_card()));

				basketOrder.setBundleDiscountTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_discount_amount()));
				basketOrder.setLoyaltyTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_loyalty_amount()));
				basketOrder.setTotalPreparedAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_prepared_amount()));
				basketOrder.setTotalAmount(StringUtils.getPrice(confirmPayResponsePojo.getDetailed_order().getTotal_monetary_amount_including_taxes()) + "");

				basketOrder.setItems(StringUtils.getItem(confirmPayResponsePojo.getDetailed_order().getOffers()));
				

				// The order is stored before the listener is told, so a listener that reads the
				// volatile order from the manager finds this one.
				MFCheckoutManager.getInstance().saveVolatileOrder(basketOrder);
				
				getMfSignInOperationFinishListener().onPaymentLoyaltySuccess(basketOrder);
				
			}
			else
			{
				getMfSignInOperationFinishListener().onPaymentLoyaltyError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
			}
		} 
		catch (IOException e) 
		{
			// A Jackson parse failure is reported to the listener but, unlike the HTTP error path,
			// it is not kept in mException.
			getMfSignInOperationFinishListener().onPaymentLoyaltyError(new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing));
		}
	}


	@Override
	public int getVolleyErrorStatusCode(final VolleyError pError)
	{
		// A status of 0 means no HTTP response was received.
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

	private String extractUrlFromData(final String pData)
	{
		String vResult = "";

		final Pattern vPattern = Pattern.compile(URL_PATTERN, Pattern.CASE_INSENSITIVE);
		final Matcher vMatcher = vPattern.matcher(pData);
		if (vMatcher.find())
		{
			vResult = vMatcher.group(1);
		}
		return vResult;
	}

	private String extractTransactionKeyFromData(final String pData)
	{
		String vResult = "";

		final Pattern vPattern = Pattern.compile(TRANSACTION_KEY_PATTERN, Pattern.CASE_INSENSITIVE);
		final Matcher vMatcher = vPattern.matcher(pData);
		if (vMatcher.find())
		{
			vResult = vMatcher.group(1);
		}
		return vResult;
	}

	/**
	 * The HTTP status chooses the exception. For example, 409 gives SlotFull, 412 gives
	 * FidelityRemainingAmountNotZero, and 503 falls to the default, which keeps 503 and the error
	 * text. A 500 with error_code "1825" also gives SlotFull, through getErrorMapping.
	 */
	private void extractFailureForFidelityFailure(int pStatusCode, String error, ErrorBCOSPojo errorBCOSPojo)
	{
		switch (pStatusCode)
		{
			case 400:
				mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityServerUnavailable);
				break;
			case 404:
			case 406:
			case 415:
			case 410:
				mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityCannotBeBooked);
				break;
			case 412:
				mException = new MFCheckoutException(MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
				break;
			case 409:
				mException = new MFCheckoutException(MFCheckoutExceptionCode.SlotFull);
				break;
			case 500: // mapped from the error code of the response body
				mException = getErrorMapping(errorBCOSPojo);
				break;
			default:
				mException = new MFCheckoutException(pStatusCode, error);
				break;
		}

		// The parsed error body, which may be null, is attached to every mapped exception before
		// the listener is notified.
		mException.setErrrorResponse(errorBCOSPojo);
		getMfSignInOperationFinishListener().onPaymentLoyaltyError(mException);
	}
	/**
	 * Fields that are null are left out of the JSON. If serialization fails, the error is logged
	 * and an empty byte array is sent as the body.
	 */
	private byte[] getRequestBody(BodyInitialPayment data)
	{
		ObjectMapper objectMapper = new ObjectMapper();

		String result = null;
		try
		{
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			result = objectMapper.writeValueAsString(data);
		}
		catch (JsonProcessingException pE)
		{
			if (pE != null)
			{
				LogUtils.log(LogUtils.Type.e, TAG, "" + pE.toString());
			}
		}

		// Convert to data bytes
		return TextUtils.isEmpty(result) ? new byte[0] : result.getBytes();
	}

	private MFCheckoutException getErrorMapping(ErrorBCOSPojo errorBCOSPojo)
	{

		// ServerNotResponding is the result for a null error body and for any code not listed,
		// including the -1 that parseErrorCode returns.
		MFCheckoutException e = new MFCheckoutException(MFCheckoutExceptionCode.ServerNotResponding);
		if (errorBCOSPojo != null)
		{
			switch (parseErrorCode(errorBCOSPojo.getError_code()))
			{
				case 1800: //missing parameter.
					e = new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing);
					break;
				case 1801: // Basket invalid
					e = new MFCheckoutException(MFCheckoutExceptionCode.BasketInvalid);
					break;
				case 1802:
					e = new MFCheckoutException(MFCheckoutExceptionCode.ServerNotResponding);
					break;
				case 1811: // bad request
					e = new MFCheckoutException(MFCheckoutExceptionCode.BadRequest);
					break;
				case 1812:
					e = new MFCheckoutException(MFCheckoutExceptionCode.ParameterMissing);
					break;
				case 1813: // fidelity can not be booked
					e = new MFCheckoutException(MFCheckoutExceptionCode.FidelityCannotBeBooked);
					break;
				case 1814: // remaining amount not zero
					e = new MFCheckoutException(MFCheckoutExceptionCode.FidelityRemainingAmountNotZero);
					break;
				case 1825: // slot full
					e = new MFCheckoutException(MFCheckoutExceptionCode.SlotFull);
					break;
			}
		}
		return e;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so every
	 * such code becomes -1.
	 */
	private int parseErrorCode(String pErrorCode)
	{
		try
		{
			return Integer.parseInt(pErrorCode);
		}
		catch (NumberFormatException pE)
		{
			return -1;
		}
	}
}
