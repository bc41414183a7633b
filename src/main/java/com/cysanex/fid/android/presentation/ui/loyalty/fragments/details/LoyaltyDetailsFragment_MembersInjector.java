package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@v_2
@e_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyDetailsFragment_MembersInjector implements g_2<LoyaltyDetailsFragment> {
  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<Navigator> navigatorProvider;

  public LoyaltyDetailsFragment_MembersInjector(s_2<AppEnvironment> appEnvironmentProvider,
      s_2<Navigator> navigatorProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static g_2<LoyaltyDetailsFragment> create(
      s_2<AppEnvironment> appEnvironmentProvider, s_2<Navigator> navigatorProvider) {
    return new LoyaltyDetailsFragment_MembersInjector(appEnvironmentProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailsFragment instance) {
    // AppEnvironment is fetched and assigned before the navigator; if a provider throws here,
    // navigator stays unset.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @k_2("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragment.appEnvironment")
  public static void injectAppEnvironment(LoyaltyDetailsFragment instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @k_2("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragment.navigator")
  public static void injectNavigator(LoyaltyDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
