/*
 * Contract for account operations, declared as Kotlin suspend functions seen from Java. Each
 * method takes a Continuation last and returns Object, which is either the value or the coroutine
 * suspension marker, hence @Nullable. Sign-in, account creation, OTP verification and password
 * reset each require an OtpDomainStatus.Validated value. Many outcomes are wrapped in
 * kotlin.Result, so failures arrive as values the caller must unpack.
 */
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

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface AccountRepository {

    @Nullable
    Object signInWithOtp(@NotNull String phone, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable
    Object createAccount(@NotNull String phone, @NotNull String firstname, @NotNull CivilityTitle civility, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<AccountInfo>> $completion);

    /**
     * Unlike refreshAccountInfo and fetchAccountInfo, this completes with a bare AccountInfo that
     * has no Result wrapper.
     */
    @Nullable
    Object getCachedAccountInfo(@NotNull Continuation<? super AccountInfo> $completion);

    @Nullable
    Object refreshAccountInfo(@NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable
    Object fetchAccountInfo(@NotNull Continuation<? super Result<AccountInfo>> $completion);

    @Nullable
    Object getUserCards(@NotNull Continuation<? super UserCards> $completion);

    /**
     * The call suspends only to obtain the Flow. Account updates arrive later, as the returned
     * Flow is collected.
     */
    @Nullable
    Object observeAccountInfo(@NotNull Continuation<? super Flow<AccountInfo>> $completion);

    /**
     * Login state is likewise delivered as a Flow of booleans that the caller collects over time.
     */
    @Nullable
    Object observeLoginState(@NotNull Continuation<? super Flow<Boolean>> $completion);

    @Nullable
    Object logout(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object verifyOtp(@NotNull String phone, @NotNull String token, @NotNull String purpose, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<Boolean>> $completion);

    @Nullable
    Object resetPassword(@NotNull String phone, @NotNull String newPassword, @NotNull OtpDomainStatus.Validated validated, @NotNull Continuation<? super Result<Boolean>> $completion);

    /**
     * phone is nullable here, unlike every other phone parameter in this interface.
     */
    @Nullable
    Object requestPasswordReset(@Nullable String phone, @NotNull Continuation<? super Result<Boolean>> $completion);

    // Address management

    @Nullable
    Object updateAddress(@NotNull Address address, @Nullable DQEAddressDomain dqeAddress, @NotNull String token, @NotNull Continuation<? super Result<Boolean>> $completion);

    /**
     * Reports the outcome as Result<Boolean>, whereas replaceAddresses completes with Unit.
     */
    @Nullable
    Object saveAddresses(@NotNull List<Address> addresses, @NotNull Continuation<? super Result<Boolean>> $completion);

    /**
     * Accepts a null list and gives back no success flag.
     */
    @Nullable
    Object replaceAddresses(@Nullable List<Address> addresses, @NotNull Continuation<? super Unit> $completion);
}
