/*
 * Declares an asynchronous cache holding three kinds of value: an experience response, a plugin
 * view state and an overall experiences view state. Every getter and setter takes the same three
 * key parts: endpoint, headers and attributes. The methods follow the compiled Kotlin suspend
 * convention. The last parameter is the Continuation that receives the result, and the Object
 * return is either that result or the coroutine suspension marker. Setters report through a
 * Boolean continuation instead of returning the stored value.
 */
package com.raltetia.network;

import org.jetbrains.annotations.Nullable;

import com.raltetia.core.models.ExperiencesViewState;
import com.raltetia.core.models.PluginViewState;
import com.raltetia.network.model.NetworkExperienceResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface RoktCacheDataSource {
    @Nullable
    Object getCachedExperience(@NotNull String endpoint,
                                     @NotNull Map<String, String> headers,
                                     @NotNull Map<String, String> attributes,
                                     @NotNull Continuation<? super NetworkExperienceResponse> continuation);

    @Nullable
    Object setCachedExperience(@NotNull String endpoint,
                                     @NotNull Map<String, String> headers,
                                     @NotNull Map<String, String> attributes,
                                     @NotNull NetworkExperienceResponse response,
                                     @NotNull Continuation<? super Boolean> continuation);

    /**
     * The lookup adds viewName to the endpoint, header and attribute key parts. The matching
     * setter takes no view name, only the PluginViewState object itself.
     */
    @Nullable
    Object getPluginViewState(@NotNull String endpoint,
                                    @NotNull Map<String, String> headers,
                                    @NotNull Map<String, String> attributes,
                                    @NotNull String viewName,
                                    @NotNull Continuation<? super PluginViewState> continuation);

    @Nullable
    Object setPluginViewState(@NotNull String endpoint,
                                    @NotNull Map<String, String> headers,
                                    @NotNull Map<String, String> attributes,
                                    @NotNull PluginViewState viewState,
                                    @NotNull Continuation<? super Boolean> continuation);

    /**
     * This view state is read and written with only the three shared key parts and no view name,
     * unlike the plugin state above.
     */
    @Nullable
    Object getExperiencesViewState(@NotNull String endpoint,
                                         @NotNull Map<String, String> headers,
                                         @NotNull Map<String, String> attributes,
                                         @NotNull Continuation<? super ExperiencesViewState> continuation);

    @Nullable
    Object setExperiencesViewState(@NotNull String endpoint,
                                         @NotNull Map<String, String> headers,
                                         @NotNull Map<String, String> attributes,
                                         @NotNull ExperiencesViewState viewState,
                                         @NotNull Continuation<? super Boolean> continuation);

    /**
     * Takes no key parts at all and completes with Unit, so the caller gets no result, only
     * completion.
     */
    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);
}
