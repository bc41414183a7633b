/*
 * Binds GasStation objects to a stored table with a string column idGasStation and a list column
 * of FuelPricePojo links. Instances are wired by ap_ from the shared object context; after that,
 * the getters and setters read and write the columns located by GasStationColumnInfo through
 * proxyState. The static methods move data in from JSON objects, JSON streams and plain GasStation
 * objects, either as linked copies or as raw row inserts. They also produce detached copies
 * limited by depth. Each of these copiers passes its identity cache down to the
 * FuelPricePojoRealmProxy method of the same kind, so one source object maps to a single result
 * within a run.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.cms.domain.data.FuelPricePojo;
import com.cysanex.fid.android.cms.domain.data.GasStation;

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
 * Realm proxy for {@link GasStation}, backed by a native table row.
 */
public class GasStationRealmProxy extends GasStation
    implements GasStationRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo. It is declared
     * before the static block, and the builder does not touch FIELD_NAMES, so this order causes no
     * trouble.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Unmodifiable, holding idGasStation followed by fuelPrices; callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("idGasStation");
        fieldNames.add("fuelPrices");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until ap_ runs. It supplies the column indexes used by every accessor, so accessors
     * called before ap_ throw a NullPointerException.
     */
    private GasStationRealmProxy.GasStationColumnInfo columnInfo;
    private ProxyState<GasStation> proxyState;
    /**
     * Wrapper created lazily by realmGet$fuelPrices and then reused. Nothing in this class clears
     * it again.
     */
    private RealmList<FuelPricePojo> fuelPricesRealmList;

    GasStationRealmProxy() {
        proxyState.g();
    }

    /**
     * Sets up the proxy state only once; the early return means later calls keep the first column
     * info and state. All four values, plus the column info, come from the context object returned
     * by BaseRealm.i.get().
     */
    @Override
    public void ap_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires that the context holds this type's column info; any other kind fails
        // with a ClassCastException here.
        columnInfo = (GasStationRealmProxy.GasStationColumnInfo) context.c();
        proxyState = new ProxyState<GasStation>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$idGasStation() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.idGasStationIndex);
    }

    /**
     * Null is rejected on both paths with the same IllegalArgumentException. Both checks come
     * before any write, so a null never reaches the column.
     */
    @Override
    public void realmSet$idGasStation(String value) {
        // On this path the value is written only when proxyState.c() is true; otherwise the call
        // returns and nothing changes. Either way it stops before the ordinary write below.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idGasStation' to null.");
                }
                row.b().a(columnInfo.idGasStationIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idGasStation' to null.");
        }
        proxyState.b().a(columnInfo.idGasStationIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<FuelPricePojo> realmGet$fuelPrices() {
        proxyState.a().k();
        // use the cached value if available
        if (fuelPricesRealmList != null) {
            return fuelPricesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.fuelPricesIndex);
            fuelPricesRealmList = new RealmList<FuelPricePojo>(FuelPricePojo.class, osList, proxyState.a());
            return fuelPricesRealmList;
        }
    }

    /**
     * Replaces the whole linked list. When the new list and the stored list have equal lengths,
     * each slot is overwritten by index. Otherwise the stored list is cleared and then refilled by
     * appending. A null value leaves the stored list empty.
     */
    @Override
    public void realmSet$fuelPrices(RealmList<FuelPricePojo> value) {
        if (proxyState.f()) {
            // Returns with nothing written when proxyState.c() is false or when proxyState.d()
            // names fuelPrices. When neither holds, execution continues to the shared write below.
            if (!proxyState.c() || proxyState.d().contains("fuelPrices")) {
                return;
            }
            // Builds a fresh list instead of editing the caller's list. Null and managed items are
            // copied over as they are, and each unmanaged item is replaced by the result of
            // realm.a(item). The original list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<FuelPricePojo> original = value;
                value = new RealmList<FuelPricePojo>();
                for (FuelPricePojo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.fuelPricesIndex);
        // Example: writing 3 items over a stored list of 3 makes three set-by-index calls. Writing
        // them over a stored list of 2 clears it first and then appends all 3.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, each element is set directly instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FuelPricePojo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element must be a RealmObjectProxy; an element of any other kind fails here
                // with a ClassCastException.
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            // This clear runs before the null check, so passing null empties the stored list
            // instead of leaving it as it was.
            osList.b();
            if(value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FuelPricePojo linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        }
    }

    /**
     * Declares the same two fields as FIELD_NAMES, with fuelPrices declared as a list whose
     * element type is named FuelPricePojo.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GasStation", 2, 0);
        builder.a("idGasStation", RealmFieldType.STRING, false, false, true);
        builder.a("fuelPrices", RealmFieldType.LIST, "FuelPricePojo");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the column indexes for the GasStation table from the given schema; see
     * GasStationColumnInfo.
     */
    public static GasStationRealmProxy.GasStationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GasStationRealmProxy.GasStationColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "GasStation";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Starts from the object returned by realm.a. A field is set only when its key is present in
     * the JSON, so missing keys leave values as they are. The update flag is passed on only to the
     * nested FuelPricePojo calls.
     */
    @SuppressWarnings("cast")
    public static GasStation createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Adds fuelPrices to the exclusion list passed to realm.a only when the JSON carries that
        // key; otherwise the list stays empty.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("fuelPrices")) {
            excludeFields.add("fuelPrices");
        }
        GasStation obj = realm.a(GasStation.class, true, excludeFields);

        final GasStationRealmProxyInterface objProxy = (GasStationRealmProxyInterface) obj;
        if (json.has("idGasStation")) {
            // A JSON null for the id is handed to the setter; for this proxy, the setter's null
            // check turns it into an IllegalArgumentException.
            if (json.isNull("idGasStation")) {
                objProxy.realmSet$idGasStation(null);
            } else {
                objProxy.realmSet$idGasStation((String) json.getString("idGasStation"));
            }
        }
        if (json.has("fuelPrices")) {
            if (json.isNull("fuelPrices")) {
                objProxy.realmSet$fuelPrices(null);
            } else {
                // Clears the list first, so the result holds exactly the array's elements, in
                // array order. For example, an array of two prices gives a list of two, whatever
                // was stored before.
                objProxy.realmGet$fuelPrices().clear();
                JSONArray array = json.getJSONArray("fuelPrices");
                for (int i = 0; i < array.length(); i++) {
                    FuelPricePojo item = FuelPricePojoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fuelPrices().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the reader's current position. It fills a new plain GasStation
     * and passes it to realm.a only after the closing brace. Keys it does not know are skipped,
     * and the order of keys does not matter.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GasStation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GasStation obj = new GasStation();
        final GasStationRealmProxyInterface objProxy = (GasStationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idGasStation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idGasStation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idGasStation(null);
                }
            } else if (name.equals("fuelPrices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelPrices(null);
                } else {
                    // Sets a fresh empty list before reading, so repeated fuelPrices keys keep
                    // only the last array's items.
                    objProxy.realmSet$fuelPrices(new RealmList<FuelPricePojo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FuelPricePojo item = FuelPricePojoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fuelPrices().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown key keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a((GasStation) obj);
    }

    /**
     * The object is returned unchanged when it already has a realm whose o() value matches the
     * target's. If the two realms' f values differ, the method throws instead. Anything else is
     * looked up in the cache first and copied only on a miss.
     */
    public static GasStation copyOrUpdate(Realm realm, GasStation object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).aq_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        // objectContext is fetched here but is not read again later in the method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (GasStation) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Registers the new managed object in the cache before filling it. Nested copies of the same
     * source then find this result instead of making a second one.
     */
    public static GasStation copy(Realm realm, GasStation newObject, boolean update,
            Map<RealmModel,
                RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (GasStation) realmObject;
        } else {
            realmObject = realm.a(GasStation.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final GasStationRealmProxyInterface realmObjectSource = (GasStationRealmProxyInterface) newObject;
            final GasStationRealmProxyInterface realmObjectCopy = (GasStationRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$idGasStation(realmObjectSource.realmGet$idGasStation());

            RealmList<FuelPricePojo> fuelPricesList = realmObjectSource.realmGet$fuelPrices();
            // A null source list leaves the copy's list as realm.a created it; a non-null list is
            // cleared and rebuilt in source order.
            if (fuelPricesList != null) {
                RealmList<FuelPricePojo> fuelPricesRealmList = realmObjectCopy.realmGet$fuelPrices();
                fuelPricesRealmList.clear();
                for (int i = 0; i < fuelPricesList.size(); i++) {
                    FuelPricePojo fuelPricesItem = fuelPricesList.get(i);
                    // Items already copied in this run are linked from the cache. The rest go
                    // through FuelPricePojoRealmProxy.copyOrUpdate with the same cache and update
                    // flag.
                    FuelPricePojo cachefuelPrices = (FuelPricePojo) cache.get(fuelPricesItem);
                    if (cachefuelPrices != null) {
                        fuelPricesRealmList.add(cachefuelPrices);
                    } else {
                        fuelPricesRealmList.add(FuelPricePojoRealmProxy.copyOrUpdate(realm, fuelPricesItem, update, cache));
                    }
                }
            }

            return (GasStation) realmObject;
        }
    }

    /**
     * Writes the object straight into a new table row and returns that row's index. An object
     * already managed by a realm with a matching o() value gets the value from its own state
     * instead, and no row is created. The cache maps each source object to its row so that shared
     * items are linked rather than inserted twice.
     */
    public static long insert(Realm realm, GasStation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o()
                .equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(GasStation.class);
        long tableNativePtr = table.getNativePtr();
        GasStationRealmProxy.GasStationColumnInfo columnInfo = (GasStationRealmProxy.GasStationColumnInfo) realm.u().c(GasStation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$idGasStation = ((GasStationRealmProxyInterface) object).realmGet$idGasStation();
        // A null id is skipped, so the new row keeps whatever value createRow gave the column.
        // insertOrUpdate writes an explicit null in the same case.
        if (realmGet$idGasStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, realmGet$idGasStation, false);
        }

        RealmList<FuelPricePojo> fuelPricesList = ((GasStationRealmProxyInterface) object).realmGet$fuelPrices();
        if (fuelPricesList != null) {
            // Appends one link per item in list order. Items missing from the cache are inserted
            // first, through FuelPricePojoRealmProxy.insert.
            OsList fuelPricesOsList = new OsList(table.i(rowIndex), columnInfo.fuelPricesIndex);
            for (FuelPricePojo fuelPricesItem : fuelPricesList) {
                Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                if (cacheItemIndexfuelPrices == null) {
                    cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insert(realm, fuelPricesItem, cache);
                }
                fuelPricesOsList.b(cacheItemIndexfuelPrices);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are looked up once for the whole run, and the
     * loop walks the iterator until it is exhausted.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GasStation.class);
        long tableNativePtr = table.getNativePtr();
        GasStationRealmProxy.GasStationColumnInfo columnInfo = (GasStationRealmProxy.GasStationColumnInfo) realm.u().c(GasStation.class);
        GasStation object = null;
        while (objects.hasNext()) {
            object = (GasStation) objects.next();
            // Objects already in the cache are skipped, so the same object listed twice is written
            // only once.
            if(!cache.containsKey(object)) {
                // Managed objects from a matching realm are only recorded in the cache; continue
                // moves on to the next object without creating a row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object)
                        .aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$idGasStation = ((GasStationRealmProxyInterface) object).realmGet$idGasStation();
                if (realmGet$idGasStation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, realmGet$idGasStation, false);
                }

                RealmList<FuelPricePojo> fuelPricesList = ((GasStationRealmProxyInterface) object).realmGet$fuelPrices();
                if (fuelPricesList != null) {
                    OsList fuelPricesOsList = new OsList(table.i(rowIndex), columnInfo.fuelPricesIndex);
                    for (FuelPricePojo fuelPricesItem : fuelPricesList) {
                        Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                        if (cacheItemIndexfuelPrices == null) {
                            cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insert(realm, fuelPricesItem, cache);
                        }
                        fuelPricesOsList.b(cacheItemIndexfuelPrices);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a null id is written as an explicit null. The link list also uses the same
     * equal-length rule as realmSet$fuelPrices: overwrite by index, or else clear and append.
     * Missing items go through FuelPricePojoRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GasStation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o()
                .equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(GasStation.class);
        long tableNativePtr = table.getNativePtr();
        GasStationRealmProxy.GasStationColumnInfo columnInfo = (GasStationRealmProxy.GasStationColumnInfo) realm.u().c(GasStation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$idGasStation = ((GasStationRealmProxyInterface) object).realmGet$idGasStation();
        if (realmGet$idGasStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, realmGet$idGasStation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, false);
        }

        OsList fuelPricesOsList = new OsList(table.i(rowIndex), columnInfo.fuelPricesIndex);
        RealmList<FuelPricePojo> fuelPricesList = ((GasStationRealmProxyInterface) object).realmGet$fuelPrices();
        // A null source list takes the else branch, which clears the stored links and adds none.
        if (fuelPricesList != null && fuelPricesList.size() == fuelPricesOsList.c()) {
            int objects = fuelPricesList.size();
            for (int i = 0; i < objects; i++) {
                FuelPricePojo fuelPricesItem = fuelPricesList.get(i);
                Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                if (cacheItemIndexfuelPrices == null) {
                    cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insertOrUpdate(realm, fuelPricesItem, cache);
                }
                fuelPricesOsList.b(i, cacheItemIndexfuelPrices);
            }
        } else {
            fuelPricesOsList.b();
            if (fuelPricesList != null) {
                for (FuelPricePojo fuelPricesItem : fuelPricesList) {
                    Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                    if (cacheItemIndexfuelPrices == null) {
                        cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insertOrUpdate(realm, fuelPricesItem, cache);
                    }
                    fuelPricesOsList.b(cacheItemIndexfuelPrices);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The cache check and the managed-object shortcut work as they do
     * in insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(GasStation.class);
        long tableNativePtr = table.getNativePtr();
        GasStationRealmProxy.GasStationColumnInfo columnInfo = (GasStationRealmProxy.GasStationColumnInfo) realm.u().c(GasStation.class);
        GasStation object = null;
        while (objects.hasNext()) {
            object = (GasStation) objects.next();
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object)
                        .aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$idGasStation = ((GasStationRealmProxyInterface) object).realmGet$idGasStation();
                if (realmGet$idGasStation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, realmGet$idGasStation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idGasStationIndex, rowIndex, false);
                }

                OsList fuelPricesOsList = new OsList(table.i(rowIndex), columnInfo.fuelPricesIndex);
                RealmList<FuelPricePojo> fuelPricesList = ((GasStationRealmProxyInterface) object).realmGet$fuelPrices();
                if (fuelPricesList != null && fuelPricesList.size() == fuelPricesOsList.c()) {
                    int objectsSize = fuelPricesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        FuelPricePojo fuelPricesItem = fuelPricesList.get(i);
                        Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                        if (cacheItemIndexfuelPrices == null) {
                            cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insertOrUpdate(realm, fuelPricesItem, cache);
                        }
                        fuelPricesOsList.b(i, cacheItemIndexfuelPrices);
                    }
                } else {
                    fuelPricesOsList.b();
                    if (fuelPricesList != null) {
                        for (FuelPricePojo fuelPricesItem : fuelPricesList) {
                            Long cacheItemIndexfuelPrices = cache.get(fuelPricesItem);
                            if (cacheItemIndexfuelPrices == null) {
                                cacheItemIndexfuelPrices = FuelPricePojoRealmProxy.insertOrUpdate(realm, fuelPricesItem, cache);
                            }
                            fuelPricesOsList.b(cacheItemIndexfuelPrices);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain GasStation from a managed one, following links down to maxDepth. It returns
     * null when realmObject is null or currentDepth is past maxDepth. Example with maxDepth 1: at
     * depth 0 the id is copied, and each price is copied at depth 1. At depth 1 itself, fuelPrices
     * is set to null.
     */
    public static GasStation createDetachedCopy(GasStation realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GasStation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GasStation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GasStation) cachedObject.b;
            } else {
                unmanagedObject = (GasStation) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final GasStationRealmProxyInterface unmanagedCopy = (GasStationRealmProxyInterface) unmanagedObject;
        final GasStationRealmProxyInterface realmSource = (GasStationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$idGasStation(realmSource.realmGet$idGasStation());

        // Deep copy of fuelPrices
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets null rather than an empty list, which marks the
            // links as not copied.
            unmanagedCopy.realmSet$fuelPrices(null);
        } else {
            RealmList<FuelPricePojo> managedfuelPricesList = realmSource.realmGet$fuelPrices();
            RealmList<FuelPricePojo> unmanagedfuelPricesList = new RealmList<FuelPricePojo>();
            unmanagedCopy.realmSet$fuelPrices(unmanagedfuelPricesList);
            // Each price is copied one level deeper and shares the same cache, so a price
            // reachable twice yields one detached object at its shallowest depth.
            int nextDepth = currentDepth + 1;
            int size = managedfuelPricesList.size();
            for (int i = 0; i < size; i++) {
                FuelPricePojo item = FuelPricePojoRealmProxy.createDetachedCopy(managedfuelPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfuelPricesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Example for id A1 with two prices: GasStation =
     * proxy[{idGasStation:A1},{fuelPrices:RealmList<FuelPricePojo>[2]}]. Only the list size is
     * printed, never the items themselves.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("GasStation = proxy[");
        stringBuilder.append("{idGasStation:");
        stringBuilder.append(realmGet$idGasStation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelPrices:");
        stringBuilder.append("RealmList<FuelPricePojo>[").append(realmGet$fuelPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until ap_ has run.
     */
    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares: realm name, table name and row value.
     * Proxies that are equal therefore hash equally. Example: with both names null and a row value
     * of 5, the result is 31 × (31 × 17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long currentRow = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the low 32 bits, so rows that differ only in
        // their upper half still hash differently.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only objects of this exact proxy class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        GasStationRealmProxy aGasStation = (GasStationRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aGasStation.proxyState.a().o();
        // Two null paths count as equal, and so do two null table names on the next check.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aGasStation.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aGasStation.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the resolved column indexes for the two fields. The copy methods keep copies in step
     * by assigning both indexes, so adding a field means changing both constructors and the copy
     * method.
     */
    static final class GasStationColumnInfo extends ColumnInfo {
        long idGasStationIndex;
        long fuelPricesIndex;

        /**
         * Looks up the GasStation schema and resolves each index by field name, through the
         * inherited a method.
         */
        GasStationColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GasStation");
            this.idGasStationIndex = a("idGasStation", objectSchemaInfo);
            this.fuelPricesIndex = a("fuelPrices", objectSchemaInfo);
        }

        /**
         * The copy constructor passes this as the destination, so both indexes are taken from src.
         */
        GasStationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new copy of this column info; the mutable flag is passed on to the super
         * constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new GasStationRealmProxy.GasStationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GasStationColumnInfo; any other ColumnInfo fails here with a
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GasStationRealmProxy.GasStationColumnInfo src = (GasStationRealmProxy.GasStationColumnInfo) rawSrc;
            final GasStationRealmProxy.GasStationColumnInfo dst = (GasStationRealmProxy.GasStationColumnInfo) rawDst;
            dst.idGasStationIndex = src.idGasStationIndex;
            dst.fuelPricesIndex = src.fuelPricesIndex;
        }
    }
}
