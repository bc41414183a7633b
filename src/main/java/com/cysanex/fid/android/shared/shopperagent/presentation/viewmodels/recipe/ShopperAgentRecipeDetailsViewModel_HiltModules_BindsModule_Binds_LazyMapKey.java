/*
 * Records the recipe details view model's fully qualified class name as the string form of the
 * BindsModule map key, with a typed field referencing that class.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopperAgentRecipeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel";

  @KeepFieldType
  static ShopperAgentRecipeDetailsViewModel keepFieldType;
}
