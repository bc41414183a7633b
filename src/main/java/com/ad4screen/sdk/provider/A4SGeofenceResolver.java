/*
 * Keeps geofences in a private SQLite database, one row per client id. updateGeofences upserts a
 * batch inside one transaction. getGeofences and getGeofenceByClientId both go through query,
 * which rebuilds Geofence objects from rows by column position. The helper creates the database
 * and its table on first open.
 */
package com.ad4screen.sdk.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ad4screen.sdk.plugins.model.Geofence;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The SDK's geofences, kept in its SQLite database by client id. */
public class A4SGeofenceResolver {
    private static final String TABLE = "geofences";
    private final SQLiteOpenHelper helper;

    public A4SGeofenceResolver(Context context) {
        // Version 1 with an empty onUpgrade, so raising the version would leave the existing table
        // unchanged.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "com.ad4screen.sdk.geofences.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // This column order must match the indexes query reads, 0 for client_id through 9
                // for last_transition, because query selects all columns and reads them by
                // position.
                db.execSQL("CREATE TABLE " + TABLE + " (client_id TEXT PRIMARY KEY, latitude REAL, longitude REAL, radius REAL,"
                        + " detected_count INTEGER, device_latitude REAL, device_longitude REAL, distance REAL,"
                        + " detected_time INTEGER, last_transition TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public Geofence getGeofenceByClientId(String clientId) {
        List<Geofence> geofences = query("client_id = ?", new String[]{clientId});
        // client_id is the primary key, so there is at most one match; returns null when there is
        // none.
        return geofences.isEmpty() ? null : geofences.get(0);
    }

    public List<Geofence> getGeofences() {
        // A null selection returns every row, in no guaranteed order.
        return query(null, null);
    }

    /** Writes each geofence, whether it is new or already kept. */
    public void updateGeofences(List<Geofence> geofences) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction for the whole batch. If any row throws, endTransaction runs without
        // setTransactionSuccessful and rolls back every row.
        db.beginTransaction();
        try {
            for (Geofence geofence : geofences) {
                ContentValues values = new ContentValues();
                values.put("client_id", geofence.getClientId());
                values.put("latitude", geofence.getLatitude());
                values.put("longitude", geofence.getLongitude());
                values.put("radius", geofence.getRadius());
                values.put("detected_count", geofence.getDetectedCount());
                values.put("device_latitude", geofence.getDeviceLatitude());
                values.put("device_longitude", geofence.getDeviceLongitude());
                values.put("distance", geofence.getDistance());
                // The date is kept as epoch milliseconds, and a null date becomes a NULL column.
                values.put("detected_time", geofence.getDetectedTime() == null ? null : geofence.getDetectedTime().getTime());
                values.put("last_transition", geofence.getLastTransition());
                // CONFLICT_REPLACE deletes any row with the same client id and inserts this one,
                // so an existing geofence is overwritten whole.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private List<Geofence> query(String selection, String[] arguments) {
        List<Geofence> geofences = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, selection, arguments, null, null, null)) {
            while (cursor.moveToNext()) {
                Geofence geofence = new Geofence(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getDouble(3));
                geofence.setDetectedCount(cursor.getInt(4));
                geofence.setDeviceLatitude(cursor.getDouble(5));
                geofence.setDeviceLongitude(cursor.getDouble(6));
                geofence.setDistance(cursor.getDouble(7));
                // The isNull check is needed because getLong on NULL gives 0, which would become
                // the epoch date instead of null.
                geofence.setDetectedTime(cursor.isNull(8) ? null : new Date(cursor.getLong(8)));
                geofence.setLastTransition(cursor.getString(9));
                geofences.add(geofence);
            }
        }
        return geofences;
    }
}
