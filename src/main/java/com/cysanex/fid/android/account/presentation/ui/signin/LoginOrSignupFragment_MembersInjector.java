/*
 * Fills the navigator, analytics and fragment utility fields of a LoginOrSignupFragment from three
 * Dagger providers. An instance holds the providers, and injectMembers takes a value from each one
 * and writes it into the matching field through the static inject methods. Those static setters
 * can also fill a single field directly without a provider.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LoginOrSignupFragment_MembersInjector implements MembersInjector<LoginOrSignupFragment> {
   private final Provider<LoginOrSignupAnalytics> analyticsProvider;
   private final Provider<FragmentUtil> fragmentUtilProvider;
   private final Provider<Navigator> navigatorProvider;

   /**
    * The parameter order is navigator, analytics, then fragment utility, which differs from the
    * field declaration order. create must pass its arguments in this same order.
    */
   public LoginOrSignupFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<LoginOrSignupAnalytics> analyticsProvider, Provider<FragmentUtil> fragmentUtilProvider
   ) {
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.fragmentUtilProvider = fragmentUtilProvider;
   }

   public static MembersInjector<LoginOrSignupFragment> create(
      Provider<Navigator> navigatorProvider, Provider<LoginOrSignupAnalytics> analyticsProvider, Provider<FragmentUtil> fragmentUtilProvider
   ) {
      return new LoginOrSignupFragment_MembersInjector(navigatorProvider, analyticsProvider, fragmentUtilProvider);
   }

   /**
    * The annotation records the fully qualified fragment field this setter assigns.
    */
   @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.analytics")
   public static void injectAnalytics(LoginOrSignupFragment instance, LoginOrSignupAnalytics analytics) {
      instance.analytics = analytics;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.fragmentUtil")
   public static void injectFragmentUtil(LoginOrSignupFragment instance, FragmentUtil fragmentUtil) {
      instance.fragmentUtil = fragmentUtil;
   }

   @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.navigator")
   public static void injectNavigator(LoginOrSignupFragment instance, Navigator navigator) {
      instance.navigator = navigator;
   }

   /**
    * get() runs on every call, so whether a new or shared object arrives depends on each
    * provider's scope. Fields are assigned in the order navigator, analytics, then fragmentUtil.
    */
   public void injectMembers(LoginOrSignupFragment instance) {
      injectNavigator(instance, this.navigatorProvider.get());
      injectAnalytics(instance, this.analyticsProvider.get());
      injectFragmentUtil(instance, this.fragmentUtilProvider.get());
   }
}
