/*
 * Holds a private validity span: 14400000 ms = 4 × 3600 × 1000, four hours.
 */
package com.cysanex.fid.android.cms.data.repositories;

public final class StorePetrolRepositoryImplKt {
   private static final int VALIDITY_TIME_FOUR_HOUR = 14400000;
}
