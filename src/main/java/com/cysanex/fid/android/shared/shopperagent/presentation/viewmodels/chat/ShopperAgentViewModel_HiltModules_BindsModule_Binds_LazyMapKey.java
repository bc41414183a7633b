package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key string must equal ShopperAgentViewModel's fully qualified name. If the class is renamed
 * or moved without updating it, this entry no longer matches the class. The string holds no
 * reference to the type, which is why the typed field exists; nothing here assigns that field, so
 * it stays null.
 */
@DaggerGenerated
@IdentifierNameString
public final class ShopperAgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the map key
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel";

  // Keeps a reference to the key's type
  @KeepFieldType
  static ShopperAgentViewModel keepFieldType;
}
