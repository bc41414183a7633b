/*
 * Connects AdditionalOrderSearchViewModel to Hilt through two nested modules installed in
 * different components. The activity-retained module adds the class name to the ViewModel key set,
 * and the ViewModel module binds the ViewModel into the map keyed by that name.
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
    topLevelClass = AdditionalOrderSearchViewModel.class
)
public final class AdditionalOrderSearchViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String getViewModelKey() {
      // This literal and the @StringKey on binds() are the only link between the two
      // registrations, so they must stay equal.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderSearchViewModel vm);
  }
}
