/*
 * Maps a StoreCoordinatesPojo with two string fields, latitude and longitude, onto a two-column
 * table row. A nested column-info class resolves the column keys by field name. Instance accessors
 * read and write through the proxy state once ap_ has filled it from the thread-local context.
 * Static helpers build the schema, fill objects from JSON, copy objects into a realm, insert rows
 * through native table calls, and make depth-bounded detached copies. Copy and batch-insert
 * helpers share a caller-supplied identity map, so a source object already in that map is not
 * written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreCoordinatesPojo;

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

/**
 * <p>Realm proxy of {@link StoreCoordinatesPojo}
 */
public class StoreCoordinatesPojoRealmProxy extends StoreCoordinatesPojo
  implements RealmObjectProxy, bt {

  /**
   * Holds the column key for latitude in a and for longitude in b; super(2) matches the two fields
   * looked up in the schema constructor.
   */
  static final class a_2 extends ColumnInfo {

    long a;
    long b;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      // The class name string here must match the one used by g() and by the builder in i();
      // renaming one without the others breaks the lookup.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StoreCoordinatesPojo");
      this.a = a("latitude", objectSchemaInfo);
      this.b = a("longitude", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base receives the mutable flag, then a(src, this) copies both column
     * keys across.
     */
    a_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new a_2(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.a = src.a;
      dst.b = src.b;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of f(); i() does not touch b, so
   * the order of the two static initialisers does not matter.
   */
  private static final OsObjectSchemaInfo a = i();
  /**
   * Both fields stay null until ap_ runs, and every accessor, toString, hashCode and equals
   * dereferences them.
   */
  private a_2 columnInfo;
  private ProxyState<StoreCoordinatesPojo> proxyState;
  /**
   * Field names in schema order; h() hands out this unmodifiable list, so callers that try to
   * change it get UnsupportedOperationException.
   */
  private static final List<String> b;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("latitude");
    fieldNames.add("longitude");
    b = Collections.unmodifiableList(fieldNames);
  }

  StoreCoordinatesPojoRealmProxy() {
    proxyState.g();
  }

  @Override
  public void ap_() {
    // Makes ap_ idempotent: once proxyState is set, later calls keep the existing state and column
    // info.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    // The cast requires that the context's c() holds this class's column info; any other
    // ColumnInfo type throws ClassCastException.
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<StoreCoordinatesPojo>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String c() {
    // k() on the realm is called before every read; the raw value from the row's column a is then
    // cast to String.
    proxyState.a().k();
    return (java.lang.String) proxyState.b().l(columnInfo.a);
  }

  @Override
  public void c(String value) {
    // When f() is true and c() is false, the call returns before the null check, so even a null
    // value is silently dropped. When both are true, the value goes to the row's table at index
    // row.c(). Otherwise k() runs before the row write. In both write paths, null throws
    // IllegalArgumentException.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
      }
      row.b().a(columnInfo.a, row.c(), value, true);
      return;
    }
    proxyState.a().k();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
    }
    proxyState.b().a(columnInfo.a, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String d() {
    // Same read path as c(), but for column b (longitude).
    proxyState.a().k();
    return (java.lang.String) proxyState.b().l(columnInfo.b);
  }

  @Override
  public void d(String value) {
    // Mirrors c(String) exactly, using column b and the message for 'longitude'.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
      }
      row.b().a(columnInfo.b, row.c(), value, true);
      return;
    }
    proxyState.a().k();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
    }
    proxyState.b().a(columnInfo.b, value);
  }


  /**
   * Declares the two fields in the same order as list b and the a_2 lookups; the counts 2 and 0
   * and the boolean flags are passed to the builder as given.
   */
  private static OsObjectSchemaInfo i() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreCoordinatesPojo",
        2,
        0);
    builder.a("latitude", RealmFieldType.STRING, false, false, true);
    builder.a("longitude", RealmFieldType.STRING, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo f() {
    return a;
  }

  /**
   * Each call builds a fresh a_2 by looking up both column keys in the given schema.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static String g() {
    return "StoreCoordinatesPojo";
  }

  public static List<String> h() {
    return b;
  }

  /**
   * An absent key leaves the field as created. A key holding JSON null passes null to the setter,
   * which throws IllegalArgumentException unless the setter returns early. A non-string value such
   * as 12.5 is turned into the string "12.5" by getString.
   */
  @SuppressWarnings("cast")
  public static StoreCoordinatesPojo a(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    StoreCoordinatesPojo obj = realm.a(StoreCoordinatesPojo.class, true, excludeFields);
    final bt objProxy = (bt) obj;
    if (json.has("latitude")) {
      if (json.isNull("latitude")) {
        objProxy.c(null);
      } else {
        objProxy.c((String) json.getString("latitude"));
      }
    }
    if (json.has("longitude")) {
      if (json.isNull("longitude")) {
        objProxy.d(null);
      } else {
        objProxy.d((String) json.getString("longitude"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static StoreCoordinatesPojo a(Realm realm, JsonReader reader)
      throws IOException {
    // Fills a plain object first and hands it to realm.a only after endObject, so a parse error
    // leaves nothing passed to the realm.
    final StoreCoordinatesPojo obj = new StoreCoordinatesPojo();
    final bt objProxy = (bt) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("latitude")) {
        // A null token is consumed with skipValue before the setter runs, which keeps the reader
        // positioned on the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.c(null);
        } else {
          objProxy.c((String) reader.nextString());
        }
      } else if (name.equals("longitude")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.d(null);
        } else {
          objProxy.d((String) reader.nextString());
        }
      } else {
        // Unknown keys are skipped, so extra JSON properties do not cause an error.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.a(obj);
  }

  public static StoreCoordinatesPojo a(Realm realm, StoreCoordinatesPojo object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.aq_().a() != null) {
        BaseRealm otherRealm = proxy.aq_().a();
        // A managed object from a realm whose f differs from this realm's f is rejected before any
        // copying.
        if (otherRealm.f != realm.f) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // If both realms report equal o() strings, the object is returned unchanged and no new row
        // is created.
        if (otherRealm.o().equals(realm.o())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StoreCoordinatesPojo) cachedRealmObject;
    } else {
      return b(realm, object, update, cache);
    }
  }

  public static StoreCoordinatesPojo b(Realm realm, StoreCoordinatesPojo newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // The map entry is stored before the fields are copied, so a second request for the same
    // source returns this object instead of creating another.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StoreCoordinatesPojo) cachedRealmObject;
    } else {
      StoreCoordinatesPojo realmObject = realm.a(StoreCoordinatesPojo.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      bt realmObjectSource = (bt) newObject;
      bt realmObjectCopy = (bt) realmObject;
      realmObjectCopy.c(realmObjectSource.c());
      realmObjectCopy.d(realmObjectSource.d());
      return realmObject;
    }
  }

  /**
   * Returns the existing row index for an object already managed by a realm with an equal o().
   * Otherwise it creates one row and writes only non-null fields, so a null latitude leaves that
   * cell as the new row holds it. Unlike the batch version, it records the mapping without
   * checking the map first.
   */
  public static long a(Realm realm, StoreCoordinatesPojo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).aq_().a() != null
        && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
      return ((RealmObjectProxy) object).aq_().b().c();
    }
    Table table = realm.d(StoreCoordinatesPojo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.u().c(StoreCoordinatesPojo.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String latitude = ((bt) object).c();
    if (latitude != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, latitude, false);
    }
    String longitude = ((bt) object).d();
    if (longitude != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, longitude, false);
    }
    return rowIndex;
  }

  /**
   * Table, native pointer and column info are resolved once for the whole batch. Objects already
   * in the map are skipped entirely. Objects managed by an equal realm only have their existing
   * row index recorded, and nothing is written for them.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.d(StoreCoordinatesPojo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.u().c(StoreCoordinatesPojo.class);
    StoreCoordinatesPojo object = null;
    while (objects.hasNext()) {
      object = (StoreCoordinatesPojo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).aq_().a() != null
            && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
          cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String latitude = ((bt) object).c();
        if (latitude != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, latitude, false);
        }
        String longitude = ((bt) object).d();
        if (longitude != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, longitude, false);
        }
      }
    }
  }

  /**
   * Same as the single insert above, except that null fields are written with nativeSetNull
   * instead of being skipped.
   */
  public static long b(Realm realm, StoreCoordinatesPojo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).aq_().a() != null
        && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
      return ((RealmObjectProxy) object).aq_().b().c();
    }
    Table table = realm.d(StoreCoordinatesPojo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.u().c(StoreCoordinatesPojo.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String latitude = ((bt) object).c();
    if (latitude != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, latitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
    }
    String longitude = ((bt) object).d();
    if (longitude != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, longitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of the null-writing insert; it uses the same map and skip rules as the other batch
   * method.
   */
  public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.d(StoreCoordinatesPojo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.u().c(StoreCoordinatesPojo.class);
    StoreCoordinatesPojo object = null;
    while (objects.hasNext()) {
      object = (StoreCoordinatesPojo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).aq_().a() != null
            && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
          cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String latitude = ((bt) object).c();
        if (latitude != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, latitude, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }
        String longitude = ((bt) object).d();
        if (longitude != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, longitude, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
      }
    }
  }

  public static StoreCoordinatesPojo a(StoreCoordinatesPojo realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, a call at currentDepth 0 returns a copy, while a call at currentDepth 1
    // returns null; null input also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StoreCoordinatesPojo unmanagedObject;
    if (cachedObject != null) {
      // Reuse the cached copy, refilling it when it is reached at a smaller depth.
      if (currentDepth >= cachedObject.a) {
        return (StoreCoordinatesPojo) cachedObject.b;
      }
      unmanagedObject = (StoreCoordinatesPojo) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new StoreCoordinatesPojo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    bt unmanagedCopy = (bt) unmanagedObject;
    bt realmSource = (bt) realmObject;
    unmanagedCopy.c(realmSource.c());
    unmanagedCopy.d(realmSource.d());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checks validity before reading any field, because the getters read from the row. A valid
    // object prints like "StoreCoordinatesPojo = proxy[{latitude:1.5},{longitude:2.0}]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("StoreCoordinatesPojo = proxy[");
    stringBuilder.append("{latitude:");
    stringBuilder.append(c());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{longitude:");
    stringBuilder.append(d());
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
    // Hashes the same three values that equals compares, so equal proxies get equal hashes; a null
    // string contributes 0, and the row index is folded to an int by XOR-ing its high and low 32
    // bits.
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
    // Requires the exact same class, so a plain StoreCoordinatesPojo never equals a proxy. Field
    // values are never compared: two rows with identical coordinates are unequal if their row
    // indexes differ.
    if (o == null || getClass() != o.getClass()) return false;

    StoreCoordinatesPojoRealmProxy aStoreCoordinatesPojo = (StoreCoordinatesPojoRealmProxy)o;

    String path = proxyState.a().o();
    String otherPath = aStoreCoordinatesPojo.proxyState.a().o();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().k();
    String otherTableName = aStoreCoordinatesPojo.proxyState.b().b().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aStoreCoordinatesPojo.proxyState.b().c()) return false;

    return true;
  }

}
