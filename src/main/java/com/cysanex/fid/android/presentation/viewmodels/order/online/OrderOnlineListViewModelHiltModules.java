/*
 * Registers OrderOnlineListViewModel with Hilt's ViewModel lookup in two halves. KeyModule, in the
 * activity-retained component, puts the class's fully qualified name into the key set.
 * BindsModule, in the ViewModel component, maps that same name to the injected ViewModel. Hilt
 * needs both entries and identical strings to serve a request for this class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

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
    topLevelClass = OrderOnlineListViewModel.class
)
public final class OrderOnlineListViewModelHiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey below and to the class's actual name; moving or renaming
      // the class means updating both.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderOnlineListViewModel vm);
  }
}
