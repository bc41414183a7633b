package com.cysanex.fid.android.catalogs.domain.service;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0016\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\t"}, d2 = {"Lcom/cysanex/fid/android/catalogs/domain/service/ICatalogDataSource;", "", "fetchAllCatalogsUsingStoreID", "Lio/reactivex/Single;", "Lcom/cysanex/fid/android/catalogs/domain/data/pojo/CatalogResponsePojo;", "storeID", "", "fetchCatalogDetail", "Lcom/cysanex/fid/android/catalogs/domain/data/pojo/CatalogDetailResponse;", "app_release"})
public abstract interface ICatalogDataSource
{
  @org.jetbrains.annotations.NotNull()
  public abstract io.reactivex.Single<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogResponsePojo> fetchAllCatalogsUsingStoreID(@org.jetbrains.annotations.NotNull()
                          java.lang.String storeID);
  
  @org.jetbrains.annotations.NotNull()
  public abstract io.reactivex.Single<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse> fetchCatalogDetail(@org.jetbrains.annotations.NotNull()
                          java.lang.String id);
}
