/*
 * A single-method contract reporting availability as a plain, non-suspending boolean.
 */
package account;

public interface StatusChecker {

    boolean isAvailable();
}
