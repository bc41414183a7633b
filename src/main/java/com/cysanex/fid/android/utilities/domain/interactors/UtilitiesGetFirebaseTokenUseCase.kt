/*
 * Returns a Firebase Installations auth token, where getToken(true) forces a refresh rather than a
 * cached token. A failed task throws from await to the caller.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseTokenUseCase
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class UtilitiesGetFirebaseTokenUseCase @Inject constructor() : GetFirebaseTokenUseCase {

    override suspend fun invoke(): String {
        return FirebaseInstallations.getInstance().getToken(true).await().token
    }
}
