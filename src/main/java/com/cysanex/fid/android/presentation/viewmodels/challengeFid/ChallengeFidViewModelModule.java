/*
 * Registers ChallengeFidViewModel with Hilt in two halves. ChallengeFidViewModelKey adds its name
 * to the ViewModel key set in the activity-retained component, and ChallengeFidViewModelBinding
 * puts the injected instance into the ViewModel map under the same string in the ViewModel
 * component.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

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

/**
 * Hilt key and binding modules for {@link ChallengeFidViewModel}.
 */
@OriginatingElement(
    topLevelClass = ChallengeFidViewModel.class
)
public final class ChallengeFidViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChallengeFidViewModelKey {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideChallengeFidViewModelKey() {
      // Equals the view model's fully qualified class name and must stay identical to the
      // StringKey on bindViewModel, since Hilt pairs the key set with the map by this string.
      return "com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChallengeFidViewModelBinding {
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChallengeFidViewModel viewModel);
  }
}
