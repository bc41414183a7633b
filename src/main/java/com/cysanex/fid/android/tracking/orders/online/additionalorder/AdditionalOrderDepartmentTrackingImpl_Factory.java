/*
 * Supplies AdditionalOrderDepartmentTrackingImpl objects to Dagger. A stored
 * AnalyticGlobalDispatcher provider is queried on each get(), and newInstance passes the result to
 * the constructor.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalOrderDepartmentTrackingImpl_Factory implements Factory<AdditionalOrderDepartmentTrackingImpl> {
  // Kept unresolved until get(), so creating the factory does not yet need a dispatcher.
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AdditionalOrderDepartmentTrackingImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AdditionalOrderDepartmentTrackingImpl get() {
    // A new tracking object is made per call. The provider alone decides whether the dispatcher
    // behind it repeats.
    return newInstance(analyticManagerProvider.get());
  }

  // Equivalent to the public constructor, kept as a static creation point.
  public static AdditionalOrderDepartmentTrackingImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AdditionalOrderDepartmentTrackingImpl_Factory(analyticManagerProvider);
  }

  // Direct construction with a given dispatcher, for callers that already hold one.
  public static AdditionalOrderDepartmentTrackingImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new AdditionalOrderDepartmentTrackingImpl(analyticManager);
  }
}
