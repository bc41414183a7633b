/*
 * Wraps Retrofit calls for the app's REST services, turning each call into an RxJava Single and
 * mapping failures to OneAppApiException. The constructor parameters feed a Gson instance with
 * three Jackson-backed type adapters, then a Retrofit instance built on either a 60-second OkHttp
 * client or the debug client. manageResponse runs a call synchronously, emits the body, and then
 * checks whether a WLEC token migration should start. The companion holds header names and body
 * keys shared by request builders.
 */
package com.cysanex.fid.android.utils

import android.content.Context
import android.net.ConnectivityManager
import com.cysanex.fid.android.account.domain.network.debug.createDebugHttpClient
import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.app.migration.WlecMigrationService
import com.cysanex.fid.android.orders.domain.data.pojos.OrderListPojo
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchResultPojo
import com.cysanex.fid.android.shoppinglist.domain.data.pojo.FrequentsSales
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The userUid default is read from the application's user data each time an instance is built
 * without that argument.
 */
open class RootNetworkNetworkService(hostName: String, val userAgent: String, clientID: String? = null, clientSecret : String? = null, val isDebug: Boolean = false, val context: Context, userUid : String = OneAppApplication.getUserData().getUserUid()) {

    var sClientID: String? = null
    var sClientSecret: String? = null

    /**
     * When an argument is null, the matching field keeps its initial null, so callers can tell
     * "not supplied" apart from a supplied value.
     */
    init {
        if (clientID != null) {
            sClientID = clientID
        }
        if (clientSecret != null) {
            sClientSecret = clientSecret
        }
    }

    var sUserAgent: String = userAgent
    var sUserUid: String = userUid
    private val mOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

