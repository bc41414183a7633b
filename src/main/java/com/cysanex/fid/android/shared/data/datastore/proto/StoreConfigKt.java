/*
 * String constants giving the file names of four proto DataStore files, each ending in .pb.
 */
package com.cysanex.fid.android.shared.data.datastore.proto;

import org.jetbrains.annotations.NotNull;

public final class StoreConfigKt {

    @NotNull
    public static final String PROTO_CATALOGS_FAVORITE_PRODUCTS_FILE_NAME = "catalogs_favorite_products_lot3.pb";

    @NotNull
    public static final String PROTO_MEMOS_FILE_NAME = "memoslist.pb";

    @NotNull
    public static final String PROTO_SLOT_FILE_NAME = "slot.pb";

    @NotNull
    public static final String PROTO_USER_FILE_NAME = "user.pb";
}
