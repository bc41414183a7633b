package account.analytics;

import app.account4.AuthSession;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SessionTrackerFactory implements Factory<LoginOrSignupAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;
    public final Provider<AuthSession> configProvider;

    public SessionTrackerFactory(
            Provider<AnalyticGlobalDispatcher> analyticsProvider,
            Provider<AuthSession> configProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static SessionTrackerFactory create(
            Provider<AnalyticGlobalDispatcher> analyticsProvider,
            Provider<AuthSession> configProvider
    ) {
        return new SessionTrackerFactory(analyticsProvider, configProvider);
    }

    /**
     * Builds from dependencies that are already resolved, without going through the providers.
     */
    public static LoginOrSignupAnalytics newInstance(
            AnalyticGlobalDispatcher analytics,
            AuthSession config
    ) {
        return new LoginOrSignupAnalytics(analytics, config);
    }

    @Override
    public LoginOrSignupAnalytics get() {
        // Both providers are queried on every call, the analytics dispatcher first and then the
        // session.
        return newInstance(analyticsProvider.get(), configProvider.get());
    }
}
