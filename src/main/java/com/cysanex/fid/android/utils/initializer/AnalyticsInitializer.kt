/*
 * Runs at app startup through androidx.startup: it injects its fields, then launches a coroutine
 * on the application scope that fills a map of analytics values and hands it to the dispatcher.
 * The map holds the notification setting, two app identifiers, the user id when logged in, and
 * favorite-store details when one is found. Injection must finish before the launch, since the
 * coroutine reads the lateinit fields.
 */
package com.cysanex.fid.android.utils.initializer

import androidx.core.app.NotificationManagerCompat

import com.cysanex.fid.android.shared.di.annotation.ApplicationScope

import com.cysanex.fid.android.account.domain.extension.isConnected

import android.content.Context

import com.cysanex.fid.android.account.domain.repositories.LoginRepository

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.normalize
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase

import androidx.startup.Initializer

import com.cysanex.fid.android.core.di.providers.InitializerProvider

class AnalyticsInitializer : Initializer<Unit> {

    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var analyticManager: AnalyticGlobalDispatcher

    @Inject
    lateinit var getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    /**
     * Filled only inside the launched coroutine and passed to the dispatcher after every key is
     * set.
     */
    private val analyticsParams = hashMapOf<String, String>()

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * Empty list, so no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    private fun initialize(context: Context) {
        // Must come first: without it, reading any lateinit field throws
        // UninitializedPropertyAccessException.
        InitializerProvider.resolve(context).inject(this)
        // The returned Job is not awaited, so create returns before the values reach the
        // dispatcher.
        initPermanentData()
    }

    // Collects the values sent along with every analytics event.
    private fun initPermanentData(): Job = appScope.launch {
        analyticsParams["user_alertsCarrefour"] =
            if (notificationManager.areNotificationsEnabled()) "1" else "0"
        analyticsParams["apps_application_id"] = "com.example.fid.android"
        analyticsParams["apps_store_id"] = "com.example.fid.android"
        addUserParams()
        // A failed or null result leaves both store keys out of the map.
        getFavoritePhysicalStoreUseCase.invoke()
            .getOrNull()
            ?.let { addStoreParams(it) }

        analyticManager.setPermanentValues(analyticsParams)
    }

    private fun addStoreParams(store: Store) {
        analyticsParams["favoris_storeFormat"] = store.format.normalize()
        analyticsParams["favoris_storeID"] = store.storeId
    }

    private fun addUserParams() {
        // When not connected, both user keys are left out.
        if (loginRepository.isConnected()) {
            analyticsParams["user_ID"] =
                loginRepository.uidIam
            analyticsParams["user_wlecID"] = loginRepository.uidIam
        }
    }

}
