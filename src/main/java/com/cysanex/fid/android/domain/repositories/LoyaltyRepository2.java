/*
 * Suspending contract that loads privacy settings as a Result wrapping either a PrivacyDomain or a
 * failure.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.PrivacyDomain;

import kotlin.Result;
import kotlin.coroutines.Continuation;


import org.jetbrains.annotations.NotNull;

public interface LoyaltyRepository2 {
    Object getPrivacySettings(@NotNull Continuation<? super Result<PrivacyDomain>> continuation);
}
