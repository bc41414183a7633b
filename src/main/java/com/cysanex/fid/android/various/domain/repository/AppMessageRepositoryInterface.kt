package com.cysanex.fid.android.various.domain.repository

import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageType

/**
 * The app messages of the remote config, and the ones the user has read. (The class of the same
 * name in AppMessageRepository.kt is an older form of AppMessageRepositoryImpl.)
 */
interface AppMessageRepository {
    suspend fun getAppMessage(type: AppMessageType): Result<AppMessage>

    suspend fun markAppMessageAsRead(message: AppMessage): Result<Unit>
}
