/*
 * Registers AdditionalOrderDepartmentViewModel with Hilt through two map entries keyed by the view
 * model's class name. BindsModule is installed in the per-view-model component and maps that key
 * to the injected instance. KeyModule is installed in the activity-retained component and adds the
 * key to the key set that marks the class as a Hilt view model. Both annotations must name the
 * same class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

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
    topLevelClass = AdditionalOrderDepartmentViewModel.class
)
public final class AdditionalOrderDepartmentViewModel_HiltModules {
  private AdditionalOrderDepartmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalOrderDepartmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderDepartmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalOrderDepartmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used, and the value is always true.
      return true;
    }
  }
}
