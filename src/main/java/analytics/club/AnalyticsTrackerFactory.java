/*
 * Builds ClubJoinAnalytics objects for Dagger from an AnalyticGlobalDispatcher. get() pulls a
 * dispatcher from the stored provider and passes it to the static newInstance, which just calls
 * the constructor, while create() only wraps a provider. Nothing is cached, so each get() yields a
 * new ClubJoinAnalytics and queries the provider again.
 */
package analytics.club;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<ClubJoinAnalytics> {
  public final Provider<AnalyticGlobalDispatcher> globalDispatcherProvider;

  public AnalyticsTrackerFactory(Provider<AnalyticGlobalDispatcher> globalDispatcherProvider) {
    this.globalDispatcherProvider = globalDispatcherProvider;
  }

  @Override
  public ClubJoinAnalytics get() {
    return newInstance(globalDispatcherProvider.get());
  }

  public static AnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> globalDispatcherProvider) {
    return new AnalyticsTrackerFactory(globalDispatcherProvider);
  }

  public static ClubJoinAnalytics newInstance(AnalyticGlobalDispatcher globalDispatcher) {
    return new ClubJoinAnalytics(globalDispatcher);
  }
}
