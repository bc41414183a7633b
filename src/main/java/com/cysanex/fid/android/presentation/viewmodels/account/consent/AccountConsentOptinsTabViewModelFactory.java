/*
 * Assembles AccountConsentOptinsTabViewModel for Dagger from six dependencies: two consent use
 * cases, an account-info use case, a loyalty-card check, a CoroutineScope and a
 * ConsentOptinsTracker. get() resolves all six providers in field order and hands them to
 * newInstance(), which calls the view model constructor in that same order. The qualifier metadata
 * names the ApplicationScope qualifier, which records that one of these dependencies is requested
 * under that qualifier instead of by its plain type.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import app.consent.ConsentOptInUseCase;
import app.consent.ConsentOptinsUseCase;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AccountConsentOptinsTabViewModelFactory implements Factory<AccountConsentOptinsTabViewModel> {
  /**
   * Holds ConsentOptinsUseCase. It differs only in casing and plurality from the
   * ConsentOptInUseCase held by the next field, so keep the two apart when you edit argument
   * lists.
   */
  public final Provider<ConsentOptinsUseCase> optinsUseCase;

  /**
   * Despite its name, this field supplies ConsentOptInUseCase, the second constructor argument.
   */
  public final Provider<ConsentOptInUseCase> preferencesUseCase;

  /**
   * Supplies GetAccountInfoUseCase as the third argument.
   */
  public final Provider<GetAccountInfoUseCase> userDataUseCase;

  /**
   * Supplies FidelityHasCardFidUseCase as the fourth argument.
   */
  public final Provider<FidelityHasCardFidUseCase> hasCardUseCase;

  /**
   * Despite its name, this provider yields a CoroutineScope, not a dispatcher.
   */
  public final Provider<CoroutineScope> coroutineDispatcher;

  /**
   * ConsentTrackerFactory in this package builds this type from an EventTracker and an
   * AnalyticGlobalDispatcher.
   */
  public final Provider<ConsentOptinsTracker> optinsTracker;

  public AccountConsentOptinsTabViewModelFactory(Provider<ConsentOptinsUseCase> optinsUseCase,
      Provider<ConsentOptInUseCase> preferencesUseCase,
      Provider<GetAccountInfoUseCase> userDataUseCase,
      Provider<FidelityHasCardFidUseCase> hasCardUseCase,
      Provider<CoroutineScope> coroutineDispatcher,
      Provider<ConsentOptinsTracker> optinsTracker) {
    this.optinsUseCase = optinsUseCase;
    this.preferencesUseCase = preferencesUseCase;
    this.userDataUseCase = userDataUseCase;
    this.hasCardUseCase = hasCardUseCase;
    this.coroutineDispatcher = coroutineDispatcher;
    this.optinsTracker = optinsTracker;
  }

  @Override
  public AccountConsentOptinsTabViewModel get() {
    // All six providers are invoked on every call. Any change to the view model constructor must
    // be mirrored here, in create(), and in newInstance().
    return newInstance(optinsUseCase.get(), preferencesUseCase.get(), userDataUseCase.get(), hasCardUseCase.get(), coroutineDispatcher.get(), optinsTracker.get());
  }

  public static AccountConsentOptinsTabViewModelFactory create(
      Provider<ConsentOptinsUseCase> optinsUseCase,
      Provider<ConsentOptInUseCase> preferencesUseCase,
      Provider<GetAccountInfoUseCase> userDataUseCase,
      Provider<FidelityHasCardFidUseCase> hasCardUseCase,
      Provider<CoroutineScope> coroutineDispatcher,
      Provider<ConsentOptinsTracker> optinsTracker) {
    return new AccountConsentOptinsTabViewModelFactory(optinsUseCase, preferencesUseCase, userDataUseCase, hasCardUseCase, coroutineDispatcher, optinsTracker);
  }

  public static AccountConsentOptinsTabViewModel newInstance(ConsentOptinsUseCase optinsUseCase,
      ConsentOptInUseCase preferencesUseCase, GetAccountInfoUseCase userDataUseCase,
      FidelityHasCardFidUseCase hasCardUseCase, CoroutineScope coroutineDispatcher,
      ConsentOptinsTracker optinsTracker) {
    // The positional order here is the only link between each dependency and its constructor
    // parameter, because none of the types are interchangeable.
    return new AccountConsentOptinsTabViewModel(optinsUseCase, preferencesUseCase, userDataUseCase, hasCardUseCase, coroutineDispatcher, optinsTracker);
  }
}
