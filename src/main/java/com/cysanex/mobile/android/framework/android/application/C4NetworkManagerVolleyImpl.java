/*
 * Turns each C4NetworkManager call into a GsonRequest. The callback-based methods go through send,
 * which calls newRequest and then add, where the retry policy is built from the current timeout,
 * retry and backoff fields before the request is queued. Unless a queue is passed in, every
 * instance shares one static Volley queue. The blocking getObject waits on a RequestFuture instead
 * of a callback. Each request's headers are the application headers from getC4Headers merged with
 * any extra ones, and its body is sent as UTF-8 with the given content type.
 */
package com.cysanex.mobile.android.framework.android.application;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link C4NetworkManager} on Volley: each call is one request whose JSON answer Gson maps to the
 * asked type. An error answer with a body reaches the callback as a {@link C4Exception} caused by a
 * {@link C4JSONVolleyError} holding that body mapped to the same type.
 */
public class C4NetworkManagerVolleyImpl implements C4NetworkManager {

    /**
     * Created lazily by sharedQueue and then reused by every instance built with the
     * three-argument constructor.
     */
    private static RequestQueue sRequestQueue;

    private final RequestQueue requestQueue;
    private final String application;
    private final String applicationVersion;
    /**
     * Chosen once per instance and used as the separator in every multipart body this instance
     * sends.
     */
    private final String boundary = UUID.randomUUID().toString();
    /**
     * Parses every answer and error body, and serialises map bodies to JSON.
     */
    private final Gson gson = new Gson();

    /**
     * These start at Volley's defaults and are read only in add, so a setter affects only requests
     * added afterwards.
     */
    private float backoffMultiplier = DefaultRetryPolicy.DEFAULT_BACKOFF_MULT;
    private int timeoutMS = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    private int maxRetries = DefaultRetryPolicy.DEFAULT_MAX_RETRIES;

    public C4NetworkManagerVolleyImpl(Context context, String application, String applicationVersion) {
        this(context, application, applicationVersion, sharedQueue(context));
    }

    /**
     * The given queue is used for this instance alone. sharedQueue is not called here, so this
     * path never creates the static queue.
     */
    public C4NetworkManagerVolleyImpl(Context context, String application, String applicationVersion, RequestQueue requestQueueSpecific) {
        this.application = application;
        this.applicationVersion = applicationVersion;
        this.requestQueue = requestQueueSpecific;
    }

    /**
     * Synchronised so that two constructors running at once still create a single queue. The
     * application context keeps the long-lived queue from holding an activity.
     */
    private static synchronized RequestQueue sharedQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * The headers every request carries; subclasses add theirs.
     */
    protected Map<String, String> getC4Headers() {
        // A new map on each call, so a request's extra headers never leak into another request.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Application", application);
        headers.put("X-Application-Version", applicationVersion);
        return headers;
    }

