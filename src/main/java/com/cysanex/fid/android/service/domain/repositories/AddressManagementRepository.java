/*
 * Declares an address lookup contract as Kotlin suspending methods. Each takes a Continuation and
 * returns Object, which may be a suspension marker rather than the value. Outcomes arrive wrapped
 * in kotlin.Result.
 */
package com.cysanex.fid.android.service.domain.repositories;

import com.cysanex.fid.android.service.presentation.model.AddressDetail;
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Implementations report success or failure through the Result passed to the Continuation, not
 * through thrown exceptions.
 */
public interface AddressManagementRepository {

    /**
     * Suggests localities for the provided query.
     */
    @Nullable
    Object autocompleteLocality_gIAlu_s(
        @NotNull String query,
        @NotNull Continuation<? super Result<? extends List<AutocompleteLocality>>> $completion
    );

    /**
     * Provides address details for the selected suggestion id.
     */
    @Nullable
    Object getAddressDetail_gIAlu_s(
        @NotNull String id,
        @NotNull Continuation<? super Result<AddressDetail>> $completion
    );
}
