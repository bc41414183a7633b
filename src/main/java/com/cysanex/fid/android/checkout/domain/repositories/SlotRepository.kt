/*
 * Joins a remote slot data source, used for fetching slot lists and slot details, with a local
 * data store that holds a slot item. The fetch methods return the remote Result untouched. add,
 * get and clear wrap calls to the local store in runCatching, so thrown exceptions come back as
 * failed Results. fetchSlotDetailsAndSave links the two sides: a fetched Slot is converted to a
 * SlotItem and written locally.
 */
package com.cysanex.fid.android.checkout.domain.repositories

import com.cysanex.fid.android.SlotItem
import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.checkout.domain.extension.toSlot
import com.cysanex.fid.android.checkout.domain.extension.toSlotItem
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * This class handle the selected slot data both online and offline.
 */
@Singleton
class SlotRepository @Inject constructor(
    private val dataSource: SlotDataSource,
    private val dataStoreSource: SlotDataStoreSource
) {

    suspend fun add(slot: Slot): Result<Unit> = runCatching {
        val slotItem = slot.toSlotItem()
        dataStoreSource.addOrReplace(slotItem)
    }

    suspend fun fetchH1h3Slots(storeId: String, maxSlotPerDay: Int): Result<ServiceSlot> {
        return dataSource.fetchH1h3Slots(storeId, maxSlotPerDay)
    }

    private suspend fun fetchSlotDetails(slotId: String, storeId: String): Result<Slot> {
        // The data source takes the store id first, so the two ids are passed in the reverse of
        // this method's own parameter order.
        return dataSource.fetchSlotDetails(storeId, slotId)
    }

    // Failures of the fetch are passed on; errors while saving are not caught here.
    suspend fun fetchSlotDetailsAndSave(slotId: String, storeId: String): Result<Unit> {
        return fetchSlotDetails(slotId, storeId)
            .map { slot ->
                val slotItem: SlotItem = slot.toSlotItem()
                dataStoreSource.addOrReplace(slotItem)
            }
    }

    suspend fun fetchSlotExpress(storeId: String): Result<SlotExpress> {
        // Only the store id varies here; the second argument is always null.
        return dataSource.fetchSlotExpress(storeId, null)
    }

    suspend fun fetchSlotYield(params: GetServiceSlotUseCase.Params): Result<ServiceSlot> {
        return dataSource.fetchSlotYield(params)
    }

    suspend fun fetchSlots(storeId: String, isStoreId24Pref: Boolean): Result<ServiceSlot> {
        return dataSource.fetchSlots(storeId, isStoreId24Pref)
    }

    suspend fun get(): Result<Slot> = runCatching {
        // first() suspends until the stored flow emits and takes only that value. If the flow
        // completes without emitting, it throws NoSuchElementException, and runCatching turns that
        // into a failed Result.
        val slotItem = dataStoreSource.get().first()
        slotItem.toSlot()
    }

    suspend fun clear(): Result<Unit> = runCatching {
        dataStoreSource.clear()
    }
}
