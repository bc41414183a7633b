/*
 * Keeps the user record and its cards in a data store, and holds a copy of the latest record for
 * reads that don't wait on the file. Every read through the flow and every write updates one copy
 * held in the companion, so all instances in the process share it.
 */
package com.cysanex.fid.android.account.data.datasource

import android.content.Context
import com.cysanex.fid.android.UserCard
import com.cysanex.fid.android.UserInfo
import com.cysanex.fid.android.account.data.datasource.UserSerializer.userDataStore
import com.cysanex.fid.android.domain.models.account.UserCards
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class LocalAccountDataSource @Inject constructor(@ApplicationContext context: Context) {
    private val dataStore = context.userDataStore

    /** The record as last read or written, kept for the process as the data store is: read without waiting for the file. */
    val keptUserInfo: UserInfo? get() = kept

    /**
     * The copy is updated only while this flow is being collected, so keptUserInfo stays null
     * until the flow first emits or a write finishes.
     */
    fun getUserInfo(): Flow<UserInfo> = dataStore.data.onEach { kept = it }

    suspend fun saveUserInfo(userInfo: UserInfo) {
        kept = dataStore.updateData { userInfo }
    }

    suspend fun clear() {
        kept = dataStore.updateData { UserInfo.getDefaultInstance() }
    }

    // Replaces the stored cards with the given list.
    suspend fun saveUserCards(listCards: List<UserCards>) {
        // updateData returns the record it stored, so the copy matches the file. Fields other than
        // cards carry over from the current record.
        kept = dataStore.updateData { info ->
            info
                .toBuilder()
                .clearCards()
                .addAllCards(
                    listCards.map { card ->
                        UserCard.newBuilder()
                            .setDate(card.date)
                            .setNum(card.num)
                            .setCategory(card.category)
                            .setIsSecured(card.isSecured)
                            .setKey(card.key).build()
                    }
                )
                .build()
        }
    }

    private companion object {
        @Volatile
        var kept: UserInfo? = null
    }
}
