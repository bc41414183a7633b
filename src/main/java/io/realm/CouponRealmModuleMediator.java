/*
 * Routes Realm requests for seven model classes to static methods on each class's matching
 * generated proxy type. The requests are schema lookups, proxy construction, copying and JSON
 * parsing. The seven classes are held in one unmodifiable set, and every dispatch method compares
 * a class against the same seven in the same order; any other class ends in a thrown e(clazz).
 * Where the class comes from an object rather than an argument, a proxy instance is mapped back to
 * its model class through getSuperclass, because each proxy extends the model it stands for. The
 * collection methods pick one proxy from the first element and hand it the rest of the iterator
 * together with one cache shared across the whole call.
 */
package io.realm;

import android.util.JsonReader;

import com.cysanex.fid.android.coupons.domain.data.pojo.CouponBurned;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponData;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPojo;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponResponse;
import com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet;
import com.cysanex.fid.android.coupons.domain.data.pojo.Image;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no per-call state: the only field is the static set of model classes, and every
 * method works only from its arguments.
 */
@RealmModule
class CouponRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Unmodifiable, so b() can hand out this same instance without letting callers add or remove
     * model classes; it is filled once, in the static block below.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Seven adds follow, one per model class; their order carries no meaning since a HashSet
        // keeps none.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(7);
        set.add(Image.class);
        set.add(CouponResponse.class);
        set.add(CouponBurned.class);
        set.add(CouponPatterns.class);
        set.add(CouponData.class);
        set.add(CouponPojo.class);
        set.add(CouponWallet.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a fresh map on each call, keying every model class to the OsObjectSchemaInfo returned
     * by its proxy's static b(). The keys are the same seven classes as in modelClasses, so adding
     * a model means adding it here, in the static set and in every dispatch chain below.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        infoMap.put(Image.class, ImageRealmProxy.b());
        infoMap.put(CouponResponse.class, CouponResponseRealmProxy.b());
        infoMap.put(CouponBurned.class, CouponBurnedRealmProxy.b());
        infoMap.put(CouponPatterns.class, CouponPatternsRealmProxy.b());
        infoMap.put(CouponData.class, CouponDataRealmProxy.b());
        infoMap.put(CouponPojo.class, CouponPojoRealmProxy.b());
        infoMap.put(CouponWallet.class, CouponWalletRealmProxy.b());
        // A new HashMap is returned each time, so a caller changing it does not affect later
        // calls.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by passing the OsSchemaInfo to that class's
     * proxy. clazz is compared with equals, so passing a proxy class such as
     * ImageRealmProxy.class, rather than Image.class, matches no branch and reaches the throw.
     */
    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        d(clazz);
        if (clazz.equals(Image.class)) {
            return ImageRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponResponse.class)) {
            return CouponResponseRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponBurned.class)) {
            return CouponBurnedRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponPatterns.class)) {
            return CouponPatternsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponData.class)) {
            return CouponDataRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponPojo.class)) {
            return CouponPojoRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CouponWallet.class)) {
            return CouponWalletRealmProxy.a(schemaInfo);
        } else {
            // The value built by e(clazz) is thrown, so this method never returns null for an
            // unlisted class.
            throw e(clazz);
        }
    }

    /**
     * Returns the List<String> supplied by the proxy's static d() for the given class, with the
     * same exact-class matching and throw as the method above.
     */
    @Override
    public List<String> a(Class<? extends RealmModel> clazz) {
        d(clazz);
        if (clazz.equals(Image.class)) {
            return ImageRealmProxy.d();
        } else if (clazz.equals(CouponResponse.class)) {
            return CouponResponseRealmProxy.d();
        } else if (clazz.equals(CouponBurned.class)) {
            return CouponBurnedRealmProxy.d();
        } else if (clazz.equals(CouponPatterns.class)) {
            return CouponPatternsRealmProxy.d();
        } else if (clazz.equals(CouponData.class)) {
            return CouponDataRealmProxy.d();
        } else if (clazz.equals(CouponPojo.class)) {
            return CouponPojoRealmProxy.d();
        } else if (clazz.equals(CouponWallet.class)) {
            return CouponWalletRealmProxy.d();
        } else {
            throw e(clazz);
        }
    }

    /**
     * Same dispatch again, returning the String from the proxy's static c().
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        d(clazz);
        if (clazz.equals(Image.class)) {
            return ImageRealmProxy.c();
        } else if (clazz.equals(CouponResponse.class)) {
            return CouponResponseRealmProxy.c();
        } else if (clazz.equals(CouponBurned.class)) {
            return CouponBurnedRealmProxy.c();
        } else if (clazz.equals(CouponPatterns.class)) {
            return CouponPatternsRealmProxy.c();
        } else if (clazz.equals(CouponData.class)) {
            return CouponDataRealmProxy.c();
        } else if (clazz.equals(CouponPojo.class)) {
            return CouponPojoRealmProxy.c();
        } else if (clazz.equals(CouponWallet.class)) {
            return CouponWalletRealmProxy.c();
        } else {
            throw e(clazz);
        }
    }

    /**
     * Creates a new proxy for clazz through its no-argument constructor after loading value, row,
     * columnInfo, acceptDefaultValue and excludeFields into the context object obtained from
     * BaseRealm.i. value must be a BaseRealm, or the cast inside the try throws
     * ClassCastException.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object value, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so a failure while getting or casting it skips
        // the finally below.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        try {
            // The context is filled before any proxy is constructed; the constructors below
            // receive nothing else from this method.
            objectContext.set((BaseRealm) value, row, columnInfo, acceptDefaultValue, excludeFields);
            d(clazz);
            if (clazz.equals(Image.class)) {
                return clazz.cast(new ImageRealmProxy());
            } else if (clazz.equals(CouponResponse.class)) {
                return clazz.cast(new CouponResponseRealmProxy());
            } else if (clazz.equals(CouponBurned.class)) {
                return clazz.cast(new CouponBurnedRealmProxy());
            } else if (clazz.equals(CouponPatterns.class)) {
                return clazz.cast(new CouponPatternsRealmProxy());
            } else if (clazz.equals(CouponData.class)) {
                return clazz.cast(new CouponDataRealmProxy());
            } else if (clazz.equals(CouponPojo.class)) {
                return clazz.cast(new CouponPojoRealmProxy());
            } else if (clazz.equals(CouponWallet.class)) {
                return clazz.cast(new CouponWalletRealmProxy());
            } else {
                throw e(clazz);
            }
        } finally {
            // Runs on every exit from the try, including the thrown e(clazz) and a failed cast at
            // the set call.
            objectContext.f();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every call yields the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return modelClasses;
    }

    /**
     * Constant true, independent of any argument or state.
     */
    @Override
    public boolean c() {
        return true;
    }


    /**
     * Resolves the model class from obj and hands obj, update and the cache map unchanged to that
     * proxy's static a. Example: for an ImageRealmProxy instance getSuperclass gives Image.class,
     * and for a plain Image getClass gives Image.class directly; both take the first branch.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof io.realm.internal.RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        // Matching uses equals on the resolved class, so an instance of a non-proxy subclass of a
        // model resolves to that subclass and falls through to the throw.
        if (clazz.equals(Image.class)) {
            return (E) clazz.cast(ImageRealmProxy.a(realm, (Image) obj, update, cache));
        } else if (clazz.equals(CouponResponse.class)) {
            return (E) clazz.cast(CouponResponseRealmProxy.a(realm, (CouponResponse) obj, update, cache));
        } else if (clazz.equals(CouponBurned.class)) {
            return (E) clazz.cast(CouponBurnedRealmProxy.a(realm, (CouponBurned) obj, update, cache));
        } else if (clazz.equals(CouponPatterns.class)) {
            return (E) clazz.cast(CouponPatternsRealmProxy.a(realm, (CouponPatterns) obj, update, cache));
        } else if (clazz.equals(CouponData.class)) {
            return (E) clazz.cast(CouponDataRealmProxy.a(realm, (CouponData) obj, update, cache));
        } else if (clazz.equals(CouponPojo.class)) {
            return (E) clazz.cast(CouponPojoRealmProxy.a(realm, (CouponPojo) obj, update, cache));
        } else if (clazz.equals(CouponWallet.class)) {
            return (E) clazz.cast(CouponWalletRealmProxy.a(realm, (CouponWallet) obj, update, cache));
        } else {
            throw e(clazz);
        }
    }

    /**
     * Single-object counterpart of the collection method below. It resolves the class the same way
     * and calls the proxy's static a(realm, obj, cache), with the caller supplying the
     * RealmModel-to-Long cache so several calls can share one map.
     */
    @Override
    public void a(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof io.realm.internal.RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();
        if (clazz.equals(Image.class)) {
            ImageRealmProxy.a(realm, (Image) obj, cache);
        } else if (clazz.equals(CouponResponse.class)) {
            CouponResponseRealmProxy.a(realm, (CouponResponse) obj, cache);
        } else if (clazz.equals(CouponBurned.class)) {
            CouponBurnedRealmProxy.a(realm, (CouponBurned) obj, cache);
        } else if (clazz.equals(CouponPatterns.class)) {
            CouponPatternsRealmProxy.a(realm, (CouponPatterns) obj, cache);
        } else if (clazz.equals(CouponData.class)) {
            CouponDataRealmProxy.a(realm, (CouponData) obj, cache);
        } else if (clazz.equals(CouponPojo.class)) {
            CouponPojoRealmProxy.a(realm, (CouponPojo) obj, cache);
        } else if (clazz.equals(CouponWallet.class)) {
            CouponWalletRealmProxy.a(realm, (CouponWallet) obj, cache);
        } else {
            throw e(clazz);
        }
    }

    /**
     * Routes a whole collection through one proxy chosen from its first element. The first element
     * goes to the proxy's single-object a(realm, object, cache); then, if any elements remain, the
     * partly consumed iterator is passed to the proxy's iterator overload. Later elements are
     * never inspected here, so in a collection whose first element is an Image, a CouponData in
     * second place is still handed to ImageRealmProxy.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from objects.size(). The one map is passed to both proxy calls below, so the
        // first-element call and the iterator call see the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called, nothing is thrown, and the new
        // cache is discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            if (clazz.equals(Image.class)) {
                ImageRealmProxy.a(realm, (Image) object, cache);
            } else if (clazz.equals(CouponResponse.class)) {
                CouponResponseRealmProxy.a(realm, (CouponResponse) object, cache);
            } else if (clazz.equals(CouponBurned.class)) {
                CouponBurnedRealmProxy.a(realm, (CouponBurned) object, cache);
            } else if (clazz.equals(CouponPatterns.class)) {
                CouponPatternsRealmProxy.a(realm, (CouponPatterns) object, cache);
            } else if (clazz.equals(CouponData.class)) {
                CouponDataRealmProxy.a(realm, (CouponData) object, cache);
            } else if (clazz.equals(CouponPojo.class)) {
                CouponPojoRealmProxy.a(realm, (CouponPojo) object, cache);
            } else if (clazz.equals(CouponWallet.class)) {
                CouponWalletRealmProxy.a(realm, (CouponWallet) object, cache);
            } else {
                throw e(clazz);
            }
            // Checked again because the iterator has already been advanced once; for a one-element
            // collection only the call above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(Image.class)) {
                    ImageRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponResponse.class)) {
                    CouponResponseRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponBurned.class)) {
                    CouponBurnedRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponPatterns.class)) {
                    CouponPatternsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponData.class)) {
                    CouponDataRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponPojo.class)) {
                    CouponPojoRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CouponWallet.class)) {
                    CouponWalletRealmProxy.a(realm, iterator, cache);
                } else {
                    throw e(clazz);
                }
            }
        }
    }

    /**
     * Same resolution and routing as the single-object a overload above with the same parameters,
     * but calling each proxy's static b(realm, obj, cache) instead.
     */
    @Override
    public void b(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof io.realm.internal.RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();
        if (clazz.equals(Image.class)) {
            ImageRealmProxy.b(realm, (Image) obj, cache);
        } else if (clazz.equals(CouponResponse.class)) {
            CouponResponseRealmProxy.b(realm, (CouponResponse) obj, cache);
        } else if (clazz.equals(CouponBurned.class)) {
            CouponBurnedRealmProxy.b(realm, (CouponBurned) obj, cache);
        } else if (clazz.equals(CouponPatterns.class)) {
            CouponPatternsRealmProxy.b(realm, (CouponPatterns) obj, cache);
        } else if (clazz.equals(CouponData.class)) {
            CouponDataRealmProxy.b(realm, (CouponData) obj, cache);
        } else if (clazz.equals(CouponPojo.class)) {
            CouponPojoRealmProxy.b(realm, (CouponPojo) obj, cache);
        } else if (clazz.equals(CouponWallet.class)) {
            CouponWalletRealmProxy.b(realm, (CouponWallet) obj, cache);
        } else {
            throw e(clazz);
        }
    }

    /**
     * Collection counterpart of b(realm, obj, cache). It has the same first-element routing,
     * shared cache and empty-collection behaviour as the a collection method, but calls the
     * proxies' b overloads.
     */
    @Override
    public void b(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            if (clazz.equals(Image.class)) {
                ImageRealmProxy.b(realm, (Image) object, cache);
            } else if (clazz.equals(CouponResponse.class)) {
                CouponResponseRealmProxy.b(realm, (CouponResponse) object, cache);
            } else if (clazz.equals(CouponBurned.class)) {
                CouponBurnedRealmProxy.b(realm, (CouponBurned) object, cache);
            } else if (clazz.equals(CouponPatterns.class)) {
                CouponPatternsRealmProxy.b(realm, (CouponPatterns) object, cache);
            } else if (clazz.equals(CouponData.class)) {
                CouponDataRealmProxy.b(realm, (CouponData) object, cache);
            } else if (clazz.equals(CouponPojo.class)) {
                CouponPojoRealmProxy.b(realm, (CouponPojo) object, cache);
            } else if (clazz.equals(CouponWallet.class)) {
                CouponWalletRealmProxy.b(realm, (CouponWallet) object, cache);
            } else {
                throw e(clazz);
            }
            // The iterator already points past the first element, so the proxy receives only the
            // remaining ones.
            if (iterator.hasNext()) {
                if (clazz.equals(Image.class)) {
                    ImageRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponResponse.class)) {
                    CouponResponseRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponBurned.class)) {
                    CouponBurnedRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponPatterns.class)) {
                    CouponPatternsRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponData.class)) {
                    CouponDataRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponPojo.class)) {
                    CouponPojoRealmProxy.b(realm, iterator, cache);
                } else if (clazz.equals(CouponWallet.class)) {
                    CouponWalletRealmProxy.b(realm, iterator, cache);
                } else {
                    throw e(clazz);
                }
            }
        }
    }

    /**
     * Builds an object of clazz from a JSONObject through the proxy's static a(realm, json,
     * update). A JSONException from the proxy propagates unchanged, and clazz.cast checks the
     * result's type at run time.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        d(clazz);
        if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponResponse.class)) {
            return clazz.cast(CouponResponseRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponBurned.class)) {
            return clazz.cast(CouponBurnedRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponPatterns.class)) {
            return clazz.cast(CouponPatternsRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponData.class)) {
            return clazz.cast(CouponDataRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponPojo.class)) {
            return clazz.cast(CouponPojoRealmProxy.a(realm, json, update));
        } else if (clazz.equals(CouponWallet.class)) {
            return clazz.cast(CouponWalletRealmProxy.a(realm, json, update));
        } else {
            throw e(clazz);
        }
    }

    /**
     * Streaming counterpart that reads from an android.util.JsonReader. An IOException propagates,
     * and the reader is passed on as is, so its position after the call is left to the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        d(clazz);
        if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponResponse.class)) {
            return clazz.cast(CouponResponseRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponBurned.class)) {
            return clazz.cast(CouponBurnedRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponPatterns.class)) {
            return clazz.cast(CouponPatternsRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponData.class)) {
            return clazz.cast(CouponDataRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponPojo.class)) {
            return clazz.cast(CouponPojoRealmProxy.a(realm, reader));
        } else if (clazz.equals(CouponWallet.class)) {
            return clazz.cast(CouponWalletRealmProxy.a(realm, reader));
        } else {
            throw e(clazz);
        }
    }

    /**
     * Copies realmObject through its proxy's static a, passing the literal 0 ahead of maxDepth
     * together with the caller's cache map.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, unlike the other object-based methods, so realmObject is
        // expected to be a proxy instance. An ImageRealmProxy yields Image.class. A plain Image
        // instead yields its own parent class, which routes only if that parent is itself one of
        // the seven models and otherwise reaches the throw.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Image.class)) {
            return (E) clazz.cast(ImageRealmProxy.a((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponResponse.class)) {
            return (E) clazz.cast(CouponResponseRealmProxy.a((CouponResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponBurned.class)) {
            return (E) clazz.cast(CouponBurnedRealmProxy.a((CouponBurned) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponPatterns.class)) {
            return (E) clazz.cast(CouponPatternsRealmProxy.a((CouponPatterns) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponData.class)) {
            return (E) clazz.cast(CouponDataRealmProxy.a((CouponData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponPojo.class)) {
            return (E) clazz.cast(CouponPojoRealmProxy.a((CouponPojo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponWallet.class)) {
            return (E) clazz.cast(CouponWalletRealmProxy.a((CouponWallet) realmObject, 0, maxDepth, cache));
        } else {
            throw e(clazz);
        }
    }
}
