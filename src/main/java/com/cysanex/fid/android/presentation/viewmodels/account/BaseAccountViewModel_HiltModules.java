/*
 * Registers BaseAccountViewModel with Hilt's ViewModel lookup through two modules. BindsModule, in
 * the ViewModelComponent, puts the view model into the HiltViewModelMap under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set, which marks
 * the class as one Hilt provides.
 */
package com.cysanex.fid.android.presentation.viewmodels.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BaseAccountViewModel.class
)
public final class BaseAccountViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the nested modules.
   */
  private BaseAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the information.
      return true;
    }
  }
}
