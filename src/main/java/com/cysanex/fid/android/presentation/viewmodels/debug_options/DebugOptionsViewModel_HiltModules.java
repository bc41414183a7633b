/*
 * Registers DebugOptionsViewModel in Hilt's view model map under a lazy class key, in two parts.
 * KeyModule, in the activity-retained component, adds a marker entry naming the class.
 * BindsModule, in the view model component, maps that same key to the view model instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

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
    topLevelClass = DebugOptionsViewModel.class
)
public final class DebugOptionsViewModel_HiltModules {
  private DebugOptionsViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Registers the view model's key so Hilt knows it can create it.
    @Provides
    @IntoMap
    @LazyClassKey(DebugOptionsViewModel.class)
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
     * Binds the view model as a ViewModel under the same class key that KeyModule uses; the two
     * keys must match for a lookup by class to find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DebugOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DebugOptionsViewModel vm);
  }
}
