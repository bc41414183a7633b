/*
 * Supplies AppDisconnectUserUseCase instances for dependency injection, wiring thirteen
 * dependencies. These span the auth session, account repository, loyalty preferences, slot reset,
 * sync, service selection clearing, basket clearing, consent clearing, the PLP filter mapper,
 * analytics tracking, event tracking, arsenal game refresh and an action callback. The constructor
 * and create() only store the providers. get() reads every one of them and passes the values to
 * newInstance, which forwards them by position to the use case constructor. The parameter order is
 * identical across the constructor, create(), get() and newInstance, and must stay so.
 */
package com.cysanex.fid.android.domain.interactors.user;

import app.account4.AccountRepository;
import app.account4.AuthSession;
import app.basket2.PlpFilterMapper;
import app.callback.ActionCallback;
import app.analytics.events.EventTracker;

import com.cysanex.fid.android.account.domain.interactors.user.TrackAnalyticsUseCase;
import com.cysanex.fid.android.consent.domain.interactors.ClearConsentUserCase;
import com.cysanex.fid.android.domain.interactors.arsenal.RefreshArsenalGameUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketClearInteractor;
import com.cysanex.fid.android.domain.interactors.slot.ResetSlotInteractor;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import account.SyncInteractor;

import domain.usecases.ClearServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppDisconnectUserUseCaseFactory implements Factory<AppDisconnectUserUseCase> {
  public final Provider<AuthSession> sessionProvider;

  /**
   * Yields the app.account4 AccountRepository. This is a different type from the account-module
   * AccountRepository that the store eligibility factory uses.
   */
  public final Provider<AccountRepository> settingsProvider;

  public final Provider<LoyaltyPreferencesStorage> preferencesProvider;

  /**
   * Yields the ResetSlotInteractor, whose call returns kotlin.Unit.
   */
  public final Provider<ResetSlotInteractor> slotProvider;

  /**
   * Yields the SyncInteractor, the fifth constructor argument.
   */
  public final Provider<SyncInteractor> cartProvider;

  /**
   * Yields the ClearServiceSelectionUseCase, the sixth argument.
   */
  public final Provider<ClearServiceSelectionUseCase> shiftProvider;

  public final Provider<BasketClearInteractor> basketProvider;

  /**
   * Yields the ClearConsentUserCase, the eighth argument, while the next field, consentProvider,
   * yields a PlpFilterMapper instead.
   */
  public final Provider<ClearConsentUserCase> consentUserProvider;

  public final Provider<PlpFilterMapper> consentProvider;

  /**
   * Yields the account module's TrackAnalyticsUseCase, the tenth argument.
   */
  public final Provider<TrackAnalyticsUseCase> accountProvider;

  public final Provider<EventTracker> trackerProvider;

  public final Provider<RefreshArsenalGameUseCase> arsenalProvider;

  /**
   * Yields the ActionCallback, the last of the thirteen arguments.
   */
  public final Provider<ActionCallback> arsenalStoreProvider;

  public AppDisconnectUserUseCaseFactory(Provider<AuthSession> sessionProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<LoyaltyPreferencesStorage> preferencesProvider,
      Provider<ResetSlotInteractor> slotProvider, Provider<SyncInteractor> cartProvider,
      Provider<ClearServiceSelectionUseCase> shiftProvider,
      Provider<BasketClearInteractor> basketProvider,
      Provider<ClearConsentUserCase> consentUserProvider,
      Provider<PlpFilterMapper> consentProvider,
      Provider<TrackAnalyticsUseCase> accountProvider,
      Provider<EventTracker> trackerProvider,
      Provider<RefreshArsenalGameUseCase> arsenalProvider,
      Provider<ActionCallback> arsenalStoreProvider) {
    // These are assignments only: no provider is read during construction, so building the factory
    // creates none of the dependencies.
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.slotProvider = slotProvider;
    this.cartProvider = cartProvider;
    this.shiftProvider = shiftProvider;
    this.basketProvider = basketProvider;
    this.consentUserProvider = consentUserProvider;
    this.consentProvider = consentProvider;
    this.accountProvider = accountProvider;
    this.trackerProvider = trackerProvider;
    this.arsenalProvider = arsenalProvider;
    this.arsenalStoreProvider = arsenalStoreProvider;
  }

  @Override
  public AppDisconnectUserUseCase get() {
    // Reads all thirteen providers in parameter order on every call and returns a new use case.
    // Whether the dependencies themselves are shared depends on how each provider is bound.
    return newInstance(sessionProvider.get(), settingsProvider.get(), preferencesProvider.get(), slotProvider.get(), cartProvider.get(), shiftProvider.get(), basketProvider.get(), consentUserProvider.get(), consentProvider.get(), accountProvider.get(), trackerProvider.get(), arsenalProvider.get(), arsenalStoreProvider.get());
  }

  public static AppDisconnectUserUseCaseFactory create(Provider<AuthSession> sessionProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<LoyaltyPreferencesStorage> preferencesProvider,
      Provider<ResetSlotInteractor> slotProvider, Provider<SyncInteractor> cartProvider,
      Provider<ClearServiceSelectionUseCase> shiftProvider,
      Provider<BasketClearInteractor> basketProvider,
      Provider<ClearConsentUserCase> consentUserProvider,
      Provider<PlpFilterMapper> consentProvider,
      Provider<TrackAnalyticsUseCase> accountProvider,
      Provider<EventTracker> trackerProvider,
      Provider<RefreshArsenalGameUseCase> arsenalProvider,
      Provider<ActionCallback> arsenalStoreProvider) {
    // Static entry point equivalent to calling the constructor.
    return new AppDisconnectUserUseCaseFactory(sessionProvider, settingsProvider, preferencesProvider, slotProvider, cartProvider, shiftProvider, basketProvider, consentUserProvider, consentProvider, accountProvider, trackerProvider, arsenalProvider, arsenalStoreProvider);
  }

  public static AppDisconnectUserUseCase newInstance(AuthSession session,
      AccountRepository settings, LoyaltyPreferencesStorage preferences, ResetSlotInteractor slot,
      SyncInteractor cart, ClearServiceSelectionUseCase shift, BasketClearInteractor basket,
      ClearConsentUserCase consentUser, PlpFilterMapper consent,
      TrackAnalyticsUseCase account, EventTracker tracker, RefreshArsenalGameUseCase arsenal,
      ActionCallback arsenalStore) {
    // Arguments are positional, so adding or reordering a dependency means changing this call,
    // get(), create(), the constructor and the fields together.
    return new AppDisconnectUserUseCase(session, settings, preferences, slot, cart, shift, basket, consentUser, consent, account, tracker, arsenal, arsenalStore);
  }
}
