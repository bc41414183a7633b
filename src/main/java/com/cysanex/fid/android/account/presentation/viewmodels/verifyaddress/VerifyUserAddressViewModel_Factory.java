/*
 * Dagger factory that builds VerifyUserAddressViewModel from six injected dependencies. The
 * component calls create once with a Provider for each dependency and keeps the resulting factory.
 * Each later call to get pulls a value from every provider and hands them to newInstance, which
 * calls the view model constructor in a fixed argument order. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers. The class holds no mutable
 * state: the providers are final and are set only in the constructor.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider;
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase;
import com.cysanex.fid.android.account.presentation.analytics.VerifyUserAddressAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyUserAddressViewModel_Factory implements Factory<VerifyUserAddressViewModel> {
  /**
   * The factory stores providers rather than resolved values, so each dependency is looked up when
   * get runs, not when the factory is made. Whether a provider returns a new or a shared instance
   * depends on that provider's own scoping.
   */
  private final Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider;

  private final Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider;

  private final Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider;

  private final Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifyUserAddressAnalytics> analyticsProvider;

  public VerifyUserAddressViewModel_Factory(
      Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyUserAddressAnalytics> analyticsProvider) {
    this.getDQEAddressSuggestionsUseCaseProvider = getDQEAddressSuggestionsUseCaseProvider;
    this.getVerificationDQEAddressUseCaseProvider = getVerificationDQEAddressUseCaseProvider;
    this.updateUserAddressUseCaseProvider = updateUserAddressUseCaseProvider;
    this.addressTunnelDataProvider = addressTunnelDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifyUserAddressViewModel get() {
    // Each call resolves all six providers again and builds a new view model, so the factory
    // itself caches nothing. Providers are resolved in argument order, so a failure in an earlier
    // one means the later ones are never asked.
    return newInstance(getDQEAddressSuggestionsUseCaseProvider.get(), getVerificationDQEAddressUseCaseProvider.get(), updateUserAddressUseCaseProvider.get(), addressTunnelDataProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static VerifyUserAddressViewModel_Factory create(
      Provider<GetDQEAddressSuggestionsUseCase> getDQEAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> getVerificationDQEAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateUserAddressUseCaseProvider,
      Provider<AccountAddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyUserAddressAnalytics> analyticsProvider) {
    return new VerifyUserAddressViewModel_Factory(getDQEAddressSuggestionsUseCaseProvider, getVerificationDQEAddressUseCaseProvider, updateUserAddressUseCaseProvider, addressTunnelDataProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * The argument order here must match the view model constructor exactly. The SavedStateHandle is
   * passed through as given, so a view model built here outside the ViewModel machinery gets
   * whatever handle the caller supplies.
   */
  public static VerifyUserAddressViewModel newInstance(
      GetDQEAddressSuggestionsUseCase getDQEAddressSuggestionsUseCase,
      GetVerificationDQEAddressUseCase getVerificationDQEAddressUseCase,
      UpdateAndCheckUserAddressUseCase updateUserAddressUseCase,
      AccountAddressTunnelDataProvider addressTunnelDataProvider, SavedStateHandle savedStateHandle,
      VerifyUserAddressAnalytics analytics) {
    return new VerifyUserAddressViewModel(getDQEAddressSuggestionsUseCase, getVerificationDQEAddressUseCase, updateUserAddressUseCase, addressTunnelDataProvider, savedStateHandle, analytics);
  }
}
