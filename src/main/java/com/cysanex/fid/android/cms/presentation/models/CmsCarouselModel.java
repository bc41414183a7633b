/*
 * Read-only carousel entry: content id and creative slot are non-null, while image URL and alt
 * text may be absent.
 */
package com.cysanex.fid.android.cms.presentation.models;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface CmsCarouselModel {
   @Nullable
   String getAlt();

   @NotNull
   String getContentId();

   @NotNull
   String getCreativeSlot();

   @Nullable
   String getUrlImage();
}
