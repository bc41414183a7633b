/*
 * Dagger factory for the singleton AppsFlyerTrackingManager, which it wires up with an
 * application-scoped coroutine scope, the AppsFlyer library, the global analytics dispatcher, a
 * string supplier and the application context. The five providers are stored at construction and
 * are only read inside get(), so no dependency is resolved until an instance is requested.
 * newInstance takes the resolved values in the order the manager's constructor expects, so a
 * manager can be built without providers.
 */
package app.analytics;

import account.StringSupplier;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifiers pick which bindings supply the coroutine scope and the context; the Singleton
 * scope means one manager per component.
 */
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.ApplicationScope", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AnalyticsProviderFactory implements Factory<AppsFlyerTrackingManager> {
  public final Provider<CoroutineScope> scope;

  public final Provider<AppsFlyerLib> appsFlyerLib;

  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  public final Provider<StringSupplier> repository;

  public final Provider<Context> context;

  public AnalyticsProviderFactory(Provider<CoroutineScope> scope,
      Provider<AppsFlyerLib> appsFlyerLib, Provider<AnalyticGlobalDispatcher> analyticsTracker,
      Provider<StringSupplier> repository, Provider<Context> context) {
    this.scope = scope;
    this.appsFlyerLib = appsFlyerLib;
    this.analyticsTracker = analyticsTracker;
    this.repository = repository;
    this.context = context;
  }

  @Override
  public AppsFlyerTrackingManager get() {
    // Each provider is asked once per call, in constructor order; if any provider throws, the
    // exception propagates and no manager is built.
    return newInstance(scope.get(), appsFlyerLib.get(), analyticsTracker.get(), repository.get(), context.get());
  }

  public static AnalyticsProviderFactory create(Provider<CoroutineScope> scope,
      Provider<AppsFlyerLib> appsFlyerLib, Provider<AnalyticGlobalDispatcher> analyticsTracker,
      Provider<StringSupplier> repository, Provider<Context> context) {
    return new AnalyticsProviderFactory(scope, appsFlyerLib, analyticsTracker, repository, context);
  }

  public static AppsFlyerTrackingManager newInstance(CoroutineScope scope, AppsFlyerLib appsFlyerLib,
      AnalyticGlobalDispatcher analyticsTracker, StringSupplier repository, Context context) {
    return new AppsFlyerTrackingManager(scope, appsFlyerLib, analyticsTracker, repository, context);
  }
}
