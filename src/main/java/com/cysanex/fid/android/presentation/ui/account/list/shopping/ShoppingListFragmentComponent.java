/*
 * Hilt entry point in FragmentComponent whose one method fills ShoppingListFragment's injected
 * fields; HiltShoppingListFragment.inject casts its component to this type to call it.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingListFragmentComponent {
  void inject(ShoppingListFragment shoppingListFragment);
}
