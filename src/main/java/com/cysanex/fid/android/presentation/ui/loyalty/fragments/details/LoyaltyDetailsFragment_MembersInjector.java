/*
 * Writes the app environment and navigator into a LoyaltyDetailsFragment. The providers are stored
 * once, at construction or through create. Each injectMembers call pulls one value from each
 * provider and hands it to the matching static setter. The setters assign the fragment's fields
 * directly, so those fields must stay non-private.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyDetailsFragment_MembersInjector implements MembersInjector<LoyaltyDetailsFragment> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<Navigator> navigatorProvider;

  public LoyaltyDetailsFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<Navigator> navigatorProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoyaltyDetailsFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider, Provider<Navigator> navigatorProvider) {
    return new LoyaltyDetailsFragment_MembersInjector(appEnvironmentProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailsFragment instance) {
    // The environment is fetched and set before the navigator. Calling injectMembers again pulls
    // new values from both providers and overwrites the fields.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragment.appEnvironment")
  public static void injectAppEnvironment(LoyaltyDetailsFragment instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragment.navigator")
  public static void injectNavigator(LoyaltyDetailsFragment instance, Navigator navigator) {
    // The annotation string must keep matching the fragment's navigator field, because that string
    // records which field this setter targets.
    instance.navigator = navigator;
  }
}
