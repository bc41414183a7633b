/*
 * Dagger-generated factory for the use case that observes the contextualization type. That use
 * case depends on three other use cases and the repository. Each dependency is stored as a
 * provider and resolved only inside get, then passed to newInstance in a fixed order that must
 * match the use case constructor. The constructor and create take the same four providers in the
 * same order. The four types all differ, so passing arguments in the wrong order fails to compile
 * instead of wiring the wrong dependency.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase;

import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase;
import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveContextualizationTypeUseCase_Factory implements Factory<ObserveContextualizationTypeUseCase> {
  /**
   * Provider for the service-selection use case, which is the first constructor argument
   * everywhere in this class.
   */
  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider;

  /**
   * The same repository binding that the other contextualization factories read, so state set
   * through them is visible to this use case when the binding is a singleton.
   */
  private final Provider<ContextualizationRepository> contextualizationRepositoryProvider;

  public ObserveContextualizationTypeUseCase_Factory(
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<ContextualizationRepository> contextualizationRepositoryProvider) {
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
    this.contextualizationRepositoryProvider = contextualizationRepositoryProvider;
  }

  @Override
  public ObserveContextualizationTypeUseCase get() {
    // Calls each of the four providers once per get, in argument order; a scoped provider returns
    // its shared object and an unscoped one returns a fresh one.
    return newInstance(observeServiceSelectionUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), getUserAddressUseCaseProvider.get(), contextualizationRepositoryProvider.get());
  }

  public static ObserveContextualizationTypeUseCase_Factory create(
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<ContextualizationRepository> contextualizationRepositoryProvider) {
    // Only wraps the providers; no dependency is resolved until get is called.
    return new ObserveContextualizationTypeUseCase_Factory(observeServiceSelectionUseCaseProvider, observePhysicalStoreUseCaseProvider, getUserAddressUseCaseProvider, contextualizationRepositoryProvider);
  }

  public static ObserveContextualizationTypeUseCase newInstance(
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      GetUserAddressUseCase getUserAddressUseCase,
      ContextualizationRepository contextualizationRepository) {
    // Passes the arguments by position straight to the constructor, so their order must stay in
    // step with it.
    return new ObserveContextualizationTypeUseCase(observeServiceSelectionUseCase, observePhysicalStoreUseCase, getUserAddressUseCase, contextualizationRepository);
  }
}