    /**
     * The call runs with execute() on whichever thread subscribes, so the scheduler chosen by the
     * subscriber decides where the network I/O blocks.
     */
    protected open fun manageResponse(serviceCall: Call<*>?): Single<Any> {
        return Single.create { observer : SingleEmitter<Any> ->
            log("observer is  $observer")
            try {
                // A call can only be executed once, so an already executed call is cloned
                val response = serviceCall?.let { if (!serviceCall.isExecuted) {serviceCall.execute()} else {serviceCall.clone().execute()} }

                log("response is ${response?.body()?.toString()}")
                log("response code is ${response?.code()}")
                log("response state is ${response?.isSuccessful}")

                if (response == null) {
                    throw OneAppApiException(OneAppApiException.ErrorType.EmptyResponse)
                } else if (! response.isSuccessful) {
                    // A non-2xx reply, such as 404, becomes an exception carrying that HTTP code,
                    // and its body is not read.
                    throw OneAppApiException(response.code())
                } else {
                    AppLogger.log(AppLogger.Level.I, "RootNetworkNetworkService", "response is " + response.body())
                    val responseBody = (response.body()
                            ?: throw OneAppApiException(OneAppApiException.ErrorType.BodyEmpty))
                    log("will call observer.onSuccess()")
                    observer.onSuccess(responseBody)
                    // Migration runs after onSuccess, so a subscriber already has the body before
                    // the migration check starts.
                    migrationToWlecIfNecassary()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception thrown by the migration after onSuccess still lands here, but the
                // emitter has already terminated, and this check keeps a second terminal signal
                // from being sent.
                if (!observer.isDisposed) {
                    observer.onError(buildServiceException(e))
                }
            }
        }
    }
    /**
     * This must stay declared above sRetrofit, because property initializers run in declaration
     * order and the Retrofit builder reads it.
     */
    private var mGson: Gson = GsonBuilder()
            .registerTypeAdapter(OrderListPojo::class.java, OrderProductDeserializer())
            .registerTypeAdapter(FrequentsSales::class.java, FrequentsSalesDeserializer())
            .registerTypeAdapter(ProductSearchResultPojo::class.java, ProductSearchResultDeserializer())
            .a()
            .create()
    /**
     * Both branches share the converter and the RxJava2 adapter, and differ only in the HTTP
     * client, so the 60-second timeouts apply only when isDebug is false.
     */
    var sRetrofit: Retrofit =
        if (!isDebug) {
            Retrofit.Builder()
                    .baseUrl(hostName)
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        } else {
            Retrofit.Builder()
                    .baseUrl(hostName)
                    .client(createDebugHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }
    // Starts the WLEC migration when only the former token is stored
    private fun migrationToWlecIfNecassary(){

        // The login data is read fresh on every successful response, so the condition is
        // re-evaluated each time rather than cached.
        val loginData = OneAppApplication.getLoginData()
        // For example, an empty WLEC token with a stored former token starts migration, while any
        // non-empty WLEC token skips it.
        if(loginData.getWlecToken().isEmpty() && loginData.getToken().isNotEmpty()){
            WlecMigrationService(userAgent,isDebug).migrate()
        }
    }
    companion object {

        /**
         * These are header names, header values and form-body keys for requests built elsewhere.
         * EXPIRES_IN and EXPIRE_IN hold the same key.
         */
        const val EXPIRE_IN_DEFAULT = "35"
        /**
         * The %s placeholder takes the address and is meant to be filled with String.format.
         */
        const val GOOGLE_MAP_API_URL = "https://maps.google.com/maps/api/geocode/json?address=%s&sensor=false&components=types:premise"

        const val CONTENT_TYPE_JSON = "Content-Type"
        const val HEADER_CONTENT_TYPE_JSON_VALUE = "application/json"
        const val ACCEPT = "Accept"

        const val HEADER_AUTHORIZATION_KEY = "Authorization"
        const val HEADER_AUTHORIZATION_Value = "Bearer "
        const val USER_AGENT_KEY = "User-Agent"

        const val TOKEN = "Token"
        const val SERVICE_DRIVE = "drive"

        const val HEADER_LOYALTY_CARD_ID = "loyalty-card-id"
        const val ACCESS_TOKEN = "access-token"
        const val UUID = "X-Correlation-Id"
        const val MOCK_KEY = "mock"
        const val TAG = "RootNetworkNetworkService"

        const val CLIENT_ID_KEY = "x-ibm-client-id"
        const val CLIENT_SECRET_KEY = "x-ibm-client-secret"
        const val HEADER_CLIENT_API_ID_KEY = "SSL_CLIENT_S_DN_CN"
        const val HEADER_CLIENT_API_ID_VALUE = "YOUR_CLIENT_API_ID"

        const val EXPIRES_IN = "expires_in"
        const val EXPIRE_IN = "expires_in"
        const val EXPIRE_IN_IAM = "expires-in"
        const val IDTOKEN = "id_token"
        const val ACCESS_TOKEN_WLEC = "access_token"

        const val REFRESH_TOKEN_KEY = "refresh_token"

        const val BODY_KEY_GRANT_TYPE = "grant_type"
        const val BODY_KEY_GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val BODY_KEY_USERNAME = "username"
        const val BODY_KEY_PASSWORD = "password"
        const val BODY_KEY_SCOPE = "scope"
        const val BODY_VALUE_GRANT_TYPE = "password"
        const val BODY_VALUE_SCOPE = "openid iam"
        const val BODY_ORIGIN_KEY = "origin"
        const val BODY_ORIGIN_VALUE = "store.example"

        const val OVER_QUERY_LIMIT_ERROR = "OVER_QUERY_LIMIT"

        const val USER_AGENT_CHANNEL_KEY = "channel"
        const val USER_AGENT_CHANNEL_VALUE= "2"

    }

    /**
     * Hands the element to Jackson so that lenient parsing rules apply to this type instead of
     * Gson's defaults.
     */
    class OrderProductDeserializer : JsonDeserializer<OrderListPojo> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OrderListPojo {
            // A new ObjectMapper is configured on every deserialize call, so no mapper state is
            // shared between responses.
            val mapper = ObjectMapper()
            // A single object where the type expects a list is read as a one-element list. Unknown
            // fields are ignored, and an empty string for an object field becomes null.
            mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            try {
                return mapper.readValue(json.k().toString(), OrderListPojo::class.java)
            } catch (e: IOException) {
                // Any Jackson IOException becomes a JsonParseException, the exception type Gson
                // expects from an adapter, and the Jackson cause is not attached.
                throw JsonParseException("Unsupported type of monument element")
            }

        }
    }

    /**
     * Uses the same lenient Jackson settings as OrderProductDeserializer, but for the
     * FrequentsSales type.
     */
    class FrequentsSalesDeserializer : JsonDeserializer<FrequentsSales> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FrequentsSales {
            val mapper = ObjectMapper()
            mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            try {
                return mapper.readValue(json.k().toString(), FrequentsSales::class.java)
            } catch (e: IOException) {
                throw JsonParseException("Unsupported type of monument element")
            }

        }
    }

    /**
     * Unlike the other two adapters, this one lets Jackson see fields and accessors at any
     * visibility, so private members of the result type are bound too.
     */
    class ProductSearchResultDeserializer : JsonDeserializer<ProductSearchResultPojo> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductSearchResultPojo {
            val mapper = ObjectMapper()
            mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.ANY)
            mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            try {
                return mapper.readValue(json.k().toString(), ProductSearchResultPojo::class.java)
            } catch (e: IOException) {
                throw JsonParseException("Unsupported type of monument element")
            }

        }
    }

    /**
     * Existing OneAppApiExceptions pass through unchanged. For example, a SocketTimeoutException
     * is an IOException and maps to NetworkError, while a JsonParseException is a RuntimeException
     * and maps to ServerNotResponding.
     */
    fun buildServiceException(exception: Exception): OneAppApiException =
            when(exception){
                is OneAppApiException -> exception
                is IOException, is InterruptedException -> OneAppApiException(OneAppApiException.ErrorType.NetworkError)
                else -> OneAppApiException(OneAppApiException.ErrorType.ServerNotResponding)
            }

    /**
     * Returns true only when an active network exists and reports itself connected, and false
     * otherwise, including when there is no active network.
     */
    private fun hasNetwork(context: Context): Boolean? {
        var isConnected: Boolean? = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected)
            isConnected = true
        return isConnected
    }

}
