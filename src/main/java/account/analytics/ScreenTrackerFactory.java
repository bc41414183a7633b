/*
 * Dagger factory for AddressEventUseCase: it holds a dispatcher provider and, on each get,
 * resolves it and builds a new AddressEventUseCase through newInstance.
 */
package account.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ScreenTrackerFactory implements Factory<AddressEventUseCase> {
    /**
     * Public and final, set once in the constructor; get reads it on every call.
     */
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public ScreenTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ScreenTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new ScreenTrackerFactory(analyticsProvider);
    }

    public static AddressEventUseCase newInstance(AnalyticGlobalDispatcher analytics) {
        return new AddressEventUseCase(analytics);
    }

    @Override
    public AddressEventUseCase get() {
        return newInstance(analyticsProvider.get());
    }
}
