/*
 * Dagger factory that builds the non-food checkout step-one analytics object from an
 * AnalyticGlobalDispatcher. Each get reads the dispatcher provider and constructs a new instance.
 * create builds the factory and newInstance builds the object directly, both as static entry
 * points.
 */
package app.analytics4;

import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1AnalyticsImpl;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsTrackerFactory implements Factory<NonFoodCheckoutStep1AnalyticsImpl> {
  /**
   * Read once per get, so whether all instances share one dispatcher depends on the provider's
   * scope.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsClientProvider;

  public AnalyticsTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public NonFoodCheckoutStep1AnalyticsImpl get() {
    return newInstance(analyticsClientProvider.get());
  }

  public static AnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsClientProvider) {
    return new AnalyticsTrackerFactory(analyticsClientProvider);
  }

  public static NonFoodCheckoutStep1AnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticsClient) {
    return new NonFoodCheckoutStep1AnalyticsImpl(analyticsClient);
  }
}
