/*
 * Keeps product photos keyed by product id. The current id-to-Uri map is exposed as a Flow.
 * Saving, removing one entry and clearing all photos are suspend calls that return Unit.
 */
package com.cysanex.fid.android.scan.domain.repositories;

import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ScanlibPhotoRepository {
    @Nullable
    Object clearPhotos(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Map<String, Uri>> getProductPhotoMapFlow();

    @Nullable
    Object removeProductPhoto(@NotNull String productId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveProductPhoto(@NotNull String productId, @NotNull Uri uri, @NotNull Continuation<? super Unit> continuation);
}
