/*
 * Registers AccountInfoViewModel with Hilt through two nested modules. One adds the class's full
 * name to the view model key set in the activity-retained component. The other binds the view
 * model into the string-keyed view model map in the view model component.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AccountInfoViewModel.class
)
public final class AccountInfoViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AccountInfoViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string is the same as the @StringKey on bindViewModel below, so the key-set entry and
      // the map entry name the same view model. If one is changed, the other must change with it.
      return "com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel";
    }
  }

  /**
   * Binds the view model into Hilt's view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AccountInfoViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AccountInfoViewModel vm);
  }
}
