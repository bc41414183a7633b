/*
 * Registers AccountListOrderViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view model component, binds the injected instance into the ViewModel map under the class key.
 * KeyModule, installed in the activity-retained component, adds the same key with the value true
 * to the key set used to recognise injectable view models.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = AccountListOrderViewModel.class
)
public final class AccountListOrderViewModel_HiltModules {
  private AccountListOrderViewModel_HiltModules() {
  }

  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(AccountListOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountListOrderViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Both modules use the same lazy class key, so the key-set entry and the binding refer to one
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountListOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
