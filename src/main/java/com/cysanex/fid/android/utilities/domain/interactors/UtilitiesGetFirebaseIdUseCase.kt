/*
 * Returns the Firebase Installations id, awaiting the task without blocking. If the awaited id is
 * null, a random UUID is used instead, which differs on each such call.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.google.firebase.installations.FirebaseInstallations
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class UtilitiesGetFirebaseIdUseCase @Inject constructor() : GetFirebaseIdUseCase {

    override suspend fun invoke(): String {
        return FirebaseInstallations.getInstance().id.await() ?: UUID.randomUUID().toString()
    }
}
