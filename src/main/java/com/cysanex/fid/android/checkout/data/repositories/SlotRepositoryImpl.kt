/*
 * Serves checkout slot data by passing network fetches to the API data source and keeping a slot
 * in a local data store. Remote calls return the data source's Result unchanged, while local reads
 * and writes turn thrown exceptions into a failed Result through runCatching.
 * fetchSlotDetailsAndSave links the two sides by fetching details and then storing the mapped
 * item.
 */
package com.cysanex.fid.android.checkout.data.repositories

import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import mapper.toSlot
import mapper.toSlotItem
import app.slot.repository.SlotRepository

class SlotRepositoryImpl @Inject constructor(
    private val dataSource: SlotDataSource,
    private val dataStoreSource: SlotDataStoreSource,
) : SlotRepository {
    override suspend fun fetchSlotExpress(id: String, attributeId: Int?): Result<SlotExpress> {
        return dataSource.fetchSlotExpress(id, attributeId)
    }

    override suspend fun fetchSlots(
        typeSlot: String,
        generateExpress: Boolean
    ): Result<ServiceSlot> {
        return dataSource.fetchSlots(typeSlot, generateExpress)
    }

    override suspend fun fetchSlotYield(params: GetServiceSlotUseCase.ServiceSlotParams): Result<ServiceSlot> {
        return dataSource.fetchSlotYield(params)
    }

    override suspend fun fetchH1h3Slots(
        id: String,
        remainingHours: Int,
    ): Result<ServiceSlot> {
        return dataSource.fetchH1h3Slots(id, remainingHours)
    }

    /**
     * It has no override, so it is reachable only through this class and not through
     * SlotRepository.
     */
    suspend fun fetchSlotDetails(
        type: String,
        id: String
    ): Result<Slot> {
        return dataSource.fetchSlotDetails(type, id)
    }

    override suspend fun fetchSlotDetailsAndSave(
        type: String,
        id: String
    ): Result<Unit> {
        // The slot is only stored when fetching its details succeeded.
        return fetchSlotDetails(type, id).map {
            // Because this is map and not mapCatching, an exception from addOrReplace is thrown to
            // the caller rather than returned as a failed Result.
            dataStoreSource.addOrReplace(it.toSlotItem())
        }
    }

    override suspend fun get(): Result<Slot> {
        return runCatching {
            // Only the current value is read. If the flow completes without emitting, first
            // throws, and runCatching returns that as a failure.
            dataStoreSource.observe().first().toSlot()
        }
    }

    override suspend fun add(slot: Slot): Result<Unit> {
        // The slot is mapped to its stored item form, so any mapping error also becomes a failed
        // Result.
        return runCatching {
            dataStoreSource.addOrReplace(slot.toSlotItem())
        }
    }

    override suspend fun clear(): Result<Unit> {
        return runCatching {
            dataStoreSource.clear()
        }
    }
}
