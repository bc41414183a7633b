/*
 * Binds a carousel layout rooted in a ConstraintLayout: two arrow images, a ViewPager, three
 * indicator images, a caption and two LinearLayouts. bind resolves the nine children by id in a
 * fixed order and throws a NullPointerException naming the first absent id. The root is cast only
 * after every lookup succeeds. Both inflate overloads inflate without attaching, attach on
 * request, and call bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ImageCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView previousArrow;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView indicatorOne;

  @NonNull
  public final ImageView indicatorTwo;

  @NonNull
  public final ImageView indicatorThree;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout indicatorsStart;

  @NonNull
  public final LinearLayout indicatorsEnd;

  public ImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previousArrow, @NonNull ImageView nextArrow, @NonNull ViewPager pager,
      @NonNull ImageView indicatorOne, @NonNull ImageView indicatorTwo,
      @NonNull ImageView indicatorThree, @NonNull TextView caption,
      @NonNull LinearLayout indicatorsStart, @NonNull LinearLayout indicatorsEnd) {
    this.rootView = rootView;
    this.previousArrow = previousArrow;
    this.nextArrow = nextArrow;
    this.pager = pager;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
    this.indicatorThree = indicatorThree;
    this.caption = caption;
    this.indicatorsStart = indicatorsStart;
    this.indicatorsEnd = indicatorsEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCarouselBinding bind(@NonNull View rootView) {
    // id carries the current lookup id out of the labeled block. For example, if indicator_2 is
    // absent, previous_arrow, next_arrow, pager and indicator_1 have been found, id equals
    // R.id.indicator_2, and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.previous_arrow;
      ImageView previousArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousArrow == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById is generic, so the ViewPager type is enforced by the implicit cast on
      // assignment. A view of another class with this id throws ClassCastException rather than the
      // missing-id error.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Each of indicator_1 to indicator_3 is required. The binding has no optional fields, so a
      // layout without any one of them cannot be bound.
      id = R.id.indicator_1;
      ImageView indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      ImageView indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      ImageView indicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.indicators_start;
      LinearLayout indicatorsStart = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsStart == null) {
        break missingId;
      }

      id = R.id.indicators_end;
      LinearLayout indicatorsEnd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsEnd == null) {
        break missingId;
      }

      return new ImageCarouselBinding((ConstraintLayout) rootView, previousArrow, nextArrow, pager,
          indicatorOne, indicatorTwo, indicatorThree, caption, indicatorsStart, indicatorsEnd);
    }
    // Reached only by a break. getResourceName yields the package:id/name form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a given parent only supplies layout params. The
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
