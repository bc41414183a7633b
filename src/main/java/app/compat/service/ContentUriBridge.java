/*
 * Interface that accepts Request2 requests and reports the content Uri it serves.
 */
package app.compat.service;

import android.net.Uri;

import apiannotations.Keep;

@Keep
public interface ContentUriBridge {
    void handleRequest(Request2 request);

    Uri getContentUri();
}
