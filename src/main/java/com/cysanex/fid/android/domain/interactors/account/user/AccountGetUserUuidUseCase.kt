/*
 * Supplies the user id by reading the stored preferences and returning their uuidString, which may
 * be null.
 */
package com.cysanex.fid.android.domain.interactors.account.user

import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import javax.inject.Inject

class AccountGetUserUuidUseCase @Inject constructor(
    val baseAppPreferencesStorage: BaseAppPreferencesStorage
) : UserIdProvider {

    /**
     * Preferences are read on each call; nothing is cached here.
     */
    override suspend fun fetchUserId(): String? {
        return baseAppPreferencesStorage.readPreferences().uuidString
    }
}
