/*
 * Registers ServiceStationsResultViewModel for lookup by class in Hilt's view model map.
 * KeyModule, in the activity-retained component, adds a marker entry under the class key.
 * BindsModule, in the view model component, binds the view model as a ViewModel under that same
 * key.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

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
    topLevelClass = ServiceStationsResultViewModel.class
)
public final class ServiceStationsResultViewModel_HiltModules {
  private ServiceStationsResultViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Registers the view model's key so Hilt knows it can create it.
    @Provides
    @IntoMap
    @LazyClassKey(ServiceStationsResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Uses the same class key as KeyModule, so both map entries refer to one view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceStationsResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceStationsResultViewModel vm);
  }
}
