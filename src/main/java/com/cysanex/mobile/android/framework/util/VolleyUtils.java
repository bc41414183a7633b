/*
 * Builds a Volley request queue whose HTTP stack sets the SSL socket factory and hostname verifier
 * from SecurityUtils on each HTTPS connection. getTrustAllRequestQueue gets the factory and passes
 * it to a CustomHurlStack, which gets the verifier once in its constructor. createConnection then
 * applies both to each connection after the superclass opens it.
 */
package com.cysanex.mobile.android.framework.util;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class VolleyUtils {
    private static final String TAG = VolleyUtils.class.getName();

    private VolleyUtils() {
    }

    /**
     * Each call builds and returns a new queue; synchronized only keeps two calls from building at
     * the same time.
     */
    public static synchronized RequestQueue getTrustAllRequestQueue(Context context) {
        SSLSocketFactory sslSocketFactory = SecurityUtils.getTrustAllSSLFactory();
        CustomHurlStack customHurlStack = new CustomHurlStack(sslSocketFactory);
        return Volley.newRequestQueue(context, customHurlStack);
    }

    private static class CustomHurlStack extends HurlStack {
        private final SSLSocketFactory sslSocketFactory;
        final HostnameVerifier hostnameVerifier;

        public CustomHurlStack(SSLSocketFactory sslSocketFactory) {
            // The null first argument means HurlStack uses no URL rewriter, and the same factory
            // is also handed to the superclass.
            super(null, sslSocketFactory);
            this.sslSocketFactory = sslSocketFactory;
            hostnameVerifier = SecurityUtils.getTrustAllHostnameVerifier();
        }

        @Override
        protected HttpURLConnection createConnection(URL url) {
            HttpURLConnection httpURLConnection = null;

            try {
                httpURLConnection = super.createConnection(url);

                if (url.toString().toLowerCase().startsWith("https://")) {
                    ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(sslSocketFactory);
                    ((HttpsURLConnection)httpURLConnection).setHostnameVerifier(hostnameVerifier);
                }
            }
            catch (Exception e) {
                // Any failure, including from super.createConnection, is logged here and rethrown
                // unchecked with the original cause.
                Log.e(TAG, "Error creating SSL bypass", e);
                throw new RuntimeException(e);
            }

            return httpURLConnection;
        }
    }
}
