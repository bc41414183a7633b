/*
 * Declares an HTTP client that fetches a URL and converts the response into an object of a
 * reflective Type the caller passes in. The blocking getObject variants return the converted
 * object directly, and getFutureForObject hands back a Future. Every other fetch method returns
 * void and reports through a Callback. The three setters tune timeout, retry count and backoff
 * multiplier. The overloads differ in what they add to a request: body parameters as a map, JSON
 * string or JsonObject, extra headers, a multipart map, an explicit method code, or UTF-8
 * decoding.
 */
package com.cysanex.mobile.android.framework.android.application;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface C4NetworkManager {
    void setBackoffMultiplier(float backoffMultiplier);

    void setTimeoutMS(int timeoutMS);

    void setMaxRetries(int maxRetries);

    /*
        callback:
     */
    interface Callback<T> {
        /**
         * Receives the converted object, of the type the call asked for.
         */
        void onResponse(final T object);

        /**
         * Receives failures, wrapped in the framework's unchecked C4Exception.
         */
        void onException(final C4Exception exception);
    }
    /*
        SYNC
     */

    <T> T getObject(final String url, final Type type);

    <T> T getObject(final String url, final Type type,final long timeout,final TimeUnit timeUnit);

    <T> Future<T> getFutureForObject(final String url, final Type type);
    /*
        async:
     */

    <T> void getObject(final String url, final Type type, final Callback<T> callback);

    <T> void getObjectWithUTF8Encoding(final String url, final Type type, final Callback<T> callback);


    <T> void getObjectWithBodyJSONParams(final String url,final String params,final Type type, final Callback<T> callback);
    <T> void getObjectWithBodyJSONParamsAndHeaders(final String url,final String params,
                                                   Map<String, String> headers, final Type type, final Callback<T> callback);

    <T> void getObjectWithBodyJSONParams(final int method,final Map<String,String> additionalHeaders,final Map<String,Object> paramsJson,final String url,final Type type, final Callback<T> callback);
    <T> void getObjectWithBodyJSONParams(final int method,final Map<String,String> additionalHeaders,final JsonObject paramsJson,final String url,final Type type, final Callback<T> callback);

    <T> void getObject(final String url, final Map<String, String> bodyParams, final Type type, final Callback<T> callback);

    <T> void getObject(final String url, final Map<String, String> bodyParams, final Map<String, String> additionalHeaders, final Type type, final Callback<T> callback);


    <T> void getObjectFromMultipartRequest(final String url, final Type type, final Map<String, String> multiPart,final Callback<T> callback);

    <T> void getObjectwithHeader(final String url, Map<String, String> headers, final Type type, final Callback<T> callback);


}
