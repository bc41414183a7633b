/*
 * Supplies CheckValidatedOtpUseCase to Dagger from two providers, one yielding GetUserInfoUseCase
 * and one yielding OtpRepository. get resolves both and forwards them to newInstance, which calls
 * the use-case constructor; create gives the same result as calling the constructor.
 */
package com.cysanex.fid.android.otpsms.domain.interactors;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckValidatedOtpUseCase_Factory implements Factory<CheckValidatedOtpUseCase> {
  public final Provider<GetUserInfoUseCase> userInteractorProvider;

  public final Provider<OtpRepository> repositoryProvider;

  public CheckValidatedOtpUseCase_Factory(Provider<GetUserInfoUseCase> userInteractorProvider,
      Provider<OtpRepository> repositoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The user interactor provider is resolved before the repository provider, matching the
   * constructor's parameter order; because the two types differ, swapping the arguments here would
   * not compile.
   */
  @Override
  public CheckValidatedOtpUseCase get() {
    return newInstance(userInteractorProvider.get(), repositoryProvider.get());
  }

  public static CheckValidatedOtpUseCase_Factory create(
      Provider<GetUserInfoUseCase> userInteractorProvider,
      Provider<OtpRepository> repositoryProvider) {
    return new CheckValidatedOtpUseCase_Factory(userInteractorProvider, repositoryProvider);
  }

  public static CheckValidatedOtpUseCase newInstance(GetUserInfoUseCase userInteractor,
      OtpRepository repository) {
    return new CheckValidatedOtpUseCase(userInteractor, repository);
  }
}
