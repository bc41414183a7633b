/*
 * Writes six dependencies into the fields of NonFoodCheckoutStep1Fragment. It keeps one Provider
 * per dependency, passed to the constructor or to create. injectMembers takes a value from each
 * provider and stores it through the matching static inject method, and those methods can also be
 * called alone. Each @InjectedFieldSignature string names the field its method assigns. The fields
 * are assigned directly from another class, so they must stay accessible from this package.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1Analytics;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NonFoodCheckoutStep1Fragment_MembersInjector implements MembersInjector<NonFoodCheckoutStep1Fragment> {
   /**
    * Providers are stored rather than values, so each injectMembers call fetches through get().
    * Whether that yields a new object depends on how each provider is bound.
    */
   private final Provider<NonFoodCheckoutStep1Analytics> analyticsProvider;
   private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;
   private final Provider<ListPerformance> performanceProvider;
   private final Provider<VoiceToTextListener> voiceToTextListenerProvider;
   private final Provider<AppEnvironment> environmentProvider;
   private final Provider<Navigator> navigatorProvider;

   /**
    * The parameter order (navigator, analytics, analyticManager, performance, voiceToTextListener,
    * environment) differs from the field declaration order. Callers must follow the parameter
    * order, because providers of different types are not interchangeable.
    */
   public NonFoodCheckoutStep1Fragment_MembersInjector(
           Provider<Navigator> navigatorProvider,
           Provider<NonFoodCheckoutStep1Analytics> analyticsProvider,
           Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
           Provider<ListPerformance> performanceProvider,
           Provider<VoiceToTextListener> voiceToTextListenerProvider,
           Provider<AppEnvironment> environmentProvider
   ) {
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.analyticManagerProvider = analyticManagerProvider;
      this.performanceProvider = performanceProvider;
      this.voiceToTextListenerProvider = voiceToTextListenerProvider;
      this.environmentProvider = environmentProvider;
   }

   /**
    * Static factory that forwards its providers to the constructor in the same order.
    */
   public static MembersInjector<NonFoodCheckoutStep1Fragment> create(
           Provider<Navigator> navigatorProvider,
           Provider<NonFoodCheckoutStep1Analytics> analyticsProvider,
           Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
           Provider<ListPerformance> performanceProvider,
           Provider<VoiceToTextListener> voiceToTextListenerProvider,
           Provider<AppEnvironment> environmentProvider
   ) {
      return new NonFoodCheckoutStep1Fragment_MembersInjector(navigatorProvider, analyticsProvider,
              analyticManagerProvider, performanceProvider, voiceToTextListenerProvider, environmentProvider);
   }

   /**
    * Overwrites whatever the field holds, without a null check on either argument.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.analyticManager")
   public static void injectAnalyticManager(NonFoodCheckoutStep1Fragment fragment, AnalyticGlobalDispatcher analyticManager) {
      fragment.analyticManager = analyticManager;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.analytics")
   public static void injectAnalytics(NonFoodCheckoutStep1Fragment fragment, NonFoodCheckoutStep1Analytics analytics) {
      fragment.analytics = analytics;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.environment")
   public static void injectEnvironment(NonFoodCheckoutStep1Fragment fragment, AppEnvironment environment) {
      fragment.environment = environment;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.navigator")
   public static void injectNavigator(NonFoodCheckoutStep1Fragment fragment, Navigator navigator) {
      fragment.navigator = navigator;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.performance")
   public static void injectPerformance(NonFoodCheckoutStep1Fragment fragment, ListPerformance performance) {
      fragment.performance = performance;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment.voiceToTextListener")
   public static void injectVoiceToTextListener(NonFoodCheckoutStep1Fragment fragment, VoiceToTextListener voiceToTextListener) {
      fragment.voiceToTextListener = voiceToTextListener;
   }

   @Override
   public void injectMembers(NonFoodCheckoutStep1Fragment fragment) {
      // Fields are filled in a fixed order, and each get() runs just before its own assignment. If
      // one provider throws, the fields before it are already set and the ones after keep their
      // old values.
      injectNavigator(fragment, this.navigatorProvider.get());
      injectAnalytics(fragment, this.analyticsProvider.get());
      injectAnalyticManager(fragment, this.analyticManagerProvider.get());
      injectPerformance(fragment, this.performanceProvider.get());
      injectVoiceToTextListener(fragment, this.voiceToTextListenerProvider.get());
      injectEnvironment(fragment, this.environmentProvider.get());
   }
}
