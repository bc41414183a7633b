/*
 * Registers AdditionalOrderProductSearchViewModel with Hilt. The key provider puts the class name
 * into the ViewModel key set of the activity-retained component, and the binding module maps the
 * same name to the ViewModel in the ViewModel component.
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
    topLevelClass = AdditionalOrderProductSearchViewModel.class
)
public final class AdditionalOrderProductSearchViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String getViewModelKey() {
      // Must match the @StringKey on binds() exactly. Renaming or moving the ViewModel class means
      // updating both fully qualified literals.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * binds() is abstract and is never invoked. Its signature alone declares that the map entry
     * under this key resolves to this ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderProductSearchViewModel vm);
  }
}
