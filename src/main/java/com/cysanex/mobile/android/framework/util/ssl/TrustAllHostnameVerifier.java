/*
 * Implements HostnameVerifier by passing each hostname and session to the platform default
 * verifier and returning its answer.
 */
package com.cysanex.mobile.android.framework.util.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }


}
