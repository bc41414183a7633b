package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource
import com.cysanex.fid.android.account.data.entities.extentions.toDomain
import com.cysanex.fid.android.account.data.entities.extentions.toUserItem
import com.cysanex.fid.android.account.domain.extension.completeWith
import com.cysanex.fid.android.account.domain.extension.toAccountInfoDomain
import com.cysanex.fid.android.account.domain.extension.toEntity
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.bff_data_shared.data.api.entities.PhonesUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse
import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * The customer's account: read from the customers BFF and kept on the device (the UserInfo
 * DataStore); each update is sent, then the account is read again and kept.
 */
class AccountRepositoryImpl @Inject constructor(
    private val localAccountDataSource: LocalAccountDataSource,
    private val remoteAccountDataSource: RemoteAccountDataSource,
) : AccountRepository {

    override suspend fun clearCachedUserInfo() = localAccountDataSource.clear()

    override suspend fun observeUserIsConnected(): Flow<Boolean> =
        localAccountDataSource.getUserInfo().map { it.email.isNotEmpty() }

    override suspend fun fetchRemoteUserInfo(): Result<AccountInfo> = handleHttpErrors {
        val response = remoteAccountDataSource.fetchUserInfo()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val accountInfo = body.toAccountInfoDomain()
            localAccountDataSource.saveUserInfo(accountInfo.toUserItem())
            Result.success(accountInfo)
        } else {
            Result.failure(response.responseError("Error loading user info"))
        }
    }

    override suspend fun fetchUserInfo(): Result<AccountInfo> =
        getLocalCachedUserInfo().takeIf { it.email.isNotEmpty() }?.let { Result.success(it) } ?: fetchRemoteUserInfo()

    override suspend fun getUserUpdates(): Flow<AccountInfo> = localAccountDataSource.getUserInfo().map { it.toDomain() }

    // The record kept in memory when there is one: a page that copies the account once, at its first composition, has it.
    override suspend fun getLocalCachedUserInfo(): AccountInfo =
        (localAccountDataSource.keptUserInfo ?: localAccountDataSource.getUserInfo().first()).toDomain()

    override suspend fun updateUserEmail(email: String, otpStatus: OtpDomainStatus.Validated): Result<AccountInfo> =
        sendThenFetch("Error updating email") { remoteAccountDataSource.updateEmail(email, otpStatus) }

    /**
     * No source of this repository holds the customer's IAM id, so the account's e-mail (its
     * login) names the account.
     */
    override suspend fun updatePassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String,
        otpStatus: OtpDomainStatus.Validated
    ): Result<Boolean> = handleHttpErrors {
        val response = remoteAccountDataSource.updatePassword(
            getLocalCachedUserInfo().email, currentPassword, newPassword, otpStatus
        )
        if (response.isSuccessful) Result.success(true) else Result.failure(response.responseError("Error updating password"))
    }

    override suspend fun updateUserInfo(
        firstName: String,
        lastName: String,
        civilityTitle: CivilityTitle,
        otpStatus: OtpDomainStatus.Validated
    ): Result<AccountInfo> {
        val account = getLocalCachedUserInfo().copy(firstName = firstName, lastName = lastName, civility = civilityTitle)
        return sendThenFetch("Error updating user info") { remoteAccountDataSource.updateInfoUser(account.toEntity(), otpStatus) }
    }

    override suspend fun saveAddress(addresses: List<Address>?) {
        localAccountDataSource.saveUserInfo(getLocalCachedUserInfo().copy(listAddress = addresses.orEmpty()).toUserItem())
    }

    /**
     * The address, completed by the DQE match, takes the place of the kept address of its
     * category. Callers pass the telephone as the third argument; the address is found by its
     * category.
     */
    override suspend fun updateAddress(address: Address, dqeAddress: DQEAddressDomain?, addressId: String): Result<Boolean> {
        val completed = address.completeWith(dqeAddress)
        return updateAddress(getLocalCachedUserInfo().listAddress.filterNot { it.category == completed.category } + completed)
    }

    override suspend fun updateAddress(addresses: List<Address>): Result<Boolean> =
        sendThenFetch("Error updating addresses") {
            remoteAccountDataSource.updateAddressesUser(addresses.map { it.toEntity() })
        }.map { true }

    /**
     * The new phone becomes the preferred one; the others are kept. Its callers pass the number and
     * its country code (AccountUpdateUserPhoneUseCase forwards them so), so they go by position.
     */
    override suspend fun updatePhone(
        newPhoneValue: String,
        originalPhoneValue: String,
        otpStatus: OtpDomainStatus.Validated
    ): Result<Phone> {
        val phone = Phone(number = newPhoneValue, preference = true, code = originalPhoneValue)
        val others = getLocalCachedUserInfo().listPhone.filterNot { it.number == newPhoneValue }
            .map { it.copy(preference = false).toEntity() }
        return sendThenFetch("Error updating phone") {
            remoteAccountDataSource.updatePhone(others + PhonesUserResponse(num = phone.number, code = phone.code), otpStatus)
        }.map { phone }
    }

    private suspend fun sendThenFetch(
        message: String,
        send: suspend () -> Response<UserAccountResponse>
    ): Result<AccountInfo> = handleHttpErrors {
        val response = send()
        if (response.isSuccessful) fetchRemoteUserInfo() else Result.failure(response.responseError(message))
    }
}
