/*
 * Binds OpeningExceptionalPattern objects to rows of the Realm table of that name, which has four
 * required string columns and a list of links to DayTimeRange rows. a_2 resolves the column
 * indices from the schema. realm$injectObjectContext then fills proxyState from the thread's
 * object context, and it must run before any instance accessor reads or writes the bound row.
 * Static methods build the expected schema, create managed objects from a JSONObject or a
 * JsonReader stream, copy unmanaged objects into a Realm, insert rows through native table calls,
 * and make unmanaged copies down to a depth limit. Each copy and insert path passes one cache map
 * through the nested DayTimeRange proxy calls, so an object reached twice maps to one row or one
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.DayTimeRange;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningExceptionalPattern;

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

public class OpeningExceptionalPatternRealmProxy extends OpeningExceptionalPattern
        implements as, RealmObjectProxy {

    // Column indices of the OpeningExceptionalPattern table: description, statusCode, typeCode, date, dayTimeRange.
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the column index that addColumnDetails returns, in the order the
         * columns are listed above. The copy methods must move all five, or a copied a_2 would
         * keep indices that no longer match.
         */
        long a;
        long b;
        long c;
        long d;
        long e;

        /**
         * super(5) sizes the base for the five columns registered below. The schema is looked up
         * by the same table name that l() returns.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OpeningExceptionalPattern");
            this.a = addColumnDetails("description", objectSchemaInfo);
            this.b = addColumnDetails("statusCode", objectSchemaInfo);
            this.c = addColumnDetails("typeCode", objectSchemaInfo);
            this.d = addColumnDetails("date", objectSchemaInfo);
            this.e = addColumnDetails("dayTimeRange", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor receives the mutability flag, and copy(src,
         * this) then moves the five indices across.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both sides are cast to a_2, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * Assigned in realm$injectObjectContext rather than in the constructor. Every accessor takes
     * its column index from here.
     */
    private a_2 columnInfo;
    /**
     * Holds the Realm and Row this proxy is bound to, plus the construction flags. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<OpeningExceptionalPattern> proxyState;
    /**
     * Built on the first j() call and reused by later calls, so every caller sees the same wrapper
     * over the native list.
     */
    private RealmList<DayTimeRange> dayTimeRangeRealmList;

    /**
     * After this call, setters leave the construction branch and write straight to the row after a
     * validity check.
     */
    OpeningExceptionalPatternRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the state bound the first time is kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context. Its first value is cast to a_2, so the context must hold
        // column info for this table when the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<OpeningExceptionalPattern>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.b());
        proxyState.setAcceptDefaultValue$realm(context.d());
        proxyState.setExcludeFields$realm(context.e());
    }

    // Reads the description column.
    @Override
    public String f() {
        // The validity check runs before the row is read, so reading through a closed Realm or
        // from the wrong thread fails here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.a);
    }

    // Writes the description column.
    @Override
    public void e(String value) {
        // During construction the setter writes only when default values are accepted, and then
        // through the row's table with the default flag set; otherwise it does nothing. After
        // construction it checks validity and writes through the row. In both branches a null
        // value throws, because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            } else {
                row.b().a(columnInfo.a, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            } else {
                proxyState.getRow$realm().a(columnInfo.a, value);
            }
        }
    }

    // Reads the statusCode column.
    @Override
    public String g() {
        // Same pattern as f(), reading the statusCode column index b.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.b);
    }

    // Writes the statusCode column.
    @Override
    public void f(String value) {
        // Same two branches as e(): a write with the default flag during construction, and a
        // checked write afterwards. Null is rejected in both.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusCode' to null.");
            } else {
                row.b().a(columnInfo.b, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusCode' to null.");
            } else {
                proxyState.getRow$realm().a(columnInfo.b, value);
            }
        }
    }

    // Reads the typeCode column.
    @Override
    public String h() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.c);
    }

    // Writes the typeCode column.
    @Override
    public void g(String value) {
        // Writes the typeCode column index c with the same construction and null rules as the
        // other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            } else {
                row.b().a(columnInfo.c, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            } else {
                proxyState.getRow$realm().a(columnInfo.c, value);
            }
        }
    }

    // Reads the date column.
    @Override
    public String i() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.d);
    }

    // Writes the date column.
    @Override
    public void h(String value) {
        // Writes the date column index d. Passing null throws whether or not the object is still
        // under construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                row.b().a(columnInfo.d, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                proxyState.getRow$realm().a(columnInfo.d, value);
            }
        }
    }

    // Reads the dayTimeRange list.
    @Override
    public RealmList<DayTimeRange> j() {
        // The validity check also runs when the cached list is returned, so a stale Realm is
        // caught even when the cache hits.
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (dayTimeRangeRealmList != null) {
            return dayTimeRangeRealmList;
        } else {
            // The RealmList wraps the native list of the dayTimeRange column and is tied to this
            // proxy's Realm.
            OsList osList = proxyState.getRow$realm().d(columnInfo.e);
            dayTimeRangeRealmList = new RealmList<DayTimeRange>(DayTimeRange.class, osList, proxyState.getRealm$realm());
            return dayTimeRangeRealmList;
        }
    }

    // Writes the dayTimeRange list.
    @Override
    public void b(RealmList<DayTimeRange> value) {
        // While the object is under construction, an unmanaged list is rebuilt so that each
        // non-null unmanaged item is first copied into the Realm with copyToRealm. Null items and
        // already-managed items pass through unchanged. The whole call is ignored when default
        // values are refused or dayTimeRange is in the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("dayTimeRange")) //noinspection ConstantConditions
                return;
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealm is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DayTimeRange> dayTimeRangeList = new RealmList<DayTimeRange>();
                for (DayTimeRange dayTimeRangeItem : value) {
                    if (dayTimeRangeItem == null || RealmObject.isManaged(dayTimeRangeItem)) {
                        dayTimeRangeList.add(dayTimeRangeItem);
                    } else {
                        dayTimeRangeList.add(realm.copyToRealm(dayTimeRangeItem));
                    }
                }
                value = dayTimeRangeList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().d(columnInfo.e);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place; otherwise the stored list is cleared and refilled by appending. Example: with 3
        // stored links and 3 new items, set runs at 0, 1 and 2. With 2 new items, the list is
        // cleared and gets two appends. A null value takes the clear branch and then returns,
        // leaving the list empty.
        int objects = (value == null) ? 0 : value.size();
        if ((objects == osList.c()) && value != null) {
            int objectIndex = 0;
            for (DayTimeRange object : value) {
                // checkValidObject runs before the cast, because each item must be a managed proxy
                // whose row index can be read from its proxyState.
                proxyState.checkValidObject(object);
                osList.b(objectIndex++, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            for (DayTimeRange object : value) {
                proxyState.checkValidObject(object);
                osList.b(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().c());
            }
        }
    }

    // Expected schema of the OpeningExceptionalPattern table.
    public static OsObjectSchemaInfo k() {
        // Returns the schema built once by n() when the class loads.
        return a;
    }

    // Resolves the column indices from the given schema.
    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Builds a fresh a_2 on each call, resolving every index against the given schema.
        return new a_2(schemaInfo);
    }

    // Simple class name of the model.
    public static String l() {
        return "OpeningExceptionalPattern";
    }

    /**
     * Initialized with n() at class load. k() hands out this one instance.
     */
    private static final OsObjectSchemaInfo a = n();

    // Builds the expected schema of the OpeningExceptionalPattern table.
    private static OsObjectSchemaInfo n() {
        // The builder is sized for 5 declared properties and 0 computed ones. The four string
        // columns are declared with the same flags, and the list column names DayTimeRange as its
        // link target.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OpeningExceptionalPattern", 5, 0);
        builder.a("description", RealmFieldType.STRING, false, false, true);
        builder.a("statusCode", RealmFieldType.STRING, false, false, true);
        builder.a("typeCode", RealmFieldType.STRING, false, false, true);
        builder.a("date", RealmFieldType.STRING, false, false, true);
        builder.a("dayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        return builder.a();
    }

    /**
     * Holds the field names in declaration order. The list is wrapped as unmodifiable, so callers
     * of m() cannot change it.
     */
    private static final List<String> b;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("description");
        fieldNames.add("statusCode");
        fieldNames.add("typeCode");
        fieldNames.add("date");
        fieldNames.add("dayTimeRange");
        b = Collections.unmodifiableList(fieldNames);
    }

    // Field names of the model.
    public static List<String> m() {
        return b;
    }
    
    // Creates a managed object from a JSON object.
    @SuppressWarnings("cast")
    public static OpeningExceptionalPattern a(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Putting dayTimeRange in the exclude list makes the list setter ignore any value assigned
        // while the object is being constructed. The list content then comes only from the JSON
        // handled below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dayTimeRange")) {
            excludeFields.add("dayTimeRange");
        }
        // The true argument lets the new object accept default values during construction.
        OpeningExceptionalPattern obj = realm.createObjectInternal(OpeningExceptionalPattern.class, true, excludeFields);

        final as objProxy = (as) obj;
        // A key missing from the JSON leaves its column as created. A JSON null reaches the
        // setter, which throws IllegalArgumentException because these columns are non-nullable.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.e(null);
            } else {
                objProxy.e((String) json.getString("description"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                objProxy.f(null);
            } else {
                objProxy.f((String) json.getString("statusCode"));
            }
        }
        if (json.has("typeCode")) {
            if (json.isNull("typeCode")) {
                objProxy.g(null);
            } else {
                objProxy.g((String) json.getString("typeCode"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.h(null);
            } else {
                objProxy.h((String) json.getString("date"));
            }
        }
        if (json.has("dayTimeRange")) {
            if (json.isNull("dayTimeRange")) {
                objProxy.b(null);
            } else {
                // The list is cleared first so it ends up holding only the array's items. Each
                // element becomes a managed DayTimeRange through its own proxy, and the update
                // flag is passed along.
                objProxy.j().clear();
                JSONArray array = json.getJSONArray("dayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    DayTimeRange item = DayTimeRangeRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.j().add(item);
                }
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OpeningExceptionalPattern a(Realm realm, JsonReader reader) throws IOException {
        // Fields are set on a plain unmanaged instance. For this object, only the final
        // copyToRealm writes to the Realm.
        OpeningExceptionalPattern obj = new OpeningExceptionalPattern();
        final as objProxy = (as) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("description")) {
                // A JSON null is consumed with skipValue before the setter receives null, which
                // then throws, as in the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.e((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.e(null);
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.f((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.f(null);
                }
            } else if (name.equals("typeCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.g((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.g(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.h((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.h(null);
                }
            } else if (name.equals("dayTimeRange")) {
                // A null list is consumed and passed on as null to the list setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b(null);
                } else {
                    // A fresh list is set first, so each item read from the array can be appended
                    // through j().
                    objProxy.b(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.a(realm, reader);
                        objProxy.j().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra properties in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged instance, list included, into the managed object
        // that is returned.
        return realm.copyToRealm(obj);
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static OpeningExceptionalPattern a(Realm realm, OpeningExceptionalPattern object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected. One managed by a Realm at
        // the same path is returned unchanged. Any other object is looked up in the cache before b
        // copies it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OpeningExceptionalPattern) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Copies an object into the Realm.
    public static OpeningExceptionalPattern b(Realm realm, OpeningExceptionalPattern newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // b can also be called directly, so it checks the cache itself before creating a row.
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OpeningExceptionalPattern) cachedRealmObject;
        } else {
            // The new object is created with default values refused and no excluded fields, so
            // only the values copied below end up in it.
            OpeningExceptionalPattern realmObject = realm.createObjectInternal(OpeningExceptionalPattern.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields and list are copied. Any nested copy that
            // reaches newObject again therefore gets this same managed object instead of a second
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            as realmObjectSource = (as) newObject;
            as realmObjectCopy = (as) realmObject;

            realmObjectCopy.e(realmObjectSource.f());
            realmObjectCopy.f(realmObjectSource.g());
            realmObjectCopy.g(realmObjectSource.h());
            realmObjectCopy.h(realmObjectSource.i());

            // A null source list leaves the new list empty. Each item is reused from the cache or
            // copied through DayTimeRangeRealmProxy.a with the same cache and update flag.
            RealmList<DayTimeRange> dayTimeRangeList = realmObjectSource.j();
            if (dayTimeRangeList != null) {
                RealmList<DayTimeRange> dayTimeRangeRealmList = realmObjectCopy.j();
                dayTimeRangeRealmList.clear();
                for (int i = 0; i < dayTimeRangeList.size(); i++) {
                    DayTimeRange item = dayTimeRangeList.get(i);
                    DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                    if (cacheitem != null) {
                        dayTimeRangeRealmList.add(cacheitem);
                    } else {
                        dayTimeRangeRealmList.add(DayTimeRangeRealmProxy.a(realm, item, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    // Inserts an object and returns its row index.
    public static long a(Realm realm, OpeningExceptionalPattern object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.getTable(OpeningExceptionalPattern.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OpeningExceptionalPattern.class);
        // The row index is cached right after the row is created, before nested items are
        // inserted, so a later reference to this object resolves to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$description = ((as) object).f();
        // Null strings are skipped here, which leaves the new row's column as created.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$description, false);
        }
        String realmGet$statusCode = ((as) object).g();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$statusCode, false);
        }
        String realmGet$typeCode = ((as) object).h();
        if (realmGet$typeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeCode, false);
        }
        String realmGet$date = ((as) object).i();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$date, false);
        }

        RealmList<DayTimeRange> dayTimeRangeList = ((as) object).j();
        if (dayTimeRangeList != null) {
            // The list is filled with row indices. Each item's index comes from the cache, or from
            // inserting the item through DayTimeRangeRealmProxy.a, and the indices are appended in
            // list order.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.e);
            for (DayTimeRange dayTimeRangeItem : dayTimeRangeList) {
                Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                if (cacheItemIndexdayTimeRange == null) {
                    cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.a(realm, dayTimeRangeItem, cache);
                }
                osList.b(cacheItemIndexdayTimeRange);
            }
        }
        return rowIndex;
    }

    // Inserts all given objects.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole
        // iterator. An object already in the cache is skipped, so an object that appears twice in
        // the iterator produces one row.
        Table table = realm.getTable(OpeningExceptionalPattern.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OpeningExceptionalPattern.class);
        OpeningExceptionalPattern object = null;
        while (objects.hasNext()) {
            object = (OpeningExceptionalPattern) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object at the same path only records its existing row index, so later
                // lookups find it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$description = ((as) object).f();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$description, false);
                }
                String realmGet$statusCode = ((as) object).g();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$statusCode, false);
                }
                String realmGet$typeCode = ((as) object).h();
                if (realmGet$typeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeCode, false);
                }
                String realmGet$date = ((as) object).i();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$date, false);
                }

                RealmList<DayTimeRange> dayTimeRangeList = ((as) object).j();
                if (dayTimeRangeList != null) {
                    OsList osList = new OsList(table.i(rowIndex), columnInfo.e);
                    for (DayTimeRange dayTimeRangeItem : dayTimeRangeList) {
                        Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                        if (cacheItemIndexdayTimeRange == null) {
                            cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.a(realm, dayTimeRangeItem, cache);
                        }
                        osList.b(cacheItemIndexdayTimeRange);
                    }
                }
            }
        }
    }

    // Inserts or updates an object and returns its row index.
    public static long b(Realm realm, OpeningExceptionalPattern object, Map<RealmModel, Long> cache) {
        // Unlike the insert path, null strings here are written explicitly with nativeSetNull.
        // Nested DayTimeRange items go through DayTimeRangeRealmProxy.b.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.getTable(OpeningExceptionalPattern.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OpeningExceptionalPattern.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$description = ((as) object).f();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String realmGet$statusCode = ((as) object).g();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$typeCode = ((as) object).h();
        if (realmGet$typeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$date = ((as) object).i();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        // On a freshly created row the stored list has 0 links. A non-empty source list therefore
        // takes the clear-and-append branch, while an empty one takes the in-place branch and sets
        // nothing.
        OsList dayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.e);
        RealmList<DayTimeRange> dayTimeRangeList = ((as) object).j();
        if (dayTimeRangeList != null && dayTimeRangeList.size() == dayTimeRangeOsList.c()) {
            int objectCount = dayTimeRangeList.size();
            for (int i = 0; i < objectCount; i++) {
                DayTimeRange dayTimeRangeItem = dayTimeRangeList.get(i);
                Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                if (cacheItemIndexdayTimeRange == null) {
                    // Nested items use the insert-or-update variant and share the cache, so an
                    // item already written in this call reuses its row index.
                    cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.b(realm, dayTimeRangeItem, cache);
                }
                dayTimeRangeOsList.b(i, cacheItemIndexdayTimeRange);
            }
        } else {
            // Clearing first makes the appended links replace whatever the row held. A null source
            // list leaves it empty.
            dayTimeRangeOsList.b();
            if (dayTimeRangeList != null) {
                for (DayTimeRange dayTimeRangeItem : dayTimeRangeList) {
                    Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                    if (cacheItemIndexdayTimeRange == null) {
                        cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.b(realm, dayTimeRangeItem, cache);
                    }
                    dayTimeRangeOsList.b(cacheItemIndexdayTimeRange);
                }
            }
        }
        return rowIndex;
    }

    // Inserts or updates all given objects.
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Runs the steps of the single-object insert-or-update for each object, with the table
        // lookups done once and cached objects skipped.
        Table table = realm.getTable(OpeningExceptionalPattern.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OpeningExceptionalPattern.class);
        OpeningExceptionalPattern object = null;
        while (objects.hasNext()) {
            object = (OpeningExceptionalPattern) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object at the same path records its existing row index and is not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$description = ((as) object).f();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
                }
                String realmGet$statusCode = ((as) object).g();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$statusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$typeCode = ((as) object).h();
                if (realmGet$typeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$date = ((as) object).i();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }

                // Same length rule as the single-object variant: equal sizes overwrite slots in
                // place, and anything else clears the list and appends.
                OsList dayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.e);
                RealmList<DayTimeRange> dayTimeRangeList = ((as) object).j();
                if (dayTimeRangeList != null && dayTimeRangeList.size() == dayTimeRangeOsList.c()) {
                    int objectCount = dayTimeRangeList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DayTimeRange dayTimeRangeItem = dayTimeRangeList.get(i);
                        Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                        if (cacheItemIndexdayTimeRange == null) {
                            cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.b(realm, dayTimeRangeItem, cache);
                        }
                        dayTimeRangeOsList.b(i, cacheItemIndexdayTimeRange);
                    }
                } else {
                    dayTimeRangeOsList.b();
                    if (dayTimeRangeList != null) {
                        for (DayTimeRange dayTimeRangeItem : dayTimeRangeList) {
                            Long cacheItemIndexdayTimeRange = cache.get(dayTimeRangeItem);
                            if (cacheItemIndexdayTimeRange == null) {
                                cacheItemIndexdayTimeRange = DayTimeRangeRealmProxy.b(realm, dayTimeRangeItem, cache);
                            }
                            dayTimeRangeOsList.b(cacheItemIndexdayTimeRange);
                        }
                    }
                }
            }
        }
    }

    // Creates an unmanaged copy down to the given depth.
    public static OpeningExceptionalPattern a(OpeningExceptionalPattern realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object. The cache maps each managed object to
        // its unmanaged copy and the smallest depth it was copied at. If the object was already
        // copied at this depth or shallower, that copy is returned as is. If it was only copied
        // deeper, the same copy is refilled from here so its links reach further. Example with
        // maxDepth 2: an object first seen at depth 2 gets a null list; met again at depth 1,
        // minDepth drops to 1 and its list is rebuilt with items copied at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OpeningExceptionalPattern unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OpeningExceptionalPattern();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (OpeningExceptionalPattern)cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (OpeningExceptionalPattern)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        as unmanagedCopy = (as) unmanagedObject;
        as realmSource = (as) realmObject;
        // The strings are copied by value, so the unmanaged copy does not depend on the Realm
        // staying open.
        unmanagedCopy.e(realmSource.f());
        unmanagedCopy.f(realmSource.g());
        unmanagedCopy.g(realmSource.h());
        unmanagedCopy.h(realmSource.i());

        // Deep copy of dayTimeRange
        if (currentDepth == maxDepth) {
            unmanagedCopy.b(null);
        } else {
            RealmList<DayTimeRange> managedlistList = realmSource.j();
            RealmList<DayTimeRange> unmanagedlistList = new RealmList<DayTimeRange>();
            // The new list is set on the copy before it is filled, so the copy already holds it
            // while nested copies run.
            unmanagedCopy.b(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so an item reached
                // along several paths becomes one unmanaged instance.
                DayTimeRange item = DayTimeRangeRealmProxy.a(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpeningExceptionalPattern = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayTimeRange:");
        // Only the list's size is printed, so building the text never walks the linked rows.
        stringBuilder.append("RealmList<DayTimeRange>[").append(j().size()).append("]");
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
        // The hash combines the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().b().k();
        long rowIndex = proxyState.getRow$realm().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its high and low halves. Example:
        // rowIndex 5 has high half 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The other object must be the exact same proxy class. Paths and table names then compare
        // as equal when both are null or both are equal strings, and the row indices must match.
        if (o == null || getClass() != o.getClass()) return false;
        OpeningExceptionalPatternRealmProxy aOpeningExceptionalPattern = (OpeningExceptionalPatternRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOpeningExceptionalPattern.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().b().k();
        String otherTableName = aOpeningExceptionalPattern.proxyState.getRow$realm().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().c() != aOpeningExceptionalPattern.proxyState.getRow$realm().c()) return false;

        return true;
    }

}
