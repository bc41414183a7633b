/*
 * Registers AccountConsentOptinsTabViewModel with Hilt. The nested key provider puts its class
 * name into the HiltViewModelMap key set in the activity-retained component. The binds module maps
 * that same name to the instance, exposed as a ViewModel, in the view model component. The
 * module's name says AccountConsent, but every key and binding here targets the opt-ins tab view
 * model.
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
    topLevelClass = AccountConsentOptinsTabViewModel.class
)
public final class AccountConsentViewModelHiltModule {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class AccountConsentViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must equal the StringKey on bindViewModel below, character for character.
      return "com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentOptinsTabViewModel";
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
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentOptinsTabViewModel")
    public abstract ViewModel bindViewModel(AccountConsentOptinsTabViewModel _accountconsentoptinstabviewmodel);
  }
}
