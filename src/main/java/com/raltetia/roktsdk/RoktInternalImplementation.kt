/*
 * Builds and runs the SDK at runtime. init builds the component graph from the partner's app
 * config and the chosen base URL. It then sends the init request on a main-thread coroutine scope
 * and reports the outcome to init-event listeners. execute needs init to have run first: it
 * assigns an id, stores an execute state bag, fetches the experience and opens the SDK's modal
 * activity for each full-screen or bottom-sheet plugin. Listeners, execute state and close all go
 * through the application state repository, which exists only once init has set appComponent.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.di.DataComponent
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.roktsdk.di.application.ApplicationComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private const val API_BASE_URL_PROD = "https://mobile-api.vendor.example"
private const val API_BASE_URL_STAGE = "https://mobile-api.stage.vendor.example"
private const val API_BASE_URL_DEMO = "https://mobile-api-demo.vendor.example"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"

/**
 * Durations from 1 to 5400 seconds are kept and any other value becomes 5400; for example, 300
 * stays 300, while 0 or 6000 becomes 5400. Null cache attributes become an empty map.
 */
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    return PartnerCacheConfig(
        cacheDurationInSeconds!!.takeIf { it in 1..5400 } ?: 5_400L,
        cacheAttributes ?: mapOf()
    )
}

/**
 * What the Rokt object does: it builds the SDK's components on init, calls the init API, and
 * fetches and shows placements on execute.
 */
internal class RoktInternalImplementation {
    /**
     * Read during init for the base URL and icon URL, so it must be set before init. Changing it
     * afterwards does not reach the components init already built.
     */
    var environment: Rokt.Environment? = null
    var debugLogsEnabled: Boolean = false

    /**
     * Assigned only by init, and each init call replaces the whole graph.
     */
    lateinit var appComponent: ApplicationComponent
        private set

    /**
     * SupervisorJob stops one failed launch from cancelling the others, and Dispatchers.Main runs
     * the partner callbacks on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The last execute id handed out, read and written only inside synchronized(this).
     */
    private var lastExecuteId = 0L

    /** True once init has built the SDK's components. */
    val isSdkInitialised: Boolean
        get() = ::appComponent.isInitialized

    /**
     * Like every appComponent lookup, this throws if read before init because appComponent is
     * lateinit.
     */
    val applicationStateRepository: ApplicationStateRepository
        get() = appComponent.get(ApplicationStateRepository::class.java)

    val timingsRepository: RoktTimingsRepository
        get() = appComponent.get(RoktTimingsRepository::class.java)

    /** The API the SDK talks to: the environment's, Stage when none is set. */
    private val baseUrl: String
        get() = when (val selected = environment ?: Rokt.Environment.Stage) {
            // Stage is also the choice when no environment is set.
            Rokt.Environment.Prod -> API_BASE_URL_PROD
            Rokt.Environment.ProdDemo -> API_BASE_URL_DEMO
            Rokt.Environment.Stage -> API_BASE_URL_STAGE
            is Rokt.Environment.Custom -> selected.url
        }

    fun init(roktTagId: String, appVersion: String, application: Application, activity: Activity?) {
        val appConfig = PartnerAppConfig(
            clientPackageName = application.packageName,
            appVersion = appVersion,
            roktTagId = roktTagId,
            frameworkType = FRAMEWORK_TYPE,
            mParticleSdkVersion = null,
            mParticleKitVersion = null,
            osVersion = RoktBuildConfig.versionRelease,
            roktSdkVersion = SDK_VERSION,
            dcuiVersion = SDK_VERSION,
            deviceName = RoktBuildConfig.deviceName,
        )
        // Observes the whole process lifecycle, not a single activity.
        val commonComponent = CommonComponent(application, ProcessLifecycleOwner.get().lifecycle)
        val dataComponent = DataComponent(commonComponent, appConfig, baseUrl, "", application)
        // Only a Custom environment gets an icon URL. A trailing '/' is trimmed so the URL joins
        // ICONS_PATH with a single slash.
        val iconUrl = (environment as? Rokt.Environment.Custom)?.let { it.url.trimEnd('/') + ICONS_PATH }
        appComponent = ApplicationComponent(dataComponent, emptyMap(), iconUrl)
        // Only the Activity overload of init supplies an activity here.
        activity?.let { appComponent.get(ActivityLifeCycleObserver::class.java).setActivity(it) }
        timingsRepository.setInitStartTime()
        // runCatching swallows any init failure. success becomes true only if the init flow emits
        // at least one value, and init listeners hear InitComplete either way.
        scope.launch {
            var success = false
            runCatching {
                appComponent.get(InitRequestHandler::class.java)
                    .init(emptySet(), emptyMap())
                    .collect { success = true }
            }
            timingsRepository.setInitEndTime()
            applicationStateRepository.getAllEventListener(DEFAULT_ROKT_INIT_EVENT).forEach {
                it.onEvent(RoktEvent.InitComplete(success))
            }
        }
    }

