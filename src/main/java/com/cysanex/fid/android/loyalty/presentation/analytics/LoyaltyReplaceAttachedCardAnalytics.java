/*
 * Declares the replace-attached-card screen view and a card-type click that tells whether the card
 * is a mobile card.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

public interface LoyaltyReplaceAttachedCardAnalytics {

    void sendScreenView();

    void sendEventCardTypeClick(boolean isMobileCard);
}
