/*
 * Maps the CouponWallet model onto a database table with eight columns: six scalar values, an
 * integer id that serves as the primary key, and a list of links to CouponPojo rows. Instance
 * getters and setters read and write cells of the row held in proxyState, using column indexes
 * from CouponWalletColumnInfo. Both fields must be filled by ap_ before any accessor runs. Static
 * helpers build the expected schema, create objects from JSON, copy or insert plain objects
 * together with their coupon links, and make detached copies. Each coupon is handed to the
 * matching CouponPojoRealmProxy helper, and a cache map keyed by source object ensures an object
 * reached twice within one call is handled only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPojo;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet;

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
 * A managed CouponWallet whose accessors are redirected to a database row instead of Java fields.
 * Equality and hashing use the realm's o() value, the table name and the row index, not field
 * values.
 */
public class CouponWalletRealmProxy extends CouponWallet
    implements RealmObjectProxy, CouponWalletRealmProxyInterface {

    /**
     * Holds the column index of each of the eight CouponWallet properties, resolved once by name,
     * so accessors can address cells by number instead of looking names up on every read or write.
     */
    static final class CouponWalletColumnInfo extends ColumnInfo {
        long idIndex;
        long accountIdIndex;
        long totalNumberOfCouponsIndex;
        long totalAmountBenefitsIndex;
        long lastModificationDateIndex;
        long numberOfCouponsSelectedIndex;
        long amountOfCouponsSelectedIndex;
        long couponsIndex;

        /**
         * Looks up the "CouponWallet" object schema and resolves every property name to its column
         * index. The 8 passed to super matches the eight lookups here and the eight properties
         * declared in createExpectedObjectSchemaInfo, so adding a property means changing both
         * places, the copy method below and FIELD_NAMES.
         */
        CouponWalletColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CouponWallet");
            this.idIndex = this.a("id", objectSchemaInfo);
            this.accountIdIndex = this.a("accountId", objectSchemaInfo);
            this.totalNumberOfCouponsIndex = this.a("totalNumberOfCoupons", objectSchemaInfo);
            this.totalAmountBenefitsIndex = this.a("totalAmountBenefits", objectSchemaInfo);
            this.lastModificationDateIndex = this.a("lastModificationDate", objectSchemaInfo);
            this.numberOfCouponsSelectedIndex = this.a("numberOfCouponsSelected", objectSchemaInfo);
            this.amountOfCouponsSelectedIndex = this.a("amountOfCouponsSelected", objectSchemaInfo);
            this.couponsIndex = this.a("coupons", objectSchemaInfo);
        }

        /**
         * Copy constructor: after super(src, mutable), the two-argument a override below copies
         * all eight indexes from src into this new instance.
         */
        CouponWalletColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Clones this column info with the given flag by routing through the copy constructor, so
         * the clone carries the same eight indexes.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CouponWalletColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to CouponWalletColumnInfo, so passing column info of another
         * model throws ClassCastException. An index field left out of this list would keep Java's
         * default of 0 in a fresh copy and point at the first column.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CouponWalletColumnInfo src = (CouponWalletColumnInfo)rawSrc;
            CouponWalletColumnInfo dst = (CouponWalletColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.accountIdIndex = src.accountIdIndex;
            dst.totalNumberOfCouponsIndex = src.totalNumberOfCouponsIndex;
            dst.totalAmountBenefitsIndex = src.totalAmountBenefitsIndex;
            dst.lastModificationDateIndex = src.lastModificationDateIndex;
            dst.numberOfCouponsSelectedIndex = src.numberOfCouponsSelectedIndex;
            dst.amountOfCouponsSelectedIndex = src.amountOfCouponsSelectedIndex;
            dst.couponsIndex = src.couponsIndex;
        }
    }

    /**
     * Built once when the class loads, so getSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by ap_ from the object context and null until then; every getter and setter dereferences
     * it, so ap_ must have run first.
     */
    private CouponWalletColumnInfo columnInfo;
    /**
     * Also set only by ap_, and only while still null, so a second ap_ call keeps the state
     * created by the first one.
     */
    private ProxyState<CouponWallet> proxyState;
    /**
     * Created lazily by realmGet$coupons and returned on every later call, so all callers of one
     * proxy share a single list instance.
     */
    private RealmList<CouponPojo> couponsRealmList;
    /**
     * Filled in the static block at the end of the class, in the same order as the schema, and
     * wrapped unmodifiable so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;

    /**
     * The body dereferences proxyState, so ap_ must already have filled it when construction
     * reaches this line. The helpers below build this proxy only after filling an object context
     * with the realm and row to wrap.
     */
    CouponWalletRealmProxy() {
        this.proxyState.g();
    }

    /**
     * Reads the object context held in BaseRealm.i, casts its column info to this model's type and
     * hands four more values from that context to a new ProxyState. The cast throws
     * ClassCastException if the context was filled for a different model.
     */
    @Override
    public void ap_() {
        // Only the first call builds state; later calls leave columnInfo and proxyState as they
        // are, even if the context has changed since.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            this.columnInfo = (CouponWalletColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }
    }

    /**
     * Every getter first calls k() on the realm held by proxyState and then reads one cell of the
     * row. The id column is read as a long with no narrowing.
     */
    @Override
    public long realmGet$id() {
        this.proxyState.a().k();
        return this.proxyState.b().g(this.columnInfo.idIndex);
    }

    /**
     * Never writes a value: it returns without effect when f() is true and otherwise throws
     * RealmException. A row's id can therefore only be given when the row is created, as copy does
     * by passing the id to realm.a.
     */
    @Override
    public void realmSet$id(long value) {
        if(this.proxyState.f()) {
            return;
        } else {
            this.proxyState.a().k();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$accountId() {
        this.proxyState.a().k();
        return this.proxyState.b().l(this.columnInfo.accountIdIndex);
    }

    /**
     * Has two write paths. When f() is false it writes directly through the row. When f() and c()
     * are both true it writes through the row's table, passing the row index and a trailing true.
     * When f() is true and c() is false it does nothing. Null is rejected with
     * IllegalArgumentException before either write.
     */
    @Override
    public void realmSet$accountId(String value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'accountId\' to null.");
            }

            this.proxyState.b().a(this.columnInfo.accountIdIndex, value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'accountId\' to null.");
            }

            row.b().a(this.columnInfo.accountIdIndex, row.c(), value, true);
        }
    }

    /**
     * The column holds a long and the cast keeps only the low 32 bits. For example, a stored
     * 4294967297 reads back as 1. Values written by the int setter always fit.
     */
    @Override
    public int realmGet$totalNumberOfCoupons() {
        this.proxyState.a().k();
        return (int)this.proxyState.b().g(this.columnInfo.totalNumberOfCouponsIndex);
    }

    /**
     * Same two write paths as realmSet$accountId. The int is widened to long before storing, and
     * there is no null check because an int cannot be null.
     */
    @Override
    public void realmSet$totalNumberOfCoupons(int value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            this.proxyState.b().a(this.columnInfo.totalNumberOfCouponsIndex, (long)value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.totalNumberOfCouponsIndex, row.c(), (long)value, true);
        }
    }

    /**
     * Reads the cell as a double through j at the totalAmountBenefits index; no conversion is
     * applied.
     */
    @Override
    public double realmGet$totalAmountBenefits() {
        this.proxyState.a().k();
        return this.proxyState.b().j(this.columnInfo.totalAmountBenefitsIndex);
    }

    /**
     * Same branch structure as the other scalar setters; the double is stored as given, with no
     * rounding or range check.
     */
    @Override
    public void realmSet$totalAmountBenefits(double value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            this.proxyState.b().a(this.columnInfo.totalAmountBenefitsIndex, value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.totalAmountBenefitsIndex, row.c(), value, true);
        }
    }

    /**
     * Returns the stored text exactly as written; the setter below never lets null into this
     * column.
     */
    @Override
    public String realmGet$lastModificationDate() {
        this.proxyState.a().k();
        return this.proxyState.b().l(this.columnInfo.lastModificationDateIndex);
    }

    /**
     * Same pattern as realmSet$accountId: null is rejected in both write paths, so the column only
     * ever receives non-null strings through this setter.
     */
    @Override
    public void realmSet$lastModificationDate(String value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'lastModificationDate\' to null.");
            }

            this.proxyState.b().a(this.columnInfo.lastModificationDateIndex, value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'lastModificationDate\' to null.");
            }

            row.b().a(this.columnInfo.lastModificationDateIndex, row.c(), value, true);
        }
    }

    /**
     * Narrowed from the stored long like realmGet$totalNumberOfCoupons, so only the low 32 bits
     * survive.
     */
    @Override
    public int realmGet$numberOfCouponsSelected() {
        this.proxyState.a().k();
        return (int)this.proxyState.b().g(this.columnInfo.numberOfCouponsSelectedIndex);
    }

    /**
     * Widens the int to long and writes it through whichever of the two paths f() and c() select.
     */
    @Override
    public void realmSet$numberOfCouponsSelected(int value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            this.proxyState.b().a(this.columnInfo.numberOfCouponsSelectedIndex, (long)value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.numberOfCouponsSelectedIndex, row.c(), (long)value, true);
        }
    }

    /**
     * Read as a double at the amountOfCouponsSelected index, mirroring totalAmountBenefits.
     */
    @Override
    public double realmGet$amountOfCouponsSelected() {
        this.proxyState.a().k();
        return this.proxyState.b().j(this.columnInfo.amountOfCouponsSelectedIndex);
    }

    /**
     * Stores the double unchanged, using the same two-path write as the other numeric setters.
     */
    @Override
    public void realmSet$amountOfCouponsSelected(double value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().k();
            this.proxyState.b().a(this.columnInfo.amountOfCouponsSelectedIndex, value);
        } else if(this.proxyState.c()) {
            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.amountOfCouponsSelectedIndex, row.c(), value, true);
        }
    }

    /**
     * On the first call, wraps the native list at couponsIndex in a RealmList of CouponPojo and
     * caches it. Later calls skip the native lookup but still run k() on the realm first.
     */
    @Override
    public RealmList<CouponPojo> realmGet$coupons() {
        this.proxyState.a().k();
        if(this.couponsRealmList != null) {
            return this.couponsRealmList;
        } else {
            Class collectionClass = CouponPojo.class;
            OsList osList = this.proxyState.b().d(this.columnInfo.couponsIndex);
            this.couponsRealmList = new RealmList(collectionClass, osList, this.proxyState.a());
            return this.couponsRealmList;
        }
    }

    /**
     * When f() is true, the method returns early unless c() is true and d() lacks "coupons". In
     * that remaining case an unmanaged incoming list is rebuilt: each unmanaged item is replaced
     * by what realm.a returns for it, while managed and null items are added unchanged. After
     * that, both branches fall through to the write below.
     */
    @Override
    public void realmSet$coupons(RealmList<CouponPojo> value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.c() || this.proxyState.d().contains("coupons")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked.
            if(value != null && !value.isManaged()) {
                Realm unmanagedRealm = (Realm)this.proxyState.a();
                // original keeps the caller's list, and value is rebound to a fresh list, so the
                // caller's list is not modified by the rebuild.
                RealmList original = value;
                value = new RealmList();
                Iterator originalIterator = original.iterator();

                while(originalIterator.hasNext()) {
                    CouponPojo item = (CouponPojo)originalIterator.next();
                    if(item != null && !RealmObject.isManaged(item)) {
                        value.add(unmanagedRealm.a(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // The new links overwrite the stored list by position when both lists have the same size;
        // otherwise the stored list is emptied and refilled. For example, with 3 stored links a
        // 3-item value gives three positional sets, a 5-item value gives one clear plus five
        // appends, and null gives a clear and an early return.
        this.proxyState.a().k();
        OsList osList = this.proxyState.b().d(this.columnInfo.couponsIndex);
        int objs;
        if(value != null && value.size() == osList.c()) {
            objs = value.size();

            for(int i = 0; i < objs; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                // proxyState.a is called with each item before its row index is read through the
                // item's own aq_ state, so every item must be a RealmObjectProxy or the cast
                // throws ClassCastException.
                this.proxyState.a(linkedObject);
                osList.b((long)i, ((RealmObjectProxy)linkedObject).aq_().b().c());
            }
        } else {
            // Runs before the null check, so passing null leaves the stored list empty rather than
            // unchanged.
            osList.b();
            if(value == null) {
                return;
            }

            objs = value.size();

            for(int i = 0; i < objs; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).aq_().b().c());
            }
        }

    }

    /**
     * Declares the eight properties in the same order as FIELD_NAMES and the column info lookups.
     * id is the only property whose first two flags are true, which matches its use as the key in
     * lookups and in the id setter's error. coupons is a LIST of links to the CouponPojo table.
     * The builder is told 8 for the property count and 0 for its third argument.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CouponWallet", 8, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("accountId", RealmFieldType.STRING, false, false, true);
        builder.a("totalNumberOfCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.a("totalAmountBenefits", RealmFieldType.DOUBLE, false, false, true);
        builder.a("lastModificationDate", RealmFieldType.STRING, false, false, true);
        builder.a("numberOfCouponsSelected", RealmFieldType.INTEGER, false, false, true);
        builder.a("amountOfCouponsSelected", RealmFieldType.DOUBLE, false, false, true);
        builder.a("coupons", RealmFieldType.LIST, "CouponPojo");
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds fresh column info on each call, resolving all eight indexes against the schema that
     * is passed in.
     */
    public static CouponWalletColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponWalletColumnInfo(schemaInfo);
    }

    /**
     * The same literal is used by the schema builder and by the column info lookup; all three must
     * stay identical or lookups by name fail.
     */
    public static String getTableName() {
        return "CouponWallet";
    }

    /**
     * Returns the unmodifiable list from the static block; its eight entries follow schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks for a row whose id equals the JSON id and wraps a hit in a new
     * proxy. Otherwise, or with update false, a new object is created through realm.a, with the
     * JSON id or null. Each field present in the JSON is then written through the proxy's setters.
     * A JSON object without id always ends in IllegalArgumentException: isNull is true for a
     * missing key, so no lookup happens, and the creation branch rejects it.
     */
    public static CouponWallet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only ever holds "coupons". It is passed to object creation so the list is left for the
        // loop at the end of this method.
        ArrayList excludeFields = new ArrayList(1);
        CouponWalletRealmProxy obj = null;
        if(update) {
            Table table = realm.d(CouponWallet.class);
            CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true for both a missing key and an explicit null, so either
            // case skips the lookup and leaves rowIndex at -1.
            if(!json.isNull("id")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("id"));
            }

            if(rowIndex != -1L) {
                // The context is filled with the realm and the found row before the constructor
                // runs, because the constructor depends on proxyState that ap_ builds from this
                // context. objectContext.f() sits in finally so it is reached even if construction
                // throws.
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();

                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(CouponWallet.class), false, Collections.<String>emptyList());
                    obj = new CouponWalletRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }

        if(obj == null) {
            // Coupons are kept out of object creation and filled afterwards from the JSON array,
            // once the wallet row exists.
            if(json.has("coupons")) {
                excludeFields.add("coupons");
            }

            if(json.has("id")) {
                if(json.isNull("id")) {
                    // A JSON null id is passed as a null key object instead of a long; a missing
                    // key never gets here because of the throw below.
                    obj = (CouponWalletRealmProxy)realm.a(CouponWallet.class, (Object)null, true, excludeFields);
                } else {
                    obj = (CouponWalletRealmProxy)realm.a(CouponWallet.class, Long.valueOf(json.getLong("id")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'id\'.");
            }
        }

        CouponWalletRealmProxyInterface objProxy = obj;
        // Unlike the numeric fields, an explicit JSON null is not rejected here. It is passed to
        // realmSet$accountId, whose null check throws IllegalArgumentException, so null still
        // fails, only one step later.
        if(json.has("accountId")) {
            if(json.isNull("accountId")) {
                objProxy.realmSet$accountId((String)null);
            } else {
                objProxy.realmSet$accountId((String)json.getString("accountId"));
            }
        }

        // Numeric fields reject an explicit null before calling the setter, while a missing key
        // leaves the column as it was. JSONObject.getInt also accepts numeric strings and
        // truncates decimals, so "5" and 5.9 both store 5.
        if(json.has("totalNumberOfCoupons")) {
            if(json.isNull("totalNumberOfCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'totalNumberOfCoupons\' to null.");
            }

            objProxy.realmSet$totalNumberOfCoupons(json.getInt("totalNumberOfCoupons"));
        }

        // getDouble accepts numbers and numeric strings alike; null is rejected before the setter
        // is reached.
        if(json.has("totalAmountBenefits")) {
            if(json.isNull("totalAmountBenefits")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'totalAmountBenefits\' to null.");
            }

            objProxy.realmSet$totalAmountBenefits(json.getDouble("totalAmountBenefits"));
        }

        // Like accountId, a JSON null reaches the setter, and its null check raises the
        // IllegalArgumentException.
        if(json.has("lastModificationDate")) {
            if(json.isNull("lastModificationDate")) {
                objProxy.realmSet$lastModificationDate((String)null);
            } else {
                objProxy.realmSet$lastModificationDate((String)json.getString("lastModificationDate"));
            }
        }

        if(json.has("numberOfCouponsSelected")) {
            if(json.isNull("numberOfCouponsSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'numberOfCouponsSelected\' to null.");
            }

            objProxy.realmSet$numberOfCouponsSelected(json.getInt("numberOfCouponsSelected"));
        }

        if(json.has("amountOfCouponsSelected")) {
            if(json.isNull("amountOfCouponsSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'amountOfCouponsSelected\' to null.");
            }

            objProxy.realmSet$amountOfCouponsSelected(json.getDouble("amountOfCouponsSelected"));
        }

        // An explicit null passes null to realmSet$coupons. Otherwise the list is cleared and each
        // array element is created or updated by CouponPojoRealmProxy with the same update flag,
        // then appended. The stored links therefore follow the array order: a two-element array
        // leaves exactly two links even if five were stored before.
        if(json.has("coupons")) {
            if(json.isNull("coupons")) {
                objProxy.realmSet$coupons((RealmList)null);
            } else {
                // realmGet$coupons returns one cached list, so the clear and every later add in
                // the loop act on the same list.
                objProxy.realmGet$coupons().clear();
                JSONArray array = json.getJSONArray("coupons");

                for(int i = 0; i < array.length(); ++i) {
                    CouponPojo item = CouponPojoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$coupons().add((CouponPojo)item);
                }
            }
        }

        return obj;
    }

    /**
     * Builds an unmanaged CouponWallet from a streaming reader, then passes it to realm.a and
     * returns that result. The annotation reflects that android.util.JsonReader requires API level
     * 11. Unknown keys are skipped with skipValue, so extra properties are tolerated. The id check
     * waits until the whole object is read, because keys can arrive in any order.
     */
    @TargetApi(11)
    public static CouponWallet createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CouponWallet obj = new CouponWallet();
        CouponWalletRealmProxyInterface objProxy = (CouponWalletRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if(name.equals("id")) {
                // The null token is consumed with skipValue before throwing, so the reader stands
                // past the value when the exception propagates.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
                }

                objProxy.realmSet$id(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if(name.equals("accountId")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accountId((String)null);
                } else {
                    objProxy.realmSet$accountId((String)reader.nextString());
                }
            } else if(name.equals("totalNumberOfCoupons")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'totalNumberOfCoupons\' to null.");
                }

                objProxy.realmSet$totalNumberOfCoupons(reader.nextInt());
            } else if(name.equals("totalAmountBenefits")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'totalAmountBenefits\' to null.");
                }

                objProxy.realmSet$totalAmountBenefits(reader.nextDouble());
            } else if(name.equals("lastModificationDate")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastModificationDate((String)null);
                } else {
                    objProxy.realmSet$lastModificationDate((String)reader.nextString());
                }
            } else if(name.equals("numberOfCouponsSelected")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'numberOfCouponsSelected\' to null.");
                }

                objProxy.realmSet$numberOfCouponsSelected(reader.nextInt());
            } else if(name.equals("amountOfCouponsSelected")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'amountOfCouponsSelected\' to null.");
                }

                objProxy.realmSet$amountOfCouponsSelected(reader.nextDouble());
            } else if(name.equals("coupons")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$coupons((RealmList)null);
                } else {
                    // Starts from a new empty list set on the object, then parses each array
                    // element with CouponPojoRealmProxy.createUsingJsonStream and appends it in
                    // array order. beginArray and endArray bracket the loop so the reader ends
                    // just after the array.
                    objProxy.realmSet$coupons((RealmList)(new RealmList()));
                    reader.beginArray();

                    while(reader.hasNext()) {
                        CouponPojo item = CouponPojoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$coupons().add(item);
                    }

                    reader.endArray();
                }
            } else {
                // Any property not in the schema is consumed whole, including nested objects or
                // arrays, so parsing continues with the next key.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The flag records whether any id key was seen. A missing id throws only after the entire
        // object has been consumed by endObject.
        if(!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'id\'.");
        } else {
            obj = realm.a(obj);
            return obj;
        }
    }

    /**
     * Returns the object unchanged when it is already a proxy whose realm has the same o() as this
     * realm; a proxy whose realm has a different f throws first. Otherwise the cache maps a source
     * object reached twice to one managed object. With update true, a row with the same id is
     * wrapped and overwritten by update. If no row matches, canUpdate drops to false and copy
     * creates one.
     */
    public static CouponWallet copyOrUpdate(Realm realm, CouponWallet object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).aq_().a();
            if(otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if(otherRealm.o().equals(realm.o())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext realmObject = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The cache is keyed by source object, so a repeated reference within one operation gets
        // the managed object already produced for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (CouponWallet)cachedRealmObject;
        } else {
            Object realmModel = null;
            boolean canUpdate = update;
            if(update) {
                Table table = realm.d(CouponWallet.class);
                CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.m(pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
                // A row index of -1 means there is nothing to update, so the method falls back to
                // copy, which creates the row.
                if(rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        realmObject.a(realm, table.i(rowIndex), realm.u().c(CouponWallet.class), false, Collections.<String>emptyList());
                        realmModel = new CouponWalletRealmProxy();
                        // The new proxy is cached before update runs, so nested references to the
                        // same source object resolve to it instead of being processed again.
                        cache.put(object, (RealmObjectProxy)realmModel);
                    } finally {
                        realmObject.f();
                    }
                }
            }

            // Example: with update true and a stored row for id 7, update overwrites that row.
            // With update true and no row 7, or with update false, copy creates row 7.
            return canUpdate?update(realm, (CouponWalletRealmProxy)realmModel, object, cache):copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed object with the source id through realm.a, using an empty exclude list.
     * It caches the object before copying anything, so later references to the same source resolve
     * to it. The six scalar fields are copied through the setters, and the coupon list is rebuilt.
     * Coupons already in the cache are reused; the rest go through
     * CouponPojoRealmProxy.copyOrUpdate with the same update flag.
     */
    public static CouponWallet copy(Realm realm, CouponWallet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (CouponWallet)cachedRealmObject;
        } else {
            CouponWallet realmObject = realm.a(CouponWallet.class, Long.valueOf(((CouponWalletRealmProxyInterface)newObject).realmGet$id()), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject);
            CouponWalletRealmProxyInterface realmObjectSource = (CouponWalletRealmProxyInterface) newObject;
            CouponWalletRealmProxyInterface realmObjectCopy = (CouponWalletRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$accountId(realmObjectSource.realmGet$accountId());
            realmObjectCopy.realmSet$totalNumberOfCoupons(realmObjectSource.realmGet$totalNumberOfCoupons());
            realmObjectCopy.realmSet$totalAmountBenefits(realmObjectSource.realmGet$totalAmountBenefits());
            realmObjectCopy.realmSet$lastModificationDate(realmObjectSource.realmGet$lastModificationDate());
            realmObjectCopy.realmSet$numberOfCouponsSelected(realmObjectSource.realmGet$numberOfCouponsSelected());
            realmObjectCopy.realmSet$amountOfCouponsSelected(realmObjectSource.realmGet$amountOfCouponsSelected());
            RealmList coupons = realmObjectSource.realmGet$coupons();
            // A null source list skips the block, leaving the new object's coupon list as it was
            // created.
            if(coupons != null) {
                RealmList couponsCopyList = realmObjectCopy.realmGet$coupons();
                // Cleared before refilling so the copy holds exactly the source coupons in source
                // order.
                couponsCopyList.clear();

                for(int couponsCopy = 0; couponsCopy < coupons.size(); ++couponsCopy) {
                    CouponPojo couponsItem = (CouponPojo)coupons.get(couponsCopy);
                    CouponPojo cachecoupons = (CouponPojo)cache.get(couponsItem);
                    if(cachecoupons != null) {
                        couponsCopyList.add(cachecoupons);
                    } else {
                        couponsCopyList.add(CouponPojoRealmProxy.copyOrUpdate(realm, couponsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes a plain object straight into the table with native calls and returns its row index,
     * without creating proxies. An object already managed by a realm with equal o() returns its
     * own row index unchanged. If no row has the id, a row is created with that key. If one
     * exists, the key goes to Table.a, and if that returns, the fields below are written into the
     * found row.
     */
    public static long insert(Realm realm, CouponWallet object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        } else {
            Table table = realm.d(CouponWallet.class);
            long tableNativePtr = table.getNativePtr();
            CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
            long pkColumnIndex = columnInfo.idIndex;
            Long primaryKeyValue = Long.valueOf(((CouponWalletRealmProxyInterface)object).realmGet$id());
            long rowIndex = -1L;
            // Long.valueOf never returns null, so this check always passes and the lookup always
            // runs.
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
            } else {
                Table.a(primaryKeyValue);
            }

            // The row index is cached before coupons are processed, so any later lookup of this
            // object in the same cache reuses the row instead of inserting it again.
            cache.put(object, Long.valueOf(rowIndex));
            // Null strings are skipped here, leaving the column's current value in place;
            // insertOrUpdate writes an explicit null instead.
            String realmGet$accountId = ((CouponWalletRealmProxyInterface)object).realmGet$accountId();
            if(realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.totalNumberOfCouponsIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$totalNumberOfCoupons(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountBenefitsIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$totalAmountBenefits(), false);
            String realmGet$lastModificationDate = ((CouponWalletRealmProxyInterface)object).realmGet$lastModificationDate();
            if(realmGet$lastModificationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCouponsSelectedIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$numberOfCouponsSelected(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountOfCouponsSelectedIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$amountOfCouponsSelected(), false);
            // Coupons are appended to the native list of this row without clearing it first, one
            // link per item in iteration order. Each item's row index comes from the cache, or
            // from CouponPojoRealmProxy.insert when the item has not been seen yet.
            RealmList coupons = ((CouponWalletRealmProxyInterface)object).realmGet$coupons();
            if(coupons != null) {
                OsList couponsOsList = new OsList(table.i(rowIndex), columnInfo.couponsIndex);
                Iterator couponsIterator = coupons.iterator();

                while(couponsIterator.hasNext()) {
                    CouponPojo couponsItem = (CouponPojo)couponsIterator.next();
                    Long cacheItemIndexcoupons = cache.get(couponsItem);
                    if(cacheItemIndexcoupons == null) {
                        cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insert(realm, couponsItem, cache));
                    }

                    couponsOsList.b(cacheItemIndexcoupons.longValue());
                }
            }

            return rowIndex;
        }
    }

    /**
     * Runs the same steps as insert for each object but resolves the table, native pointer and
     * column info once for the whole iterator. Objects already in the cache are skipped, so a
     * duplicate in the iterator is written once. Nothing is returned; row indexes are available
     * only through the cache. Each element is cast to CouponWallet, so an iterator of another
     * model throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CouponWallet.class);
        long tableNativePtr = table.getNativePtr();
        CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            CouponWallet object = (CouponWallet)objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by this realm only has its existing row index
                // recorded; none of its fields are rewritten.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).aq_().b().c()));
                } else {
                    Long primaryKeyValue = Long.valueOf(((CouponWalletRealmProxyInterface)object).realmGet$id());
                    long rowIndex = -1L;
                    if(primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
                    } else {
                        // As in insert, an existing key is handed to Table.a rather than reused
                        // silently, which is where this method differs from insertOrUpdateAll.
                        Table.a(primaryKeyValue);
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$accountId = ((CouponWalletRealmProxyInterface)object).realmGet$accountId();
                    if(realmGet$accountId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.totalNumberOfCouponsIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$totalNumberOfCoupons(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountBenefitsIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$totalAmountBenefits(), false);
                    String realmGet$lastModificationDate = ((CouponWalletRealmProxyInterface)object).realmGet$lastModificationDate();
                    if(realmGet$lastModificationDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCouponsSelectedIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$numberOfCouponsSelected(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountOfCouponsSelectedIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$amountOfCouponsSelected(), false);
                    RealmList coupons = ((CouponWalletRealmProxyInterface)object).realmGet$coupons();
                    if(coupons != null) {
                        // The coupon list is bound to the row just created or found, and links are
                        // appended as in insert, each item's row index coming from the shared
                        // cache or a nested insert.
                        OsList couponsOsList = new OsList(table.i(rowIndex), columnInfo.couponsIndex);
                        Iterator couponsIterator = coupons.iterator();

                        while(couponsIterator.hasNext()) {
                            CouponPojo couponsItem = (CouponPojo)couponsIterator.next();
                            Long cacheItemIndexcoupons = cache.get(couponsItem);
                            if(cacheItemIndexcoupons == null) {
                                cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insert(realm, couponsItem, cache));
                            }

                            couponsOsList.b(cacheItemIndexcoupons.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and fully overwritten. Null strings are
     * written as null through nativeSetNull instead of being skipped. The coupon list is
     * synchronised rather than appended to, and nested coupons go through
     * CouponPojoRealmProxy.insertOrUpdate, so they are overwritten too.
     */
    public static long insertOrUpdate(Realm realm, CouponWallet object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        } else {
            Table table = realm.d(CouponWallet.class);
            long tableNativePtr = table.getNativePtr();
            CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
            long pkColumnIndex = columnInfo.idIndex;
            Long primaryKeyValue = Long.valueOf(((CouponWalletRealmProxyInterface)object).realmGet$id());
            long rowIndex = -1L;
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
            }

            // Cached before the coupons are handled, so coupons that lead back to this object find
            // its row index instead of recursing.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$accountId = ((CouponWalletRealmProxyInterface)object).realmGet$accountId();
            if(realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.totalNumberOfCouponsIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$totalNumberOfCoupons(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountBenefitsIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$totalAmountBenefits(), false);
            String realmGet$lastModificationDate = ((CouponWalletRealmProxyInterface)object).realmGet$lastModificationDate();
            if(realmGet$lastModificationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCouponsSelectedIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$numberOfCouponsSelected(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountOfCouponsSelectedIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$amountOfCouponsSelected(), false);
            OsList couponsOsList = new OsList(table.i(rowIndex), columnInfo.couponsIndex);
            RealmList coupons = ((CouponWalletRealmProxyInterface)object).realmGet$coupons();
            // Same positional rule as realmSet$coupons: equal sizes overwrite link i with item i;
            // otherwise the list is cleared and refilled. For example, 3 stored links and 3 items
            // give three sets, while 3 stored links and 1 item leave a single link. A null coupon
            // list clears every link.
            if(coupons != null && coupons.size() == couponsOsList.c()) {
                int objects = coupons.size();

                for(int i = 0; i < objects; ++i) {
                    CouponPojo couponsItem = (CouponPojo)coupons.get(i);
                    Long cacheItemIndexcoupons = cache.get(couponsItem);
                    if(cacheItemIndexcoupons == null) {
                        cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insertOrUpdate(realm, couponsItem, cache));
                    }

                    couponsOsList.b((long)i, cacheItemIndexcoupons.longValue());
                }
            } else {
                couponsOsList.b();
                if(coupons != null) {
                    Iterator couponsIterator = coupons.iterator();

                    while(couponsIterator.hasNext()) {
                        CouponPojo couponsItem = (CouponPojo)couponsIterator.next();
                        Long cacheItemIndexcoupons = cache.get(couponsItem);
                        if(cacheItemIndexcoupons == null) {
                            cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insertOrUpdate(realm, couponsItem, cache));
                        }

                        couponsOsList.b(cacheItemIndexcoupons.longValue());
                    }
                }
            }

            return rowIndex;
        }
    }

    /**
     * Batched form of insertOrUpdate: the table, native pointer and column info are looked up
     * once, and objects already in the cache are skipped, so each distinct object is written once
     * per call.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CouponWallet.class);
        long tableNativePtr = table.getNativePtr();
        CouponWalletColumnInfo columnInfo = (CouponWalletColumnInfo)realm.u().c(CouponWallet.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            CouponWallet object = (CouponWallet)objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this same realm keeps its row untouched; only its index
                // enters the cache.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).aq_().b().c()));
                } else {
                    Long primaryKeyValue = Long.valueOf(((CouponWalletRealmProxyInterface)object).realmGet$id());
                    long rowIndex = -1L;
                    if(primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CouponWalletRealmProxyInterface)object).realmGet$id());
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$accountId = ((CouponWalletRealmProxyInterface)object).realmGet$accountId();
                    if(realmGet$accountId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.totalNumberOfCouponsIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$totalNumberOfCoupons(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountBenefitsIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$totalAmountBenefits(), false);
                    String realmGet$lastModificationDate = ((CouponWalletRealmProxyInterface)object).realmGet$lastModificationDate();
                    if(realmGet$lastModificationDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCouponsSelectedIndex, rowIndex, (long)((CouponWalletRealmProxyInterface)object).realmGet$numberOfCouponsSelected(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountOfCouponsSelectedIndex, rowIndex, ((CouponWalletRealmProxyInterface)object).realmGet$amountOfCouponsSelected(), false);
                    OsList couponsOsList = new OsList(table.i(rowIndex), columnInfo.couponsIndex);
                    RealmList coupons = ((CouponWalletRealmProxyInterface)object).realmGet$coupons();
                    // Positional overwrite when the native list already has as many links as the
                    // source has items; otherwise clear and append in iteration order.
                    if(coupons != null && coupons.size() == couponsOsList.c()) {
                        int size = coupons.size();

                        for(int i = 0; i < size; ++i) {
                            CouponPojo couponsItem = (CouponPojo)coupons.get(i);
                            Long cacheItemIndexcoupons = cache.get(couponsItem);
                            if(cacheItemIndexcoupons == null) {
                                cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insertOrUpdate(realm, couponsItem, cache));
                            }

                            couponsOsList.b((long)i, cacheItemIndexcoupons.longValue());
                        }
                    } else {
                        couponsOsList.b();
                        if(coupons != null) {
                            Iterator couponsIterator = coupons.iterator();

                            while(couponsIterator.hasNext()) {
                                CouponPojo couponsItem = (CouponPojo)couponsIterator.next();
                                Long cacheItemIndexcoupons = cache.get(couponsItem);
                                if(cacheItemIndexcoupons == null) {
                                    cacheItemIndexcoupons = Long.valueOf(CouponPojoRealmProxy.insertOrUpdate(realm, couponsItem, cache));
                                }

                                couponsOsList.b(cacheItemIndexcoupons.longValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and to the smallest depth at which that copy was
     * filled, so shared objects produce a single detached instance. Scalar fields are always
     * copied; coupons are copied one level deeper until maxDepth.
     */
    public static CouponWallet createDetachedCopy(CouponWallet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Object unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new CouponWallet();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, (RealmModel)unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already holds at least as many
                // levels and is returned as is. A copy made deeper is refilled in place. For
                // example, first reached at depth 3 with maxDepth 3, its coupons are null; reached
                // again at depth 1, minDepth drops to 1 and its coupons are copied.
                if(currentDepth >= cachedObject.minDepth) {
                    return (CouponWallet)cachedObject.object;
                }

                unmanagedObject = (CouponWallet)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            CouponWalletRealmProxyInterface unmanagedCopy = (CouponWalletRealmProxyInterface)unmanagedObject;
            CouponWalletRealmProxyInterface realmSource = (CouponWalletRealmProxyInterface) realmObject;
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$accountId(realmSource.realmGet$accountId());
            unmanagedCopy.realmSet$totalNumberOfCoupons(realmSource.realmGet$totalNumberOfCoupons());
            unmanagedCopy.realmSet$totalAmountBenefits(realmSource.realmGet$totalAmountBenefits());
            unmanagedCopy.realmSet$lastModificationDate(realmSource.realmGet$lastModificationDate());
            unmanagedCopy.realmSet$numberOfCouponsSelected(realmSource.realmGet$numberOfCouponsSelected());
            unmanagedCopy.realmSet$amountOfCouponsSelected(realmSource.realmGet$amountOfCouponsSelected());
            // At the depth limit, coupons are set to null rather than to an empty list. With
            // maxDepth 0, only the seven scalar fields are copied.
            if(currentDepth == maxDepth) {
                unmanagedCopy.realmSet$coupons((RealmList)null);
            } else {
                RealmList managedcouponsList = realmSource.realmGet$coupons();
                RealmList unmanagedcouponsList = new RealmList();
                unmanagedCopy.realmSet$coupons(unmanagedcouponsList);
                // Each coupon is copied at currentDepth + 1 with the same cache, so a coupon
                // shared by two wallets maps to one detached instance.
                int nextDepth = currentDepth + 1;
                int size = managedcouponsList.size();

                for(int i = 0; i < size; ++i) {
                    CouponPojo item = CouponPojoRealmProxy.createDetachedCopy((CouponPojo)managedcouponsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedcouponsList.add(item);
                }
            }

            return (CouponWallet)unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the six scalar fields of the managed target from the source. id is not touched,
     * because the target was found by that id. The coupon list follows the same positional rule as
     * the insert methods, and nested coupons are copied with update forced to true whatever the
     * caller passed. The target itself is returned.
     */
    static CouponWallet update(Realm realm, CouponWallet realmObject, CouponWallet newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CouponWalletRealmProxyInterface realmObjectTarget = (CouponWalletRealmProxyInterface) realmObject;
        CouponWalletRealmProxyInterface realmObjectSource = (CouponWalletRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$accountId(realmObjectSource.realmGet$accountId());
        realmObjectTarget.realmSet$totalNumberOfCoupons(realmObjectSource.realmGet$totalNumberOfCoupons());
        realmObjectTarget.realmSet$totalAmountBenefits(realmObjectSource.realmGet$totalAmountBenefits());
        realmObjectTarget.realmSet$lastModificationDate(realmObjectSource.realmGet$lastModificationDate());
        realmObjectTarget.realmSet$numberOfCouponsSelected(realmObjectSource.realmGet$numberOfCouponsSelected());
        realmObjectTarget.realmSet$amountOfCouponsSelected(realmObjectSource.realmGet$amountOfCouponsSelected());
        RealmList coupons = realmObjectSource.realmGet$coupons();
        RealmList couponsRealmList = realmObjectTarget.realmGet$coupons();
        // Example: source with 2 coupons and target with 2 links gives two positional sets. Source
        // with 4 gives a clear and four appends. A null source list gives a clear only.
        if(coupons != null && coupons.size() == couponsRealmList.size()) {
            int couponsCopy = coupons.size();

            for(int i = 0; i < couponsCopy; ++i) {
                CouponPojo couponsItem = (CouponPojo)coupons.get(i);
                CouponPojo cachecoupons = (CouponPojo)cache.get(couponsItem);
                if(cachecoupons != null) {
                    couponsRealmList.set(i, cachecoupons);
                } else {
                    couponsRealmList.set(i, CouponPojoRealmProxy.copyOrUpdate(realm, couponsItem, true, cache));
                }
            }
        } else {
            couponsRealmList.clear();
            if(coupons != null) {
                for(int i = 0; i < coupons.size(); ++i) {
                    CouponPojo couponsItem = (CouponPojo)coupons.get(i);
                    CouponPojo cachecoupons = (CouponPojo)cache.get(couponsItem);
                    if(cachecoupons != null) {
                        couponsRealmList.add(cachecoupons);
                    } else {
                        couponsRealmList.add(CouponPojoRealmProxy.copyOrUpdate(realm, couponsItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Each field is wrapped in braces and joined by commas. Coupons appear only as a count, for
     * example "{coupons:RealmList<CouponPojo>[2]}". An object that fails RealmObject.isValid
     * prints "Invalid object" and reads no fields.
     */
    @Override
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("CouponWallet = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{accountId:");
            stringBuilder.append(this.realmGet$accountId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalNumberOfCoupons:");
            stringBuilder.append(this.realmGet$totalNumberOfCoupons());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalAmountBenefits:");
            stringBuilder.append(this.realmGet$totalAmountBenefits());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastModificationDate:");
            stringBuilder.append(this.realmGet$lastModificationDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{numberOfCouponsSelected:");
            stringBuilder.append(this.realmGet$numberOfCouponsSelected());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amountOfCouponsSelected:");
            stringBuilder.append(this.realmGet$amountOfCouponsSelected());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{coupons:");
            stringBuilder.append("RealmList<CouponPojo>[").append(this.realmGet$coupons().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the state the static helpers read through aq_() to find an object's realm and row;
     * it is null until ap_ has run.
     */
    @Override
    public ProxyState<?> aq_() {
        return this.proxyState;
    }

    /**
     * Hashes the same three values equals compares. Each step multiplies by 31 and adds the next
     * part, with 0 for a null string. With both strings null and row index 5: 17, then 527, then
     * 16337, then 31 × 16337 + 5 = 506452. A 64-bit row index is folded to int by XOR-ing its high
     * and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().o();
        String tableName = this.proxyState.b().b().k();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, equal realm o() values, equal
     * table names (null matching null) and the same row index. Field values are never compared, so
     * separate proxies over the same row are equal, in line with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            CouponWalletRealmProxy aCouponWallet = (CouponWalletRealmProxy)o;
            String path = this.proxyState.a().o();
            String otherPath = aCouponWallet.proxyState.a().o();
            if(path != null) {
                if(path.equals(otherPath)) {
                    ;
                } else {
                    return false;
                }
            } else if(otherPath == null) {
                ;
            } else {
                return false;
            }

            String tableName = this.proxyState.b().b().k();
            String otherTableName = aCouponWallet.proxyState.b().b().k();
            if(tableName != null) {
                if(tableName.equals(otherTableName)) {
                    ;
                } else {
                    return false;
                }
            } else if(otherTableName == null) {
                ;
            } else {
                return false;
            }

            // The row index is the last test; by this point realm and table already match, so only
            // the row decides equality.
            if(this.proxyState.b().c() != aCouponWallet.proxyState.b().c()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        // Eight names in the same order as the schema builder and the column info lookups;
        // getFieldNames exposes this list through FIELD_NAMES.
        ArrayList fieldNames = new ArrayList(8);
        fieldNames.add("id");
        fieldNames.add("accountId");
        fieldNames.add("totalNumberOfCoupons");
        fieldNames.add("totalAmountBenefits");
        fieldNames.add("lastModificationDate");
        fieldNames.add("numberOfCouponsSelected");
        fieldNames.add("amountOfCouponsSelected");
        fieldNames.add("coupons");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
