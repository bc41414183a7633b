package app.util2;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class for memory constrained caches that attempts to keep as many items in memory as possible by maintaining a
 * target size and evicting the least recently used items once the target size has been exceeded.
 *
 * @param <T> The type of the unique identifier for the item being cached.
 * @param <Y> The type of the item being cached.
 */
public class LruCache<T, Y> {
    /**
     * The sum of the sizes stored in the entries currently held, in getSize units.
     */
    public long currentSize;
    /**
     * The true flag selects access order, so get and put move a key to the end and iteration
     * starts at the least recently used entry.
     */
    public final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    /**
     * Kept so setSizeMultiplier always scales from the constructor size. For example, 100 times
     * 0.5 gives 50, and a later multiplier of 2 gives 200, not 100.
     */
    public final long initialMaxSize;
    public long maxSize;

    /**
     * @param size the maximum size the cache can grow to. The size is specified in terms of the units
     *             returned by {@link #getSize(Object)}. Once this size is exceeded the cache will begin to evict values until
     *             its total size is under the given size.
     */
    public LruCache(long size) {
        this.initialMaxSize = size;
        maxSize = size;
    }

    /**
     * Clears all items in the cache.
     */
    public void clearMemory() {
        trimToSize(0);
    }

    /**
     * Sets a size multiplier that will be applied to the size provided in the constructor to calculate the new maximum
     * size. If the size multiplier is less than 1, LruCache will evict entries until the new maximum size is
     * reached (if necessary).
     *
     * @param multiplier A multiplier between 0 and infinity (to reduce the maximum size of the cache, use a
     *                   value between 0 and 1. For the default maximum size, use 1.
     */
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // For example, initial 100 with multiplier 0.333 rounds 33.3 to 33. A multiplier of 0
        // gives maxSize 0, which evicts every entry.
        maxSize = Math.round(initialMaxSize * multiplier);
        trimToMaxSize();
    }

    /**
     * Returns true if there is a value for the given key in the cache.
     *
     * @param key The key to check.
     */
    public synchronized boolean contains(@NonNull T key) {
        // containsKey does not count as an access, so it leaves the eviction order unchanged.
        return cache.containsKey(key);
    }

    /**
     * Returns the maximum size the cache will try to maintain.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Returns the current size of the cache.
     */
    public synchronized long getCurrentSize() {
        return currentSize;
    }

    /**
     * This method is not synchronized itself; trimToSize takes the lock.
     */
    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }

    /**
     * Returns the item in the cache for the given key, or null if no such item exists.
     *
     * @param key The key to check.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        // In an access-ordered map, get reorders entries, so even this read changes the map and
        // must hold the lock.
        Entry<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Returns the number of items in the cache.
     */
    public synchronized int size() {
        return cache.size();
    }

    /**
     * Returns the size of a given item, defaulting to one. The size is specified in application specific unit.
     *
     * <p> A return value must be consistent for a given value. </p>
     *
     * @param item The item to get the size of.
     */
    public int getSize(@Nullable Y item) {
        // With the default of 1 per item, maxSize is a count of entries. The size is stored in the
        // Entry at insertion, so a later change in this result is never seen.
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param item The unique identifier for the item that was evicted.
     * @param object  The item that was evicted.
     */
    public void onItemEvicted(@NonNull T item, @Nullable Y object) {
        // optional override
    }

    /**
     * Adds item to the cache, returning any existing item that was already cached for the given key or null if there
     * was no previous item cached for the given key.
     *
     * @param key The key to cache the item with.
     * @param item The item to cache.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = getSize(item);
        // An item at least as large as maxSize is never stored. It goes straight to onItemEvicted,
        // and any existing entry for the key stays. For example, with maxSize 1 and the default
        // size 1, nothing is ever cached.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        // A null item is still measured for the check above, but it adds nothing to currentSize,
        // and its key maps to null.
        if (item != null) {
            currentSize += itemSize;
        }
        Entry<Y> entry = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (entry != null) {
            // The replaced entry's stored size is subtracted so that each key is counted once.
            currentSize -= entry.size;
            // Re-putting an equal value does not fire onItemEvicted. The old value is never null
            // because an Entry is only built for a non-null item.
            if (!entry.value.equals(item)) {
                onItemEvicted(key, entry.value);
            }
        }
        // The key just put is now the most recent, so it is the last one trimming would evict.
        trimToMaxSize();

        return entry != null ? entry.value : null;
    }

    /**
     * Removes the item at the given key and returns it.
     *
     * @param key The key from which to remove the item.
     * @return Returns the item for the given key or null if no item exists with that key.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        // Removal does not call onItemEvicted, unlike eviction by trimming.
        final Entry<Y> entry = cache.remove(key);
        if (entry == null) {
            return null;
        }
        currentSize -= entry.size;
        return entry.value;
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested size.
     *
     * @param maxSize The size the cache should not exceed.
     */
    public synchronized void trimToSize(long maxSize) {
        Map.Entry<T, Entry<Y>> last;
        // Each pass takes a fresh iterator and removes the first, least recently used entry.
        // onItemEvicted runs after removal while the cache lock is still held.
        while (currentSize > maxSize) {
            Iterator<Map.Entry<T, Entry<Y>>> cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();
            final Entry<Y> toRemove = last.getValue();
            currentSize -= toRemove == null ? 0 : toRemove.size;
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove == null ? null : toRemove.value);
        }
    }

    /**
     * Holds the size computed when the item was inserted, so the amount subtracted later matches
     * the amount added.
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
