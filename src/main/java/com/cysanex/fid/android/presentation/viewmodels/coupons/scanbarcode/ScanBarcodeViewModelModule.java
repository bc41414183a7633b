/*
 * Groups two Dagger modules for ScanBarcodeViewModel under an outer class that OriginatingElement
 * links to the view model. The binding module, installed in ViewModelComponent, puts the view
 * model into the HiltViewModelMap-qualified map of ViewModel. The key module, installed in
 * ActivityRetainedComponent, adds the same class-name string to the HiltViewModelMap.KeySet set.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScanBarcodeViewModel.class
)
public final class ScanBarcodeViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ScanBarcodeViewModelBindingModule {
    /**
     * This StringKey and the string returned by provideViewModelKey are identical, and that shared
     * value pairs the map entry with its key set entry, so change both together.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScanBarcodeViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ScanBarcodeViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel";
    }
  }
}
