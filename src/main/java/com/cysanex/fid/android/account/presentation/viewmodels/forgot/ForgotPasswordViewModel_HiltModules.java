/*
 * Registers ForgotPasswordViewModel with Hilt under a string key. BindModule puts the view model
 * into the ViewModelComponent map, and KeyModule adds the same name to the key set in
 * ActivityRetainedComponent.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.forgot;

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

@OriginatingElement(
    topLevelClass = ForgotPasswordViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindModule {

    // This map key must equal the KeyModule string exactly, because the two entries are matched by
    // that name; renaming or moving the class means updating both literals.
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ForgotPasswordViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {

    // Contributes into a set, so a repeated identical name yields one entry.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel";
    }
  }
}
