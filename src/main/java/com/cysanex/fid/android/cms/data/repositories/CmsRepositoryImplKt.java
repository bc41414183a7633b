/*
 * Holds only a private file-name constant, loyalty_cgu.json, and no methods.
 */
package com.cysanex.fid.android.cms.data.repositories;

import org.jetbrains.annotations.NotNull;

public final class CmsRepositoryImplKt {
   @NotNull
   private static final String LOYALTY_CGU_FILE_NAME = "loyalty_cgu.json";
}
