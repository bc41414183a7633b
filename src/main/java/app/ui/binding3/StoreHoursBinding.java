/*
 * Binds a LinearLayout whose seven required children are all StoreHourDayCell views, exposed as
 * dayCell1 to dayCell7. bind looks them up in field order and builds the instance only when all
 * seven exist. Otherwise it throws a NullPointerException naming the first missing cell's
 * resource. Because every cell has the same type, the only thing that ties a field to a particular
 * cell is the id used for it in bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.storelocator.ui.customview.StoreHourDayCell;

public final class StoreHoursBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StoreHourDayCell dayCell1;

  @NonNull
  public final StoreHourDayCell dayCell2;

  @NonNull
  public final StoreHourDayCell dayCell3;

  @NonNull
  public final StoreHourDayCell dayCell4;

  @NonNull
  public final StoreHourDayCell dayCell5;

  @NonNull
  public final StoreHourDayCell dayCell6;

  @NonNull
  public final StoreHourDayCell dayCell7;

  /**
   * Fields are stored in argument order, so any direct caller must pass the cells in the same
   * order that bind does.
   */
  public StoreHoursBinding(@NonNull LinearLayout rootView, @NonNull StoreHourDayCell dayCell1,
      @NonNull StoreHourDayCell dayCell2, @NonNull StoreHourDayCell dayCell3,
      @NonNull StoreHourDayCell dayCell4, @NonNull StoreHourDayCell dayCell5,
      @NonNull StoreHourDayCell dayCell6, @NonNull StoreHourDayCell dayCell7) {
    this.rootView = rootView;
    this.dayCell1 = dayCell1;
    this.dayCell2 = dayCell2;
    this.dayCell3 = dayCell3;
    this.dayCell4 = dayCell4;
    this.dayCell5 = dayCell5;
    this.dayCell6 = dayCell6;
    this.dayCell7 = dayCell7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params. addView does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558971, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the missing cell. If dayCell1 is
    // present but dayCell2 is not, the message names dayCell2's resource, and dayCell3 to dayCell7
    // are never looked up.
    missingId: {
      id = 2131362912;
      StoreHourDayCell dayCell1 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell1 == null) {
        break missingId;
      }

      id = 2131363327;
      StoreHourDayCell dayCell2 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell2 == null) {
        break missingId;
      }

      id = 2131363834;
      StoreHourDayCell dayCell3 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell3 == null) {
        break missingId;
      }

      id = 2131364196;
      StoreHourDayCell dayCell4 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell4 == null) {
        break missingId;
      }

      id = 2131364439;
      StoreHourDayCell dayCell5 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell5 == null) {
        break missingId;
      }

      id = 2131364497;
      StoreHourDayCell dayCell6 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell6 == null) {
        break missingId;
      }

      id = 2131364826;
      StoreHourDayCell dayCell7 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell7 == null) {
        break missingId;
      }

      return new StoreHoursBinding((LinearLayout) rootView, dayCell1, dayCell2, dayCell3, dayCell4,
          dayCell5, dayCell6, dayCell7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
