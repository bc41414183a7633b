/*
 * Stores a list of memo items in a DataStore fetched from MemoDataStores for the injected context.
 * Reads arrive as a Flow of each stored MemoItemList's items. Each write runs in updateData, which
 * copies the current list into a builder, changes the copy and stores the result. Items are
 * matched by itemId.
 */
package com.cysanex.fid.android.data.repositories.datasource.memos

import android.content.Context
import androidx.datastore.core.DataStore
import app.datastore.ListStorage
import com.cysanex.fid.android.MemoItem
import com.cysanex.fid.android.MemoItemList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lj.b
import memostore.MemoDataStores
import model.MemoType

internal class MemoDataStoreSource @Inject constructor(
    @b val context: Context
) : ListStorage<MemoItem> {

    override fun getDataStore(): DataStore<MemoItemList>{
        return MemoDataStores.getMemoDataStore(context)
    }

    override suspend fun clearAll() {
        getDataStore().updateData { it.toBuilder().clearItems().build() }
    }

    override suspend fun getAll(): Flow<List<MemoItem>> {
        // Emits a new list each time the stored data changes, not just one snapshot.
        return getDataStore().data.map { it.itemsList }
    }

    override suspend fun update(item: MemoItem) {
        // The index is looked up inside updateData, so the item must already be stored
        // under the same itemId. An index of -1 makes setItems throw.
        getDataStore().updateData {
            val index = it.itemsList.indexOfFirst { memo -> memo.itemId == item.itemId }
            it.toBuilder().setItems(index, item).build()
        }
    }

    override suspend fun delete(item: MemoItem) {
        getDataStore().updateData { list ->
            val index = list.itemsList.indexOfFirst { it.itemId == item.itemId }
            // An absent itemId returns the list unchanged, so deleting a missing memo does
            // nothing.
            if (index < 0) list else list.toBuilder().removeItems(index).build()
        }
    }

    override suspend fun add(item: MemoItem) {
        // No duplicate check: re-adding an itemId stores a second copy, and update or delete then
        // reach only the first.
        getDataStore().updateData { it.toBuilder().addItems(item).build() }
    }

    override suspend fun replaceAll(list: List<MemoItem>) {
        // Clearing first leaves exactly the given items, in their order.
        getDataStore().updateData { it.toBuilder().clearItems().addAllItems(list).build() }
    }

    suspend fun clearType(type: MemoType?) {
        getDataStore().updateData { list ->
            val filteredList = list.itemsList.filter { it.itemType != type?.value }
            // Only the items of other types are stored again.
            list.toBuilder().clearItems().addAllItems(filteredList).build()
        }
    }
}
