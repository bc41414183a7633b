/*
 * Supplies the ServiceStationsResultViewModel key string as a stateless Dagger factory of String.
 * provideKeySet() and get() both pass
 * ServiceStationsResultViewModelKeyModule.provideViewModelKey's value through Preconditions.f.
 * create() returns the single instance held in InstanceHolder.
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
public final class ServiceStationsResultKeySetProvider implements Factory<String> {
  public static ServiceStationsResultKeySetProvider create() {
    return ServiceStationsResultKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ServiceStationsResultViewModelModule.ServiceStationsResultViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * INSTANCE is built by Java class initialization the first time this holder is used, then shared
   * by every create() call.
   */
  public static final class InstanceHolder {
    public static final ServiceStationsResultKeySetProvider INSTANCE = new ServiceStationsResultKeySetProvider();

    public static ServiceStationsResultKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
