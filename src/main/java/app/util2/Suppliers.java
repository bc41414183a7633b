package app.util2;

import com.bumptech.glide.util.Preconditions;

public final class Suppliers {
    /**
     * Returns a new supplier which caches the instance retrieved during the first call to {@code get()} and
     * returns that value on subsequent calls to {@code get()}.
     *
     * <p>The returned supplier is thread-safe. The value returned by the delegate must not be null.
     */
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        // A null in value means not yet computed, so the delegate is called only while value is
        // null.
        return new Supplier<T>() {
            // The field must be volatile so that double check lock works.
            public volatile T value;

            @Override
            public T get() {
                // The first check skips the lock once the value is set. The second check, inside
                // the lock, stops two racing threads from both calling the delegate.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Preconditions.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    /** Supplies instances of {@code T}. */
    public interface Supplier<T> {
        /**
         * Retrieves an instance of the appropriate type. The returned object may or may not be a new instance,
         * depending on the implementation.
         *
         * @return an instance of the appropriate type
         */
        T get();
    }
}
