/*
 * Registers HomeViewModel for Hilt's lookup by class name. BindModule, installed in
 * ViewModelComponent, maps the view model under the string key. KeyModule, installed in
 * ActivityRetainedComponent, contributes the identical string to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelHiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindModule {
    // The key is a string rather than the class, so renaming or moving HomeViewModel means
    // updating this literal and the one in provideKey together.
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel viewModel);
  }
  
  @Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Adds the view model's class name to Hilt's view model key set.
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel";
    }
  }
}
