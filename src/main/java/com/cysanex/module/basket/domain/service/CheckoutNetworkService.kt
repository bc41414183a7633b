package com.cysanex.module.basket.domain.service;

import android.util.Log;

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;
import carrefour.com.checkout_module_model.model.pojos.BodyInitialPayment;
import carrefour.com.checkout_module_model.model.pojos.ConfirmBody;
import carrefour.com.checkout_module_model.model.pojos.DEConfirmPayResponsePojo;
import carrefour.com.checkout_module_model.model.pojos.DEInitialPayResponsePojo;
import carrefour.com.checkout_module_model.model.pojos.DiscountCodeBody;
import carrefour.com.checkout_module_model.model.pojos.DiscountCodePojo;
import carrefour.com.checkout_module_model.model.pojos.ErrorBCOSPojo;
import carrefour.com.checkout_module_model.model.pojos.Loyalty_amount;

import com.cysanex.module.basket.domain.utils.RootNetworkService;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network service used to call the checkout Restful API.
 */
open class CheckoutNetworkService(val hostName: String, userAgent: String, clientID: String, clientSecret: String, isDebug: Boolean, uuid: String)
    : RootNetworkService(hostName, userAgent, clientID, clientSecret, isDebug), ICheckoutNetworkService {
    /**
     * All instances share one sApiManager, and each constructor call replaces it with an api built
     * from that instance's sRetrofit. Reading it before any instance exists throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        val TAG = CheckoutNetworkService::class.simpleName
        private lateinit var sApiManager: CheckoutApiBuilder
    }

    /**
     * Sent as the X-Correlation-Id header of every request. It is read when a request method is
     * called, so changing it affects only calls made afterwards.
     */
    var uuid: String
        private val FAILURE_CASE_CHECK_TOTAL_AMOUNT : String = "FAILURE_CASE_CHECK_TOTAL_AMOUNT"
        private val FAILURE_CASE_CHECK_TOTAL_WEIGHTING : String = "FAILURE_CASE_CHECK_TOTAL_WEIGHTING"
        private val FAILURE_CASE_UNDEFINED : String = "FAILURE_CASE_UNDEFINED"
        private val FAILURE_CASE_SLOT_INVALID_DATE : String = "FAILURE_CASE_SLOT_INVALID_DATE"
        private val FAILURE_CASE_SLOT_FULL : String = "FAILURE_CASE_SLOT_FULL"
        private val FAILURE_CATEGORY_LIMIT_EXCEEDED : String = "FAILURE_CATEGORY_LIMIT_EXCEEDED"
        private val FAILURE_CASE_CHECK_MINIMUM_PREPARATOR : String = "FAILURE_CASE_CHECK_MINIMUM_PREPARATOR"
        private val FAILURE_CASE_SLOT_CLOSE : String = "FAILURE_CASE_SLOT_CLOSE"


    init{
        // Runs on every construction, so the shared api always reflects the most recently built
        // service.
        sApiManager = sRetrofit.create(CheckoutApiBuilder::class.java)
        this.uuid = uuid


    }


    /**
     * InitPaymentRequest
     * This method will do the init Payment and return the InitPaymentResponse.
     *
     * @param customerRef the customer reference
     * @param basketRef the basket id
     * @param totaleLoyaltyToBookAmount the loyalty amount to book, ignored when not positive
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DEInitialPayResponsePojo holding observable data type.
     */

    open override fun initPayment(customerRef: String, basketRef: String, totaleLoyaltyToBookAmount: Double, token: String, idToken: String, expire: String): Single<DEInitialPayResponsePojo> {
        val mBodyInitialPayment = BodyInitialPayment()
        mBodyInitialPayment.basket_id = basketRef
        // A zero or negative amount leaves loyalty_amount unset, so the request carries only the
        // basket id.
        if(totaleLoyaltyToBookAmount>0.0){
            val loyalty_amount = Loyalty_amount()
            // Converts to hundredths and truncates toward zero, so anything below a hundredth is
            // dropped. For example, 2.5 gives 250, and 2.509 also gives 250.
            loyalty_amount.unscaled_amount = BigDecimal.valueOf(totaleLoyaltyToBookAmount).movePointRight(2).toLong()
            mBodyInitialPayment.loyalty_amount = loyalty_amount
        }
        // Headers and the Call are built when initPayment is called, not on subscribe, so a Single
        // subscribed later still sends the tokens given here.
        val serviceCall = sApiManager.initPayment(getHeaderMap(token, sUserAgent, idToken, expire), mBodyInitialPayment)
        // Nothing is sent until subscription. The same Retrofit Call is reused, and a Call can run
        // only once, so a second subscription makes enqueue throw IllegalStateException, which the
        // catch below emits as an error.
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DEInitialPayResponsePojo> {
                    override fun onResponse(call: Call<DEInitialPayResponsePojo>, response: Response<DEInitialPayResponsePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                // Emitting onError after disposal would send the error to RxJava's
                                // global error handler instead of a subscriber.
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    // The exception carries the HTTP status, the raw error text,
                                    // and the parsed ErrorBCOSPojo. The parsed part is null when
                                    // the text is not valid JSON for that type.
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    // With no error body, the status code fills both constructor
                                    // arguments.
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }
                    // Transport failures and cancellation reach the subscriber as the original
                    // Throwable, not as MFCheckoutException, so subscribers must handle both
                    // kinds.
                    override fun onFailure(call: Call<DEInitialPayResponsePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }

    /**
     * ConfirmPaymentRequest
     * This method will do the confirm Post.
     *
     * @param customerRef the customer reference
     * @param accessToken the access token of the payment
     * @param data the payment data
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DEConfirmPayResponsePojo holding observable data type.
     */
    override fun confirmPayment(customerRef: String, accessToken: String, data: String, token: String, idToken: String, expire: String): Single<DEConfirmPayResponsePojo> {

        // The body is built from token and data. customerRef and accessToken do not reach the
        // request.
        val mConfirmBody = ConfirmBody("Payline", token, data)
        val serviceCall = sApiManager.confirmPayment(getHeaderMap(token, sUserAgent, idToken, expire), mConfirmBody)

        // Same emission rules as initPayment. Subscribe once, because the captured Call cannot be
        // executed twice.
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DEConfirmPayResponsePojo> {
                    override fun onResponse(call: Call<DEConfirmPayResponsePojo>, response: Response<DEConfirmPayResponsePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<DEConfirmPayResponsePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }

    /**
     * paymentLoyalty
     * This method will do the payment with the loyalty amount applied.
     *
     * @param customerRef the customer reference
     * @param basketRef the basket id
     * @param totaleLoyaltyToBookAmount the amount
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DEConfirmPayResponsePojo holding observable data type.
     */
    override fun paymentLoyalty(customerRef: String, basketRef: String, totaleLoyaltyToBookAmount: Double, token: String, idToken: String, expire: String): Single<DEConfirmPayResponsePojo> {
        val mBodyInitialPayment = BodyInitialPayment()
        mBodyInitialPayment.basket_id = basketRef

        // Same amount rule as initPayment. Only the endpoint differs.
        if(totaleLoyaltyToBookAmount>0.0){
            val loyalty_amount = Loyalty_amount()
            // Truncating to hundredths, so 10.0 becomes 1000.
            loyalty_amount.unscaled_amount = BigDecimal.valueOf(totaleLoyaltyToBookAmount).movePointRight(2).toLong()
            mBodyInitialPayment.loyalty_amount = loyalty_amount
        }
        val serviceCall = sApiManager.paymentLoyalty(getHeaderMap(token, sUserAgent, idToken, expire), mBodyInitialPayment)
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DEConfirmPayResponsePojo> {
                    override fun onResponse(call: Call<DEConfirmPayResponsePojo>, response: Response<DEConfirmPayResponsePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }
                    override fun onFailure(call: Call<DEConfirmPayResponsePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }




    /**
     * PaymentSiteRequest
     * This method will do the payment onSite confirm Post.
     *
     * @param basketRef the basket id
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DEConfirmPayResponsePojo holding observable data type.
     */
    override fun validateOnSitePayment(basketRef: String, token: String, idToken: String, expire: String): Single<DEConfirmPayResponsePojo> {
        // The on-site payment sends only the basket id and never includes a loyalty amount.
        val mBodyInitialPayment = BodyInitialPayment()
        mBodyInitialPayment.basket_id = basketRef
        val serviceCall = sApiManager.paymentSite(getHeaderMap(token, sUserAgent, idToken, expire), mBodyInitialPayment)
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DEConfirmPayResponsePojo> {
                    override fun onResponse(call: Call<DEConfirmPayResponsePojo>, response: Response<DEConfirmPayResponsePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<DEConfirmPayResponsePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }

    /**
     * addPromoToBasket.
     *
     * @param basketRef the basket id
     * @param promoCode the promo code to add
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DiscountCodePojo holding observable data type.
     */
    override fun addPromoCodeToBasket(basketRef: String, promoCode: String, token: String, idToken: String, expire: String): Single<DiscountCodePojo> {
        // Add and remove share the updatePromo endpoint, and the "action" header selects the
        // operation.
        val mDiscountCodeBody = DiscountCodeBody(basketRef, promoCode)
        val headerMap = getHeaderMap(token, sUserAgent, idToken, expire)
        // getHeaderMap returns a fresh map for each call, so this extra header never appears on
        // other requests.
        headerMap.put("action", "add")
        val serviceCall = sApiManager.updatePromo(headerMap, mDiscountCodeBody)
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DiscountCodePojo> {

                    override fun onResponse(call: Call<DiscountCodePojo>, response: Response<DiscountCodePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<DiscountCodePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }

    /**
     * removePromoFromBasket.
     * this method to delete promocode
     *
     * @param bsketRef the basket id
     * @param promoCode the promo code to delete
     * @param token the access token
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return single object type DiscountCodePojo holding observable data type.
     */
    override fun removePromoCodeFromBasket(bsketRef: String, promoCode: String, token: String, idToken: String, expire: String): Single<DiscountCodePojo> {
        val mDiscountCodeBody = DiscountCodeBody(bsketRef, promoCode)
        val headerMap = getHeaderMap(token, sUserAgent, idToken, expire)
        // "delete" here versus "add" in addPromoCodeToBasket. The body has the same shape in both.
        headerMap.put("action", "delete")
        val serviceCall = sApiManager.updatePromo(headerMap, mDiscountCodeBody)
        return Single.create { observer ->
            try {
                serviceCall.enqueue(object : Callback<DiscountCodePojo> {
                    override fun onResponse(call: Call<DiscountCodePojo>, response: Response<DiscountCodePojo>) {
                        if (response.isSuccessful()) {
                            val resp = response.body()
                            if (resp != null) {
                                observer.onSuccess(resp)
                            } else if (!observer.isDisposed()) {
                                observer.onError(MFCheckoutException(response.code(), response.code()))
                            }
                        } else {
                            Log.e("code", "code :" + response.code())
                            Log.e("errorBody", "body :" + response.errorBody())
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                if (!observer.isDisposed()) {
                                    // the body can only be read once
                                    val errorText = errorBody.string()
                                    observer.onError(MFCheckoutException(response.code(), errorText, getErrorMessage(errorText)))
                                }
                            } else {
                                if (!observer.isDisposed()) {
                                    observer.onError(MFCheckoutException(response.code(), response.code()))
                                }
                            }
                        }
                    }
                    override fun onFailure(call: Call<DiscountCodePojo>, t: Throwable) {
                        if (!observer.isDisposed()) {
                            observer.onError(t)
                        }
                    }
                })
            } catch (exc: Exception) {
                if (!observer.isDisposed()) {
                    observer.onError(exc)
                }
            }
        }
    }

    /**
     * getHeaderMap.
     * return a map of header and value
     *
     * @param mToken the access token
     * @param mUserAgent the user agent
     * @param idToken the token sent as Authorization header
     * @param expire the token expiry sent as expires-in header
     * @return header hashmap of header and value
     */
    private fun getHeaderMap(mToken: String, mUserAgent: String, idToken: String, expire: String): HashMap<String, String> {
        // Every request gets this set of headers, built anew per call.
        val header = HashMap<String, String>()
        header.put("Accept", "application/json")
        header.put("access-token", mToken)
        header.put("User-agent", mUserAgent)
        // A null client id or secret is sent as an empty header value rather than omitting the
        // header.
        header.put("x-ibm-client-id", sClientID ?: "")
        header.put("x-ibm-client-secret", sClientSecret ?: "")
        // The id token is sent exactly as passed. No scheme prefix is added here.
        header.put("Authorization", idToken)
        header.put("X-Correlation-Id", uuid)
        header.put("expires-in", expire)
        return header
    }


    /**
     * Returns null both for null input and for text that cannot be parsed, so callers cannot tell
     * these two cases apart.
     */
    private fun getErrorMessage(error: String?): ErrorBCOSPojo? {
        var errorBCOSPojo: ErrorBCOSPojo? = null
        try {
            if (error != null) {
                val objectMapper = ObjectMapper()
                // Error JSON with fields that ErrorBCOSPojo does not declare still parses, because
                // unknown properties are ignored.
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                // A single value where the POJO expects a list is wrapped into a one-element list
                // instead of failing.
                objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                errorBCOSPojo = objectMapper.readValue(error, ErrorBCOSPojo::class.java)
            }
        } catch (e: IOException) {
            errorBCOSPojo = null
        }

        return errorBCOSPojo
    }



}
