/*
 * Sends account reads and updates to two remote APIs and returns the raw Retrofit responses
 * without checking them. fetchUserAccount and updatePassword go through AccountApi with headers
 * from HeadersProvider. The other methods go through BffCustomersManagementApi, passing the access
 * token value and the bearer ID token as separate arguments. Every method except fetchUserAccount
 * first asks TokenRefresher for a token and throws RequireSignInThrowable before any request when
 * none comes back. Each update that takes OtpDomainStatus.Validated turns it into an OTP body sent
 * with the request; the address update carries no OTP.
 */
package com.cysanex.fid.android.account.data.datasource

import com.cysanex.fid.android.account.data.entities.extentions.toUpdateAccountBody
import com.cysanex.fid.android.account.data.entities.extentions.toUpdateAccountOtpBody
import com.cysanex.fid.android.account.data.entities.extentions.toUpdateUserEmailBody
import app.network.api.AccountApi
import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.PhonesUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAddressBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdatePhoneBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.addAccessTokenAuthorization
import com.cysanex.fid.android.shared.network.bearerIdToken
import javax.inject.Inject
import retrofit2.Response

class RemoteAccountDataSource @Inject constructor(
    private val accountApiService: AccountApi,
    private val accountHeaders: HeadersProvider,
    private val customerManagementApiService: BffCustomersManagementApi,
    private val tokenProvider: TokenRefresher,
) {

    suspend fun fetchUserAccount(userUid: String): Response<UserAccountResponse> {
        // No token refresh happens here, so this call never throws RequireSignInThrowable; its
        // authentication comes only from the headers built by getAuthenticatedHeaders.
        return accountApiService.fetchUserAccount(userUid, accountHeaders.getAuthenticatedHeaders(false, false))
    }

    suspend fun updatePassword(
        userUid: String,
        oldPassword: String,
        newPassword: String,
        otpDomainStatus: OtpDomainStatus.Validated
    ): Response<UserAccountResponse> {
        // The token is fetched before the body or headers are built, so a signed-out session fails
        // here without any network request.
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()

        val updateItem = buildUserAccessBody(
            oldPassword = oldPassword,
            newPassword = newPassword,
            otp = otpDomainStatus.toUpdateAccountOtpBody()
        )

        // toMutableMap makes a new map, so adding the authorization entry does not touch the map
        // the provider returned.
        val headers = accountHeaders.getDefaultHeaders(true).toMutableMap()
            .addAccessTokenAuthorization(token)

        return accountApiService.updateUserAccount(
            userUid,
            updateItem,
            headers = headers
        )
    }

    /**
     * Bundles the old and new passwords with the OTP body as given; nothing here validates them,
     * so empty or identical passwords are sent unchanged.
     */
    private fun buildUserAccessBody(
        oldPassword: String,
        newPassword: String,
        otp: UpdateAccountOtpBody
    ): UpdateUserAccessBody {
        return UpdateUserAccessBody(
            oldPassword = oldPassword,
            newPassword = newPassword,
            otp = otp
        )
    }

    suspend fun fetchUserInfo(): Response<AccountResponse> {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        // This is the only read on the management API, and unlike fetchUserAccount it needs a
        // refreshed token, so a null refresh throws instead of sending an unauthenticated request.
        return customerManagementApiService.fetchUserInfo(
            token.accessTokenValue,
            idToken = token.bearerIdToken()
        )
    }

    suspend fun updateEmail(
        newEmail: String,
        otpDomainStatus: OtpDomainStatus.Validated
    ): Response<UserAccountResponse> {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        // The extension builds the email body with the OTP body attached, so the new address and
        // its OTP proof travel in one request.
        val body = newEmail.toUpdateUserEmailBody(otpDomainStatus.toUpdateAccountOtpBody())
        return customerManagementApiService.updateEmail(
            body = body,
            accessToken = token.accessTokenValue,
            idToken = token.bearerIdToken()
        )
    }

    suspend fun updatePhone(
        phone: List<PhonesUserResponse>,
        otpDomainStatus: OtpDomainStatus.Validated
    ): Response<UserAccountResponse> {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        // The phone list goes into the body exactly as passed; an empty list is not rejected here.
        val body = UpdatePhoneBody(
            phones = phone,
            otp = otpDomainStatus.toUpdateAccountOtpBody()
        )
        // The first positional argument is fixed to true here, in the address update and in the
        // info update.
        return customerManagementApiService.updatePhone(
            true,
            body = body,
            accessToken = token.accessTokenValue,
            idToken = token.bearerIdToken()
        )
    }

    suspend fun updateAddressesUser(
        listAddress: List<AddressUserResponse>
    ): Response<UserAccountResponse> {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        // Unlike the other updates, this body carries no OTP, so no validated OTP status is needed
        // to change addresses.
        val body = UpdateAddressBody(addresses = listAddress)
        return customerManagementApiService.updateAddresses(
            true,
            body = body,
            accessToken = token.accessTokenValue,
            idToken = token.bearerIdToken()
        )
    }

    suspend fun updateInfoUser(
        userAccountResponse: AccountResponse,
        otpDomainStatus: OtpDomainStatus.Validated
    ): Response<UserAccountResponse> {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        // The full AccountResponse is converted into the update body together with the OTP body,
        // so fields the caller leaves unchanged are sent as well.
        val body = userAccountResponse.toUpdateAccountBody(otpDomainStatus.toUpdateAccountOtpBody())
        return customerManagementApiService.updateInfo(
            true,
            body = body,
            accessToken = token.accessTokenValue,
            idToken = token.bearerIdToken()
        )
    }

}
