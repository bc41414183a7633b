/*
 * Records and queries which email addresses already have a newsletter record.
 */
package com.cysanex.mobile.myaccount.dao;

public interface NewsletterCacheDAO {

    void saveEmailRecordCreatedState(final String email);

    boolean isEmailRecordCreated(final String email);
}
