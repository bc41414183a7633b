/*
 * Registers HomePageViewModel for Hilt's lookup by class name. BindModule maps the view model
 * under the string key, and KeyModule contributes the same string to the key set. The two literals
 * must stay identical to each other and to the class's fully qualified name.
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

@OriginatingElement(topLevelClass = HomePageViewModel.class)
public final class HomePageViewModelHiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindModule {
    // This method is abstract with no body: Dagger implements the binding, exposing the injected
    // HomePageViewModel as a ViewModel under the class-name key.
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomePageViewModel viewModel);
  }
  
  @Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Adds the view model's class name to Hilt's view model key set.
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel";
    }
  }
}
