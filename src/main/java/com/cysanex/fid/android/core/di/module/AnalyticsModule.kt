/*
 * Tells Hilt which implementation to supply for each analytics and tracking interface that screens
 * across the app depend on, and also supplies the Android content resolver and a manager wrapped
 * around it. Each abstract @Binds method maps one interface to one concrete class, so any
 * constructor that asks for the interface receives the matching implementation built by Dagger.
 * The two @Provides methods in the companion object form a chain: the application context yields a
 * ContentResolver, which is then passed into a ContentResolverManager exposed as
 * ContentObserverManager. Nothing here is called directly; Dagger reads these declarations when it
 * generates the singleton component.
 */
package com.cysanex.fid.android.core.di.module

import android.content.ContentResolver
import android.content.Context

import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardConfirmationAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardConfirmationAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardLoyaltyValidationAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardLoyaltyValidationAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardPhoneValidationAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardPhoneValidationAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailsAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailsAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryDetailsAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryDetailsAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyManageMyCardAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyManageMyCardAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyMyCardAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyMyCardAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyReplaceAttachedCardAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyReplaceAttachedCardAnalyticsImpl
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalyticsImpl
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalyticsImpl
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalytics
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalyticsImpl
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1Analytics
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1AnalyticsImpl
import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalytics
import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalyticsImpl
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics.BasketAdditionalOrderAnalytics
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics.BasketAdditionalOrderAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.account.notifications.NotificationsAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.notifications.NotificationsAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalytics
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies.CookiesTracersPolicyAnalytics
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies.CookiesTracersPolicyAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos.MyLegalInfosAnalytics
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos.MyLegalInfosAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailAnalytics
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailAnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalytics
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalyticsImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandlerImpl
import com.cysanex.fid.android.tracking.orders.online.additionalorder.BasketTypeTracker
import com.cysanex.fid.android.tracking.orders.online.additionalorder.BasketTypeTrackerImpl
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTracking
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTrackingImpl
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalyticsImpl
import com.cysanex.fid.android.tracking.screenshot.ContentObserverManager
import com.cysanex.fid.android.tracking.screenshot.ContentResolverManager
import com.cysanex.fid.android.tracking.screenshot.ScreenshotTracking
import com.cysanex.fid.android.tracking.screenshot.ScreenshotTrackingImpl

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import dagger.hilt.components.SingletonComponent

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @dagger.Binds
    abstract fun bindMyProductsAnalytics(impl: MyProductsAnalyticsImpl): MyProductsAnalytics

    /**
     * The method name says Details while the interface and Impl use Detail. Only the parameter and
     * return types matter to Dagger; the method name is never used for lookup.
     */
    @dagger.Binds
    abstract fun bindOrderOfflineListAnalytics(impl: OrderOfflineListAnalyticsImpl): OrderOfflineListAnalytics

    @dagger.Binds
    abstract fun bindOrderOfflineDetailsAnalytics(impl: OrderOfflineDetailAnalyticsImpl): OrderOfflineDetailAnalytics

    @dagger.Binds
    abstract fun bindOrderRefundAnalytics(impl: OrderRefundAnalyticsImpl): OrderRefundAnalytics

    @dagger.Binds
    abstract fun bindOrderOnlineDetailsAnalytics(impl: OrderOnlineDetailAnalyticsImpl): OrderOnlineDetailAnalytics

    @dagger.Binds
    abstract fun bindOrderOnlineAnalytics(impl: OrderOnlineAnalyticsImpl): OrderOnlineAnalytics

    @dagger.Binds
    abstract fun bindCheckoutPaymentTracking(impl: CheckoutPaymentTrackingImpl): CheckoutPaymentTracking

    @dagger.Binds
    abstract fun bindBasketTypeTracker(impl: BasketTypeTrackerImpl): BasketTypeTracker
  
    @dagger.Binds
    abstract fun bindNotificationsAnalytics(impl: NotificationsAnalyticsImpl): NotificationsAnalytics

    @dagger.Binds
    abstract fun bindServicesAnalytics(impl: ServicesAnalyticsImpl): ServicesAnalytics

    @dagger.Binds
    abstract fun bindAccountMenuAnalytics(impl: AccountMenuAnalyticsImpl): AccountMenuAnalytics

    @dagger.Binds
    abstract fun bindAccountConsentAnalytics(impl: AccountConsentAnalyticsImpl): AccountConsentAnalytics

    @dagger.Binds
    abstract fun bindBasketAdditionalOrderAnalytics(impl: BasketAdditionalOrderAnalyticsImpl): BasketAdditionalOrderAnalytics

    @dagger.Binds
    abstract fun bindBobItemDetailAnalytics(impl: BobItemDetailAnalyticsImpl): BobItemDetailAnalytics

    /**
     * The loyalty and attach-card bindings from here down to bindOtpAnalytics all come from one
     * analytics package. Each still needs its own method, because Dagger does not find
     * implementations by naming convention.
     */
    @dagger.Binds
    abstract fun bindLoyaltyMyCardAnalytics(impl: LoyaltyMyCardAnalyticsImpl): LoyaltyMyCardAnalytics

    @dagger.Binds
    abstract fun bindLoyaltyManageMyCardAnalytics(impl: LoyaltyManageMyCardAnalyticsImpl): LoyaltyManageMyCardAnalytics

    @dagger.Binds
    abstract fun bindLoyaltyHistoryAnalytics(impl: LoyaltyHistoryAnalyticsImpl): LoyaltyHistoryAnalytics

    @dagger.Binds
    abstract fun bindLoyaltyHistoryDetailsAnalytics(impl: LoyaltyHistoryDetailsAnalyticsImpl): LoyaltyHistoryDetailsAnalytics

    @dagger.Binds
    abstract fun bindLoyaltyReplaceAttachedCardAnalytics(impl: LoyaltyReplaceAttachedCardAnalyticsImpl): LoyaltyReplaceAttachedCardAnalytics

    @dagger.Binds
    abstract fun bindCouponsAnalyticsHandler(impl: CouponsAnalyticsHandlerImpl): CouponsAnalyticsHandler

    @dagger.Binds
    abstract fun bindAttachCardAnalytics(impl: AttachCardAnalyticsImpl): AttachCardAnalytics

    @dagger.Binds
    abstract fun bindAttachCardPhoneValidationAnalytics(impl: AttachCardPhoneValidationAnalyticsImpl): AttachCardPhoneValidationAnalytics

    @dagger.Binds
    abstract fun bindAttachCardLoyaltyValidationAnalytics(impl: AttachCardLoyaltyValidationAnalyticsImpl): AttachCardLoyaltyValidationAnalytics

    @dagger.Binds
    abstract fun bindAttachCardConfirmationAnalytics(impl: AttachCardConfirmationAnalyticsImpl): AttachCardConfirmationAnalytics

    @dagger.Binds
    abstract fun bindLoyaltyDetailsAnalytics(impl: LoyaltyDetailsAnalyticsImpl): LoyaltyDetailsAnalytics

    @dagger.Binds
    abstract fun bindBonusFidAnalytics(impl: BonusFidAnalyticsImpl): BonusFidAnalytics

    @dagger.Binds
    abstract fun bindOtpAnalytics(impl: OtpAnalyticsImpl): OtpAnalytics


    @dagger.Binds
    abstract fun bindMyListsAnalytics(impl: MyListsAnalyticsImpl): MyListsAnalytics

    @dagger.Binds
    abstract fun bindSplashAnalytics(impl: SplashAnalyticsImpl): SplashAnalytics
  
    @dagger.Binds
    abstract fun bindCodePromoAnalytics(impl: CodePromoAnalyticsImpl): CodePromoAnalytics

    /**
     * ScreenshotTracking is bound like the others. The ContentObserverManager provided in the
     * companion object below is available to any class that declares it as a constructor
     * dependency.
     */
    @dagger.Binds
    abstract fun bindScreenshotTracking(impl: ScreenshotTrackingImpl): ScreenshotTracking

    companion object {
        @Provides
        @Singleton
        fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
            return context.contentResolver
        }

        /**
         * The ContentResolver parameter is satisfied by provideContentResolver above, so Dagger
         * creates the resolver first. Because both are singletons, every injected
         * ContentObserverManager is the same ContentResolverManager wrapping the same resolver.
         */
        @Provides
        @Singleton
        fun provideContentObserverManager(contentResolver: ContentResolver): ContentObserverManager {
            // Returns the concrete ContentResolverManager under the ContentObserverManager type,
            // so callers can use only what that type declares, and a different manager could be
            // returned here without changing them.
            return ContentResolverManager(contentResolver)
        }
    }

    /**
     * Bindings declared after the companion object work the same as those before it, since Dagger
     * ignores the order of declarations inside a module.
     */
    @dagger.Binds
    abstract fun bindCookiesTracersPolicyAnalytics(impl: CookiesTracersPolicyAnalyticsImpl): CookiesTracersPolicyAnalytics

    @dagger.Binds
    abstract fun bindMyLegalInfosAnalytics(impl: MyLegalInfosAnalyticsImpl): MyLegalInfosAnalytics

    @dagger.Binds
    abstract fun bindPhysicalStoreAnalytics(impl: PhysicalStoreAnalyticsImpl): PhysicalStoreAnalytics

    @dagger.Binds
    abstract fun bindHomePageAnalytics(impl: HomePageAnalyticsImpl): HomePageAnalytics

    @dagger.Binds
    abstract fun bindBasketListAnalytics(impl: BasketListAnalyticsImpl): BasketListAnalytics
    /**
     * This is the last binding. A new analytics interface is added with the same one-line abstract
     * signature, anywhere in the class body outside the companion object.
     */
    @dagger.Binds
    abstract fun bindNonFoodCheckoutStep1Analytics(impl: NonFoodCheckoutStep1AnalyticsImpl): NonFoodCheckoutStep1Analytics

}
