/*
 * Builds ChangePasswordAnalyticsImpl for Dagger: create or the constructor stores the dispatcher
 * provider, and get pulls one dispatcher and passes it to newInstance, yielding a new object on
 * each call.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class EventDispatcherFactory implements Factory<ChangePasswordAnalyticsImpl> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public EventDispatcherFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static EventDispatcherFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new EventDispatcherFactory(analyticsProvider);
    }

    public static ChangePasswordAnalyticsImpl newInstance(AnalyticGlobalDispatcher analytics) {
        return new ChangePasswordAnalyticsImpl(analytics);
    }

    /**
     * No caching: two get calls give two distinct ChangePasswordAnalyticsImpl objects, even when
     * the provider returns the same dispatcher.
     */
    @Override
    public ChangePasswordAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
