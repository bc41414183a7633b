/*
 * Registers AccountAddressViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds a marker entry keyed by the view model class to the key set.
 * BindsModule, installed in the view model component, binds the concrete view model as a ViewModel
 * entry under the same class key.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress;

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
    topLevelClass = AccountAddressViewModel.class
)
public final class AccountAddressViewModel_HiltModules {
  private AccountAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key from LazyClassKey carries the meaning, and
      // true is the sole value ever returned.
      return true;
    }
  }

  @Module
  @InstallIn({ ViewModelComponent.class })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAddressViewModel viewModel);
  }
}
