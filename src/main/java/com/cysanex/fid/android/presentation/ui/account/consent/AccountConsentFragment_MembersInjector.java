/*
 * Sets the single injected field of an AccountConsentFragment, its AppEnvironment, taken from a
 * provider held at construction. The provider is called once per injectMembers() call, and the
 * static setter also lets the field be written alone.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AccountConsentFragment_MembersInjector implements MembersInjector<AccountConsentFragment> {
  /**
   * Supplies the value for the fragment's environment field; called only inside injectMembers().
   */
  private final Provider<AppEnvironment> environmentProvider;

  public AccountConsentFragment_MembersInjector(Provider<AppEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<AccountConsentFragment> create(
      Provider<AppEnvironment> environmentProvider) {
    return new AccountConsentFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(AccountConsentFragment instance) {
    // One provider call, then a direct field write, with no null check on the value.
    injectEnvironment(instance, environmentProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentFragment.environment")
  public static void injectEnvironment(AccountConsentFragment instance,
      AppEnvironment environment) {
    // The annotation names the exact field written here.
    instance.environment = environment;
  }
}
