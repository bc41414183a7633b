/*
 * Registers ScanBarcodeViewModel with Hilt's view model lookup through two map entries that share
 * the same class key. BindsModule is installed in the view model component and maps that key to
 * the injected view model. KeyModule is installed in the activity-retained component and adds the
 * same key, with the value true, to the key set. This lets the class be recognised as injectable
 * before any view model component exists.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ScanBarcodeViewModel.class
)
public final class ScanBarcodeViewModel_HiltModules {
  private ScanBarcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanBarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanBarcodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanBarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
