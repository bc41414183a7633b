/*
 * Session contract that mixes suspend calls with plain accessors. login, logout and checkSession
 * each report through kotlin.Result via a Continuation, while the auth state and tokens are read
 * synchronously.
 */
package app.account4;

import com.cysanex.fid.android.account.data.entities.AuthStateResponse;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface AuthSession {
    @Nullable
    Object login(@NotNull String username, @NotNull String password, @NotNull Continuation<? super Result<AuthStateResponse>> continuation);

    /**
     * Returns immediately with nothing to check, unlike the suspending logout, which yields a
     * Result.
     */
    void clearSession();

    @Nullable
    AuthStateResponse getAuthState();

    @Nullable
    Object logout(@NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Declared non-null, while getAuthState may return null.
     */
    @NotNull
    String getAccessToken();

    @Nullable
    Object checkSession(@NotNull Continuation<? super Result<Boolean>> $completion);

    @NotNull
    String getRefreshToken();

    @NotNull
    String getUserId();
}
