package com.cysanex.fid.android.presentation.viewmodels.scan;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Both strings below must equal BarcodeScannerViewModel's fully qualified name. Renaming or moving
 * the class means updating both.
 */
@OriginatingElement(
    topLevelClass = BarcodeScannerViewModel.class
)
public final class BarcodeScannerViewModel_HiltModules {

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindModule {
    /**
     * Registers the view model in the Hilt view model map, keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BarcodeScannerViewModel vm);
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ProvideKeyModule {
    /**
     * Supplies the matching key to the key set from ActivityRetainedComponent, the parent scope of
     * ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel";
    }
  }
}
