package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cysanex.fid.android.R;

/**
 * Custom FormulaireView
 * 
 */
public class FormulaireView extends FrameLayout {

	private View formBtn;
	private View formProg;
	private TextView formErr;
	private EditText formEdit;
	private Drawable drawableLeft = null;

	public FormulaireView(Context context) {
		this(context, null);
	}

	public FormulaireView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FormulaireView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflates the form layout as children of this FrameLayout before init looks up its views.
		LayoutInflater.from(context).inflate(R.layout.companion_formulaire, this);
		init(attrs);
	}

	/**
	 * Init view and components.
	 */
	public void init(AttributeSet attrs) {
		// In the layout editor the child fields stay null and the state methods must not be
		// called.
		if (!isInEditMode()) {
			formBtn = findViewById(R.id.form_btn);
			formProg = findViewById(R.id.form_prog);	
			formErr = (TextView) findViewById(R.id.form_err);
			formEdit = (EditText) findViewById(R.id.form_edit);
			initAttrs(attrs);
			apparenceNormal();
		}
	}

	/**
	 * Reset background to normal apparence.
	 */
	public void apparenceNormal() {
		noError();
		// Resets the text colour that apparenceWarning may have set to red.
		formEdit.setTextColor(getContext().getResources().getColor(com.cysanex.ui.R.color.GreyMain));			
		setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
	}

	/**
	 * Show warning.
	 */
	public void apparenceWarning() {
		// Only the text colour changes. Error text, background and padding stay as they are.
		formEdit.setTextColor(Color.RED);
	}

	/**
	 * Set apparence background to loading.
	 */
	public void apparenceDoProgress() {
		noError();
		setActionBackgroundPadding(false, true, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
	}

	/**
	 * Set apparence background to validate.
	 */
	public void apparenceDoAction() {
		noError();
		// The wider right padding (padding60) keeps the text clear of the visible action button.
		setActionBackgroundPadding(true, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding60);
	}

	/**
	 *Set apparence background to success.
	 */
	public void apparenceValideOk() {
		noError();
		setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_ok, R.drawable.ic_formulaire_ok, R.dimen.padding8);
	}

	/**
	 * Show an error message.
	 * @param err Text error
	 */
	public void apparenceError(String err) {
		formErr.setText(err);
		formErr.setVisibility(VISIBLE);
		setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_error, R.drawable.ic_formulaire_warning, R.dimen.padding8);
	}

	/**
	 * Get the button action.
	 * @return Instance of the action button.
	 */
	public View getFormBtn() {
		return formBtn;
	}

	/**
	 * Get the instance of the Edit text 
	 * @return EditText instance of form.
	 */
	public EditText getFormEdit() {
		return formEdit;
	}

	/**
	 * Get text of the edit text.
	 * @return The text of the edit text.
	 */
	public String getFormEditText() {
		return formEdit.getText().toString();
	}

	/* PRIVATE */
	/**
	 * Set background and padding for action status.
	 */
	private void setActionBackgroundPadding(boolean showAction, boolean showProg, int resBackground, int drawableRightRes, int paddingRight) {
		formBtn.setVisibility(showAction ? View.VISIBLE : View.GONE);			
		formProg.setVisibility(showProg ? View.VISIBLE : View.GONE);
		formEdit.setBackgroundResource(resBackground);
		// The field is not editable while the progress indicator is shown.
		formEdit.setEnabled(!showProg);
		Drawable drawableRight = null;
		// A drawableRightRes of 0 makes getDrawable throw. The exception is swallowed, leaving no
		// right drawable.
		try {
			drawableRight = getResources().getDrawable(drawableRightRes);
		} catch (Exception e) {/* nothing to do */}
		// The left drawable from the XML attributes is applied again so state changes keep it.
		formEdit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
		setPaddingRight(paddingRight);
	}

	/**
	 * No error displayed on the edit text.
	 */
	private void noError() {
		formErr.setVisibility(GONE);
	}

	/**
	 * Set padding the components.
	 */
	private void setPaddingRight(int resPadRight) {
		// Only the right padding changes. The other three sides keep their current values.
		int padTop = formEdit.getPaddingTop();
		int padBot = formEdit.getPaddingBottom();
		int padLeft = formEdit.getPaddingLeft();
		int padRight = getResources().getDimensionPixelOffset(resPadRight);
		formEdit.setPadding(padLeft, padTop, padRight, padBot);			
	}

	/**
	 * Set all the attributes "parameters" to the views.
	 * @param attrs all attributes
	 */
	private void initAttrs(AttributeSet attrs) {
		TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.FormulaireView);
		// Styleable indices: 0 is the left drawable, 1 the hint, 2 the input type name.
		drawableLeft = values.getDrawable(0);
		String hint = values.getString(1);
		String inputType = values.getString(2);
		values.recycle();
		formEdit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
		if (hint != null) {
			formEdit.setHint(hint);
		}
		// Only "number", "numberPassword" and "textPassword" are recognised. Any other value keeps
		// the layout's input type.
		if ("number".equals(inputType)) {
			formEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		if ("numberPassword".equals(inputType)) {
		    formEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		}
		if ("textPassword".equals(inputType)) {
		    formEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	/**
	 * Set the suggesion list to the Autocomplete.
	 * @param suggestions The list of the suggestions.
	 */
	public void setSuggestions(String[] suggestions) {
		ArrayAdapter<String> suggestionsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions);
		// The layout's form_edit must be an AppCompatAutoCompleteTextView, or this cast throws
		// ClassCastException.
		final AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) formEdit;
		autoCompleteTextView.setAdapter(suggestionsAdapter);
        // A tap opens the full suggestion list without typing anything.
        formEdit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                autoCompleteTextView.showDropDown();
            }
        });
	}

	/**
	 * Method to show the dropdown list suggestions.
	 */
	public void showSuggestions() {
		((AppCompatAutoCompleteTextView) formEdit).showDropDown();
	}
	
	/**
	 * Method to dismiss the dropdown suggestions.
	 */
	public void hideSuggestions() {
	    ((AppCompatAutoCompleteTextView) formEdit).dismissDropDown();
	}
}
