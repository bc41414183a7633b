/*
 * Same holder as the BindsModule key, but for the KeyModule entry: the class name string and the
 * typed field let the key-set entry name ProductDetailsViewModel without loading the class up
 * front.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static ProductDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel";
}
