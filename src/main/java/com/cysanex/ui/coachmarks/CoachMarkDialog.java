/*
 * Shows a transparent dialog with a title, text and a tinted arrow, placed either under the
 * toolbar at the top end of the screen or above or below a target view. Setup runs in a fixed
 * order: initCoachmark inflates and fills the layout, initListener adds the tap handler,
 * initPosition sets the window position, and launchCoachmark shows it and updates a counter. The
 * counter is kept per id in shared preferences through loadState and saveState. Taps and touches
 * raise the counter, and it decides whether later launches stay visible. showFirstCoachmark holds
 * the whole sequence until the root view has been laid out, so that the target's on-screen
 * location is known.
 */
package com.cysanex.ui.coachmarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.ui.R;

public class CoachMarkDialog extends Dialog {

    /**
     * The coach mark id is appended to this prefix, so each id keeps its own counter; id "home"
     * gives the key "is_donehome".
     */
    private static final String STATE_KEY = "is_done";

    /**
     * Private preferences file shared by the counters of every coach mark.
     */
    private static final String PREF_NAME_COACHMARK = "C4CoachMarkV2";
    // Null when the coach mark is not linked to a view
    private View targetView;
    private View rootView;
    private int posX = 0;
    /**
     * Window y offset in pixels, computed by initPosition for a linked coach mark.
     */
    private int posY = 0;
    private int posCursor = 0;
    /**
     * Extra vertical shift in pixels, converted from dp in the linked constructor.
     */
    private int offsetY = 0;
    /**
     * Set only by the unlinked constructor; the bubble sits 10 px below this value.
     */
    private int toolbarHeight = 0;
    /**
     * In linked mode, true puts the bubble above the target with a down arrow; false puts it below
     * with an up arrow. initPosition does not read it in unlinked mode.
     */
    private boolean isOnTop = false;
    // -- Attributes
    private Activity activity;
    private Context context;
    private String contentText;
    private String titleText;
    private ImageView upArrow;
    private ImageView downArrow;
    private TextView title;
    private TextView content;
    private LinearLayout mainView;
    private LinearLayout contentView;
    private String coachMarkId;
    /**
     * Gravity for the first coach mark
     */
    private int gravity;


    /**
     * The view must be non-null, because its root view is read at once. offsetY is in dp: 10 dp at
     * density 2.0 becomes 20 px.
     */
    public CoachMarkDialog(Activity activity,
                           View view,
                           int offsetY,
                           int gravity,
                           boolean isOnTop,
                           String id,
                           String title,
                           String content) {


        super(activity);

        this.coachMarkId = id;
        this.titleText = title;
        this.contentText = content;
        this.targetView = view;
        this.isOnTop = isOnTop;

        // Kept so showFirstCoachmark can wait for the next layout pass of the hierarchy that holds
        // the target.
        this.rootView = view.getRootView();

        this.offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetY, activity.getResources().getDisplayMetrics());
        this.gravity = gravity;
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * Coach mark not linked to a view, shown at the top end of the screen
     *
     * @param toolBarHeight Height of the toolbar in pixels, the coach mark appears under it
     */
    public CoachMarkDialog(Activity activity, Float toolBarHeight, boolean isOnTop, String id, String titleRef, String contentRef) {

        super(activity);

        this.coachMarkId = id;

        titleText = titleRef;
        contentText = contentRef;

        // Unboxing happens here, so a null toolBarHeight throws NullPointerException; 56.4 rounds
        // to 56. rootView stays null, so showFirstCoachmark runs at once.
        toolbarHeight = Math.round(toolBarHeight);

        this.gravity = Gravity.END | Gravity.TOP;
        this.activity = activity;
        this.isOnTop = isOnTop;
        this.context = activity.getApplicationContext();
    }


    // --------------------- Constructor -------------------- //
    public CoachMarkDialog(Context context, String id) {
        // Sets only the context and the id, which are all that loadState, saveState and getInfos
        // read.
        super(context);
        this.context = context;
        this.coachMarkId = id;
    }

