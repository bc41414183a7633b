/*
 * Sends a DELETE with a JSON body holding the products to remove and the transaction number, sent
 * to the same mini-basket products endpoint as the update. Success goes to
 * onDeleteBasketItemsSuccess and failure to onDeleteBasketItemsFailure. getRequest stores the sent
 * products, so it must run before onResponse, which uses them when the server gives no error list.
 */
package com.cysanex.module.basket;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cysanex.module.basket.domain.utils.Jackson2Request;
import com.cysanex.module.basket.domain.utils.LogUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DEdeleteBasketItemsOperation extends OperationBasket implements Response.ErrorListener, Response.Listener<PojoUpdateBasketItems> {

	public static final String TAG = DEdeleteBasketItemsOperation.class.getSimpleName();
	private ListenerBasket mListenerBasket;
	private List<PojoBasketProductItem> mBasketProductItems;
	private String mUserAgent;

	public DEdeleteBasketItemsOperation(ListenerBasket listenerBasket,String UserAgent){
		mListenerBasket = listenerBasket;
		mUserAgent = UserAgent;
	}

	public Request getRequest( final String webService,
							   final List<PojoBasketProductItem> basketProducts,
							   final String basketTransactionNumber,final String theBasketRef,
							   final String accessToken,String storeRef){


		// No sliceAvailable parameter is used here; webService must end with the path separator.
		String url = webService.concat("service/basket/minibasket/"+theBasketRef+"/products?storeRef="+storeRef);

		// Read by onResponse to build one status entry per sent product.
		mBasketProductItems = basketProducts;

        // The body for this DELETE comes only from the getBody override below.
        Jackson2Request jsonObjectRequest = new Jackson2Request(Request.Method.DELETE,url, PojoUpdateBasketItems.class,this, this) {
            @Override
            public Map<String, String> getHeaders() {
                return getRequestHeader(accessToken);
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return getRequestBody(basketProducts, basketTransactionNumber);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

		// Uses Volley's default timeout, shorter than the 25 s of the update operation, with a
		// backoff multiplier of 1.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        return jsonObjectRequest;
	}

	private byte[] getRequestBody(final List<PojoBasketProductItem> basketProducts, String transactionNumber) {
		String json = null;
		ObjectMapper objectMapper = new ObjectMapper();

		PojoUpdateBasketItemsRequest itemsToSave = new PojoUpdateBasketItemsRequest();
		itemsToSave.setmProducts(basketProducts);

		itemsToSave.setmTransactionNumber(transactionNumber);

		byte[] body = null;
		try {
			json = objectMapper.writeValueAsString(itemsToSave);
			body = json.getBytes("utf-8");
		} catch (JsonProcessingException e) {
			if (e != null) {
				LogUtils.log(LogUtils.Type.e, TAG, e.toString());
			}
		} catch (UnsupportedEncodingException e) {
			if (e != null) {
				LogUtils.log(LogUtils.Type.e, TAG, e.toString());
			}
		}
		// When serialisation fails, json is null and an empty body is sent.
		if(TextUtils.isEmpty(json)){
			return new byte[0];
		}

		return body;
	}

	private Map<String, String> getRequestHeader(final String accessToken) {
		Map<String,String> headers = new HashMap<String,String>();
		headers.put("Accept", "application/json");
		headers.put("Token", accessToken);

		if(!TextUtils.isEmpty(mUserAgent))
			headers.put("User-Agent", mUserAgent);
		
		return headers;
	}

	@Override
	public void onErrorResponse(final VolleyError error) {
		if(mListenerBasket!=null){
			// A status code of 0 (no HTTP response) maps to ServerNotResponding.
			mListenerBasket.onDeleteBasketItemsFailure(new ExceptionBasketSDK(getVolleyErrorStatusCode(error), 0));
		}
	}

	@Override
	public void onResponse(final PojoUpdateBasketItems updateBasketItems) {

		if(mListenerBasket!=null){
            // Sans liste d'erreurs renvoyée, chaque produit envoyé est signalé comme supprimé
            if(updateBasketItems.getBasketErrors() == null) {
                List<PojoBasketError> basketErrors = new ArrayList<>();
                for (PojoBasketProductItem item : mBasketProductItems) {
                    PojoBasketError basketError = new PojoBasketError();
                    // The synthesised entries carry an empty message; only the ref and the
                    // "DELETED" status carry meaning.
                    basketError.setMessage("");
                    basketError.setProductref(item.getmProductRef());
                    basketError.setStatus("DELETED");
                    basketErrors.add(basketError);
                }

                // An error list sent by the server, even an empty one, is passed on unchanged.
                updateBasketItems.setBasketErrors(basketErrors);
            }

			// The listener gets the server's response object itself, with its products as
			// returned.
			mListenerBasket.onDeleteBasketItemsSuccess(updateBasketItems, getOperation());
		}
	}

	public int getVolleyErrorStatusCode(VolleyError error) {
		// Returns 0 when Volley has no network response.
		return error.networkResponse != null ? error.networkResponse.statusCode : 0;
	}
}
