package com.cysanex.fid.android.utilities.domain.interactors

import app.geo.SuspendStringReader
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class UtilitiesGetFirebaseTokenUseCase @Inject constructor() : SuspendStringReader {

    override suspend fun invoke(): String {
        // Passing true forces a fresh token. A failed task throws from await.
        return FirebaseInstallations.getInstance().getToken(true).await().token
    }
}
