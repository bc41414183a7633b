/*
 * Builds one fixed set of tracking components from an Application and exposes them as read-only
 * properties, with a companion object that caches the first instance built. The constructor wires
 * each component from the ones made before it. sessionStore goes into eventSender. screenTracker
 * goes into viewTracker, productViewTracker and userTracker. userTracker's configuration key goes
 * into configRefresher. Because of these links the init steps must keep their order. Most
 * dependencies are fetched again for each argument through AppModule.getInstance(application) and
 * SolrarenModule.d(application).
 */
package app.analytics6

import android.app.Application
import android.util.DisplayMetrics
import androidx.annotation.Nullable
import annotations.ScrollerApi
import androidx.lifecycle.S_2
import app.events.HeaderBinding2
import app.events.ObserveBasketNumberUseCase
import com.solraren.android.core.features.config.ConfigurationRefresher
import com.solraren.android.core.features.config.network.a_2
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.sdk.C0_2
import com.solraren.android.sdk.L_2
import com.solraren.android.sdk.O0_2
import com.solraren.android.sdk.P0_2
import com.solraren.android.sdk.T_2
import com.solraren.android.sdk.e0_2
import com.solraren.android.sdk.o1_2
import com.solraren.android.sdk.v0_2
import strategy.TrackingStrategy

/**
 * Creates and holds the Solraren tracking components.
 */
class SolrarenTracker(application: Application) {
    val sessionStore: ObserveBasketNumberUseCase
    val screenTracker: o1_2
    val eventSender: C0_2
    val viewTracker: O0_2
    val userTracker: HeaderBinding2

    val configRefresher: ConfigurationRefresher

    init {
        val appModule = AppModule.getInstance(application)
        val displayUtils = appModule.getDisplayUtils()

        sessionStore = ObserveBasketNumberUseCase(application, displayUtils)

        val navigationKey = appModule.getNavigationKey()
        val displayMetrics = DisplayMetrics()
        val aliasProvider = T_2(navigationKey, application, displayMetrics)
        val key = appModule.getEventEmitter()
        val listener = e0_2(key, appModule.getDependencies())
        // The containment check uses equality, so if an equal listener is already in
        // aliasProvider.d, it is not added a second time.
        if (listener !in aliasProvider.d) {
            aliasProvider.d.add(listener)
        }

        // screenTracker is assigned before viewTracker, productViewTracker and userTracker are
        // built, because all three take it as an argument.
        screenTracker = o1_2(
            application,
            AppModule.getInstance(application).getSessionStorage(),
            AppModule.getInstance(application).getDependencies(),
            SolrarenModule.d(application).b(),
            AppModule.getInstance(application).getScreenMonitor(),
            aliasProvider
        )

        // eventSender needs sessionStore, which is why sessionStore is assigned first in init.
        eventSender = C0_2(
            sessionStore,
            AppModule.getInstance(application).getDependencies(),
            v0_2.a(),
            AppModule.getInstance(application).getEventEmitter(),
            AppModule.getInstance(application).getPreferencesStore(),
            SolrarenModule.d(application).e(),
            SolrarenModule.d(application).g()
        )

        // Accessed only so that they are initialized before the view tracker is built
        P0_2.e
        P0_2.a_2.a(application).c
        val strategies = listOf(TrackingStrategy.Basic())
        // viewTracker needs screenTracker and eventSender to be assigned already, and it gets a
        // strategy list that holds only one Basic strategy.
        viewTracker = O0_2(
            screenTracker,
            AppModule.getInstance(application).getSessionStorage(),
            AppModule.getInstance(application).getDependencies(),
            strategies,
            v0_2.a(),
            AppModule.getInstance(application).getEventEmitter(),
            AppModule.getInstance(application).getPreferencesStore(),
            eventSender,
            SolrarenModule.d(application).e()
        )

        // productViewTracker is kept only as a local and can be reached afterwards only through
        // userTracker.
        val productViewTracker = L_2(
            application,
            AppModule.getInstance(application).getViewProvider(),
            AppModule.getInstance(application).getLayoutProvider(),
            AppModule.getInstance(application).getSessionStorage(),
            screenTracker
        )

        userTracker = HeaderBinding2(
            screenTracker,
            productViewTracker,
            AppModule.getInstance(application).getNavigationKey()
        )

        // This must come after userTracker is assigned, because it reads
        // userTracker.getConfigurationKey().
        configRefresher = ConfigurationRefresher(
            S_2.l(),
            application,
            a_2(),
            userTracker.getConfigurationKey(),
            SolrarenModule.d(application).b()
        )
    }

    companion object {
        /**
         * The property is a public var, so it can be replaced or set back to null from outside. If
         * it is null, the next getOrCreate call builds a new tracker.
         */
        @ScrollerApi
        @Nullable
        @JvmStatic
        var instance: SolrarenTracker? = null

        /**
         * Get or create the singleton instance of SolrarenTracker.
         */
        @JvmStatic
        fun getOrCreate(application: Application): SolrarenTracker {
            // Only the first call builds a tracker. Later calls return the cached one and ignore
            // the application they are given.
            if (instance == null) {
                instance = SolrarenTracker(application)
            }
            return instance!!
        }
    }
}
