/*
 * Shows one store service in a popup dialog: the store-type logo, the service name, an HTML
 * description, contact details and a seven-day opening table. newInstance packs the typology id
 * and the Serializable service into the arguments. onActivityCreated then builds a
 * StoreLocatorServicePresenter around this fragment, and each onResume reads the arguments back
 * and hands them to its openService, which calls back into the View methods below. Every callback
 * first checks isAdded, so calls that arrive while the fragment is detached change nothing. The
 * close button goes through the presenter and back to close, which dismisses the dialog.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail.service;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager.Typefaces;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.util.C4StringUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology.Type;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.DayByDayOpeningInfo;

/**
 * DialogFragment to show information about a store service
 */
public class StoreLocatorServiceFragment extends DialogFragment implements StoreLocatorServiceContract.View {

    /**
     * Used to store a store typology bundle argument
     */
    public static final String TYPOLOGY_KEY = "key.typology";

    /**
     * Used to store a service bundle argument
     */
    public static final String SERVICE_KEY = "key.service";

    /**
     * Pairs each text view id with the typeface it should get. onCreateView passes the whole array
     * to C4TypefaceUtil.applyFonts with the inflated root, so a new styled text view needs an
     * entry here.
     */
    private static final Pair[] fontArray = {
            new Pair<>(R.id.storelocator_service_name, Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.storelocator_service_description, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_contact_name, Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.storelocator_service_contact_role, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_contact_phone_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_contact_phone, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_contact_email_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_contact_email, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_monday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_monday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_tuesday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_tuesday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_wednesday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_wednesday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_thursday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_thursday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_friday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_friday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_saturday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_saturday_opening, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_sunday_title, Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.storelocator_service_sunday_opening, Typefaces.ROBOTO_REGULAR),
    };

    /**
     * Created in onActivityCreated, so it is null before then; onResume and the close button both
     * go through it.
     */
    private StoreLocatorServiceContract.UserActionsListener mActionsListener;
    private ImageView mTypologyImage;
    private TextView mName;
    private ImageButton mCloseButton;
    private TextView mDescription;
    private ViewGroup mContactLayout;
    private TextView mContactName;
    private TextView mContactRole;
    private TextView mContactPhone;
    private TextView mContactEmail;
    private ViewGroup mOpeningLayout;
    private TextView mMondayOpening;
    private TextView mTuesdayOpening;
    private TextView mWednesdayOpening;
    private TextView mThursdayOpening;
    private TextView mFridayOpening;
    private TextView mSaturdayOpening;
    private TextView mSundayOpening;
    /**
     * The seven opening views in Monday-to-Sunday order. showOpeningTimesForWeek indexes this
     * array by each day's position in DayByDayOpeningInfo.getDaysOfWeek, so the two orders must
     * match and that list must not have more than seven entries.
     */
    private TextView[] mOpeningTextViews;

