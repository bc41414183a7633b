/*
 * Registers ShoppingListViewModel with Hilt in two halves. A key module in the activity-retained
 * component adds the view model's qualified name to the HiltViewModelMap key set. A binds module
 * in the view model component maps that same name to the ShoppingListViewModel instance as a
 * ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ShoppingListViewModel.class
)
public final class ShoppingListViewModelHiltModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ShoppingListViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binds method character for character, or the key set names
      // an entry the map cannot supply. Renaming or moving the class means updating both strings.
      return "com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ShoppingListViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel
        bindShoppingListViewModel(ShoppingListViewModel shoppingListViewModel);
  }
}
