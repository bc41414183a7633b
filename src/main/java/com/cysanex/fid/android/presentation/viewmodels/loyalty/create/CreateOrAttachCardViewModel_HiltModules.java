/*
 * Registers CreateOrAttachCardViewModel with Hilt through two nested modules, both keyed by the
 * same class. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * HiltViewModelMap key set. BindsModule, installed in ViewModelComponent, maps that class to the
 * instance, typed as ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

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
    topLevelClass = CreateOrAttachCardViewModel.class
)
public final class CreateOrAttachCardViewModel_HiltModules {
  private CreateOrAttachCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateOrAttachCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker in the key set; the class key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(CreateOrAttachCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateOrAttachCardViewModel viewModel);
  }
}
