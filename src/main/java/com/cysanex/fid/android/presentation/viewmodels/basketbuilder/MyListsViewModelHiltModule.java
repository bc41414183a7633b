package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers MyListsViewModel in Hilt's view model map.
 */
@nj.a_2(
    topLevelClass = MyListsViewModel.class
)
public final class MyListsViewModelHiltModule {
  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class MyListsViewModelKeyModule {
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match MyListsViewModel's fully qualified name and the bind method's string, so a
      // rename updates both.
      return "com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel";
    }
  }

  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class MyListsViewModelBindsModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindMyListsViewModel(MyListsViewModel myListsViewModel);
  }
}
