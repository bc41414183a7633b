/*
 * Backs a DoublePagesPojo with two links, leftPage and rightPage, each pointing to a PagePojo and
 * each stored in its own column of the "DoublePagesPojo" table. The instance getters and setters
 * work through proxyState and the column indexes in columnInfo. Both fields are set only in ap_,
 * from BaseRealm.objectContext. The static methods describe the schema, build objects from a
 * JSONObject or a JsonReader, copy objects into a realm, write rows straight through Table and
 * build detached copies. The creating and copying methods follow both links into the matching
 * PagePojoRealmProxy method and pass along one cache map, so a source object already handled is
 * reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.PagePojo;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DoublePagesPojoRealmProxy extends DoublePagesPojo
        implements io.realm.internal.RealmObjectProxy, DoublePagesPojoRealmProxyInterface {

    /**
     * Holds the column indexes of the two links, resolved by field name. Every accessor and insert
     * method addresses its column through these.
     */
    static final class DoublePagesPojoColumnInfo extends ColumnInfo {
        long leftPageIndex;
        long rightPageIndex;

        /**
         * The 2 passed to super equals the number of indexes looked up below. Both names must
         * match the ones declared in getExpectedObjectSchemaInfo.
         */
        DoublePagesPojoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DoublePagesPojo");
            this.leftPageIndex = a("leftPage", objectSchemaInfo);
            this.rightPageIndex = a("rightPage", objectSchemaInfo);
        }

        /**
         * Runs the two-argument a override below with this copy as the destination, so the new
         * instance starts with src's two indexes.
         */
        DoublePagesPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new DoublePagesPojoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require the two arguments to be DoublePagesPojoColumnInfo; any other ColumnInfo
            // subtype throws ClassCastException.
            final DoublePagesPojoColumnInfo src = (DoublePagesPojoColumnInfo) rawSrc;
            final DoublePagesPojoColumnInfo dst = (DoublePagesPojoColumnInfo) rawDst;
            dst.leftPageIndex = src.leftPageIndex;
            dst.rightPageIndex = src.rightPageIndex;
        }
    }

    /**
     * Built once during class initialisation and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = getExpectedObjectSchemaInfo();
    private DoublePagesPojoColumnInfo columnInfo;
    private az<DoublePagesPojo> proxyState;
    /**
     * Read-only list, in the order leftPage then rightPage, the same order used by the schema
     * builder and the column lookups.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("leftPage");
        fieldNames.add("rightPage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DoublePagesPojoRealmProxy() {
        proxyState.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void ap_() {
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (DoublePagesPojoColumnInfo) context.c();
        this.proxyState = new az<DoublePagesPojo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public PagePojo realmGet$leftPage() {
        proxyState.a().k();
        if (proxyState.b().a(columnInfo.leftPageIndex)) {
            return null;
        }
        return proxyState.a().a(PagePojo.class, proxyState.b().n(columnInfo.leftPageIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$leftPage(PagePojo value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("leftPage")) {
                return;
            }
            // The link below casts value to io.realm.internal.RealmObjectProxy, so a value for which bk.isManaged
            // is false is first replaced by the realm's a(value).
            if (value != null && !bk.isManaged(value)) {
                value = ((bb) proxyState.a()).a(value);
            }
            // null clears the column through o. A non-null value is first passed to
            // proxyState.a(value), then linked using this object's c() key and the target's
            // aq_().b().c() key.
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.leftPageIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.leftPageIndex, row.c(), ((io.realm.internal.RealmObjectProxy) value).aq_().b().c(), true);
            }
            return;
        }

        // From here on, a non-null value must already implement io.realm.internal.RealmObjectProxy, because
        // nothing converts it on this path.
        proxyState.a().k();
        if (value == null) {
            proxyState.b().o(columnInfo.leftPageIndex);
        } else {
            proxyState.a(value);
            proxyState.b().b(columnInfo.leftPageIndex, ((io.realm.internal.RealmObjectProxy) value).aq_().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PagePojo realmGet$rightPage() {
        proxyState.a().k();
        if (proxyState.b().a(columnInfo.rightPageIndex)) {
            return null;
        }
        return proxyState.a().a(PagePojo.class, proxyState.b().n(columnInfo.rightPageIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightPage(PagePojo value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("rightPage")) {
                return;
            }
            if (value != null && !bk.isManaged(value)) {
                value = ((bb) proxyState.a()).a(value);
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.rightPageIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.rightPageIndex, row.c(), ((io.realm.internal.RealmObjectProxy) value).aq_().b().c(), true);
            }
            return;
        }

        // On this path, k() runs before the write, and a non-null value must already implement
        // io.realm.internal.RealmObjectProxy, since the cast below is not preceded by any
        // conversion.
        proxyState.a().k();
        if (value == null) {
            proxyState.b().o(columnInfo.rightPageIndex);
        } else {
            proxyState.a(value);
            proxyState.b().b(columnInfo.rightPageIndex, ((io.realm.internal.RealmObjectProxy) value).aq_().b().c());
        }
    }

    /**
     * Declares both fields as OBJECT links to the "PagePojo" class. These field names are the ones
     * DoublePagesPojoColumnInfo looks up.
     */
    private static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("DoublePagesPojo", 2, 0);
        builder.a("leftPage", RealmFieldType.OBJECT, "PagePojo");
        builder.a("rightPage", RealmFieldType.OBJECT, "PagePojo");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DoublePagesPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoublePagesPojoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DoublePagesPojo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DoublePagesPojo createOrUpdateUsingJsonObject(bb realm, JSONObject json, boolean update) throws JSONException {
        // The names of the keys that are present are gathered before the object is created,
        // because they are passed to realm.a along with the class.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("leftPage")) {
            excludeFields.add("leftPage");
        }
        if (json.has("rightPage")) {
            excludeFields.add("rightPage");
        }
        // The cast to DoublePagesPojoRealmProxyInterface below needs realm.a to return an object
        // that implements it.
        DoublePagesPojo obj = realm.a(DoublePagesPojo.class, true, excludeFields);
        final DoublePagesPojoRealmProxyInterface objProxy = (DoublePagesPojoRealmProxyInterface) obj;
        if (json.has("leftPage")) {
            if (json.isNull("leftPage")) {
                objProxy.realmSet$leftPage(null);
            } else {
                PagePojo leftPageObj = PagePojoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("leftPage"), update);
                objProxy.realmSet$leftPage(leftPageObj);
            }
        }
        if (json.has("rightPage")) {
            if (json.isNull("rightPage")) {
                objProxy.realmSet$rightPage(null);
            } else {
                PagePojo rightPageObj = PagePojoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rightPage"), update);
                objProxy.realmSet$rightPage(rightPageObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DoublePagesPojo createUsingJsonStream(bb realm, JsonReader reader) throws IOException {
        DoublePagesPojo obj = new DoublePagesPojo();
        final DoublePagesPojoRealmProxyInterface objProxy = (DoublePagesPojoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("leftPage")) {
                // A JSON null is consumed with skipValue before the field is cleared, so the next
                // nextName call sees a name and not the leftover null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$leftPage(null);
                } else {
                    PagePojo leftPageObj = PagePojoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$leftPage(leftPageObj);
                }
            } else if (name.equals("rightPage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rightPage(null);
                } else {
                    PagePojo rightPageObj = PagePojoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rightPage(rightPageObj);
                }
            } else {
                // Unknown names have their value skipped to keep the reader aligned. For example,
                // {"x":1,"rightPage":null} skips 1 and clears only rightPage.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Checks run in this order: if the object's own aq_().a() has an f different from realm.f, it
     * throws. If that realm's o() equals realm.o(), the object is returned unchanged. Otherwise
     * the cached copy is returned, or copy builds a new one.
     */
    public static DoublePagesPojo copyOrUpdate(bb realm, DoublePagesPojo object, boolean update, Map<bi, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().f != realm.f) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return object;
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DoublePagesPojo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached result for newObject if there is one. Otherwise it creates a fresh object
     * and copies both links into it.
     */
    public static DoublePagesPojo copy(bb realm, DoublePagesPojo newObject, boolean update, Map<bi, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoublePagesPojo) cachedRealmObject;
        }

        DoublePagesPojo realmObject = realm.a(DoublePagesPojo.class, false, Collections.<String>emptyList());
        // The new object is cached before the links are copied, so any lookup of newObject made
        // while copying them finds this object instead of creating a second one.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        final DoublePagesPojoRealmProxyInterface realmObjectSource = (DoublePagesPojoRealmProxyInterface) newObject;
        final DoublePagesPojoRealmProxyInterface realmObjectCopy = (DoublePagesPojoRealmProxyInterface) realmObject;

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PagePojo leftPageObj = realmObjectSource.realmGet$leftPage();
        if (leftPageObj == null) {
            realmObjectCopy.realmSet$leftPage(null);
        } else {
            // A link target already in the cache is reused as is. Only a target not yet cached
            // goes through PagePojoRealmProxy.copyOrUpdate, which may add it to the cache.
            PagePojo cachedleftPage = (PagePojo) cache.get(leftPageObj);
            if (cachedleftPage != null) {
                realmObjectCopy.realmSet$leftPage(cachedleftPage);
            } else {
                realmObjectCopy.realmSet$leftPage(PagePojoRealmProxy.copyOrUpdate(realm, leftPageObj, update, cache));
            }
        }

        PagePojo rightPageObj = realmObjectSource.realmGet$rightPage();
        if (rightPageObj == null) {
            realmObjectCopy.realmSet$rightPage(null);
        } else {
            PagePojo cachedrightPage = (PagePojo) cache.get(rightPageObj);
            if (cachedrightPage != null) {
                realmObjectCopy.realmSet$rightPage(cachedrightPage);
            } else {
                realmObjectCopy.realmSet$rightPage(PagePojoRealmProxy.copyOrUpdate(realm, rightPageObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Writes the object as a new table row and returns that row's index. An object whose
     * aq_().a().o() equals realm.o() gets no new row; the value from aq_().b().c() is returned for
     * it instead.
     */
    public static long insert(bb realm, DoublePagesPojo object, Map<bi, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((io.realm.internal.RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(DoublePagesPojo.class);
        long tableNativePtr = table.getNativePtr();
        DoublePagesPojoColumnInfo columnInfo = (DoublePagesPojoColumnInfo) realm.u().c(DoublePagesPojo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before the links are followed, so a later lookup of this object
        // during the nested inserts gets rowIndex.
        cache.put(object, rowIndex);
        PagePojo leftPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$leftPage();
        // A null link is simply not set here. When a target is already cached (for example as 7),
        // the link is set to 7 without another insert call.
        if (leftPageObj != null) {
            Long cacheleftPage = cache.get(leftPageObj);
            if (cacheleftPage == null) {
                cacheleftPage = PagePojoRealmProxy.insert(realm, leftPageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leftPageIndex, rowIndex, cacheleftPage, false);
        }
        PagePojo rightPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$rightPage();
        if (rightPageObj != null) {
            Long cacherightPage = cache.get(rightPageObj);
            if (cacherightPage == null) {
                cacherightPage = PagePojoRealmProxy.insert(realm, rightPageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightPageIndex, rowIndex, cacherightPage, false);
        }
        return rowIndex;
    }

    /**
     * Handles each object in turn and skips any that are already cache keys. Each element is cast
     * to DoublePagesPojo, so other types throw ClassCastException.
     */
    public static void insertList(bb realm, Iterator<? extends bi> objects, Map<bi, Long> cache) {
        Table table = realm.d(DoublePagesPojo.class);
        table.getNativePtr();
        DoublePagesPojoColumnInfo columnInfo = (DoublePagesPojoColumnInfo) realm.u().c(DoublePagesPojo.class);
        DoublePagesPojo object = null;
        while (objects.hasNext()) {
            object = (DoublePagesPojo) objects.next();
            if (!cache.containsKey(object)) {
                // An object whose realm's o() equals realm.o() is only recorded under its existing
                // c() value, and no row is written for it.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                PagePojo leftPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$leftPage();
                if (leftPageObj != null) {
                    Long cacheleftPage = cache.get(leftPageObj);
                    if (cacheleftPage == null) {
                        cacheleftPage = PagePojoRealmProxy.insert(realm, leftPageObj, cache);
                    }
                    // Links are written through table.b here, while insert uses
                    // Table.nativeSetLink. The link targets come from the cache or from
                    // PagePojoRealmProxy.insert.
                    table.b(columnInfo.leftPageIndex, rowIndex, cacheleftPage, false);
                }
                PagePojo rightPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$rightPage();
                if (rightPageObj != null) {
                    Long cacherightPage = cache.get(rightPageObj);
                    if (cacherightPage == null) {
                        cacherightPage = PagePojoRealmProxy.insert(realm, rightPageObj, cache);
                    }
                    table.b(columnInfo.rightPageIndex, rowIndex, cacherightPage, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert: same-realm objects return their existing c() value, and
     * every other object gets a new row from createRow. Linked pages go through
     * PagePojoRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(bb realm, DoublePagesPojo object, Map<bi, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((io.realm.internal.RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(DoublePagesPojo.class);
        long tableNativePtr = table.getNativePtr();
        DoublePagesPojoColumnInfo columnInfo = (DoublePagesPojoColumnInfo) realm.u().c(DoublePagesPojo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        PagePojo leftPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$leftPage();
        if (leftPageObj != null) {
            Long cacheleftPage = cache.get(leftPageObj);
            if (cacheleftPage == null) {
                cacheleftPage = PagePojoRealmProxy.insertOrUpdate(realm, leftPageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leftPageIndex, rowIndex, cacheleftPage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.leftPageIndex, rowIndex);
        }
        PagePojo rightPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$rightPage();
        if (rightPageObj != null) {
            Long cacherightPage = cache.get(rightPageObj);
            if (cacherightPage == null) {
                cacherightPage = PagePojoRealmProxy.insertOrUpdate(realm, rightPageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightPageIndex, rowIndex, cacherightPage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rightPageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same per-object rules as insertOrUpdate, applied over the iterator. Objects already in the
     * cache are skipped, and same-realm objects are only recorded in the cache.
     */
    public static void insertOrUpdateList(bb realm, Iterator<? extends bi> objects, Map<bi, Long> cache) {
        Table table = realm.d(DoublePagesPojo.class);
        long tableNativePtr = table.getNativePtr();
        DoublePagesPojoColumnInfo columnInfo = (DoublePagesPojoColumnInfo) realm.u().c(DoublePagesPojo.class);
        DoublePagesPojo object = null;
        while (objects.hasNext()) {
            object = (DoublePagesPojo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                PagePojo leftPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$leftPage();
                if (leftPageObj != null) {
                    Long cacheleftPage = cache.get(leftPageObj);
                    if (cacheleftPage == null) {
                        cacheleftPage = PagePojoRealmProxy.insertOrUpdate(realm, leftPageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.leftPageIndex, rowIndex, cacheleftPage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.leftPageIndex, rowIndex);
                }
                PagePojo rightPageObj = ((DoublePagesPojoRealmProxyInterface) object).realmGet$rightPage();
                if (rightPageObj != null) {
                    Long cacherightPage = cache.get(rightPageObj);
                    if (cacherightPage == null) {
                        cacherightPage = PagePojoRealmProxy.insertOrUpdate(realm, rightPageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rightPageIndex, rowIndex, cacherightPage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.rightPageIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null for a null input or when currentDepth is past maxDepth. For example, with
     * maxDepth 0 the top object is copied at depth 0, but its pages are requested at depth 1, so
     * both links in the copy end up null.
     */
    public static DoublePagesPojo createDetachedCopy(DoublePagesPojo realmObject, int currentDepth, int maxDepth, Map<bi, io.realm.internal.RealmObjectProxy.a_2<bi>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.a_2<bi> cachedObject = cache.get(realmObject);
        DoublePagesPojo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DoublePagesPojo();
            // The entry is created with currentDepth, which later visits compare against
            // cachedObject.a.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.a_2<bi>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DoublePagesPojo) cachedObject.b;
            }
            unmanagedObject = (DoublePagesPojo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of leftPage
        final DoublePagesPojoRealmProxyInterface unmanagedCopy = (DoublePagesPojoRealmProxyInterface) unmanagedObject;
        final DoublePagesPojoRealmProxyInterface realmSource = (DoublePagesPojoRealmProxyInterface) realmObject;
        // Each link is copied one level deeper and shares the same cache, so a page reached twice
        // maps to one unmanaged PagePojo.
        unmanagedCopy.realmSet$leftPage(PagePojoRealmProxy.createDetachedCopy(realmSource.realmGet$leftPage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rightPage
        unmanagedCopy.realmSet$rightPage(PagePojoRealmProxy.createDetachedCopy(realmSource.realmGet$rightPage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!bk.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DoublePagesPojo = proxy[");
        stringBuilder.append("{leftPage:");
        stringBuilder.append(realmGet$leftPage() != null ? "PagePojo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightPage:");
        stringBuilder.append(realmGet$rightPage() != null ? "PagePojo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public az<?> aq_() {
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
        // Folds the long into an int by XOR of its upper and lower 32 bits. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so any object whose class is not DoublePagesPojoRealmProxy,
        // a plain DoublePagesPojo included, is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DoublePagesPojoRealmProxy aDoublePagesPojo = (DoublePagesPojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aDoublePagesPojo.proxyState.a().o();
        // A null path matches only another null path. The table name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aDoublePagesPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.b().c() != aDoublePagesPojo.proxyState.b().c()) return false;

        return true;
    }

}
