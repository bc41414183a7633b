// Stand-in for OneTrust's headless consent SDK (com.onetrust.otpublishers.headless, not served here),
// a remote consent service: it downloads no banner or consent groups. startSDK keeps what it is
// given and reports success; with no banner data there is no banner to show, and a group it has
// no data for answers -1 (unknown), as the SDK answers for a group it does not know.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "onetrust_stand_in";

    private final SharedPreferences preferences;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** otSdkParams: the SDK's optional start parameters; nothing here reads them. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
            Object otSdkParams, OTCallback callback) {
        preferences.edit()
                .putString("storageLocation", storageLocation)
                .putString("domainIdentifier", domainIdentifier)
                .putString("languageCode", languageCode)
                .apply();
        callback.onSuccess(new OTResponse("Started for " + domainIdentifier + " in " + languageCode));
    }

    public boolean shouldShowBanner() {
        return false;
    }

    /** With no banner data there is no banner: shows nothing. */
    public void showBannerUI(androidx.appcompat.app.AppCompatActivity activity) {
    }

    /** With no consent groups downloaded there is no preference center: shows nothing. */
    public void showPreferenceCenterUI(androidx.appcompat.app.AppCompatActivity activity) {
    }

    public int getConsentStatusForGroupId(String customGroupId) {
        return preferences.getInt("consent." + customGroupId, -1);
    }
}
