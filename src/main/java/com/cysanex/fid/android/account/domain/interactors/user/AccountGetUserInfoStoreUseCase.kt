/*
 * Returns the cached account info as a Result by taking the first value the local data source
 * emits and converting it to the domain model.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.entities.extentions.toDomain
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Cached account info, read from the [LocalAccountDataSource].
 */
class AccountGetUserInfoStoreUseCase @Inject constructor(
    private val localAccountDataSource: LocalAccountDataSource,
) : GetUserInfoStoreUseCase {
    override suspend fun invoke(): Result<AccountInfo> {
        return runCatching {
            // first() suspends until one value arrives; if the flow ends empty, first() throws
            // NoSuchElementException, which runCatching turns into a failed Result like any other
            // error.
            localAccountDataSource.getUserInfo().first().toDomain()
        }
    }
}
