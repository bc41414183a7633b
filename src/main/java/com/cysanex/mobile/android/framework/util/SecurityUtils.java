/*
 * Supplies the SSL socket factory and hostname verifier that VolleyUtils puts on HTTPS
 * connections: the factory is the platform default from HttpsURLConnection and the verifier is a
 * new TrustAllHostnameVerifier. If getting either object throws, its getter logs the error and
 * returns null.
 */
package com.cysanex.mobile.android.framework.util;

import android.util.Log;

import com.cysanex.mobile.android.framework.util.ssl.TrustAllHostnameVerifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class SecurityUtils {
    private static final String TAG = "SecurityUtils";

    private SecurityUtils() {
    }

    public static SSLSocketFactory getTrustAllSSLFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // This is the process-wide default factory, so certificates are checked as on any
            // other HttpsURLConnection.
            sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        }
        catch (Exception e) {
            Log.e(TAG, "SSL bypasser can not be used in release", e);
        }
        return sslSocketFactory;
    }

    public static HostnameVerifier getTrustAllHostnameVerifier() {
        HostnameVerifier hostnameVerifier = null;
        try {
            hostnameVerifier = new TrustAllHostnameVerifier();
        }
        catch (Exception e) {
            Log.e(TAG, "SSL bypasser can not be used in release", e);
        }

        return hostnameVerifier;
    }
}
