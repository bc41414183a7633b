/*
 * Field injector for ServiceSlotOmrFragment with one provider per injected field. injectMembers
 * pulls a value from each provider and assigns it through the static setters, which generated code
 * can also call directly. create just wraps the two providers in a new injector.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;
import bindings.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ServiceSlotOmrFragmentMembersInjector implements MembersInjector<ServiceSlotOmrFragment> {
   public final Provider<Navigator2> navigatorProvider;
   public final Provider<FragmentDialogs> fragmentUtilProvider;

   public ServiceSlotOmrFragmentMembersInjector(Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider) {
      this.navigatorProvider = navigatorProvider;
      this.fragmentUtilProvider = fragmentUtilProvider;
   }

   public static MembersInjector<ServiceSlotOmrFragment> create(Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider) {
      return new ServiceSlotOmrFragmentMembersInjector(navigatorProvider, fragmentUtilProvider);
   }

   /**
    * Names the exact field written below. That field must stay non-private and keep this name for
    * the assignment to compile.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotOmrFragment.fragmentUtil")
   public static void setFragmentUtil(ServiceSlotOmrFragment instance, FragmentDialogs fragmentUtil) {
      instance.fragmentUtil = fragmentUtil;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotOmrFragment.navigator")
   public static void setNavigator(ServiceSlotOmrFragment instance, Navigator2 navigator) {
      instance.navigator = navigator;
   }

   @Override
   public void injectMembers(ServiceSlotOmrFragment instance) {
      // Values are fetched at injection time, navigator first. If the navigator provider throws,
      // fragmentUtil is left unset.
      setNavigator(instance, this.navigatorProvider.get());
      setFragmentUtil(instance, this.fragmentUtilProvider.get());
   }
}
