package com.zentatix.lib.privacy;

import android.content.Context;
import com.zentatix.lib.core.TCConfigurationFile;

/** The privacy centre's configuration (categories, texts) of a site and privacy id, fetched from baseURL. */
public class TCPrivacyConfiguration extends TCConfigurationFile {
    public static String baseURL = "https://cdn.tagcommander.com/privacy/";

    public TCPrivacyConfiguration(int siteID, int privacyID, String name, Context context) {
        super(name, "version", baseURL + siteID + "/privacy_" + privacyID + ".json");
    }
}
