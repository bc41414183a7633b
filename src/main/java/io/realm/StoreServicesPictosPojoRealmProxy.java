/*
 * Maps StoreServicesPictosPojo objects onto a Realm table with three columns: a list of links to
 * StoreServiceWithURL objects, a long primary key id and an int count. Proxy instances read and
 * write their row through proxyState and the column indexes in ColumnInfo, and ap_ must set both
 * before any accessor runs. The static methods bring outside data into the table: JSON objects or
 * streams, unmanaged objects copied as managed ones (copyOrUpdate, copy, update), or direct row
 * writes (insert, insertOrUpdate and their list forms). Each of these hands list items to
 * StoreServiceWithURLRealmProxy and passes an identity cache through the recursion, so an object
 * reached twice maps to one row or proxy. createDetachedCopy goes the other way, building
 * unmanaged copies down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreServiceWithURL;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreServicesPictosPojo;

import io.realm.exceptions.RealmException;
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
 * The cached servicesPictosRealmList ties one RealmList wrapper to this proxy. equals and hashCode
 * identify instances by realm, table and row, not by field values.
 */
public class StoreServicesPictosPojoRealmProxy extends StoreServicesPictosPojo implements StoreServicesPictosPojoRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each field, resolved by name from the StoreServicesPictosPojo
     * object schema. super(3) sizes it for the three fields, and the names must stay aligned with
     * FIELD_NAMES and createExpectedObjectSchemaInfo.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        long servicesPictosIndex;
        long idIndex;
        long countIndex;

        /**
         * Each index comes from addColumnDetails, looked up by the field's name in the schema
         * entry for StoreServicesPictosPojo.
         */
        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StoreServicesPictosPojo");
            this.servicesPictosIndex = addColumnDetails("servicesPictos", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base copy, copy(src, this) takes over the three indexes, so
         * the new instance starts with the same indexes as src.
         */
        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this ColumnInfo type, so passing column info of another model
         * class fails with ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final StoreServicesPictosPojoRealmProxy.ColumnInfo src = (StoreServicesPictosPojoRealmProxy.ColumnInfo) rawSrc;
            final StoreServicesPictosPojoRealmProxy.ColumnInfo dst = (StoreServicesPictosPojoRealmProxy.ColumnInfo) rawDst;
            dst.servicesPictosIndex = src.servicesPictosIndex;
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
        }
    }

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in column order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("servicesPictos");
        fieldNames.add("id");
        fieldNames.add("count");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until ap_ runs, and every accessor dereferences them.
     */
    private StoreServicesPictosPojoRealmProxy.ColumnInfo columnInfo;
    private ProxyState<StoreServicesPictosPojo> proxyState;


    /**
     * Created lazily by getServicesPictos and reused afterwards, so repeated calls return the same
     * RealmList wrapper.
     */
    private RealmList<StoreServiceWithURL> servicesPictosRealmList;

    StoreServicesPictosPojoRealmProxy() {
        proxyState.g();
    }

    /**
     * The null check makes any later call a no-op, so the state built on the first call is kept.
     * The new ProxyState receives four further values from the same context.
     */
    @Override
    public void ap_() {
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate and createOrUpdateUsingJsonObject fill this context through
        // objectContext.a(...) right before constructing a proxy, and release it in a finally
        // block. The context's c() value is cast to this ColumnInfo type.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (StoreServicesPictosPojoRealmProxy.ColumnInfo) context.c();
        this.proxyState = new ProxyState<StoreServicesPictosPojo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public RealmList<StoreServiceWithURL> getServicesPictos() {
        proxyState.a().k();
        // use the cached value if available
        if (servicesPictosRealmList != null) {
            return servicesPictosRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.servicesPictosIndex);
            servicesPictosRealmList = new RealmList<StoreServiceWithURL>(StoreServiceWithURL.class, osList, proxyState.a());
            return servicesPictosRealmList;
        }
    }

    @Override
    public void setServicesPictos(RealmList<StoreServiceWithURL> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("servicesPictos")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and already managed items are kept
            // as they are, and every other item is replaced by realm.a(item). The loops below cast
            // each item to RealmObjectProxy, and this rebuild is what lets the cast succeed for
            // plain items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<StoreServiceWithURL> original = value;
                value = new RealmList<StoreServiceWithURL>();
                for (StoreServiceWithURL item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.servicesPictosIndex);
        // When value's size equals osList.c(), each position i receives the row of value.get(i)
        // through osList.b(i, row). Otherwise osList.b() runs once, and unless value is null each
        // row goes through osList.b(row) in list order. A null value returns right after that
        // single call.
        if (value != null && value.size() == osList.c()) {
            // Equal sizes: overwrite element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked object is passed to proxyState.a before its row is read from its own
                // proxy state.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        }
    }

    @Override
    public long getId() {
        proxyState.a().k();
        return proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.a().k();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getCount() {
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.countIndex);
    }

    @Override
    public void setCount(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.countIndex, row.c(), (long) value, true);
            }
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.countIndex, (long) value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreServicesPictosPojo", 3, 0);
        builder.a("servicesPictos", RealmFieldType.LIST, "StoreServiceWithURL");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh ColumnInfo whose indexes are resolved against the given schema.
     */
    public static StoreServicesPictosPojoRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreServicesPictosPojoRealmProxy.ColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "StoreServicesPictosPojo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static StoreServicesPictosPojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names in this list go to realm.a when a new object is created. servicesPictos is added
        // when the JSON carries it, because the code below fills the list afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);

        StoreServicesPictosPojo obj = null;
        // With update, an existing row whose id equals the JSON id is wrapped in a new proxy. A
        // null or missing id, or no matching row, leaves obj null so a new object is made below.
        if (update) {
            Table table = realm.d(StoreServicesPictosPojo.class);
            long pkColumnIndex = ((StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class)).idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(StoreServicesPictosPojo.class), false, Collections.<String> emptyList());
                    obj = new StoreServicesPictosPojoRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // A JSON object without an id key throws. An explicit null id passes null as the key,
            // and any other value is read with getLong, so a non-numeric string throws
            // JSONException.
            if (json.has("servicesPictos")) {
                excludeFields.add("servicesPictos");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (StoreServicesPictosPojoRealmProxy) realm.a(StoreServicesPictosPojo.class, null, true, excludeFields);
                } else {
                    obj = (StoreServicesPictosPojoRealmProxy) realm.a(StoreServicesPictosPojo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final StoreServicesPictosPojoRealmProxyInterface objProxy = (StoreServicesPictosPojoRealmProxyInterface) obj;
        // A null servicesPictos is passed to setServicesPictos as null. An array clears the
        // current list and appends one StoreServiceWithURL per element, each created or updated
        // with the same update flag. A missing key leaves the list untouched.
        if (json.has("servicesPictos")) {
            if (json.isNull("servicesPictos")) {
                objProxy.setServicesPictos(null);
            } else {
                objProxy.getServicesPictos().clear();
                JSONArray array = json.getJSONArray("servicesPictos");
                for (int i = 0; i < array.length(); i++) {
                    StoreServiceWithURL item = StoreServiceWithURLRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getServicesPictos().add(item);
                }
            }
        }
        // count may be absent, which keeps its current value, but an explicit null throws. getInt
        // truncates, so 3.9 becomes 3.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                objProxy.setCount((int) json.getInt("count"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static StoreServicesPictosPojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final StoreServicesPictosPojo obj = new StoreServicesPictosPojo();
        final StoreServicesPictosPojoRealmProxyInterface objProxy = (StoreServicesPictosPojoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("servicesPictos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setServicesPictos(null);
                } else {
                    objProxy.setServicesPictos(new RealmList<StoreServiceWithURL>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader by
                        // StoreServiceWithURLRealmProxy.createUsingJsonStream, so the loop relies
                        // on that call consuming exactly one array element.
                        StoreServiceWithURL item = StoreServiceWithURLRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getServicesPictos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is skipped before throwing so the reader has moved past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    objProxy.setCount((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is detected once the whole object has been
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only a fully parsed object with an id reaches realm.a, and its result is returned.
        return realm.a(obj);
    }

    /**
     * Returns a managed object for the given source: either the source itself, a cached result, an
     * existing row overwritten by update, or a new copy.
     */
    public static StoreServicesPictosPojo copyOrUpdate(Realm realm, StoreServicesPictosPojo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // For an object that already has a realm, a different f value throws, because per the
        // message objects from realms on other threads cannot be copied in. An equal o() string
        // means the object already belongs to this realm, and it is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already handled in this pass returns its earlier result, which stops cycles in
        // the link graph from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreServicesPictosPojo) cachedRealmObject;
        }

        StoreServicesPictosPojo realmObject = null;
        boolean canUpdate = update;
        // With update, a row whose id matches the source's id is wrapped in a new proxy, cached
        // under the source, then overwritten by update. With no match, canUpdate turns false and
        // copy creates the row instead. Example: source id 7 with no row 7 goes to copy; with row
        // 7 present it goes to update.
        if (canUpdate) {
            Table table = realm.d(StoreServicesPictosPojo.class);
            long pkColumnIndex = ((StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class)).idIndex;
            long rowIndex = table.m(pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(StoreServicesPictosPojo.class), false, Collections.<String> emptyList());
                    realmObject = new StoreServicesPictosPojoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the managed object with the source's id as its key. It is cached before the list is
     * touched, so an item leading back to newObject resolves to this object instead of creating
     * another.
     */
    public static StoreServicesPictosPojo copy(Realm realm, StoreServicesPictosPojo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreServicesPictosPojo) cachedRealmObject;
        }

        StoreServicesPictosPojo realmObject = realm.a(StoreServicesPictosPojo.class, ((StoreServicesPictosPojoRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        StoreServicesPictosPojoRealmProxyInterface realmObjectSource = (StoreServicesPictosPojoRealmProxyInterface) newObject;
        StoreServicesPictosPojoRealmProxyInterface realmObjectCopy = (StoreServicesPictosPojoRealmProxyInterface) realmObject;


        // A null source list leaves the new object's list as created. Otherwise the list is
        // cleared and refilled in source order, each item taken from cache or passed to
        // StoreServiceWithURLRealmProxy.copyOrUpdate with the same update flag.
        RealmList<StoreServiceWithURL> servicesPictosList = realmObjectSource.getServicesPictos();
        if (servicesPictosList != null) {
            RealmList<StoreServiceWithURL> servicesPictosRealmList = realmObjectCopy.getServicesPictos();
            servicesPictosRealmList.clear();
            for (int i = 0; i < servicesPictosList.size(); i++) {
                StoreServiceWithURL servicesPictosItem = servicesPictosList.get(i);
                StoreServiceWithURL cachedstoreServiceWithURL = (StoreServiceWithURL) cache.get(servicesPictosItem);
                if (cachedstoreServiceWithURL != null) {
                    servicesPictosRealmList.add(cachedstoreServiceWithURL);
                } else {
                    servicesPictosRealmList.add(StoreServiceWithURLRealmProxy.copyOrUpdate(realm, servicesPictosItem, update, cache));
                }
            }
        }


        // id is not set again here because it was given when the object was created.
        realmObjectCopy.setCount(((StoreServicesPictosPojoRealmProxyInterface) newObject).getCount());
        return realmObject;
    }

    /**
     * Writes the object straight into table rows without building proxies and returns its row
     * index. Each written object's row is recorded in cache, so a shared item is written once.
     */
    public static long insert(Realm realm, StoreServicesPictosPojo object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; the row index from its
        // proxy state is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(StoreServicesPictosPojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreServicesPictosPojoRealmProxy.ColumnInfo columnInfo = (StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((StoreServicesPictosPojoRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
        }
        // With no row for this id, a new row is created with the id as key. When one exists,
        // primaryKeyValue is passed to Table.a before any column is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
        } else {
            Table.a(primaryKeyValue);
        }
        // Cached before the list is written, so an item that links back to this object finds its
        // row instead of inserting it again.
        cache.put(object, rowIndex);


        // Items without a cached row are inserted first through
        // StoreServiceWithURLRealmProxy.insert. Each resulting row index is then passed to
        // servicesPictosOsList.b in list order, and a null list writes nothing.
        RealmList<StoreServiceWithURL> servicesPictosList = ((StoreServicesPictosPojoRealmProxyInterface) object).getServicesPictos();
        if (servicesPictosList != null) {
            OsList servicesPictosOsList = new OsList(table.i(rowIndex), columnInfo.servicesPictosIndex);
            for (StoreServiceWithURL servicesPictosItem : servicesPictosList) {
                Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                if (cacheItemIndexservicesPictos == null) {
                    cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insert(realm, servicesPictosItem, cache);
                }
                servicesPictosOsList.b(cacheItemIndexservicesPictos);
            }
        }


        // count is stored widened to long in the row just found or created.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getCount(), false);
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object from the iterator. The table, its native
     * pointer and the column info are resolved once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StoreServicesPictosPojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreServicesPictosPojoRealmProxy.ColumnInfo columnInfo = (StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StoreServicesPictosPojo object = null;
        while (objects.hasNext()) {
            object = (StoreServicesPictosPojo) objects.next();
            // Objects already in cache, including repeats from the iterator, are skipped. A
            // managed object of this realm only has its current row recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((StoreServicesPictosPojoRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);


                RealmList<StoreServiceWithURL> servicesPictosList = ((StoreServicesPictosPojoRealmProxyInterface) object).getServicesPictos();
                if (servicesPictosList != null) {
                    OsList servicesPictosOsList = new OsList(table.i(rowIndex), columnInfo.servicesPictosIndex);
                    for (StoreServiceWithURL servicesPictosItem : servicesPictosList) {
                        Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                        if (cacheItemIndexservicesPictos == null) {
                            cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insert(realm, servicesPictosItem, cache);
                        }
                        servicesPictosOsList.b(cacheItemIndexservicesPictos);
                    }
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getCount(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and its columns overwritten. The
     * stored list is always rewritten from the source list, even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, StoreServicesPictosPojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(StoreServicesPictosPojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreServicesPictosPojoRealmProxy.ColumnInfo columnInfo = (StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((StoreServicesPictosPojoRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);


        OsList servicesPictosOsList = new OsList(table.i(rowIndex), columnInfo.servicesPictosIndex);
        RealmList<StoreServiceWithURL> servicesPictosList = ((StoreServicesPictosPojoRealmProxyInterface) object).getServicesPictos();
        // When the source size equals what servicesPictosOsList.c() reports, positions are written
        // with b(i, row). Otherwise b() is called, and for a non-null list each row is passed to
        // b(row) in order. Example: 3 stored and 2 incoming takes the second path. Items not yet
        // cached go through StoreServiceWithURLRealmProxy.insertOrUpdate first.
        if (servicesPictosList != null && servicesPictosList.size() == servicesPictosOsList.c()) {
            int objectCount = servicesPictosList.size();
            for (int i = 0; i < objectCount; i++) {
                StoreServiceWithURL servicesPictosItem = servicesPictosList.get(i);
                Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                if (cacheItemIndexservicesPictos == null) {
                    cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insertOrUpdate(realm, servicesPictosItem, cache);
                }
                servicesPictosOsList.b(i, cacheItemIndexservicesPictos);
            }
        } else {
            servicesPictosOsList.b();
            if (servicesPictosList != null) {
                for (StoreServiceWithURL servicesPictosItem : servicesPictosList) {
                    Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                    if (cacheItemIndexservicesPictos == null) {
                        cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insertOrUpdate(realm, servicesPictosItem, cache);
                    }
                    servicesPictosOsList.b(cacheItemIndexservicesPictos);
                }
            }
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column info resolved once. Cached objects
     * are skipped, and managed objects of this realm only record their row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StoreServicesPictosPojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreServicesPictosPojoRealmProxy.ColumnInfo columnInfo = (StoreServicesPictosPojoRealmProxy.ColumnInfo) realm.u().c(StoreServicesPictosPojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StoreServicesPictosPojo object = null;
        while (objects.hasNext()) {
            object = (StoreServicesPictosPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((StoreServicesPictosPojoRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getId());
                }
                cache.put(object, rowIndex);


                OsList servicesPictosOsList = new OsList(table.i(rowIndex), columnInfo.servicesPictosIndex);
                RealmList<StoreServiceWithURL> servicesPictosList = ((StoreServicesPictosPojoRealmProxyInterface) object).getServicesPictos();
                if (servicesPictosList != null && servicesPictosList.size() == servicesPictosOsList.c()) {
                    int objectCount = servicesPictosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StoreServiceWithURL servicesPictosItem = servicesPictosList.get(i);
                        Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                        if (cacheItemIndexservicesPictos == null) {
                            cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insertOrUpdate(realm, servicesPictosItem, cache);
                        }
                        servicesPictosOsList.b(i, cacheItemIndexservicesPictos);
                    }
                } else {
                    servicesPictosOsList.b();
                    if (servicesPictosList != null) {
                        for (StoreServiceWithURL servicesPictosItem : servicesPictosList) {
                            Long cacheItemIndexservicesPictos = cache.get(servicesPictosItem);
                            if (cacheItemIndexservicesPictos == null) {
                                cacheItemIndexservicesPictos = StoreServiceWithURLRealmProxy.insertOrUpdate(realm, servicesPictosItem, cache);
                            }
                            servicesPictosOsList.b(cacheItemIndexservicesPictos);
                        }
                    }
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreServicesPictosPojoRealmProxyInterface) object).getCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links until maxDepth; past it, or for a
     * null input, null is returned. The cache maps each managed object to its copy and the depth
     * at which that copy was made, and is shared with
     * StoreServiceWithURLRealmProxy.createDetachedCopy for the items.
     */
    public static StoreServicesPictosPojo createDetachedCopy(StoreServicesPictosPojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreServicesPictosPojo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreServicesPictosPojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StoreServicesPictosPojo) cachedObject.b;
            } else {
                unmanagedObject = (StoreServicesPictosPojo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        StoreServicesPictosPojoRealmProxyInterface unmanagedCopy = (StoreServicesPictosPojoRealmProxyInterface) unmanagedObject;
        StoreServicesPictosPojoRealmProxyInterface realmSource = (StoreServicesPictosPojoRealmProxyInterface) realmObject;
        int nextDepth = currentDepth + 1;

        // Deep copy of servicesPictos
        if (currentDepth == maxDepth) {
            unmanagedCopy.setServicesPictos(null);
        } else {
            RealmList<StoreServiceWithURL> managedservicesPictosList = realmSource.getServicesPictos();
            RealmList<StoreServiceWithURL> unmanagedservicesPictosList = new RealmList<StoreServiceWithURL>();
            // The empty list is attached before it is filled, so the copy already carries its list
            // while the items are being copied.
            unmanagedCopy.setServicesPictos(unmanagedservicesPictosList);
            int objectCount = managedservicesPictosList.size();
            for (int i = 0; i < objectCount; i++) {
                StoreServiceWithURL item = StoreServiceWithURLRealmProxy.createDetachedCopy(managedservicesPictosList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesPictosList.add(item);
            }
        }

        // Deep copy of id
        unmanagedCopy.setId(realmSource.getId());

        // Deep copy of count
        unmanagedCopy.setCount(realmSource.getCount());

        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with newObject's values. id is left alone, since the row
     * was found by it. List items come from cache or from
     * StoreServiceWithURLRealmProxy.copyOrUpdate, with update forced to true.
     */
    static StoreServicesPictosPojo update(Realm realm, StoreServicesPictosPojo realmObject, StoreServicesPictosPojo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StoreServicesPictosPojoRealmProxyInterface realmObjectTarget = (StoreServicesPictosPojoRealmProxyInterface) realmObject;
        StoreServicesPictosPojoRealmProxyInterface realmObjectSource = (StoreServicesPictosPojoRealmProxyInterface) newObject;

        RealmList<StoreServiceWithURL> servicesPictosList = realmObjectSource.getServicesPictos();
        RealmList<StoreServiceWithURL> servicesPictosRealmList = realmObjectTarget.getServicesPictos();
        // With equal sizes, each slot is replaced through set(i, ...). Otherwise the list is
        // cleared and refilled with add, and a null source list leaves it cleared. Example: 2
        // stored and 3 incoming clears and adds three.
        if (servicesPictosList != null && servicesPictosList.size() == servicesPictosRealmList.size()) {
            // Equal sizes: overwrite element by element
            int objectCount = servicesPictosList.size();
            for (int i = 0; i < objectCount; i++) {
                StoreServiceWithURL servicesPictosItem = servicesPictosList.get(i);
                StoreServiceWithURL cachestoreServiceWithURL = (StoreServiceWithURL) cache.get(servicesPictosItem);
                if (cachestoreServiceWithURL != null) {
                    servicesPictosRealmList.set(i, cachestoreServiceWithURL);
                } else {
                    servicesPictosRealmList.set(i, StoreServiceWithURLRealmProxy.copyOrUpdate(realm, servicesPictosItem, true, cache));
                }
            }
        } else {
            servicesPictosRealmList.clear();
            if (servicesPictosList != null) {
                for (int i = 0; i < servicesPictosList.size(); i++) {
                    StoreServiceWithURL servicesPictosItem = servicesPictosList.get(i);
                    StoreServiceWithURL cachestoreServiceWithURL = (StoreServiceWithURL) cache.get(servicesPictosItem);
                    if (cachestoreServiceWithURL != null) {
                        servicesPictosRealmList.add(cachestoreServiceWithURL);
                    } else {
                        servicesPictosRealmList.add(StoreServiceWithURLRealmProxy.copyOrUpdate(realm, servicesPictosItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.setCount(realmObjectSource.getCount());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreServicesPictosPojo = proxy[");
        stringBuilder.append("{servicesPictos:");
        stringBuilder.append("RealmList<StoreServiceWithURL>[").append(getServicesPictos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> aq_() {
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
        // Folds the 64-bit row index into 32 bits by XORing its halves, so row 4294967297 folds to
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreServicesPictosPojoRealmProxy aStoreServicesPictosPojo = (StoreServicesPictosPojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aStoreServicesPictosPojo.proxyState.a().o();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aStoreServicesPictosPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStoreServicesPictosPojo.proxyState.b().c()) return false;

        return true;
    }
}
