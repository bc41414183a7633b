/*
 * Reports whether the citrus privacy feature is enabled by delegating to the PrivacyFeature
 * default isFeatureEnabled. The class identifies itself through getPrivacyId with the
 * PrivacyConsentCategory.CITRUS code. invoke_gIAlu_s, the IsCitrusPrivacyAcceptedUseCase entry
 * point, runs that check with the given Context and returns the boxed answer through Result.b at
 * once, never using the continuation.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusPrivacyAcceptedUseCase;
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory;
import com.cysanex.fid.android.shared.privacy.PrivacyFeature;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;

public final class UtilitiesIsCitrusPrivacyAcceptedUseCase implements IsCitrusPrivacyAcceptedUseCase, PrivacyFeature {

    @Inject
    public UtilitiesIsCitrusPrivacyAcceptedUseCase() {
    }

    @Override
    public boolean isFeatureEnabled(@NotNull Context context) {
        return PrivacyFeature.super.isFeatureEnabled(context);
    }

    @NotNull
    @Override
    public String getPrivacyId() {
        // This code is the only value that sets this class apart from the other PrivacyFeature
        // implementations shown here.
        return PrivacyConsentCategory.CITRUS.getCode();
    }

    @Override
    @Nullable
    public Object invoke_gIAlu_s(@NotNull Context context,
            @NotNull Continuation<? super Result<Boolean>> continuation) {
        Result.Companion companion = Result.Companion;
        return Result.b(Boxing.boxBoolean(isFeatureEnabled(context)));
    }
}
