/*
 * Supplies the FirebaseAnalytics object produced by the no-argument
 * OneAppModule.Companion.provideFirebaseAnalytics. No Context is passed in here, and the factory
 * keeps no fields.
 */
package com.cysanex.fid.android.core.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static OneAppModule_Companion_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method raises a NullPointerException here instead of reaching an
   * injection site.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideFirebaseAnalytics());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideFirebaseAnalyticsFactory INSTANCE = new OneAppModule_Companion_ProvideFirebaseAnalyticsFactory();

    private InstanceHolder() {
    }
  }
}
