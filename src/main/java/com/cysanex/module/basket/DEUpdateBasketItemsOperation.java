/*
 * Sends a POST carrying the given basket products and a transaction number as JSON to the
 * mini-basket products endpoint. It then reconciles the server's reply with the local items before
 * passing it on. getRequest stores the product list that onResponse later edits, so getRequest
 * must run on this instance before Volley delivers the response. In onResponse, UNAVAILABLE items
 * are set to quantity "0" and quantity-limit errors take the server's quantity. Errors are
 * gathered into a map that drops repeats, and the listener receives the local items in place of
 * the server's products.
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

public class DEUpdateBasketItemsOperation extends OperationBasket implements Response.ErrorListener, Response.Listener<PojoUpdateBasketItems> {

	public static final String TAG = DEUpdateBasketItemsOperation.class.getSimpleName();

	private ListenerBasket mListenerBasket;
	private List<PojoBasketProductItem> mBasketProductItems;
	private String mUserAgent;

	/**
	 * the instanciation of the class
	 */
	public DEUpdateBasketItemsOperation(ListenerBasket listenerBasket,String UserAgent){
		mListenerBasket = listenerBasket;
		mUserAgent = UserAgent;
	}
	/**
	 * get the request for update basket Items
	 */
	public Request getRequest(final String webService,
			final List<PojoBasketProductItem> basketProducts,
			final String basketTransactionNumber,final String theBasketRef,
			final String accessToken,String storeRef,String SliceAvailable){

		// webService is joined directly to "service/...", so it must already end with the path
		// separator.
		String url;
		// sliceAvailable is added only when it is non-empty; for example, storeRef "12" and
		// sliceAvailable "true" give ".../products?storeRef=12&sliceAvailable=true", while null or
		// "" leaves just the storeRef parameter.
		if(TextUtils.isEmpty(SliceAvailable))
			url = webService.concat("service/basket/minibasket/"+theBasketRef+"/products?storeRef="+storeRef);
		else
            url = webService.concat("service/basket/minibasket/"+theBasketRef+"/products?storeRef="+storeRef+"&sliceAvailable="+SliceAvailable);


		// Kept on the instance so onResponse can change these same item objects and return them;
		// calling getRequest again replaces the list used by any later response.
		mBasketProductItems = basketProducts;

		// This instance is both the success and the error listener; headers and body are built
		// only when Volley asks for them, using the values captured here.
		Jackson2Request jsonObjectRequest = new Jackson2Request(Request.Method.POST,url,PojoUpdateBasketItems.class, this, this) {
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

		// 25000 ms timeout with the default retry count; a backoff multiplier of 1 keeps the
		// timeout the same on each retry.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        return jsonObjectRequest;
	}

	/**
	 * the request body
	 * @param basketProducts the items in the basket
	 * @param transactionNumber the transactionNumber
	 * return the body of the request
	 */
	private byte[] getRequestBody(final List<PojoBasketProductItem> basketProducts, String transactionNumber) {
		// If serialisation throws, json stays null and the empty-check below sends an empty body
		// instead of letting the exception escape getBody.
		String json = null;
		ObjectMapper objectMapper = new ObjectMapper();

		PojoUpdateBasketItemsRequest itemsToSave = new PojoUpdateBasketItemsRequest();
		itemsToSave.setmTransactionNumber(transactionNumber);
		itemsToSave.setmProducts(basketProducts);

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

		if(TextUtils.isEmpty(json)){
			return new byte[0];
		}
		return body;
	}

	/**
	 * get the request headers
	 * @param accessToken
     */
	private Map<String, String> getRequestHeader(final String accessToken) {
		Map<String,String> headers = new HashMap<String,String>();
		headers.put("Accept", "application/json");
		// The Token header is added in every case, whatever accessToken holds; User-Agent is added
		// only when set.
		headers.put("Token", accessToken);

		if(!TextUtils.isEmpty(mUserAgent))
			headers.put("User-Agent", mUserAgent);
		
		return headers;
	}

	/**
	 * The error return by the server
	 * @param error the error type
	 */
	@Override
	public void onErrorResponse(final VolleyError error) {
		if(mListenerBasket!=null){
			// The status code is 0 when there was no HTTP response, which ExceptionBasketSDK's
			// default branch maps to ServerNotResponding; the second argument is the response
			// code.
			mListenerBasket.onUpdateBasketFailure(new ExceptionBasketSDK(getVolleyErrorStatusCode(error), 0));
		}
	}

	/**
	 * the answer return by the server after the request 
	 * @param updateBasketItems the response return by the server
	 */
	@Override
	public void onResponse(final PojoUpdateBasketItems updateBasketItems) {

		// Becomes true only when a CATEGORY_LIMIT_EXCEEDED error is found, and is passed to the
		// listener.
		boolean isMaxPrepExceed = false;        
		// Keyed by product ref, or by message for category limits, so an error met again for
		// another product overwrites its entry instead of adding a duplicate.
		final Map<String,PojoBasketError> errors = new HashMap <String,PojoBasketError>();

		if(mListenerBasket!=null){						

		    if(updateBasketItems.getBasketErrors() != null){
                List<PojoBasketProductItem> items = updateBasketItems.getProducts();
                // Each local item is checked against each server error; the map absorbs the
                // repeats this nested loop produces.
                for (PojoBasketProductItem product : mBasketProductItems) {
                    for (PojoBasketError error : updateBasketItems.getBasketErrors()) {

                        if (product != null && product.getmProductRef() != null) {
                            if (product.getmProductRef().equals(error.getProductref())
                                    && error.getStatus().equals("UNAVAILABLE")
                                    ) {
                                // An unavailable product is kept locally but with quantity "0".
                                product.setQty("0");
                                errors.put(error.getProductref(), error);
                            } else if ((product.getmProductRef().equals(error.getProductref())
                                    && error.getStatus().equals("MAX_QTY_EXCEEDED"))
                                    || error.getStatus().equals("CATEGORY_LIMIT_EXCEEDED")) {

                                // Takes the quantity the server kept for the same ref, for example
                                // local "5" and server "3" gives "3"; if the server returns no
                                // products, the local quantity stays as it was.
                                if (items != null && items.size() > 0) {
                                    for (PojoBasketProductItem item :
                                            items) {
                                        if (product.getmProductRef().equals(item.getmProductRef())) {
                                            product.setQty(item.getQty());
                                        }
                                    }
                                }
                                // category limit errors are keyed by their message, others by product ref
                                if (error.getStatus().equals("CATEGORY_LIMIT_EXCEEDED")) {
                                    isMaxPrepExceed = true;
                                    errors.put(error.getMessage(), error);
                                } else {
                                    errors.put(error.getProductref(), error);
                                }

                            }

                        }
                    }
                }
            }


			//replace the returned products with the local items
			updateBasketItems.setBasketErrors(getNotDuplacateErrors(updateBasketItems, errors));
			updateBasketItems.setProducts(mBasketProductItems);

			// Only errors collected in the map reach the listener, so an UNAVAILABLE or
			// MAX_QTY_EXCEEDED error whose ref matches no local item is dropped.
			mListenerBasket.onUpdateBasketSuccess(updateBasketItems, getOperation(),isMaxPrepExceed);
		}
	}

	/**
	 * get the error code in case of error
	 * @param error VolleyError this is the code receve from the server
	 * return the error code 
	 */
	public int getVolleyErrorStatusCode(VolleyError error) {
		// Falls back to 0 when Volley has no network response, such as on a timeout or with no
		// connection.
		return error.networkResponse != null ? error.networkResponse.statusCode : 0;
	}
        
        
  
    /*
     * Get the list with no duplicate
     * 
     */
    List<PojoBasketError> getNotDuplacateErrors(final PojoUpdateBasketItems updateBasketItems, final Map<String,PojoBasketError> errors){
   
        List<PojoBasketError> errorsLyst = new ArrayList<PojoBasketError>();
        // The list follows HashMap iteration order, not the order the server reported.
        errorsLyst.addAll(errors.values());
        
        return errorsLyst;         
    }   
        
}
