/*
 * Registers BobItemDetailViewModel with Hilt's view model lookup through two map entries, both
 * keyed by the view model's class.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = BobItemDetailViewModel.class
)
public final class BobItemDetailViewModel_HiltModules {
  private BobItemDetailViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component, this puts the injected BobItemDetailViewModel into the
   * ViewModel map that Hilt searches by class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BobItemDetailViewModel.class)
    public abstract ViewModel binds(BobItemDetailViewModel vm);
  }

  /**
   * Installed in the activity-retained component, this adds only the class key, paired with true,
   * so the key set shows the view model is injectable without creating one.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BobItemDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
