/*
 * Supplies a value of type T on demand, with no input.
 */
package app.datastore;

public interface Supplier<T> {
   T get();
}
