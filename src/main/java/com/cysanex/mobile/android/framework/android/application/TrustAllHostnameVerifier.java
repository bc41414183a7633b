/*
 * Checks hostnames by handing each call to the platform default HostnameVerifier of
 * HttpsURLConnection, so it accepts exactly the hostnames that default accepts.
 */
package com.cysanex.mobile.android.framework.android.application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
