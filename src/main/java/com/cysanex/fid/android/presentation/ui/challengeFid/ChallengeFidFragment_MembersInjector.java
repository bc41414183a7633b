/*
 * Sets a ChallengeFidFragment's appEnvironment field from a Dagger provider. injectMembers fetches
 * a value on each call and hands it to the static setter, which callers can also use on their own.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ChallengeFidFragment_MembersInjector implements MembersInjector<ChallengeFidFragment> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  public ChallengeFidFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  public static MembersInjector<ChallengeFidFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new ChallengeFidFragment_MembersInjector(appEnvironmentProvider);
  }

  @Override
  public void injectMembers(ChallengeFidFragment instance) {
    // get() runs on every injection, so whether fragments share one AppEnvironment depends on the
    // provider's scope.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidFragment.appEnvironment")
  public static void injectAppEnvironment(ChallengeFidFragment instance,
      AppEnvironment appEnvironment) {
    // Assigns the field directly, so that field cannot be private.
    instance.appEnvironment = appEnvironment;
  }
}
