package com.cysanex.fid.android.account.presentation.viewmodels.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AccountPhoneViewModel with Hilt under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = AccountPhoneViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPhoneViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindModule {

    // The key here and the string in KeyModule.provide() must stay identical.
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AccountPhoneViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {

    // The key set goes to ActivityRetainedComponent, while the view model binding goes to
    // ViewModelComponent.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel";
    }
  }
}
