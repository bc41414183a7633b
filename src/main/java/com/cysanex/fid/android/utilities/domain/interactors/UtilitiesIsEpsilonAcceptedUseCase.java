/*
 * Reports whether the privacy feature identified by getPrivacyId, here the
 * PrivacyConsentCategory.ONE_TRACK code, is enabled, by delegating to the PrivacyFeature default
 * isFeatureEnabled. invoke_gIAlu_s takes the Context out of its IsEpsilonAcceptedUseCase.Param and
 * returns the boxed answer through Result.b directly. The continuation is left unused.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.utilities.IsEpsilonAcceptedUseCase;
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory;
import com.cysanex.fid.android.shared.privacy.PrivacyFeature;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;

public final class UtilitiesIsEpsilonAcceptedUseCase implements IsEpsilonAcceptedUseCase, PrivacyFeature {

    @Inject
    public UtilitiesIsEpsilonAcceptedUseCase() {
    }

    @Override
    public boolean isFeatureEnabled(@NotNull Context context) {
        return PrivacyFeature.super.isFeatureEnabled(context);
    }

    @NotNull
    @Override
    public String getPrivacyId() {
        return PrivacyConsentCategory.ONE_TRACK.getCode();
    }

    @Override
    @Nullable
    public Object invoke_gIAlu_s(@NotNull IsEpsilonAcceptedUseCase.Param param,
            @NotNull Continuation<? super Result<Boolean>> continuation) {
        Result.Companion companion = Result.Companion;
        // The Context arrives wrapped in a Param object, unlike the citrus variant, which receives
        // it bare.
        return Result.b(Boxing.boxBoolean(isFeatureEnabled(param.getContext())));
    }
}
