/*
 * Registers ScannerViewModel with Hilt's view model lookup through two nested modules. KeyModule
 * adds its class key to a key set in the activity-retained component, and BindsModule maps the
 * same key to the constructed ViewModel in the view model component.
 */
package com.cysanex.fid.android.shared.feature.scan;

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
    topLevelClass = ScannerViewModel.class
)
public final class ScannerViewModel_HiltModules {
  private ScannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ScannerViewModel instance into the ViewModel map under its class key, so a lookup
     * by class returns it typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScannerViewModel vm);
  }
}
