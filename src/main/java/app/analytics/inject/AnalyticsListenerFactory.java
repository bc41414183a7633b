/*
 * Builds AnalyticsListenerImpl instances for dependency injection from a provider of
 * AnalyticGlobalDispatcher.
 */
package app.analytics.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsListenerFactory implements Factory<AnalyticsListenerImpl> {
	public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

	public AnalyticsListenerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public AnalyticsListenerImpl get() {
		// Each call asks the provider for a dispatcher and returns a new listener. This factory
		// keeps no instance of its own, so any reuse depends on the provider and its scope.
		return newInstance(analyticsProvider.get());
	}

	public static AnalyticsListenerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
		return new AnalyticsListenerFactory(analyticsProvider);
	}

	/**
	 * Builds a listener directly from a dispatcher, without going through a provider.
	 */
	public static AnalyticsListenerImpl newInstance(AnalyticGlobalDispatcher analytics) {
		return new AnalyticsListenerImpl(analytics);
	}
}
