/*
 * Builds CodePromoListViewModel instances for Dagger from two providers. Each get() call resolves
 * both providers in order and passes the results to newInstance, which calls the view model
 * constructor with the same ordering. The constructor and create() only store the providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CodePromoListViewModelFactory implements Factory<CodePromoListViewModel> {
  /**
   * Supplies the GetServiceSelectionUseCase from the domain.usecases package, which is passed
   * first to the view model.
   */
  public final Provider<GetServiceSelectionUseCase> promoRepositoryProvider;

  public final Provider<AccountInfoSuspendFlow> userUseCaseProvider;

  public CodePromoListViewModelFactory(Provider<GetServiceSelectionUseCase> promoRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userUseCaseProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public CodePromoListViewModel get() {
    // The promo provider is called before the user provider. If it throws, the second is not
    // called.
    return newInstance(promoRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static CodePromoListViewModelFactory create(
      Provider<GetServiceSelectionUseCase> promoRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userUseCaseProvider) {
    return new CodePromoListViewModelFactory(promoRepositoryProvider, userUseCaseProvider);
  }

  public static CodePromoListViewModel newInstance(GetServiceSelectionUseCase promoRepository,
      AccountInfoSuspendFlow userUseCase) {
    return new CodePromoListViewModel(promoRepository, userUseCase);
  }
}
