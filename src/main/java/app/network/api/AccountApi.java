/*
 * Declares Retrofit endpoints for fetching, updating and password reset on a customer account. The
 * trailing Continuation makes each method a Kotlin suspend function whose result arrives as a
 * Response wrapping UserAccountResponse. Headers are supplied per call through a map rather than
 * fixed annotations.
 */
package app.network.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface AccountApi {

    @GET("api/v2/customers/account/{uid_iam}")
    @Nullable
    Object fetchUserAccount(
        @Path("uid_iam") @NotNull String uidIam,
        @HeaderMap @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<UserAccountResponse>> continuation
    );

    /**
     * Keyed by login rather than by the IAM id the other two endpoints use, yet it returns the
     * same response type.
     */
    @POST("api/v2/customers/account/{login}/resetpassword")
    @Nullable
    Object resetPassword(
        @Path("login") @NotNull String login,
        @HeaderMap @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<UserAccountResponse>> continuation
    );

    @PUT("api/v2/customers/account/{uid_iam}")
    @Nullable
    Object updateUserAccount(
        @Path("uid_iam") @NotNull String uidIam,
        @Body @NotNull UpdateUserAccessBody body,
        @HeaderMap @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<UserAccountResponse>> continuation
    );
}
