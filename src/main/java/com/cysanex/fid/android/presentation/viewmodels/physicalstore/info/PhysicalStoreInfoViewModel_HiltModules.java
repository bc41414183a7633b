/*
 * Registers PhysicalStoreInfoViewModel with Hilt's view model lookup through two map entries, both
 * keyed by the view model's class.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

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
    topLevelClass = PhysicalStoreInfoViewModel.class
)
public final class PhysicalStoreInfoViewModel_HiltModules {
  private PhysicalStoreInfoViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component, this puts the injected PhysicalStoreInfoViewModel into
   * the ViewModel map that Hilt searches by class when a screen asks for it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PhysicalStoreInfoViewModel.class)
    public abstract ViewModel binds(PhysicalStoreInfoViewModel vm);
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
    @LazyClassKey(PhysicalStoreInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
