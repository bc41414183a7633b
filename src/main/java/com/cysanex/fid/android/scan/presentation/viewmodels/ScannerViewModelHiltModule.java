/*
 * Registers ScannerViewModel with Hilt. The abstract module, in ViewModelComponent, binds the view
 * model into the Hilt view model map under its fully qualified class name. The other module, in
 * ActivityRetainedComponent, adds that same name to the key set.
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

@OriginatingElement(
    topLevelClass = ScannerViewModel.class
)
public final class ScannerViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ScannerViewModelKeyModule {
    /**
     * This key and the string returned by provide() must match each other, so renaming the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ScannerViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel";
    }
  }
}
