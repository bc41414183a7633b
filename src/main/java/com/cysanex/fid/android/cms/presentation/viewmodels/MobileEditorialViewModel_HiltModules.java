/*
 * Registers MobileEditorialViewModel with Hilt's view model lookup in two halves: BindsModule,
 * installed in the ViewModelComponent, maps the class key to the view model instance, while
 * KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the key set
 * with the value true.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels;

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
    topLevelClass = MobileEditorialViewModel.class
)
public final class MobileEditorialViewModel_HiltModules {
  private MobileEditorialViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(MobileEditorialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MobileEditorialViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data of its own; only the presence of the class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MobileEditorialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
