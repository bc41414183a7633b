package com.cysanex.ui.snackbar;

import android.support.design.widget.BaseTransientBottomBar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.ui.R;

/*****************************************************
 * Classe servant à instancier une SnackBar.
 * Cette dernière contient : un message une action, et un background (info ou system)
 *
 ******************************************/
public class C4SnackBar extends BaseTransientBottomBar<C4SnackBar> {

    public enum SNACKBAR_MODE {
        INFO,
        SYSTEM
    }

    /**
     * Used as the duration by every show helper. It is public and not final, so changing it
     * affects all of them.
     */
    public static int SNACKBAR_DEFAULT_DURATION = 3000;

    /**
     * Constructor for the transient bottom bar.
     *
     * @param parent   The parent for this transient bottom bar.
     * @param content  The content view for this transient bottom bar.
     * @param callback The content view callback for this transient bottom bar.
     */
    private C4SnackBar(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }

    /**
     * The content view is inflated against parent for layout params only, then handed to the bar.
     */
    public static C4SnackBar make(final ViewGroup parent, int duration) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View content = inflater.inflate(R.layout.snackbar_layout, parent, false);
        final LinearLayout.LayoutParams parameter = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        content.setLayoutParams(parameter);

        final ContentViewCallback contentViewCallback = new ContentViewCallback(content);
        C4SnackBar customSnackbar = new C4SnackBar(parent, content, contentViewCallback);

        // Define the parameters of the snackbar view
        View view = customSnackbar.getView();
        // This cast requires the bar view's layout params to be FrameLayout.LayoutParams; any
        // other type throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        view.setLayoutParams(params);

        // Clears any padding on the bar view so the inflated content reaches its edges.
        view.setPadding(0, 0, 0, 0);
        customSnackbar.setDuration(duration);

        return customSnackbar;
    }

    // Set the text of the SnackBar
    public C4SnackBar setText(CharSequence text) {
        final TextView textView = (TextView) getView().findViewById(R.id.snackbar_text);
        //Le texte peut contenir du HTML (ex : du gras au milieu de la phrase). D'ou l'usage de fromHtml
        textView.setText(Html.fromHtml(text.toString()));
        return this;
    }

    // Set the action and the text on the action button
    public C4SnackBar setAction(final CharSequence text, final View.OnClickListener listener) {

        final Button actionView = (Button) getView().findViewById(R.id.snackbar_action);
        actionView.setText(text);
        // The button is made visible here, so a bar without setAction has no action shown by this
        // class.
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs before the dismiss. A null listener throws only when
                // the button is tapped.
                listener.onClick(view);
                // Dismiss the Snackbar on tap
                dismiss();
            }
        });

        return this;
    }

    /**
     * A null mode changes nothing, leaving the layout's own colours. INFO uses blue for both
     * background and button text, and any other mode uses the grey pair.
     */
    public C4SnackBar setSnackBarMode(SNACKBAR_MODE mode) {

        final LinearLayout mainContainer = (LinearLayout) getView().findViewById(R.id.mainContainer);
        final Button actionButton = (Button) getView().findViewById(R.id.snackbar_action);

        if (mode != null) {

            if (mode == SNACKBAR_MODE.INFO) {
                mainContainer.setBackgroundColor(mainContainer.getContext().getResources().getColor(R.color.BlueCarrefour));
                actionButton.setTextColor(mainContainer.getContext().getResources().getColor(R.color.BlueCarrefour));
            } else {
                mainContainer.setBackgroundColor(mainContainer.getContext().getResources().getColor(R.color.grey_snackbar));
                actionButton.setTextColor(mainContainer.getContext().getResources().getColor(R.color.grey_button_snackbar));

            }
        }

        return this;
    }


    /**
     * Content view callback without any custom animation of the content view.
     */
    private static class ContentViewCallback implements BaseTransientBottomBar.ContentViewCallback {

        private View content;

        public ContentViewCallback(View content) {
            this.content = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
        }

        @Override
        public void animateContentOut(int delay, int duration) {
        }
    }

    //Permet d'afficher une SNACKBAR de type INFO (avec une action)
    public static void showInfoSnackbar(ViewGroup contentContainer, String content, String actionLabel, View.OnClickListener listener) {
        C4SnackBar customSnackbar = C4SnackBar.make(contentContainer, SNACKBAR_DEFAULT_DURATION);
        customSnackbar.setText(content);
        // The mode is set after the action, so the button takes the INFO text colour.
        customSnackbar.setAction(actionLabel, listener);
        customSnackbar.setSnackBarMode(SNACKBAR_MODE.INFO);
        customSnackbar.show();
    }

    //Permet d'afficher une SNACKBAR de type INFO (sans action)
    public static void showInfoSnackbar(ViewGroup contentContainer, String content) {
        // No action is set, so the button is not made visible by this class.
        C4SnackBar customSnackbar = C4SnackBar.make(contentContainer, SNACKBAR_DEFAULT_DURATION);
        customSnackbar.setText(content);
        customSnackbar.setSnackBarMode(SNACKBAR_MODE.INFO);
        customSnackbar.show();
    }

    //Permet d'afficher une SNACKBAR de type SYSTEM (avec une action)
    public static void showSystemSnackbar(ViewGroup contentContainer, String content, String actionLabel, View.OnClickListener listener) {
        C4SnackBar customSnackbar = C4SnackBar.make(contentContainer, SNACKBAR_DEFAULT_DURATION);
        customSnackbar.setText(content);
        customSnackbar.setAction(actionLabel, listener);
        customSnackbar.setSnackBarMode(SNACKBAR_MODE.SYSTEM);
        customSnackbar.show();
    }

    //Permet d'afficher une SNACKBAR de type SYSTEM (sans action)
    public static void showSystemSnackbar(ViewGroup contentContainer, String content) {
        C4SnackBar customSnackbar = C4SnackBar.make(contentContainer, SNACKBAR_DEFAULT_DURATION);
        customSnackbar.setText(content);
        customSnackbar.setSnackBarMode(SNACKBAR_MODE.SYSTEM);
        customSnackbar.show();
    }
}
