/*
 * File names of persisted protocol-buffer stores, kept as constants so every reader and writer of
 * a store opens the same file.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;

public final class FileNames
{
    @NotNull
    public static final String CATALOGS_FAVORITE_FILE = "catalogs_favorite_products_lot3.pb";
    @NotNull
    public static final String USER_FILE = "user.pb";
    @NotNull
    public static final String SLOT_FILE = "slot.pb";
    @NotNull
    public static final String MEMOS_LIST_FILE = "memoslist.pb";
}
