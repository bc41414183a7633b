/*
 * Registers CouponsOnlineViewModel with Hilt's view-model lookup through two modules keyed by its
 * fully qualified class name. BindsModule, installed in ViewModelComponent, binds the view model
 * into a map under that key, and KeyModule, installed in ActivityRetainedComponent, contributes
 * the same key to a set.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import di.Binds;
import di.Module;
import di.Provides;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CouponsOnlineViewModel.class
)
public final class CouponsOnlineViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @StringKey("com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(CouponsOnlineViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the StringKey on BindsModule.binds; otherwise the key set and the view-model
        // map refer to different entries.
        return "com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel";
    }
  }
}
