/*
 * Supplies app-wide singletons for the PerformanceDependencies component: intent launching,
 * dialogs, navigation, event buses, Firebase analytics and remote config, JSON handling, logging
 * context, notifications and in-app review. Some methods construct their result directly. Two hand
 * back an implementation the container has already built. The rest obtain theirs from a factory, a
 * static accessor or an extension property. Every method is @Singleton, so each result is created
 * once and reused by all injections in the component.
 */
package di.modules

import checkout.CheckoutEventBus
import info.AppInfo
import notification.NotificationManagerWrapper
import logm.LogMContext
import performance.PerformanceConfig
import android.content.Context
import app.config.AppBuildInfo
import consent.ConsentAnalytics
import client.ServiceClient
import com.cysanex.fid.android.app.event.AppEventBusImpl
import com.cysanex.fid.android.app.utils.FragmentDialogsImpl
import com.cysanex.fid.android.app.utils.IntentLauncherImpl
import com.cysanex.fid.android.data.logm.AppLogMAppContext
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.util.IntentLauncher
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.fragments.Navigator2
import eventbus.AppEventBus
import javax.inject.Singleton
import injection.DependencyModule
import injection.ProvidesDependency
import installation.InstallTarget
import component.PerformanceDependencies

@DependencyModule
@InstallTarget(PerformanceDependencies::class)
class AppServicesModule {

    @ProvidesDependency
    @Singleton
    fun provideAppUtils(): IntentLauncher {
        return IntentLauncherImpl()
    }

    /**
     * The container builds the parameter from AppEventBusImpl's own injection; this method only
     * narrows it to the AppEventBus interface.
     */
    @ProvidesDependency
    @Singleton
    fun provideAppEventBus(appEventBusImpl: AppEventBusImpl): AppEventBus {
        return appEventBusImpl
    }

    @ProvidesDependency
    @Singleton
    fun provideAppMetrics(): AppInfo {
        return AppBuildInfo()
    }

    @ProvidesDependency
    @Singleton
    fun provideCheckoutEventBus(checkoutEventBusImpl: CheckoutEventBusImpl): CheckoutEventBus {
        return checkoutEventBusImpl
    }

    /**
     * Obtained through ServiceClient.getInstance with a fixed token string; the singleton scope
     * keeps this to one lookup per component.
     */
    @ProvidesDependency
    @Singleton
    fun provideAppInstance(): ServiceClient {
        return ServiceClient.getInstance("YOUR_PROJECT_TOKEN")
    }

    /**
     * Not created here: ConsentAnalytics.getAnalytics derives the instance from PerformanceConfig,
     * so analytics setup goes through that call.
     */
    @ProvidesDependency
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return ConsentAnalytics.getAnalytics(PerformanceConfig)
    }

    /**
     * Read through the Firebase remoteConfig extension, with PerformanceConfig as the receiver.
     */
    @ProvidesDependency
    @Singleton
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        return PerformanceConfig.remoteConfig
    }

    @ProvidesDependency
    @Singleton
    fun provideAppHelper(): FragmentDialogs {
        return FragmentDialogsImpl()
    }


    /**
     * One shared Gson with default settings; code that needs custom adapters or naming must build
     * its own.
     */
    @ProvidesDependency
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * The application Context keeps the singleton AppLogMAppContext from holding on to an
     * Activity.
     */
    @ProvidesDependency
    @Singleton
    fun provideLogMContext(
        @ApplicationContext context: Context
    ): LogMContext {
        return AppLogMAppContext(context)
    }

    @ProvidesDependency
    @Singleton
    fun provideNavigator(): Navigator2 {
        return AppNavigator()
    }

    @ProvidesDependency
    @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManagerWrapper {
        return NotificationManagerWrapper.from(context)
    }

    @ProvidesDependency
    @Singleton
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        // The review manager is built from the @ApplicationContext Context and reused for every review
        // request.
        return ReviewManagerFactory.create(context)
    }
}
