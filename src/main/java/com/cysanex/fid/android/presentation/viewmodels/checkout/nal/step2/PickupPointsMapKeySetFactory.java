/*
 * Gives Dagger the view model key string: get() and the static provideKey() return
 * PickupPointsMapKeyModule.provideViewModelKey() after it passes through Preconditions.f.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class PickupPointsMapKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PickupPointsMapKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.f(PickupPointsMapViewModel_HiltModules.PickupPointsMapKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; create() returns this one stateless
     * instance on every call.
     */
    public static final PickupPointsMapKeySetFactory INSTANCE = new PickupPointsMapKeySetFactory();

    public static PickupPointsMapKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
