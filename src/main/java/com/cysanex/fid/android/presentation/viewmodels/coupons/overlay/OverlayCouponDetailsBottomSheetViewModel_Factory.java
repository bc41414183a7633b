/*
 * Creates OverlayCouponDetailsBottomSheetViewModel instances for Dagger from a coupon-details use
 * case and a SavedStateHandle, both drawn from providers on every call to get. Because the view
 * model is bound in ViewModelComponent, the SavedStateHandle it receives is the one Hilt supplies
 * for that view model, carrying its saved state. create wires the providers once, and newInstance
 * builds the view model directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.coupons.coupon.domain.UpdateCouponDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverlayCouponDetailsBottomSheetViewModel_Factory implements Factory<OverlayCouponDetailsBottomSheetViewModel> {
  public final Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OverlayCouponDetailsBottomSheetViewModel_Factory(
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.updateCouponDetailsUseCaseProvider = updateCouponDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OverlayCouponDetailsBottomSheetViewModel get() {
    // Reads the use case first and the handle second, matching the constructor's parameter order;
    // each call yields a new view model.
    return newInstance(updateCouponDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OverlayCouponDetailsBottomSheetViewModel_Factory create(
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OverlayCouponDetailsBottomSheetViewModel_Factory(updateCouponDetailsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static OverlayCouponDetailsBottomSheetViewModel newInstance(
      UpdateCouponDetailsUseCase updateCouponDetailsUseCase, SavedStateHandle savedStateHandle) {
    return new OverlayCouponDetailsBottomSheetViewModel(updateCouponDetailsUseCase, savedStateHandle);
  }
}
