/*
 * Lists the analytics calls for the account menu: a screen view, logout, card, personal-data and
 * community events, and user attribute updates.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import org.jetbrains.annotations.NotNull;

public interface AccountMenuAnalytics {
    void sendScreenView();
    void sendEventLogout();
    void setUserInfoAttrs(@NotNull String key, @NotNull String value, @NotNull String origin);
    void trackCard();
    void sendEventPersonalData();
    void tagCommunityEvent();
}
