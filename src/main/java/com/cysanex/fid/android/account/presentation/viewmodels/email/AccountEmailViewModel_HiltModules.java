package com.cysanex.fid.android.account.presentation.viewmodels.email;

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
 * Registers AccountEmailViewModel with Hilt under its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = AccountEmailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountEmailViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindModule {

    // The map key must stay identical to the string returned by KeyModule.provide(), so the key
    // set and the map name the same view model.
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AccountEmailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {

    // The key set lives in ActivityRetainedComponent, while the binding itself lives in
    // ViewModelComponent.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel";
    }
  }
}
