/*
 * Builds ScanlibOnboardingViewModel instances from a single
 * UpdateScanlibOnboardingVisibilityUseCase provider. create wraps the provider in a new factory.
 * Each get() asks the provider for a use case and passes it to newInstance, which calls the view
 * model constructor, so every call yields a new view model.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding;

import com.cysanex.fid.android.scan.domain.interactors.UpdateScanlibOnboardingVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScanlibOnboardingViewModel_Factory implements Factory<ScanlibOnboardingViewModel> {
  private final Provider<UpdateScanlibOnboardingVisibilityUseCase> updateScanlibOnboardingVisibilityUseCaseProvider;

  public ScanlibOnboardingViewModel_Factory(
      Provider<UpdateScanlibOnboardingVisibilityUseCase> updateScanlibOnboardingVisibilityUseCaseProvider) {
    this.updateScanlibOnboardingVisibilityUseCaseProvider = updateScanlibOnboardingVisibilityUseCaseProvider;
  }

  /**
   * The provider is queried on every call rather than when the factory is built, so creating the
   * factory fetches nothing.
   */
  @Override
  public ScanlibOnboardingViewModel get() {
    return newInstance(updateScanlibOnboardingVisibilityUseCaseProvider.get());
  }

  public static ScanlibOnboardingViewModel_Factory create(
      Provider<UpdateScanlibOnboardingVisibilityUseCase> updateScanlibOnboardingVisibilityUseCaseProvider) {
    return new ScanlibOnboardingViewModel_Factory(updateScanlibOnboardingVisibilityUseCaseProvider);
  }

  public static ScanlibOnboardingViewModel newInstance(
      UpdateScanlibOnboardingVisibilityUseCase updateScanlibOnboardingVisibilityUseCase) {
    return new ScanlibOnboardingViewModel(updateScanlibOnboardingVisibilityUseCase);
  }
}
