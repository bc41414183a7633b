package com.zentatix.lib.privacy;

import java.util.Map;

/** The app's callbacks from the privacy module. */
public interface TCPrivacyCallbacks {
    void consentUpdated(Map<String, String> consent);

    void consentOutdated();

    void consentCategoryChanged();
}
