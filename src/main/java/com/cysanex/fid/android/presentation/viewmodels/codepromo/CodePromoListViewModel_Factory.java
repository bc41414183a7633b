/*
 * Builds CodePromoListViewModel instances for Dagger from four providers, one per constructor
 * argument. create or the constructor stores the providers; get asks each one for a value at call
 * time and passes the four results to newInstance, which calls the view model constructor in that
 * order. Since providers are held rather than values, every get call queries them again and
 * returns a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import com.cysanex.fid.android.domain.interactors.codepromo.CleanPromoCodesFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.codepromo.GetPromoCodesFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodePromoListViewModel_Factory implements Factory<CodePromoListViewModel> {
  /**
   * The four provider fields are assigned once in the constructor, never changed, and read only by
   * get.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  /**
   * Provides the GetPromoCodesFromCacheUseCase that becomes the third constructor argument.
   */
  private final Provider<GetPromoCodesFromCacheUseCase> getPromoCodePromoListUseCaseProvider;

  private final Provider<CleanPromoCodesFromCacheUseCase> cleanPromoCodesFromCacheUseCaseProvider;

  public CodePromoListViewModel_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<GetPromoCodesFromCacheUseCase> getPromoCodePromoListUseCaseProvider,
      Provider<CleanPromoCodesFromCacheUseCase> cleanPromoCodesFromCacheUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.getPromoCodePromoListUseCaseProvider = getPromoCodePromoListUseCaseProvider;
    this.cleanPromoCodesFromCacheUseCaseProvider = cleanPromoCodesFromCacheUseCaseProvider;
  }

  /**
   * Providers are queried in field order before a new view model is built; sharing of a use case
   * between view models depends on that provider's scoping, not on this factory.
   */
  @Override
  public CodePromoListViewModel get() {
    return newInstance(getServiceSelectionUseCaseProvider.get(), observeAccountInfoUseCaseProvider.get(), getPromoCodePromoListUseCaseProvider.get(), cleanPromoCodesFromCacheUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; arguments are not checked, so a null provider fails with
   * a NullPointerException only when get calls it.
   */
  public static CodePromoListViewModel_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<GetPromoCodesFromCacheUseCase> getPromoCodePromoListUseCaseProvider,
      Provider<CleanPromoCodesFromCacheUseCase> cleanPromoCodesFromCacheUseCaseProvider) {
    return new CodePromoListViewModel_Factory(getServiceSelectionUseCaseProvider, observeAccountInfoUseCaseProvider, getPromoCodePromoListUseCaseProvider, cleanPromoCodesFromCacheUseCaseProvider);
  }

  /**
   * Lets callers holding the four dependencies build the view model directly, without going
   * through the providers.
   */
  public static CodePromoListViewModel newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveAccountInfoUseCase observeAccountInfoUseCase,
      GetPromoCodesFromCacheUseCase getPromoCodePromoListUseCase,
      CleanPromoCodesFromCacheUseCase cleanPromoCodesFromCacheUseCase) {
    return new CodePromoListViewModel(getServiceSelectionUseCase, observeAccountInfoUseCase, getPromoCodePromoListUseCase, cleanPromoCodesFromCacheUseCase);
  }
}
