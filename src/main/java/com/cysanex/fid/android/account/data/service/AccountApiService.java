package com.cysanex.fid.android.account.data.service;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse;

import d40.Body;
import d40.Path;
import d40.j_2;
import d40.p_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.Nullable;

import retrofit2.Response;

public interface AccountApiService {

    /**
     * The iamUid value fills the {uid_iam} path segment and the header map is sent with the call.
     * Because the result is a Response, the caller reads the status code and error body itself; a
     * non-2xx reply does not throw.
     */
    @p_2("api/v2/customers/account/{uid_iam}")
    @Nullable
    Object updateUserAccess(@Path("uid_iam") @NotNull String iamUid,
                            @Body @NotNull UpdateUserAccessBody body,
                            @j_2 @NotNull Map<String, String> header,
                            @NotNull Continuation<? super Response<UserAccountResponse>> continuation);

}
