/*
 * Builds PhotoConfirmationViewModel instances for Dagger. It holds one provider for each use case
 * that the view model's constructor takes. get asks each provider for a value and passes the three
 * results to newInstance, which calls the constructor. create wraps three providers in a new
 * factory, and newInstance can also be called directly with ready-made use cases. The argument
 * order in get, create and newInstance follows the constructor's parameter order.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation;

import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase;
import com.cysanex.fid.android.scan.domain.interactors.SaveProductPhotoInCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.UpdateItemBudgetBoxUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoConfirmationViewModel_Factory implements Factory<PhotoConfirmationViewModel> {
  private final Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider;

  private final Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider;

  private final Provider<SaveProductPhotoInCacheUseCase> saveProductPhotoInCacheUseCaseProvider;

  public PhotoConfirmationViewModel_Factory(
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider,
      Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider,
      Provider<SaveProductPhotoInCacheUseCase> saveProductPhotoInCacheUseCaseProvider) {
    this.getBudgetBoxBasketFlowUseCaseProvider = getBudgetBoxBasketFlowUseCaseProvider;
    this.updateItemBudgetBoxUseCaseProvider = updateItemBudgetBoxUseCaseProvider;
    this.saveProductPhotoInCacheUseCaseProvider = saveProductPhotoInCacheUseCaseProvider;
  }

  /**
   * Queries all three providers on every call and returns a new view model each time. Whether view
   * models share use case instances depends on each provider's scope, not on this factory.
   */
  @Override
  public PhotoConfirmationViewModel get() {
    return newInstance(getBudgetBoxBasketFlowUseCaseProvider.get(), updateItemBudgetBoxUseCaseProvider.get(), saveProductPhotoInCacheUseCaseProvider.get());
  }

  public static PhotoConfirmationViewModel_Factory create(
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider,
      Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider,
      Provider<SaveProductPhotoInCacheUseCase> saveProductPhotoInCacheUseCaseProvider) {
    return new PhotoConfirmationViewModel_Factory(getBudgetBoxBasketFlowUseCaseProvider, updateItemBudgetBoxUseCaseProvider, saveProductPhotoInCacheUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, which lets a caller such as a test supply its own use case
   * objects.
   */
  public static PhotoConfirmationViewModel newInstance(
      GetBudgetBoxBasketFlowUseCase getBudgetBoxBasketFlowUseCase,
      UpdateItemBudgetBoxUseCase updateItemBudgetBoxUseCase,
      SaveProductPhotoInCacheUseCase saveProductPhotoInCacheUseCase) {
    return new PhotoConfirmationViewModel(getBudgetBoxBasketFlowUseCase, updateItemBudgetBoxUseCase, saveProductPhotoInCacheUseCase);
  }
}
