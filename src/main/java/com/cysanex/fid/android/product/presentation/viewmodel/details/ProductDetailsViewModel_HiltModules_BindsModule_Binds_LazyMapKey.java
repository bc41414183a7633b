/*
 * Keeps the view model's fully qualified class name as the string behind the BindsModule lazy
 * class key, with a typed field that keeps the named class referenced.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static ProductDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel";
}
