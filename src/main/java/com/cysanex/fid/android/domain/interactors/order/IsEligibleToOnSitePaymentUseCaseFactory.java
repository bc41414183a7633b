/*
 * Supplies IsEligibleToOnSitePaymentUseCase objects to Dagger from a single
 * RemoteConfigEnabledUseCase provider: create wraps the provider, and get resolves it and passes
 * it to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleToOnSitePaymentUseCaseFactory implements Factory<IsEligibleToOnSitePaymentUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> eligibilityProvider;

  public IsEligibleToOnSitePaymentUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider) {
    this.eligibilityProvider = eligibilityProvider;
  }

  @Override
  public IsEligibleToOnSitePaymentUseCase get() {
    // Resolution happens here, not at construction, so a RemoteConfigEnabledUseCase binding that
    // fails only surfaces when a use case is first requested.
    return newInstance(eligibilityProvider.get());
  }

  public static IsEligibleToOnSitePaymentUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider) {
    return new IsEligibleToOnSitePaymentUseCaseFactory(eligibilityProvider);
  }

  public static IsEligibleToOnSitePaymentUseCase newInstance(
      RemoteConfigEnabledUseCase eligibility) {
    return new IsEligibleToOnSitePaymentUseCase(eligibility);
  }
}
