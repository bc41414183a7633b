/*
 * Builds the memo list view model for Dagger from five providers, one each for the add, clear,
 * delete, get and update memo list use cases. The constructor stores the providers. Each get call
 * reads all five and passes the results to newInstance, which calls the view model constructor
 * with the same five arguments in the same order. The static create builds a factory from the same
 * providers. No other state is kept, so every get call yields a new view model whose use cases
 * come from whatever the providers return at that moment.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo;

import com.cysanex.fid.android.domain.interactors.account.store.memo.AddMemoListUseCase;
import com.cysanex.fid.android.domain.interactors.account.store.memo.ClearMemoListUseCase;
import com.cysanex.fid.android.domain.interactors.account.store.memo.DeleteMemoListUseCase;
import com.cysanex.fid.android.domain.interactors.account.store.memo.GetMemoListUseCase;
import com.cysanex.fid.android.domain.interactors.account.store.memo.UpdateMemoListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoListViewModelFactory implements Factory<MemoListViewModel> {
  /**
   * Supplies the use case the view model takes as its first constructor argument, for adding to
   * the memo list.
   */
  public final Provider<AddMemoListUseCase> addMemoListUseCaseProvider;

  /**
   * Supplies the second argument, the use case for clearing the memo list.
   */
  public final Provider<ClearMemoListUseCase> clearMemoListUseCaseProvider;

  /**
   * Supplies the third argument, the use case for deleting from the memo list.
   */
  public final Provider<DeleteMemoListUseCase> deleteMemoListUseCaseProvider;

  /**
   * Supplies the fourth argument, the use case for reading the memo list.
   */
  public final Provider<GetMemoListUseCase> getMemoListUseCaseProvider;

  /**
   * Supplies the fifth argument, the use case for updating the memo list.
   */
  public final Provider<UpdateMemoListUseCase> updateMemoListUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never builds a use
   * case.
   */
  public MemoListViewModelFactory(Provider<AddMemoListUseCase> addMemoListUseCaseProvider,
      Provider<ClearMemoListUseCase> clearMemoListUseCaseProvider,
      Provider<DeleteMemoListUseCase> deleteMemoListUseCaseProvider,
      Provider<GetMemoListUseCase> getMemoListUseCaseProvider,
      Provider<UpdateMemoListUseCase> updateMemoListUseCaseProvider) {
    this.addMemoListUseCaseProvider = addMemoListUseCaseProvider;
    this.clearMemoListUseCaseProvider = clearMemoListUseCaseProvider;
    this.deleteMemoListUseCaseProvider = deleteMemoListUseCaseProvider;
    this.getMemoListUseCaseProvider = getMemoListUseCaseProvider;
    this.updateMemoListUseCaseProvider = updateMemoListUseCaseProvider;
  }

  @Override
  public MemoListViewModel get() {
    // All five providers are called here, one per view model, in constructor order. If any
    // provider throws, no view model is built.
    return newInstance(addMemoListUseCaseProvider.get(), clearMemoListUseCaseProvider.get(), deleteMemoListUseCaseProvider.get(), getMemoListUseCaseProvider.get(), updateMemoListUseCaseProvider.get());
  }

  /**
   * Same parameter order as the constructor; swapping two providers of different types would fail
   * to compile rather than pass silently.
   */
  public static MemoListViewModelFactory create(
      Provider<AddMemoListUseCase> addMemoListUseCaseProvider,
      Provider<ClearMemoListUseCase> clearMemoListUseCaseProvider,
      Provider<DeleteMemoListUseCase> deleteMemoListUseCaseProvider,
      Provider<GetMemoListUseCase> getMemoListUseCaseProvider,
      Provider<UpdateMemoListUseCase> updateMemoListUseCaseProvider) {
    return new MemoListViewModelFactory(addMemoListUseCaseProvider, clearMemoListUseCaseProvider, deleteMemoListUseCaseProvider, getMemoListUseCaseProvider, updateMemoListUseCaseProvider);
  }

  /**
   * Passes the five use cases straight to the view model constructor without checking them.
   */
  public static MemoListViewModel newInstance(AddMemoListUseCase addMemoListUseCase,
      ClearMemoListUseCase clearMemoListUseCase, DeleteMemoListUseCase deleteMemoListUseCase,
      GetMemoListUseCase getMemoListUseCase, UpdateMemoListUseCase updateMemoListUseCase) {
    return new MemoListViewModel(addMemoListUseCase, clearMemoListUseCase, deleteMemoListUseCase, getMemoListUseCase, updateMemoListUseCase);
  }
}
