package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must be the same string as the BindsModule key, and both must match the class's full name.
 * Otherwise the binding and its key-set entry no longer refer to one ViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class ShopperAgentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the map key
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel";

  // Keeps a reference to the key's type
  @KeepFieldType
  static ShopperAgentViewModel keepFieldType;
}
