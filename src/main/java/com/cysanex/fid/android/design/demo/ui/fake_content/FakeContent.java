/*
 * Holds one fixed placeholder paragraph. It is exposed both as a public constant and through a
 * static getter.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content;

import org.jetbrains.annotations.NotNull;

public final class FakeContent {

    /**
     * Placeholder text.
     */
    @NotNull
    public static final String loremIpsum = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
            "Praesent at lacus sem. Nam sit amet tellus quis elit eleifend congue. Integer arcu lacus, " +
            "luctus nec nunc sed, ultricies consectetur felis.";

    /**
     * Returns the constant itself, so both access paths give the identical string instance.
     */
    @NotNull
    public static final String getLoremIpsum() {
        return loremIpsum;
    }
}
