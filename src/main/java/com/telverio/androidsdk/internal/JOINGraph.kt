/*
 * Builds and holds the SDK's single set of dependencies: two Retrofit clients sharing one lenient
 * JSON codec, a Room database, a preferences DataStore, local and remote repositories, and the
 * stories view model built on them. Setup happens either through initialize(), which also stores
 * the team id, API key and user id, or through requireViewModel(), which builds the same objects
 * from any Context the first time a lifecycle callback needs them. The repositories must be set
 * before viewModel is first read, because the lazy view model captures them once. Device details
 * are sampled once per setup into a DeviceConfig for analytics. The public tracking setters do
 * nothing until setup has happened.
 */
package com.telverio.androidsdk.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PixelFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import analytics.R
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room.databaseBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.telverio.androidsdk.internal.data.JOINAnalyticsRepository
import com.telverio.androidsdk.internal.data.JOINRepository
import com.telverio.androidsdk.internal.data.local.JOINDatabase
import com.telverio.androidsdk.internal.data.local.JOINLocalRepository
import com.telverio.androidsdk.internal.data.model.DeviceConfig
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.remote.AnalyticsService
import com.telverio.androidsdk.internal.data.remote.ApiService
import com.telverio.androidsdk.internal.data.remote.JOINRemoteRepository
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

internal object JOINGraph {
    /**
     * Unknown keys in server responses are skipped instead of failing decoding, so new server
     * fields do not break parsing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * The base of both APIs: the system property telverio.baseUrl, else the SDK's host. A test
     * sets it to its local server.
     */
    private val baseUrl: String
        get() = System.getProperty("telverio.baseUrl") ?: "https://api.backend.example/"

