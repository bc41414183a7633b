/*
 * Sets the appEnvironment field of a BonusFidFragment: injectMembers pulls an AppEnvironment from
 * the provider given at construction and passes it to the static injectAppEnvironment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BonusFidFragment_MembersInjector implements MembersInjector<BonusFidFragment> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  public BonusFidFragment_MembersInjector(
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  public static MembersInjector<BonusFidFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new BonusFidFragment_MembersInjector(appEnvironmentProvider);
  }

  @Override
  public void injectMembers(BonusFidFragment instance) {
    // Looks up the provider again on each call; which instance comes back depends on how
    // AppEnvironment is bound.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.BonusFidFragment.appEnvironment")
  public static void injectAppEnvironment(BonusFidFragment instance,
      AppEnvironment appEnvironment) {
    // A direct field write, so appEnvironment must stay visible to classes in this package.
    instance.appEnvironment = appEnvironment;
  }
}
