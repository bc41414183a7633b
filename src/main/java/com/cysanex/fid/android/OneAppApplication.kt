package com.cysanex.fid.android

import android.app.Application
import app.di2.InjectableApplication
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.telverio.androidsdk.internal.JOINGraph
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: builds the Hilt singleton component and injects itself before its start-up
 * work runs (InjectableApplication), then starts the stories SDK and the AppsFlyer tracking. The other start-up
 * initialisers run through androidx.startup from the manifest.
 */
@HiltAndroidApp(Application::class)
open class OneAppApplication : InjectableApplication() {

    @Inject
    lateinit var analyticManager: AnalyticGlobalDispatcher

    @Inject
    lateinit var appsFlyerTrackingManager: AppsFlyerTrackingManager

    override fun onCreate() {
        super.onCreate()
        // The stories SDK: its team is a setting of this machine (fid.joinTeamId), empty when unset.
        JOINGraph.initialize(this, System.getProperty("fid.joinTeamId").orEmpty())
        appsFlyerTrackingManager.start()
    }
}
