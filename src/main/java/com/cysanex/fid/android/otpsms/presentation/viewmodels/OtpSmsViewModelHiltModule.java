/*
 * Registers OtpSmsViewModel with Hilt's ViewModel lookup. One module binds the view model into a
 * map keyed by its fully qualified class name in the ViewModel component. The other contributes
 * that same name to the key set in the activity-retained component.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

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
    topLevelClass = OtpSmsViewModel.class
)
public final class OtpSmsViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OtpSmsViewModelBinding {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel")
    public abstract ViewModel bind(OtpSmsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class OtpSmsViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOtpSmsViewModelKey() {
      // This string must stay identical to the StringKey on bind; otherwise the key set and the
      // view model map fall out of step.
      return "com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel";
    }
  }
}
