/*
 * Declares the analytics a consent screen reports: screen views for the selected page, a boolean
 * change event per consent toggle, fixed events that take no arguments, and calls that forward the
 * whole list of consent opt-ins. Callers depend only on this type, and whichever implementation is
 * bound decides where each event goes.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import com.cysanex.fid.android.domain.models.consent.ConsentOptIn;
import com.cysanex.fid.android.presentation.models.AccountConsentSelectedPage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AccountConsentAnalytics {
    void sendScreenView(@NotNull AccountConsentSelectedPage param);

    void changePermanentData(boolean param);

    void changeUserProfilingPermanentData(boolean param);

    void changeUserProfilingPartnerPermanentData(boolean param);

    void sendEventUserProfiling();

    void sendEventUserProfilingPartner();

    void sendTagClickAccountAlert();

    void updateFidSmsConsents(@NotNull List<ConsentOptIn> consents);

    void sendConsentPostChanged(boolean isFirstLogin);

    void sendConsentsData(@NotNull List<ConsentOptIn> consents);
}
