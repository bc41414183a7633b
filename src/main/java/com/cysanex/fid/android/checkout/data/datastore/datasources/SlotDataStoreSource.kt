/*
 * Persists a single SlotItem in a proto DataStore bound to the application context, exposing its
 * data flow and supporting reset or whole-item replacement.
 */
package com.cysanex.fid.android.checkout.data.datastore.datasources

import android.content.Context
import com.cysanex.fid.android.SlotItem
import com.cysanex.fid.android.shared.data.datastore.proto.BaseProtoSingleDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import slot.SlotDataStore
import javax.inject.Inject

class SlotDataStoreSource @Inject constructor(
    @ApplicationContext
    val context: Context
) : BaseProtoSingleDataStore<SlotItem> {
    override fun getDataStore() = SlotDataStore.dataStore(context)

    override suspend fun get() = getDataStore().data

    override suspend fun clear() {
        getDataStore().updateData {
            // Resets every field to its default instead of removing the entry, so readers of get()
            // then see an empty SlotItem.
            it.toBuilder().clear().build()
        }
    }

    override suspend fun addOrReplace(item: SlotItem) {
        getDataStore().updateData {
            // Ignores the current value, so the whole stored item is replaced by the argument.
            item
        }
    }
}
