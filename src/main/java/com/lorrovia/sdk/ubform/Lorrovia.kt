package com.lorrovia.sdk.ubform

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.LorroviaDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDaoImpl
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.engine.DefaultEventEngine
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import factory.EvaluationDataFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry of the feedback SDK, started by the app's LorroviaInitializer: keeps the app id, opens the
 * SDK's database, starts the default-event engine and reports the app launch to it. The campaign
 * server is at the system property lorrovia.baseUrl, else at the SDK's host.
 */
object Lorrovia {
    @Volatile
    var appId: String? = null
        private set

    @Volatile
    internal var database: SQLiteDatabase? = null
        private set

    @Volatile
    var campaignManager: CampaignManager? = null
        private set

    /** The app's custom variables, which campaigns may target. */
    val customVariables = LorroviaInternal2()

    internal val baseUrl: String
        get() = System.getProperty("lorrovia.baseUrl") ?: "https://w.lorrovia.example/"

    @JvmStatic
    fun initialize(context: Context, appId: String) {
        this.appId = appId
        val db = LorroviaDatabase(context.applicationContext).writableDatabase
        database = db
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val dao = DefaultEventDaoImpl(db)
        val manager = CampaignManager(CampaignService(baseUrl, appId), dao)
        campaignManager = manager
        val dispatcher = DefaultEventDispatcher(CampaignService(baseUrl, appId), manager, scope, dao)
        val tracker = SystemEventTracker()
        val appInfo = AppInfo(context.applicationInfo.loadLabel(context.packageManager).toString())
        DefaultEventEngine(tracker, EvaluationDataFactory(appInfo, customVariables, dao, scope), dao, dispatcher, scope)
            .initialize()
        scope.launch {
            dispatcher.refreshEvents()
            tracker.track(SystemEvent.APP_LAUNCH)
        }
        Logger.logInfo("Lorrovia initialized")
    }
}
