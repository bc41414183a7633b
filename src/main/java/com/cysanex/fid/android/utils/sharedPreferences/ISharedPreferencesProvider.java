/*
 * Declares reactive access to stored preference values keyed by the SharedPreferencesField enum:
 * writes and clears return a Completable, while reads return a Single.
 */
package com.cysanex.fid.android.utils.sharedPreferences;

import com.cysanex.fid.android.common.model.IDataModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * SharedPreferences Provider interface
 */
public interface ISharedPreferencesProvider {

    /**
     * A String argument selects the non-generic String overload below, because Java treats it as
     * more specific than this generic one.
     */
    @NotNull
    <T> Completable putField(@NotNull SharedPreferencesField field, T value);

    @NotNull
    Completable putField(@NotNull SharedPreferencesField field, @NotNull String value);

    @NotNull
    Completable putBooleanField(@NotNull SharedPreferencesField field, boolean value);

    @NotNull
    Single<String> getField(@NotNull SharedPreferencesField field);

    @NotNull
    Single<Boolean> getBooleanField(@NotNull SharedPreferencesField field);

    @NotNull
    Completable clearFields(@NotNull SharedPreferencesField fieldValue);

    enum SharedPreferencesField implements IDataModel {
        KEY_IS_FIRST_LAUNCH,
        KEY_REMOTE_CONFIG
    }
}
