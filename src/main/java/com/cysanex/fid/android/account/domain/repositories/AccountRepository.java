/*
 * Declares the account data contract: reading and clearing cached user info, fetching it remotely,
 * watching connection state and user updates as flows, and changing the email, password, profile,
 * addresses and phone. Every method takes a Continuation and returns Object, which is Kotlin's
 * suspend calling convention, so the value either comes back directly or arrives later through the
 * continuation. Most operations wrap their outcome in kotlin.Result, so a caller reads a failure
 * from the Result.
 */
package com.cysanex.fid.android.account.domain.repositories;

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain;
import com.cysanex.fid.android.domain.models.account.AccountInfo;
import com.cysanex.fid.android.domain.models.account.Address;
import com.cysanex.fid.android.domain.models.account.CivilityTitle;
import com.cysanex.fid.android.domain.models.account.Phone;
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
   Object clearCachedUserInfo(@NotNull Continuation<? super Unit> continuation);

   /**
    * This call suspends and then hands back a Flow, so the caller must collect the returned flow
    * to see connection changes.
    */
   @Nullable
   Object observeUserIsConnected(@NotNull Continuation<? super Flow<Boolean>> continuation);

   @Nullable
   Object fetchRemoteUserInfo_IoAF18A(@NotNull Continuation<? super Result<AccountInfo>> continuation);

   @Nullable
   Object fetchUserInfo_IoAF18A(@NotNull Continuation<? super Result<AccountInfo>> continuation);

   @Nullable
   Object getUserUpdates(@NotNull Continuation<? super Flow<AccountInfo>> continuation);

   @Nullable
   Object getLocalCachedUserInfo(@NotNull Continuation<? super AccountInfo> continuation);

   /**
    * The email, password, profile and phone updates each require an OtpDomainStatus.Validated, so
    * the caller must already hold that validated status before calling any of them.
    */
   @Nullable
   Object updateUserEmail_0E7RQCE(@NotNull String email, @NotNull OtpDomainStatus.Validated otpStatus,
         @NotNull Continuation<? super Result<AccountInfo>> continuation);

   @Nullable
   Object updatePassword_yxL6bBk(@NotNull String currentPassword, @NotNull String newPassword,
         @NotNull String passwordConfirmation, @NotNull OtpDomainStatus.Validated otpStatus,
         @NotNull Continuation<? super Result<Boolean>> continuation);

   @Nullable
   Object updateUserInfo_yxL6bBk(@NotNull String firstName, @NotNull String lastName,
         @NotNull CivilityTitle civilityTitle, @NotNull OtpDomainStatus.Validated otpStatus,
         @NotNull Continuation<? super Result<AccountInfo>> continuation);

   /**
    * The list may be null and the call yields Unit, not a Result, so unlike the other address
    * methods it returns no success or failure value.
    */
   @Nullable
   Object saveAddress(@Nullable List<Address> addresses, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateAddress_BWLJW6A(@NotNull Address address, @Nullable DQEAddressDomain dqeAddress,
         @NotNull String addressId, @NotNull Continuation<? super Result<Boolean>> continuation);

   @Nullable
   Object updateAddress_gIAlu_s(@NotNull List<Address> addresses,
         @NotNull Continuation<? super Result<Boolean>> continuation);

   @Nullable
   Object updatePhone_BWLJW6A(@NotNull String newPhoneValue, @NotNull String originalPhoneValue,
         @NotNull OtpDomainStatus.Validated otpStatus, @NotNull Continuation<? super Result<Phone>> continuation);
}
