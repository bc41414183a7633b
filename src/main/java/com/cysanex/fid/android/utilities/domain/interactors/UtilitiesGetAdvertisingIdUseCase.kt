package com.cysanex.fid.android.utilities.domain.interactors

import android.content.Context
import app.geo.SuspendStringLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.android.qualifiers.ApplicationContext

class UtilitiesGetAdvertisingIdUseCase @Inject constructor(
    @ApplicationContext val appContext: Context
) : SuspendStringLoader {

    private val defaultAdvertisingId = "00000000-0000-0000-0000-000000000000"

    /**
     * Exceptions never escape this call. Every such failure ends in the default id.
     */
    override suspend fun invoke(): String {
        return withContext(Dispatchers.c()) {
            // Fall back to the zero id when ad tracking is limited, the id is missing or the lookup fails
            try {
                // Nc.a_2.a(appContext) is called again for the id, so the check and the id come
                // from separate lookups.
                if (Nc.a_2.a(appContext).b()) {
                    defaultAdvertisingId
                } else {
                    Nc.a_2.a(appContext).a() ?: defaultAdvertisingId
                }
            } catch (ex: Exception) {
                // The exception is handed on before falling back, so callers still get a string.
                wf.a_2.a(Rf.b_2.a).g(ex)
                defaultAdvertisingId
            }
        }
    }
}
