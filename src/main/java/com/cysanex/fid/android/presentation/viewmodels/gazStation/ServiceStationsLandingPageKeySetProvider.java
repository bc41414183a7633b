/*
 * Supplies the ServiceStationsLandingPageViewModel key string as a stateless Dagger factory of
 * String. The value is read from
 * ServiceStationsLandingPageViewModelModule.ServiceStationsLandingPageViewModelKeyModule.provideViewModelKey
 * and passed through Preconditions.f by both provideKeySet() and get(). create() returns the one
 * shared instance from InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ServiceStationsLandingPageKeySetProvider implements Factory<String> {
  public static ServiceStationsLandingPageKeySetProvider create() {
    return ServiceStationsLandingPageKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ServiceStationsLandingPageViewModelModule.ServiceStationsLandingPageViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The instance is created once, when this holder is first touched, through Java's lazy class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final ServiceStationsLandingPageKeySetProvider INSTANCE = new ServiceStationsLandingPageKeySetProvider();

    public static ServiceStationsLandingPageKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
