/*
 * Builds PasswordResetAnalytics for Dagger from a stored dispatcher provider; each get call
 * resolves the provider once and constructs a new PasswordResetAnalytics via newInstance.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewTrackerFactory implements Factory<PasswordResetAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public ViewTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ViewTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new ViewTrackerFactory(analyticsProvider);
    }

    /**
     * Static construction step used by get; it takes a resolved dispatcher, so callers outside
     * Dagger can build one without a provider.
     */
    public static PasswordResetAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
        return new PasswordResetAnalytics(analytics);
    }

    @Override
    public PasswordResetAnalytics get() {
        return newInstance(analyticsProvider.get());
    }
}
