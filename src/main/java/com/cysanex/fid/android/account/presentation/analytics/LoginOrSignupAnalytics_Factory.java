/*
 * Supplies LoginOrSignupAnalytics to Dagger from two providers: the analytics dispatcher and the
 * LoginRepository. create stores both providers, get resolves them, and newInstance calls the
 * constructor, so this analytics type is the only one here that also receives login state.
 */
package com.cysanex.fid.android.account.presentation.analytics;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOrSignupAnalytics_Factory implements Factory<LoginOrSignupAnalytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginOrSignupAnalytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static LoginOrSignupAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginOrSignupAnalytics_Factory(analyticGlobalDispatcherProvider, loginRepositoryProvider);
  }

  /**
   * The argument order, dispatcher first and repository second, must match the constructor's,
   * since both are passed straight through.
   */
  public static LoginOrSignupAnalytics newInstance(AnalyticGlobalDispatcher analyticGlobalDispatcher,
      LoginRepository loginRepository) {
    return new LoginOrSignupAnalytics(analyticGlobalDispatcher, loginRepository);
  }

  @Override
  public LoginOrSignupAnalytics get() {
    // Both providers are resolved on every call and a new LoginOrSignupAnalytics is returned each
    // time. Whether the repository instance is shared with other consumers depends on its binding.
    return newInstance(analyticGlobalDispatcherProvider.get(), loginRepositoryProvider.get());
  }
}
