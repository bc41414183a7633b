package com.cysanex.fid.android.cms.domain.repositories;

import com.cysanex.fid.android.cms.domain.models.StorePetrolInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface StorePetrolRepository {
   /**
    * Fetches the petrol info of the given store.
    * @return the associated [StorePetrolInfo]
    */
   @Nullable
   Object fetchPetrolInfo(int storeId, @NotNull Continuation<? super StorePetrolInfo> $completion);

   /**
    * Completes with Unit, so it only signals that the suspend call has finished.
    */
   @Nullable
   Object clear(@NotNull Continuation<? super Unit> $completion);
}
