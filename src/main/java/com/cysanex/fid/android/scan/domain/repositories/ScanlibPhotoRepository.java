package com.cysanex.fid.android.scan.domain.repositories;

import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface ScanlibPhotoRepository {
    @k_2
    Object clearPhotos(@NotNull Continuation<? super Unit> continuation);

    /**
     * Photos are keyed by productId, the same key that saveProductPhoto and removeProductPhoto
     * take.
     */
    @NotNull
    Flow<Map<String, Uri>> getProductPhotoMapFlow();

    @k_2
    Object removeProductPhoto(@NotNull String productId, @NotNull Continuation<? super Unit> continuation);

    @k_2
    Object saveProductPhoto(@NotNull String productId, @NotNull Uri uri, @NotNull Continuation<? super Unit> continuation);
}
