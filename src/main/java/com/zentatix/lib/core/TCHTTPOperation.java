/*
 * Each operation opens one HttpURLConnection on the URL after resolve, sends the core user agent,
 * and returns the body as UTF-8 text or null. ZentaTix.execute and TCConfigurationFile.refresh
 * call treatOperation and block until it ends. treatOperationAsync runs it on a new thread and
 * drops the result.
 */
package com.zentatix.lib.core;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP GET of the SDK. hostOverride (scheme, host and port, e.g. "http://127.0.0.1:8080"), when set, replaces
 * those of every URL, so that the servers can be pointed at another machine.
 */
public class TCHTTPOperation {
    /**
     * The field is volatile, so a value set on one thread is seen by requests that start on other
     * threads.
     */
    public static volatile String hostOverride = null;
    private final TCHTTPOperationInformation information;
    private final Context context;

    public TCHTTPOperation(TCHTTPOperationInformation information, Context context) {
        this.information = information;
        this.context = context;
    }

    static String resolve(String url) {
        if (hostOverride == null) return url;
        int start = url.indexOf("://");
        int path = url.indexOf('/', start + 3);
        return hostOverride + (path < 0 ? "/" : url.substring(path));
    }

    /** Returns the body of a 2xx answer, or null. */
    public String treatOperation() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(resolve(information.url)).openConnection();
            String agent = TCCoreVariables.getInstance().getData("#TC_USER_AGENT#");
            // The header is set only after TCCoreInitialisation has filled the agent; otherwise
            // the platform default goes out.
            if (agent != null) connection.setRequestProperty("User-Agent", agent);
            try {
                int code = connection.getResponseCode();
                // A code outside 200 to 299 is logged at level 5 and gives null, and the body is
                // not read.
                if (code < 200 || code >= 300) {
                    TCLogger.getInstance().logMessage("HTTP " + code + " for " + information.url, 5);
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("HTTP error for " + information.url + ": " + e, 6);
            return null;
        }
    }

    public void treatOperationAsync() {
        new Thread(this::treatOperation).start();
    }
}
