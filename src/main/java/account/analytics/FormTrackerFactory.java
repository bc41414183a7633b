/*
 * Dagger factory yielding PhoneNumberConflictAnalytics: it keeps one dispatcher provider, and each
 * get call resolves that provider, then constructs a new instance via newInstance.
 */
package account.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FormTrackerFactory implements Factory<PhoneNumberConflictAnalytics> {
    /**
     * Resolved lazily, only when get runs, not when the factory is built.
     */
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public FormTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static FormTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new FormTrackerFactory(analyticsProvider);
    }

    /**
     * Shared construction path for get and for callers already holding a dispatcher.
     */
    public static PhoneNumberConflictAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
        return new PhoneNumberConflictAnalytics(analytics);
    }

    @Override
    public PhoneNumberConflictAnalytics get() {
        return newInstance(analyticsProvider.get());
    }
}
