/*
 * Builds an AudienceTrackingManagerImpl for Dagger from four providers: a coroutine scope, the
 * account repository, the service-selection use case and the Airship audience tracking. The
 * component calls create once to wrap the providers, then get each time it needs a manager. The
 * empty scope metadata means the type carries no scope, so this factory builds a new manager on
 * every get. The qualifier metadata records that one of the injected bindings is taken under the
 * ApplicationScope qualifier.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AudienceTrackingManagerImpl_Factory implements Factory<AudienceTrackingManagerImpl> {
  /**
   * Providers are stored unresolved and are only asked for values inside get, so building this
   * factory does not create any dependency.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public AudienceTrackingManagerImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public AudienceTrackingManagerImpl get() {
    // Each provider is resolved on every call, in constructor order, and the results are passed by
    // position to newInstance. A provider that fails aborts the build before the manager exists.
    return newInstance(coroutineScopeProvider.get(), accountRepositoryProvider.get(), observeServiceSelectionUseCaseProvider.get(), audienceTrackingAdapterProvider.get());
  }

  /**
   * Static entry point the component uses to wire the providers. It does no work beyond storing
   * them.
   */
  public static AudienceTrackingManagerImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new AudienceTrackingManagerImpl_Factory(coroutineScopeProvider, accountRepositoryProvider, observeServiceSelectionUseCaseProvider, audienceTrackingAdapterProvider);
  }

  /**
   * Builds the manager straight from ready values and bypasses the providers, for callers that
   * already hold the dependencies.
   */
  public static AudienceTrackingManagerImpl newInstance(CoroutineScope coroutineScope,
      AccountRepository accountRepository, ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new AudienceTrackingManagerImpl(coroutineScope, accountRepository, observeServiceSelectionUseCase, audienceTrackingAdapter);
  }
}
