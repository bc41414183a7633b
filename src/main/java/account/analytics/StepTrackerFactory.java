/*
 * Provides StepTracker objects to Dagger: get resolves the stored dispatcher provider and hands
 * the dispatcher to newInstance, which builds a fresh StepTracker each time.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class StepTrackerFactory implements Factory<StepTracker> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public StepTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static StepTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new StepTrackerFactory(analyticsProvider);
    }

    public static StepTracker newInstance(AnalyticGlobalDispatcher analytics) {
        return new StepTracker(analytics);
    }

    /**
     * Two calls return two StepTracker objects; any sharing comes from the provider's dispatcher,
     * not from this factory.
     */
    @Override
    public StepTracker get() {
        return newInstance(analyticsProvider.get());
    }
}
