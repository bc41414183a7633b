/*
 * Schedules SyncEcomStoreWorker to run every seven days, only while a network connection exists,
 * under the unique work name SYNC_ECOM_STORE. A forced sync replaces any work already queued under
 * that name. Otherwise existing work is kept.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.worker

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class EcomStoreRepository {

    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun scheduleEcomStoreSync(forceSync: Boolean = false) {

        val syncEcomStoreRequest = PeriodicWorkRequest.Builder(
            SyncEcomStoreWorker::class.java,
            7, TimeUnit.DAYS
        )
            .setConstraints(constraints)
            .build()

        // REPLACE cancels the queued periodic work and restarts the period. KEEP ignores this
        // request if the work already exists.
        val policy = if (forceSync) {
            ExistingPeriodicWorkPolicy.REPLACE
        } else {
            ExistingPeriodicWorkPolicy.KEEP
        }

        WorkManager.getInstance()
            .enqueueUniquePeriodicWork("SYNC_ECOM_STORE", policy, syncEcomStoreRequest)
    }
}