    /**
     * Created on first access, so baseUrl is read only then; changing the property afterwards has
     * no effect on this client. Calls time out after 10 seconds in total and 10 seconds between
     * reads, and HTTP caching is disabled.
     */
    private val service: ApiService by lazy {
        val httpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .cache(null)
            .build()

        Retrofit.Builder()
            .baseUrl(baseUrl + "v3/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(httpClient)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Unlike the stories client, this one sets no timeouts and so keeps OkHttp's defaults; it uses
     * the bare base URL without the "v3/" prefix.
     */
    private val analyticsService: AnalyticsService by lazy {
        val httpClient = OkHttpClient.Builder()
            .cache(null)
            .build()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(httpClient)
            .build()
            .create(AnalyticsService::class.java)
    }

    private val ioDispatcher get() = Dispatchers.IO

    val defaultDispatcher get() = Dispatchers.Default

    /**
     * With a SupervisorJob, a failing coroutine in mainLocalScope does not cancel its sibling
     * coroutines or the scope itself.
     */
    private val supervisorJob = SupervisorJob()

    private val coroutineContext =
        defaultDispatcher + supervisorJob + CoroutineName("JOINGraph")

    /**
     * The delegate keeps one DataStore per process for the name "join_local", whichever Context it
     * is read from.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "join_local")

    /**
     * Filled by getPixelFormatInfo during setup; for RGBA_8888 its bitsPerPixel becomes 32, which
     * is sent as screenColor.
     */
    private val pixelFormat = PixelFormat()
    lateinit var mainHandler: Handler
    lateinit var database: JOINDatabase
    private lateinit var repository: JOINRepository
    private lateinit var analyticsRepository: JOINAnalyticsRepository
    private lateinit var remote: JOINRemoteRepository
    private lateinit var local: JOINLocalRepository

    val mainLocalScope: CoroutineScope by lazy { CoroutineScope(coroutineContext) }

    /**
     * Built once from repository and analyticsRepository as they are at first access; reading it
     * before either is set throws UninitializedPropertyAccessException.
     */
    val viewModel: JOINStoriesViewModel by lazy {
        JOINStoriesViewModel(
            repository,
            analyticsRepository,
            ioDispatcher
        )
    }

    // Tracks page events and the accumulated time the app's activities spend in the foreground
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Number of currently resumed activities; the foreground period starts when it rises from
         * 0 and ends when it falls back to 0.
         */
        private var activityCount = 0
        /**
         * Sum over every foreground period seen by this tracker, not reset between periods.
         */
        private var totalForegroundMillis: Long = 0
        private var resumeTimeMillis: Long = 0

        override fun onActivityPaused(activity: Activity) {
            activityCount--
            if (activityCount == 0) {
                val now = System.currentTimeMillis()
                // Example: resumed at 1000 ms and last activity paused at 4000 ms adds 3000 ms.
                // When one activity pauses before the next resumes, the count briefly reaches 0,
                // so the gap between the two is not counted.
                totalForegroundMillis += (now - resumeTimeMillis)
            }
            // Sent on every pause, including while other activities stay resumed, always with the
            // running total.
            requireViewModel(activity).sendPageEvent(JOINTrackingEvent.EVENT_PAGE_EXIT, totalForegroundMillis)
        }

        override fun onActivityResumed(activity: Activity) {
            if (activityCount == 0) {
                resumeTimeMillis = System.currentTimeMillis()
            }
            activityCount++
            requireViewModel(activity).sendPageEvent(JOINTrackingEvent.EVENT_PAGE_VIEW)
        }

        override fun onActivityStarted(activity: Activity) {
            requireViewModel(activity).sendPageEvent(JOINTrackingEvent.EVENT_PAGE_LOADED)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    // Builds the repositories on first use if initialize() has not been called yet
    fun requireViewModel(context: Context): JOINStoriesViewModel {
        // Checking both repositories lets a lifecycle callback that fires before initialize()
        // still get a working view model.
        if (!this::repository.isInitialized || !this::analyticsRepository.isInitialized) {
            initializeRepositories(context)
        }
        return viewModel
    }

    private fun initializeRepositories(context: Context) {
        // The lock on the object keeps two threads from building the database and repositories
        // twice; initialize() does not take this lock.
        synchronized(this) {
            // The database is set first inside this block, so its presence marks the whole block
            // as done for later calls.
            if (!this::database.isInitialized) {
                PixelFormat.getPixelFormatInfo(PixelFormat.RGBA_8888, pixelFormat)
                mainHandler = Handler(context.mainLooper)
                // When the schema version changes without a migration, Room drops and recreates
                // the tables, losing the stored stories.
                database = databaseBuilder(
                    context,
                    JOINDatabase::class.java, "JOIN-stories-database-name"
                ).fallbackToDestructiveMigration().build()
                local = JOINLocalRepository(
                    dao = database.storyDao,
                    dataStore = context.dataStore
                )
                remote = JOINRemoteRepository(
                    service = service,
                    analyticsService = analyticsService
                )
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                repository = JOINRepository(
                    remoteDataSource = remote,
                    localDataSource = local,
                )
                // Network type and battery level are read once here and not refreshed afterwards.
                val deviceConfig = DeviceConfig(
                    applicationId = context.packageName,
                    appName = context.applicationInfo.loadLabel(context.packageManager)
                        .toString(),
                    appVersion = packageInfo.versionName ?: "",
                    deviceType = context.getString(R.string.deviceType),
                    screenColor = pixelFormat.bitsPerPixel.toString(),
                    pixelRatio = context.resources.displayMetrics.density,
                    network = context.networkType,
                    batteryLevel = context.batteryLevel
                )
                analyticsRepository = JOINAnalyticsRepository(
                    remote = remote,
                    local = local,
                    deviceConfig = deviceConfig,
                    resources = Resources.getSystem(),
                )
            }
        }
    }

    /**
     * Unlike initializeRepositories, each call rebuilds the data sources and repositories; only
     * the database and the two services are reused.
     */
    fun initialize(
        context: Context,
        joinTeamId: String,
        apiKey: String? = null,
        userId: String? = null
    ) {
        PixelFormat.getPixelFormatInfo(PixelFormat.RGBA_8888, pixelFormat)
        mainHandler = Handler(context.mainLooper)

        if (!this::database.isInitialized) {
            database = databaseBuilder(
                context,
                JOINDatabase::class.java, "JOIN-stories-database-name"
            ).fallbackToDestructiveMigration()
                .build()
        }

        // Always rebuilt, even when the database already existed from an earlier setup.
        local = JOINLocalRepository(
            dao = database.storyDao,
            dataStore = context.dataStore
        )

        remote = JOINRemoteRepository(
            service = service,
            analyticsService = analyticsService
        )

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        repository = JOINRepository(
            remoteDataSource = remote,
            localDataSource = local,
        )
        val deviceConfig = DeviceConfig(
            applicationId = context.packageName,
            appName = context.applicationInfo.loadLabel(context.packageManager).toString(),
            appVersion = packageInfo.versionName ?: "",
            deviceType = context.getString(R.string.deviceType),
            screenColor = pixelFormat.bitsPerPixel.toString(),
            pixelRatio = context.resources.displayMetrics.density,
            network = context.networkType,
            batteryLevel = context.batteryLevel
        )
        analyticsRepository = JOINAnalyticsRepository(
            remote = remote,
            local = local,
            deviceConfig = deviceConfig,
            resources = Resources.getSystem(),
        )
        // At this point every repository is assigned, so the guards in setUserId and the other
        // setters pass. If the view model was already built earlier, it keeps the repositories it
        // captured then.
        viewModel.storeJOINTeamId(joinTeamId)
        // Cached stories are cleared on every initialize call, before the user id and API key are
        // applied.
        viewModel.deleteStories()
        setUserId(userId)
        viewModel.updateApiKey(apiKey)
    }

    fun trackConversion(conversionName: String, conversionType: String) {
        // Before setup the conversion is dropped silently rather than queued.
        if (this::repository.isInitialized && this::analyticsRepository.isInitialized) {
            viewModel.sendConversion(conversionName, conversionType)
        }
    }

    fun setUserId(userId: String?) {
        if (this::repository.isInitialized && this::analyticsRepository.isInitialized) {
            viewModel.sendSegmentationKey(userId)
        }
    }

    fun setUserEmail(userEmail: String?) {
        if (this::repository.isInitialized && this::analyticsRepository.isInitialized) {
            viewModel.sendTrackingUserId(userEmail)
        }
    }

    @get:SuppressLint("MissingPermission")
    private val Context.networkType: String
        get() {
            // On API 30 and above the permission is checked before anything else, so without
            // READ_PHONE_STATE even a Wi-Fi connection reports "unknown".
            return if (Build.VERSION.SDK_INT >= 30) {
                val permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    resolveNetworkType()
                } else {
                    "unknown"
                }
            } else {
                resolveNetworkType()
            }
        }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    private fun Context.resolveNetworkType(): String {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, also gives "unknown".
        val activeNetwork = connectivityManager.activeNetwork ?: return "unknown"
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return "unknown"

        // Cellular is tested before Wi-Fi, so a network that reports both transports is classed as
        // cellular.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val telephonyManager =
                    this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                when (telephonyManager.networkType) {
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    // Only the listed radio types are mapped; others, such as HSPA or HSDPA, fall
                    // to "unknown".
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_UMTS -> "3G"

                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_GPRS -> "2G"

                    else -> "unknown"
                }
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"

            else -> "unknown"
        }
    }

    private val Context.batteryLevel: Double?
        get() {
            // Registering a null receiver for this sticky broadcast returns the last battery
            // intent without keeping a registration.
            val batteryStatus: Intent? =
                IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { filter ->
                    this.registerReceiver(null, filter)
                }
            val level: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // A missing intent or a missing extra, shown by the -1 default, yields null instead of
            // a guessed level.
            if (level == null || scale == null || level == -1 || scale == -1) {
                return null
            }

            // Gives a fraction rather than a percentage: level 45 with scale 100 yields 0.45.
            return level / scale.toDouble()
        }
}
