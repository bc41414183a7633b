/*
 * Asks the stores-management BFF for slot lists in three forms (plain, H1-H3, priced for a
 * basket), for an express slot and for one slot's details. Every call goes through toResult, so
 * map steps run only on success. Lists and single slots share toSlot, which stamps the fetch time
 * and the service id on each slot.
 */
package com.cysanex.fid.android.checkout.data.api.datasources

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSlot
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSlotsDataResponse
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.utils.toResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The slots of a store service, asked of the stores-management BFF and mapped to the domain. The
 * BFF lists only the slots that can be booked, so each one comes back open and available; a failed
 * call or an empty body comes back as a failed Result.
 */
class SlotDataSource @Inject constructor(
    private val bffStoresManagementApi: BffStoresManagementApi,
) {

    /**
     * generateExpress is passed through unchanged. Entries whose slot is null are dropped from the
     * list.
     */
    suspend fun fetchSlots(storeService: String, generateExpress: Boolean): Result<ServiceSlot> =
        bffStoresManagementApi.getSlots(storeService, generateExpress = generateExpress)
            .toResult()
            .map { it.toServiceSlot(storeService) }

    /**
     * The H1-H3 slots (delivery within hours), at most remainingHours of them a day.
     */
    suspend fun fetchH1h3Slots(id: String, remainingHours: Int): Result<ServiceSlot> =
        bffStoresManagementApi.getSlots(id, slotType = SLOT_TYPE_H1H3, maxSlotPerDay = remainingHours)
            .toResult()
            .map { it.toServiceSlot(id) }

    /**
     * The slots priced for the basket (yield): its amount, product count and delivery address go
     * with the request.
     */
    suspend fun fetchSlotYield(params: GetServiceSlotUseCase.Params): Result<ServiceSlot> =
        bffStoresManagementApi.getSlots(
            params.facilityServiceId,
            cartTotalAmount = params.cartTotalAmount,
            productCount = params.productCount,
            cartId = params.id,
            latitude = params.latitude,
            longitude = params.longitude,
            maxDeliveryCost = params.maxDeliveryCost,
        )
            .toResult()
            .map { it.toServiceSlot(params.facilityServiceId) }

    /**
     * An express answer is never a failure once the call succeeds. A missing slot or unparseable
     * dates give a SlotExpress whose fields are null.
     */
    suspend fun fetchSlotExpress(id: String, attributeId: Int?): Result<SlotExpress> =
        bffStoresManagementApi.getSlotExpress(id, attributeId)
            .toResult()
            .map { response ->
                val slot = response.data?.slotExpress
                SlotExpress(
                    id = slot?.id,
                    startDate = slot?.dateBegin?.toDate(),
                    endDate = slot?.dateEnd?.toDate(),
                )
            }

    /**
     * Unlike the list calls, a response without a slot becomes a failed Result through
     * mapCatching, and both ids are in the message.
     */
    suspend fun fetchSlotDetails(storeService: String, slotId: String): Result<Slot> =
        bffStoresManagementApi.getSlotDetails(storeService, slotId)
            .toResult()
            .mapCatching { response ->
                requireNotNull(response.data?.slot) { "No slot $slotId for $storeService" }
                    .toSlot(storeService)
            }

    /**
     * The product threshold flag and collab delivery are fixed to false and NONE because no field
     * of the response is read for them. A null data list gives an empty slot list.
     */
    private fun BffSlotsDataResponse.toServiceSlot(storeService: String) = ServiceSlot(
        slots = data.orEmpty().mapNotNull { it.slot?.toSlot(storeService) },
        isProductThresholdExceeded = false,
        collabDeliveryType = CollabDeliveryType.NONE,
    )

    /**
     * Missing ids or dates become empty strings rather than failures. dateFetched is the device's
     * current time in the same pattern toDate parses, with no time-zone offset.
     */
    private fun BffSlot.toSlot(storeService: String) = Slot(
        slotId = SlotId(id.orEmpty()),
        dateBegin = startDate.orEmpty(),
        dateEnd = endDate.orEmpty(),
        isAvailable = true,
        status = STATUS_OPEN,
        dateFetched = SimpleDateFormat(ISO_DATE_TIME, Locale.FRANCE).format(Date()),
        facilityServiceId = FacilityServiceId(storeService),
        totalPrice = yieldFeePrice,
        tokenPrice = yieldFeeToken,
    )

    /**
     * Any parse failure, such as a bad format, gives null. A new formatter is made per call
     * because SimpleDateFormat is not thread-safe.
     */
    private fun String.toDate(): Date? =
        runCatching { SimpleDateFormat(ISO_DATE_TIME, Locale.FRANCE).parse(this) }.getOrNull()

    private companion object {
        // Sent as the slot type to select H1-H3 slots. STATUS_OPEN is given to every mapped slot.
        const val SLOT_TYPE_H1H3 = "H1H3"
        const val STATUS_OPEN = "OPEN"
        const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
