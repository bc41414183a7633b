/*
 * Declares the newsletter opt-in calls: checking whether an email has a record, reading that
 * record, creating one from a field map and updating the one for an email. Each method returns
 * nothing and reports its result through a PersonalSpaceManager callback.
 */
package com.cysanex.mobile.myaccount.dao;

import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.Map;

public interface NewsletterNetworkDAO {

    void checkNewsletterOptin(String email, PersonalSpaceManager.NewsLetterOptinIfExistCallback newsLetterOptinIfExistCallback);

    void readNewsletterOptin(final String email, final PersonalSpaceManager.NewsLetterOptinReadCallback newsLetterOptinReadCallback);

    void createNewsletterOptin(final Map<String, Object> newsLetterRecord, final PersonalSpaceManager.NewsLetterOptinOperationCallback newsLetterOptinOperationCallback);

    void updateNewsletterOptin(final String email, final Map<String, Object> newsLetterRecord, final PersonalSpaceManager.NewsLetterOptinOperationCallback newsLetterOptinOperationCallback);

}
