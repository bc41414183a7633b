/*
 * Maps the CatalogDetailResponse model onto a Realm table with three columns: the integer primary
 * key idCatalogDetailResponse, a link catalogPojo to a CatalogDetailHeaderPojo row, and the
 * non-nullable integer dateOfSave. Static helpers build the schema and column indexes, create or
 * update rows from a JSONObject or a streaming JsonReader, copy unmanaged objects in, make
 * detached copies out, and bulk-write rows through native Table calls. Instances are proxies whose
 * accessors read and write their row through proxyState and columnInfo, which ap_ fills from the
 * context object. Each place that builds a proxy calls context.a(...), constructs it, then calls
 * context.f() in a finally block. Linked header objects go to CatalogDetailHeaderPojoRealmProxy,
 * sharing one identity cache per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogDetailResponseRealmProxy extends CatalogDetailResponse
        implements CatalogDetailResponseRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once at class load and returned by getSchemaInfo. It is initialised before
     * FIELD_NAMES, which works only because createSchemaInfo does not read that list.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * The three persisted field names, in the same order as createSchemaInfo. The list is wrapped
     * as unmodifiable so callers of getFieldNames cannot change the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("idCatalogDetailResponse");
        fieldNames.add("catalogPojo");
        fieldNames.add("dateOfSave");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds one column index per field, resolved by field name against the "CatalogDetailResponse"
     * object schema. The accessors and the native writes below use these indexes, never the names,
     * so the table's real column order does not matter here.
     */
    static final class CatalogDetailResponseColumnInfo extends ColumnInfo {
        long idCatalogDetailResponseIndex;
        long catalogPojoIndex;
        long dateOfSaveIndex;

        CatalogDetailResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three index fields below and the three names in FIELD_NAMES.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogDetailResponse");
            this.idCatalogDetailResponseIndex = a("idCatalogDetailResponse", objectSchemaInfo);
            this.catalogPojoIndex = a("catalogPojo", objectSchemaInfo);
            this.dateOfSaveIndex = a("dateOfSave", objectSchemaInfo);
        }

        /**
         * Copy constructor: the a(src, this) call is the override below, so all three indexes are
         * carried over to the new instance.
         */
        CatalogDetailResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CatalogDetailResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CatalogDetailResponseColumnInfo src = (CatalogDetailResponseColumnInfo) rawSrc;
            CatalogDetailResponseColumnInfo dst = (CatalogDetailResponseColumnInfo) rawDst;
            dst.idCatalogDetailResponseIndex = src.idCatalogDetailResponseIndex;
            dst.catalogPojoIndex = src.catalogPojoIndex;
            dst.dateOfSaveIndex = src.dateOfSaveIndex;
        }
    }
    /**
     * Both fields stay null until ap_ runs. Every accessor, toString, hashCode and equals
     * dereferences them.
     */
    private CatalogDetailResponseColumnInfo columnInfo;
    private ProxyState<CatalogDetailResponse> proxyState;
    CatalogDetailResponseRealmProxy() {
        this.proxyState.g();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void ap_() {
        // The guard makes repeat calls keep the first binding rather than rebinding to whatever
        // context is current.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            this.columnInfo = (CatalogDetailResponseColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * The column value comes back as a long and is narrowed to the int field type by the cast.
     */
    @Override
    public int realmGet$idCatalogDetailResponse() {
        this.proxyState.a().k();
        return (int) this.proxyState.b().g(this.columnInfo.idCatalogDetailResponseIndex);
    }

    /**
     * This setter never writes. When proxyState.f() is false it calls k() and throws. When it is
     * true it does nothing. The key value therefore reaches the row only through the key argument
     * of realm.a(...) in copy and createOrUpdateFromJson.
     */
    @Override
    public void realmSet$idCatalogDetailResponse(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.a().k();
            throw new RealmException("Primary key field 'idCatalogDetailResponse' cannot be changed after object was created.");
        }
    }

    /**
     * Yields null when row.a(...) is true for the link column. Otherwise it wraps the row given by
     * row.n(...) as a CatalogDetailHeaderPojo through the realm's a(...) call, with an empty
     * exclude list.
     */
    @Override
    public CatalogDetailHeaderPojo realmGet$catalogPojo() {
        this.proxyState.a().k();
        if (this.proxyState.b().a(this.columnInfo.catalogPojoIndex)) {
            return null;
        }
        return this.proxyState.a().a(CatalogDetailHeaderPojo.class, this.proxyState.b().n(this.columnInfo.catalogPojoIndex), false, Collections.emptyList());
    }

    /**
     * Has two paths. When proxyState.f() is true, the write happens only if c() is true and d()
     * does not contain "catalogPojo". When f() is false, k() is called first and the link is
     * written or cleared directly.
     */
    @Override
    public void realmSet$catalogPojo(CatalogDetailHeaderPojo value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                if (!this.proxyState.d().contains("catalogPojo")) {
                    // The later cast to RealmObjectProxy needs a proxy. An unmanaged value is
                    // therefore swapped for the result of realm.a(value) before its row is read.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = ((Realm) this.proxyState.a()).a(value);
                    }
                    Row row = this.proxyState.b();
                    if (value == null) {
                        row.o(this.columnInfo.catalogPojoIndex);
                    } else {
                        this.proxyState.a(value);
                        // Links this row, identified by row.c(), to the value's row number, found
                        // through aq_().b().c(). The last argument is true, as in the matching
                        // branch of realmSet$dateOfSave.
                        row.b().b(this.columnInfo.catalogPojoIndex, row.c(), ((RealmObjectProxy) value).aq_().b().c(), true);
                    }
                }
            }
        } else {
            this.proxyState.a().k();
            if (value == null) {
                this.proxyState.b().o(this.columnInfo.catalogPojoIndex);
            } else {
                // On this path the value is cast straight to RealmObjectProxy, so passing an
                // unmanaged header object would fail with ClassCastException.
                this.proxyState.a(value);
                this.proxyState.b().b(this.columnInfo.catalogPojoIndex, ((RealmObjectProxy) value).aq_().b().c());
            }
        }
    }

    @Override
    public long realmGet$dateOfSave() {
        this.proxyState.a().k();
        return this.proxyState.b().g(this.columnInfo.dateOfSaveIndex);
    }

    /**
     * Same two-path shape as realmSet$catalogPojo. When f() is true the write goes through the
     * table with the row number. Otherwise it goes through the row after calling k().
     */
    @Override
    public void realmSet$dateOfSave(long value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.dateOfSaveIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.a().k();
            this.proxyState.b().a(this.columnInfo.dateOfSaveIndex, value);
        }
    }

    /**
     * The three names here are the ones the column-info constructor looks up and that FIELD_NAMES
     * lists. Renaming a field means changing all three places, or the index lookup fails for that
     * name.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogDetailResponse", 3, 0);
        builder.a("idCatalogDetailResponse", RealmFieldType.INTEGER, true, true, true);
        builder.a("catalogPojo", RealmFieldType.OBJECT, "CatalogDetailHeaderPojo");
        builder.a("dateOfSave", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Indexes are resolved against the schema passed in, so they reflect that schema's columns
     * rather than the order used in createSchemaInfo.
     */
    public static CatalogDetailResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogDetailResponseColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "CatalogDetailResponse";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, the key is looked up with table.m. A match wraps the existing row in a
     * proxy. Otherwise a new object is made with the key from the JSON. For example,
     * {"idCatalogDetailResponse":7,"dateOfSave":1000} with update false creates row 7, sets
     * dateOfSave to 1000 and leaves catalogPojo unset. A JSON object without the key field throws
     * IllegalArgumentException.
     */
    public static CatalogDetailResponse createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        CatalogDetailResponse obj = null;
        boolean update2 = update;
        List excludeFields = new ArrayList(1);
        if (update) {
            long pkColumnIndex;
            Table table = realm.d(CatalogDetailResponse.class);
            long pkColumnIndex2 = ((CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class)).idCatalogDetailResponseIndex;
            // org.json's isNull is true for both a JSON null and a missing key. Either case leaves
            // the lookup result at -1, so the creation path below decides what happens.
            if (!json.isNull("idCatalogDetailResponse")) {
                pkColumnIndex = table.m(pkColumnIndex2, json.getLong("idCatalogDetailResponse"));
            } else {
                pkColumnIndex = -1;
            }
            if (pkColumnIndex != -1) {
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
                // The finally block makes context.f() run even if the proxy constructor throws, so
                // the context set by context.a(...) is not left behind for later proxies.
                try {
                    context.a(realm, table.i(pkColumnIndex), realm.u().c(CatalogDetailResponse.class), false, Collections.emptyList());
                    obj = new CatalogDetailResponseRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries catalogPojo, its name goes into excludeFields before the
            // object is created. The link is then set from the JSON just below.
            if (json.has("catalogPojo")) {
                excludeFields.add("catalogPojo");
            }
            if (json.has("idCatalogDetailResponse")) {
                // A key that is present but null is passed to realm.a(...) as a null key, while a
                // present value is read with getInt. The lookup above uses getLong on the same
                // key.
                if (json.isNull("idCatalogDetailResponse")) {
                    obj = (CatalogDetailResponseRealmProxy) realm.a(CatalogDetailResponse.class, null, true, excludeFields);
                } else {
                    obj = (CatalogDetailResponseRealmProxy) realm.a(CatalogDetailResponse.class, Integer.valueOf(json.getInt("idCatalogDetailResponse")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idCatalogDetailResponse'.");
            }
        }
        CatalogDetailResponseRealmProxyInterface objProxy = (CatalogDetailResponseRealmProxyInterface) obj;
        // An absent catalogPojo leaves the link as it is. A JSON null clears it. A nested object
        // is built by CatalogDetailHeaderPojoRealmProxy with the same update flag.
        if (json.has("catalogPojo")) {
            if (json.isNull("catalogPojo")) {
                objProxy.realmSet$catalogPojo(null);
            } else {
                objProxy.realmSet$catalogPojo(CatalogDetailHeaderPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("catalogPojo"), update2));
            }
        }
        // An absent dateOfSave keeps the row's current value. A JSON null is rejected, since the
        // column is non-nullable.
        if (json.has("dateOfSave")) {
            if (json.isNull("dateOfSave")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
            }
            objProxy.realmSet$dateOfSave(json.getLong("dateOfSave"));
        }
        return obj;
    }

    @TargetApi(11)
    public static CatalogDetailResponse createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        CatalogDetailResponse obj = new CatalogDetailResponse();
        CatalogDetailResponseRealmProxyInterface objProxy = (CatalogDetailResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idCatalogDetailResponse")) {
                // skipValue consumes the null token before throwing, so the reader is not left
                // pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idCatalogDetailResponse' to null.");
                }
                objProxy.realmSet$idCatalogDetailResponse(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("catalogPojo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$catalogPojo(null);
                } else {
                    // The nested reader call consumes the whole inner object, leaving the reader
                    // at the next name of this object.
                    objProxy.realmSet$catalogPojo(CatalogDetailHeaderPojoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("dateOfSave")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
                }
                objProxy.realmSet$dateOfSave(reader.nextLong());
            } else {
                // Unknown names are skipped with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (jsonHasPrimaryKey) {
            return realm.a(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idCatalogDetailResponse'.");
    }

    /**
     * A proxy whose realm's f differs from this realm's f is rejected. A proxy whose realm o()
     * equals this realm's o() is returned unchanged. A cache hit returns the already-made target.
     * Otherwise, with update true, a row matching the key is updated in place. With no match, or
     * with update false, copy makes a new row. For example, update true with key 7 absent from the
     * table sets canUpdate to false and falls through to copy.
     */
    public static CatalogDetailResponse copyOrUpdate(Realm realm, CatalogDetailResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        CatalogDetailResponse result;
        if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy) object).aq_().a() != null)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            result = (CatalogDetailResponse) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            CatalogDetailResponseRealmProxy realmObject = null;
            if (update) {
                Table table = realm.d(CatalogDetailResponse.class);
                long rowIndex = table.m(((CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class)).idCatalogDetailResponseIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                if (rowIndex != -1) {
                    try {
                        context.a(realm, table.i(rowIndex), realm.u().c(CatalogDetailResponse.class), false, Collections.emptyList());
                        realmObject = new CatalogDetailResponseRealmProxy();
                        // The proxy is cached before updateEmbeddedObject runs, so a link cycle
                        // back to this source object reaches the same proxy instead of starting
                        // another update.
                        cache.put(object, realmObject);
                    } finally {
                        context.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                result = updateEmbeddedObject(realm, realmObject, object, cache);
            } else {
                result = copy(realm, object, update, cache);
            }
        }
        return result;
    }

    /**
     * Creates the row with the source's key, then fills in the other fields. The new object is put
     * in the cache before the link is followed, so a cycle that leads back to newObject finds it
     * instead of creating a duplicate row.
     */
    public static CatalogDetailResponse copy(Realm realm, CatalogDetailResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CatalogDetailResponse) cachedRealmObject;
        }
        CatalogDetailResponse realmObject = realm.a(CatalogDetailResponse.class, Integer.valueOf(((CatalogDetailResponseRealmProxyInterface) newObject).realmGet$idCatalogDetailResponse()), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CatalogDetailResponseRealmProxyInterface realmObjectSource = (CatalogDetailResponseRealmProxyInterface) newObject;
        CatalogDetailResponseRealmProxyInterface realmObjectCopy = (CatalogDetailResponseRealmProxyInterface) realmObject;
        CatalogDetailHeaderPojo catalogPojoObj = realmObjectSource.realmGet$catalogPojo();
        if (catalogPojoObj == null) {
            realmObjectCopy.realmSet$catalogPojo(null);
        } else {
            // A header already copied in this operation is reused. Otherwise it is copied or
            // updated with the same update flag this copy received.
            CatalogDetailHeaderPojo cachecatalogPojo = (CatalogDetailHeaderPojo) cache.get(catalogPojoObj);
            if (cachecatalogPojo != null) {
                realmObjectCopy.realmSet$catalogPojo(cachecatalogPojo);
            } else {
                realmObjectCopy.realmSet$catalogPojo(CatalogDetailHeaderPojoRealmProxy.copyOrUpdate(realm, catalogPojoObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$dateOfSave(realmObjectSource.realmGet$dateOfSave());
        return realmObject;
    }

    /**
     * Writes one object through native table calls without building a proxy, and returns its row
     * number. A proxy from a realm with the same o() returns its existing row number untouched.
     * For a key already in the table, the key value is passed to Table.a before the fields are
     * written.
     */
    public static long insert(Realm realm, CatalogDetailResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null
                && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(CatalogDetailResponse.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailResponseColumnInfo columnInfo = (CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class);
        long primaryKeyColumnIndex = columnInfo.idCatalogDetailResponseIndex;
        long rowIndex = -1;
        Integer primaryKeyValue = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse();
        // realmGet$idCatalogDetailResponse returns an int, so the boxed value here is never null
        // and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row is cached before the link is followed, so a linked object that refers back here
        // reuses this row number.
        cache.put(object, rowIndex);
        CatalogDetailHeaderPojo catalogPojoObj = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$catalogPojo();
        // A null catalogPojo leaves the link column as it is. Unlike insertOrUpdate, insert does
        // not clear it.
        if (catalogPojoObj != null) {
            Long catalogPojoObjId = cache.get(catalogPojoObj);
            if (catalogPojoObjId == null) {
                catalogPojoObjId = Long.valueOf(CatalogDetailHeaderPojoRealmProxy.insert(realm, catalogPojoObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.catalogPojoIndex, rowIndex, catalogPojoObjId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are fetched once for the whole run. Any
     * object already in the cache is skipped, so repeats in the iterator are written once. A
     * same-realm proxy is only recorded with its row number.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogDetailResponse.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailResponseColumnInfo columnInfo = (CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class);
        long primaryKeyColumnIndex = columnInfo.idCatalogDetailResponseIndex;
        while (objects.hasNext()) {
            CatalogDetailResponse object = (CatalogDetailResponse) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null
                        && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                CatalogDetailHeaderPojo catalogPojoObj = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$catalogPojo();
                if (catalogPojoObj != null) {
                    Long catalogPojoObjId = cache.get(catalogPojoObj);
                    if (catalogPojoObjId == null) {
                        catalogPojoObjId = CatalogDetailHeaderPojoRealmProxy.insert(realm, catalogPojoObj, cache);
                    }
                    // Here the link is written through table.b(...), where the single-object
                    // insert uses Table.nativeSetLink.
                    table.b(columnInfo.catalogPojoIndex, rowIndex, catalogPojoObjId.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$dateOfSave(), false);
            }
        }
    }

    /**
     * Like insert, but a key already in the table is not passed to Table.a, and the existing row
     * is simply overwritten. A null catalogPojo also clears the link instead of leaving it.
     */
    public static long insertOrUpdate(Realm realm, CatalogDetailResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null
                && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(CatalogDetailResponse.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailResponseColumnInfo columnInfo = (CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class);
        long primaryKeyColumnIndex = columnInfo.idCatalogDetailResponseIndex;
        long rowIndex = -1;
        Integer primaryKeyValue = Integer.valueOf(((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
        }
        cache.put(object, rowIndex);
        CatalogDetailHeaderPojo catalogPojoObj = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$catalogPojo();
        if (catalogPojoObj != null) {
            Long catalogPojoObjId = cache.get(catalogPojoObj);
            if (catalogPojoObjId == null) {
                catalogPojoObjId = Long.valueOf(CatalogDetailHeaderPojoRealmProxy.insertOrUpdate(realm, catalogPojoObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.catalogPojoIndex, rowIndex, catalogPojoObjId, false);
        } else {
            // Clears the link so the row matches a source object that has no header.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.catalogPojoIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip for objects already handled and the
     * same same-realm shortcut as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogDetailResponse.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailResponseColumnInfo columnInfo = (CatalogDetailResponseColumnInfo) realm.u().c(CatalogDetailResponse.class);
        long primaryKeyColumnIndex = columnInfo.idCatalogDetailResponseIndex;
        while (objects.hasNext()) {
            CatalogDetailResponse object = (CatalogDetailResponse) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null
                        && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = Integer.valueOf(((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$idCatalogDetailResponse());
                }
                cache.put(object, rowIndex);
                CatalogDetailHeaderPojo catalogPojoObj = ((CatalogDetailResponseRealmProxyInterface) object).realmGet$catalogPojo();
                if (catalogPojoObj != null) {
                    Long catalogPojoObjId = cache.get(catalogPojoObj);
                    if (catalogPojoObjId == null) {
                        catalogPojoObjId = CatalogDetailHeaderPojoRealmProxy.insertOrUpdate(realm, catalogPojoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.catalogPojoIndex, rowIndex, catalogPojoObjId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.catalogPojoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailResponseRealmProxyInterface) object).realmGet$dateOfSave(), false);
            }
        }
    }

    // Builds an unmanaged copy, following links only up to maxDepth.
    public static CatalogDetailResponse createDetachedCopy(CatalogDetailResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        CatalogDetailResponse unmanagedObject;
        // Beyond maxDepth the result is null, which is how deep links are cut off. For example,
        // with maxDepth 1 the root at depth 0 and its header at depth 1 are copied, and the
        // header's own links at depth 2 come back null.
        if (currentDepth <= maxDepth) {
            if (realmObject == null) {
                return null;
            }
            cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new CatalogDetailResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.a) {
                return (CatalogDetailResponse) cachedObject.b;
            } else {
                unmanagedObject = (CatalogDetailResponse) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            CatalogDetailResponseRealmProxyInterface unmanagedCopy = (CatalogDetailResponseRealmProxyInterface) unmanagedObject;
            CatalogDetailResponseRealmProxyInterface realmSource = (CatalogDetailResponseRealmProxyInterface) realmObject;
            unmanagedCopy.realmSet$idCatalogDetailResponse(realmSource.realmGet$idCatalogDetailResponse());
            unmanagedCopy.realmSet$catalogPojo(CatalogDetailHeaderPojoRealmProxy.createDetachedCopy(realmSource.realmGet$catalogPojo(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$dateOfSave(realmSource.realmGet$dateOfSave());
        } else {
            unmanagedObject = null;
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the link and dateOfSave of an existing managed object with the values of
     * newObject. The key is not touched, since copyOrUpdate found this row by that same key. A
     * header not yet in the cache is always copied with update true.
     */
    static CatalogDetailResponse updateEmbeddedObject(Realm realm, CatalogDetailResponse realmObject, CatalogDetailResponse newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CatalogDetailResponseRealmProxyInterface objProxy = (CatalogDetailResponseRealmProxyInterface) realmObject;
        CatalogDetailResponseRealmProxyInterface objProxyNew = (CatalogDetailResponseRealmProxyInterface) newObject;
        CatalogDetailHeaderPojo catalogPojoObj = objProxyNew.realmGet$catalogPojo();
        if (catalogPojoObj == null) {
            objProxy.realmSet$catalogPojo(null);
        } else {
            CatalogDetailHeaderPojo cachecatalogPojo = (CatalogDetailHeaderPojo) cache.get(catalogPojoObj);
            if (cachecatalogPojo != null) {
                objProxy.realmSet$catalogPojo(cachecatalogPojo);
            } else {
                objProxy.realmSet$catalogPojo(CatalogDetailHeaderPojoRealmProxy.copyOrUpdate(realm, catalogPojoObj, true, cache));
            }
        }
        objProxy.realmSet$dateOfSave(objProxyNew.realmGet$dateOfSave());
        return realmObject;
    }

    /**
     * Reads every field from the row. The link is shown only as its type name or "null", so
     * printing never walks into the linked object. Example output: CatalogDetailResponse =
     * proxy[{idCatalogDetailResponse:7},{catalogPojo:null},{dateOfSave:1000}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogDetailResponse = proxy[");
        stringBuilder.append("{idCatalogDetailResponse:");
        stringBuilder.append(realmGet$idCatalogDetailResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogPojo:");
        stringBuilder.append(realmGet$catalogPojo() != null ? "CatalogDetailHeaderPojo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfSave:");
        stringBuilder.append(realmGet$dateOfSave());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> aq_() {
        return this.proxyState;
    }

    /**
     * Combines the realm's o() value, the table name and the row number, starting from 527 (17 ×
     * 31). These are the same three values equals compares, so equal proxies share a hash. The row
     * number's high and low 32 bits are XORed before the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().o();
        String tableName = this.proxyState.b().b().k();
        long rowIndex = this.proxyState.b().c();
        int result = (realmName != null ? realmName.hashCode() : 0) + 527;
        result = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result * 31) + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                CatalogDetailResponseRealmProxy aCatalogDetailResponse = (CatalogDetailResponseRealmProxy) o;
                String path = this.proxyState.a().o();
                String otherPath = aCatalogDetailResponse.proxyState.a().o();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                String tableName = this.proxyState.b().b().k();
                String otherTableName = aCatalogDetailResponse.proxyState.b().b().k();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                return this.proxyState.b().c() == aCatalogDetailResponse.proxyState.b().c();
            }
        }
        return false;
    }
}
