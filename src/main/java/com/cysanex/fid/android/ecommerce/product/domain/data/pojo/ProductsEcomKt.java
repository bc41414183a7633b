package com.cysanex.fid.android.ecommerce.product.domain.data.pojo;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"BIO", "", "DEPARTMENTS", "MARQUE", "PROMO", "app_release"})
public final class ProductsEcomKt
{
    public static final String BIO = "bio";
    public static final String DEPARTMENTS = "affiner par rayon";
    public static final String MARQUE = "marque";
    public static final String PROMO = "promo";
}
