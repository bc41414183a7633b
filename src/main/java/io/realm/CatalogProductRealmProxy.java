/*
 * Maps the CatalogProduct model onto a Realm table of 15 columns, and lets a managed instance read
 * and write its own row. The nested column-info class and the static schema describe those
 * columns. Each realmGet$/realmSet$ pair reads or writes one column through the shared proxyState,
 * which ap_ fills from the object context held in BaseRealm.i. Static helpers bring data in from a
 * JSONObject, a streaming JsonReader or plain objects (copy, copyOrUpdate, update, insert and
 * their list forms), and createDetachedCopy goes the other way. The copy, insert and detach
 * helpers take a cache map keyed by source object, so an object that has already been handled can
 * be reused instead of processed again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDescription;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogProduct;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so an instance can stand wherever a CatalogProduct is expected. It
 * implements CatalogProductRealmProxyInterface, the type the static helpers cast to when they read
 * or write fields.
 */
public class CatalogProductRealmProxy extends CatalogProduct
    implements RealmObjectProxy, io.realm.CatalogProductRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 persisted fields, so accessors can address a column
     * by a stored long. Instances come from createColumnInfo for a schema, or from copying another
     * instance through a(boolean).
     */
    static final class CatalogProductColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. The JSON, copy and insert helpers read it from the
         * realm's column info to look up rows by id.
         */
        long idIndex;
        long catalogIDIndex;
        long eanIndex;
        long nameIndex;
        long brandIndex;
        long priceIndex;
        long promoImageIndex;
        long shelfIndex;
        long pageNumIndex;
        long subshelfIndex;
        long unitPriceIndex;
        long legalInfoIndex;
        /**
         * Index of the link-list column, used with proxyState.b().d(...) to reach the row's list
         * instead of a scalar read.
         */
        long descriptionIndex;
        long isAddedToWishlistIndex;
        long endDateCatalogIndex;

        CatalogProductColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 matches the number of index fields declared here and the number of properties
            // declared in createSchemaInfo. Adding a field means changing all three.
            super(15);
            // Every index is read from the schema entry named "CatalogProduct". createSchemaInfo
            // registers that same name and getTableName returns it, so the three must stay in
            // step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogProduct");
            this.idIndex = this.a("id", objectSchemaInfo);
            this.catalogIDIndex = this.a("catalogID", objectSchemaInfo);
            this.eanIndex = this.a("ean", objectSchemaInfo);
            this.nameIndex = this.a("name", objectSchemaInfo);
            this.brandIndex = this.a("brand", objectSchemaInfo);
            this.priceIndex = this.a("price", objectSchemaInfo);
            this.promoImageIndex = this.a("promoImage", objectSchemaInfo);
            this.shelfIndex = this.a("shelf", objectSchemaInfo);
            this.pageNumIndex = this.a("pageNum", objectSchemaInfo);
            this.subshelfIndex = this.a("subshelf", objectSchemaInfo);
            this.unitPriceIndex = this.a("unitPrice", objectSchemaInfo);
            this.legalInfoIndex = this.a("legalInfo", objectSchemaInfo);
            this.descriptionIndex = this.a("description", objectSchemaInfo);
            this.isAddedToWishlistIndex = this.a("isAddedToWishlist", objectSchemaInfo);
            this.endDateCatalogIndex = this.a("endDateCatalog", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class gets the source and the mutability flag, then a(src,
         * this) copies all 15 index values across.
         */
        CatalogProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CatalogProductColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogProductColumnInfo src = (CatalogProductColumnInfo) rawSrc;
            final CatalogProductColumnInfo dst = (CatalogProductColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.catalogIDIndex = src.catalogIDIndex;
            dst.eanIndex = src.eanIndex;
            dst.nameIndex = src.nameIndex;
            dst.brandIndex = src.brandIndex;
            dst.priceIndex = src.priceIndex;
            dst.promoImageIndex = src.promoImageIndex;
            dst.shelfIndex = src.shelfIndex;
            dst.pageNumIndex = src.pageNumIndex;
            dst.subshelfIndex = src.subshelfIndex;
            dst.unitPriceIndex = src.unitPriceIndex;
            dst.legalInfoIndex = src.legalInfoIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.isAddedToWishlistIndex = src.isAddedToWishlistIndex;
            dst.endDateCatalogIndex = src.endDateCatalogIndex;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schema = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the "CatalogProduct" object with 15 properties, in the same order as fieldNames
        // and the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogProduct", 15, 0);
        // id is the only property declared with true as its second and third flags. It is the
        // column that every lookup in this class uses as the key, through columnInfo.idIndex.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("catalogID", RealmFieldType.STRING, false, false, true);
        builder.a("ean", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("brand", RealmFieldType.STRING, false, false, true);
        builder.a("price", RealmFieldType.STRING, false, false, true);
        builder.a("promoImage", RealmFieldType.STRING, false, false, true);
        builder.a("shelf", RealmFieldType.STRING, false, false, true);
        // pageNum is the only INTEGER column and isAddedToWishlist the only BOOLEAN. Every other
        // scalar property is a STRING.
        builder.a("pageNum", RealmFieldType.INTEGER, false, false, true);
        builder.a("subshelf", RealmFieldType.STRING, false, false, true);
        builder.a("unitPrice", RealmFieldType.STRING, false, false, true);
        builder.a("legalInfo", RealmFieldType.STRING, false, false, true);
        // description is a LIST property that links to the CatalogDescription object type, so its
        // entries are rows of that type rather than inline values.
        builder.a("description", RealmFieldType.LIST, "CatalogDescription");
        builder.a("isAddedToWishlist", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("endDateCatalog", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema object built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schema;
    }

    /**
     * Builds fresh column indices for the given schema. ap_ later casts the column info it
     * receives from the context to this same type.
     */
    public static CatalogProductRealmProxy.CatalogProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogProductRealmProxy.CatalogProductColumnInfo(schemaInfo);
    }

    /**
     * Same name that createSchemaInfo registers and that the column-info constructor reads.
     */
    public static String getTableName() {
        return "CatalogProduct";
    }

    /**
     * Property names in schema order. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<>(15);
        names.add("id");
        names.add("catalogID");
        names.add("ean");
        names.add("name");
        names.add("brand");
        names.add("price");
        names.add("promoImage");
        names.add("shelf");
        names.add("pageNum");
        names.add("subshelf");
        names.add("unitPrice");
        names.add("legalInfo");
        names.add("description");
        names.add("isAddedToWishlist");
        names.add("endDateCatalog");
        fieldNames = Collections.unmodifiableList(names);
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Column indices for this instance. ap_ sets this field and every accessor reads it, so an
     * accessor called before ap_ fails with a NullPointerException.
     */
    private CatalogProductRealmProxy.CatalogProductColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It stays null until ap_ runs, and ap_ does not
     * replace it once it is set.
     */
    private ProxyState<CatalogProduct> proxyState;
    /**
     * Wrapper for the description link list, built on first use and cached so that repeated
     * realmGet$description calls return the same RealmList.
     */
    private RealmList<CatalogDescription> descriptionRealmList;

    /**
     * The field has no initializer, so proxyState must already be set by the time this body runs,
     * and ap_ is the method here that assigns it. If it is still null, the g() call throws
     * NullPointerException.
     */
    CatalogProductRealmProxy() {
        proxyState.g();
    }

    @Override
    public void ap_() {
        // Returns early on a second call, so a proxy that is already linked is not relinked to
        // another context.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Throws ClassCastException if the context carries column info for another model.
        columnInfo = (CatalogProductRealmProxy.CatalogProductColumnInfo) context.c();
        proxyState = new ProxyState<CatalogProduct>(this);
        // Four values from the context are handed to the new ProxyState, in this order.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Like every getter here, this calls proxyState.a().k() before it reads, and reads by the
        // cached columnInfo index. No getter works before ap_ has run.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The key cannot be changed through this setter. When proxyState.f() is true the value is
     * ignored, and in every other case the call ends in a RealmException. A row gets its id only
     * when it is created, as copy and createOrUpdateFromJson do by passing the id to realm.a.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }
        // Primary Key
        proxyState.a().k();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$catalogID() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.catalogIDIndex);
    }

    /**
     * The setters for the non-null string columns all share this shape. When proxyState.f() is
     * true, the call does nothing if proxyState.c() is false; otherwise it writes through the
     * row's table with the row index from row.c(). When f() is false, it calls proxyState.a().k()
     * and then writes straight to the row.
     */
    @Override
    public void realmSet$catalogID(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // null is rejected in both branches, matching the non-null column. The check comes
            // after the early return, so a null passed while c() is false is dropped without an
            // exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catalogID' to null.");
            }
            row.b().a(columnInfo.catalogIDIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catalogID' to null.");
            }
            proxyState.b().a(columnInfo.catalogIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ean() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.eanIndex);
    }

    @Override
    public void realmSet$ean(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ean' to null.");
            }
            row.b().a(columnInfo.eanIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ean' to null.");
            }
            proxyState.b().a(columnInfo.eanIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$brand() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.brandIndex);
    }

    @Override
    public void realmSet$brand(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brand' to null.");
            }
            row.b().a(columnInfo.brandIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brand' to null.");
            }
            proxyState.b().a(columnInfo.brandIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.b().a(columnInfo.priceIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            proxyState.b().a(columnInfo.priceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoImage() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.promoImageIndex);
    }

    @Override
    public void realmSet$promoImage(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoImage' to null.");
            }
            row.b().a(columnInfo.promoImageIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoImage' to null.");
            }
            proxyState.b().a(columnInfo.promoImageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shelf() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.shelfIndex);
    }

    @Override
    public void realmSet$shelf(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shelf' to null.");
            }
            row.b().a(columnInfo.shelfIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shelf' to null.");
            }
            proxyState.b().a(columnInfo.shelfIndex, value);
        }
    }

    /**
     * The value read from the row is cast to int to match the model's int field.
     */
    @Override
    public int realmGet$pageNum() {
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.pageNumIndex);
    }

    /**
     * Same two-branch write as the string setters, but with no null check because an int cannot be
     * null.
     */
    @Override
    public void realmSet$pageNum(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.pageNumIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            proxyState.b().a(columnInfo.pageNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subshelf() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.subshelfIndex);
    }

    @Override
    public void realmSet$subshelf(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subshelf' to null.");
            }
            row.b().a(columnInfo.subshelfIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subshelf' to null.");
            }
            proxyState.b().a(columnInfo.subshelfIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitPrice() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.unitPriceIndex);
    }

    @Override
    public void realmSet$unitPrice(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            row.b().a(columnInfo.unitPriceIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            proxyState.b().a(columnInfo.unitPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$legalInfo() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.legalInfoIndex);
    }

    @Override
    public void realmSet$legalInfo(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'legalInfo' to null.");
            }
            row.b().a(columnInfo.legalInfoIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'legalInfo' to null.");
            }
            proxyState.b().a(columnInfo.legalInfoIndex, value);
        }
    }

    /**
     * On the first call, builds the RealmList wrapper from the row's list at descriptionIndex,
     * bound to CatalogDescription and this proxy's realm. Every later call returns that cached
     * wrapper.
     */
    @Override
    public RealmList<CatalogDescription> realmGet$description() {
        proxyState.a().k();
        // use the cached value if available
        if (descriptionRealmList != null) {
            return descriptionRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.descriptionIndex);
            descriptionRealmList = new RealmList<CatalogDescription>(CatalogDescription.class, osList, proxyState.a());
            return descriptionRealmList;
        }
    }

    /**
     * Replaces the whole description list of this row with the given items. When proxyState.f() is
     * true, the call is ignored if c() is false or if the collection from proxyState.d() contains
     * "description". Otherwise an unmanaged list is first rebuilt: each unmanaged item is passed
     * through realm.a, and null and managed items are kept as they are.
     */
    @Override
    public void realmSet$description(RealmList<CatalogDescription> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("description")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Casting to Realm throws ClassCastException if the proxy's realm is another
                // BaseRealm type.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<CatalogDescription> original = value;
                // The caller's list is left untouched. The rebuilt list is a new one, so the loop
                // below reads only from original.
                value = new RealmList<CatalogDescription>();
                for (CatalogDescription item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        // Both the rebuild path and the plain path reach this point. The row's list is fetched
        // anew here instead of reusing descriptionRealmList.
        OsList osList = proxyState.b().d(columnInfo.descriptionIndex);
        // Worked cases: a stored list of 3 and a value of 3 overwrite positions 0 to 2 one by one;
        // a stored list of 3 and a value of 2 clear the list and append 2; a null value clears the
        // list and stops.
        if (value != null && value.size() == osList.c()) {
            // Same size: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CatalogDescription linkedObject = value.get(i);
                // Each element goes through proxyState.a before its row index is read. The cast to
                // RealmObjectProxy throws ClassCastException for an element that is not a proxy,
                // unless proxyState.a rejects it first.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            // Otherwise, clear the list first.
            osList.b();
            // A null value still clears the list before returning, so setting null empties the
            // stored links instead of leaving them in place.
            if (value == null) {
                return;
            }
            // Then add all the new objects to the end.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CatalogDescription linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        }
    }

    @Override
    public boolean realmGet$isAddedToWishlist() {
        proxyState.a().k();
        // Reads the boolean column. Like pageNum, it is a primitive, so there is no null result to
        // handle.
        return (boolean) proxyState.b().h(columnInfo.isAddedToWishlistIndex);
    }

    @Override
    public void realmSet$isAddedToWishlist(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isAddedToWishlistIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            proxyState.b().a(columnInfo.isAddedToWishlistIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDateCatalog() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().l(columnInfo.endDateCatalogIndex);
    }

    @Override
    public void realmSet$endDateCatalog(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDateCatalog' to null.");
            }
            row.b().a(columnInfo.endDateCatalogIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDateCatalog' to null.");
            }
            proxyState.b().a(columnInfo.endDateCatalogIndex, value);
        }
    }

    /**
     * Writes one JSON object into the realm and returns the managed object. With update true and a
     * non-null "id" that matches a row, that row is wrapped and its fields are overwritten;
     * otherwise a new object is created, which requires an "id" key whose value may be null. Only
     * keys present in the JSON are written, so absent keys keep the row's current values.
     */
    public static CatalogProduct createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists properties that realm.a should leave out when it creates the object. Only
        // "description" is ever added, and only when the JSON carries it.
        final List<String> excludeFields = new ArrayList<String>(1);
        CatalogProductRealmProxy obj = null;
        // Only the update path looks for an existing row. With update false, a new object is
        // always created.
        if (update) {
            Table table = realm.d(CatalogProduct.class);
            long pkColumnIndex = ((CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class)).idIndex;
            long rowIndex = -1L;
            // isNull is true both for an absent id and for a JSON null, so either case leaves
            // rowIndex at -1. The creation path below then handles it, and throws if the key is
            // absent.
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getString("id"));
            }
            // -1 is taken to mean no matching row. For a match, the context is set to that row and
            // the proxy is built inside that window; f() in the finally block runs even if
            // construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(CatalogProduct.class), false, Collections.<String>emptyList());
                    obj = new CatalogProductRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // obj is still null when update was false or no row matched.
        if (obj == null) {
            // description is excluded at creation because it is filled from the JSON further down.
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("id")) {
                // An id key that is present but null is passed on as a null key rather than
                // rejected here.
                if (json.isNull("id")) {
                    obj = (CatalogProductRealmProxy) realm.a(CatalogProduct.class, null, true, excludeFields);
                } else {
                    obj = (CatalogProductRealmProxy) realm.a(CatalogProduct.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is a proxy on both paths, so every write goes through the proxy setters
        // and their null checks.
        io.realm.CatalogProductRealmProxyInterface objProxy = (io.realm.CatalogProductRealmProxyInterface) obj;
        if (json.has("catalogID")) {
            // A JSON null for a string column is passed to the setter. The setter throws
            // IllegalArgumentException for these non-null columns unless its early-return case
            // applies.
            if (json.isNull("catalogID")) {
                objProxy.realmSet$catalogID(null);
            } else {
                objProxy.realmSet$catalogID((String) json.getString("catalogID"));
            }
        }
        if (json.has("ean")) {
            if (json.isNull("ean")) {
                objProxy.realmSet$ean(null);
            } else {
                objProxy.realmSet$ean((String) json.getString("ean"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                objProxy.realmSet$brand(null);
            } else {
                objProxy.realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                objProxy.realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("promoImage")) {
            if (json.isNull("promoImage")) {
                objProxy.realmSet$promoImage(null);
            } else {
                objProxy.realmSet$promoImage((String) json.getString("promoImage"));
            }
        }
        if (json.has("shelf")) {
            if (json.isNull("shelf")) {
                objProxy.realmSet$shelf(null);
            } else {
                objProxy.realmSet$shelf((String) json.getString("shelf"));
            }
        }
        // pageNum and isAddedToWishlist are primitives, so a JSON null is rejected here before
        // their setters are reached. Fields written earlier in this method are not undone by this
        // method.
        if (json.has("pageNum")) {
            if (json.isNull("pageNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageNum' to null.");
            } else {
                // getInt follows org.json conversion rules, so a number or a numeric string is
                // accepted, and anything else throws JSONException.
                objProxy.realmSet$pageNum((int) json.getInt("pageNum"));
            }
        }
        if (json.has("subshelf")) {
            if (json.isNull("subshelf")) {
                objProxy.realmSet$subshelf(null);
            } else {
                objProxy.realmSet$subshelf((String) json.getString("subshelf"));
            }
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                objProxy.realmSet$unitPrice(null);
            } else {
                objProxy.realmSet$unitPrice((String) json.getString("unitPrice"));
            }
        }
        if (json.has("legalInfo")) {
            if (json.isNull("legalInfo")) {
                objProxy.realmSet$legalInfo(null);
            } else {
                objProxy.realmSet$legalInfo((String) json.getString("legalInfo"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                // Existing links are cleared first, so the result holds exactly the array's items
                // in order. Each element is parsed by CatalogDescriptionRealmProxy.a with the same
                // update flag.
                objProxy.realmGet$description().clear();
                JSONArray array = json.getJSONArray("description");
                for (int i = 0; i < array.length(); i++) {
                    CatalogDescription item = CatalogDescriptionRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$description().add(item);
                }
            }
        }
        if (json.has("isAddedToWishlist")) {
            if (json.isNull("isAddedToWishlist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAddedToWishlist' to null.");
            } else {
                objProxy.realmSet$isAddedToWishlist((boolean) json.getBoolean("isAddedToWishlist"));
            }
        }
        if (json.has("endDateCatalog")) {
            if (json.isNull("endDateCatalog")) {
                objProxy.realmSet$endDateCatalog(null);
            } else {
                objProxy.realmSet$endDateCatalog((String) json.getString("endDateCatalog"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new plain CatalogProduct, and passes it to realm.a only after
     * every field has been read. Unknown keys are skipped, pageNum and isAddedToWishlist reject
     * null, and id must appear, even if its value is null.
     */
    @TargetApi(11)
    public static CatalogProduct createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain CatalogProduct, not this proxy, so this class's setter checks do not
        // apply. This method itself rejects null for the primitive fields.
        CatalogProduct obj = new CatalogProduct();
        io.realm.CatalogProductRealmProxyInterface objProxy = (io.realm.CatalogProductRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the key was seen at all; a null id still counts as seen.
        boolean hasIdToSet = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token first, so the reader is positioned at the
                    // next name before the setter runs.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasIdToSet = true;
            } else if (name.equals("catalogID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catalogID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$catalogID(null);
                }
            } else if (name.equals("ean")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ean((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ean(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("brand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("promoImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoImage(null);
                }
            } else if (name.equals("shelf")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shelf((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shelf(null);
                }
            } else if (name.equals("pageNum")) {
                // The null is consumed before throwing, but the exception still aborts the read
                // with the reader inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageNum' to null.");
                } else {
                    objProxy.realmSet$pageNum((int) reader.nextInt());
                }
            } else if (name.equals("subshelf")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subshelf((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subshelf(null);
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitPrice(null);
                }
            } else if (name.equals("legalInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalInfo(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    // A fresh list is set first so that the loop can append to
                    // realmGet$description. Each call to CatalogDescriptionRealmProxy.a reads one
                    // array element from the same reader.
                    objProxy.realmSet$description(new RealmList<CatalogDescription>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CatalogDescription item = CatalogDescriptionRealmProxy.a(realm, reader);
                        objProxy.realmGet$description().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isAddedToWishlist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAddedToWishlist' to null.");
                } else {
                    objProxy.realmSet$isAddedToWishlist((boolean) reader.nextBoolean());
                }
            } else if (name.equals("endDateCatalog")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDateCatalog((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDateCatalog(null);
                }
            } else {
                // Unrecognised keys are skipped along with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace has been consumed, so a missing id is reported
        // after the whole object has been read.
        if (!hasIdToSet) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object is handed to realm.a, and that call's result is returned.
        return realm.a(obj);
    }

    /**
     * Returns a managed CatalogProduct for object. An object already attached to a realm whose o()
     * matches is returned as is, and one whose realm has a different f value is rejected.
     * Otherwise the cache is checked; with update, an existing row with the same id is wrapped and
     * overwritten via update, and in every other case copy creates a new row.
     */
    public static CatalogProduct copyOrUpdate(Realm realm, CatalogProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            // This check comes before the cache lookup, so an object from a mismatched realm fails
            // even if it is already cached.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching o() names end the call with the object itself; nothing is copied.
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one call tree returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CatalogProduct) cachedRealmObject;
        } else {
            CatalogProduct realmObject = null;
            // canUpdate starts as the caller's flag and is turned off when no row has the id,
            // which sends the object to copy below.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(CatalogProduct.class);
                long pkColumnIndex = ((CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class)).idIndex;
                // The id is read through the interface, so it works for plain and proxy objects
                // alike. The next line treats -1 as no match.
                long rowIndex = table.c(pkColumnIndex, ((io.realm.CatalogProductRealmProxyInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.i(rowIndex), realm.u().c(CatalogProduct.class), false, Collections.<String> emptyList());
                        realmObject = new CatalogProductRealmProxy();
                        // The wrapper is cached before update runs, so nested copies that reach
                        // this object again get this wrapper instead of a second one.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            // copy still receives the caller's update flag, and passes it on to the description
            // items.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the object's id and copies every other field onto it. The new
     * object is cached before any field is copied, so any nested copy that reaches this object
     * again gets the cached one instead of recursing.
     */
    public static  CatalogProduct copy(Realm realm, CatalogProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CatalogProduct) cachedRealmObject;
        } else {
            // id goes in at creation because realmSet$id on a proxy refuses to change the key. The
            // remaining arguments are false and an empty exclusion list.
            CatalogProduct realmObject = realm.a(CatalogProduct.class, ((CatalogProductRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            io.realm.CatalogProductRealmProxyInterface realmObjectSource = (io.realm.CatalogProductRealmProxyInterface) newObject;
            io.realm.CatalogProductRealmProxyInterface realmObjectCopy = (io.realm.CatalogProductRealmProxyInterface) realmObject;

            // The target is a proxy, so each setter applies its own null rules; a null string in
            // the source is rejected unless the setter returns early.
            realmObjectCopy.realmSet$catalogID(realmObjectSource.realmGet$catalogID());
            realmObjectCopy.realmSet$ean(realmObjectSource.realmGet$ean());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$brand(realmObjectSource.realmGet$brand());
            realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
            realmObjectCopy.realmSet$promoImage(realmObjectSource.realmGet$promoImage());
            realmObjectCopy.realmSet$shelf(realmObjectSource.realmGet$shelf());
            realmObjectCopy.realmSet$pageNum(realmObjectSource.realmGet$pageNum());
            realmObjectCopy.realmSet$subshelf(realmObjectSource.realmGet$subshelf());
            realmObjectCopy.realmSet$unitPrice(realmObjectSource.realmGet$unitPrice());
            realmObjectCopy.realmSet$legalInfo(realmObjectSource.realmGet$legalInfo());

            // A null source list leaves the target's list as realm.a created it. Otherwise the
            // target list is cleared and refilled in source order, each item taken from the cache
            // or copied through CatalogDescriptionRealmProxy.a with the same update flag.
            RealmList<CatalogDescription> descriptionList = realmObjectSource.realmGet$description();
            if (descriptionList != null) {
                RealmList<CatalogDescription> descriptionRealmList = realmObjectCopy.realmGet$description();
                descriptionRealmList.clear();
                for (int i = 0; i < descriptionList.size(); i++) {
                    CatalogDescription item = descriptionList.get(i);
                    CatalogDescription cacheitem = (CatalogDescription) cache.get(item);
                    if (cacheitem != null) {
                        descriptionRealmList.add(cacheitem);
                    } else {
                        descriptionRealmList.add(CatalogDescriptionRealmProxy.a(realm, (CatalogDescription) item, update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$isAddedToWishlist(realmObjectSource.realmGet$isAddedToWishlist());
            realmObjectCopy.realmSet$endDateCatalog(realmObjectSource.realmGet$endDateCatalog());
            return realmObject;
        }
    }

    /**
     * Writes one object to the table with native calls, without building a proxy, and returns its
     * row index. If the object is already attached to this realm (same o()), its existing row
     * index is returned and nothing is written.
     */
    public static long insert(Realm realm, CatalogProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null
            && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(CatalogProduct.class);
        long tableNativePtr = table.getNativePtr();
        CatalogProductRealmProxy.CatalogProductColumnInfo columnInfo = (CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CatalogProductRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        // A null id skips the lookup, so it always takes the creation path.
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, insert calls Table.a with the key, then goes
            // on to write into that row if the call returns. insertOrUpdate has no such call.
            Table.a((Object)primaryKeyValue);
        }
        // The row index is cached before the description items are inserted, so nested inserts
        // that meet this object again reuse the row.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so the column keeps whatever it held.
        // insertOrUpdate writes null instead.
        String realmGet$catalogID = ((CatalogProductRealmProxyInterface)object).realmGet$catalogID();
        if (realmGet$catalogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, realmGet$catalogID, false);
        }
        String realmGet$ean = ((CatalogProductRealmProxyInterface)object).realmGet$ean();
        if (realmGet$ean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanIndex, rowIndex, realmGet$ean, false);
        }
        String realmGet$name = ((CatalogProductRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$brand = ((CatalogProductRealmProxyInterface)object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        }
        String realmGet$price = ((CatalogProductRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$promoImage = ((CatalogProductRealmProxyInterface)object).realmGet$promoImage();
        if (realmGet$promoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoImageIndex, rowIndex, realmGet$promoImage, false);
        }
        String realmGet$shelf = ((CatalogProductRealmProxyInterface)object).realmGet$shelf();
        if (realmGet$shelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, rowIndex, realmGet$shelf, false);
        }
        // The primitive columns are always written, because the object cannot hold null for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.pageNumIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$pageNum(), false);
        String realmGet$subshelf = ((CatalogProductRealmProxyInterface)object).realmGet$subshelf();
        if (realmGet$subshelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subshelfIndex, rowIndex, realmGet$subshelf, false);
        }
        String realmGet$unitPrice = ((CatalogProductRealmProxyInterface)object).realmGet$unitPrice();
        if (realmGet$unitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
        }
        String realmGet$legalInfo = ((CatalogProductRealmProxyInterface)object).realmGet$legalInfo();
        if (realmGet$legalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, realmGet$legalInfo, false);
        }

        // Each item's row index comes from the cache, or from inserting it through
        // CatalogDescriptionRealmProxy.a, and is appended to the row's list. Nothing in this
        // branch clears the list first.
        RealmList<CatalogDescription> descriptionList = ((CatalogProductRealmProxyInterface) object).realmGet$description();
        if (descriptionList != null) {
            // The list handle is made on the row at table.i(rowIndex) only when the object has a
            // list; a null list leaves the stored links as they are.
            OsList descriptionOsList = new OsList(table.i(rowIndex), columnInfo.descriptionIndex);
            for (CatalogDescription descriptionItem : descriptionList) {
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = CatalogDescriptionRealmProxy.a(realm, descriptionItem, cache);
                }
                descriptionOsList.b(cacheItemIndexdescription);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToWishlistIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$isAddedToWishlist(), false);
        String realmGet$endDateCatalog = ((CatalogProductRealmProxyInterface)object).realmGet$endDateCatalog();
        if (realmGet$endDateCatalog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, realmGet$endDateCatalog, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as insert, but fetches the table pointer and column info
     * once for the whole iterator. Objects already present as cache keys are skipped, so an object
     * listed twice is written once. Nothing is returned; row indices are left in the cache for the
     * caller.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogProduct.class);
        long tableNativePtr = table.getNativePtr();
        CatalogProductRealmProxy.CatalogProductColumnInfo columnInfo = (CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        CatalogProduct object = null;
        while (objects.hasNext()) {
            object = (CatalogProduct) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm only records its existing row index in the cache,
                // then the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null
                    && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1;
                String primaryKeyValue = ((CatalogProductRealmProxyInterface)object).realmGet$id();
                if(primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same lookup and creation rule as insert, including the Table.a call when the id
                // already exists.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a((Object)primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$catalogID = ((CatalogProductRealmProxyInterface)object).realmGet$catalogID();
                if (realmGet$catalogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, realmGet$catalogID, false);
                }
                String realmGet$ean = ((CatalogProductRealmProxyInterface)object).realmGet$ean();
                if (realmGet$ean != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eanIndex, rowIndex, realmGet$ean, false);
                }
                String realmGet$name = ((CatalogProductRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$brand = ((CatalogProductRealmProxyInterface)object).realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
                }
                String realmGet$price = ((CatalogProductRealmProxyInterface)object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$promoImage = ((CatalogProductRealmProxyInterface)object).realmGet$promoImage();
                if (realmGet$promoImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoImageIndex, rowIndex, realmGet$promoImage, false);
                }
                String realmGet$shelf = ((CatalogProductRealmProxyInterface)object).realmGet$shelf();
                if (realmGet$shelf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, rowIndex, realmGet$shelf, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNumIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$pageNum(), false);
                String realmGet$subshelf = ((CatalogProductRealmProxyInterface)object).realmGet$subshelf();
                if (realmGet$subshelf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subshelfIndex, rowIndex, realmGet$subshelf, false);
                }
                String realmGet$unitPrice = ((CatalogProductRealmProxyInterface)object).realmGet$unitPrice();
                if (realmGet$unitPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
                }
                String realmGet$legalInfo = ((CatalogProductRealmProxyInterface)object).realmGet$legalInfo();
                if (realmGet$legalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, realmGet$legalInfo, false);
                }

                RealmList<CatalogDescription> descriptionList = ((CatalogProductRealmProxyInterface) object).realmGet$description();
                if (descriptionList != null) {
                    OsList descriptionOsList = new OsList(table.i(rowIndex), columnInfo.descriptionIndex);
                    for (CatalogDescription descriptionItem : descriptionList) {
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = CatalogDescriptionRealmProxy.a(realm, descriptionItem, cache);
                        }
                        descriptionOsList.b(cacheItemIndexdescription);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToWishlistIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$isAddedToWishlist(), false);
                String realmGet$endDateCatalog = ((CatalogProductRealmProxyInterface)object).realmGet$endDateCatalog();
                if (realmGet$endDateCatalog != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, realmGet$endDateCatalog, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten in place, null strings are
     * written as null, and the description list is made to match the object's list.
     */
    public static long insertOrUpdate(Realm realm, CatalogProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null
            && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(CatalogProduct.class);
        long tableNativePtr = table.getNativePtr();
        CatalogProductRealmProxy.CatalogProductColumnInfo columnInfo = (CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CatalogProductRealmProxyInterface) object).realmGet$id() ;
        long rowIndex = -1;
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert there is no else branch: a found row is simply reused.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$catalogID = ((CatalogProductRealmProxyInterface)object).realmGet$catalogID();
        if (realmGet$catalogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, realmGet$catalogID, false);
        } else {
            // Writing null explicitly makes the stored row match the object field by field,
            // instead of keeping the old value as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, false);
        }
        String realmGet$ean = ((CatalogProductRealmProxyInterface)object).realmGet$ean();
        if (realmGet$ean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanIndex, rowIndex, realmGet$ean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eanIndex, rowIndex, false);
        }
        String realmGet$name = ((CatalogProductRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$brand = ((CatalogProductRealmProxyInterface)object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
        }
        String realmGet$price = ((CatalogProductRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$promoImage = ((CatalogProductRealmProxyInterface)object).realmGet$promoImage();
        if (realmGet$promoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoImageIndex, rowIndex, realmGet$promoImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoImageIndex, rowIndex, false);
        }
        String realmGet$shelf = ((CatalogProductRealmProxyInterface)object).realmGet$shelf();
        if (realmGet$shelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, rowIndex, realmGet$shelf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shelfIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageNumIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$pageNum(), false);
        String realmGet$subshelf = ((CatalogProductRealmProxyInterface)object).realmGet$subshelf();
        if (realmGet$subshelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subshelfIndex, rowIndex, realmGet$subshelf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subshelfIndex, rowIndex, false);
        }
        String realmGet$unitPrice = ((CatalogProductRealmProxyInterface)object).realmGet$unitPrice();
        if (realmGet$unitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
        }
        String realmGet$legalInfo = ((CatalogProductRealmProxyInterface)object).realmGet$legalInfo();
        if (realmGet$legalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, realmGet$legalInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, false);
        }

        // Unlike insert, the list handle is made before the source is checked, so a null source
        // list clears the stored links.
        OsList descriptionOsList = new OsList(table.i(rowIndex), columnInfo.descriptionIndex);
        RealmList<CatalogDescription> descriptionList = ((CatalogProductRealmProxyInterface) object).realmGet$description();
        // Same-size lists are overwritten position by position; any other size, or a null source,
        // clears the list first and then appends. For example, a stored list of 2 and a new list
        // of 5 give a clear and 5 appends. Nested items go through CatalogDescriptionRealmProxy.b.
        if (descriptionList != null && descriptionList.size() == descriptionOsList.c()) {
            // Same size: set each element in place.
            int objects = descriptionList.size();
            for (int i = 0; i < objects; i++) {
                CatalogDescription descriptionItem = descriptionList.get(i);
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = CatalogDescriptionRealmProxy.b(realm, descriptionItem, cache);
                }
                descriptionOsList.b(i, cacheItemIndexdescription);
            }
        } else {
            descriptionOsList.b();
            if (descriptionList != null) {
                for (CatalogDescription descriptionItem : descriptionList) {
                    Long cacheItemIndexdescription = cache.get(descriptionItem);
                    if (cacheItemIndexdescription == null) {
                        cacheItemIndexdescription = CatalogDescriptionRealmProxy.b(realm, descriptionItem, cache);
                    }
                    descriptionOsList.b(cacheItemIndexdescription);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToWishlistIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$isAddedToWishlist(), false);
        String realmGet$endDateCatalog = ((CatalogProductRealmProxyInterface)object).realmGet$endDateCatalog();
        if (realmGet$endDateCatalog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, realmGet$endDateCatalog, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as
     * insertList. Column info and the table pointer are read once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogProduct.class);
        long tableNativePtr = table.getNativePtr();
        CatalogProductRealmProxy.CatalogProductColumnInfo columnInfo = (CatalogProductRealmProxy.CatalogProductColumnInfo) realm.u().c(CatalogProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        CatalogProduct object = null;
        while (objects.hasNext()) {
            object = (CatalogProduct) objects.next();
            // Keys already present are skipped, so repeated objects, and objects written earlier
            // through a shared cache, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null
                    && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1;
                String primaryKeyValue = ((CatalogProductRealmProxyInterface) object).realmGet$id() ;
                if(primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$catalogID = ((CatalogProductRealmProxyInterface)object).realmGet$catalogID();
                if (realmGet$catalogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, realmGet$catalogID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.catalogIDIndex, rowIndex, false);
                }
                String realmGet$ean = ((CatalogProductRealmProxyInterface)object).realmGet$ean();
                if (realmGet$ean != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eanIndex, rowIndex, realmGet$ean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eanIndex, rowIndex, false);
                }
                String realmGet$name = ((CatalogProductRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$brand = ((CatalogProductRealmProxyInterface)object).realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
                }
                String realmGet$price = ((CatalogProductRealmProxyInterface)object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$promoImage = ((CatalogProductRealmProxyInterface)object).realmGet$promoImage();
                if (realmGet$promoImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promoImageIndex, rowIndex, realmGet$promoImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promoImageIndex, rowIndex, false);
                }
                String realmGet$shelf = ((CatalogProductRealmProxyInterface)object).realmGet$shelf();
                if (realmGet$shelf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, rowIndex, realmGet$shelf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shelfIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNumIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$pageNum(), false);
                String realmGet$subshelf = ((CatalogProductRealmProxyInterface)object).realmGet$subshelf();
                if (realmGet$subshelf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subshelfIndex, rowIndex, realmGet$subshelf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subshelfIndex, rowIndex, false);
                }
                String realmGet$unitPrice = ((CatalogProductRealmProxyInterface)object).realmGet$unitPrice();
                if (realmGet$unitPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
                }
                String realmGet$legalInfo = ((CatalogProductRealmProxyInterface)object).realmGet$legalInfo();
                if (realmGet$legalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, realmGet$legalInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalInfoIndex, rowIndex, false);
                }

                OsList descriptionOsList = new OsList(table.i(rowIndex), columnInfo.descriptionIndex);
                RealmList<CatalogDescription> descriptionList = ((CatalogProductRealmProxyInterface) object).realmGet$description();
                if (descriptionList != null && descriptionList.size() == descriptionOsList.c()) {
                    // Same size: set each element in place.
                    int size = descriptionList.size();
                    for (int i = 0; i < size; i++) {
                        CatalogDescription descriptionItem = descriptionList.get(i);
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = CatalogDescriptionRealmProxy.b(realm, descriptionItem, cache);
                        }
                        descriptionOsList.b(i, cacheItemIndexdescription);
                    }
                } else {
                    descriptionOsList.b();
                    if (descriptionList != null) {
                        for (CatalogDescription descriptionItem : descriptionList) {
                            Long cacheItemIndexdescription = cache.get(descriptionItem);
                            if (cacheItemIndexdescription == null) {
                                cacheItemIndexdescription = CatalogDescriptionRealmProxy.b(realm, descriptionItem, cache);
                            }
                            descriptionOsList.b(cacheItemIndexdescription);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToWishlistIndex, rowIndex, ((CatalogProductRealmProxyInterface)object).realmGet$isAddedToWishlist(), false);
                String realmGet$endDateCatalog = ((CatalogProductRealmProxyInterface)object).realmGet$endDateCatalog();
                if (realmGet$endDateCatalog != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, realmGet$endDateCatalog, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateCatalogIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following description links down to maxDepth.
     * The cache maps each managed object to its copy and the depth it was made at, so a shared
     * object gets one copy. A null input, or a depth past maxDepth, yields null.
     */
    public static CatalogProduct createDetachedCopy(CatalogProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CatalogProduct unmanagedObject;
        // New copies are cached before their fields are filled, so a link that leads back to this
        // object during the description copy finds it.
        if (cachedObject == null) {
            unmanagedObject = new CatalogProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy made at depth d is reused as it is when reached at depth d or
                // deeper. Reached shallower, it is refilled: one made at depth 2 with maxDepth 3
                // had its descriptions copied at depth 3. Reached again at depth 0, its depth
                // becomes 0 and its descriptions are copied again at depth 1, so they may go
                // further down.
                return (CatalogProduct) cachedObject.b;
            } else {
                unmanagedObject = (CatalogProduct) cachedObject.b;
                // Storing the smaller depth now means a later visit at this same depth takes the
                // reuse branch.
                cachedObject.a = currentDepth;
            }
        }
        io.realm.CatalogProductRealmProxyInterface unmanagedCopy = (io.realm.CatalogProductRealmProxyInterface) unmanagedObject;
        io.realm.CatalogProductRealmProxyInterface realmSource = (io.realm.CatalogProductRealmProxyInterface) realmObject;
        // The target is a plain object created above, so its id can be set through the setter; the
        // proxy's key guard is not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$catalogID(realmSource.realmGet$catalogID());
        unmanagedCopy.realmSet$ean(realmSource.realmGet$ean());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$brand(realmSource.realmGet$brand());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$promoImage(realmSource.realmGet$promoImage());
        unmanagedCopy.realmSet$shelf(realmSource.realmGet$shelf());
        unmanagedCopy.realmSet$pageNum(realmSource.realmGet$pageNum());
        unmanagedCopy.realmSet$subshelf(realmSource.realmGet$subshelf());
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        unmanagedCopy.realmSet$legalInfo(realmSource.realmGet$legalInfo());

        // Deep copy of description
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null. Below maxDepth the list is always a new
            // RealmList, even when empty, so a null list marks where the copy stopped.
            unmanagedCopy.realmSet$description(null);
        } else {
            RealmList<CatalogDescription> managedlistdescription = realmSource.realmGet$description();
            RealmList<CatalogDescription> unmanagedlistdescription = new RealmList<CatalogDescription>();
            unmanagedCopy.realmSet$description(unmanagedlistdescription);
            // Each description element is copied one level deeper through the same cache, so the
            // depth check applies to it too.
            int nextDepth = currentDepth + 1;
            int size = managedlistdescription.size();
            for (int i = 0; i < size; i++) {
                CatalogDescription item = CatalogDescriptionRealmProxy.a(managedlistdescription.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdescription.add(item);
            }
        }

        unmanagedCopy.realmSet$isAddedToWishlist(realmSource.realmGet$isAddedToWishlist());
        unmanagedCopy.realmSet$endDateCatalog(realmSource.realmGet$endDateCatalog());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed target with the values of newObject, and
     * returns the target. id is not touched, since the row was found by it. Nested descriptions
     * come from the cache first, and otherwise from CatalogDescriptionRealmProxy.a with update
     * true.
     */
    static CatalogProduct update(Realm realm, CatalogProduct realmObject, CatalogProduct newObject, Map<RealmModel, RealmObjectProxy> cache) {
        io.realm.CatalogProductRealmProxyInterface realmObjectTarget = (io.realm.CatalogProductRealmProxyInterface) realmObject;
        io.realm.CatalogProductRealmProxyInterface realmObjectSource = (io.realm.CatalogProductRealmProxyInterface) newObject;
        // Each setter on the managed target applies its own null rules, so a null string in
        // newObject is rejected unless the setter's early return applies.
        realmObjectTarget.realmSet$catalogID(realmObjectSource.realmGet$catalogID());
        realmObjectTarget.realmSet$ean(realmObjectSource.realmGet$ean());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$brand(realmObjectSource.realmGet$brand());
        realmObjectTarget.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectTarget.realmSet$promoImage(realmObjectSource.realmGet$promoImage());
        realmObjectTarget.realmSet$shelf(realmObjectSource.realmGet$shelf());
        realmObjectTarget.realmSet$pageNum(realmObjectSource.realmGet$pageNum());
        realmObjectTarget.realmSet$subshelf(realmObjectSource.realmGet$subshelf());
        realmObjectTarget.realmSet$unitPrice(realmObjectSource.realmGet$unitPrice());
        realmObjectTarget.realmSet$legalInfo(realmObjectSource.realmGet$legalInfo());
        RealmList<CatalogDescription> descriptionList = realmObjectSource.realmGet$description();
        RealmList<CatalogDescription> descriptionRealmList = realmObjectTarget.realmGet$description();
        // Equal sizes are updated with set, position by position: a target of 4 and a source of 4
        // give four set calls and no clear. A null source, or any other size, clears the target
        // and refills it.
        if (descriptionList != null && descriptionList.size() == descriptionRealmList.size()) {
            int objects = descriptionList.size();
            for (int i = 0; i < objects; i++) {
                CatalogDescription descriptionItem = descriptionList.get(i);
                CatalogDescription cacheitemdescription = (CatalogDescription) cache.get(descriptionItem);
                if (cacheitemdescription != null) {
                    descriptionRealmList.set(i, cacheitemdescription);
                } else {
                    descriptionRealmList.set(i, CatalogDescriptionRealmProxy.a(realm, (CatalogDescription) descriptionItem, true, cache));
                }
            }
        } else {
            // clear runs even when the source list is null, so a null source leaves the target
            // with no descriptions.
            descriptionRealmList.clear();
            if (descriptionList != null) {
                for (int i = 0; i < descriptionList.size(); i++) {
                    CatalogDescription descriptionItem = descriptionList.get(i);
                    CatalogDescription cacheitemdescription = (CatalogDescription) cache.get(descriptionItem);
                    if (cacheitemdescription != null) {
                        descriptionRealmList.add(cacheitemdescription);
                    } else {
                        descriptionRealmList.add(CatalogDescriptionRealmProxy.a(realm, (CatalogDescription) descriptionItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$isAddedToWishlist(realmObjectSource.realmGet$isAddedToWishlist());
        realmObjectTarget.realmSet$endDateCatalog(realmObjectSource.realmGet$endDateCatalog());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, and then reads no field.
     * Otherwise every field appears as {name:value} in schema order inside "CatalogProduct =
     * proxy[...]", for example "CatalogProduct = proxy[{id:p1},{catalogID:c9},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogProduct = proxy[");        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{catalogID:");
        stringBuilder.append(realmGet$catalogID());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{ean:");
        stringBuilder.append(realmGet$ean());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{promoImage:");
        stringBuilder.append(realmGet$promoImage());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{shelf:");
        stringBuilder.append(realmGet$shelf());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{pageNum:");
        stringBuilder.append(realmGet$pageNum());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{subshelf:");
        stringBuilder.append(realmGet$subshelf());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{legalInfo:");
        stringBuilder.append(realmGet$legalInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{description:");
        // The description list is shown by size only, for example
        // "RealmList<CatalogDescription>[3]", and not by its items.
        stringBuilder.append("RealmList<CatalogDescription>[").append(realmGet$description().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{isAddedToWishlist:");
        stringBuilder.append(realmGet$isAddedToWishlist());
        stringBuilder.append("}");
        stringBuilder.append(",");        stringBuilder.append("{endDateCatalog:");
        stringBuilder.append(realmGet$endDateCatalog());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other code access to this object's ProxyState; it is null until
     * ap_ has run.
     */
    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    /**
     * Hashes the realm name from o(), the table name and the row index, the same three values that
     * equals compares, so equal proxies hash alike. Field values play no part, so changing a field
     * does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 4294967299 (2^32 + 3), the shift gives 1,
        // and 4294967299 ^ 1 = 4294967298, whose int cast is 2. With both names null and index 5,
        // the steps give 527, then 16337, then 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: equal realm
     * names, equal table names and the same row index. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain CatalogProduct is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CatalogProductRealmProxy aCatalogProduct = (CatalogProductRealmProxy)o;

        String realmName = proxyState.a().o();
        String otherRealmName = aCatalogProduct.proxyState.a().o();
        // Null-safe comparison: two null names match, while one null and one non-null name do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aCatalogProduct.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same row index in the same realm and table means the same stored object.
        if (proxyState.b().c() != aCatalogProduct.proxyState.b().c()) return false;

        return true;
    }

}
