/*
 * Supplies the ServiceStationsViewModel key string as a stateless Dagger factory of String. get()
 * and provideKeySet() both pass ServiceStationsViewModelKeyModule.provideViewModelKey's value
 * through Preconditions.f. create() returns the single instance from InstanceHolder.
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
public final class ServiceStationsViewModelKeySetProvider implements Factory<String> {
  public static ServiceStationsViewModelKeySetProvider create() {
    return ServiceStationsViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ServiceStationsViewModelModule.ServiceStationsViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Java initializes this holder class lazily on first use, so INSTANCE is created once and then
   * reused by every create() call.
   */
  public static final class InstanceHolder {
    public static final ServiceStationsViewModelKeySetProvider INSTANCE = new ServiceStationsViewModelKeySetProvider();

    public static ServiceStationsViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
