package com.cysanex.fid.android.cms.presentation.models;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface CmsCarouselModel {
   @k_2
   String getAlt();

   @NotNull
   String getContentId();

   @NotNull
   String getCreativeSlot();

   @k_2
   String getUrlImage();
}
