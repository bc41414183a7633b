/*
 * Routes Realm schema, object-creation, copy, insert and JSON-import requests for seven store
 * model classes to the matching static method of each class's proxy. Each dispatch method first
 * settles on a model class, either from its argument or from an object's runtime type, and takes
 * the superclass when the object is a proxy. It then walks a chain of exact class comparisons and
 * delegates to the one proxy that matches. A class outside the seven falls through to the
 * exception from createMissingProxyClassException. The static set of model classes is the only
 * state the class keeps; cache maps come from the caller, or are built per call, and are passed
 * straight to the proxies.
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

/**
 * Dispatches Realm operations to the generated proxy of each model class in this module.
 */
@RealmModule
class StoreRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the seven model classes this module serves, built once when the class loads.
     * The same seven appear in every dispatch chain below, so adding a model means changing this
     * block and each chain together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(7);
		modelClasses.add(StoreAddressPojo.class);
		modelClasses.add(OpeningPattern.class);
		modelClasses.add(StoreCoordinatesPojo.class);
		modelClasses.add(StorePojo.class);
		modelClasses.add(StoreService.class);
		modelClasses.add(OpeningExceptionalPattern.class);
		modelClasses.add(DayTimeRange.class);
        // Wrapped as unmodifiable so getModelClasses can hand this single instance to every
        // caller, and none of them can add or remove a class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call, pairing each of the seven model classes with the schema
     * description its proxy reports. Its keys therefore match MODEL_CLASSES exactly.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map is new on every call, so a caller may change it without touching any state held
        // by this class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(7);
		infoMap.put(StoreAddressPojo.class, StoreAddressPojoRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(OpeningPattern.class, OpeningPatternRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(StoreCoordinatesPojo.class, StoreCoordinatesPojoRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(StorePojo.class, StorePojoRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(StoreService.class, StoreServiceRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(OpeningExceptionalPattern.class, OpeningExceptionalPatternRealmProxy.getExpectedObjectSchemaInfo());
		infoMap.put(DayTimeRange.class, DayTimeRangeRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by delegating to that class's proxy with the
     * given schema info. The chain compares with equals on Class, so only the exact model class
     * matches, and a subclass of a model reaches the exception branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever check it applies to clazz happens
        // ahead of the dispatch chain.
        checkClass(clazz);

        ColumnInfo columnInfo;
		// Each class can match only one branch, so order does not change the result; keep the
		// chain aligned with MODEL_CLASSES when a model is added.
		if (clazz.equals(StoreAddressPojo.class)) {
            columnInfo = StoreAddressPojoRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(OpeningPattern.class)) {
            columnInfo = OpeningPatternRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(StoreCoordinatesPojo.class)) {
            columnInfo = StoreCoordinatesPojoRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(StorePojo.class)) {
            columnInfo = StorePojoRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(StoreService.class)) {
            columnInfo = StoreServiceRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(OpeningExceptionalPattern.class)) {
            columnInfo = OpeningExceptionalPatternRealmProxy.createColumnInfo(schemaInfo);
		} else if (clazz.equals(DayTimeRange.class)) {
            columnInfo = DayTimeRangeRealmProxy.createColumnInfo(schemaInfo);
		} else {
            // Reached only when clazz is none of the seven model classes. The base class creates
            // the exception and it is thrown here, so this path never returns with columnInfo
            // unassigned.
            throw createMissingProxyClassException(clazz);
		}
		return columnInfo;
    }

    /**
     * Uses the same dispatch as createColumnInfo, but returns the proxy's list of field names for
     * the class.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        List<String> fieldNames;
		if (clazz.equals(StoreAddressPojo.class)) {
            fieldNames = StoreAddressPojoRealmProxy.getFieldNames();
		} else if (clazz.equals(OpeningPattern.class)) {
            fieldNames = OpeningPatternRealmProxy.getFieldNames();
		} else if (clazz.equals(StoreCoordinatesPojo.class)) {
            fieldNames = StoreCoordinatesPojoRealmProxy.getFieldNames();
		} else if (clazz.equals(StorePojo.class)) {
            fieldNames = StorePojoRealmProxy.getFieldNames();
		} else if (clazz.equals(StoreService.class)) {
            fieldNames = StoreServiceRealmProxy.getFieldNames();
		} else if (clazz.equals(OpeningExceptionalPattern.class)) {
            fieldNames = OpeningExceptionalPatternRealmProxy.getFieldNames();
		} else if (clazz.equals(DayTimeRange.class)) {
            fieldNames = DayTimeRangeRealmProxy.getFieldNames();
		} else {
            throw createMissingProxyClassException(clazz);
		}
		return fieldNames;
    }

    /**
     * Uses the same dispatch again, returning the table name the proxy reports for the class.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        String tableName;
		if (clazz.equals(StoreAddressPojo.class)) {
            tableName = StoreAddressPojoRealmProxy.getTableName();
		} else if (clazz.equals(OpeningPattern.class)) {
            tableName = OpeningPatternRealmProxy.getTableName();
		} else if (clazz.equals(StoreCoordinatesPojo.class)) {
            tableName = StoreCoordinatesPojoRealmProxy.getTableName();
		} else if (clazz.equals(StorePojo.class)) {
            tableName = StorePojoRealmProxy.getTableName();
		} else if (clazz.equals(StoreService.class)) {
            tableName = StoreServiceRealmProxy.getTableName();
		} else if (clazz.equals(OpeningExceptionalPattern.class)) {
            tableName = OpeningExceptionalPatternRealmProxy.getTableName();
		} else if (clazz.equals(DayTimeRange.class)) {
            tableName = DayTimeRangeRealmProxy.getTableName();
		} else {
            throw createMissingProxyClassException(clazz);
		}
		return tableName;
    }

    /**
     * Creates a proxy instance of clazz bound to the given realm, row and column info. These
     * values travel through the shared object context from BaseRealm rather than through
     * constructor arguments, since each proxy is built with a no-argument constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, so the same instance that is filled below is the one
        // cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is constructed. It
            // therefore already holds this realm, row, column info, default-value flag and
            // excluded-field list while the proxy is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // If clazz is rejected here, or matches no branch, the finally block still clears the
            // context that was just set.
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
                throw createMissingProxyClassException(clazz);
			}
        } finally {
            // Runs on every exit, including the exception for an unknown class, so the values set
            // above never stay in the context after this call returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block rather than a copy, so every
     * caller gets the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, with update passed through, by delegating to the proxy's
     * copyOrUpdate with the caller's cache. Unlike the methods above, it does not call checkClass;
     * it works out the class from the object itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
		// generated by RealmProxy or the original type extending directly from RealmObject
		@SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

		// Each branch returns at once, so the separate if blocks act as an else-if chain. For
		// example, a StorePojoRealmProxy instance resolves to its superclass StorePojo, so it
		// reaches the same proxy call a plain StorePojo would, and the (StorePojo) cast succeeds
		// for both.
		if (clazz.equals(StoreAddressPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(StoreAddressPojoRealmProxy.copyOrUpdate(realm, (StoreAddressPojo) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(OpeningPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(OpeningPatternRealmProxy.copyOrUpdate(realm, (OpeningPattern) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(StoreCoordinatesPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(StoreCoordinatesPojoRealmProxy.copyOrUpdate(realm, (StoreCoordinatesPojo) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(StorePojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(StorePojoRealmProxy.copyOrUpdate(realm, (StorePojo) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(StoreService.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(StoreServiceRealmProxy.copyOrUpdate(realm, (StoreService) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(OpeningExceptionalPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(OpeningExceptionalPatternRealmProxy.copyOrUpdate(realm, (OpeningExceptionalPattern) obj, update, cache));
            return realmObject;
		}
		if (clazz.equals(DayTimeRange.class)) {
            //noinspection UnnecessaryLocalVariable
            E realmObject = clazz.cast(DayTimeRangeRealmProxy.copyOrUpdate(realm, (DayTimeRange) obj, update, cache));
            return realmObject;
		}
		// Reached only when the resolved class matches none of the seven, for example a subclass
		// of a model that is not itself a proxy.
		throw createMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's insert. The caller's cache, a map from model objects
     * to Long values, is passed unchanged, so repeated calls that share one cache share its
     * entries.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
		// generated by RealmProxy or the original type extending directly from RealmObject
		@SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

		// Class resolution above works as in copyOrUpdate: a proxy instance maps to its model
		// superclass, a plain model object maps to itself, and anything else ends in the
		// exception.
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
            throw createMissingProxyClassException(clazz);
		}
    }

    /**
     * In this bulk insert, the first element decides which proxy handles the whole collection. For
     * example, with three StorePojo objects, the first is written by the single-object insert. The
     * iterator, now at the second element, is then handed to StorePojoRealmProxy's iterator
     * insert, which sees only the remaining two.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache, sized to the collection, serves the whole call and is shared by the
        // single-object insert and the iterator insert. It is local, so nothing carries over
        // between calls.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything, so nothing is written and no exception is raised.
        if (iterator.hasNext()) {
            //  We access the first object to find out the correct proxy to use, assuming that objects are all of the same type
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
                throw createMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, so the iterator insert runs only when at least
            // one element remains. The class taken from the first element also governs the rest,
            // and the remaining elements are not inspected here.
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
                    throw createMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but delegates to each proxy's insertOrUpdate instead of
     * insert. Class resolution, cache handling and the exception path are the same.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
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
            throw createMissingProxyClassException(clazz);
		}
    }

    /**
     * Mirrors the bulk insert: the first element fixes the proxy and is handled alone, then the
     * rest of the iterator goes on with the same per-call cache, here through insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // As in the bulk insert, this cache is sized to the collection and lives only for this
        // call.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first object to find out the correct proxy to use, assuming that objects are all of the same type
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
                throw createMissingProxyClassException(clazz);
            }
            // A single-element collection never reaches the iterator call, and an empty one never
            // reaches the block above.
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
                    throw createMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject through its proxy, passing the update
     * flag unchanged. A JSONException from the proxy propagates to the caller. Unlike
     * copyOrUpdate, the class comes from the argument, so checkClass can run on it first.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

		// Each branch casts the proxy's result back to E with clazz.cast. This matches because the
		// branch was chosen by clazz itself.
		if (clazz.equals(StoreAddressPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreAddressPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(OpeningPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(OpeningPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(StoreCoordinatesPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreCoordinatesPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(StorePojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StorePojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(StoreService.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(OpeningExceptionalPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(OpeningExceptionalPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else if (clazz.equals(DayTimeRange.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(DayTimeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
		} else {
            throw createMissingProxyClassException(clazz);
		}
    }

    /**
     * Reads one object of clazz from the stream reader through the proxy's createUsingJsonStream.
     * There is no update flag here, and an IOException raised while reading propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

		if (clazz.equals(StoreAddressPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreAddressPojoRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(OpeningPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(OpeningPatternRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(StoreCoordinatesPojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreCoordinatesPojoRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(StorePojo.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StorePojoRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(StoreService.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(StoreServiceRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(OpeningExceptionalPattern.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(OpeningExceptionalPatternRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else if (clazz.equals(DayTimeRange.class)) {
            //noinspection UnnecessaryLocalVariable
            E obj = clazz.cast(DayTimeRangeRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
		} else {
            throw createMissingProxyClassException(clazz);
		}
    }

    /**
     * Makes a detached copy of realmObject through its proxy, with the caller's cache passed
     * through. The class always comes from the superclass, with no proxy check, so realmObject is
     * expected to be a proxy instance. A plain model object would resolve to its own parent class,
     * match no branch and end in the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
		// generated by RealmProxy or the original type extending directly from RealmObject
		@SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

		// Each branch passes 0 as the starting depth, so the top-level object counts as depth 0
		// against the maxDepth limit.
		if (clazz.equals(StoreAddressPojo.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(StoreAddressPojoRealmProxy.createDetachedCopy((StoreAddressPojo)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(OpeningPattern.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(OpeningPatternRealmProxy.createDetachedCopy((OpeningPattern)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(StoreCoordinatesPojo.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(StoreCoordinatesPojoRealmProxy.createDetachedCopy((StoreCoordinatesPojo)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(StorePojo.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(StorePojoRealmProxy.createDetachedCopy((StorePojo)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(StoreService.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(StoreServiceRealmProxy.createDetachedCopy((StoreService)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(OpeningExceptionalPattern.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(OpeningExceptionalPatternRealmProxy.createDetachedCopy((OpeningExceptionalPattern)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		if (clazz.equals(DayTimeRange.class)) {
            //noinspection unchecked
            E proxyObject = clazz.cast(DayTimeRangeRealmProxy.createDetachedCopy((DayTimeRange)realmObject, 0, maxDepth, cache));
            return proxyObject;
		}
		// Reached whenever the superclass of realmObject is none of the seven model classes.
		throw createMissingProxyClassException(clazz);
    }

    /**
     * Always returns true, with no dependence on arguments or state.
     */
    @Override
    public boolean c() {
        return true;
    }
}