    public void createCoachmark() {
        showCoachmark();


    }

    /**
     * Must run before initListener and initPosition, since they use the views found here.
     * requestWindowFeature has to come before setContentView, or Android throws.
     */
    private void initCoachmark(String titleRef, String contentRef) {

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // With outside cancel off, a touch outside reaches onTouchEvent, which counts it and
        // dismisses.
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.coach_mark_v2);

        // A transparent window background leaves only the bubble and arrow of the layout visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        title = (TextView) findViewById(R.id.coach_mark_title);
        content = (TextView) findViewById(R.id.coach_mark_content);

        mainView = (LinearLayout) findViewById(R.id.mainView);
        contentView = (LinearLayout) findViewById(R.id.contentView);

        upArrow = (ImageView) findViewById(R.id.upArrow);
        downArrow = (ImageView) findViewById(R.id.downArrow);

        title.setText(titleRef);
        content.setText(contentRef);

        changeImageViewColor(upArrow, ContextCompat.getColor(context, R.color.BlueCarrefour));
        changeImageViewColor(downArrow, ContextCompat.getColor(context, R.color.BlueCarrefour));

    }

    /**
     * A tap on the bubble dismisses it and stores 6. The next launch then falls to the default
     * branch, which dismisses at once and saves 7, where the count stays. The dismiss also fires
     * any listener set by CoachMarkList.
     */
    private void initListener() {

        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoachMarkDialog.this.dismiss();
                CoachMarkDialog.this.saveState(6);
            }
        });
    }

    /**
     * Needs the arrow views from initCoachmark. In linked mode it reads the target's location,
     * which is only valid after layout.
     */
    private void initPosition() {
        WindowManager.LayoutParams dialogParam = getWindow().getAttributes();

        Display display;
        int widthXscreen;
        int heightYscreen;

        // Coach Mark not linked to a view
        if (targetView == null) {
            dialogParam.gravity = gravity;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            dialogParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Integer division runs first: a 1000 px screen gives 333 * 2 = 666 px.
            dialogParam.width = size.x / 3 * 2;
            dialogParam.y = toolbarHeight + 10;

            initUpArrow();

        } else { // Coach Mark linked to a view

            // Up or Down Arrow print
            dialogParam.gravity = gravity | Gravity.TOP;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            widthXscreen = size.x;
            heightYscreen = size.y;

            int[] rootLoc = new int[2];
            // Fills rootLoc with the target's top-left corner in window coordinates.
            targetView.getLocationInWindow(rootLoc);
            int startX = rootLoc[0];
            int startY = rootLoc[1];

            if (isOnTop) {
                // Example: startY 900, target height 100 and offsetY 0 give 900 - 100 - 300 = 500.
                posY = startY - targetView.getHeight() -300 + offsetY;


                initDownArrow();

                downArrow.setX(startX - widthXscreen / 3);

                // For centered gravity the arrow goes at a third of the width minus 20 dp: 1080 px
                // at density 3 gives 360 - 60 = 300. Otherwise it goes at a third plus half the
                // target width.
                if (gravity == (Gravity.CENTER_HORIZONTAL | Gravity.TOP)) {
                    int toDpi =
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                                    activity.getResources().getDisplayMetrics());
                    downArrow.setX(widthXscreen / 3 - toDpi);
                } else {
                    downArrow.setX(widthXscreen / 3 + targetView.getWidth() / 2);
                }

            } else {
                // Example: target height 90, startY 400 and an arrow height of 30 give 30 + 400 +
                // 30 = 460.
                posY = targetView.getHeight() / 3 + startY + upArrow.getHeight();
                initUpArrow();

                upArrow.setX(startX - widthXscreen / 3);
            }


            posX = (int) targetView.getX();

            dialogParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Same two-thirds width as in unlinked mode.
            dialogParam.width = widthXscreen / 3 * 2;
            dialogParam.y = posY;

        }
    }


    /**
     * Get the coachmark state from shared pref
     *
     * @return Return the state of coach mark
     */
    public int loadState() {

        // An id that has never been saved reads as 0.
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME_COACHMARK, Context.MODE_PRIVATE);
        return settings.getInt(STATE_KEY + coachMarkId, 0);

    }

    /**
     * Save state in shared preferences
     *
     * @param state int to store
     */
    public void saveState(int state) {
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME_COACHMARK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(STATE_KEY + coachMarkId, state);
        // commit writes synchronously, so a loadState right after it sees the new value.
        editor.commit();
    }

    /**
     * show runs before the switch. States 0, 2 and 4 leave the dialog visible. Any other state
     * dismisses it at once and adds one while below 7. Trace: first launch 0 is shown, a touch
     * makes it 1, the next launch dismisses and saves 2, and the launch after that shows it again.
     */
    private void launchCoachmark() {

        int state = loadState();
        show();

        switch (state) {
            case 0:
                show();
                break;
            case 2:
                show();
                break;
            case 4:
                show();
                break;
            default:
                show();
                dismiss();
                if (state < 7) {
                    saveState(loadState() + 1);
                }
                break;
        }
    }

    /**
     * Initializes and shows the coach mark right away
     */
    public void showCoachmark() {
        // The order matters: views first, then listener, position, and finally the show and
        // counter update.
        initCoachmark(titleText, contentText);
        initListener();
        initPosition();
        launchCoachmark();
    }

    /**
     * Shows the coach mark once the root view has been laid out, or right away if there is no root view
     */
    public void showFirstCoachmark() {

        // rootView is null only for the unlinked constructor, which needs no target location.
        if (rootView == null) {
            initCoachmark(titleText, contentText);
            initListener();
            initPosition();
            launchCoachmark();
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so the sequence runs once rather than on
                    // every later layout.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    initCoachmark(titleText, contentText);
                    initListener();
                    initPosition();
                    launchCoachmark();
                }
            });
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Each touch the dialog receives raises the stored counter by one before dismissing; false
        // reports the event as unhandled.
        saveState(loadState() + 1);
        dismiss();
        return false;
    }

    public String getInfos() {
        return coachMarkId;
    }

    /**
     * The new layout params are LinearLayout params, which are MarginLayoutParams, so the
     * following setMargins call takes effect. The -20 top margin on the content pulls the bubble
     * up over the 20 dp arrow, which is aligned right with a 40 px gap.
     */
    private void initUpArrow() {

        upArrow.setVisibility(View.VISIBLE);
        if (targetView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.RIGHT;
            lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics()));
            lp.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics()));
            upArrow.setLayoutParams(lp);

            setMargins(upArrow, 0, 0, 40, 0);
            setMargins(contentView, 0, -20, 0, 0);

        } else {
            // In linked mode the content shifts 20 px right and 20 px up to overlap the arrow.
            setMargins(contentView, 20, -20, 0, 0);

        }


    }

    private void initDownArrow() {

        downArrow.setVisibility(View.VISIBLE);
        // The negative bottom margin lets the bubble overlap the down arrow below it.
        setMargins(contentView, 0, 0, 0, -20);

    }

    /**
     * Sets the left, top, right, and/or bottom margins.
     * Does nothing if the `View` does not have a `MarginLayoutParams`.
     *
     * @param v     The view for which to set margins
     * @param left  The left margin size in pixels.
     * @param top   The top margin size in pixels.
     * @param right The right margin size in pixels.
     * @param bot   The bottom margin size in pixels.
     */
    public static void setMargins(View v, int left, int top, int right, int bot) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bot);
            // The layout must be requested again for the changed margins to apply.
            v.requestLayout();
        }
    }

    public static void changeImageViewColor(ImageView v, int color) {
        // Multiplies each RGB channel of the image by the matching channel of color, so a white
        // arrow takes that color.
        ColorFilter filter = new LightingColorFilter
                (color,   /* multiply */
                        1   /* add */);
        v.setColorFilter(filter);
    }
}
