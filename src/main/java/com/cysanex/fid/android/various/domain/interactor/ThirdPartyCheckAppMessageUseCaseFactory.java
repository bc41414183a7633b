/*
 * Supplies ThirdPartyCheckAppMessageUseCase to Dagger from a BooleanInteractor and an
 * AppMessageRepository. get() asks the two providers in constructor order and passes the results
 * to newInstance.
 */
package com.cysanex.fid.android.various.domain.interactor;

import app.remoteconfig.BooleanInteractor;
import repository.AppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyCheckAppMessageUseCaseFactory implements Factory<ThirdPartyCheckAppMessageUseCase> {
  /**
   * Supplies the BooleanInteractor that is passed as the first constructor argument, under the
   * name thirdPartyService.
   */
  public final Provider<BooleanInteractor> thirdPartyServiceProvider;

  /**
   * This AppMessageRepository comes from the repository package, so it is a different type from
   * the domain.repository AppMessageRepository used by GetAppMessageUseCaseFactory and
   * MarkAppMessageAsReadUseCaseFactory, and each type needs its own binding.
   */
  public final Provider<AppMessageRepository> repositoryProvider;

  public ThirdPartyCheckAppMessageUseCaseFactory(
      Provider<BooleanInteractor> thirdPartyServiceProvider,
      Provider<AppMessageRepository> repositoryProvider) {
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartyCheckAppMessageUseCase get() {
    return newInstance(thirdPartyServiceProvider.get(), repositoryProvider.get());
  }

  public static ThirdPartyCheckAppMessageUseCaseFactory create(
      Provider<BooleanInteractor> thirdPartyServiceProvider,
      Provider<AppMessageRepository> repositoryProvider) {
    return new ThirdPartyCheckAppMessageUseCaseFactory(thirdPartyServiceProvider, repositoryProvider);
  }

  public static ThirdPartyCheckAppMessageUseCase newInstance(
      BooleanInteractor thirdPartyService, AppMessageRepository repository) {
    return new ThirdPartyCheckAppMessageUseCase(thirdPartyService, repository);
  }
}
