/*
 * Hilt modules that register AppMessageViewModel. BindsModule puts the view model into the
 * ViewModel map of the view-model component under its class key. KeyModule adds the same key to a
 * key set in the activity-retained component, which Hilt's view model factory consults to know the
 * class is injectable.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AppMessageViewModel.class
)
public final class AppMessageViewModel_HiltModules {
  /**
   * The private constructor means this outer class is never instantiated; it only groups the two
   * modules.
   */
  private AppMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(AppMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppMessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
