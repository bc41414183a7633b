/*
 * Converts one value of type T into a value of type R.
 */
package app.datastore;

public interface Mapper<T, R> {
   R map(T value);
}
