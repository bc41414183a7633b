/*
 * Hooks SDK startup into process launch. Android creates each declared content provider and calls
 * its onCreate before Application.onCreate, so the SDK initializer and the A4S instance are set up
 * before app code runs. The provider serves no data: query, getType and insert return null, and
 * delete and update return 0.
 */
package com.ad4screen.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccInitProvider extends ContentProvider
{
    /**
     * Initializes the SDK.
     * @return Always true.
     */
    @Override
    public boolean onCreate()
    {
        SdkInitializer.getInstance().init(getContext());

        A4S.get(getContext());

        // Returning true tells Android the provider loaded. It does not reflect whether the SDK
        // calls above succeeded.
        return true;
    }

    //region Not implemented methods
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder)
    {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri)
    {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues)
    {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs)
    {
        return 0;
    }
    //endregion
}
