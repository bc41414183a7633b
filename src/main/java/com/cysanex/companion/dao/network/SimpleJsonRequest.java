/*
 * Volley request that sends an optional string body and parses the JSON reply into an instance of
 * a given class with Gson. Volley calls getHeaders while sending and parseNetworkResponse on a
 * worker thread, and the Response it returns then goes to the listener or the error listener.
 */
package com.cysanex.companion.dao.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class SimpleJsonRequest<T> extends JsonRequest<T> {
    private final Gson gson = new Gson();
    private final Class<T> classOfT;
    private final Map<String,String> headers;

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param url URL of the request to make
     * @param classOfT Relevant class object, for Gson's reflection
     * @param headers Map of request headers
     */
    public SimpleJsonRequest(int method,String url, Map<String, String> headers, String requestBody, Response.Listener<T> listener,
                             Response.ErrorListener errorListener, Class<T> classOfT) {
        super(method, url, requestBody, listener,
                errorListener);
        this.classOfT = classOfT;
        this.headers = headers;
    }

    /**
     * Sets the HTTP method to GET; a non-null body is still passed on to JsonRequest.
     */
    public SimpleJsonRequest(String url, Map<String, String> headers, String requestBody, Response.Listener<T> listener,
                             Response.ErrorListener errorListener, Class<T> classOfT) {
            this(Method.GET,url,headers,requestBody,listener,errorListener,classOfT);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map falls back to Volley's default headers, and a supplied map replaces them
        // entirely.
        return headers != null ? headers : super.getHeaders();
    }


    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> finalResponse;
        try {
            // Decodes the bytes with the charset named in the Content-Type header.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            T result = gson.fromJson(jsonString,classOfT);
            // Gson yields null for an empty body, which is reported as an error rather than a
            // successful null.
            if (result != null) {
                // Builds the cache entry from the response's caching headers so Volley can reuse
                // it.
                finalResponse= Response.success(result,
                        HttpHeaderParser.parseCacheHeaders(response));
            }
            else {
                finalResponse= Response.error(new VolleyError("The Result of parseNetworkResponse is null"));
            }
        } catch (UnsupportedEncodingException e) {
            finalResponse= Response.error(new ParseError(e));
        } catch (JsonSyntaxException je) {
            finalResponse= Response.error(new ParseError(je));
        }
        return finalResponse;
    }
}
