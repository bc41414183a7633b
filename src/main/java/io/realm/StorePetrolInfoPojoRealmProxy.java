/*
 * Maps StorePetrolInfoPojo objects onto a three-column Realm table and back: a long primary key
 * id, a link to a GasStation row, and a long dateOfSave. An instance is a proxy whose getters and
 * setters work through proxyState, using the column indices held in columnInfo; ap_ fills both
 * from the context returned by BaseRealm.i.get(). The static methods build such objects from a
 * JSONObject or a JsonReader, bring objects in by id (copyOrUpdate, copy, update), and write rows
 * directly (insert and insertOrUpdate, singly or over an iterator). They also make unmanaged
 * detached copies down to a chosen depth. The copy, insert and detach paths pass a cache map, so a
 * linked object already met is reused from the map rather than processed again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.cms.domain.data.GasStation;
import com.cysanex.fid.android.cms.domain.data.StorePetrolInfoPojo;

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

public class StorePetrolInfoPojoRealmProxy extends StorePetrolInfoPojo
        implements RealmObjectProxy, StorePetrolInfoPojoRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by name from the
     * StorePetrolInfoPojo schema, so accessors and the insert methods can address columns by a
     * stored long instead of by name.
     */
    static final class StorePetrolInfoPojoColumnInfo extends ColumnInfo {

        /**
         * Each index is set once by addColumnDetails in the schema constructor and carried over
         * unchanged by the copy constructor.
         */
        long idIndex;
        long gasStationIndex;
        long dateOfSaveIndex;

        StorePetrolInfoPojoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Reads the object schema registered under the same name getTableName returns, which
            // createSchemaInfo builds with these same three field names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StorePetrolInfoPojo");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.gasStationIndex = addColumnDetails("gasStation", objectSchemaInfo);
            this.dateOfSaveIndex = addColumnDetails("dateOfSave", objectSchemaInfo);
        }

        /**
         * The superclass takes src and mutable, then copy(src, this) moves the three indices
         * across, so the new instance points at the same columns.
         */
        StorePetrolInfoPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StorePetrolInfoPojoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subtype throws
         * ClassCastException; the three index values are then copied one by one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StorePetrolInfoPojoColumnInfo src = (StorePetrolInfoPojoColumnInfo) rawSrc;
            final StorePetrolInfoPojoColumnInfo dst = (StorePetrolInfoPojoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.gasStationIndex = src.gasStationIndex;
            dst.dateOfSaveIndex = src.dateOfSaveIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until ap_ runs, and every accessor dereferences
     * proxyState, so set-up through ap_ has to happen before any getter or setter is used.
     */
    private StorePetrolInfoPojoColumnInfo columnInfo;
    private ProxyState<StorePetrolInfoPojo> proxyState;
    /**
     * Field names in schema order, wrapped unmodifiable so the list handed out by getFieldNames
     * rejects changes with UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("gasStation");
        fieldNames.add("dateOfSave");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StorePetrolInfoPojoRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs at most once per instance: a non-null proxyState means set-up has already happened, and
     * the method returns. Otherwise it takes the column info and four further values from the
     * RealmObjectContext returned by BaseRealm.i.get(). createOrUpdateUsingJsonObject and
     * copyOrUpdate fill that same context with objectContext.a(...) just before creating a proxy.
     */
    @Override
    public void ap_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (StorePetrolInfoPojoColumnInfo) context.c();
        proxyState = new ProxyState<StorePetrolInfoPojo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.a().k();
        return proxyState.b().g(columnInfo.idIndex);
    }

    /**
     * The key is never rewritten here: when proxyState.f() is true the call does nothing, and
     * otherwise it throws RealmException. A different id therefore needs a new object, as copy and
     * the JSON path create by passing the id to realm.a.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().k();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when proxyState.b().a(...) is true for the link column; otherwise it builds a
     * GasStation for the value that n(...) gives on the same column.
     */
    @Override
    @SuppressWarnings("cast")
    public GasStation realmGet$gasStation() {
        proxyState.a().k();
        if (proxyState.b().a(columnInfo.gasStationIndex)) {
            return null;
        }
        return proxyState.a().a(GasStation.class, proxyState.b().n(columnInfo.gasStationIndex), false, Collections.<String>emptyList());
    }

    /**
     * proxyState.f() chooses between two write paths. On the first path, the value is dropped when
     * c() is false or when d() contains "gasStation", the name createOrUpdateUsingJsonObject puts
     * in excludeFields. A value not yet managed by Realm is first replaced by the result of the
     * Realm's a(value) before linking. A null value on either path goes through o(...) on the link
     * column instead of a link write.
     */
    @Override
    public void realmSet$gasStation(GasStation value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("gasStation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) proxyState.a()).a(value));
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.gasStationIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.gasStationIndex, row.c(), ((RealmObjectProxy) value).aq_().b().c(), true);
            }
        } else {
            proxyState.a().k();
            if (value == null) {
                proxyState.b().o(columnInfo.gasStationIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.gasStationIndex, ((RealmObjectProxy) value).aq_().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$dateOfSave() {
        proxyState.a().k();
        return proxyState.b().g(columnInfo.dateOfSaveIndex);
    }

    /**
     * Same split as realmSet$gasStation: on the f() path the value is written only when c() is
     * true, and on the other path it goes straight to the dateOfSave column. A long cannot be
     * null, so there is no null case.
     */
    @Override
    public void realmSet$dateOfSave(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.dateOfSaveIndex, row.c(), value, true);
        } else {
            proxyState.a().k();
            proxyState.b().a(columnInfo.dateOfSaveIndex, value);
        }
    }

    /**
     * Declares id and dateOfSave as INTEGER fields, which differ in the flags passed, and
     * gasStation as an OBJECT field whose target class is GasStation. These names must stay in
     * step with FIELD_NAMES and with the names StorePetrolInfoPojoColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StorePetrolInfoPojo", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("gasStation", RealmFieldType.OBJECT, "GasStation");
        builder.a("dateOfSave", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance on each call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    public static StorePetrolInfoPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StorePetrolInfoPojoColumnInfo(schemaInfo);
    }


    public static String getTableName() {
        return "StorePetrolInfoPojo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, first looks for a row whose id equals the JSON "id" and, if one is found,
     * wraps it in a new proxy. Fields are then overwritten only for keys present in json, so
     * absent keys keep their stored values. Without a match, or with update false, a new object
     * keyed by "id" is created.
     */
    @SuppressWarnings("cast")
    public static StorePetrolInfoPojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        StorePetrolInfoPojo obj = null;
        if (update) {
            Table table = realm.d(StorePetrolInfoPojo.class);
            long pkColumnIndex = ((StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class)).idIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so JSON without "id" leaves
            // rowIndex at -1 and falls through to the creation branch, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context from BaseRealm.i.get() is filled before the proxy is built, and
                // objectContext.f() sits in finally so it runs even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(StorePetrolInfoPojo.class), false, Collections.<String> emptyList());
                    obj = new StorePetrolInfoPojoRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // When json has a "gasStation" key, that name is passed as excludeFields to realm.a;
            // the key itself is handled separately below.
            if (json.has("gasStation")) {
                excludeFields.add("gasStation");
            }
            if (json.has("id")) {
                // An explicit JSON null id is passed on as a null key; only a missing "id" key
                // throws.
                if (json.isNull("id")) {
                    obj = (StorePetrolInfoPojoRealmProxy) realm.a(StorePetrolInfoPojo.class, null, true, excludeFields);
                } else {
                    obj = (StorePetrolInfoPojoRealmProxy) realm.a(StorePetrolInfoPojo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final StorePetrolInfoPojoRealmProxyInterface objProxy = (StorePetrolInfoPojoRealmProxyInterface) obj;
        if (json.has("gasStation")) {
            if (json.isNull("gasStation")) {
                objProxy.realmSet$gasStation(null);
            } else {
                // The nested object comes from GasStationRealmProxy, which receives the same realm
                // and update flag.
                GasStation gasStationObj = GasStationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gasStation"), update);
                objProxy.realmSet$gasStation(gasStationObj);
            }
        }
        // A missing dateOfSave key leaves the field as it is, but an explicit null is rejected
        // because the field is a non-nullable long.
        if (json.has("dateOfSave")) {
            if (json.isNull("dateOfSave")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
            } else {
                objProxy.realmSet$dateOfSave((long) json.getLong("dateOfSave"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged StorePetrolInfoPojo, whose setters
     * are the plain class's and not this proxy's, so id can be set freely. Names other than the
     * three fields are skipped with skipValue. Only after the closing brace is the id requirement
     * checked, and the filled object is then passed to realm.a(obj), whose result is returned.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static StorePetrolInfoPojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final StorePetrolInfoPojo obj = new StorePetrolInfoPojo();
        final StorePetrolInfoPojoRealmProxyInterface objProxy = (StorePetrolInfoPojoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, leaving the reader just past the
                // rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after nextLong has succeeded, so an "id" whose value is not a number
                // throws from nextLong instead of counting as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("gasStation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gasStation(null);
                } else {
                    // The nested GasStation object is read from the same reader, which has to end
                    // just past that object for the loop to continue with the next name.
                    GasStation gasStationObj = GasStationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$gasStation(gasStationObj);
                }
            } else if (name.equals("dateOfSave")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateOfSave' to null.");
                } else {
                    objProxy.realmSet$dateOfSave((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A JSON object without "id" is still read to the end before failing here, and the
        // unmanaged object with whatever was read is discarded.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.a(obj);
    }

    /**
     * Returns object itself when it already belongs to a Realm whose o() string equals this
     * realm's; differing f values throw first. Otherwise, with update set, an existing row with
     * the same id is wrapped, cached against object and merged through update. When no such row
     * exists, or update is false, copy creates a new row.
     */
    public static StorePetrolInfoPojo copyOrUpdate(Realm realm, StorePetrolInfoPojo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).aq_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).aq_().a();
            // Checked before the o() comparison, so differing f values throw even when the o()
            // strings match.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A hit means this object was already handled earlier in the same operation, for example
        // when it is reached again through a link, and that earlier result is reused.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (StorePetrolInfoPojo) realmObject;
        } else {
            StorePetrolInfoPojo existingObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(StorePetrolInfoPojo.class);
                long pkColumnIndex = ((StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class)).idIndex;
                long rowIndex = table.m(pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.i(rowIndex), realm.u().c(StorePetrolInfoPojo.class), false, Collections.<String> emptyList());
                        existingObject = new StorePetrolInfoPojoRealmProxy();
                        // Cached before update runs, so a lookup of object during the nested
                        // GasStation copy finds this row instead of creating another.
                        cache.put(object, (RealmObjectProxy) existingObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            return (canUpdate) ? update(realm, existingObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed row with the source's id first and caches it before following links, so
     * if the links lead back to newObject the cached managedCopy is returned and the recursion
     * stops. The GasStation link reuses a cached copy when one exists and otherwise goes through
     * GasStationRealmProxy.copyOrUpdate with the same update flag; dateOfSave is copied last.
     */
    public static StorePetrolInfoPojo copy(Realm realm, StorePetrolInfoPojo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (StorePetrolInfoPojo) realmObject;
        } else {
            StorePetrolInfoPojo managedCopy = realm.a(StorePetrolInfoPojo.class, ((StorePetrolInfoPojoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) managedCopy);

            StorePetrolInfoPojoRealmProxyInterface realmObjectSource = (StorePetrolInfoPojoRealmProxyInterface) newObject;
            StorePetrolInfoPojoRealmProxyInterface realmObjectCopy = (StorePetrolInfoPojoRealmProxyInterface) managedCopy;

            GasStation gasStationObj = realmObjectSource.realmGet$gasStation();
            if (gasStationObj == null) {
                realmObjectCopy.realmSet$gasStation(null);
            } else {
                GasStation cachegasStation = (GasStation) cache.get(gasStationObj);
                if (cachegasStation != null) {
                    realmObjectCopy.realmSet$gasStation(cachegasStation);
                } else {
                    realmObjectCopy.realmSet$gasStation(GasStationRealmProxy.copyOrUpdate(realm, gasStationObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$dateOfSave(((StorePetrolInfoPojoRealmProxyInterface) newObject).realmGet$dateOfSave());
            return managedCopy;
        }
    }

    /**
     * Writes object as a row without building proxies and returns the row index. An object already
     * managed by a Realm with the same o() string returns its row's c() value, and nothing is
     * written. Otherwise the row is found by id with nativeFindFirstInt, or created with
     * createRowWithPrimaryKey when the search gives -1.
     */
    public static long insert(Realm realm, StorePetrolInfoPojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).aq_().a() != null
                && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(StorePetrolInfoPojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePetrolInfoPojoColumnInfo columnInfo = (StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.a(primaryKeyValue);
        }
        // Recorded before the link is followed, so any lookup of this object in cache during the
        // nested insert sees its row index.
        cache.put(object, rowIndex);

        GasStation gasStationObj = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$gasStation();
        // A null gasStation leaves the link column untouched here, whereas insertOrUpdate clears
        // it with nativeNullifyLink. A GasStation already in cache is linked by its cached row
        // index without being inserted again.
        if (gasStationObj != null) {
            Long cachegasStation = cache.get(gasStationObj);
            if (cachegasStation == null) {
                cachegasStation = GasStationRealmProxy.insert(realm, gasStationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gasStationIndex, rowIndex, cachegasStation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the Table, its native pointer and the column info are fetched once for
     * all objects. An object already in cache is skipped, and since every handled object is put in
     * cache, a duplicate later in the iterator is written only once. An object managed by a Realm
     * with the same o() string is only recorded with its existing row value.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StorePetrolInfoPojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePetrolInfoPojoColumnInfo columnInfo = (StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StorePetrolInfoPojo object = null;
        while (objects.hasNext()) {
            object = (StorePetrolInfoPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).aq_().a() != null
                        && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                GasStation gasStationObj = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$gasStation();
                if (gasStationObj != null) {
                    Long cachegasStation = cache.get(gasStationObj);
                    if (cachegasStation == null) {
                        cachegasStation = GasStationRealmProxy.insert(realm, gasStationObj, cache);
                    }
                    table.b(columnInfo.gasStationIndex, rowIndex, cachegasStation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$dateOfSave(), false);
            }
        }
    }

    /**
     * Same steps as insert, except that a row found by id is reused with no further check and
     * every non-key column is rewritten. This includes clearing the gasStation link when the
     * object has none, so the row ends up matching object. Linked GasStation objects go through
     * GasStationRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, StorePetrolInfoPojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).aq_().a() != null
                && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(StorePetrolInfoPojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePetrolInfoPojoColumnInfo columnInfo = (StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        GasStation gasStationObj = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$gasStation();
        if (gasStationObj != null) {
            Long cachegasStation = cache.get(gasStationObj);
            if (cachegasStation == null) {
                cachegasStation = GasStationRealmProxy.insertOrUpdate(realm, gasStationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gasStationIndex, rowIndex, cachegasStation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gasStationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$dateOfSave(), false);
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the table lookups hoisted out of the loop; objects already
     * in cache are skipped, so an object repeated in the iterator is written only the first time.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StorePetrolInfoPojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePetrolInfoPojoColumnInfo columnInfo = (StorePetrolInfoPojoColumnInfo) realm.u().c(StorePetrolInfoPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StorePetrolInfoPojo object = null;
        while (objects.hasNext()) {
            object = (StorePetrolInfoPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).aq_().a() != null
                        && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                GasStation gasStationObj = ((StorePetrolInfoPojoRealmProxyInterface) object).realmGet$gasStation();
                if (gasStationObj != null) {
                    Long cachegasStation = cache.get(gasStationObj);
                    if (cachegasStation == null) {
                        cachegasStation = GasStationRealmProxy.insertOrUpdate(realm, gasStationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gasStationIndex, rowIndex, cachegasStation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gasStationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dateOfSaveIndex, rowIndex, ((StorePetrolInfoPojoRealmProxyInterface)object).realmGet$dateOfSave(), false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null object. With maxDepth 1, this object is copied at
     * depth 0 and GasStationRealmProxy.createDetachedCopy receives currentDepth 1; a call to this
     * method with currentDepth 2 returns null.
     */
    public static StorePetrolInfoPojo createDetachedCopy(StorePetrolInfoPojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StorePetrolInfoPojo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StorePetrolInfoPojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StorePetrolInfoPojo) cachedObject.b;
            } else {
                unmanagedObject = (StorePetrolInfoPojo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The copy is a plain StorePetrolInfoPojo, so the realmSet$id call below reaches the plain
        // class's setter and not this proxy's, which never writes the key.
        StorePetrolInfoPojoRealmProxyInterface unmanagedCopy = (StorePetrolInfoPojoRealmProxyInterface) unmanagedObject;
        StorePetrolInfoPojoRealmProxyInterface realmSource = (StorePetrolInfoPojoRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of gasStation
        unmanagedCopy.realmSet$gasStation(GasStationRealmProxy.createDetachedCopy(realmSource.realmGet$gasStation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dateOfSave
        unmanagedCopy.realmSet$dateOfSave(realmSource.realmGet$dateOfSave());

        return unmanagedObject;
    }

    /**
     * Merges newObject into the managed realmObject that copyOrUpdate found by id. id is not
     * copied, since the row was matched on it and this class's id setter never writes. The
     * GasStation link takes a cached copy if present, otherwise the result of
     * GasStationRealmProxy.copyOrUpdate with update true, and a null source link is passed on as
     * null; dateOfSave is overwritten.
     */
    static StorePetrolInfoPojo update(Realm realm, StorePetrolInfoPojo realmObject, StorePetrolInfoPojo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StorePetrolInfoPojoRealmProxyInterface realmObjectTarget = (StorePetrolInfoPojoRealmProxyInterface) realmObject;
        StorePetrolInfoPojoRealmProxyInterface realmObjectSource = (StorePetrolInfoPojoRealmProxyInterface) newObject;
        GasStation gasStationObj = realmObjectSource.realmGet$gasStation();
        if (gasStationObj == null) {
            realmObjectTarget.realmSet$gasStation(null);
        } else {
            GasStation cachegasStation = (GasStation) cache.get(gasStationObj);
            if (cachegasStation != null) {
                realmObjectTarget.realmSet$gasStation(cachegasStation);
            } else {
                realmObjectTarget.realmSet$gasStation(GasStationRealmProxy.copyOrUpdate(realm, gasStationObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$dateOfSave(realmObjectSource.realmGet$dateOfSave());
        return realmObject;
    }

    /**
     * An invalid object prints as "Invalid object" without reading any field. A valid proxy with
     * id 7, a linked station and dateOfSave 0 prints StorePetrolInfoPojo =
     * proxy[{id:7},{gasStation:GasStation},{dateOfSave:0}]; the linked object's own fields are not
     * printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StorePetrolInfoPojo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gasStation:");
        stringBuilder.append(realmGet$gasStation() != null ? "GasStation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfSave:");
        stringBuilder.append(realmGet$dateOfSave());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxyState that ap_ creates; it is null if ap_ has not yet run.
     */
    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the o() string, the table's k() string
     * and the row's c() value. This way, proxies that are equal get equal hashes. The long is
     * folded as its high half xor its low half. With both strings null and a value of 5, the
     * result is 31*(31*(31*17)) + 5 = 506452.
     */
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

    /**
     * Equal only to another instance of exactly this class whose o() strings, table k() strings
     * and c() values all match, where two null strings count as equal. A plain StorePetrolInfoPojo
     * never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        StorePetrolInfoPojoRealmProxy aStorePetrolInfoPojo = (StorePetrolInfoPojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aStorePetrolInfoPojo.proxyState.a().o();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aStorePetrolInfoPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStorePetrolInfoPojo.proxyState.b().c()) return false;

        return true;
    }
}
