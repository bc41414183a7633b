/*
 * Fetches locality autocomplete suggestions and address details through AddressManagementService
 * and turns each HTTP response into a Result. Both calls run inside runSafeApiCall. A
 * non-successful response becomes a failure built by toThrowable, and a successful one is mapped
 * to presentation models.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.service.data.api.extension.toDomain
import com.cysanex.fid.android.service.data.api.service.AddressManagementService
import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository
import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared_core.extension.orZero
import javax.inject.Inject

class AddressManagementRepositoryImpl @Inject constructor(
    private val addressManagementService: AddressManagementService
) : AddressManagementRepository {

    override suspend fun autocompleteLocality(input: String): Result<List<AutocompleteLocality>> = runSafeApiCall {
        val response = addressManagementService.autocompleteLocality(input)

        if (response.isSuccessful) {
            // A successful response whose body, data or localities list is null gives an empty
            // list rather than a failure.
            val data = response.body()?.data?.localities?.map { it.toDomain() }
            Result.success(data ?: listOf())
        } else {
            Result.failure(response.toThrowable(""))
        }
    }

    override suspend fun getAddressDetail(localityId: String): Result<AddressDetail> = runSafeApiCall {
        val response = addressManagementService.getAddressDetail(localityId)
        // Unlike autocompleteLocality, a successful response with a null body is reported as a
        // failure here.
        if (!response.isSuccessful || response.body() == null) {
            return@runSafeApiCall Result.failure(response.toThrowable(""))
        }
        // The body was checked above, so requireNotNull cannot throw here. A missing data or
        // locality still succeeds, filled with empty strings and orZero defaults.
        val locality = requireNotNull(response.body()).data?.locality
        Result.success(
            AddressDetail(
                publicId = locality?.publicId.orEmpty(),
                formattedAddress = locality?.description.orEmpty(),
                location = AddressDetail.Location(
                    latitude = locality?.location?.lat.orZero(),
                    longitude = locality?.location?.lng.orZero()
                )
            )
        )
    }

}
