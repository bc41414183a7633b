/*
 * Holds a store's petrol data read by Gson: an id, a save timestamp and an optional gas station
 * from the "gas_station" key. @Keep stops the shrinker from renaming fields that Gson reads by
 * reflection, and Serializable lets instances be written with Java serialization.
 */
package com.cysanex.fid.android.cms.data.entities;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Keep
public class StorePetrolInfoPojo implements Serializable {
   /**
    * dateOfSave and id have no serialized name, so Gson matches them by field name. They stay 0
    * when the JSON omits them, and gasStation stays null.
    */
   private long dateOfSave;
   @SerializedName("gas_station")
   @Nullable
   private GasStation gasStation;
   private long id;

   public final long getDateOfSave() {
      return this.dateOfSave;
   }

   @Nullable
   public final GasStation getGasStation() {
      return this.gasStation;
   }

   public final long getId() {
      return this.id;
   }

   public final void setDateOfSave(long dateOfSave) {
      this.dateOfSave = dateOfSave;
   }

   public final void setGasStation(@Nullable GasStation gasStation) {
      this.gasStation = gasStation;
   }

   public final void setId(long id) {
      this.id = id;
   }
}
