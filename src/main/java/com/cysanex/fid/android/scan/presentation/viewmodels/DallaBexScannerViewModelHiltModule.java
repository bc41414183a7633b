/*
 * Registers DallaBexScannerViewModel with Hilt in two halves. The abstract module, installed in
 * ViewModelComponent, puts the view model into the Hilt view model map under its fully qualified
 * class name. The other module, installed in ActivityRetainedComponent, adds that same name to the
 * key set.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules that make DallaBexScannerViewModel available through Hilt: a map
 * binding and a key set entry.
 */
@OriginatingElement(
    topLevelClass = DallaBexScannerViewModel.class
)
public final class DallaBexScannerViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class DallaBexScannerViewModelKeyModule {
    /**
     * This map key and the string returned by provide() are the same literal and must stay
     * identical, so renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(DallaBexScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DallaBexScannerViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel";
    }
  }
}