    /**
     * @param typologyId Store typology id
     * @param service    Service to show details about it
     * @return A new instance of the fragment
     */
    public static StoreLocatorServiceFragment newInstance(Integer typologyId,
                                                          StoreLocatorStore.Service service) {
        StoreLocatorServiceFragment fragment = new StoreLocatorServiceFragment();
        Bundle args = new Bundle();
        // The id is stored as a primitive int, so the Integer parameter is unboxed here. The
        // service goes in as a Serializable, and both values live in the arguments bundle so they
        // are still there after the fragment is recreated.
        args.putInt(TYPOLOGY_KEY, typologyId);
        args.putSerializable(SERVICE_KEY, service);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this constructor, which is why all input comes
     * from the arguments bundle rather than from constructor parameters.
     */
    public StoreLocatorServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar and applies the popup style; setStyle has to run before the
        // dialog is created, and onCreate comes first.
        setStyle(STYLE_NO_TITLE, R.style.storelocator_dialog_popup);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume runs after this and calls openService on the presenter, so the presenter must
        // already exist by then.
        mActionsListener = new StoreLocatorServicePresenter(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sets the window animation style on the dialog's window attributes before the dialog is
        // shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.storelocator_dialog_animation;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.storelocator_activity_storedetail_service_fragment,
                container, false);
        mTypologyImage = (ImageView) root.findViewById(R.id.storelocator_service_typology_image);
        mName = (TextView) root.findViewById(R.id.storelocator_service_name);
        mCloseButton = (ImageButton) root.findViewById(R.id.storelocator_service_close_button);
        mDescription = (TextView) root.findViewById(R.id.storelocator_service_description);
        mContactLayout = (ViewGroup) root.findViewById(R.id.storelocator_service_contact_layout);
        mContactName = (TextView) root.findViewById(R.id.storelocator_service_contact_name);
        mContactRole = (TextView) root.findViewById(R.id.storelocator_service_contact_role);
        mContactPhone = (TextView) root.findViewById(R.id.storelocator_service_contact_phone);
        mContactEmail = (TextView) root.findViewById(R.id.storelocator_service_contact_email);
        mOpeningLayout = (ViewGroup) root.findViewById(R.id.storelocator_service_opening_layout);
        mMondayOpening = (TextView) root.findViewById(R.id.storelocator_service_monday_opening);
        mTuesdayOpening = (TextView) root.findViewById(R.id.storelocator_service_tuesday_opening);
        mWednesdayOpening =
                (TextView) root.findViewById(R.id.storelocator_service_wednesday_opening);
        mThursdayOpening = (TextView) root.findViewById(R.id.storelocator_service_thursday_opening);
        mFridayOpening = (TextView) root.findViewById(R.id.storelocator_service_friday_opening);
        mSaturdayOpening = (TextView) root.findViewById(R.id.storelocator_service_saturday_opening);
        mSundayOpening = (TextView) root.findViewById(R.id.storelocator_service_sunday_opening);

        // Built after all the lookups so that it holds the views that were found rather than
        // nulls.
        mOpeningTextViews = new TextView[] {
                mMondayOpening,
                mTuesdayOpening,
                mWednesdayOpening,
                mThursdayOpening,
                mFridayOpening,
                mSaturdayOpening,
                mSundayOpening
        };

        C4TypefaceUtil.applyFonts(root, fontArray);

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to the presenter, which calls close on this view in turn.
                mActionsListener.closeService();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are read on every resume, so the presenter fills in the whole dialog again
        // each time the fragment comes back to the foreground.
        int typologyId = getArguments().getInt(TYPOLOGY_KEY);
        StoreLocatorStore.Service service =
                (StoreLocatorStore.Service) getArguments().getSerializable(SERVICE_KEY);
        mActionsListener.openService(typologyId, service);

        // The dialog window exists by this point, so its width is fixed from the dimension
        // resource and its height wraps the content.
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(
                                                  R.dimen.storelocator_service_dialog_width),
                                          ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTypologyId(int typologyId) {
        if (isAdded()) {
            // Maps the typology id to a store Type, then maps that Type to its logo drawable.
            Type store_type = Type.typeFromTid(typologyId);
            mTypologyImage.setImageResource(StoreLocatorUIHelper.getLogoDrawableId(store_type));
        }
    }

    @Override
    public void setServiceName(String serviceName) {
        if (isAdded()) {
            mName.setText(serviceName);
        }
    }

    @Override
    public void showDescription(String description) {
        if (isAdded()) {
            mDescription.setVisibility(View.VISIBLE);
            // The description is rendered as HTML, and LinkMovementMethod makes any links in it
            // clickable.
            mDescription.setText(Html.fromHtml(description));
            mDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void hideDescription() {
        if (isAdded()) {
            mDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContact(String contactName, String role, String phone, String email) {
        if (isAdded()) {
            // The visibility of each row is decided separately below: the role row follows the
            // name, while phone and email each follow their own value. For example, name "A", an
            // empty phone and email "b" shows the name, role and email rows and hides the phone
            // row.
            mContactLayout.setVisibility(View.VISIBLE);

            boolean hasName = !C4StringUtils.isEmptyString(contactName);
            boolean hasPhone = !C4StringUtils.isEmptyString(phone);
            boolean hasEmail = !C4StringUtils.isEmptyString(email);

            mContactName.setVisibility(hasName ? View.VISIBLE : View.GONE);
            mContactRole.setVisibility(hasName ? View.VISIBLE : View.GONE);
            mContactPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
            mContactEmail.setVisibility(hasEmail ? View.VISIBLE : View.GONE);

            if (hasName) {
                mContactName.setText(contactName);
                // The role is formatted into a string resource and shown only beside a non-empty
                // name, so a role without a name never appears.
                mContactRole.setText(getString(R.string.storelocator_service_contact_role, role));
            }

            if (hasPhone) {
                mContactPhone.setText(phone);
            }
            if (hasEmail) {
                mContactEmail.setText(email);
            }
        }
    }

    @Override
    public void hideContact() {
        if (isAdded()) {
            mContactLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOpeningTimesForWeek(DayByDayOpeningInfo opening) {
        // A null opening does nothing, so the opening layout keeps whatever visibility it already
        // had.
        if (opening != null && isAdded()) {
            mOpeningLayout.setVisibility(View.VISIBLE);

            // The day at position i in getDaysOfWeek is looked up in opening by its key and
            // written into mOpeningTextViews[i].
            for (int dayIndex = 0; dayIndex <
                    DayByDayOpeningInfo.getDaysOfWeek().length ; dayIndex++) {
                String day = DayByDayOpeningInfo.getDaysOfWeek()[dayIndex];
                DayByDayOpeningInfo.DayInfo dayInfo = opening.getDayInfo(day);
                showOpeningTimesForDay(mOpeningTextViews[dayIndex], dayInfo);
            }
        }
    }

    private void showOpeningTimesForDay(TextView view, DayByDayOpeningInfo.DayInfo dayInfo) {
        // A day counts as open only when both morning bounds are non-empty. A null DayInfo or a
        // missing morning bound shows the closed text, even if afternoon times exist.
        if (dayInfo != null &&
                !TextUtils.isEmpty(dayInfo.getMorningStart()) &&
                !TextUtils.isEmpty(dayInfo.getMorningEnd())) {
            String dayHours = getString(R.string.storedetail_opening_opened,
                                        dayInfo.getMorningStart(),
                                        dayInfo.getMorningEnd());
            // The afternoon range is appended after a space only when both of its bounds are
            // present. With 09:00–12:00 and 14:00–19:00, the text is the opened string formatted
            // twice; with only an afternoon start, it is the morning range alone.
            if (!TextUtils.isEmpty(dayInfo.getAfternoonStart()) &&
                    !TextUtils.isEmpty(dayInfo.getAfternoonEnd())) {
                dayHours += " " +
                        getString(R.string.storedetail_opening_opened,
                                  dayInfo.getAfternoonStart(),
                                  dayInfo.getAfternoonEnd());
            }
            view.setText(dayHours);
        } else {
            view.setText(getString(R.string.storedetail_opening_closed));
        }
    }

    @Override
    public void hideOpening() {
        if (isAdded()) {
            mOpeningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void close() {
        if (isAdded()) {
            // Dismisses only while attached, in line with the other callbacks.
            dismiss();
        }
    }
}
