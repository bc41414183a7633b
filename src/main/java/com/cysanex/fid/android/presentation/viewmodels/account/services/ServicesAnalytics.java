/*
 * Contract for sending a screen-view event and a per-service event, keyed by a non-null service
 * string.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

import org.jetbrains.annotations.NotNull;

public interface ServicesAnalytics {

    void sendScreenView();

    void sendEventService(@NotNull String service);
}
