/*
 * Describes a tag by a non-null group and a non-null name.
 */
package com.cysanex.fid.android.tracking;

import org.jetbrains.annotations.NotNull;

public interface UserTag {

    @NotNull
    String getTagGroup();

    @NotNull
    String getTagName();

}
