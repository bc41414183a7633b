/*
 * Key made of two required classes and an optional third, compared and hashed over all three. set
 * overwrites every field, so one instance can be refilled; a key changed while held in a hash map
 * no longer matches its bucket.
 */
package app.util2;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    @Nullable
    public Class<?> third;

    /**
     * Leaves first and second null; equals and hashCode dereference them, so set must be called
     * before use.
     */
    public MultiClassKey() { }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    /**
     * Clears third to null so a value from an earlier set does not linger.
     */
    public void set(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second, null);
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        return MainThreadPoster.areEqual(third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // third is left out of the text, so two keys differing only in third print alike.
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }
}