    @Override
    public void setBackoffMultiplier(float backoffMultiplier) {
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public void setTimeoutMS(int timeoutMS) {
        this.timeoutMS = timeoutMS;
    }

    @Override
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public <T> T getObject(String url, Type type) {
        // The configured timeoutMS also bounds how long the caller waits for the future.
        return getObject(url, type, timeoutMS, TimeUnit.MILLISECONDS);
    }

    @Override
    public <T> T getObject(String url, Type type, long timeout, TimeUnit timeUnit) {
        try {
            Future<T> future = getFutureForObject(url, type);
            // This blocks the calling thread, and the answer is delivered through the queue's
            // delivery thread, which is the main thread for a queue from Volley.newRequestQueue.
            // It must therefore not be called on that thread, or it can only end by timing out.
            return future.get(timeout, timeUnit);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // An interruption, a failed request and a timeout all come out as the same
            // C4Exception, with the original as its cause.
            throw new C4Exception(e);
        }
    }

    @Override
    public <T> Future<T> getFutureForObject(String url, Type type) {
        RequestFuture<T> future = RequestFuture.newFuture();
        // The future serves as both the success and the error listener.
        GsonRequest<T> request = new GsonRequest<>(Request.Method.GET, url, type, null, null, null, future, future);
        // Giving the future its request lets cancelling the future cancel the request as well.
        future.setRequest(add(request));
        return future;
    }

    @Override
    public <T> void getObject(String url, Type type, Callback<T> callback) {
        send(Request.Method.GET, url, type, null, null, null, callback);
    }

    @Override
    public <T> void getObjectWithUTF8Encoding(String url, Type type, Callback<T> callback) {
        GsonRequest<T> request = newRequest(Request.Method.GET, url, type, null, null, null, callback);
        // Set before add queues the request, since a network thread may parse the answer as soon
        // as it is queued.
        request.utf8 = true;
        add(request);
    }

    @Override
    public <T> void getObjectWithBodyJSONParams(String url, String params, Type type, Callback<T> callback) {
        // The params string is sent unchanged as a JSON POST body.
        send(Request.Method.POST, url, type, null, params, "application/json; charset=utf-8", callback);
    }

    @Override
    public <T> void getObjectWithBodyJSONParamsAndHeaders(String url, String params, Map<String, String> headers, Type type, Callback<T> callback) {
        send(Request.Method.POST, url, type, headers, params, "application/json; charset=utf-8", callback);
    }

    @Override
    public <T> void getObjectWithBodyJSONParams(int method, Map<String, String> additionalHeaders, Map<String, Object> paramsJson, String url, Type type, Callback<T> callback) {
        // A null map sends no body. Otherwise Gson writes the map as a JSON object.
        send(method, url, type, additionalHeaders, paramsJson == null ? null : gson.toJson(paramsJson), "application/json; charset=utf-8", callback);
    }

    @Override
    public <T> void getObjectWithBodyJSONParams(int method, Map<String, String> additionalHeaders, JsonObject paramsJson, String url, Type type, Callback<T> callback) {
        send(method, url, type, additionalHeaders, paramsJson == null ? null : paramsJson.toString(), "application/json; charset=utf-8", callback);
    }

    @Override
    public <T> void getObject(String url, Map<String, String> bodyParams, Type type, Callback<T> callback) {
        getObject(url, bodyParams, null, type, callback);
    }

    @Override
    public <T> void getObject(String url, Map<String, String> bodyParams, Map<String, String> additionalHeaders, Type type, Callback<T> callback) {
        // A POST whose body is the form encoding of bodyParams. A null map sends an empty body.
        send(Request.Method.POST, url, type, additionalHeaders, encodeForm(bodyParams), "application/x-www-form-urlencoded; charset=utf-8", callback);
    }

    @Override
    public <T> void getObjectFromMultipartRequest(String url, Type type, Map<String, String> multiPart, Callback<T> callback) {
        // Each entry becomes one part. For {"a":"1"} the body is "--B\r\nContent-Disposition:
        // form-data; name=\"a\"\r\n\r\n1\r\n--B--\r\n", where B is the boundary. A null or empty
        // map leaves only the closing line.
        StringBuilder body = new StringBuilder();
        if (multiPart != null) {
            for (Map.Entry<String, String> part : multiPart.entrySet()) {
                body.append("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(part.getKey()).append("\"\r\n\r\n")
                        .append(part.getValue()).append("\r\n");
            }
        }
        body.append("--").append(boundary).append("--\r\n");
        send(Request.Method.POST, url, type, null, body.toString(), "multipart/form-data; boundary=" + boundary, callback);
    }

    @Override
    public <T> void getObjectwithHeader(String url, Map<String, String> headers, Type type, Callback<T> callback) {
        send(Request.Method.GET, url, type, headers, null, null, callback);
    }

    private <T> void send(int method, String url, Type type, Map<String, String> headers, String body, String contentType, Callback<T> callback) {
        add(newRequest(method, url, type, headers, body, contentType, callback));
    }

    private <T> GsonRequest<T> newRequest(int method, String url, Type type, Map<String, String> headers, String body, String contentType, final Callback<T> callback) {
        // Adapts Volley's two listeners to the single Callback. The VolleyError is kept as the
        // exception's cause, and its message may be null.
        return new GsonRequest<>(method, url, type, headers, body, contentType, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onException(new C4Exception(error.getMessage(), error));
            }
        });
    }

    private <T> Request<T> add(GsonRequest<T> request) {
        // Built fresh for each request from the fields' current values.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMS, maxRetries, backoffMultiplier));
        return requestQueue.add(request);
    }

    /**
     * Keys and values are URL-encoded in UTF-8 and joined by '&', and a null value becomes an
     * empty one. For example {"cardNumber":"12 3"} gives "cardNumber=12+3". The pair order follows
     * the map's iteration order.
     */
    private static String encodeForm(Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                try {
                    if (body.length() > 0) body.append('&');
                    body.append(java.net.URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(java.net.URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new C4Exception(e);
                }
            }
        }
        return body.toString();
    }

    /**
     * A request whose answer (and error answer) is mapped by Gson to the asked type.
     */
    private class GsonRequest<T> extends Request<T> {
        private final Type type;
        private final Map<String, String> headers;
        private final String body;
        private final String contentType;
        private final Response.Listener<T> listener;
        /**
         * Left mutable so that getObjectWithUTF8Encoding can set it after construction.
         */
        boolean utf8;

        GsonRequest(int method, String url, Type type, Map<String, String> headers, String body, String contentType,
                    Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.type = type;
            this.headers = headers;
            this.body = body;
            this.contentType = contentType;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // The application headers come first and the request's own are added after, so on a
            // shared key the request's value wins.
            Map<String, String> all = getC4Headers();
            if (headers != null) all.putAll(headers);
            return all;
        }

        @Override
        public String getBodyContentType() {
            // Without an explicit type, Volley's default body content type is used.
            return contentType != null ? contentType : super.getBodyContentType();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // Encoded as UTF-8, to match the charset named in this class's content types.
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        private String text(NetworkResponse response) throws UnsupportedEncodingException {
            // With utf8 set, the body is read as UTF-8 whatever the Content-Type says. Otherwise
            // the charset comes from the headers, and UTF-8 is used when none is given.
            return utf8 ? new String(response.data, StandardCharsets.UTF_8)
                    : new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // An empty body makes Gson return null, which is then delivered as a success with
                // a null result.
                T result = gson.fromJson(text(response), type);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                // Undecodable text or JSON that does not match the type reaches the error listener
                // as a ParseError.
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            NetworkResponse response = volleyError.networkResponse;
            // Only an error answer with a non-empty body is tried. It is mapped to the same type
            // as a success, so the service's error body has to fit that type.
            if (response != null && response.data != null && response.data.length > 0) {
                try {
                    Object jsonResp = gson.fromJson(text(response), type);
                    if (jsonResp != null) {
                        return new C4JSONVolleyError(volleyError, jsonResp);
                    }
                } catch (UnsupportedEncodingException | JsonSyntaxException | IllegalStateException e) {
                    // the body is no answer of the asked type: the plain error is handed on
                }
            }
            // No body, a null mapping or a parse failure all hand on Volley's own error.
            return volleyError;
        }

        @Override
        protected void deliverResponse(T response) {
            listener.onResponse(response);
        }
    }
}
