/*
 * Supplies PageTracker instances to Dagger by resolving a stored dispatcher provider on each get
 * and constructing a new PageTracker from the result.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PageTrackerFactory implements Factory<PageTracker> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public PageTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static PageTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new PageTrackerFactory(analyticsProvider);
    }

    /**
     * Direct construction path shared with get; it takes the dispatcher itself rather than a
     * provider.
     */
    public static PageTracker newInstance(AnalyticGlobalDispatcher analytics) {
        return new PageTracker(analytics);
    }

    @Override
    public PageTracker get() {
        return newInstance(analyticsProvider.get());
    }
}
