/*
 * Registers the memo list view model with Hilt through two nested Dagger modules. The binding
 * module, installed in the view model component, enters the view model into the Hilt view model
 * map under its fully qualified class name. The key module, installed in the activity retained
 * component, adds the same name to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo;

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
    topLevelClass = MemoListViewModel.class
)
public final class MemoListViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class MemoListBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.account.list.memo.MemoListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MemoListViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class MemoListKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey(
        ) {
      // This must equal the StringKey in the binding module, because both identify the same view
      // model by class name.
      return "com.cysanex.fid.android.presentation.viewmodels.account.list.memo.MemoListViewModel";
    }
  }
}
