/*
 * Registers InitSecretCodeViewModel with Hilt's view model lookup in two halves that share the
 * same fully qualified class name string. BindsModule, installed in ViewModelComponent, adds the
 * view model to a map keyed by that string. KeyModule, installed in ActivityRetainedComponent,
 * adds the same string to the set of known keys. The two strings must stay identical, or the key
 * set would name an entry the map cannot supply.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.create;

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
    topLevelClass = InitSecretCodeViewModel.class
)
public final class InitSecretCodeViewModel_HiltModules {
  /**
   * Private constructor keeps this class a grouping holder only; it is never instantiated.
   */
  private InitSecretCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.loyalty.presentation.viewmodels.create.InitSecretCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InitSecretCodeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.loyalty.presentation.viewmodels.create.InitSecretCodeViewModel";
    }
  }
}
