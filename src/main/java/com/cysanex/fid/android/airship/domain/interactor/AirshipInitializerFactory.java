/*
 * Dagger factory that produces AirshipFeatureAvailability objects from a Context bound under the
 * ApplicationContext qualifier. get() reads the Context from its Provider and passes it to
 * newInstance(), which calls the constructor, so every get() returns a new instance.
 */
package com.cysanex.fid.android.airship.domain.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AirshipInitializerFactory implements Factory<AirshipFeatureAvailability> {
  public final Provider<Context> contextProvider;

  public AirshipInitializerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirshipFeatureAvailability get() {
    return newInstance(contextProvider.get());
  }

  public static AirshipInitializerFactory create(Provider<Context> contextProvider) {
    return new AirshipInitializerFactory(contextProvider);
  }

  /**
   * Direct construction path, where the caller must supply the Context itself.
   */
  public static AirshipFeatureAvailability newInstance(Context context) {
    return new AirshipFeatureAvailability(context);
  }
}
