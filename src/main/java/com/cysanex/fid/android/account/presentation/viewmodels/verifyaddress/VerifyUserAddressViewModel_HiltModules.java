/*
 * Hilt modules that register VerifyUserAddressViewModel as an injectable view model, split across
 * two components. KeyModule adds the class key to the key set held by the activity-retained
 * component. BindsModule maps the same class key to the constructed instance in the view-model
 * component. Both keys must name the same class for the lookup to succeed.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = VerifyUserAddressViewModel.class
)
public final class VerifyUserAddressViewModel_HiltModules {
  private VerifyUserAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyUserAddressViewModel.class)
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
    @HiltViewModelMap
    @LazyClassKey(VerifyUserAddressViewModel.class)
    public abstract ViewModel binds(VerifyUserAddressViewModel vm);
  }
}
