/*
 * Holds the fully qualified name that stands for the BindsModule map key, and a typed null field
 * marked @KeepFieldType so the view model class is retained. If the class is renamed or moved,
 * this string no longer matches it.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NonFoodCheckoutStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static NonFoodCheckoutStep3ViewModel keepFieldType = null;

    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel";
}
