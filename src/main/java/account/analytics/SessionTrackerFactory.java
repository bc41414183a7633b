/*
 * Dagger factory for LoginOrSignupAnalytics, which needs two dependencies: a dispatcher and a
 * LoginRepository. Each is held as its own provider, and every get resolves both and constructs a
 * new instance, so no result is reused between calls.
 */
package account.analytics;

import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SessionTrackerFactory implements Factory<LoginOrSignupAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;
    /**
     * Supplies the LoginRepository passed as the second constructor argument.
     */
    public final Provider<LoginRepository> configProvider;

    public SessionTrackerFactory(
            Provider<AnalyticGlobalDispatcher> analyticsProvider,
            Provider<LoginRepository> configProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static SessionTrackerFactory create(
            Provider<AnalyticGlobalDispatcher> analyticsProvider,
            Provider<LoginRepository> configProvider
    ) {
        return new SessionTrackerFactory(analyticsProvider, configProvider);
    }

    public static LoginOrSignupAnalytics newInstance(
            AnalyticGlobalDispatcher analytics,
            LoginRepository config
    ) {
        return new LoginOrSignupAnalytics(analytics, config);
    }

    @Override
    public LoginOrSignupAnalytics get() {
        // The dispatcher provider is resolved before the repository provider; if the first throws,
        // the second is never asked.
        return newInstance(analyticsProvider.get(), configProvider.get());
    }
}
