/*
 * Produces EmailChangeAnalyticsImpl instances for Dagger by pairing a stored dispatcher provider
 * with the constructor; get fetches one dispatcher per call and returns a fresh object.
 */
package account.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ErrorTrackerFactory implements Factory<EmailChangeAnalyticsImpl> {
    /**
     * Queried once per get call; its own scoping decides whether dispatchers are shared.
     */
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public ErrorTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ErrorTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new ErrorTrackerFactory(analyticsProvider);
    }

    /**
     * Used by get, and callable directly with a dispatcher obtained elsewhere.
     */
    public static EmailChangeAnalyticsImpl newInstance(AnalyticGlobalDispatcher analytics) {
        return new EmailChangeAnalyticsImpl(analytics);
    }

    @Override
    public EmailChangeAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
