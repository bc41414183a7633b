/*
 * Retrofit interface with one suspending POST call that fetches the wallets of a single site.
 */
package com.cysanex.fid.android.checkout.data.api.services;

import com.cysanex.fid.android.checkout.data.api.entities.v1.request.GetWalletsRequest;
import com.cysanex.fid.android.checkout.data.api.entities.v1.response.GetWalletsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface PaymentService {

    /**
     * siteId fills the {site_id} path segment and request is sent as the body; the nullable Object
     * return and the Continuation are how a Kotlin suspend function looks from Java.
     */
    @POST("retail/v2/mof/online-payment/sites/{site_id}/wallet")
    @Nullable
    Object getWallets(
        @Path("site_id") @NotNull String siteId,
        @Body @NotNull GetWalletsRequest request,
        @NotNull Continuation<? super Response<GetWalletsResponse>> continuation
    );
}
