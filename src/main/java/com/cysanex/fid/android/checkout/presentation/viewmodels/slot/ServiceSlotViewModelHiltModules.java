/*
 * Registers ServiceSlotViewModel with Hilt's view-model lookup. The binding module places the
 * class in a string-keyed ViewModel map scoped to the ViewModelComponent. The key module adds the
 * same string to the key set held by the ActivityRetainedComponent.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ServiceSlotViewModel.class
)
public final class ServiceSlotViewModelHiltModules {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceSlotViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Has to match the StringKey on bindViewModel and the class's fully qualified name, so
      // moving or renaming the class means changing both literals.
      return "com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel";
    }
  }
}
