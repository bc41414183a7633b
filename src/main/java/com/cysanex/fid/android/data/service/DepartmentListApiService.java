/*
 * Fetches a facility's category trees with a catalog-merge flag and a profile, and returns
 * APIMCatalogsResponse.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.APIMCatalogsResponse;
import com.cysanex.fid.android.shared.network.converters.EnvelopePayload;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DepartmentListApiService {

    /**
     * EnvelopePayload is a custom annotation, and Retrofit passes method annotations to converter
     * factories, which can read the key. merge_catalogs is always sent, as true or false, because
     * a primitive boolean cannot be null.
     */
    @EnvelopePayload("merged_catalogs")
    @GET("retail/v1/mof/one_search/facilities_services/{facility_service_id}/category_trees")
    Object fetchDepartmentList(
        @Path("facility_service_id") @NotNull String facilityServiceId,
        @Query("merge_catalogs") boolean mergeCatalogs,
        @Query("profile") @NotNull String profile,
        @HeaderMap @NotNull Map<String, String> requiredHeaders,
        @NotNull Continuation<? super Response<APIMCatalogsResponse>> continuation);
}
