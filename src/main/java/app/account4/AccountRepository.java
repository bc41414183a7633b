package app.account4;

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain;
import com.cysanex.fid.android.domain.models.account.AccountInfo;
import com.cysanex.fid.android.domain.models.account.Address;
import com.cysanex.fid.android.domain.models.account.CivilityTitle;
import com.cysanex.fid.android.domain.models.account.UserCards;
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin suspend functions as Java sees them: each takes a Continuation last and returns Object,
 * either the result or the coroutine-suspended marker.
 */
public interface AccountRepository {

    @Nullable2
    Object signInWithOtp(@NotNull String phone, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable2
    Object createAccount(@NotNull String phone, @NotNull String firstname, @NotNull CivilityTitle civility, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<AccountInfo>> $completion);

    /**
     * Returns the account info without a Result wrapper, unlike refreshAccountInfo and
     * fetchAccountInfo.
     */
    @Nullable2
    Object getCachedAccountInfo(@NotNull Continuation<? super AccountInfo> $completion);

    @Nullable2
    Object refreshAccountInfo(@NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable2
    Object fetchAccountInfo(@NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable2
    Object getUserCards(@NotNull Continuation<? super UserCards> $completion);

    @Nullable2
    Object observeAccountInfo(@NotNull Continuation<? super Flow<AccountInfo>> $completion);

    @Nullable2
    Object observeLoginState(@NotNull Continuation<? super Flow<Boolean>> $completion);

    @Nullable2
    Object logout(@NotNull Continuation<? super Unit> $completion);

    /**
     * Calls that sign in, create an account or change credentials require an already validated OTP
     * status.
     */
    @Nullable2
    Object verifyOtp(@NotNull String phone, @NotNull String token, @NotNull String purpose, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<Boolean>> $completion);

    @Nullable2
    Object resetPassword(@NotNull String phone, @NotNull String newPassword, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<Boolean>> $completion);

    /**
     * phone may be null here, unlike the other phone-taking calls.
     */
    @Nullable2
    Object requestPasswordReset(@Nullable2 String phone, @NotNull Continuation<? super Result<Boolean>> $completion);

    // Address management

    @Nullable2
    Object updateAddress(@NotNull Address address, @Nullable2 DQEAddressDomain dqeAddress, @NotNull String token, @NotNull Continuation<? super Result<Boolean>> $completion);

    @Nullable2
    Object saveAddresses(@NotNull List<Address> addresses, @NotNull Continuation<? super Result<Boolean>> $completion);

    /**
     * Accepts a null list, unlike saveAddresses, and completes with Unit rather than a Result.
     */
    @Nullable2
    Object replaceAddresses(@Nullable2 List<Address> addresses, @NotNull Continuation<? super Unit> $completion);
}
