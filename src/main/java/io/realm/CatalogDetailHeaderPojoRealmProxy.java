/*
 * Maps the CatalogDetailHeaderPojo model onto a database table: a subclass whose accessors read
 * and write a stored row through a shared ProxyState, plus static helpers that describe the table
 * schema, build or update rows from JSON objects and JSON streams, copy plain objects in,
 * bulk-insert by primary key, and make detached plain copies. Column positions are held in the
 * nested ColumnInfo class and looked up by field name, so every accessor addresses cells by
 * number. The recursive static helpers pass a cache map down through nested calls, so each source
 * object is written or copied once even when it is reached twice or through a cycle. Callers that
 * construct a proxy first fill the thread-local BaseRealm.objectContext and release it in a
 * finally block; realm$injectObjectContext reads that context exactly once per instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo;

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
 * Managed subclass of the model. Each accessor override goes through proxyState and the row it
 * holds rather than through any field of the base class, and the static helpers below are the only
 * entry points that create or fill rows of this type.
 */
public class CatalogDetailHeaderPojoRealmProxy extends com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo
    implements RealmObjectProxy, CatalogDetailHeaderPojoRealmProxyInterface {

    /**
     * Index of each of the five persisted columns. The values are read from the schema at runtime
     * rather than fixed in code, so accessors must always go through this object to find a column.
     */
    static final class CatalogDetailHeaderPojoColumnInfo extends ColumnInfo {
        long idIndex;
        long catalogHeaderIndex;
        long slugIndex;
        long doublePagesIndex;
        long dateOfSaveIndex;

        CatalogDetailHeaderPojoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super must equal the number of addColumnDetails calls below.
            // Adding a field means changing this count, the name lookups, both copy methods,
            // FIELD_NAMES and createExpectedObjectSchemaInfo together.
            super(5);
            // The table name used here must match the one in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the column lookups below run against a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogDetailHeaderPojo");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.catalogHeaderIndex = addColumnDetails("catalogHeader", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", objectSchemaInfo);
            this.doublePagesIndex = addColumnDetails("doublePages", objectSchemaInfo);
            this.dateOfSaveIndex = addColumnDetails("dateOfSave", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor runs first, and the index
         * values are then taken over from src by the two-argument copy method.
         */
        CatalogDetailHeaderPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CatalogDetailHeaderPojoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogDetailHeaderPojoColumnInfo src = (CatalogDetailHeaderPojoColumnInfo) rawSrc;
            final CatalogDetailHeaderPojoColumnInfo dst = (CatalogDetailHeaderPojoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.catalogHeaderIndex = src.catalogHeaderIndex;
            dst.slugIndex = src.slugIndex;
            dst.doublePagesIndex = src.doublePagesIndex;
            dst.dateOfSaveIndex = src.dateOfSaveIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. The builder
     * does not use FIELD_NAMES, so it does not matter that this initializer runs before the static
     * block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // Field names in the same order as the columns. The list is wrapped as unmodifiable, so
        // callers of getFieldNames cannot change this shared instance.
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("id");
        fieldNames.add("catalogHeader");
        fieldNames.add("slug");
        fieldNames.add("doublePages");
        fieldNames.add("dateOfSave");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set together with proxyState inside realm$injectObjectContext and never reassigned
     * afterwards.
     */
    private CatalogDetailHeaderPojoColumnInfo columnInfo;
    private ProxyState<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo> proxyState;
    /**
     * Lazily built wrapper around the stored list column. realmGet$doublePages creates it on first
     * use and then reuses it for as long as this proxy exists.
     */
    private RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo> doublePagesRealmList;

    /**
     * Package-private, so only code in this package can build a managed instance. In this file
     * copyOrUpdate and createOrUpdateUsingJsonObject call it only after context.a(...) has filled
     * the thread's object context, and they call context.f() in a finally block afterwards.
     */
    CatalogDetailHeaderPojoRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so state that was set once is never
        // replaced by whatever context is current on the thread later.
        if (proxyState != null) {
            return;
        }
        // The column info and four further values all come from the thread's current object
        // context, so this has to run while that context still holds the data for this row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CatalogDetailHeaderPojoColumnInfo) context.c();
        proxyState = new ProxyState<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public int realmGet$id() {
        // Every getter calls proxyState.a().k() before touching the row. The stored integer comes
        // back as a long and is narrowed to int here.
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // This method never writes the key column. When proxyState.f() is false it throws; when it
        // is true it does nothing, so a row's id is fixed by the create call that made the row.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().k();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo realmGet$catalogHeader() {
        proxyState.a().k();
        // A null link in the column yields null. Otherwise the linked row index from n(...) is
        // wrapped as a CatalogDetailsPojo, passing false and an empty field list.
        if (proxyState.b().a(columnInfo.catalogHeaderIndex)) {
            return null;
        }
        return proxyState.a().a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class, proxyState.b().n(columnInfo.catalogHeaderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$catalogHeader(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo value) {
        // Two paths chosen by proxyState.f(). On the first path the call is dropped when
        // proxyState.c() is false or when "catalogHeader" appears in proxyState.d(). That is the
        // same name createOrUpdateUsingJsonObject adds to its excludeFields list.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("catalogHeader")) {
                return;
            }
            // A plain object is passed through ((Realm) proxyState.a()).a(value) first, and the
            // result replaces it. The cast to RealmObjectProxy a few lines below therefore has a
            // managed object whose row index can be written as the link target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.catalogHeaderIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.catalogHeaderIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
            }
        } else {
            // Second path: runs the same pre-check as the getters, then writes straight through
            // the row. Here value must already be a managed proxy, because it is cast to
            // RealmObjectProxy without being converted first.
            proxyState.a().k();
            if (value == null) {
                proxyState.b().o(columnInfo.catalogHeaderIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.catalogHeaderIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
            }
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        // slug is non-nullable. Both paths throw IllegalArgumentException on null before any write
        // reaches the row.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.b().a(columnInfo.slugIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            proxyState.b().a(columnInfo.slugIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo> realmGet$doublePages() {
        // The first call wraps the row's list column in a RealmList and caches it. Later calls
        // return the same instance, so two calls to this getter give references that compare equal
        // with ==.
        proxyState.a().k();
        // use the cached value if available
        if (doublePagesRealmList != null) {
            return doublePagesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.doublePagesIndex);
            doublePagesRealmList = new RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo>(com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo.class, osList, proxyState.a());
            return doublePagesRealmList;
        }
    }

    @Override
    public void realmSet$doublePages(RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo> value) {
        // On the proxyState.f() path a plain input list is rebuilt into a new RealmList. Null and
        // managed items are added as they are, and plain items are passed through realm.a(item).
        // The caller's list is not modified. Both paths then share the write that follows.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("doublePages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo> original = value;
                value = new RealmList<com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo>();
                for (com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        // The list column is fetched fresh from the row here rather than taken from the cached
        // doublePagesRealmList.
        OsList osList = proxyState.b().d(columnInfo.doublePagesIndex);
        // Equal lengths: replace each element in place.
        if (value != null && value.size() == osList.c()) {
            // Each slot i receives the row index of item i through the two-argument b(i, ...). For
            // example, a stored list of two entries and a new list of two items gives exactly two
            // such writes. Every item must be a managed proxy, because it is cast to
            // RealmObjectProxy.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        } else {
            // Taken when the sizes differ or value is null. osList.b() runs first, and a null
            // value then returns at once. Otherwise each item goes in through the one-argument
            // b(...), so a stored list of three entries and a new list of two gives one b() call
            // and then two item calls.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
        }
    }

    @Override
    public long realmGet$dateOfSave() {
        // Read as a long and returned unchanged, with no narrowing as in realmGet$id.
        proxyState.a().k();
        return proxyState.b().g(columnInfo.dateOfSaveIndex);
    }

    @Override
    public void realmSet$dateOfSave(long value) {
        // Same two-path shape as realmSet$slug, but with no null check, because a primitive long
        // cannot be null.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.dateOfSaveIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            proxyState.b().a(columnInfo.dateOfSaveIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Field names, order and linked table names must match the ColumnInfo constructor and
        // FIELD_NAMES. catalogHeader links to the CatalogDetailsPojo table, and doublePages holds
        // a list of DoublePagesPojo rows.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogDetailHeaderPojo", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("catalogHeader", RealmFieldType.OBJECT, "CatalogDetailsPojo");
        builder.a("slug", RealmFieldType.STRING, false, false, true);
        builder.a("doublePages", RealmFieldType.LIST, "DoublePagesPojo");
        builder.a("dateOfSave", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column index set from the given schema. The indices are resolved by name, so
     * they follow the schema passed in rather than any fixed layout.
     */
    public static CatalogDetailHeaderPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogDetailHeaderPojoColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "CatalogDetailHeaderPojo";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the object, then applies only the keys present in the JSON, so absent keys
     * leave stored values untouched. With update true, an existing row whose id matches is wrapped
     * in place; otherwise a new row is created. Nested objects and list items go through their own
     * createOrUpdateUsingJsonObject with the same update flag.
     */
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo obj = null;
        if (update) {
            Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
            long pkColumnIndex = ((CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class)).idIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so a missing or null id skips the
            // lookup and rowIndex stays -1, which this code treats as no match. For example,
            // {"slug":"x"} with update true skips the lookup, takes the create path and then
            // throws because "id" is absent.
            if (!json.isNull("id")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // context.a(...) fills the thread's context just before the constructor reads it.
                // context.f() sits in a finally block so it runs even if construction throws.
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.a(realm, table.i(rowIndex), realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CatalogDetailHeaderPojoRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are named in excludeFields for the create call. They
            // are then set from the JSON further down, so only keys actually present are passed in
            // this list.
            if (json.has("catalogHeader")) {
                excludeFields.add("catalogHeader");
            }
            if (json.has("doublePages")) {
                excludeFields.add("doublePages");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes null as the key value to the create call, while a
                    // non-null id is read with getInt.
                    obj = (io.realm.CatalogDetailHeaderPojoRealmProxy) realm.a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CatalogDetailHeaderPojoRealmProxy) realm.a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final CatalogDetailHeaderPojoRealmProxyInterface objProxy = (CatalogDetailHeaderPojoRealmProxyInterface) obj;
        // A JSON null clears the link. An object is first created or updated recursively through
        // CatalogDetailsPojoRealmProxy, then linked.
        if (json.has("catalogHeader")) {
            if (json.isNull("catalogHeader")) {
                objProxy.realmSet$catalogHeader(null);
            } else {
                CatalogDetailsPojo catalogHeaderObj = CatalogDetailsPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("catalogHeader"), update);
                objProxy.realmSet$catalogHeader(catalogHeaderObj);
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                // A JSON null for slug reaches realmSet$slug(null), which throws
                // IllegalArgumentException because the field is non-nullable.
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug(json.getString("slug"));
            }
        }
        if (json.has("doublePages")) {
            if (json.isNull("doublePages")) {
                objProxy.realmSet$doublePages(null);
            } else {
                // The stored list is emptied before the JSON items are added, so it ends up
                // holding exactly the JSON array's items in order. For example, three stored
                // entries and a two-item array give a list of two.
                objProxy.realmGet$doublePages().clear();
                JSONArray array = json.getJSONArray("doublePages");
                for (int i = 0; i < array.length(); i++) {
                    DoublePagesPojo item = DoublePagesPojoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$doublePages().add(item);
                }
            }
        }
        if (json.has("dateOfSave")) {
            // An explicit null for dateOfSave throws, while a missing key leaves the stored value
            // as it is.
            if (json.isNull("dateOfSave")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
            } else {
                objProxy.realmSet$dateOfSave(json.getLong("dateOfSave"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo obj = new com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo();
        final CatalogDetailHeaderPojoRealmProxyInterface objProxy = (CatalogDetailHeaderPojoRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Reaching this key sets jsonHasPrimaryKey. The check after the loop depends
                    // on that flag, not on the value read.
                    objProxy.realmSet$id(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("catalogHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$catalogHeader(null);
                } else {
                    CatalogDetailsPojo catalogHeaderObj = CatalogDetailsPojoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$catalogHeader(catalogHeaderObj);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug(reader.nextString());
                }
            } else if (name.equals("doublePages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$doublePages(null);
                } else {
                    // A new list is set before the array is read. Each element is read by
                    // DoublePagesPojoRealmProxy.createUsingJsonStream between beginArray and
                    // endArray, and those calls must balance for the outer loop to resume at the
                    // next key.
                    objProxy.realmSet$doublePages(new RealmList<DoublePagesPojo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DoublePagesPojo item = DoublePagesPojoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$doublePages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateOfSave")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
                } else {
                    objProxy.realmSet$dateOfSave(reader.nextLong());
                }
            } else {
                // Any key this class does not know has its value skipped, so the reader stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.a(obj);
    }

    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo copyOrUpdate(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects already held by a realm are checked first. A mismatch in the f fields of the two
        // realms throws, and equal o() strings return the object unchanged with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the result produced earlier in the same top-level call, so an object
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) cachedRealmObject;
        } else {
            com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo realmObject = null;
            boolean canUpdate = update;
            // With update true the id is looked up. A match is wrapped and later overwritten by
            // update(); no match sets canUpdate to false and falls through to copy(). For example,
            // id 7 present leads to update(), and id 8 absent leads to copy(...) with the original
            // update flag, so nested objects are still updated by key.
            if (canUpdate) {
                Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
                long pkColumnIndex = ((CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class)).idIndex;
                long rowIndex = table.m(pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        context.a(realm, table.i(rowIndex), realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.CatalogDetailHeaderPojoRealmProxy();
                        // The new proxy is cached before update() runs, so nested references that
                        // lead back to this object resolve to this proxy instead of recursing
                        // again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo copy(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Creates a new row keyed by the source's id and caches it before any links are followed,
        // so a cycle back to newObject finds the new row instead of creating a second one. Links,
        // slug, list items and dateOfSave are then copied across in turn.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo realmObject = realm.a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class, ((CatalogDetailHeaderPojoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            CatalogDetailHeaderPojoRealmProxyInterface realmObjectSource = (CatalogDetailHeaderPojoRealmProxyInterface) newObject;
            CatalogDetailHeaderPojoRealmProxyInterface realmObjectCopy = (CatalogDetailHeaderPojoRealmProxyInterface) realmObject;


            // The linked object is taken from the cache when present. Otherwise it goes through
            // CatalogDetailsPojoRealmProxy.copyOrUpdate with the same update flag, and a null
            // source link clears the link.
            CatalogDetailsPojo catalogHeaderObj = ((CatalogDetailHeaderPojoRealmProxyInterface) newObject).realmGet$catalogHeader();
            if (catalogHeaderObj != null) {
                CatalogDetailsPojo cachecatalogHeader = (CatalogDetailsPojo) cache.get(catalogHeaderObj);
                if (cachecatalogHeader != null) {
                    realmObjectCopy.realmSet$catalogHeader(cachecatalogHeader);
                } else {
                    realmObjectCopy.realmSet$catalogHeader(CatalogDetailsPojoRealmProxy.copyOrUpdate(realm, catalogHeaderObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$catalogHeader(null);
            }

            realmObjectCopy.realmSet$slug(realmObjectSource.realmGet$slug());

            RealmList<DoublePagesPojo> doublePagesList = realmObjectSource.realmGet$doublePages();
            // When the source list is null, the new object's list is left as created. Otherwise it
            // is cleared and refilled item by item, using cached copies where they exist.
            if (doublePagesList != null) {
                RealmList<DoublePagesPojo> doublePagesRealmList = realmObjectCopy.realmGet$doublePages();
                doublePagesRealmList.clear();
                for (int i = 0; i < doublePagesList.size(); ++i) {
                    DoublePagesPojo doublePagesItem = doublePagesList.get(i);
                    DoublePagesPojo cacheddoublePages = (DoublePagesPojo) cache.get(doublePagesItem);
                    if (cacheddoublePages != null) {
                        doublePagesRealmList.add(cacheddoublePages);
                    } else {
                        doublePagesRealmList.add(DoublePagesPojoRealmProxy.copyOrUpdate(realm, doublePagesItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$dateOfSave(realmObjectSource.realmGet$dateOfSave());

            return realmObject;
        }
    }

    public static long insert(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo object, Map<RealmModel,Long> cache) {
        // Writes straight to the table through static native calls, without building proxy
        // objects, and returns the row index. An object already held by this realm just returns
        // its own row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailHeaderPojoColumnInfo columnInfo = (CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // realmGet$id returns int, so this autoboxed value is never null and the lookup always
        // runs.
        Integer primaryKeyValue = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a new row with the key. A match instead calls Table.a(primaryKeyValue),
        // which is the only place insert differs from insertOrUpdate at this step.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row is cached before links are followed, so a child that refers back to this object
        // receives this row index.
        cache.put(object, rowIndex);

        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo catalogHeaderObj = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$catalogHeader();
        // In insert a null link, null slug or null list is skipped, which leaves the row's current
        // cells alone. insertOrUpdate clears the link instead.
        if (catalogHeaderObj != null) {
            Long cacheCatalogHeader = cache.get(catalogHeaderObj);
            if (cacheCatalogHeader == null) {
                // The linked object is written through CatalogDetailsPojoRealmProxy.insert unless
                // the cache already holds its row index.
                cacheCatalogHeader = CatalogDetailsPojoRealmProxy.insert(realm, catalogHeaderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.catalogHeaderIndex, rowIndex, cacheCatalogHeader, false);
        }


        String realmGet$slug = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        RealmList<DoublePagesPojo> doublePagesList = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$doublePages();
        if (doublePagesList != null) {
            OsList doublePagesOsList = new OsList(table.i(rowIndex), columnInfo.doublePagesIndex);
            // Each list item contributes a row index, taken from the cache or from inserting that
            // item, through doublePagesOsList.b(...).
            for (DoublePagesPojo doublePagesItem : doublePagesList) {
                Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                if (cacheItemIndexdoublePages == null) {
                    cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insert(realm, doublePagesItem, cache);
                }
                doublePagesOsList.b(cacheItemIndexdoublePages);
            }
        }

        // dateOfSave is a primitive, so it is written on every call with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insert. The table, native pointer and column info are fetched once before
        // the loop, and objects already in the cache are skipped, so a duplicate in the iterator
        // is written once.
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailHeaderPojoColumnInfo columnInfo = (CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) objects.next();
            if(!cache.containsKey(object)) {
                // An object already held by this realm is only recorded in the cache under its
                // existing row index, and nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo catalogHeaderObj = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$catalogHeader();
                if (catalogHeaderObj != null) {
                    Long cacheCatalogHeader = cache.get(catalogHeaderObj);
                    if (cacheCatalogHeader == null) {
                        cacheCatalogHeader = CatalogDetailsPojoRealmProxy.insert(realm, catalogHeaderObj, cache);
                    }
                    // This bulk path sets the link through table.b(...), while the single-object
                    // insert uses Table.nativeSetLink.
                    table.b(columnInfo.catalogHeaderIndex, rowIndex, cacheCatalogHeader, false);
                }

                String realmGet$slug = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<DoublePagesPojo> doublePagesList = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$doublePages();
                if (doublePagesList != null) {
                    OsList doublePagesOsList = new OsList(table.i(rowIndex), columnInfo.doublePagesIndex);
                    for (DoublePagesPojo doublePagesItem : doublePagesList) {
                        Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                        if (cacheItemIndexdoublePages == null) {
                            cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insert(realm, doublePagesItem, cache);
                        }
                        doublePagesOsList.b(cacheItemIndexdoublePages);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$dateOfSave(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo object, Map<RealmModel,Long> cache) {
        // Like insert, but it overwrites an existing row. A null link is nullified, and the list
        // is reconciled by size, in the same pattern as realmSet$doublePages. Nested objects go
        // through insertOrUpdate as well.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailHeaderPojoColumnInfo columnInfo = (CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
        }
        // A matching row is reused as it is; unlike insert, there is no Table.a call on a match.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo catalogHeaderObj = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$catalogHeader();
        if (catalogHeaderObj != null) {
            Long cacheCatalogHeader = cache.get(catalogHeaderObj);
            if (cacheCatalogHeader == null) {
                cacheCatalogHeader = CatalogDetailsPojoRealmProxy.insertOrUpdate(realm, catalogHeaderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.catalogHeaderIndex, rowIndex, cacheCatalogHeader, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.catalogHeaderIndex, rowIndex);
        }


        String realmGet$slug = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // The list column is opened from the row so its current size can be compared with the
        // source list.
        OsList doublePagesOsList = new OsList(table.i(rowIndex), columnInfo.doublePagesIndex);
        RealmList<DoublePagesPojo> doublePagesList = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$doublePages();
        // Equal sizes overwrite each slot through b(i, ...). Otherwise b() runs first, and the
        // items then go in through b(...), which leaves only the b() call when the source is null.
        // For example, two stored entries and three new items give one b() and three item calls.
        if (doublePagesList != null && doublePagesList.size() == doublePagesOsList.c()) {
            int objects = doublePagesList.size();
            for (int i = 0; i < objects; i++) {
                DoublePagesPojo doublePagesItem = doublePagesList.get(i);
                Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                if (cacheItemIndexdoublePages == null) {
                    cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insertOrUpdate(realm, doublePagesItem, cache);
                }
                doublePagesOsList.b(i, cacheItemIndexdoublePages);
            }
        } else {
            doublePagesOsList.b();
            if (doublePagesList != null) {
                for (DoublePagesPojo doublePagesItem : doublePagesList) {
                    Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                    if (cacheItemIndexdoublePages == null) {
                        cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insertOrUpdate(realm, doublePagesItem, cache);
                    }
                    doublePagesOsList.b(cacheItemIndexdoublePages);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate. The per-object steps match the single-object method, with
        // the same cache skip and the same shortcut for objects already held by this realm.
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailHeaderPojoColumnInfo columnInfo = (CatalogDetailHeaderPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo catalogHeaderObj = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$catalogHeader();
                if (catalogHeaderObj != null) {
                    Long cacheCatalogHeader = cache.get(catalogHeaderObj);
                    if (cacheCatalogHeader == null) {
                        cacheCatalogHeader = CatalogDetailsPojoRealmProxy.insertOrUpdate(realm, catalogHeaderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.catalogHeaderIndex, rowIndex, cacheCatalogHeader, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.catalogHeaderIndex, rowIndex);
                }

                String realmGet$slug = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                OsList doublePagesOsList = new OsList(table.i(rowIndex), columnInfo.doublePagesIndex);
                RealmList<DoublePagesPojo> doublePagesList = ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$doublePages();
                // Same size check as the single-object method. objectsSize is used here because
                // the name objects already belongs to the iterator.
                if (doublePagesList != null && doublePagesList.size() == doublePagesOsList.c()) {
                    int objectsSize = doublePagesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DoublePagesPojo doublePagesItem = doublePagesList.get(i);
                        Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                        if (cacheItemIndexdoublePages == null) {
                            cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insertOrUpdate(realm, doublePagesItem, cache);
                        }
                        doublePagesOsList.b(i, cacheItemIndexdoublePages);
                    }
                } else {
                    doublePagesOsList.b();
                    if (doublePagesList != null) {
                        for (DoublePagesPojo doublePagesItem : doublePagesList) {
                            Long cacheItemIndexdoublePages = cache.get(doublePagesItem);
                            if (cacheItemIndexdoublePages == null) {
                                cacheItemIndexdoublePages = DoublePagesPojoRealmProxy.insertOrUpdate(realm, doublePagesItem, cache);
                            }
                            doublePagesOsList.b(cacheItemIndexdoublePages);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((CatalogDetailHeaderPojoRealmProxyInterface) object).realmGet$dateOfSave(), false);
            }
        }
    }

    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo createDetachedCopy(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds a plain copy down to maxDepth and returns null beyond it. The cache stores each
        // copy with the smallest depth at which it was reached. Reaching it again at an equal or
        // deeper level reuses it; reaching it at a shallower level refills the same instance with
        // more levels. For example, with maxDepth 2, an object first seen at depth 2 gets a null
        // list, and on a later visit at depth 1 it is refilled with its items.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo();
            // The new copy is cached before its children are copied, so a cycle back to
            // realmObject returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) cachedObject.object;
            }
            unmanagedObject = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CatalogDetailHeaderPojoRealmProxyInterface unmanagedCopy = (CatalogDetailHeaderPojoRealmProxyInterface) unmanagedObject;
        CatalogDetailHeaderPojoRealmProxyInterface realmSource = (CatalogDetailHeaderPojoRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of catalogHeader
        unmanagedCopy.realmSet$catalogHeader(CatalogDetailsPojoRealmProxy.createDetachedCopy(realmSource.realmGet$catalogHeader(), currentDepth + 1, maxDepth, cache));

        // Deep copy of slug
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of doublePages
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, while an empty list means the source list
            // was itself empty.
            unmanagedCopy.realmSet$doublePages(null);
        } else {
            RealmList<DoublePagesPojo> manageddoublePagesList = realmSource.realmGet$doublePages();
            RealmList<DoublePagesPojo> unmanageddoublePagesList = new RealmList<DoublePagesPojo>();
            unmanagedCopy.realmSet$doublePages(unmanageddoublePagesList);
            int nextDepth = currentDepth + 1;
            int size = manageddoublePagesList.size();
            for (int i = 0; i < size; i++) {
                DoublePagesPojo item = DoublePagesPojoRealmProxy.createDetachedCopy(manageddoublePagesList.get(i), nextDepth, maxDepth, cache);
                unmanageddoublePagesList.add(item);
            }
        }

        // Deep copy of dateOfSave
        unmanagedCopy.realmSet$dateOfSave(realmSource.realmGet$dateOfSave());

        return unmanagedObject;
    }

    static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo update(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo realmObject, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Copies the fields of newObject onto the managed realmObject and returns realmObject. id
        // is not copied, since copyOrUpdate chose this row by that id. Nested objects go through
        // copyOrUpdate with update true, so they are matched by key as well.
        CatalogDetailHeaderPojoRealmProxyInterface realmObjectTarget = (CatalogDetailHeaderPojoRealmProxyInterface) realmObject;
        CatalogDetailHeaderPojoRealmProxyInterface realmObjectSource = (CatalogDetailHeaderPojoRealmProxyInterface) newObject;
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo catalogHeaderObj = realmObjectSource.realmGet$catalogHeader();
        if (catalogHeaderObj == null) {
            realmObjectTarget.realmSet$catalogHeader(null);
        } else {
            // A link target already in the cache is reused, and a null source link clears the
            // target's link.
            CatalogDetailsPojo cachecatalogHeader = (CatalogDetailsPojo) cache.get(catalogHeaderObj);
            if (cachecatalogHeader != null) {
                realmObjectTarget.realmSet$catalogHeader(cachecatalogHeader);
            } else {
                realmObjectTarget.realmSet$catalogHeader(CatalogDetailsPojoRealmProxy.copyOrUpdate(realm, catalogHeaderObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$slug(realmObjectSource.realmGet$slug());

        RealmList<DoublePagesPojo> doublePagesList = realmObjectSource.realmGet$doublePages();
        RealmList<DoublePagesPojo> doublePagesRealmList = realmObjectTarget.realmGet$doublePages();
        // Same-size lists are overwritten slot by slot with set(i, ...). Any other size, including
        // a null source, clears the target list first.
        if (doublePagesList != null && doublePagesList.size() == doublePagesRealmList.size()) {
            // Equal lengths: replace each element in place.
            int objectsSize = doublePagesList.size();
            for (int i = 0; i < objectsSize; i++) {
                DoublePagesPojo doublePagesItem = doublePagesList.get(i);
                DoublePagesPojo cachedoublePages = (DoublePagesPojo) cache.get(doublePagesItem);
                if (cachedoublePages != null) {
                    doublePagesRealmList.set(i, cachedoublePages);
                } else {
                    doublePagesRealmList.set(i, DoublePagesPojoRealmProxy.copyOrUpdate(realm, doublePagesItem, true, cache));
                }
            }
        } else {
            // Otherwise clear the list and add all the items again.
            doublePagesRealmList.clear();
            if (doublePagesList != null) {
                for (int i = 0; i < doublePagesList.size(); i++) {
                    DoublePagesPojo doublePagesItem = doublePagesList.get(i);
                    DoublePagesPojo cachedoublePages = (DoublePagesPojo) cache.get(doublePagesItem);
                    if (cachedoublePages != null) {
                        doublePagesRealmList.add(cachedoublePages);
                    } else {
                        doublePagesRealmList.add(DoublePagesPojoRealmProxy.copyOrUpdate(realm, doublePagesItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$dateOfSave(realmObjectSource.realmGet$dateOfSave());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns "Invalid object" before any getter runs. Otherwise the link is
        // shown as its type name or "null" and the list by its size, giving text such as
        // CatalogDetailHeaderPojo =
        // proxy[{id:5},{catalogHeader:null},{slug:a},{doublePages:RealmList<DoublePagesPojo>[3]},{dateOfSave:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogDetailHeaderPojo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogHeader:");
        stringBuilder.append(realmGet$catalogHeader() != null ? "CatalogDetailsPojo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doublePages:");
        stringBuilder.append("RealmList<DoublePagesPojo>[").append(realmGet$doublePages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfSave:");
        stringBuilder.append(realmGet$dateOfSave());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatalogDetailHeaderPojoRealmProxy aCatalogDetailHeaderPojo = (CatalogDetailHeaderPojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aCatalogDetailHeaderPojo.proxyState.a().o();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aCatalogDetailHeaderPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.b().c() == aCatalogDetailHeaderPojo.proxyState.b().c();
    }

}
