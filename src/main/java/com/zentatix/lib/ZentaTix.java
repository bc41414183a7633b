/*
 * A container is built once from a site id, a container id and a context. execute turns a set of
 * app variables into one GET URL and sends it through TCHTTPOperation on the calling thread, then
 * drops the answer. Permanent data is kept in TCSharedPreferences under keys prefixed
 * "PERMANENT_", the same store that the consent flag is read from.
 */
package com.zentatix.lib;

import android.content.Context;
import com.zentatix.lib.core.TCCoreInitialisation;
import com.zentatix.lib.core.TCHTTPOperation;
import com.zentatix.lib.core.TCHTTPOperationInformation;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;
import com.zentatix.lib.privacy.TCPrivacy;
import com.zentatix.lib.privacy.TCPrivacyAPI;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The tag-management core: a container of a site whose hits carry the hit's variables, the permanent data and the
 * predefined variables, sent to serverURL (its host can be moved with TCHTTPOperation.hostOverride). Hits are dropped
 * while the user has refused consent. Creating it hands the application context to the SDK's listeners (TCState,
 * TCPrivacy).
 */
public class ZentaTix {
    public static String serverURL = "https://collect.commander1.com/";
    private final int siteID;
    private final int containerID;
    private final Context context;

    public ZentaTix(int siteID, int containerID, Context context) {
        this.siteID = siteID;
        this.containerID = containerID;
        // Only the application context is kept, so the instance does not hold an activity alive;
        // the same context goes to the core initialisation and to both listeners.
        this.context = context.getApplicationContext();
        // Runs before the listeners are registered so that the SDK id and user agent core
        // variables exist; it fills them only for the first instance in the process.
        new TCCoreInitialisation(this.context);
        TCState.getInstance().setApplicationContext(this.context);
        TCPrivacy.getInstance().registerBroadcastReceiver(this.context);
    }

    public void addPermanentData(String key, String value) {
        TCSharedPreferences.saveInfoToSharedPreferences("PERMANENT_" + key, value, context);
    }

    public String getPermanentData(String key) {
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PERMANENT_" + key, context);
        // An absent key and a key cleared by removePermanentData both read as "", so both come
        // back as null.
        return value.equals("") ? null : value;
    }

    public void removePermanentData(String key) {
        // Removal writes "" rather than deleting the key, and getPermanentData maps that to null.
        TCSharedPreferences.saveInfoToSharedPreferences("PERMANENT_" + key, "", context);
    }

    public void execute(TCAppVars appVars) {
        // A hit is dropped only when consent was already given and the stored PRIVACY_CONSENT
        // value is "0"; with no stored value the string is "" and the hit is sent.
        if (TCPrivacyAPI.isConsentAlreadyGiven(context) && "0".equals(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", context))) {
            TCLogger.getInstance().logMessage("Hit dropped: consent refused", 3);
            return;
        }
        try {
            // The query follows serverURL directly, so site 12 and container 3 give a URL ending
            // in "/?tc_s=12&tc_c=3".
            StringBuilder url = new StringBuilder(serverURL).append("?tc_s=").append(siteID).append("&tc_c=").append(containerID);
            url.append("&tc_id=").append(URLEncoder.encode(TCPredefinedVariables.getInstance().getUniqueIdentifier(), "UTF-8"));
            // Entries with a null key or value are skipped, and keys and values are form-encoded
            // in UTF-8, so a space becomes "+".
            for (Map.Entry<String, String> entry : appVars.entrySet())
                if (entry.getKey() != null && entry.getValue() != null)
                    url.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            TCHTTPOperationInformation information = new TCHTTPOperationInformation();
            information.url = url.toString();
            information.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
            new TCHTTPOperation(information, context).treatOperation();
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("Error building hit: " + e.getMessage(), 6);
        }
    }
}
