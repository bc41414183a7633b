/*
 * Field injector for ServiceSlotFragment. It holds one provider per injected dependency, and
 * injectMembers pulls a value from each provider and writes it straight into the fragment's
 * fields. The static setters can also be called on their own, and create just builds a new
 * injector from the three providers.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;
import tracking.Analytics;
import bindings.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ServiceSlotFragmentMembersInjector implements MembersInjector<ServiceSlotFragment> {
   public final Provider<Navigator2> navigatorProvider;
   public final Provider<FragmentDialogs> fragmentUtilProvider;
   public final Provider<Analytics> analyticsProvider;

   public ServiceSlotFragmentMembersInjector(Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider, Provider<Analytics> analyticsProvider) {
      this.navigatorProvider = navigatorProvider;
      this.fragmentUtilProvider = fragmentUtilProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static MembersInjector<ServiceSlotFragment> create(Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider, Provider<Analytics> analyticsProvider) {
      return new ServiceSlotFragmentMembersInjector(navigatorProvider, fragmentUtilProvider, analyticsProvider);
   }

   /**
    * Records the fully qualified field this setter writes. The direct assignment below requires
    * that field to stay non-private and keep this name.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.analytics")
   public static void setAnalytics(ServiceSlotFragment instance, Analytics analytics) {
      instance.analytics = analytics;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.fragmentUtil")
   public static void setFragmentUtil(ServiceSlotFragment instance, FragmentDialogs fragmentUtil) {
      instance.fragmentUtil = fragmentUtil;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.navigator")
   public static void setNavigator(ServiceSlotFragment instance, Navigator2 navigator) {
      instance.navigator = navigator;
   }

   @Override
   public void injectMembers(ServiceSlotFragment instance) {
      // Each provider is asked for a value at injection time. Fields are assigned in the order
      // navigator, fragment util, analytics, so a provider that throws leaves the later fields
      // unset.
      setNavigator(instance, this.navigatorProvider.get());
      setFragmentUtil(instance, this.fragmentUtilProvider.get());
      setAnalytics(instance, this.analyticsProvider.get());
   }
}
