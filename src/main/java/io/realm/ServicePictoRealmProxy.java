/*
 * Backs ServicePicto objects with one string column, url. Instance reads and writes go through
 * proxyState to its row, using the column index kept in ServicePictoColumnInfo. The static helpers
 * describe the schema, build objects from JSON, copy objects into a Realm, insert them as raw
 * rows, and make detached copies. The copy and insert helpers share a caller-supplied cache keyed
 * by source object, so an object met twice in one call yields one result.
 * realm$injectObjectContext must have set columnInfo and proxyState before the accessors,
 * toString, equals or hashCode are used.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.ServicePicto;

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

@SuppressWarnings("all")
public class ServicePictoRealmProxy extends ServicePicto
    implements RealmObjectProxy, ServicePictoRealmProxyInterface {

    /**
     * Caches the url column index. The first constructor resolves it by name from the
     * "ServicePicto" object schema; the second constructor and the a overrides produce copies that
     * carry the same index.
     */
    static final class ServicePictoColumnInfo extends ColumnInfo {
        long urlIndex;

        ServicePictoColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ServicePicto");
            this.urlIndex = a("url", objectSchemaInfo);
        }

        ServicePictoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Duplicates this column info with the requested mutability by routing through the copying
         * constructor, which in turn calls a(src, this) to carry urlIndex over.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ServicePictoColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is a different ColumnInfo
         * subclass, so this only pairs ServicePicto column infos.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServicePictoColumnInfo src = (ServicePictoColumnInfo) rawSrc;
            final ServicePictoColumnInfo dst = (ServicePictoColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
        }
    }

    private ServicePictoColumnInfo columnInfo;
    private ProxyState<ServicePicto> proxyState;
    /**
     * Wrapped as unmodifiable, so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ServicePictoRealmProxy() {
        proxyState.g();
    }

    /**
     * The early return makes repeated calls keep the first context; only the first call reads the
     * object from BaseRealm.i.get() and copies its column info and four further values into a new
     * ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (ServicePictoColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$url() {
        // proxyState.a().k() runs before every read, then the string is taken from the
        // proxyState.b() row at urlIndex.
        proxyState.a().k();
        return proxyState.b().l(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Two paths are chosen by proxyState.f(). In the first, nothing happens unless
        // proxyState.c() is true, and then the value is written through the row's b() with the
        // row's c() value. In the second, proxyState.a().k() runs first and the value goes
        // straight into the row. A null only throws on a path that would write, so with f() true
        // and c() false a null is ignored without an exception.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
                }
                row.b().a(columnInfo.urlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            proxyState.b().a(columnInfo.urlIndex, value);
        }
    }

    /**
     * Declares the single url field as RealmFieldType.STRING under the class name "ServicePicto";
     * the field name must match the one looked up in ServicePictoColumnInfo and listed in
     * FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServicePicto", 1, 0);
        builder.a("url", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Built once when the class initialises, so getSchemaInfo returns the same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static ServicePictoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServicePictoColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "ServicePicto";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the object through realm.a(ServicePicto.class, true, emptyList) and then applies
     * only the keys present in json.
     */
    public static ServicePicto createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ServicePicto obj = realm.a(ServicePicto.class, true, excludeFields);
        final ServicePictoRealmProxyInterface objProxy = (ServicePictoRealmProxyInterface) obj;
        // A missing "url" key leaves the field as created. An explicit JSON null is forwarded to
        // realmSet$url rather than skipped, so it reaches that setter's null check.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain ServicePicto from the stream and only hands it to realm.a at the end, so the
     * Realm sees the object once all of its fields are read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ServicePicto createFromJsonReader(Realm realm, JsonReader reader)
            throws IOException {
        ServicePicto obj = new ServicePicto();
        final ServicePictoRealmProxyInterface objProxy = (ServicePictoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would hit the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static ServicePicto copyOrUpdate(Realm realm, ServicePicto object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose proxyState.a() is non-null is checked against this realm. A differing f
        // value throws, and an equal o() value means it is already in place, so the same instance
        // is returned.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().a();
                if (otherRealm.f != realm.f) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.o().equals(realm.o())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache lets several references to one source object within a single call share one
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServicePicto) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The cache check here also covers direct calls that bypass copyOrUpdate.
     */
    public static ServicePicto copy(Realm realm, ServicePicto newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServicePicto) cachedRealmObject;
        } else {
            final List<String> excludeFields = Collections.emptyList();
            ServicePicto realmObject = realm.a(ServicePicto.class, false, excludeFields);
            // The new object is registered before its fields are copied, so any path that reaches
            // newObject again during the copy gets this object instead of starting a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ServicePictoRealmProxyInterface realmObjectSource = (ServicePictoRealmProxyInterface) newObject;
            ServicePictoRealmProxyInterface realmObjectCopy = (ServicePictoRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            return realmObject;
        }
    }

    /**
     * Returns a row value rather than an object. An object already held by the same realm (equal
     * o()) is not reinserted; its existing row's c() value is returned.
     */
    public static long insert(Realm realm, ServicePicto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(ServicePicto.class);
        long tableNativePtr = table.getNativePtr();
        ServicePictoColumnInfo columnInfo = (ServicePictoColumnInfo) realm.u().c(ServicePicto.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = ((ServicePictoRealmProxyInterface) object).realmGet$url();
        // A null url is not written, so the fresh row keeps whatever value createRow gave it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch instead of once
     * per object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ServicePicto.class);
        long tableNativePtr = table.getNativePtr();
        ServicePictoColumnInfo columnInfo = (ServicePictoColumnInfo) realm.u().c(ServicePicto.class);
        ServicePicto object = null;
        while (objects.hasNext()) {
            object = (ServicePicto) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped, so each is inserted at most once per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().a().o().equals(realm.o())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$url = ((ServicePictoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
        }
    }

    /**
     * No existing row is looked up here. Each object not already held by this realm gets a fresh
     * row from createRow, just as in insert; only the null handling differs.
     */
    public static long insertOrUpdate(Realm realm, ServicePicto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(ServicePicto.class);
        long tableNativePtr = table.getNativePtr();
        ServicePictoColumnInfo columnInfo = (ServicePictoColumnInfo) realm.u().c(ServicePicto.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = ((ServicePictoRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // Unlike insert, a null url is written explicitly to the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ServicePicto.class);
        long tableNativePtr = table.getNativePtr();
        ServicePictoColumnInfo columnInfo = (ServicePictoColumnInfo) realm.u().c(ServicePicto.class);
        ServicePicto object = null;
        while (objects.hasNext()) {
            object = (ServicePicto) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().a().o().equals(realm.o())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$url = ((ServicePictoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static ServicePicto createDetachedCopy(ServicePicto realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServicePicto unmanagedObject;
        // A first visit records the copy with its depth. For example, an object first met at depth
        // 3 stores minDepth 3. A later visit at depth 1 is lower, so the same copy is refilled and
        // minDepth becomes 1, while a visit at depth 3 or deeper returns the cached copy
        // untouched.
        if (cachedObject == null) {
            unmanagedObject = new ServicePicto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServicePicto)cachedObject.object;
            }
            unmanagedObject = (ServicePicto)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ServicePictoRealmProxyInterface unmanagedCopy = (ServicePictoRealmProxyInterface) unmanagedObject;
        ServicePictoRealmProxyInterface realmSource = (ServicePictoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, so reading url is skipped for an object that RealmObject.isValid
        // rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For url "x" this builds "ServicePicto = proxy[{url:x}]".
        StringBuilder stringBuilder = new StringBuilder("ServicePicto = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. The row value
     * is folded from 64 to 32 bits by XORing its halves; for row 5 that term is 5, and the result
     * is 31*(31*(31*17 + h1) + h2) + 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality means a plain ServicePicto never equals a proxy, even with the same
        // url.
        if (o == null || getClass() != o.getClass()) return false;

        ServicePictoRealmProxy aServicePicto = (ServicePictoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aServicePicto.proxyState.a().o();
        // Null-aware comparison: two null values count as equal, while one null against a non-null
        // value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aServicePicto.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aServicePicto.proxyState.b().c()) return false;

        return true;
    }
}
