/*
 * Holds the view model's class name as the lazy class key for KeyModule's key-set entry, matching
 * the key used for BindsModule.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderRefundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel";

    @KeepFieldType
    static OrderRefundViewModel keepFieldType;
}
