/*
 * Maps the CatalogArea model onto a Realm table with four integer columns (x, y, height, width)
 * and one object link (product) to CatalogProduct. Each proxy instance is wired once by ap_() to
 * column indices and state taken from the shared object context. After that, every
 * realmGet$/realmSet$ accessor reads and writes through proxyState using those indices instead of
 * Java fields. Static members build the schema description, create objects from a JSONObject or a
 * streaming JsonReader, copy objects in, insert them as raw rows, and make depth-limited detached
 * copies. The copy, insert and detach paths share a caller-supplied cache that is filled before
 * the product link is followed, and each hands the link to the matching CatalogProductRealmProxy
 * method.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogArea;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogProduct;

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

/**
 * hashCode and equals are overridden so that two proxies compare by three values taken from
 * proxyState, not by object identity.
 */
public class CatalogAreaRealmProxy extends CatalogArea
    implements io.realm.internal.RealmObjectProxy, e {

    /**
     * Holds the column index of each of the five CatalogArea fields, so accessors address a column
     * by a stored long rather than by its name on every call.
     */
    static final class CatalogAreaColumnInfo extends ColumnInfo {
        long xIndex;
        long yIndex;
        long heightIndex;
        long widthIndex;
        long productIndex;

        /**
         * Resolves the five indices from the "CatalogArea" entry of the schema. super(5) sizes the
         * base for exactly these five, so adding a field means changing the count, this
         * constructor, the copy method and FIELD_NAMES together.
         */
        CatalogAreaColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogArea");
            this.xIndex = a("x", objectSchemaInfo);
            this.yIndex = a("y", objectSchemaInfo);
            this.heightIndex = a("height", objectSchemaInfo);
            this.widthIndex = a("width", objectSchemaInfo);
            this.productIndex = a("product", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base takes src and the mutable flag, then a(src, this) copies the
         * five indices, so the new instance starts with the same column positions as src.
         */
        CatalogAreaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CatalogAreaColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogAreaColumnInfo src = (CatalogAreaColumnInfo) rawSrc;
            final CatalogAreaColumnInfo dst = (CatalogAreaColumnInfo) rawDst;
            dst.xIndex = src.xIndex;
            dst.yIndex = src.yIndex;
            dst.heightIndex = src.heightIndex;
            dst.widthIndex = src.widthIndex;
            dst.productIndex = src.productIndex;
        }
    }

    /**
     * Built once when the class loads; b() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO = buildObjectSchemaInfo();
    /**
     * Assigned only in ap_(); every getter and setter reads its indices, so ap_() must have run
     * before any field access.
     */
    private CatalogAreaColumnInfo columnInfo;
    /**
     * Null until ap_() runs, and ap_() uses that null as its run-once guard.
     */
    private az<CatalogArea> proxyState;
    /**
     * Unmodifiable list of the five field names in schema order; d() returns it, so callers cannot
     * alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("x");
        fieldNames.add("y");
        fieldNames.add("height");
        fieldNames.add("width");
        fieldNames.add("product");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so this body needs it to be set already; ap_() is the only
     * place in this class that assigns it.
     */
    CatalogAreaRealmProxy() {
        proxyState.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void ap_() {
        // Runs at most once per instance: after the first call proxyState is non-null, so later
        // calls return at once and keep the first context's values.
        if (this.proxyState != null) {
            return;
        }

        // The column info and four further values come from the shared object context and are
        // handed to the new proxyState in this order. The casts throw ClassCastException if the
        // context or its c() holds other types.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (CatalogAreaColumnInfo) context.c();
        this.proxyState = new az<CatalogArea>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public int realmGet$x() {
        // Each accessor first calls proxyState.a().k(). The getter then reads the cell at xIndex
        // from proxyState.b() and narrows the result with an int cast.
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.xIndex);
    }

    public void realmSet$x(int value) {
        // Two write paths. When proxyState.f() is true, the write is dropped silently unless
        // proxyState.c() is also true, and it then goes through row.b() with the column index and
        // row.c(). Otherwise k() is called and the value is set on the row directly.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.xIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.xIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$y() {
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.yIndex);
    }

    public void realmSet$y(int value) {
        // Same two-path write as realmSet$x, on the y column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.yIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.yIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.heightIndex);
    }

    public void realmSet$height(int value) {
        // Same two-path write as realmSet$x, on the height column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.heightIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.heightIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.a().k();
        return (int) proxyState.b().g(columnInfo.widthIndex);
    }

    public void realmSet$width(int value) {
        // Same two-path write as realmSet$x, on the width column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.widthIndex, row.c(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().a(columnInfo.widthIndex, value);
    }

    @SuppressWarnings("cast")
    public CatalogProduct realmGet$product() {
        proxyState.a().k();
        // A null link reads as null. Otherwise the linked row, found with n(productIndex), is
        // returned as a CatalogProduct through proxyState.a(), so each call looks the link up
        // again.
        if (proxyState.b().a(columnInfo.productIndex)) {
            return null;
        }
        return (CatalogProduct) proxyState.a().a(CatalogProduct.class, proxyState.b().n(columnInfo.productIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$product(CatalogProduct value) {
        // On the f() path the assignment is ignored when c() is false or when d() lists "product".
        // A value for which bk.isManaged is false is first passed through the bb's a(), and the
        // link is then stored as the c() of the value's own row.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("product")) {
                return;
            }
            if (value != null && !bk.isManaged(value)) {
                value = ((bb) proxyState.a()).a(value);
            }
            io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.productIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.productIndex, row.c(), ((io.realm.internal.RealmObjectProxy) value).aq_().b().c(), true);
            }
            return;
        }
        // Direct path: null clears the link with o(); otherwise proxyState.a(value) runs before
        // the link is set. The cast requires value to be a RealmObjectProxy here, because unlike
        // the f() path nothing converts it first.
        proxyState.a().k();
        if (value == null) {
            proxyState.b().o(columnInfo.productIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.productIndex, ((io.realm.internal.RealmObjectProxy) value).aq_().b().c());
    }

    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        // Describes "CatalogArea" with five persisted fields in FIELD_NAMES order. The four
        // integers carry identical flag values, and product is an object link to the
        // "CatalogProduct" class.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CatalogArea", 5, 0);
        builder.a("x", RealmFieldType.INTEGER, false, false, true);
        builder.a("y", RealmFieldType.INTEGER, false, false, true);
        builder.a("height", RealmFieldType.INTEGER, false, false, true);
        builder.a("width", RealmFieldType.INTEGER, false, false, true);
        builder.a("product", RealmFieldType.OBJECT, "CatalogProduct");
        return builder.a();
    }

    /**
     * Returns the schema built at class load; all callers share one instance.
     */
    public static OsObjectSchemaInfo b() {
        return OBJECT_SCHEMA_INFO;
    }

    /**
     * Creates fresh column info on each call by resolving indices against the given schema.
     */
    public static CatalogAreaColumnInfo a(OsSchemaInfo schemaInfo) {
        return new CatalogAreaColumnInfo(schemaInfo);
    }

    /**
     * The same name keys the schema builder and the column-info lookup, so all three must stay in
     * step.
     */
    public static String c() {
        return "CatalogArea";
    }

    public static List<String> d() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CatalogArea a(bb realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries "product", that name goes into the exclude list passed to the
        // creation call, and the link is then set from the JSON below. The list is sized for this
        // one name.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("product")) {
            excludeFields.add("product");
        }
        CatalogArea obj = realm.a(CatalogArea.class, true, excludeFields);

        final e objProxy = (e) obj;
        // Each integer key is optional. An absent key leaves the field untouched, an explicit null
        // throws IllegalArgumentException, and a value getInt cannot convert throws JSONException.
        // For {"x":3,"product":null}, only x becomes 3 and the link is cleared.
        if (json.has("x")) {
            if (json.isNull("x")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'x' to null.");
            } else {
                objProxy.realmSet$x((int) json.getInt("x"));
            }
        }
        if (json.has("y")) {
            if (json.isNull("y")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
            } else {
                objProxy.realmSet$y((int) json.getInt("y"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
                // The nested object is built recursively by the product proxy with the same realm
                // and update flag, then linked.
                CatalogProduct productObj = CatalogProductRealmProxy.a(realm, json.getJSONObject("product"), update);
                objProxy.realmSet$product(productObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CatalogArea a(bb realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain new CatalogArea and passed to realm.a(obj) only after
        // the whole JSON object is read, so a throw mid-stream passes nothing to the realm.
        CatalogArea obj = new CatalogArea();
        final e objProxy = (e) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("x")) {
                // The null token is skipped before throwing so the reader has consumed it. The
                // exception still abandons the rest of the object, and endObject is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'x' to null.");
                } else {
                    // JsonReader.nextInt throws when the value is not an int, for example 2.5.
                    objProxy.realmSet$x((int) reader.nextInt());
                }
            } else if (name.equals("y")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
                } else {
                    objProxy.realmSet$y((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    objProxy.realmSet$height((int) reader.nextInt());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                } else {
                    objProxy.realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("product")) {
                // A null product clears the link. An object is read from the same reader by the
                // product proxy, which must leave the reader at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$product(null);
                } else {
                    CatalogProduct productObj = CatalogProductRealmProxy.a(realm, reader);
                    objProxy.realmSet$product(productObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static CatalogArea a(bb realm, CatalogArea object, boolean update, Map<bi, io.realm.internal.RealmObjectProxy> cache) {
        // Objects already held by a realm are checked first. Differing f fields throw; when o() of
        // both realms is equal, the same object is returned unchanged, with no copy and no use of
        // the cache.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null) {
            final io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            final io.realm.BaseRealm otherRealm = objProxy.aq_().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in this operation, so an object reached twice
        // maps to one copy; otherwise b() makes the copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CatalogArea) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Checks the cache again so that it can also be called directly, not only through a().
     */
    public static CatalogArea b(bb realm, CatalogArea newObject, boolean update, Map<bi, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CatalogArea) cachedRealmObject;
        } else {
            CatalogArea realmObject = realm.a(CatalogArea.class, false, Collections.<String>emptyList());
            // The new object is cached before any field is copied, so if the product chain leads
            // back to newObject, the recursion finds this copy instead of looping.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

            final e realmObjectSource = (e) newObject;
            final e realmObjectCopy = (e) realmObject;

            realmObjectCopy.realmSet$x(realmObjectSource.realmGet$x());
            realmObjectCopy.realmSet$y(realmObjectSource.realmGet$y());
            realmObjectCopy.realmSet$height(realmObjectSource.realmGet$height());
            realmObjectCopy.realmSet$width(realmObjectSource.realmGet$width());

            CatalogProduct productObj = realmObjectSource.realmGet$product();
            if (productObj == null) {
                realmObjectCopy.realmSet$product(null);
            } else {
                // The product is reused from the cache when it has already been copied; otherwise
                // the product proxy copies it with the same update flag and cache.
                CatalogProduct cachedproduct = (CatalogProduct) cache.get(productObj);
                if (cachedproduct != null) {
                    realmObjectCopy.realmSet$product(cachedproduct);
                } else {
                    realmObjectCopy.realmSet$product(CatalogProductRealmProxy.a(realm, productObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns a row value. When the object already belongs to a realm whose o() equals this one,
     * its existing row's c() is returned and nothing is written.
     */
    public static long a(bb realm, CatalogArea object, Map<bi, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null
                        && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((io.realm.internal.RealmObjectProxy) object).aq_().b().c();
        }

        Table table = realm.d(CatalogArea.class);
        long tableNativePtr = table.getNativePtr();
        CatalogAreaColumnInfo columnInfo = (CatalogAreaColumnInfo) realm.u().c(CatalogArea.class);
        // The row is created and cached before the link is followed, so a cycle back to this
        // object resolves to this row. A null product leaves the link column as the new row has
        // it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.xIndex, rowIndex, ((e) object).realmGet$x(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yIndex, rowIndex, ((e) object).realmGet$y(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((e) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((e) object).realmGet$width(), false);

        CatalogProduct productObj = ((e) object).realmGet$product();
        if (productObj != null) {
            // The product's row comes from the cache if it was inserted already, else from a
            // recursive insert by the product proxy.
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = CatalogProductRealmProxy.a(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        }
        return rowIndex;
    }

    /**
     * Batch insert: table, pointer and column info are fetched once for all objects. An object
     * already in the cache is skipped, so duplicates in the iterator yield one row; an object
     * already in this realm is only recorded with its existing row.
     */
    public static void a(bb realm, Iterator<? extends bi> objects, Map<bi, Long> cache) {
        Table table = realm.d(CatalogArea.class);
        long tableNativePtr = table.getNativePtr();
        CatalogAreaColumnInfo columnInfo = (CatalogAreaColumnInfo) realm.u().c(CatalogArea.class);
        CatalogArea object = null;
        while (objects.hasNext()) {
            object = (CatalogArea) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null
                        && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.xIndex, rowIndex, ((e) object).realmGet$x(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yIndex, rowIndex, ((e) object).realmGet$y(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((e) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((e) object).realmGet$width(), false);

                CatalogProduct productObj = ((e) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = CatalogProductRealmProxy.a(realm, productObj, cache);
                    }
                    // Sets the link through table.b instead of nativeSetLink, with the same
                    // arguments as the single-object insert.
                    table.b(columnInfo.productIndex, rowIndex, cacheproduct, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that product rows come from the product proxy's b() and a
     * null product explicitly clears the link with nativeNullifyLink.
     */
    public static long b(bb realm, CatalogArea object, Map<bi, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null
                && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((io.realm.internal.RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(CatalogArea.class);
        long tableNativePtr = table.getNativePtr();
        CatalogAreaColumnInfo columnInfo = (CatalogAreaColumnInfo) realm.u().c(CatalogArea.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.xIndex, rowIndex, ((e) object).realmGet$x(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yIndex, rowIndex, ((e) object).realmGet$y(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((e) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((e) object).realmGet$width(), false);

        CatalogProduct productObj = ((e) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = CatalogProductRealmProxy.b(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of b(): the same skipping rules as the batch insert, with the writes of the
     * single b().
     */
    public static void b(bb realm, Iterator<? extends bi> objects, Map<bi, Long> cache) {
        Table table = realm.d(CatalogArea.class);
        long tableNativePtr = table.getNativePtr();
        CatalogAreaColumnInfo columnInfo = (CatalogAreaColumnInfo) realm.u().c(CatalogArea.class);
        CatalogArea object = null;
        while (objects.hasNext()) {
            object = (CatalogArea) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).aq_().a() != null
                        && ((io.realm.internal.RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.xIndex, rowIndex, ((e) object).realmGet$x(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yIndex, rowIndex, ((e) object).realmGet$y(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((e) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((e) object).realmGet$width(), false);

                CatalogProduct productObj = ((e) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = CatalogProductRealmProxy.b(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Makes a detached copy down to maxDepth; beyond it, or for a null source, null is returned,
     * so deeper links come out null. With maxDepth 1, the area at depth 0 gets its four integers
     * and a product copied at depth 1, and any call at depth 2 stops at the first check.
     */
    public static CatalogArea a(CatalogArea realmObject, int currentDepth, int maxDepth, Map<bi, io.realm.internal.RealmObjectProxy.a_2<bi>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.a_2<bi> cachedObject = cache.get(realmObject);
        CatalogArea unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CatalogArea();
            // The cache entry records the depth at which the copy was filled, together with the
            // copy itself.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.a_2<bi>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CatalogArea)cachedObject.b;
            }
            unmanagedObject = (CatalogArea)cachedObject.b;
            // For example, an object first filled at depth 3 and reached again at depth 1 is
            // refilled and recorded at 1, so its links get two more levels. Reached again at depth
            // 3 or deeper, it is returned as it is.
            cachedObject.a = currentDepth;
        }
        final e unmanagedCopy = (e) unmanagedObject;
        final e realmSource = (e) realmObject;
        unmanagedCopy.realmSet$x(realmSource.realmGet$x());
        unmanagedCopy.realmSet$y(realmSource.realmGet$y());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());

        // Deep copy of product
        unmanagedCopy.realmSet$product(CatalogProductRealmProxy.a(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When bk.isValid is false, the result is "Invalid object" and no field is read. Otherwise
        // the output looks like "CatalogArea =
        // proxy[{x:3},{y:4},{height:10},{width:20},{product:CatalogProduct}]"; the product shows
        // only as its type name or null.
        if (!bk.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogArea = proxy[");
        stringBuilder.append("{x:");
        stringBuilder.append(realmGet$x());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y:");
        stringBuilder.append(realmGet$y());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? "CatalogProduct" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public az<?> aq_() {
        // Hands other code this proxy's state; it is null until ap_() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: the string o(), the table's k() string and
        // the long c(). Equal proxies therefore get equal hashes. Starting at 17, each step
        // multiplies by 31; a null string counts as 0, and the long is folded by XOR of its
        // halves, so 5 folds to 5.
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
        // getClass() must match exactly, so a plain CatalogArea or any other subclass is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CatalogAreaRealmProxy aCatalogArea = (CatalogAreaRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aCatalogArea.proxyState.a().o();
        // The strings are compared null-safely: two nulls match, while one null against a non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aCatalogArea.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The c() values must also match; only when all three checks pass are the two proxies
        // equal.
        if (proxyState.b().c() != aCatalogArea.proxyState.b().c()) return false;

        return true;
    }

}
