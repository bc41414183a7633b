/*
 * Exposes the AppsFlyerLib from AnalyticsModule.Companion to Dagger through one stateless, shared
 * factory object.
 */
package com.cysanex.fid.android.shared.analytics.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_Companion_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib();
  }

  public static AnalyticsModule_Companion_ProvideAppsFlyerLibFactory create() {
    // The factory has no dependencies, so create() returns the single holder instance instead of
    // allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerLib provideAppsFlyerLib() {
    // Throws NullPointerException if the module method returns null, because a provided binding
    // may not be null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideAppsFlyerLib());
  }

  public static final class InstanceHolder {
    static final AnalyticsModule_Companion_ProvideAppsFlyerLibFactory INSTANCE = new AnalyticsModule_Companion_ProvideAppsFlyerLibFactory();

    private InstanceHolder() {
    }
  }
}
