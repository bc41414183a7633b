/*
 * Holds the fully qualified name that stands for the KeyModule key-set entry, and a typed null
 * field that keeps the view model class. The string must match BindsModule's key name and the
 * class's real name.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NonFoodCheckoutStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static NonFoodCheckoutStep3ViewModel keepFieldType = null;

    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel";
}
