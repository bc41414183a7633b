package com.cysanex.fid.android.account.domain.repositories

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver

/**
 * Kotlin form of LoginInformationRepository.java (its member as a suspend function, which Kotlin
 * can implement and call; the Java form's mangled name is its compiled name).
 */
interface LoginInformationRepository {
    suspend fun fetchUserLoginInformation(
        authResponse: AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
    ): Result<AuthStateResponse>
}
