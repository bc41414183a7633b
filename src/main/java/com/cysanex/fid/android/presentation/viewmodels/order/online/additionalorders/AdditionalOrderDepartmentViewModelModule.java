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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The key-set string and the map key must both equal the fully qualified class name. If they
 * differ, the view model cannot be looked up.
 */
@OriginatingElement(
    topLevelClass = AdditionalOrderDepartmentViewModel.class
)
public final class AdditionalOrderDepartmentViewModelModule {
  /**
   * Installed at activity-retained level so the key set exists before any view model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String getViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderDepartmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderDepartmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderDepartmentViewModel vm);
  }
}
