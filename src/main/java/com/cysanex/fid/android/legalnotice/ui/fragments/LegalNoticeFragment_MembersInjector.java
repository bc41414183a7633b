/*
 * Fills the two injected fields of LegalNoticeFragment from providers: injectMembers fetches one
 * AppEnvironment and one AuthSession and writes them through the static setters. create and the
 * constructor only store the providers, so nothing is fetched until injectMembers runs. The static
 * setters assign the fields directly and can be called on their own, which requires those fields
 * to be reachable from this package.
 */
package com.cysanex.fid.android.legalnotice.ui.fragments;

import dagger.MembersInjector;

import app.account4.AuthSession;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LegalNoticeFragment_MembersInjector implements MembersInjector<LegalNoticeFragment> {
  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<AuthSession> loginRepositoryProvider;

  public LegalNoticeFragment_MembersInjector(Provider<AppEnvironment> environmentProvider,
      Provider<AuthSession> loginRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<LegalNoticeFragment> create(
      Provider<AppEnvironment> environmentProvider, Provider<AuthSession> loginRepositoryProvider) {
    return new LegalNoticeFragment_MembersInjector(environmentProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(LegalNoticeFragment instance) {
    // The environment is fetched and assigned before the AuthSession, so if the second provider
    // fails the first field is already set.
    injectEnvironment(instance, environmentProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.legalnotice.ui.fragments.LegalNoticeFragment.environment")
  public static void injectEnvironment(LegalNoticeFragment instance, AppEnvironment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.legalnotice.ui.fragments.LegalNoticeFragment.loginRepository")
  public static void injectLoginRepository(LegalNoticeFragment instance,
      AuthSession loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
