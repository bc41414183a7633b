package com.cysanex.fid.android.shoppinglist.domain.data.pojo;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"
        , d2 = {"Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ListProduct;", "Ljava/io/Serializable;"
        , "app_release"})
public interface ListProduct extends Serializable {
}
