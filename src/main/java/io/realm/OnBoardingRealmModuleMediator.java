/*
 * Routes class-specific Realm operations for seven model types (store, address, coordinates,
 * service, opening patterns and day time ranges) to the matching proxy class. Most overrides first
 * settle on a model class, either from the Class argument or from an object's runtime class,
 * stepping up one superclass when the object is a proxy. They then walk an if/else chain over the
 * seven classes and call the proxy's static method of the same purpose, throwing the missing-proxy
 * exception when nothing matches. The only shared state is the unmodifiable MODEL_CLASSES set
 * built once at class load. Adding a model type means extending that set, the schema map and every
 * dispatch chain alike.
 */
package io.realm;

import android.util.JsonReader;

import com.cysanex.fid.android.storelocator.domain.data.pojo.DayTimeRange;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningExceptionalPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreAddressPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreCoordinatesPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreService;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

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

@RealmModule
@SuppressWarnings("all")
class OnBoardingRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the seven model classes this module handles, filled once by the static block
     * below and never changed afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 7 matches the number of classes added just below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        modelClasses.add(StoreAddressPojo.class);
        modelClasses.add(OpeningPattern.class);
        modelClasses.add(StoreCoordinatesPojo.class);
        modelClasses.add(StorePojo.class);
        modelClasses.add(StoreService.class);
        modelClasses.add(OpeningExceptionalPattern.class);
        modelClasses.add(DayTimeRange.class);
        // Wrapped as unmodifiable because getModelClasses hands out this same instance, so callers
        // cannot add or remove classes from the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each of the seven model classes with the schema
     * description its proxy reports, so callers may modify the result without touching any shared
     * state.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        infoMap.put(StoreAddressPojo.class, StoreAddressPojoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpeningPattern.class, OpeningPatternRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoreCoordinatesPojo.class, StoreCoordinatesPojoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StorePojo.class, StorePojoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoreService.class, StoreServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpeningExceptionalPattern.class, OpeningExceptionalPatternRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DayTimeRange.class, DayTimeRangeRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so a class outside this module is rejected by the base
        // mediator before any comparison; the final else is reached only if the set and the chain
        // disagree.
        checkClass(clazz);

        if (clazz.equals(StoreAddressPojo.class)) {
            return StoreAddressPojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OpeningPattern.class)) {
            return OpeningPatternRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return StoreCoordinatesPojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StorePojo.class)) {
            return StorePojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return OpeningExceptionalPatternRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayTimeRange.class)) {
            return DayTimeRangeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that passed checkClass but has no branch here, so this
            // chain must list the same classes as MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list each proxy reports for its model class, using the same
     * check-then-dispatch order as createColumnInfo.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(StoreAddressPojo.class)) {
            return StoreAddressPojoRealmProxy.getFieldNames();
        } else if (clazz.equals(OpeningPattern.class)) {
            return OpeningPatternRealmProxy.getFieldNames();
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return StoreCoordinatesPojoRealmProxy.getFieldNames();
        } else if (clazz.equals(StorePojo.class)) {
            return StorePojoRealmProxy.getFieldNames();
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.getFieldNames();
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return OpeningExceptionalPatternRealmProxy.getFieldNames();
        } else if (clazz.equals(DayTimeRange.class)) {
            return DayTimeRangeRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the table name its proxy reports; a class outside the seven is
     * rejected by checkClass or the final throw.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(StoreAddressPojo.class)) {
            return StoreAddressPojoRealmProxy.getTableName();
        } else if (clazz.equals(OpeningPattern.class)) {
            return OpeningPatternRealmProxy.getTableName();
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return StoreCoordinatesPojoRealmProxy.getTableName();
        } else if (clazz.equals(StorePojo.class)) {
            return StorePojoRealmProxy.getTableName();
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.getTableName();
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return OpeningExceptionalPatternRealmProxy.getTableName();
        } else if (clazz.equals(DayTimeRange.class)) {
            return DayTimeRangeRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy bound to an existing row without passing the realm, row or column info to
     * its constructor; those values are staged in the shared object context for the constructor to
     * pick up.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                        Object baseRealm,
                                        Row row,
                                        ColumnInfo columnInfo,
                                        boolean acceptDefaultValue,
                                        List<String> excludeFields) {
        // The context must be fetched and filled before any proxy constructor runs, because the
        // constructors take no arguments and rely on this staged state.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The baseRealm parameter is typed Object and cast to BaseRealm here, so passing
            // anything else fails with a ClassCastException inside the try, and the finally block
            // still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked only after the context is set; if the check throws, the finally
            // block still clears the context so no stale row or realm is left for the next
            // construction.
            checkClass(clazz);

            if (clazz.equals(StoreAddressPojo.class)) {
                return clazz.cast(new StoreAddressPojoRealmProxy());
            } else if (clazz.equals(OpeningPattern.class)) {
                return clazz.cast(new OpeningPatternRealmProxy());
            } else if (clazz.equals(StoreCoordinatesPojo.class)) {
                return clazz.cast(new StoreCoordinatesPojoRealmProxy());
            } else if (clazz.equals(StorePojo.class)) {
                return clazz.cast(new StorePojoRealmProxy());
            } else if (clazz.equals(StoreService.class)) {
                return clazz.cast(new StoreServiceRealmProxy());
            } else if (clazz.equals(OpeningExceptionalPattern.class)) {
                return clazz.cast(new OpeningExceptionalPatternRealmProxy());
            } else if (clazz.equals(DayTimeRange.class)) {
                return clazz.cast(new DayTimeRangeRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers normal returns, the missing-proxy throw and any
            // constructor failure alike, so each call leaves the context empty.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so repeated calls yield the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Unlike the Class-based methods, this one does not call checkClass; an object of an unknown
     * type falls through to the final throw instead. Example: a StorePojoRealmProxy instance
     * resolves to StorePojo, and a plain StorePojo also resolves to StorePojo, so both reach the
     * same branch. The cache is passed through unchanged so the proxy can reuse copies already
     * made within the same call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        // Proxies extend the model class, so the superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(StoreAddressPojo.class)) {
            return clazz.cast(StoreAddressPojoRealmProxy.copyOrUpdate(realm, (StoreAddressPojo) obj, update, cache));
        } else if (clazz.equals(OpeningPattern.class)) {
            return clazz.cast(OpeningPatternRealmProxy.copyOrUpdate(realm, (OpeningPattern) obj, update, cache));
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return clazz.cast(StoreCoordinatesPojoRealmProxy.copyOrUpdate(realm, (StoreCoordinatesPojo) obj, update, cache));
        } else if (clazz.equals(StorePojo.class)) {
            return clazz.cast(StorePojoRealmProxy.copyOrUpdate(realm, (StorePojo) obj, update, cache));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.copyOrUpdate(realm, (StoreService) obj, update, cache));
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return clazz.cast(OpeningExceptionalPatternRealmProxy.copyOrUpdate(realm, (OpeningExceptionalPattern) obj, update, cache));
        } else if (clazz.equals(DayTimeRange.class)) {
            return clazz.cast(DayTimeRangeRealmProxy.copyOrUpdate(realm, (DayTimeRange) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object by routing on its resolved model class; the caller-owned cache is
     * forwarded unchanged so nested or repeated objects can be looked up rather than inserted
     * again.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy instance steps up to its superclass to get the model class, while a plain model
        // instance uses its own class; any other subclass would miss every branch and hit the
        // missing-proxy throw.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(StoreAddressPojo.class)) {
            StoreAddressPojoRealmProxy.insert(realm, (StoreAddressPojo) object, cache);
        } else if (clazz.equals(OpeningPattern.class)) {
            OpeningPatternRealmProxy.insert(realm, (OpeningPattern) object, cache);
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            StoreCoordinatesPojoRealmProxy.insert(realm, (StoreCoordinatesPojo) object, cache);
        } else if (clazz.equals(StorePojo.class)) {
            StorePojoRealmProxy.insert(realm, (StorePojo) object, cache);
        } else if (clazz.equals(StoreService.class)) {
            StoreServiceRealmProxy.insert(realm, (StoreService) object, cache);
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            OpeningExceptionalPatternRealmProxy.insert(realm, (OpeningExceptionalPattern) object, cache);
        } else if (clazz.equals(DayTimeRange.class)) {
            DayTimeRangeRealmProxy.insert(realm, (DayTimeRange) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * An empty collection does nothing: no class is resolved, no proxy is called and no exception
     * is thrown. Otherwise only the first element decides the class, and every remaining element
     * is handed to that same proxy, so the collection is expected to hold a single model type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache lives only for this call and is sized to the collection, so a 10-element list
        // starts with capacity 10; the first insert and the bulk insert share it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(StoreAddressPojo.class)) {
                StoreAddressPojoRealmProxy.insert(realm, (StoreAddressPojo) object, cache);
            } else if (clazz.equals(OpeningPattern.class)) {
                OpeningPatternRealmProxy.insert(realm, (OpeningPattern) object, cache);
            } else if (clazz.equals(StoreCoordinatesPojo.class)) {
                StoreCoordinatesPojoRealmProxy.insert(realm, (StoreCoordinatesPojo) object, cache);
            } else if (clazz.equals(StorePojo.class)) {
                StorePojoRealmProxy.insert(realm, (StorePojo) object, cache);
            } else if (clazz.equals(StoreService.class)) {
                StoreServiceRealmProxy.insert(realm, (StoreService) object, cache);
            } else if (clazz.equals(OpeningExceptionalPattern.class)) {
                OpeningExceptionalPatternRealmProxy.insert(realm, (OpeningExceptionalPattern) object, cache);
            } else if (clazz.equals(DayTimeRange.class)) {
                DayTimeRangeRealmProxy.insert(realm, (DayTimeRange) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy's bulk insert
            // receives only the remaining elements; with exactly one element this block is
            // skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(StoreAddressPojo.class)) {
                    StoreAddressPojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpeningPattern.class)) {
                    OpeningPatternRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreCoordinatesPojo.class)) {
                    StoreCoordinatesPojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StorePojo.class)) {
                    StorePojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreService.class)) {
                    StoreServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpeningExceptionalPattern.class)) {
                    OpeningExceptionalPatternRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DayTimeRange.class)) {
                    DayTimeRangeRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but delegating to insertOrUpdate on the proxy and
     * forwarding the caller's cache unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(StoreAddressPojo.class)) {
            StoreAddressPojoRealmProxy.insertOrUpdate(realm, (StoreAddressPojo) obj, cache);
        } else if (clazz.equals(OpeningPattern.class)) {
            OpeningPatternRealmProxy.insertOrUpdate(realm, (OpeningPattern) obj, cache);
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            StoreCoordinatesPojoRealmProxy.insertOrUpdate(realm, (StoreCoordinatesPojo) obj, cache);
        } else if (clazz.equals(StorePojo.class)) {
            StorePojoRealmProxy.insertOrUpdate(realm, (StorePojo) obj, cache);
        } else if (clazz.equals(StoreService.class)) {
            StoreServiceRealmProxy.insertOrUpdate(realm, (StoreService) obj, cache);
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, (OpeningExceptionalPattern) obj, cache);
        } else if (clazz.equals(DayTimeRange.class)) {
            DayTimeRangeRealmProxy.insertOrUpdate(realm, (DayTimeRange) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same shape as the collection insert: nothing happens for an empty collection, and the first
     * element's class decides the proxy used for every element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache per call, sized to the collection and shared between the first element and the
        // rest so entries recorded early are visible while the remainder is processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(StoreAddressPojo.class)) {
                StoreAddressPojoRealmProxy.insertOrUpdate(realm, (StoreAddressPojo) object, cache);
            } else if (clazz.equals(OpeningPattern.class)) {
                OpeningPatternRealmProxy.insertOrUpdate(realm, (OpeningPattern) object, cache);
            } else if (clazz.equals(StoreCoordinatesPojo.class)) {
                StoreCoordinatesPojoRealmProxy.insertOrUpdate(realm, (StoreCoordinatesPojo) object, cache);
            } else if (clazz.equals(StorePojo.class)) {
                StorePojoRealmProxy.insertOrUpdate(realm, (StorePojo) object, cache);
            } else if (clazz.equals(StoreService.class)) {
                StoreServiceRealmProxy.insertOrUpdate(realm, (StoreService) object, cache);
            } else if (clazz.equals(OpeningExceptionalPattern.class)) {
                OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, (OpeningExceptionalPattern) object, cache);
            } else if (clazz.equals(DayTimeRange.class)) {
                DayTimeRangeRealmProxy.insertOrUpdate(realm, (DayTimeRange) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the elements after the first reach the bulk insertOrUpdate here, because the
            // first was consumed and handled individually above.
            if (iterator.hasNext()) {
                if (clazz.equals(StoreAddressPojo.class)) {
                    StoreAddressPojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OpeningPattern.class)) {
                    OpeningPatternRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreCoordinatesPojo.class)) {
                    StoreCoordinatesPojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StorePojo.class)) {
                    StorePojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreService.class)) {
                    StoreServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OpeningExceptionalPattern.class)) {
                    OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DayTimeRange.class)) {
                    DayTimeRangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Validates the class, then lets the matching proxy build or update an object from the JSON
     * object, passing the update flag through unchanged. Any JSONException raised by the proxy
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm,
                                                              JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(StoreAddressPojo.class)) {
            return clazz.cast(StoreAddressPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OpeningPattern.class)) {
            return clazz.cast(OpeningPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return clazz.cast(StoreCoordinatesPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StorePojo.class)) {
            return clazz.cast(StorePojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return clazz.cast(OpeningExceptionalPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DayTimeRange.class)) {
            return clazz.cast(DayTimeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike the JSONObject variant, there is no update flag; the proxy reads the object from the
     * JsonReader, and an IOException from reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm,
                                                      JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(StoreAddressPojo.class)) {
            return clazz.cast(StoreAddressPojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpeningPattern.class)) {
            return clazz.cast(OpeningPatternRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return clazz.cast(StoreCoordinatesPojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StorePojo.class)) {
            return clazz.cast(StorePojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return clazz.cast(OpeningExceptionalPatternRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DayTimeRange.class)) {
            return clazz.cast(DayTimeRangeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The class is always taken from the superclass, so realmObject is expected to be a proxy
     * instance; a plain model object would resolve to its parent type and miss every branch. Each
     * proxy call starts at depth 0, with maxDepth as the limit on how far linked objects are
     * copied, and shares the caller's cache across the copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                   Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(StoreAddressPojo.class)) {
            return clazz.cast(StoreAddressPojoRealmProxy.createDetachedCopy((StoreAddressPojo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OpeningPattern.class)) {
            return clazz.cast(OpeningPatternRealmProxy.createDetachedCopy((OpeningPattern) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreCoordinatesPojo.class)) {
            return clazz.cast(StoreCoordinatesPojoRealmProxy.createDetachedCopy((StoreCoordinatesPojo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StorePojo.class)) {
            return clazz.cast(StorePojoRealmProxy.createDetachedCopy((StorePojo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createDetachedCopy((StoreService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OpeningExceptionalPattern.class)) {
            return clazz.cast(OpeningExceptionalPatternRealmProxy.createDetachedCopy((OpeningExceptionalPattern) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DayTimeRange.class)) {
            return clazz.cast(DayTimeRangeRealmProxy.createDetachedCopy((DayTimeRange) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true, independent of any model class or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
