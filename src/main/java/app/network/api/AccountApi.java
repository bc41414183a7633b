package app.network.api;

import nullability.Nullable2;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse;

import el.a_2;
import el.j_2;
import el.o_2;
import el.p_2;
import el.s_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * These methods are Kotlin suspend functions seen from Java, so the Object result may be the
 * coroutine suspension marker rather than the Response.
 */
public interface AccountApi {

    @o_2("api/v2/customers/account/{login}/resetpassword")
    @Nullable2
    Object resetPassword(
        @s_2("login") @NotNull String login,
        @j_2 @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<UserAccountResponse>> continuation
    );

    /**
     * The name in braces in the path must stay equal to the string on the uidIam parameter
     * annotation.
     */
    @p_2("api/v2/customers/account/{uid_iam}")
    @Nullable2
    Object updateUserAccount(
        @s_2("uid_iam") @NotNull String uidIam,
        @a_2 @NotNull UpdateUserAccessBody body,
        @j_2 @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<UserAccountResponse>> continuation
    );
}
