/*
 * Creates AccountHomeViewModel objects for Dagger from three analytics collaborators: an
 * AnalyticGlobalDispatcher, an EventTracker and a LorroviaEventTracker. get() resolves the three
 * providers and forwards them to newInstance(), which calls the view model constructor. create()
 * only wraps the providers; no dependency is resolved until get() runs.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import app.analytics.events.EventTracker;
import app.analytics.events.LorroviaEventTracker;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMenuTrackingFactory implements Factory<AccountHomeViewModel> {
  /**
   * Supplies the dispatcher, which is always the first constructor argument.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  /**
   * Holds the EventTracker. The preferencesRepository field below holds the LorroviaEventTracker.
   */
  public final Provider<EventTracker> accountRepository;

  public final Provider<LorroviaEventTracker> preferencesRepository;

  public AccountMenuTrackingFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker,
      Provider<EventTracker> accountRepository,
      Provider<LorroviaEventTracker> preferencesRepository) {
    this.analyticsTracker = analyticsTracker;
    this.accountRepository = accountRepository;
    // Only the providers are stored here, so building the factory triggers no tracker creation.
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public AccountHomeViewModel get() {
    // The order is dispatcher, then EventTracker, then LorroviaEventTracker, matching the
    // AccountHomeViewModel constructor.
    return newInstance(analyticsTracker.get(), accountRepository.get(), preferencesRepository.get());
  }

  public static AccountMenuTrackingFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsTracker,
      Provider<EventTracker> accountRepository,
      Provider<LorroviaEventTracker> preferencesRepository) {
    // create() allocates a new factory on every call, unlike the provider-free factories that
    // return a shared instance.
    return new AccountMenuTrackingFactory(analyticsTracker, accountRepository, preferencesRepository);
  }

  public static AccountHomeViewModel newInstance(AnalyticGlobalDispatcher analyticsTracker,
      EventTracker accountRepository, LorroviaEventTracker preferencesRepository) {
    // EventTracker and LorroviaEventTracker are separate parameter types, so swapping them here
    // would not compile.
    return new AccountHomeViewModel(analyticsTracker, accountRepository, preferencesRepository);
  }
}
