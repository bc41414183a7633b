package com.cysanex.fid.android.utils.initializer

import notifications.SharedDependencyM

import app.qualifiers.Scoped

import account.mapping.SessionValidator

import android.content.Context

import app.account4.AuthSession

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.normalize
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import usecases.GetFavoritePhysicalStoreUseCase

import androidx.startup.AppInitializer

import app.startup.AppInitializers

internal class AnalyticsInitializer : AppInitializer<Any> {

    @Inject
    @Scoped
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var analyticManager: AnalyticGlobalDispatcher

    @Inject
    lateinit var getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase

    @Inject
    lateinit var loginRepository: AuthSession

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var notificationManager: SharedDependencyM

    private val analyticsParams = hashMapOf<String, String>()

    override fun start(context: Context): Any {
        // Returns once the coroutine is launched, before the values are collected.
        initialize(context)
        return Unit
    }

    override fun dependencies(): List<Class<out AppInitializer<*>>> {
        return mutableListOf()
    }

    private fun initialize(context: Context) {
        // Fields are injected here, so this must run before initPermanentData; reading any
        // lateinit field earlier throws.
        AppInitializers.factory.create(context).injectAnalytics(this)
        initPermanentData()
    }

    // Collects the values sent along with every analytics event.
    private fun initPermanentData(): Job = appScope.launch {
        analyticsParams["user_alertsCarrefour"] =
            if (notificationManager.isAlertsEnabled()) "1" else "0"
        analyticsParams["apps_application_id"] = "com.example.fid.android"
        analyticsParams["apps_store_id"] = "com.example.fid.android"
        addUserParams()
        getFavoritePhysicalStoreUseCase.invoke()
            .getOrNull()
            ?.let { addStoreParams(it) }

        // Values are passed on only after the whole coroutine body runs, so earlier events lack
        // them; store keys are omitted when the use case fails or returns no store.
        analyticManager.setPermanentValues(analyticsParams)
    }

    private fun addStoreParams(store: Store) {
        analyticsParams["favoris_storeFormat"] = store.storeFormat.normalize()
        analyticsParams["favoris_storeID"] = store.storeId
    }

    private fun addUserParams() {
        // User ID keys are set only for a logged-in session; otherwise they stay absent.
        if (SessionValidator.isLoggedIn(loginRepository.getAuthState())) {
            analyticsParams["user_ID"] =
                loginRepository.getUserId()
            analyticsParams["user_wlecID"] = loginRepository.getUserId()
        }
    }

}
