/*
 * Registers AccountAnonymousViewModel with Hilt's view model lookup in two halves. The key
 * provider, installed in the activity-retained component, adds the class name to the
 * HiltViewModelMap key set. The binds module, installed in the view model component, maps that
 * same string to the view model exposed as a ViewModel. Both strings must stay identical for the
 * lookup to pair them.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = AccountAnonymousViewModel.class
)
public final class AccountAnonymousViewModelHiltModule {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class AccountAnonymousViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This is the fully qualified class name. Renaming or moving the class means changing this
      // value and the StringKey below together.
      return "com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel";
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel")
    public abstract ViewModel bindViewModel(AccountAnonymousViewModel _accountanonymousviewmodel);
  }
}
