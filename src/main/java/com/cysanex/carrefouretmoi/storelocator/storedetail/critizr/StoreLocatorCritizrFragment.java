package com.cysanex.carrefouretmoi.storelocator.storedetail.critizr;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

/**
 * An instance of {@link DialogFragment} implementing the critizr logic.
 */
public class StoreLocatorCritizrFragment extends DialogFragment implements StoreLocatorCritizrContract.View {

	/** The argument key of the critizr content url */
	public static final String URL_KEY = "key.url";
	/** The critizr content to display */
	private WebView mCritizrContent;
	/** The critizr title header to display the current store name */
	private TextView mCritizrTitleStoreName;
	/** Allows the user to close the critizr */
	private ImageButton mCloseButton;
	/** The actions listener interaction: client is the presenter */
	private StoreLocatorCritizrContract.UserActionsListener mActionsListener;

	/**
	 * Factory used to get a working instance of {@link StoreLocatorCritizrFragment} class.
	 *
	 * @param storeName the name of the store in the critizr pop-in title
	 * @param critizrURL the url of the critizr content
	 * @return a working instance of the fragment
	 */
	public static StoreLocatorCritizrFragment newInstance(String storeName, String critizrURL) {

		// The store name is stored under the literal "store.name", and onResume reads it back with
		// the same literal, so the two must stay in sync.
		StoreLocatorCritizrFragment fragment = new StoreLocatorCritizrFragment();
		Bundle args = new Bundle();
		args.putString("store.name", storeName);
		args.putString(URL_KEY, critizrURL);
		fragment.setArguments(args);
		return fragment;
	}

	/* array used to apply fonts */
	private final static Pair[] fontArray = {
		new Pair<>(R.id.storelocator_critizr_title_message, TypefaceManager.Typefaces.ROBOTO_REGULAR),
		new Pair<>(R.id.storelocator_critizr_title_store_name, TypefaceManager.Typefaces.ROBOTO_BLACK)
	};

	/**
	 * setStyle takes effect only if called before onCreateDialog builds the dialog, so it belongs
	 * in onCreate.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the style of the dialog for full screen rendering
		setStyle(STYLE_NO_TITLE, R.style.storelocator_dialog_fullscreen);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The presenter is created here, after onCreateView and before onResume, so openCritizr in
		// onResume and the close button listener both find it set.
		mActionsListener = new StoreLocatorCritizrPresenter(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		//This makes the dialog animate with a dim effect when disappearing and appearing
		dialog.getWindow().getAttributes().windowAnimations = R.style.storelocator_dialog_animation;
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View theView = inflater.inflate(R.layout.storelocator_activity_storedetail_critizr_fragment, container, false);
		mCritizrTitleStoreName = (TextView) theView.findViewById(R.id.storelocator_critizr_title_store_name);
		mCritizrContent = (WebView) theView.findViewById(R.id.storelocator_critizr_content);
		mCloseButton = (ImageButton) theView.findViewById(R.id.storelocator_critizr_close_button);

		// Apply fonts on title labels
		C4TypefaceUtil.applyFonts(theView, fontArray);

		// The WebView is configured before onResume loads the URL, so JavaScript is already on for
		// the first page.
		configureWebView(mCritizrContent);

		mCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActionsListener.closeCritizr();
			}
		});

		return theView;
	}

	@Override
	public void onResume() {
		super.onResume();
		String storeName = getArguments().getString("store.name");
		String critizrURL = getArguments().getString(URL_KEY);
		mActionsListener.openCritizr(storeName, critizrURL);
	}

	@Override
	public void setStoreName(String storeName) {
		// Calls made while the fragment is not attached are dropped. loadContent and close use the
		// same guard.
		if (isAdded()) {
			mCritizrTitleStoreName.setText(storeName);
		}
	}

	@Override
	public void loadContent(String critizrContentUrl) {
		if (isAdded()) {
			mCritizrContent.loadUrl(critizrContentUrl);
		}
	}

	@Override
	public void close() {

		if (isAdded()) {
			dismiss();
		}
	}

	/**
	 * Configure the WebView component defined in parameter.
	 *
	 * @param theWebView the WebView to configure
	 */
	@SuppressWarnings("deprecation")
	private void configureWebView(WebView theWebView) {

		WebSettings webSettings = theWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Progress updates are received and ignored.
		theWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
			}
		});

		// With a WebViewClient set, links open inside this WebView. Load errors reach the empty
		// handler and are ignored.
		theWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}
		});
	}

}
