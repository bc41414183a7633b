package com.cysanex.mobile.android.framework.network;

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

/**
 * A Convenience request for making JSON-based Http requests based on Google GSON.<br>
 * The class type <code>T</code> is the type of the response object. <br>
 * 
 * @param <T>
 *            The class for the response of the web service
 */
public class SimpleJsonRequest<T> extends JsonRequest<T> {

    /** The {@link com.google.gson.Gson Gson} instance to be used for parsing */
    private final Gson gson = new Gson();

    /** The class type <code>T</code> is the type of the response object */
    private final Class<T> classOfT;

    /** The HTTP headers of the request */
    private final Map<String, String> headers;

    /**
     * Instantiates a new Simple JSON request with the specified method, url, optional headers, optional request body, the listener for a non error response and the listener for an
     * eventual error.
     * 
     * @param method
     *            the HTTP method to use (See {@link Method#GET} or {@link Method#POST}
     * @param url
     *            URL to fetch the response at
     * @param headers
     *            Optional headers for the HTTP request
     * @param requestBody
     *            Optional request body in a String format (will be converted to the correct format based on <code>method</code>)
     * @param listener
     *            Listener to receive the T response
     * @param errorListener
     *            Error listener, or null to ignore errors
     * @param classOfT
     *            The java class of the expected result
     */
    public SimpleJsonRequest(int method, String url, Map<String, String> headers, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener, Class<T> classOfT) {
        // The body string goes to JsonRequest unchanged; headers are kept here because the
        // JsonRequest constructor takes none.
        super(method, url, requestBody, listener, errorListener);
        this.classOfT = classOfT;
        this.headers = headers;
    }

    /**
     * Instantiates a new Simple JSON GET request with the specified url, optional headers, optional request body, the listener for a non error response and the listener for an eventual error.
     * 
     * @param url
     *            URL to fetch the response at
     * @param headers
     *            Optional headers for the HTTP request
     * @param requestBody
     *            Optional request body in a String format
     * @param listener
     *            Listener to receive the T response
     * @param errorListener
     *            Error listener, or null to ignore errors
     * @param classOfT
     *            The java class of the expected result
     */
    public SimpleJsonRequest(String url, Map<String, String> headers, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener, Class<T> classOfT) {
        // The method defaults to GET, and a non-null requestBody is still passed through with it.
        this(Method.GET, url, headers, requestBody, listener, errorListener, classOfT);
    }

    /**
     * @see com.android.volley.toolbox.JsonRequest#getHeaders()
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map falls back to Volley's default headers. A supplied map replaces them entirely
        // and is not merged.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> parsedResponse;

        try {
            // The charset comes from the Content-Type header. HttpHeaderParser falls back to
            // ISO-8859-1 when the header names none.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Gson returns null for an empty body or a literal "null", so a null result is handled
            // below instead of reaching the listener.
            T result = gson.fromJson(jsonString, classOfT);
            if (result != null) {
                // The response's cache headers decide how long Volley's cache keeps this entry.
                parsedResponse = Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            }
            else {
                // A null result is reported as a plain VolleyError rather than a ParseError, so
                // error listeners can tell the two apart.
                parsedResponse = Response.error(new VolleyError("The Result of parseNetworkResponse is null"));
            }
        }
        catch (UnsupportedEncodingException e) {
            // Only encoding and JSON syntax failures are turned into ParseError here; both reach
            // errorListener instead of being thrown.
            parsedResponse = Response.error(new ParseError(e));
        }
        catch (JsonSyntaxException je) {
            parsedResponse = Response.error(new ParseError(je));
        }

        return parsedResponse;
    }
}
