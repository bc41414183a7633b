package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import Xi.h_2;
import Xi.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Binds ShoppingListViewModel into Hilt's view model map through the two nested modules.
 */
@nj.a_2(
    topLevelClass = ShoppingListViewModel.class
)
public final class ShoppingListViewModelHiltModule {
  @h_2
  @Zi.e_2(bj.b_2.class)
  public static final class ShoppingListViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal ShoppingListViewModel's fully qualified name and the string on the bind method
      // below. A rename or package move has to update all three.
      return "com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel";
    }
  }

  @h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class ShoppingListViewModelBindsModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel
        bindShoppingListViewModel(ShoppingListViewModel shoppingListViewModel);
  }
}
