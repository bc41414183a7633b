/*
 * Registers AccountDataViewModel with Hilt. The key provider adds its class name to the
 * HiltViewModelMap key set in the activity-retained component. The binds module maps that same
 * name to the instance, exposed as a ViewModel, in the view model component.
 * AccountDataKeySetFactory reads this key through the nested provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = AccountDataViewModel.class
)
public final class AccountDataViewModelHiltModule {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class AccountDataViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Keep this equal to the StringKey below, because Hilt pairs the set entry with the map
      // entry by this string.
      return "com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountDataViewModel";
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
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountDataViewModel")
    public abstract ViewModel bindViewModel(AccountDataViewModel _accountdataviewmodel);
  }
}
