/*
 * Fills the injected fields of NonFoodCheckoutStep1Fragment from four providers. injectMembers
 * reads each provider once per call and hands the value to a static setter that assigns the field
 * directly, so those fields must stay visible to this package. The static setters also let a
 * single field be set on its own, and create is a static shortcut for the constructor.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import javax.inject.Provider;

import ui.fragments.Navigator2;
import app.analytics4.AnalyticsTracker;
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;
import app.performance.ListPerformanceTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NonFoodCheckoutStep1Fragment_MembersInjector implements dagger.MembersInjector<NonFoodCheckoutStep1Fragment> {
   /**
    * Providers are stored as given and not read until injectMembers runs, so values are resolved
    * on each injection rather than at construction.
    */
   public final Provider<Navigator2> navigatorProvider;
   public final Provider<AnalyticsTracker> analyticsProvider;
   public final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;
   public final Provider<ListPerformanceTrace> performanceProvider;

   public NonFoodCheckoutStep1Fragment_MembersInjector(Provider<Navigator2> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticGlobalDispatcher> analyticManagerProvider, Provider<ListPerformanceTrace> performanceProvider) {
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.analyticManagerProvider = analyticManagerProvider;
      this.performanceProvider = performanceProvider;
   }

   /**
    * Same as the constructor, with the providers in the same order.
    */
   public static dagger.MembersInjector<NonFoodCheckoutStep1Fragment> create(Provider<Navigator2> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticGlobalDispatcher> analyticManagerProvider, Provider<ListPerformanceTrace> performanceProvider) {
      return new NonFoodCheckoutStep1Fragment_MembersInjector(navigatorProvider, analyticsProvider, analyticManagerProvider, performanceProvider);
   }

   @Override
   public void injectMembers(NonFoodCheckoutStep1Fragment instance) {
      // Fields are set in the order navigator, analytics, analyticManager, performance; a provider
      // that throws stops the sequence and leaves the later fields unset.
      injectNavigator(instance, this.navigatorProvider.get());
      injectAnalytics(instance, this.analyticsProvider.get());
      injectAnalyticManager(instance, this.analyticManagerProvider.get());
      injectPerformance(instance, this.performanceProvider.get());
   }

   /**
    * Assigns without a null check, so whatever the provider yields, null included, ends up in the
    * field.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.analyticManager")
   public static void injectAnalyticManager(NonFoodCheckoutStep1Fragment instance, AnalyticGlobalDispatcher analyticManager) {
      instance.analyticManager = analyticManager;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.analytics")
   public static void injectAnalytics(NonFoodCheckoutStep1Fragment instance, AnalyticsTracker analytics) {
      instance.analytics = analytics;
   }

   /**
    * Each setter overwrites any earlier value, so calling injectMembers twice replaces all four
    * fields with fresh provider results.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.navigator")
   public static void injectNavigator(NonFoodCheckoutStep1Fragment instance, Navigator2 navigator) {
      instance.navigator = navigator;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.performance")
   public static void injectPerformance(NonFoodCheckoutStep1Fragment instance, ListPerformanceTrace performance) {
      instance.performance = performance;
   }
}
