/*
 * Lets Hilt create AdditionalOrderViewModel. One nested module adds the class name to the
 * ViewModel key set of the activity-retained component. The other binds the ViewModel into the
 * ViewModel component's map under the same name.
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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AdditionalOrderViewModel.class
)
public final class AdditionalOrderViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String getViewModelKey() {
      // Keep this equal to the @StringKey on binds(). A mismatch leaves the key set naming a class
      // that has no matching map entry.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderViewModel vm);
  }
}
