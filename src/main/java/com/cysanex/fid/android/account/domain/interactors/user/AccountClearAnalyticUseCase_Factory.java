/*
 * Builds AccountClearAnalyticUseCase objects for Dagger by taking an AnalyticGlobalDispatcher from
 * its provider and passing it to the use case's constructor. The generated component calls create
 * once to wrap the provider, then calls get whenever it needs an instance. newInstance skips the
 * provider when a dispatcher is already at hand.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountClearAnalyticUseCase_Factory implements Factory<AccountClearAnalyticUseCase> {
  private final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public AccountClearAnalyticUseCase_Factory(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public AccountClearAnalyticUseCase get() {
    // The provider is asked again on every call and a new use case is built each time; no scope
    // metadata is declared, so nothing here caches the result.
    return newInstance(analyticGlobalDispatcherProvider.get());
  }

  public static AccountClearAnalyticUseCase_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new AccountClearAnalyticUseCase_Factory(analyticGlobalDispatcherProvider);
  }

  public static AccountClearAnalyticUseCase newInstance(
      AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new AccountClearAnalyticUseCase(analyticGlobalDispatcher);
  }
}
