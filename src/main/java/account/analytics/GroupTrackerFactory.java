/*
 * Creates AddressVerificationAnalytics objects for Dagger; the stored provider is resolved inside
 * get, which then calls newInstance, so each request builds a separate instance from a freshly
 * provided dispatcher.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GroupTrackerFactory implements Factory<AddressVerificationAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public GroupTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static GroupTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new GroupTrackerFactory(analyticsProvider);
    }

    public static AddressVerificationAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
        return new AddressVerificationAnalytics(analytics);
    }

    /**
     * Order per call: provider.get runs first, then the constructor; an exception from the
     * provider propagates before anything is built.
     */
    @Override
    public AddressVerificationAnalytics get() {
        return newInstance(analyticsProvider.get());
    }
}
