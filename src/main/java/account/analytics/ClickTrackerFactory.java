/*
 * Dagger factory for PhoneNumberChangeAnalytics: the provider is stored at construction, and every
 * get call asks it for a dispatcher and returns a newly built instance, so nothing is cached here.
 */
package account.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ClickTrackerFactory implements Factory<PhoneNumberChangeAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public ClickTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ClickTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new ClickTrackerFactory(analyticsProvider);
    }

    /**
     * Static entry point that skips the provider; get routes through it, so both paths construct
     * the same way.
     */
    public static PhoneNumberChangeAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
        return new PhoneNumberChangeAnalytics(analytics);
    }

    @Override
    public PhoneNumberChangeAnalytics get() {
        return newInstance(analyticsProvider.get());
    }
}
