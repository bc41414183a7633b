/*
 * Builds VerifyUserAddressViewModel objects for Dagger from six providers: account info, address
 * suggestions, address verification, address update and check, address verification analytics, and
 * an event repository. The constructor stores the providers. get() resolves each one on every call
 * and passes the results, in constructor order, to newInstance, which calls the view model
 * constructor. create() is the static way to make the factory, and newInstance accepts
 * dependencies that are already built.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.address;

import account.analytics.AddressVerificationAnalytics;

import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.provider.EventRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyUserAddressViewModelFactory implements Factory<VerifyUserAddressViewModel> {
  /**
   * Supplies GetAccountInfoUseCase, which is the first constructor argument.
   */
  public final Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider;

  /**
   * Supplies GetDQEAddressSuggestionsUseCase, which is the second constructor argument.
   */
  public final Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider;

  /**
   * Supplies GetVerificationDQEAddressUseCase, which is the third constructor argument.
   */
  public final Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider;

  /**
   * Supplies UpdateAndCheckUserAddressUseCase, which is the fourth constructor argument.
   */
  public final Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider;

  /**
   * Typed as AddressVerificationAnalytics. It fills the fifth constructor argument.
   */
  public final Provider<AddressVerificationAnalytics> phoneNumberUseCaseProvider;

  /**
   * Typed as EventRepository. It fills the sixth and last constructor argument.
   */
  public final Provider<EventRepository> addressTrackingUseCaseProvider;

  public VerifyUserAddressViewModelFactory(
      Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider,
      Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider,
      Provider<AddressVerificationAnalytics> phoneNumberUseCaseProvider,
      Provider<EventRepository> addressTrackingUseCaseProvider) {
    this.cachedUserUseCaseProvider = cachedUserUseCaseProvider;
    this.dqeAddressSuggestionsUseCaseProvider = dqeAddressSuggestionsUseCaseProvider;
    this.verificationDqeAddressUseCaseProvider = verificationDqeAddressUseCaseProvider;
    this.updateAndCheckUserAddressUseCaseProvider = updateAndCheckUserAddressUseCaseProvider;
    this.phoneNumberUseCaseProvider = phoneNumberUseCaseProvider;
    this.addressTrackingUseCaseProvider = addressTrackingUseCaseProvider;
  }

  @Override
  public VerifyUserAddressViewModel get() {
    // Resolves all six providers on each call and builds a new view model. The argument order
    // follows the fields above and the view model constructor.
    return newInstance(cachedUserUseCaseProvider.get(), dqeAddressSuggestionsUseCaseProvider.get(), verificationDqeAddressUseCaseProvider.get(), updateAndCheckUserAddressUseCaseProvider.get(), phoneNumberUseCaseProvider.get(), addressTrackingUseCaseProvider.get());
  }

  public static VerifyUserAddressViewModelFactory create(
      Provider<GetAccountInfoUseCase> cachedUserUseCaseProvider,
      Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider,
      Provider<AddressVerificationAnalytics> phoneNumberUseCaseProvider,
      Provider<EventRepository> addressTrackingUseCaseProvider) {
    // Only wraps the providers. None of them is resolved until get() runs.
    return new VerifyUserAddressViewModelFactory(cachedUserUseCaseProvider, dqeAddressSuggestionsUseCaseProvider, verificationDqeAddressUseCaseProvider, updateAndCheckUserAddressUseCaseProvider, phoneNumberUseCaseProvider, addressTrackingUseCaseProvider);
  }

  public static VerifyUserAddressViewModel newInstance(GetAccountInfoUseCase cachedUserUseCase,
      GetDQEAddressSuggestionsUseCase dqeAddressSuggestionsUseCase,
      GetVerificationDQEAddressUseCase verificationDqeAddressUseCase,
      UpdateAndCheckUserAddressUseCase updateAndCheckUserAddressUseCase,
      AddressVerificationAnalytics phoneNumberUseCase,
      EventRepository addressTrackingUseCase) {
    // Passes the six dependencies through unchanged, in declaration order.
    return new VerifyUserAddressViewModel(cachedUserUseCase, dqeAddressSuggestionsUseCase, verificationDqeAddressUseCase, updateAndCheckUserAddressUseCase, phoneNumberUseCase, addressTrackingUseCase);
  }
}
