/*
 * Wires analytics and tracking interfaces to their implementations for the PerformanceDependencies
 * component. It also has two providers that build a content-observer manager on top of the
 * application's ContentResolver. Consumers ask for an interface type and get the implementation
 * named by the matching binding's parameter. The two providers chain: the ContentResolver provider
 * feeds the observer-manager provider. Both are singletons, so one resolver and one manager are
 * shared across the component.
 */
package di.modules

import analytics.factory.AnalyticsSink
import analytics.factory.PromoCodeAnalytics
import android.content.ContentResolver
import android.content.Context
import app.analytics.inject.AnalyticsListener
import app.analytics.inject.AnalyticsListenerImpl
import nonfood.NonFoodCheckoutStep1Analytics
import app.analytics4.NonFoodCheckoutStep1AnalyticsImpl
import basket.BasketAnalytics
import basket.BasketItemsStorage
import com.cysanex.fid.android.consent.presentation.ui.OptinAnalytics
import com.cysanex.fid.android.consent.presentation.ui.OptinAnalyticsImpl
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.analytics.CouponsAnalyticsHandlerImpl
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderViewModelAnalyticsImpl
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderSummaryTracker
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderTrackingImpl
import eventtracking.EventTracker
import eventtracking.EventTrackerImpl
import tracker.AnalyticsTracker
import tracker.AnalyticsTrackerImpl
import otp.OtpAnalytics
import otp.OtpAnalyticsImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import screenshot.tracking.ContentObserverManager
import screenshot.tracking.ContentResolverObserverManager
import screenshot.tracking.ScreenshotTracking
import screenshot.tracking.ScreenshotTrackingImpl
import myproducts.MyProductsAnalytics
import myproducts.MyProductsAnalyticsImpl
import javax.inject.Singleton
import injection.BindsDependency
import injection.DependencyModule
import injection.ProvidesDependency
import installation.InstallTarget
import component.PerformanceDependencies

@DependencyModule
@InstallTarget(PerformanceDependencies::class)
interface AnalyticsModule {
    /**
     * Providers with bodies sit in the companion so the interface keeps only abstract bindings;
     * their order does not matter because the graph resolves them by type.
     */
    companion object Providers {
        /**
         * Wraps the shared ContentResolver from provideContentResolver in a
         * ContentResolverObserverManager, which callers see only as ContentObserverManager.
         */
        @Singleton
        @ProvidesDependency
        fun provideContactsRepository(contentResolver: ContentResolver): ContentObserverManager =
            ContentResolverObserverManager(contentResolver)

        /**
         * Uses the application Context, so the singleton resolver is not tied to any Activity's
         * lifetime.
         */
        @Singleton
        @ProvidesDependency
        fun provideContentResolver(@ApplicationContext context: Context): ContentResolver =
            context.contentResolver
    }

    /**
     * None of these bindings carries a scope annotation, so whether callers share one instance
     * depends on how each implementation type is provided; each parameter type must itself be
     * obtainable from the graph.
     */
    @BindsDependency
    fun provideFormAnalytics(impl: AnalyticsListenerImpl): AnalyticsListener

    @BindsDependency
    fun provideContactAnalytics(impl: ScreenshotTrackingImpl): ScreenshotTracking

    /**
     * Only the parameter and return types define a binding, not the method name: requests for
     * AnalyticsSink receive a PromoCodeAnalytics.
     */
    @BindsDependency
    fun provideCartAnalytics(impl: PromoCodeAnalytics): AnalyticsSink

    @BindsDependency
    fun provideProfileAnalytics(impl: AnalyticsTrackerImpl): AnalyticsTracker

    /**
     * Requests for BasketAnalytics receive a BasketItemsStorage instance.
     */
    @BindsDependency
    fun provideBannerAnalytics(impl: BasketItemsStorage): BasketAnalytics

    @BindsDependency
    fun provideOptinAnalytics(impl: OptinAnalyticsImpl): OptinAnalytics

    @BindsDependency
    fun provideCouponsAnalytics(impl: CouponsAnalyticsHandlerImpl): CouponAnalytics

    @BindsDependency
    fun provideOrderViewModelAnalytics(impl: OrderViewModelAnalyticsImpl): OrderAnalytics

    @BindsDependency
    fun provideAdditionalOrderTracking(impl: AdditionalOrderTrackingImpl): AdditionalOrderSummaryTracker

    @BindsDependency
    fun provideOtpAnalytics(impl: OtpAnalyticsImpl): OtpAnalytics

    @BindsDependency
    fun provideMyProductsAnalytics(impl: MyProductsAnalyticsImpl): MyProductsAnalytics

    @BindsDependency
    fun provideNonFoodCheckoutStep1Analytics(impl: NonFoodCheckoutStep1AnalyticsImpl): NonFoodCheckoutStep1Analytics

    @BindsDependency
    fun provideEventTracker(impl: EventTrackerImpl): EventTracker

}
