/*
 * Assembles UtilitiesGetBrandPageUseCase from six dependencies: the UtilitiesRepository plus use
 * cases for the slot slice, service selection, shopping list observation, basket observation and
 * basket sync observation. The six providers are stored at construction, and none is resolved
 * until get runs. The constructor, create, get and newInstance all use one fixed order that
 * matches the use case constructor. Adding or reordering a dependency therefore means changing all
 * four together.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetBrandPageUseCase_Factory implements Factory<UtilitiesGetBrandPageUseCase> {
  /**
   * Each provider field maps one to one onto a constructor parameter and is read only in get.
   */
  private final Provider<UtilitiesRepository> utilitiesRepositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  public UtilitiesGetBrandPageUseCase_Factory(
      Provider<UtilitiesRepository> utilitiesRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.utilitiesRepositoryProvider = utilitiesRepositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public UtilitiesGetBrandPageUseCase get() {
    // All six providers are asked once per call, left to right. If any one throws, the providers
    // after it are not reached, no use case is built, and the exception reaches the caller.
    return newInstance(utilitiesRepositoryProvider.get(), getSlotSliceUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  /**
   * Static entry that only wraps the providers, so building this factory resolves nothing and has
   * no side effects.
   */
  public static UtilitiesGetBrandPageUseCase_Factory create(
      Provider<UtilitiesRepository> utilitiesRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    return new UtilitiesGetBrandPageUseCase_Factory(utilitiesRepositoryProvider, getSlotSliceUseCaseProvider, getServiceSelectionUseCaseProvider, observeShoppingListUseCaseProvider, observeBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  /**
   * Builds directly from resolved objects, which must arrive in the constructor's order. The
   * repository comes first and the three observe use cases (shopping list, basket, syncing basket)
   * come last.
   */
  public static UtilitiesGetBrandPageUseCase newInstance(UtilitiesRepository utilitiesRepository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    return new UtilitiesGetBrandPageUseCase(utilitiesRepository, getSlotSliceUseCase, getServiceSelectionUseCase, observeShoppingListUseCase, observeBasketUseCase, observeSyncingInBasketUseCase);
  }
}
