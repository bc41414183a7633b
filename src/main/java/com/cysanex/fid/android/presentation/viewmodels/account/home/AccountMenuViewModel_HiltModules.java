/*
 * Registers AccountMenuViewModel with Hilt's view model lookup in two maps keyed by its class.
 * BindsModule, in the view model component, maps the class key to the injected instance.
 * KeyModule, in the activity-retained component, adds the same class key with a true value to the
 * key set Hilt uses to recognise injectable view models.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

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
    topLevelClass = AccountMenuViewModel.class
)
public final class AccountMenuViewModel_HiltModules {
  private AccountMenuViewModel_HiltModules() {
  }

  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(AccountMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMenuViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant, so the entry's key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
