/*
 * Declares Retrofit endpoints for an OAuth2 token service: three form-encoded POSTs share one
 * access_token path and are told apart by the "q" query value, plus a revoke call. Each method is
 * a Kotlin suspend function that returns a Response with the parsed body through its Continuation.
 * DefaultImpls supplies each access_token call's default "q" when the caller omits it, by testing
 * a bitmask and forwarding to the interface method.
 */
package app.network.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.account.data.entities.LoginResponse;
import com.cysanex.fid.android.account.data.entities.RevokeTokenResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface TokenApi {

    /**
     * With encoded = true, Retrofit writes the bodyFields keys and values as given without
     * URL-encoding them again, so callers must pass them already encoded.
     */
    @FormUrlEncoded
    @POST("iam/oauth2/StoreSignOn/access_token")
    @Nullable
    Object loginByCode(
        @HeaderMap @NotNull Map<String, String> headers,
        @FieldMap(encoded = true) @NotNull Map<String, String> bodyFields,
        @Query("q") @NotNull String q,
        @NotNull Continuation<? super Response<LoginResponse>> continuation
    );

    @FormUrlEncoded
    @POST("iam/oauth2/StoreSignOn/access_token")
    @Nullable
    Object refreshToken(
        @FieldMap(encoded = true) @NotNull Map<String, String> bodyFields,
        @HeaderMap @NotNull Map<String, String> headers,
        @Query("q") @NotNull String q,
        @NotNull Continuation<? super Response<LoginResponse>> continuation
    );

    @FormUrlEncoded
    @POST("iam/oauth2/StoreSignOn/access_token")
    @Nullable
    Object loginWithoutOtp(
        @FieldMap(encoded = true) @NotNull Map<String, String> bodyFields,
        @HeaderMap @NotNull Map<String, String> headers,
        @Query("q") @NotNull String q,
        @NotNull Continuation<? super Response<LoginResponse>> continuation
    );

    /**
     * Not form-encoded: the token and its type hint travel as query parameters rather than in the
     * body.
     */
    @POST("iam/oauth2/StoreSignOn/token/revoke")
    @Nullable
    Object revokeToken(
        @Query("token") @NotNull String stringToken,
        @Query("token_type_hint") @NotNull String tokenType,
        @HeaderMap @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<RevokeTokenResponse>> continuation
    );

    /**
     * Fills in the default "q" value when bit 4 of the mask says the caller left it out.
     */
    final class DefaultImpls {
        /**
         * Bridge for Kotlin default arguments, where each mask bit marks one omitted parameter in
         * order: headers 1, bodyFields 2, q 4. A mask of 4 replaces any passed q with
         * "loginbycode", while a mask of 0 keeps the caller's value.
         */
        public static Object loginByCode$default(TokenApi api, Map headers, Map bodyFields, String q,
                Continuation continuation, int mask, Object handler) {
            // A non-null handler signals a super call, which this bridge does not support, so it
            // fails at once.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginByCode");
            }
            return api.loginByCode(headers, bodyFields, (mask & 4) != 0 ? "loginbycode" : q, continuation);
        }

        public static Object loginWithoutOtp$default(TokenApi api, Map bodyFields, Map headers, String q,
                Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginWithoutOtp");
            }
            // Same bridge, but q defaults to "login"; mask bits other than 4 are not checked.
            return api.loginWithoutOtp(bodyFields, headers, (mask & 4) != 0 ? "login" : q, continuation);
        }

        public static Object refreshToken$default(TokenApi api, Map bodyFields, Map headers, String q,
                Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshToken");
            }
            // Here an omitted q becomes "refresh", which is the only difference from the login
            // bridges apart from parameter order.
            return api.refreshToken(bodyFields, headers, (mask & 4) != 0 ? "refresh" : q, continuation);
        }
    }
}
