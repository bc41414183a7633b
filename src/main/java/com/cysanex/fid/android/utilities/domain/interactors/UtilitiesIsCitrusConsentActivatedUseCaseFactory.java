/*
 * Builds UtilitiesIsCitrusConsentActivatedUseCase for Dagger from a remote-config check, the
 * Citrus privacy use case and a Context. The three providers are kept from construction. Each get
 * call resolves all three and passes them to newInstance, so each dependency's scope is decided by
 * its provider, not by this factory.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the application-qualified one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilitiesIsCitrusConsentActivatedUseCaseFactory implements Factory<UtilitiesIsCitrusConsentActivatedUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> consentRepositoryProvider;

  public final Provider<IsCitrusPrivacyAcceptedUseCase> helperProvider;

  public final Provider<Context> contextProvider;

  public UtilitiesIsCitrusConsentActivatedUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> consentRepositoryProvider,
      Provider<IsCitrusPrivacyAcceptedUseCase> helperProvider,
      Provider<Context> contextProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilitiesIsCitrusConsentActivatedUseCase get() {
    // Providers are asked in constructor order on every call, so an unscoped provider yields new
    // dependencies for each use case built.
    return newInstance(consentRepositoryProvider.get(), helperProvider.get(), contextProvider.get());
  }

  public static UtilitiesIsCitrusConsentActivatedUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> consentRepositoryProvider,
      Provider<IsCitrusPrivacyAcceptedUseCase> helperProvider,
      Provider<Context> contextProvider) {
    return new UtilitiesIsCitrusConsentActivatedUseCaseFactory(consentRepositoryProvider, helperProvider, contextProvider);
  }

  public static UtilitiesIsCitrusConsentActivatedUseCase newInstance(
      RemoteConfigEnabledUseCase consentRepository, IsCitrusPrivacyAcceptedUseCase helper,
      Context context) {
    return new UtilitiesIsCitrusConsentActivatedUseCase(consentRepository, helper, context);
  }
}
