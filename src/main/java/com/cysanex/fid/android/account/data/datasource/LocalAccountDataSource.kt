package com.cysanex.fid.android.account.data.datasource

import androidx.datastore.core.DataStore
import com.cysanex.fid.android.UserCard
import com.cysanex.fid.android.UserInfo
import com.cysanex.fid.android.domain.models.account.UserCards

/**
 * Stores account cards inside the shared UserInfo record, so every save rewrites that whole
 * record.
 */
class LocalAccountDataSource(private val dataStore: DataStore<UserInfo>) {

    // Replaces the stored cards with the given list.
    suspend fun saveUserCards(listCards: List<UserCards>) {
        // The cards are cleared before adding, so an empty list leaves none. Other UserInfo fields
        // carry over through toBuilder.
        dataStore.updateData { info ->
            info
                .toBuilder()
                .clearUserCards()
                .addAllUserCards(
                    listCards.map { c ->
                        UserCard.newBuilder()
                            .setDate(c.dateValue)
                            .setNum(c.numValue)
                            .setCategory(c.categoryValue)
                            .setIsSecured(c.isSecuredValue)
                            .setKey(c.keyValue).build()
                    }
                )
                .build()
        }
    }
}
