/*
 * Declares the manage-my-card screen view and its tracking events for frequent questions, contact
 * and secret-code update.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyManageMyCardAnalytics {

    void sendScreenView();

    void sendEventFrequentsQuestions();

    void sendContactUsQuestions();

    void sendEventUpdateSecretCode();

}
