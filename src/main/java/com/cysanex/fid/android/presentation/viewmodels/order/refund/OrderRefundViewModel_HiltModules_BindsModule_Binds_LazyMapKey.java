/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key for
 * BindsModule's map entry.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderRefundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel";

    /**
     * A typed field that keeps OrderRefundViewModel referenced from this key class.
     */
    @KeepFieldType
    static OrderRefundViewModel keepFieldType;
}
