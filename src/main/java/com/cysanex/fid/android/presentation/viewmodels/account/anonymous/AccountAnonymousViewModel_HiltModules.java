/*
 * Registers AccountAnonymousViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the injected instance into a map of ViewModel keyed
 * by the class. KeyModule, installed in the activity-retained component, adds the same class key
 * to a key set. Both halves must use the same class key for the view model to be found.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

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

@OriginatingElement(topLevelClass = AccountAnonymousViewModel.class)
public final class AccountAnonymousViewModel_HiltModules {
  private AccountAnonymousViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountAnonymousViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAnonymousViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountAnonymousViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the value is a constant marker.
      return true;
    }
  }
}
