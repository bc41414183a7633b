/*
 * Creates IsEligibleToOnSitePaymentUseCase objects whose only dependency is a
 * CheckRemoteConfigUseCase. create wraps the provider for the graph, and get resolves it on each
 * request. newInstance performs the constructor call that both get and direct callers share.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleToOnSitePaymentUseCase_Factory implements Factory<IsEligibleToOnSitePaymentUseCase> {
  /**
   * Provider of the remote config use case; it is resolved when get is called, not when the
   * factory is built.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  public IsEligibleToOnSitePaymentUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public IsEligibleToOnSitePaymentUseCase get() {
    // Every call builds a fresh use case around whatever the provider returns at that moment.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static IsEligibleToOnSitePaymentUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider) {
    return new IsEligibleToOnSitePaymentUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static IsEligibleToOnSitePaymentUseCase newInstance(
      CheckRemoteConfigUseCase remoteConfigRepository) {
    return new IsEligibleToOnSitePaymentUseCase(remoteConfigRepository);
  }
}
