/*
 * Builds AccountMenuViewModel objects for Dagger from five collaborators: user info with card
 * type, an AccountMenuSource, a user id provider, a loyalty-card check and a disconnect use case.
 * get() resolves all five providers in field order and passes them to newInstance(), which
 * forwards them to the view model constructor in the same order. Several field names do not match
 * the types they hold, so go by the declared types when you change arguments.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import app.accountmenu.AccountMenuSource;

import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase;
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMenuViewModelFactory implements Factory<AccountMenuViewModel> {
  /**
   * Supplies GetUserInfoWithCardTypeUseCase as the first constructor argument.
   */
  public final Provider<GetUserInfoWithCardTypeUseCase> userUseCase;

  /**
   * Despite its name, this field supplies an AccountMenuSource, the second argument.
   */
  public final Provider<AccountMenuSource> cardRepository;

  /**
   * Despite its name, this field supplies a UserIdProvider, the third argument.
   */
  public final Provider<UserIdProvider> pointsUseCase;

  /**
   * Supplies LoyaltyCardCheckUseCase as the fourth argument.
   */
  public final Provider<LoyaltyCardCheckUseCase> loyaltyCardUseCase;

  /**
   * Despite its name, this field supplies DisconnectUserUseCase, the fifth and last argument.
   */
  public final Provider<DisconnectUserUseCase> userPreferencesUseCase;

  public AccountMenuViewModelFactory(Provider<GetUserInfoWithCardTypeUseCase> userUseCase,
      Provider<AccountMenuSource> cardRepository, Provider<UserIdProvider> pointsUseCase,
      Provider<LoyaltyCardCheckUseCase> loyaltyCardUseCase,
      Provider<DisconnectUserUseCase> userPreferencesUseCase) {
    this.userUseCase = userUseCase;
    this.cardRepository = cardRepository;
    this.pointsUseCase = pointsUseCase;
    this.loyaltyCardUseCase = loyaltyCardUseCase;
    this.userPreferencesUseCase = userPreferencesUseCase;
  }

  @Override
  public AccountMenuViewModel get() {
    // All five providers are invoked on every call. A change to the view model constructor has to
    // be mirrored here, in create(), and in newInstance().
    return newInstance(userUseCase.get(), cardRepository.get(), pointsUseCase.get(), loyaltyCardUseCase.get(), userPreferencesUseCase.get());
  }

  public static AccountMenuViewModelFactory create(
      Provider<GetUserInfoWithCardTypeUseCase> userUseCase,
      Provider<AccountMenuSource> cardRepository, Provider<UserIdProvider> pointsUseCase,
      Provider<LoyaltyCardCheckUseCase> loyaltyCardUseCase,
      Provider<DisconnectUserUseCase> userPreferencesUseCase) {
    return new AccountMenuViewModelFactory(userUseCase, cardRepository, pointsUseCase, loyaltyCardUseCase, userPreferencesUseCase);
  }

  public static AccountMenuViewModel newInstance(GetUserInfoWithCardTypeUseCase userUseCase,
      AccountMenuSource cardRepository, UserIdProvider pointsUseCase,
      LoyaltyCardCheckUseCase loyaltyCardUseCase, DisconnectUserUseCase userPreferencesUseCase) {
    // Argument positions are the only mapping to constructor parameters. The five types are
    // distinct, so a misordering would fail to compile.
    return new AccountMenuViewModel(userUseCase, cardRepository, pointsUseCase, loyaltyCardUseCase, userPreferencesUseCase);
  }
}
