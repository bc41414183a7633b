package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountClearAnalyticUseCase_Factory implements h_2<AccountClearAnalyticUseCase> {
  /**
   * Held as a provider so the dispatcher is looked up only when get() runs; a null provider fails
   * with NullPointerException there, not here.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public AccountClearAnalyticUseCase_Factory(
      s_2<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public AccountClearAnalyticUseCase get() {
    // Every call asks the provider again and builds a new use case; nothing is cached in this
    // factory.
    return newInstance(analyticGlobalDispatcherProvider.get());
  }

  public static AccountClearAnalyticUseCase_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new AccountClearAnalyticUseCase_Factory(analyticGlobalDispatcherProvider);
  }

  public static AccountClearAnalyticUseCase newInstance(
      AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new AccountClearAnalyticUseCase(analyticGlobalDispatcher);
  }
}
