/*
 * Provides Realm-backed storage for catalog detail responses and their products through a single
 * DAO object shared by the whole app. The companion's init must run first, because it builds the
 * RealmConfiguration that every later getRealmDefaultInstance call reads. Write methods run their
 * changes inside executeTransaction. Read methods hand back copyFromRealm copies, which stay
 * usable after the Realm instance is closed in each finally block. Any OneAppApiException raised
 * inside a method is rethrown as a new one with the DBError code, while other exceptions pass
 * through unchanged.
 */
package com.cysanex.fid.android.catalogs.domain.data.dao

import android.content.Context
import com.cysanex.fid.android.catalogs.domain.CatalogListMigration
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogArea
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogBaseObject
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogProduct
import com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo
import com.cysanex.fid.android.catalogs.domain.data.pojo.PagePojo
import com.cysanex.fid.android.utils.OneAppApiException
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults

open class CatalogListDao : ICatalogListDAO{
    companion object {
        private const val DB_NAME = "CatalogListDB.realm"
        private const val DB_VERSION = 1L
        /**
         * Assigned only in init, so reading it earlier throws UninitializedPropertyAccessException
         * from any DAO method.
         */
        private lateinit var REALM_CONFIG :  RealmConfiguration
        /**
         * Created eagerly when the companion loads, so init and getInstance both return this same
         * object.
         */
        private  var mInstance: CatalogListDao = CatalogListDao()

        /**
         * Opens a Realm instance for the calling thread using the configuration built in init.
         */
        private fun getRealmDefaultInstance(): Realm {
            return Realm.getInstance(REALM_CONFIG)
        }
        /**
         * Initializes Realm and sets up the catalog database configuration
         * @param context application reference
         * @return the ICatalogListDAO singleton instance
         */
        @Synchronized
        fun init(context: Context): ICatalogListDAO {
            // Realm.init must precede building the configuration and opening any Realm.
            Realm.init(context)
            REALM_CONFIG = RealmConfiguration.Builder()
                    .name(DB_NAME)
                    .schemaVersion(DB_VERSION)
                    .modules(CatalogListRealmModule())
                    .migration(CatalogListMigration())
                    .deleteRealmIfMigrationNeeded()
                    .build()
            // Also registering the configuration as the default means Realm.getDefaultInstance
            // elsewhere opens this same catalog file.
            Realm.setDefaultConfiguration(REALM_CONFIG)

            return mInstance
        }


        /**
         * @return the ICatalogListDAO singleton instance
         */
        @Synchronized
        fun getInstance(): ICatalogListDAO {
            return mInstance
        }
    }
    override fun clearDatabase() {
        val db = getRealmDefaultInstance()
        try {
            // All six deletes share one transaction, so the tables are cleared together or not at
            // all.
            db.executeTransaction { realm ->
                realm.delete(CatalogProduct::class.java)
                realm.delete(CatalogDetailResponse::class.java)
                realm.delete(CatalogDetailHeaderPojo::class.java)
                realm.delete(DoublePagesPojo::class.java)
                realm.delete(PagePojo::class.java)
                realm.delete(CatalogArea::class.java)
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so callers cannot tell whether the clear
            // succeeded.
            e.printStackTrace()
        } finally {
            db.close()
        }
    }


    override fun getCatalogDetail(id: String): CatalogDetailResponse? {
        val db = getRealmDefaultInstance()
        try {
            // The id is parsed as a number, so "42" matches key 42, while "abc" throws
            // NumberFormatException and is turned into a DBError below.
            var results = db.where(CatalogDetailResponse::class.java).equalTo("idCatalogDetailResponse", id.toLong()).findFirst()
            if (results == null)
                // Returns null when no catalog has that id.
                return results
            // Detached copy, so the caller can keep reading it after db.close in the finally
            // block.
            return db.copyFromRealm(results)
        } catch (e: NumberFormatException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            db.close()
        }
    }

    override fun getAllProducts(): ArrayList<CatalogBaseObject> {
        // Stays empty when the table holds no products, so callers get an empty list rather than
        // null.
        val mList = ArrayList<CatalogBaseObject>()
        try {
            var allItems: RealmResults<CatalogProduct> = getRealmDefaultInstance().where(CatalogProduct::class.java).findAll()
            if (allItems != null) {
                mList.addAll(getRealmDefaultInstance().copyFromRealm<CatalogProduct>(allItems))
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
        return mList
    }

    override fun getAllProductsInWishlist(): ArrayList<CatalogBaseObject> {
        val mList = ArrayList<CatalogBaseObject>()
        try {
            // Only products whose wishlist flag is true are copied out.
            var allItems: RealmResults<CatalogProduct> = getRealmDefaultInstance().where(CatalogProduct::class.java).equalTo("isAddedToWishlist", true).findAll()
            if (allItems != null) {
                mList.addAll(getRealmDefaultInstance().copyFromRealm<CatalogProduct>(allItems))
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
        return mList
    }


    override fun searchProductsWithQuery(idCatalog: String, query: String): ArrayList<CatalogBaseObject> {
        val mList = ArrayList<CatalogBaseObject>()
        val db = getRealmDefaultInstance()
        try {
            // Conditions chained in a Realm query are ANDed, so a product matches only if its
            // catalogID equals idCatalog and both its name and its brand contain the query,
            // ignoring case. For example, query "co" matches name "Cola" with brand "Coca", but
            // not name "Cola" with brand "Pepsi".
            val allItems: RealmResults<CatalogProduct> = db.where(CatalogProduct::class.java).equalTo("catalogID", idCatalog).beginGroup().contains("name", query, io.realm.Case.INSENSITIVE).endGroup().contains("brand", query, io.realm.Case.INSENSITIVE).findAll()

            if (allItems != null) {
                mList.addAll(db.copyFromRealm<CatalogProduct>(allItems))
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            db.close()
        }
        return mList
    }




    override fun storeOrUpdateCatalog(catalogResponsePojo: CatalogDetailResponse) {
       try {
            // Without a catalog header there is no id to key the record by, so nothing is saved
            // and no error is raised.
            if (catalogResponsePojo.getCatalogPojo() != null && catalogResponsePojo.getCatalogPojo().getCatalogHeader() != null) {
                // The response and its inner catalog both take the header id, so storing the same
                // catalog again replaces the earlier record instead of adding a second one.
                catalogResponsePojo.setIdCatalogDetailResponse(catalogResponsePojo.getCatalogPojo().getCatalogHeader().getId().toInt())
                catalogResponsePojo.getCatalogPojo().setId(catalogResponsePojo.getCatalogPojo().getCatalogHeader().getId().toInt())
                // The save time in milliseconds records when this copy was last written.
                catalogResponsePojo.setDateOfSave(System.currentTimeMillis())
                // copyToRealmOrUpdate writes the whole object graph as an upsert keyed by the
                // primary key.
                getRealmDefaultInstance().executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(catalogResponsePojo)
                }
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
    }


    override fun addProductToWishlist(id: String, endDateCatalog :String) {
        try {
            // The product is looked up outside the transaction, and its setters only write once
            // the transaction below is open.
            var product = getRealmDefaultInstance().where(CatalogProduct::class.java).equalTo("id", id).findFirst()
            getRealmDefaultInstance().executeTransaction({ realm ->
                if (product != null) {
                    product.setAddedToWishlist(true)
                    product.setEndDateCatalog( endDateCatalog)
                    // If no product has this id, the block does nothing and no error is raised.
                    realm.copyToRealmOrUpdate(product as CatalogProduct)
                }
            })
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
    }


    override fun removeProductFrom(id: String) {
        val db = getRealmDefaultInstance()
        try {
            db.executeTransaction({ realm ->
                var product = realm.where(CatalogProduct::class.java).equalTo("id", id).findFirst();
                if (product != null) {
                    product.setAddedToWishlist(false)
                }
            })
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            db.close()
        }
    }

    override fun getProductByID(id: String): CatalogBaseObject {
        try{
            // Matches on the product's id field. That field is a String here, unlike the numeric
            // id used for catalog details.
            var product = getRealmDefaultInstance().where(CatalogProduct::class.java).equalTo("id", id).findFirst();
            if (product != null) {
                return getRealmDefaultInstance().copyFromRealm(product)
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
        // When no product matches, a new, unsaved CatalogProduct is returned, so this method never
        // returns null.
        return CatalogProduct()
    }

    override fun getAllProducts(id: String): ArrayList<CatalogBaseObject>? {
        val mList = ArrayList<CatalogBaseObject>()
        try {
            // This read runs inside a write transaction, and the list is filled from within the
            // block before the method returns it.
            getRealmDefaultInstance().executeTransaction {

                // Selects only the products whose catalogID equals the given id.
                var allItems: RealmResults<CatalogProduct> = getRealmDefaultInstance().where(CatalogProduct::class.java).equalTo("catalogID", id).findAll()
                if (allItems != null) {
                    mList.addAll(getRealmDefaultInstance().copyFromRealm<CatalogProduct>(allItems))
                }
            }
        } catch (e: OneAppApiException) {
            throw OneAppApiException(OneAppApiException.OneAppApiExceptionCode.DBError)
        } finally {
            getRealmDefaultInstance().close()
        }
        // The list is never null despite the nullable return type, and it is empty when the
        // catalog has no products.
        return mList
    }

}
