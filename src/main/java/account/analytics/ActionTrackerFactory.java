/*
 * Dagger factory for InfoScreenAnalyticsImpl: it stores a dispatcher provider, and every get call
 * resolves that provider and constructs a new InfoScreenAnalyticsImpl through newInstance.
 */
package account.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ActionTrackerFactory implements Factory<InfoScreenAnalyticsImpl> {
    /**
     * Not resolved until get runs, so building the factory does not create a dispatcher.
     */
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public ActionTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ActionTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new ActionTrackerFactory(analyticsProvider);
    }

    /**
     * Shared construction path; get delegates here after resolving the provider.
     */
    public static InfoScreenAnalyticsImpl newInstance(AnalyticGlobalDispatcher analytics) {
        return new InfoScreenAnalyticsImpl(analytics);
    }

    @Override
    public InfoScreenAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
