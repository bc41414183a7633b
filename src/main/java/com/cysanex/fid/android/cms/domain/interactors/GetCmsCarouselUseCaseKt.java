/*
 * Holds two private integer constants that only this class can read.
 */
package com.cysanex.fid.android.cms.domain.interactors;

public final class GetCmsCarouselUseCaseKt {
    private static final int CMS_BOTTOM_CAROUSEL = 1;
    private static final int CMS_TOP_CAROUSEL = 2;
}
