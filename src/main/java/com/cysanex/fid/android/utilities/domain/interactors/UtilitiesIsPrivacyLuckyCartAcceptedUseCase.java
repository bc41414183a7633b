/*
 * Reports whether the PrivacyConsentCategory.LUCKY_CART feature is enabled, for callers of
 * IsPrivacyLuckyCartAcceptedUseCase. The check itself is the PrivacyFeature default
 * isFeatureEnabled, which this class exposes unchanged. invoke_gIAlu_s reads the Context from its
 * Param, runs that check and returns the boxed result through Result.b without touching the
 * continuation.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.luckycart.IsPrivacyLuckyCartAcceptedUseCase;
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory;
import com.cysanex.fid.android.shared.privacy.PrivacyFeature;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;

public final class UtilitiesIsPrivacyLuckyCartAcceptedUseCase implements IsPrivacyLuckyCartAcceptedUseCase, PrivacyFeature {

    @Inject
    public UtilitiesIsPrivacyLuckyCartAcceptedUseCase() {
    }

    @Override
    public boolean isFeatureEnabled(@NotNull Context context) {
        return PrivacyFeature.super.isFeatureEnabled(context);
    }

    @NotNull
    @Override
    public String getPrivacyId() {
        return PrivacyConsentCategory.LUCKY_CART.getCode();
    }

    @Override
    @Nullable
    public Object invoke_gIAlu_s(@NotNull IsPrivacyLuckyCartAcceptedUseCase.Param param,
            @NotNull Continuation<? super Result<Boolean>> continuation) {
        Result.Companion companion = Result.Companion;
        return Result.b(Boxing.boxBoolean(isFeatureEnabled(param.getContext())));
    }
}
