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
import com.google.firebase.Firebase as d_2
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as r_2

import androidx.core.app.NotificationManagerCompat as i0_2

import dagger.hilt.android.qualifiers.ApplicationContext as b_2

import javax.inject.Singleton

import dagger.hilt.components.SingletonComponent as a_2

import dagger.Module as h_2
import dagger.Provides as i_2

import dagger.hilt.InstallIn as e_2

@h_2
@e_2(a_2::class)
abstract class OneAppModule {

    companion object {
        @i_2
        @Singleton
        fun provideAppEventBus(appEventBusImpl: AppEventBusImpl): AppEventBus {
            return appEventBusImpl
        }

        @i_2
        @Singleton
        fun provideCheckoutEventBus(checkoutEventBusImpl: CheckoutEventBusImpl): CheckoutEventBus {
            return checkoutEventBusImpl
        }

        @i_2
        @Singleton
        fun provideShopperAgentAnalytics(impl: ShopperAgentAnalyticsImpl): ShopperAgentAnalytics {
            return impl
        }

        @i_2
        @Singleton
        fun providesDeviceFingerPrint(@b_2 context: Context, appEnvironment: AppEnvironment): FingerprintJS {
            val fpjsConfig = Configuration(
                appEnvironment.fingerprintJsToken,
                Configuration.Region.EU,
                appEnvironment.oneyTrustFingerPrint
            )
            return FingerprintJSFactory(context).createInstance(fpjsConfig)
        }

        @i_2
        @Singleton
        fun provideGooglePayClient(
            @b_2 appContext: Context
        ): PayClient {
            return Pay.getClient(appContext)
        }

        @i_2
        @Singleton
        fun provideFirebaseRemoteConfigService(): r_2 =
            d_2.remoteConfig

        @i_2
        @Singleton
        fun provideFragmentUtil(): FragmentUtil {
            return AppFragmentUtil()
        }

        @i_2
        @Singleton
        fun provideFragmentDialogs(): FragmentDialogs {
            return FragmentDialogsImpl()
        }

        @i_2
        @Singleton
        fun provideActivityUtil(): ActivityUtil {
            return AppActivityUtil()
        }

        @i_2
        @Singleton
        fun provideNavigator(): Navigator {
            return AppNavigator()
        }

        @i_2
        @Singleton
        fun provideAppInformationProvider(): AppInformationProvider = BuildContextInformationProvider()

        @i_2
        @Singleton
        fun provideSnackbarEventBus(): SnackbarEventBus {
            return SnackbarEventBusImpl()
        }

        @i_2
        @Singleton
        fun provideLogMAppContext(@b_2 context: Context): LogMAppContext {
            return AppLogMAppContext(context)
        }

        @i_2
        @Singleton
        fun provideGson(): com.google.gson.Gson {
            return com.google.gson.Gson()
        }

        @i_2
        @Singleton
        fun provideReviewManager(
            @b_2 appContext: Context
        ): com.google.android.play.core.review.ReviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(appContext)

        @i_2
        @Singleton
        fun provideFirebaseAnalytics(): FirebaseAnalytics {
            return d_2.analytics
        }

        @i_2
        @Singleton
        fun provideNotificationManagerCompat(@b_2 context: Context):
                i0_2 = i0_2.from(context)
    }
}
