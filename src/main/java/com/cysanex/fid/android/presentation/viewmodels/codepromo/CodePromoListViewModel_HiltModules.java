/*
 * Registers CodePromoListViewModel with Hilt's view model lookup in two parts sharing one lazy
 * class key. KeyModule, in the activity-retained component, adds the class to the key-set map with
 * the value true to mark it as a known Hilt view model. BindsModule, in the view model component,
 * maps the same key to the view model itself, typed as ViewModel, so it can be fetched by class.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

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
    topLevelClass = CodePromoListViewModel.class
)
public final class CodePromoListViewModel_HiltModules {
  private CodePromoListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CodePromoListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CodePromoListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodePromoListViewModel vm);
  }
}
