/*
 * Fills three fields of an AccountUpdateSuccessFragment from three providers: analyticsDelegate,
 * audienceTrackingAdapter and navigator. The constructor or create stores the providers.
 * injectMembers pulls one instance from each, in that order, and passes it to the matching static
 * setter, which does a plain field write. The field names differ from the injected types:
 * analyticsDelegate holds a CardClientModule and audienceTrackingAdapter an EventTracker.
 */
package com.cysanex.fid.android.account.presentation.ui.success;

import dagger.MembersInjector;

import analytics.CardClientModule;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

import app.analytics.events.EventTracker;

@QualifierMetadata
@DaggerGenerated
public final class AccountUpdateSuccessFragmentMembersInjector implements MembersInjector<AccountUpdateSuccessFragment> {
  /**
   * Queried on every injectMembers call; the provider decides whether that yields a shared or a
   * new CardClientModule.
   */
  public final Provider<CardClientModule> analyticsDelegateProvider;

  public final Provider<EventTracker> audienceTrackingAdapterProvider;

  public final Provider<Navigator2> navigatorProvider;

  public AccountUpdateSuccessFragmentMembersInjector(
      Provider<CardClientModule> analyticsDelegateProvider,
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<Navigator2> navigatorProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Swapping the first two
   * providers would not compile, since their types differ.
   */
  public static MembersInjector<AccountUpdateSuccessFragment> create(
      Provider<CardClientModule> analyticsDelegateProvider,
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<Navigator2> navigatorProvider) {
    return new AccountUpdateSuccessFragmentMembersInjector(analyticsDelegateProvider, audienceTrackingAdapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AccountUpdateSuccessFragment instance) {
    // Order matters only on failure: if a later provider throws, the earlier fields are already
    // set.
    injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectAudienceTrackingAdapter(instance, audienceTrackingAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.success.AccountUpdateSuccessFragment.analyticsDelegate")
  public static void injectAnalyticsDelegate(AccountUpdateSuccessFragment instance,
      CardClientModule analyticsDelegate) {
    instance.analyticsDelegate = analyticsDelegate;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.success.AccountUpdateSuccessFragment.audienceTrackingAdapter")
  public static void injectAudienceTrackingAdapter(AccountUpdateSuccessFragment instance,
      EventTracker audienceTrackingAdapter) {
    instance.audienceTrackingAdapter = audienceTrackingAdapter;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.success.AccountUpdateSuccessFragment.navigator")
  public static void injectNavigator(AccountUpdateSuccessFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
