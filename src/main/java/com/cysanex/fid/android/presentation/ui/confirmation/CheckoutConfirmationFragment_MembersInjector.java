/*
 * Sets CheckoutConfirmationFragment's appEnvironment field from a provider. The constructor and
 * create only keep the provider. Nothing is fetched until injectMembers, which calls get once for
 * each fragment it injects and hands the result to the static setter.
 */
package com.cysanex.fid.android.presentation.ui.confirmation;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutConfirmationFragment_MembersInjector implements MembersInjector<CheckoutConfirmationFragment> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  public CheckoutConfirmationFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  public static MembersInjector<CheckoutConfirmationFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new CheckoutConfirmationFragment_MembersInjector(appEnvironmentProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmationFragment instance) {
    injectAppEnvironment(instance, appEnvironmentProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment.appEnvironment")
  public static void injectAppEnvironment(CheckoutConfirmationFragment instance,
      AppEnvironment appEnvironment) {
    // Writes the field directly, so appEnvironment must stay non-private. The static form also
    // lets other injection code set the field without holding an injector instance.
    instance.appEnvironment = appEnvironment;
  }
}
