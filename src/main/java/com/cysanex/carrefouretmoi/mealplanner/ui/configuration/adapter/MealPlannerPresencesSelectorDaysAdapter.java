/*
 * Backs the presence selector list, with one row per day label and a lunch and a dinner checkbox
 * in each row. The constructor wraps each label and starts both meal lists at true for every day,
 * so every meal begins ticked. onBindViewHolder shows a row's stored states and installs listeners
 * that write each tick back into listMidi or listSoir at that row's index, then notify the
 * delegate. The lists are returned by reference, so the owner reads the current states directly
 * instead of receiving them through the callback.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.ArrayList;

public class MealPlannerPresencesSelectorDaysAdapter extends RecyclerView.Adapter<MealPlannerPresencesSelectorDaysAdapter.DaysViewHolder> {
   /**
    * Applied to each newly inflated cell, giving the day label its typeface.
    */
   private static final Pair[] fontArray = {
      new Pair<>(R.id.mealplanner_layout_recycleview_presences_selector_day, TypefaceManager.Typefaces.ROBOTO_REGULAR),};

   /**
    * Parallel to listMidi and listSoir: index i in all three refers to the same day.
    */
   private ArrayList<MealPlannerPresencesSelectorDaysAdapterObject> listDays = new ArrayList<MealPlannerPresencesSelectorDaysAdapterObject>();
   private ArrayList<Boolean> listMidi = new ArrayList<>();
   private ArrayList<Boolean> listSoir = new ArrayList<>();
   /**
    * Optional; while it is null, ticks still update the lists but nobody is told.
    */
   private IMealPlannerPresenceSelectorDaysDelegate delegate;


   /**
    * For example, three labels give three row objects and lists [true, true, true] for both meals;
    * an empty input gives no rows.
    */
   public MealPlannerPresencesSelectorDaysAdapter(ArrayList<String> listDaysSelect) {
      for (int i = 0; i < listDaysSelect.size(); i++) {
         listDays.add(new MealPlannerPresencesSelectorDaysAdapterObject(listDaysSelect.get(i)));

         listMidi.add(true);
         listSoir.add(true);
      }
   }

   @Override
   public DaysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mealplanner_layout_presences_selector_cell, parent, false);

      C4TypefaceUtil.applyFonts(v , fontArray);
      return new DaysViewHolder(v);
   }

   @Override
   public void onBindViewHolder(final DaysViewHolder daysViewHolder, final int i) {
      daysViewHolder.getDayChosen().setText(listDays.get(i).getDay());
      // Detach the listeners of a recycled holder so setChecked does not update another position
      daysViewHolder.getMidiBox().setOnCheckedChangeListener(null);
      daysViewHolder.getSoirBox().setOnCheckedChangeListener(null);
      // The boxes are set from the stored values while no listener is attached, so restoring a
      // row's state writes nothing back and does not call the delegate.
      daysViewHolder.getMidiBox().setChecked(listMidi.get(i));
      daysViewHolder.getSoirBox().setChecked(listSoir.get(i));

      // Stores the box's new state at the index given to this bind, then reports that state to the
      // delegate.
      daysViewHolder.getMidiBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            listMidi.set(i, daysViewHolder.getMidiBox().isChecked());
            if (delegate != null) {
               delegate.onItemTaped(daysViewHolder.getMidiBox().isChecked());
            }
         }
      });

      daysViewHolder.getSoirBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            listSoir.set(i, daysViewHolder.getSoirBox().isChecked());
            if (delegate != null) {
               delegate.onItemTaped(daysViewHolder.getSoirBox().isChecked());
            }
         }
      });
   }

   @Override
   public int getItemCount() {
      // The row count follows listDays; listMidi and listSoir are built with the same length.
      return listDays.size();
   }


   public ArrayList<MealPlannerPresencesSelectorDaysAdapterObject> getListDays() {
      return listDays;
   }

   /**
    * Returns the live list, not a copy, so later ticks show up in what the caller holds.
    */
   public ArrayList<Boolean> getListSoir() {
      return listSoir;
   }

   public ArrayList<Boolean> getListMidi() {
      return listMidi;
   }

   public void setDelegate(IMealPlannerPresenceSelectorDaysDelegate delegate) {
      this.delegate = delegate;
   }

   /**
    * Called after every lunch or dinner change, with the new checked state of the box that
    * changed.
    */
   public interface IMealPlannerPresenceSelectorDaysDelegate{
      void onItemTaped(boolean indicChecked);
   }

   /**
    * Holds the day label and the two checkboxes, each looked up once when its cell is inflated.
    */
   public static class DaysViewHolder extends RecyclerView.ViewHolder {

      private TextView dayChosen;
      private CheckBox midiBox;
      private CheckBox soirBox;

      public DaysViewHolder(View itemView) {
         super(itemView);

         dayChosen = (TextView)itemView.findViewById(R.id.mealplanner_layout_recycleview_presences_selector_day);
         midiBox = (CheckBox)itemView.findViewById(R.id.mealplanner_layout_recycleview_presences_selector_check_midi);
         soirBox = (CheckBox)itemView.findViewById(R.id.mealplanner_layout_recycleview_presences_selector_check_soir);
      }

      public TextView getDayChosen() {
         return dayChosen;
      }

      public void setDayChosen(TextView dayChosen) {
         this.dayChosen = dayChosen;
      }

      public CheckBox getMidiBox() {
         return midiBox;
      }

      public void setMidiBox(CheckBox midiBox) {
         this.midiBox = midiBox;
      }

      public CheckBox getSoirBox() {
         return soirBox;
      }

      public void setSoirBox(CheckBox soirBox) {
         this.soirBox = soirBox;
      }
   }
}
