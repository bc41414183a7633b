/*
 * Maps a StoreFacilityResponsePojo onto a database row with three persisted fields: a link list of
 * StorePojo objects, a primary-key id and an int count. The instance getters and setters read and
 * write the row found in proxyState, using the column indices held in columnInfo. The static
 * methods turn outside data into rows: JSON objects or streams, unmanaged objects through
 * copyOrUpdate, copy and update, and bulk insert or insertOrUpdate that write rows directly
 * without building proxies. createDetachedCopy goes the other way and builds an unmanaged copy. A
 * shared identity cache threads through every recursive call so each source object maps to one
 * row, which also stops link cycles from recursing forever.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;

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
 * Managed form of StoreFacilityResponsePojo whose accessors go to the row bound in proxyState
 * instead of to Java fields; equality and hashing follow the row's identity.
 */
public class StoreFacilityResponsePojoRealmProxy extends StoreFacilityResponsePojo
    implements RealmObjectProxy, StoreFacilityResponsePojoRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, looked up by field name in the
     * "StoreFacilityResponsePojo" object schema, so that accessors never search by name.
     */
    static final class StoreFacilityResponsePojoColumnInfo extends ColumnInfo {
        long storeResponseIndex;
        long idIndex;
        long countIndex;

        StoreFacilityResponsePojoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a field
            // means raising both.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreFacilityResponsePojo");
            this.storeResponseIndex = addColumnDetails("storeResponse", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag and the
         * index values are then copied over by copy(src, this).
         */
        StoreFacilityResponsePojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreFacilityResponsePojoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this exact ColumnInfo subclass; passing any
            // other ColumnInfo fails with ClassCastException.
            final StoreFacilityResponsePojoColumnInfo src = (StoreFacilityResponsePojoColumnInfo) rawSrc;
            final StoreFacilityResponsePojoColumnInfo dst = (StoreFacilityResponsePojoColumnInfo) rawDst;
            dst.storeResponseIndex = src.storeResponseIndex;
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Unmodifiable list of the persisted field names, in the same order as the schema builder and
     * the ColumnInfo lookups.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("storeResponse");
        fieldNames.add("id");
        fieldNames.add("count");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the row's table, taken from the thread-local object context in
     * injectContext.
     */
    private StoreFacilityResponsePojoColumnInfo columnInfo;
    /**
     * Binds this proxy to its database and row. Every accessor goes through it, so any use before
     * injectContext fails with a NullPointerException.
     */
    private ProxyState<StoreFacilityResponsePojo> proxyState;
    /**
     * Lazily created view of the link column, kept so repeated getStoreResponse calls return the
     * same RealmList instance.
     */
    private RealmList<StorePojo> storeResponseRealmList;

    StoreFacilityResponsePojoRealmProxy() {
        // After this call isUnderConstruction no longer holds, so the setters stop taking their
        // construction-time branches.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // Returning early when proxyState is already set makes a second call harmless and keeps
        // the first binding.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and has to be filled by the caller beforehand, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do with objectContext.set, or this proxy
        // binds to whatever row it holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoreFacilityResponsePojoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StoreFacilityResponsePojo>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StorePojo> getStoreResponse() {
        // Throws if the owning Realm is closed or used on the wrong thread, before the row is
        // touched.
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (storeResponseRealmList != null) {
            return storeResponseRealmList;
        } else {
            // The OsList is a live view of the link column on this row, so later changes to the
            // row show up through the cached RealmList without rebuilding it.
            OsList osList = proxyState.getRow().getModelList(columnInfo.storeResponseIndex);
            storeResponseRealmList = new RealmList<StorePojo>(StorePojo.class, osList, proxyState.getRealm());
            return storeResponseRealmList;
        }
    }

    @Override
    public void setStoreResponse(RealmList<StorePojo> value) {
        // During construction the value only gets through if defaults are accepted and the field
        // is not excluded. This is how fields that a JSON payload will supply are left untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("storeResponse")) {
                return;
            }
            // A list that is not managed can hold objects that are not in the database yet. It is
            // rebuilt so that null and managed items are kept as they are and every other item is
            // replaced by its copyToRealm result, which gives each link a row to point to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final RealmList<StorePojo> original = value;
                value = new RealmList<>();
                for (StorePojo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.storeResponseIndex);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // With equal sizes each slot is overwritten in place. For example, three stored links
            // and a three-item value give set(0..2). A two-item value against three stored links
            // goes to the else branch and gives removeAll followed by two adds.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StorePojo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each item is checked by checkValidObject before the cast to RealmObjectProxy,
                // and the link stores only the item's row index, not the object.
                osList.set(i, ((RealmObjectProxy)linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // Passing null empties the link list rather than leaving the old links in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StorePojo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.add(((RealmObjectProxy)linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public long getId() {
        proxyState.getRealm().checkIfValid();
        // The getLong result is returned as the long primary key without conversion.
        return (long) proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The primary key can only be set while the object is being constructed; any later call
        // throws after the validity check, even if the value is the same.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm().checkIfValid();
        // Primary key fields cannot be changed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getCount() {
        proxyState.getRealm().checkIfValid();
        // The column stores a long; the cast narrows it to the field's int type.
        return (int) proxyState.getRow().getLong(columnInfo.countIndex);
    }

    @Override
    public void setCount(int value) {
        // While under construction, a count is written only if defaults are accepted. It goes
        // through the table-level setLong with a trailing true flag, unlike the row-level setLong
        // used for normal writes below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.countIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.countIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the three persisted properties this method adds.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreFacilityResponsePojo", 3, 0);
        // storeResponse is a LIST link to the "StorePojo" class, so its rows must exist in that
        // class's table.
        builder.addPersistedLinkProperty("storeResponse", RealmFieldType.LIST, "StorePojo");
        // id is the primary key and is indexed and required, which is why the JSON paths reject a
        // missing id and copyOrUpdate can find rows by it.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // count is required but not a key or indexed, so a null count in JSON is rejected rather
        // than stored.
        builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices from the given schema; the result depends on the schema actually
     * opened, not on expectedObjectSchemaInfo.
     */
    public static StoreFacilityResponsePojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreFacilityResponsePojoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StoreFacilityResponsePojo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static StoreFacilityResponsePojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of fields that the JSON supplies, passed to createObjectInternal so those fields
        // are not set to default values during construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        StoreFacilityResponsePojo obj = null;
        // With update set, an existing row whose id equals the JSON id is reused. A null id skips
        // the search and goes on to create a new object.
        if (update) {
            Table table = realm.getTable(StoreFacilityResponsePojo.class);
            StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread-local context is filled just long enough for the new proxy's
                    // injectContext to bind to the found row, and cleared in finally so it never
                    // leaks to the next object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StoreFacilityResponsePojoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // storeResponse is excluded only when the key exists, even with a null value, because
            // the code below will then set it explicitly.
            if (json.has("storeResponse")) {
                excludeFields.add("storeResponse");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null key instead of
                    // being rejected here.
                    obj = (io.realm.StoreFacilityResponsePojoRealmProxy) realm.createObjectInternal(StoreFacilityResponsePojo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StoreFacilityResponsePojoRealmProxy) realm.createObjectInternal(StoreFacilityResponsePojo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // The id key is required when a new object has to be created. When update found an
                // existing row, a missing key is never checked here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final StoreFacilityResponsePojoRealmProxyInterface objProxy = (StoreFacilityResponsePojoRealmProxyInterface) obj;
        if (json.has("storeResponse")) {
            if (json.isNull("storeResponse")) {
                objProxy.setStoreResponse(null);
            } else {
                // The existing links are cleared first, so the JSON array replaces the list rather
                // than adding to it. Each element is parsed by StorePojoRealmProxy with the same
                // update flag, so nested objects are matched or created by the same rules.
                objProxy.getStoreResponse().clear();
                JSONArray array = json.getJSONArray("storeResponse");
                for (int i = 0; i < array.length(); i++) {
                    StorePojo item = StorePojoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getStoreResponse().add(item);
                }
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                // count is non-nullable, so an explicit null fails the whole call. A missing count
                // key leaves the current value alone.
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                // getInt on the JSON value gives an int, which is passed to setCount as is.
                objProxy.setCount((int) json.getInt("count"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StoreFacilityResponsePojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id was seen, since the primary key is checked only after the whole
        // object has been read.
        boolean hasId = false;
        // The stream is read into a plain unmanaged object first and only copied into the database
        // at the end. A parse error midway therefore adds no row of this type to the database.
        StoreFacilityResponsePojo obj = new StoreFacilityResponsePojo();
        final StoreFacilityResponsePojoRealmProxyInterface objProxy = (StoreFacilityResponsePojoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("storeResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setStoreResponse(null);
                } else {
                    // A fresh list is set before the array is read. Each nested StorePojo is built
                    // by its own stream parser and appended in array order.
                    objProxy.setStoreResponse(new RealmList<StorePojo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StorePojo item = StorePojoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getStoreResponse().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends the
                    // read, so the reader is left partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                // Set after the value is read, so an id that failed to parse never counts as
                // present.
                hasId = true;
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    objProxy.setCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            // A stream that never had an "id" key is rejected after the whole object has been
            // read.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object, with its nested list, into managed rows, and
        // that managed result is returned.
        return realm.copyToRealm(obj);
    }

    public static StoreFacilityResponsePojo copyOrUpdate(Realm realm, StoreFacilityResponsePojo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that is already managed and owned by this same database file is returned
        // unchanged. One owned by another thread is rejected, and one from a different file falls
        // through to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.getProxyState().getRealm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice, or
        // through a link cycle, maps to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreFacilityResponsePojo) cachedRealmObject;
        }

        StoreFacilityResponsePojo realmObject = null;
        boolean canUpdate = update;
        // When update is requested and a row with the same id exists, a proxy is bound to that row
        // and its fields are overwritten by update. If no row matches, canUpdate falls to false
        // and a new row is created by copy.
        if (canUpdate) {
            Table table = realm.getTable(StoreFacilityResponsePojo.class);
            StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try{
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.StoreFacilityResponsePojoRealmProxy();
                    // The match is cached before update recurses into the links, so a cycle that
                    // leads back to this object finds it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true here only when a matching row was found, and realmObject is then
        // non-null.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static StoreFacilityResponsePojo copy(Realm realm, StoreFacilityResponsePojo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreFacilityResponsePojo) cachedRealmObject;
        } else {
            // A new row is created with the source's id. The mapping is cached before the links
            // are copied, so cyclic references resolve to this row.
            StoreFacilityResponsePojo realmObject = realm.createObjectInternal(StoreFacilityResponsePojo.class, ((StoreFacilityResponsePojoRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StoreFacilityResponsePojoRealmProxyInterface realmObjectSource = (StoreFacilityResponsePojoRealmProxyInterface) newObject;
            StoreFacilityResponsePojoRealmProxyInterface realmObjectCopy = (StoreFacilityResponsePojoRealmProxyInterface) realmObject;

            RealmList<StorePojo> storeResponseList = realmObjectSource.getStoreResponse();
            if (storeResponseList != null) {
                RealmList<StorePojo> storeResponseRealmList = realmObjectCopy.getStoreResponse();
                // The new row's list is cleared before filling, so only the source's links end up
                // in it.
                storeResponseRealmList.clear();
                for (int i = 0; i < storeResponseList.size(); i++) {
                    StorePojo storeResponseItem = storeResponseList.get(i);
                    // Items already copied earlier in this operation are reused from the cache.
                    // Others go through StorePojoRealmProxy.copyOrUpdate with the same update
                    // flag.
                    StorePojo cachestoreResponse = (StorePojo) cache.get(storeResponseItem);
                    if (cachestoreResponse != null) {
                        storeResponseRealmList.add(cachestoreResponse);
                    } else {
                        storeResponseRealmList.add(StorePojoRealmProxy.copyOrUpdate(realm, storeResponseItem, update, cache));
                    }
                }
            }

            // count is copied last, after the links.
            realmObjectCopy.setCount(realmObjectSource.getCount());
            return realmObject;
        }
    }

    /**
     * Writes the object straight to the table and returns its row index without creating a managed
     * proxy. An object already managed in this same file just returns its existing row index.
     */
    public static long insert(Realm realm, StoreFacilityResponsePojo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(StoreFacilityResponsePojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((StoreFacilityResponsePojoRealmProxyInterface) object).getId();
        // getId returns a primitive long that is boxed here, so primaryKeyValue is always non-null
        // and the search always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
        } else {
            // A row with this id already exists, so insert reports a duplicate primary key rather
            // than overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so a link back to this object
        // reuses the row instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<StorePojo> storeResponseList = ((StoreFacilityResponsePojoRealmProxyInterface) object).getStoreResponse();
        if (storeResponseList != null) {
            // The link list of the new row is filled by adding each item's row index: a cached
            // index if the item was already written, otherwise the index returned by
            // StorePojoRealmProxy.insert.
            OsList storeResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeResponseIndex);
            for (StorePojo storeResponseItem : storeResponseList) {
                Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                if (cacheItemIndexstoreResponse == null) {
                    cacheItemIndexstoreResponse = StorePojoRealmProxy.insert(realm, storeResponseItem, cache);
                }
                storeResponseOsList.add(cacheItemIndexstoreResponse);
            }
        }
        // count is written through the native setter with a false trailing flag, unlike the
        // default-value write in setCount.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table and columns once for the whole iterator. Objects
     * already in the cache are skipped, so an object appearing twice, or already written as a
     * linked item, is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreFacilityResponsePojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StoreFacilityResponsePojo object = null;
        while (objects.hasNext()) {
            object = (StoreFacilityResponsePojo) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this same file are not rewritten; only their existing row
                // index is recorded in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((StoreFacilityResponsePojoRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
                } else {
                    // As in the single-object insert, an existing row with the same id reports a
                    // duplicate rather than overwriting it.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<StorePojo> storeResponseList = ((StoreFacilityResponsePojoRealmProxyInterface) object).getStoreResponse();
                if (storeResponseList != null) {
                    OsList storeResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeResponseIndex);
                    for (StorePojo storeResponseItem : storeResponseList) {
                        Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                        if (cacheItemIndexstoreResponse == null) {
                            cacheItemIndexstoreResponse = StorePojoRealmProxy.insert(realm, storeResponseItem, cache);
                        }
                        storeResponseOsList.add(cacheItemIndexstoreResponse);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getCount(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of causing a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, StoreFacilityResponsePojo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(StoreFacilityResponsePojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((StoreFacilityResponsePojoRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);

        long colIndex;
        OsList storeResponseOsList;
        colIndex = columnInfo.storeResponseIndex;
        // The stored link list is read to compare sizes, which decides whether links are
        // overwritten in place or rebuilt.
        storeResponseOsList = new OsList(table.getUncheckedRow(rowIndex), colIndex);
        RealmList<StorePojo> storeResponseList = ((StoreFacilityResponsePojoRealmProxyInterface) object).getStoreResponse();
        // Equal sizes overwrite each position. Any other size, or a null source list, clears the
        // stored links and appends the source's links, so a null list leaves the row with no
        // links.
        if (storeResponseList != null && storeResponseList.size() == storeResponseOsList.size()) {
            int objects = storeResponseList.size();
            for (int i = 0; i < objects; i++) {
                StorePojo storeResponseItem = storeResponseList.get(i);
                Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                if (cacheItemIndexstoreResponse == null) {
                    // Linked items are written with insertOrUpdate too, so nested objects with
                    // existing ids are updated rather than rejected.
                    cacheItemIndexstoreResponse = StorePojoRealmProxy.insertOrUpdate(realm, storeResponseItem, cache);
                }
                storeResponseOsList.set(i, cacheItemIndexstoreResponse);
            }
        } else {
            storeResponseOsList.removeAll();
            if (storeResponseList != null) {
                for (StorePojo storeResponseItem : storeResponseList) {
                    Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                    if (cacheItemIndexstoreResponse == null) {
                        cacheItemIndexstoreResponse = StorePojoRealmProxy.insertOrUpdate(realm, storeResponseItem, cache);
                    }
                    storeResponseOsList.add(cacheItemIndexstoreResponse);
                }
            }
        }
        // count is always overwritten with the source value.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that resolves the table and columns once. It skips cached
     * objects and applies the same in-place or rebuild rule to each object's links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreFacilityResponsePojo.class);
        long tableNativePtr = table.getNativePtr();
        StoreFacilityResponsePojoColumnInfo columnInfo = (StoreFacilityResponsePojoColumnInfo) realm.getSchema().getColumnInfo(StoreFacilityResponsePojo.class);
        long pkColumnIndex = columnInfo.idIndex;
        StoreFacilityResponsePojo object = null;
        while (objects.hasNext()) {
            object = (StoreFacilityResponsePojo) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this same file keep their row and are only recorded in the
                // cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((StoreFacilityResponsePojoRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getId());
                }
                cache.put(object, rowIndex);

                long colIndex;
                OsList storeResponseOsList;
                colIndex = columnInfo.storeResponseIndex;
                storeResponseOsList = new OsList(table.getUncheckedRow(rowIndex), colIndex);
                RealmList<StorePojo> storeResponseList = ((StoreFacilityResponsePojoRealmProxyInterface) object).getStoreResponse();
                // Same size rule as the single-object form: for example, two source items against
                // two stored links gives set(0) and set(1), while zero source items gives
                // removeAll and no adds.
                if (storeResponseList != null && storeResponseList.size() == storeResponseOsList.size()) {
                    int objectsize = storeResponseList.size();
                    for (int i = 0; i < objectsize; i++) {
                        StorePojo storeResponseItem = storeResponseList.get(i);
                        Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                        if (cacheItemIndexstoreResponse == null) {
                            cacheItemIndexstoreResponse = StorePojoRealmProxy.insertOrUpdate(realm, storeResponseItem, cache);
                        }
                        storeResponseOsList.set(i, cacheItemIndexstoreResponse);
                    }
                } else {
                    storeResponseOsList.removeAll();
                    if (storeResponseList != null) {
                        for (StorePojo storeResponseItem : storeResponseList) {
                            Long cacheItemIndexstoreResponse = cache.get(storeResponseItem);
                            if (cacheItemIndexstoreResponse == null) {
                                cacheItemIndexstoreResponse = StorePojoRealmProxy.insertOrUpdate(realm, storeResponseItem, cache);
                            }
                            storeResponseOsList.add(cacheItemIndexstoreResponse);
                        }
                    }
                }
                // count is written last for each object, after its links.
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((StoreFacilityResponsePojoRealmProxyInterface) object).getCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels deep.
     * currentDepth is 0 for the top-level object and grows by one per link level.
     */
    public static StoreFacilityResponsePojo createDetachedCopy(StoreFacilityResponsePojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned; the caller adds that null to
        // its list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreFacilityResponsePojo unmanagedObject;
        // The first visit caches the new unmanaged object with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new StoreFacilityResponsePojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as is. Reached again
            // at a shallower depth, it is filled in again with the smaller depth recorded, because
            // a shallower visit can follow more links. For example, a first visit at depth 2 with
            // maxDepth 2 nulls the list, while a later visit at depth 1 fills it.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreFacilityResponsePojo)cachedObject.object;
            }
            unmanagedObject = (StoreFacilityResponsePojo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StoreFacilityResponsePojoRealmProxyInterface unmanagedCopy = (StoreFacilityResponsePojoRealmProxyInterface) unmanagedObject;
        StoreFacilityResponsePojoRealmProxyInterface realmSource = (StoreFacilityResponsePojoRealmProxyInterface) realmObject;

        // At the depth limit the link list is set to null rather than copied, so links are not
        // followed past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setStoreResponse(null);
        } else {
            RealmList<StorePojo> managedstoreResponseList = realmSource.getStoreResponse();
            RealmList<StorePojo> unmanagedstoreResponseList = new RealmList<StorePojo>();
            // The empty list is attached before it is filled, so it is already in place when the
            // nested copies recurse through the shared cache.
            unmanagedCopy.setStoreResponse(unmanagedstoreResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each linked StorePojo is copied one level deeper through the shared cache,
                // keeping the list's order.
                StorePojo item = StorePojoRealmProxy.createDetachedCopy(managedstoreResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreResponseList.add(item);
            }
        }

        // Primitive field 'id'
        unmanagedCopy.setId(realmSource.getId());
        // Scalar fields are copied at every depth, including at the limit where the list is
        // nulled.
        unmanagedCopy.setCount(realmSource.getCount());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with the fields of newObject and returns realmObject. The
     * id is not copied, since copyOrUpdate matched the row by that id.
     */
    static StoreFacilityResponsePojo update(Realm realm, StoreFacilityResponsePojo realmObject, StoreFacilityResponsePojo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StoreFacilityResponsePojoRealmProxyInterface realmObjectTarget = (StoreFacilityResponsePojoRealmProxyInterface) realmObject;
        StoreFacilityResponsePojoRealmProxyInterface realmObjectSource = (StoreFacilityResponsePojoRealmProxyInterface) newObject;
        RealmList<StorePojo> storeResponseList = realmObjectSource.getStoreResponse();
        RealmList<StorePojo> storeResponseRealmList = realmObjectTarget.getStoreResponse();
        // Same-size lists are overwritten by position. Otherwise the target is cleared and
        // refilled, so a null source list leaves it empty.
        if (storeResponseList != null && storeResponseList.size() == storeResponseRealmList.size()) {
            int objects = storeResponseList.size();
            for (int i = 0; i < objects; i++) {
                StorePojo storeResponseItem = storeResponseList.get(i);
                StorePojo cachestoreResponse = (StorePojo) cache.get(storeResponseItem);
                if (cachestoreResponse != null) {
                    storeResponseRealmList.set(i, cachestoreResponse);
                } else {
                    // Linked items not yet in the cache go through
                    // StorePojoRealmProxy.copyOrUpdate with update forced to true, so existing
                    // nested rows are overwritten as well.
                    storeResponseRealmList.set(i, StorePojoRealmProxy.copyOrUpdate(realm, storeResponseItem, true, cache));
                }
            }
        } else {
            storeResponseRealmList.clear();
            if (storeResponseList != null) {
                for (int i = 0; i < storeResponseList.size(); i++) {
                    StorePojo storeResponseItem = storeResponseList.get(i);
                    StorePojo cachestoreResponse = (StorePojo) cache.get(storeResponseItem);
                    if (cachestoreResponse != null) {
                        storeResponseRealmList.add(cachestoreResponse);
                    } else {
                        storeResponseRealmList.add(StorePojoRealmProxy.copyOrUpdate(realm, storeResponseItem, true, cache));
                    }
                }
            }
        }
        // count is copied last, after the link list has been rebuilt.
        realmObjectTarget.setCount(realmObjectSource.getCount());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row is no longer valid prints a fixed marker instead of failing when its
        // accessors check the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreFacilityResponsePojo = proxy[");
        stringBuilder.append("{storeResponse:");
        // The list is summarised by its element count; the linked objects themselves are not
        // printed.
        stringBuilder.append("RealmList<StorePojo>[").append(getStoreResponse().size()).append("]");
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
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the database path, table name and row index, so two proxies for
        // the same row hash equally.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR of its high and low halves; for
        // example, row index 5 adds 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so only proxies of this exact class can be equal; an unmanaged
        // StoreFacilityResponsePojo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StoreFacilityResponsePojoRealmProxy aStoreFacilityResponsePojo = (StoreFacilityResponsePojoRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aStoreFacilityResponsePojo.proxyState.getRealm().getPath();
        // A null path on both sides counts as a match; otherwise the paths must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aStoreFacilityResponsePojo.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies are equal only if they point at the same row index in the same table of the same
        // database file, whatever their field values.
        if (proxyState.getRow().getIndex() != aStoreFacilityResponsePojo.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
