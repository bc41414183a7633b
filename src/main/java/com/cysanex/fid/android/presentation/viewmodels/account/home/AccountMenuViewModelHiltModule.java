/*
 * Registers AccountMenuViewModel with Hilt. The key provider adds the class name to the
 * HiltViewModelMap key set in the activity-retained component. The binds module maps that same
 * name to the instance, exposed as a ViewModel, in the view model component.
 * AccountMenuKeySetFactory reads the key from the nested provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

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
    topLevelClass = AccountMenuViewModel.class
)
public final class AccountMenuViewModelHiltModule {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class AccountMenuViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must stay identical to the StringKey below so that the set entry and the map entry
      // pair up.
      return "com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel";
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
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel")
    public abstract ViewModel bindViewModel(AccountMenuViewModel _accountmenuviewmodel);
  }
}
