package com.cysanex.fid.android.catalogs.domain.service;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010$\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J.\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\u0014\b\u0001\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\bH'J$\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u00032\u0014\b\u0001\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\bH'\u00a8\u0006\u000b"}, d2 = {"Lcom/cysanex/fid/android/catalogs/domain/service/ICatalogApiService;", "", "getCatalogDetails", "Lio/reactivex/Single;", "Lcom/cysanex/fid/android/catalogs/domain/data/pojo/CatalogDetailResponse;", "id", "", "headerMap", "", "getCatalogs", "Lcom/cysanex/fid/android/catalogs/domain/data/pojo/CatalogResponsePojo;", "app_release"})
public abstract interface ICatalogApiService
{
  @org.jetbrains.annotations.NotNull()
  @retrofit2.http.GET(value="services/SERVICE_ID_PLACEHOLDER/catalogs")
  public abstract io.reactivex.Single<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogResponsePojo> getCatalogs(@org.jetbrains.annotations.NotNull()
                          @retrofit2.http.HeaderMap()
                          java.util.Map<java.lang.String, java.lang.String> headerMap);
  
  @org.jetbrains.annotations.NotNull()
  @retrofit2.http.GET(value="services/SERVICE_ID_PLACEHOLDER/catalog/{id}")
  public abstract io.reactivex.Single<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse> getCatalogDetails(@org.jetbrains.annotations.NotNull()
                          @retrofit2.http.Path(value="id")
                          java.lang.String id, @org.jetbrains.annotations.NotNull()
                          @retrofit2.http.HeaderMap()
                          java.util.Map<java.lang.String, java.lang.String> headerMap);
}
