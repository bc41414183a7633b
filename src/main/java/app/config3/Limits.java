/*
 * Holds DEFAULT_LIMIT, a shared constant of 5, and keeps no instance state.
 */
package app.config3;

public final class Limits {

    public Limits()
    {

    }

    public static final int DEFAULT_LIMIT = 5;
}
