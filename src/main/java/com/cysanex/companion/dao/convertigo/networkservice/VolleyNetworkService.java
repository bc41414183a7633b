/*
 * Live transport that turns a service call into a Volley JsonObjectRequest: it builds the URL from
 * the endpoint and the function name, puts parameters in the query string for GET or in a JSON
 * body for POST, and parses the reply with the shared ConvertigoParser. Network errors and parse
 * failures go to onFail, and each request uses a fixed timeout policy.
 */
package com.cysanex.companion.dao.convertigo.networkservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.companion.dao.convertigo.ConvertigoResp;
import com.cysanex.companion.dao.convertigo.ConvertigoService;
import com.cysanex.companion.dao.network.VolleyManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyNetworkService extends ConvertigoService.NetworkService {

    private static final String TAG = VolleyNetworkService.class.getName();

    private Context mContext;
    private VolleyManager mVolleyManager;

    public VolleyNetworkService(Context context, String endpoint) {
        this(context, endpoint, false);
    }

    public VolleyNetworkService(Context context, String endpoint, boolean useTrustAllCertsInDebug) {
        mContext = context;
        mEndPoint = endpoint;
        mVolleyManager = new VolleyManager(context.getApplicationContext(), useTrustAllCertsInDebug);
    }

    /**
     * Leaves the endpoint null, so calls fail through onFail until setEndPoint is called.
     */
    public VolleyNetworkService(Context context, boolean useTrustAllCertsInDebug) {
        this(context, null, useTrustAllCertsInDebug);
    }

    @Override
    public <T extends ConvertigoDoc> void callNetworkService(boolean ui, ConvertigoService.Method method, String requestRooterString, String fonction, final ConvertigoResp<T> c8oResp, final Class<T> clazz, final Map<String, Object> parameters) {

        if (mEndPoint == null) {
            c8oResp.onFail(null, new Throwable("EndPoint null"), parameters);
        } else {
            String url = null;
            JSONObject jsonObject = null;

            if (method != ConvertigoService.Method.POST) {
                if (!TextUtils.isEmpty(requestRooterString)) {
                    url = mEndPoint + requestRooterString + fonction.replace(".", "");
                } else {
                    // Dots are stripped from the function name: with function "shop.getList" and
                    // parameter id=42, this branch builds endpoint +
                    // "/.json?__sequence=shopgetList&id=42". Parameters are always joined with a
                    // leading "&", whichever branch built the base.
                    url = mEndPoint + "/.json?__sequence=" + fonction.replace(".", "");
                }

                StringBuilder queryStringSb = new StringBuilder();
                for (String key : parameters.keySet()) {
                    try {
                        queryStringSb.append("&").append(key).append("=");
                        // Every value must be a String or the cast throws; a null or empty value
                        // leaves just "key=", and keys are appended without encoding.
                        String value = (String) parameters.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            queryStringSb.append(URLEncoder.encode(value, "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, "Error encoding parameters", e);
                        // An encoding failure is reported and the request is never sent.
                        c8oResp.onFail(null, e, parameters);
                        return;
                    }
                }

                url += queryStringSb.toString();
                
            } else {
                url = mEndPoint + "/.json";

                jsonObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(requestRooterString)) {
                        // A router string is rejected for POST; this RuntimeException isn't a
                        // JSONException, so it escapes to the caller instead of reaching onFail.
                        throw new RuntimeException("requestRooterString not managed for POST requests");
                    } else {
                        url = mEndPoint + "/.json?__sequence=" + fonction.replace(".", "");
                        // Values must be Strings here too; they go into the JSON body, not the
                        // URL.
                        for (String key : parameters.keySet()) {
                            // TODO USE ARRAY IF MAP CONTAIN ARRAY
                            String value = (String) parameters.get(key);
                            jsonObject.put(key, value);
                        }
                    }
                } catch (JSONException je) {
                    Log.e(TAG, "Error constructing post json request", je);
                }
            }

            Log.d(TAG, "call to " + url);

            // Only POST maps to a Volley POST; anything else is sent as GET.
            int httpMethod = (method == ConvertigoService.Method.POST) ? Request.Method.POST : Request.Method.GET;

            JsonObjectRequest request = new JsonObjectRequest(httpMethod,
                    url,
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject pResponse) {
                            try {
                                // The parser gets null parameters, so parsed results and server
                                // errors reach the callbacks without the request map, while the
                                // exception and network-error paths below pass it.
                                getConvertigoParser().parseResponse(pResponse, null, c8oResp, clazz);
                            } catch (JSONException je) {
                                Log.e(TAG, "Error unparsing json", je);
                                c8oResp.onFail(null, je, parameters);
                            } catch (IOException e) {
                                Log.e(TAG, "Error unparsing json", e);
                                c8oResp.onFail(null, e, parameters);
                            }
                        }
                    }
                    , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    c8oResp.onFail(null, volleyError, parameters);
                }
            }
            );

            // Replaces Volley's default policy: every attempt uses a fixed 15000 ms timeout, the
            // reported retry count is a constant 3, and retry() changes neither.
            request.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 15000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 3;
                }

                @Override
                public void retry(VolleyError volleyError) throws VolleyError {

                }
            });

            mVolleyManager.addToRequestQueue(request);
        }
    }

}
