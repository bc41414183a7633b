/*
 * Supplies GetCrfAnniversaryFieldsUseCaseImpl to Dagger from two providers, a
 * RemoteConfigRepository2 and a GetServiceSelectionUseCase. get() asks them in that order, which
 * matches the constructor's parameter order, and passes both results to newInstance.
 */
package com.cysanex.fid.android.various.domain.interactor;

import repository.RemoteConfigRepository2;
import domain.usecases.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; the factory itself makes a new use case on every
 * get(), so single-instance behaviour depends on the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCrfAnniversaryFieldsUseCaseImplFactory implements Factory<GetCrfAnniversaryFieldsUseCaseImpl> {
  public final Provider<RemoteConfigRepository2> repositoryProvider;

  /**
   * Supplies the GetServiceSelectionUseCase that is passed as the second constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> dataProvider;

  public GetCrfAnniversaryFieldsUseCaseImplFactory(
      Provider<RemoteConfigRepository2> repositoryProvider,
      Provider<GetServiceSelectionUseCase> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public GetCrfAnniversaryFieldsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static GetCrfAnniversaryFieldsUseCaseImplFactory create(
      Provider<RemoteConfigRepository2> repositoryProvider,
      Provider<GetServiceSelectionUseCase> dataProvider) {
    return new GetCrfAnniversaryFieldsUseCaseImplFactory(repositoryProvider, dataProvider);
  }

  public static GetCrfAnniversaryFieldsUseCaseImpl newInstance(RemoteConfigRepository2 repository,
      GetServiceSelectionUseCase data) {
    return new GetCrfAnniversaryFieldsUseCaseImpl(repository, data);
  }
}
