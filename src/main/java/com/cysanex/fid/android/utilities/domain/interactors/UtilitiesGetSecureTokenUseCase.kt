/*
 * Gets a partner's secure token from the utilities backend, authorised with the login repository's
 * ID token as a bearer value. The partner string is passed as it stands. A non-success status is
 * thrown as an HttpException inside handleHttpErrors. Success needs a present secureToken in the
 * body's data.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import retrofit2.HttpException
import javax.inject.Inject

class UtilitiesGetSecureTokenUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val utilityApi: BffUtilitiesManagementApi,
) : GetSecureTokenUseCase {

    /**
     * The signed-in customer's token for the partner [param]; an answer without a token fails.
     */
    override suspend fun invoke(param: String): Result<String> = handleHttpErrors {
        val response = utilityApi.getSecureToken(authorization = loginRepository.idTokenAsBearer, partner = param)
        if (!response.isSuccessful) throw HttpException(response)
        // A missing body, data or secureToken all end in the same IllegalStateException failure,
        // whose message names the partner.
        response.body()?.data?.secureToken?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No secure token for $param"))
    }
}
