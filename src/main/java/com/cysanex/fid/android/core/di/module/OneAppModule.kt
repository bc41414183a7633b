/*
 * Registers application-wide singletons for event buses, navigation and UI helpers, device
 * fingerprinting, Google Pay, Firebase services, JSON handling, in-app review and notifications.
 * Every method lives in the companion object and is annotated @Singleton, so Dagger calls each one
 * at most once per SingletonComponent and hands the same object to every later request. Some
 * methods only re-expose an injected implementation under its interface, while others build
 * objects from the application context or from AppEnvironment values.
 */
package com.cysanex.fid.android.core.di.module

import android.content.Context

import com.cysanex.fid.android.app.BuildContextInformationProvider
import com.cysanex.fid.android.app.event.AppEventBusImpl
import com.cysanex.fid.android.app.event.SnackbarEventBusImpl
import com.cysanex.fid.android.app.utils.AppActivityUtil
import com.cysanex.fid.android.app.utils.AppFragmentUtil
import com.cysanex.fid.android.app.utils.FragmentDialogsImpl
import com.cysanex.fid.android.data.logm.AppLogMAppContext
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus
import com.cysanex.fid.android.logm.LogMAppContext
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalyticsImpl
import com.cysanex.fid.android.shared.util.ActivityUtil
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.fingerprintjs.android.fpjs_pro.Configuration
import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import dagger.hilt.components.SingletonComponent

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class OneAppModule {

    /**
     * Everything sits in the companion object because the module class is abstract; Dagger invokes
     * these functions on the companion without creating a module instance.
     */
    companion object {
        /**
         * This scope caches one object for the AppEventBus key only. A class that injects
         * AppEventBusImpl directly gets that type's own binding, which is the same object only if
         * AppEventBusImpl is itself scoped as a singleton. The same holds for the checkout bus and
         * the shopper agent analytics below.
         */
        @Provides
        @Singleton
        fun provideAppEventBus(appEventBusImpl: AppEventBusImpl): AppEventBus {
            return appEventBusImpl
        }

        @Provides
        @Singleton
        fun provideCheckoutEventBus(checkoutEventBusImpl: CheckoutEventBusImpl): CheckoutEventBus {
            return checkoutEventBusImpl
        }

        @Provides
        @Singleton
        fun provideShopperAgentAnalytics(impl: ShopperAgentAnalyticsImpl): ShopperAgentAnalytics {
            return impl
        }

        @Provides
        @Singleton
        fun providesDeviceFingerPrint(@ApplicationContext context: Context, appEnvironment: AppEnvironment): FingerprintJS {
            val fpjsConfig = Configuration(
                appEnvironment.fingerprintJsToken,
                Configuration.Region.EU,
                appEnvironment.oneyTrustFingerPrint
            )
            return FingerprintJSFactory(context).createInstance(fpjsConfig)
        }

        @Provides
        @Singleton
        fun provideGooglePayClient(
            @ApplicationContext appContext: Context
        ): PayClient {
            return Pay.getClient(appContext)
        }

        /**
         * Firebase.remoteConfig is the instance for the default Firebase app; the singleton scope
         * only caches that reference and adds no configuration.
         */
        @Provides
        @Singleton
        fun provideFirebaseRemoteConfigService(): FirebaseRemoteConfig =
            Firebase.remoteConfig

        /**
         * These helpers take no dependencies, so each one is a plain constructor call whose result
         * is cached for the whole app.
         */
        @Provides
        @Singleton
        fun provideFragmentUtil(): FragmentUtil {
            return AppFragmentUtil()
        }

        @Provides
        @Singleton
        fun provideFragmentDialogs(): FragmentDialogs {
            return FragmentDialogsImpl()
        }

        @Provides
        @Singleton
        fun provideActivityUtil(): ActivityUtil {
            return AppActivityUtil()
        }

        @Provides
        @Singleton
        fun provideNavigator(): Navigator {
            return AppNavigator()
        }

        @Provides
        @Singleton
        fun provideAppInformationProvider(): AppInformationProvider = BuildContextInformationProvider()

        @Provides
        @Singleton
        fun provideSnackbarEventBus(): SnackbarEventBus {
            return SnackbarEventBusImpl()
        }

        @Provides
        @Singleton
        fun provideLogMAppContext(@ApplicationContext context: Context): LogMAppContext {
            return AppLogMAppContext(context)
        }

        /**
         * This is a default Gson with no custom type adapters, and every class that injects it
         * shares it, so any adapter added here through a GsonBuilder would apply to all of them.
         */
        @Provides
        @Singleton
        fun provideGson(): com.google.gson.Gson {
            return com.google.gson.Gson()
        }

        @Provides
        @Singleton
        fun provideReviewManager(
            @ApplicationContext appContext: Context
        ): com.google.android.play.core.review.ReviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(appContext)

        @Provides
        @Singleton
        fun provideFirebaseAnalytics(): FirebaseAnalytics {
            return Firebase.analytics
        }

        @Provides
        @Singleton
        fun provideNotificationManagerCompat(@ApplicationContext context: Context):
                NotificationManagerCompat = NotificationManagerCompat.from(context)
    }
}
