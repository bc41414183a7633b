/*
 * Holds one customer service phone number as a compile-time string constant.
 */
package com.cysanex.fid.android.shared.util;

import org.jetbrains.annotations.NotNull;

public final class CustomerServiceNumbers {
    @NotNull
    public static final String CUSTOMER_SERVICE_PHONE = "0000-000-0";
}
