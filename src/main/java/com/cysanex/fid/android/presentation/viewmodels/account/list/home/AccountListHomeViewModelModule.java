/*
 * Registers the account list home view model with Hilt through two nested Dagger modules. The
 * binding module, installed in the view model component, puts the view model into the Hilt view
 * model map under its fully qualified class name. The key module, installed in the activity
 * retained component, adds that same name to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home;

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
    topLevelClass = AccountListHomeViewModel.class
)
public final class AccountListHomeViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class AccountListHomeBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AccountListHomeViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class AccountListHomeKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey(
        ) {
      // This must stay exactly equal to the StringKey above, since both name the same view model
      // by its fully qualified class name.
      return "com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeViewModel";
    }
  }
}
