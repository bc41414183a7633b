/*
 * Remembers which emails have a newsletter record by adding each one under a single preference key
 * of C4PreferenceManager and asking that manager whether the key contains an email.
 */
package com.cysanex.mobile.myaccount.dao.impl;

import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.myaccount.dao.NewsletterCacheDAO;

public class NewsletterCacheDAOImpl implements NewsletterCacheDAO {

    private static final String FILENAME_PREFS = "C4Newsletter";

    private static final String KEY_NEWSLETTER_OPTIN_RECORDS_CREATED = "newsletterOptinRecordsCreated";

    private C4PreferenceManager mC4PrefManager;

    public NewsletterCacheDAOImpl(C4PreferenceManager c4PreferenceManager) {

        mC4PrefManager = c4PreferenceManager;
    }

    @Override
    public void saveEmailRecordCreatedState(String email) {

        // Both methods must use the same key, or lookups would miss saved emails.
        mC4PrefManager.addToProperty(KEY_NEWSLETTER_OPTIN_RECORDS_CREATED, email);
    }

    @Override
    public boolean isEmailRecordCreated(String email) {

        return mC4PrefManager.propertyContains(KEY_NEWSLETTER_OPTIN_RECORDS_CREATED, email);
    }
}
