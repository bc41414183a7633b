package com.cysanex.fid.android.account.domain.repositories

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin form of AccountRepository.java (the same members as suspend functions, which Kotlin can
 * implement and call; the Java form's mangled names are their compiled names).
 */
interface AccountRepository {
    suspend fun clearCachedUserInfo()

    suspend fun observeUserIsConnected(): Flow<Boolean>

    suspend fun fetchRemoteUserInfo(): Result<AccountInfo>

    suspend fun fetchUserInfo(): Result<AccountInfo>

    suspend fun getUserUpdates(): Flow<AccountInfo>

    suspend fun getLocalCachedUserInfo(): AccountInfo

    /**
     * Email, password, profile and phone updates all require an OTP status that is already
     * Validated.
     */
    suspend fun updateUserEmail(email: String, otpStatus: OtpDomainStatus.Validated): Result<AccountInfo>

    suspend fun updatePassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String,
        otpStatus: OtpDomainStatus.Validated
    ): Result<Boolean>

    suspend fun updateUserInfo(
        firstName: String,
        lastName: String,
        civilityTitle: CivilityTitle,
        otpStatus: OtpDomainStatus.Validated
    ): Result<AccountInfo>

    suspend fun saveAddress(addresses: List<Address>?)

    /**
     * Only the DQE address may be null; the address and its id are required.
     */
    suspend fun updateAddress(address: Address, dqeAddress: DQEAddressDomain?, addressId: String): Result<Boolean>

    suspend fun updateAddress(addresses: List<Address>): Result<Boolean>

    suspend fun updatePhone(
        newPhoneValue: String,
        originalPhoneValue: String,
        otpStatus: OtpDomainStatus.Validated
    ): Result<Phone>
}
