/*
 * Declares a Retrofit endpoint that replaces a customer's account access over HTTP PUT, written as
 * a Kotlin suspend function, so Java sees a trailing Continuation parameter and an Object return.
 */
package com.cysanex.fid.android.account.data.service;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface AccountApiService {

    /**
     * The iamUid value fills the {uid_iam} path segment, and the caller must supply every request
     * header through the map.
     */
    @PUT("api/v2/customers/account/{uid_iam}")
    @Nullable
    Object updateUserAccess(@Path("uid_iam") @NotNull String iamUid,
                            @Body @NotNull UpdateUserAccessBody body,
                            @HeaderMap @NotNull Map<String, String> header,
                            @NotNull Continuation<? super Response<UserAccountResponse>> continuation);

}
