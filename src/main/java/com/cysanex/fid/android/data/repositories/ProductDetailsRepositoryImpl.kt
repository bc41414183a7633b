/*
 * Fetches product offers for a list of offer ids in one store service and maps them with the slot
 * slice and the loyalty card flag. The service id comes from localisationId, or else from the
 * service selection. The slot slice comes from the slot slice use case, or else the default. Both
 * are resolved before the request is sent. A refused response is logged remotely and then turned
 * into a Result failure.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.data.entities.APIMProductDetailsBody
import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper
import com.cysanex.fid.android.data.provider.headers.ProductHeaders
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The offers of products, by gtin, in the given store service or else the selected one, with
 * their availability in the customer's slot slice; a refused answer is also sent to the remote log.
 */
class ProductDetailsRepositoryImpl @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val productsService: APIMProductDetailsService,
    private val apimOfferProductApiMapper: APIMOfferProductApiMapper,
    private val productHeaders: ProductHeaders,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
) : ProductDetailsRepository {

    override suspend fun getOfferList(
        offerIds: List<String>,
        hasLoyaltyCard: Boolean,
        localisationId: String?,
    ): Result<List<OfferProductDomain>> = handleHttpErrors {
        // If no localisationId is given and reading the selection fails, getOrThrow throws here,
        // before any request.
        val facilityServiceId = localisationId ?: getServiceSelectionUseCase().getOrThrow().serviceRef
        // Without a slot chosen, the first half-day is the one the availability is read for.
        val slotSlice = getSlotSliceUseCase().getOrNull() ?: DEFAULT_SLOT_SLICE
        // The body asks for one service only, as a single-element list.
        val response = productsService.fetch(
            productHeaders.getDefaultHeaders(),
            APIMProductDetailsBody(listOf(facilityServiceId), offerIds, slotSlice),
        )
        if (response.isSuccessful) {
            // The same slotSlice sent in the request is passed to the mapper along with the card
            // flag. The data may be null when the body is missing.
            Result.success(apimOfferProductApiMapper.transform(response.body()?.data, slotSlice, hasLoyaltyCard))
        } else {
            // Only a non-successful HTTP answer is logged here; an exception thrown during the
            // call never reaches this branch.
            remoteLogUseCase(
                LogMEntry(
                    action = LogMAction.NETWORK_CALL,
                    severity = LogMSeverity.ERROR,
                    service = "one_products",
                    httpStatus = response.code().toString(),
                    url = response.raw().request.url.toString(),
                )
            )
            Result.failure(response.responseError("Error during fetching offers of $facilityServiceId"))
        }
    }

    private companion object {
        /**
         * Used whenever getSlotSliceUseCase fails or yields null.
         */
        const val DEFAULT_SLOT_SLICE = "1A"
    }
}
