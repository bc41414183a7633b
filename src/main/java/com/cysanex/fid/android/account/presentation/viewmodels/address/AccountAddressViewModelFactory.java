/*
 * Builds AccountAddressViewModel objects for Dagger from eight providers. They cover address
 * suggestions, address verification, account data, address update and check, clearing the service
 * selection, the cached address, an event repository and address analytics. The constructor stores
 * the providers. get() resolves all eight on each call and hands them, in constructor order, to
 * newInstance, which builds the view model. create() is the static way to make the factory, and
 * newInstance can be used with dependencies that are already built.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.address;

import app.account4.AccountRepository;

import account.analytics.AddressEventUseCase;

import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase;
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.provider.EventRepository;

import domain.usecases.ClearServiceSelectionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAddressViewModelFactory implements Factory<AccountAddressViewModel> {
  /**
   * Supplies GetDQEAddressSuggestionsUseCase, which is the first constructor argument.
   */
  public final Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider;

  /**
   * Supplies GetVerificationDQEAddressUseCase, which is the second constructor argument.
   */
  public final Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider;

  /**
   * Typed as AccountRepository, not a use case class. It fills the third constructor argument.
   */
  public final Provider<AccountRepository> getUserAddressUseCaseProvider;

  /**
   * Supplies UpdateAndCheckUserAddressUseCase, which is the fourth constructor argument.
   */
  public final Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider;

  /**
   * Typed as ClearServiceSelectionUseCase. It fills the fifth constructor argument.
   */
  public final Provider<ClearServiceSelectionUseCase> addressValidationUseCaseProvider;

  /**
   * Supplies GetCachedUserAddressUseCase, which is the sixth constructor argument.
   */
  public final Provider<GetCachedUserAddressUseCase> cachedUserAddressUseCaseProvider;

  /**
   * Typed as EventRepository. It fills the seventh constructor argument.
   */
  public final Provider<EventRepository> addressTrackingUseCaseProvider;

  /**
   * Supplies AddressEventUseCase, which is the eighth and last constructor argument.
   */
  public final Provider<AddressEventUseCase> addressEventUseCaseProvider;

  public AccountAddressViewModelFactory(
      Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider,
      Provider<AccountRepository> getUserAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> addressValidationUseCaseProvider,
      Provider<GetCachedUserAddressUseCase> cachedUserAddressUseCaseProvider,
      Provider<EventRepository> addressTrackingUseCaseProvider,
      Provider<AddressEventUseCase> addressEventUseCaseProvider) {
    this.dqeAddressSuggestionsUseCaseProvider = dqeAddressSuggestionsUseCaseProvider;
    this.verificationDqeAddressUseCaseProvider = verificationDqeAddressUseCaseProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
    this.updateAndCheckUserAddressUseCaseProvider = updateAndCheckUserAddressUseCaseProvider;
    this.addressValidationUseCaseProvider = addressValidationUseCaseProvider;
    this.cachedUserAddressUseCaseProvider = cachedUserAddressUseCaseProvider;
    this.addressTrackingUseCaseProvider = addressTrackingUseCaseProvider;
    this.addressEventUseCaseProvider = addressEventUseCaseProvider;
  }

  @Override
  public AccountAddressViewModel get() {
    // Every call resolves all eight providers, so each new view model gets whatever instances the
    // bindings return at that moment. Each argument's position follows the field order above.
    return newInstance(dqeAddressSuggestionsUseCaseProvider.get(), verificationDqeAddressUseCaseProvider.get(), getUserAddressUseCaseProvider.get(), updateAndCheckUserAddressUseCaseProvider.get(), addressValidationUseCaseProvider.get(), cachedUserAddressUseCaseProvider.get(), addressTrackingUseCaseProvider.get(), addressEventUseCaseProvider.get());
  }

  public static AccountAddressViewModelFactory create(
      Provider<GetDQEAddressSuggestionsUseCase> dqeAddressSuggestionsUseCaseProvider,
      Provider<GetVerificationDQEAddressUseCase> verificationDqeAddressUseCaseProvider,
      Provider<AccountRepository> getUserAddressUseCaseProvider,
      Provider<UpdateAndCheckUserAddressUseCase> updateAndCheckUserAddressUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> addressValidationUseCaseProvider,
      Provider<GetCachedUserAddressUseCase> cachedUserAddressUseCaseProvider,
      Provider<EventRepository> addressTrackingUseCaseProvider,
      Provider<AddressEventUseCase> addressEventUseCaseProvider) {
    // Only wraps the providers. None of them is resolved until get() runs.
    return new AccountAddressViewModelFactory(dqeAddressSuggestionsUseCaseProvider, verificationDqeAddressUseCaseProvider, getUserAddressUseCaseProvider, updateAndCheckUserAddressUseCaseProvider, addressValidationUseCaseProvider, cachedUserAddressUseCaseProvider, addressTrackingUseCaseProvider, addressEventUseCaseProvider);
  }

  public static AccountAddressViewModel newInstance(
      GetDQEAddressSuggestionsUseCase dqeAddressSuggestionsUseCase,
      GetVerificationDQEAddressUseCase verificationDqeAddressUseCase,
      AccountRepository getUserAddressUseCase,
      UpdateAndCheckUserAddressUseCase updateAndCheckUserAddressUseCase,
      ClearServiceSelectionUseCase addressValidationUseCase,
      GetCachedUserAddressUseCase cachedUserAddressUseCase,
      EventRepository addressTrackingUseCase, AddressEventUseCase addressEventUseCase) {
    // Passes the eight dependencies straight through in declaration order. Each type is different,
    // so a misordered argument fails to compile.
    return new AccountAddressViewModel(dqeAddressSuggestionsUseCase, verificationDqeAddressUseCase, getUserAddressUseCase, updateAndCheckUserAddressUseCase, addressValidationUseCase, cachedUserAddressUseCase, addressTrackingUseCase, addressEventUseCase);
  }
}
