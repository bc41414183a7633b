/*
 * Suspending lookup of the Offer.ChannelType values for a product's GTIN, returning a kotlin
 * Result with the list or a failure.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.offer.Offer;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetProductChannelTypesUseCase {

    @Nullable
    Object getProductChannelTypesByGtin_Uu2huJk(@NotNull String gtin, @NotNull Continuation<? super Result<? extends List<? extends Offer.ChannelType>>> continuation);
}
