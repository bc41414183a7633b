package com.cysanex.fid.android.ecommerce.product.domain.data.dao;

import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\"\u0010\u0010\0\u001a\u0004\u0018\u00010\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002", d2 = {"TAG", "", "app_release"})
public final class SearchDaoKt
{
    static final String TAG = Reflection.getOrCreateKotlinClass(SearchDao.class).getSimpleName();

}
