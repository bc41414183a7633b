/*
 * Holds the string names of timing metrics: start and end marks for init, the experiences request
 * and selection, plus single points for page init and placement interactive. The private
 * constructor and the INSTANCE field make it a constant holder that nothing else can instantiate.
 */
package com.raltetia.network.model.timings;

import org.jetbrains.annotations.NotNull;

public final class Metrics {
    @NotNull
    public static final String EXPERIENCES_REQUEST_END = "experiencesRequestEnd";

    @NotNull
    public static final String EXPERIENCES_REQUEST_START = "experiencesRequestStart";

    @NotNull
    public static final String INIT_END = "initEnd";

    @NotNull
    public static final String INIT_START = "initStart";

    @NotNull
    public static final String PAGE_INIT = "pageInit";

    @NotNull
    public static final String PLACEMENT_INTERACTIVE = "placementInteractive";

    @NotNull
    public static final String SELECTION_END = "selectionEnd";

    @NotNull
    public static final String SELECTION_START = "selectionStart";

    @NotNull
    public static final Metrics INSTANCE = new Metrics();

    private Metrics() {
    }
}
