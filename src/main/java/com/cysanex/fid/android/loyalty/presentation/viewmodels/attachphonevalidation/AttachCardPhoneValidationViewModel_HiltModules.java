/*
 * Registers AttachCardPhoneValidationViewModel with Hilt's view-model lookup through two Dagger
 * modules that use the same lazy class key. BindsModule is installed in the ViewModelComponent and
 * puts the view model into the map of ViewModel bindings. KeyModule is installed in the
 * ActivityRetainedComponent and adds a matching entry to the key set, which records that this
 * class has a binding.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Binds;

@OriginatingElement(
    topLevelClass = AttachCardPhoneValidationViewModel.class
)
public final class AttachCardPhoneValidationViewModel_HiltModules {
  private AttachCardPhoneValidationViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AttachCardPhoneValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AttachCardPhoneValidationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AttachCardPhoneValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that an entry exists; the class key carries the meaning.
      return true;
    }
  }
}