    /**
     * Always false before init, without touching the repository.
     */
    fun isExecuteSuccess(executeId: String): Boolean =
        isSdkInitialised && applicationStateRepository.isExecuteSuccess(executeId)

    /**
     * Fetches the placements of [viewName]. Full screen and bottom sheet layouts are shown in the
     * SDK's own activity over the current one; an answer without them unloads with NO_OFFERS.
     */
    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: Rokt.RoktCallback?,
        config: RoktConfig?,
    ) {
        // Before init, nothing is fetched and the callback is told INIT_FAILED straight away.
        if (!isSdkInitialised) {
            callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
            return
        }
        // The id is the later of the last id plus one and the current time. If the last id was
        // 1000 and the time is 900, the id is 1001; at time 2000 it is 2000. Ids stay unique and
        // increasing even for calls in the same millisecond.
        val executeId = synchronized(this) {
            maxOf(lastExecuteId + 1, System.currentTimeMillis()).also { lastExecuteId = it }
        }.toString()
        // The state bag holds the callback only weakly.
        val callbackReference = callback?.let { WeakReference(it) }
        applicationStateRepository.addExecuteStateBag(viewName, callbackReference, null, executeId, attributes)
        val cacheConfig = config?.cacheConfig?.toPartnerCacheConfig()
        val colorMode = appComponent.get(DeviceConfigurationProvider::class.java).getColorMode(null)
        scope.launch {
            appComponent.get(RoktLayoutRepository::class.java)
                .getExperience(viewName, attributes, cacheConfig, colorMode)
                .onStart { ExecuteLoadingHandler(this@RoktInternalImplementation, callbackReference, viewName)(this) }
                .catch {
                    // On a fetch error the loading indicator is hidden, the view's listeners get
                    // PlacementFailure and the callback unloads with NETWORK_ERROR. catch ends the
                    // flow normally, so the scope is not failed.
                    callback?.onShouldHideLoadingIndicator()
                    applicationStateRepository.getAllEventListener(viewName).forEach {
                        it.onEvent(RoktEvent.PlacementFailure())
                    }
                    callback?.onUnload(Rokt.UnloadReasons.NETWORK_ERROR)
                }
                .collect { response ->
                    applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp = System.currentTimeMillis()
                    callback?.onShouldHideLoadingIndicator()
                    // Only full-screen and bottom-sheet plugins are shown here; other display
                    // presets are dropped.
                    val overlays = response.plugins.orEmpty().filter {
                        it.plugin.config.displayPreset == LayoutDisplayPreset.FullScreen ||
                            it.plugin.config.displayPreset == LayoutDisplayPreset.BottomSheet
                    }
                    val activity = appComponent.get(ActivityLifeCycleObserver::class.java).activity
                    // NO_OFFERS covers three cases: a response that is not a layouts experience,
                    // one with no overlay plugins, or no current activity to launch from.
                    if (response.experienceTypeHeader != RoktLayoutRepository.EXPERIENCE_LAYOUTS ||
                        overlays.isEmpty() || activity == null
                    ) {
                        callback?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
                    } else {
                        // The execute is marked successful before any modal activity starts.
                        applicationStateRepository.setExecuteSuccess(executeId)
                        // Each overlay plugin gets its own modal activity, and all of them share
                        // this executeId.
                        overlays.forEach {
                            RoktModalActivity.startActivity(
                                activity = activity,
                                partnerDataInfo = PartnerDataInfo(
                                    executeId = executeId,
                                    viewName = viewName,
                                    attributes = attributes,
                                    isOverlay = true,
                                    partnerCacheConfig = cacheConfig,
                                ),
                                pluginId = it.plugin.id,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Does nothing before init; listeners are stored under the timestamped view name.
     */
    fun registerRoktEventListener(listener: RoktEventListener, timeStampedViewName: String) {
        if (isSdkInitialised) applicationStateRepository.addEventListener(timeStampedViewName, listener)
    }

    fun clearExecuteLifecycleAndEventListeners(timeStampedViewName: String) {
        if (isSdkInitialised) applicationStateRepository.clearExecuteLifecycle(timeStampedViewName)
    }

    /**
     * Does nothing before init, when there is nothing to close.
     */
    fun close() {
        if (isSdkInitialised) applicationStateRepository.closeAll()
    }

    /**
     * Needs init to have run, since timingsRepository is looked up from appComponent.
     */
    suspend fun sendTimings() {
        timingsRepository.postTimings()
    }

    private companion object {
        const val FRAMEWORK_TYPE = "Android"
        /**
         * Sent as both roktSdkVersion and dcuiVersion in the init config.
         */
        const val SDK_VERSION = "1.0"
        const val ICONS_PATH = "/icons/icons.otf"
    }
}
