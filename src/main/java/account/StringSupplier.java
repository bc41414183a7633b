/*
 * A single-method contract whose no-argument invoke returns a non-null String.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface StringSupplier {

    @NotNull
    String invoke();
}
