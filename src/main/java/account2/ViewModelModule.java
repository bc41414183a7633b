/*
 * Registers BaseAccountViewModel with Hilt through two modules keyed by the same class-name
 * string. The binds module puts the view model into the ViewModelComponent's view model map under
 * that key. The key module, installed in the singleton component, adds the same string to the key
 * set.
 */
package account2;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import di.Binds;
import di.Module;
import di.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BaseAccountViewModel.class
)
public final class ViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelBindsModule {
    /**
     * This StringKey and the string from provideViewModelKey must stay identical, or the map entry
     * and the key set no longer name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel")
    public abstract ViewModel bindViewModel(BaseAccountViewModel baseAccountViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel character for character.
      return "com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel";
    }
  }
}
