package com.cysanex.fid.android.shared.presentation.ui.webview;

import Zi.e_2;

@nj.a_2(topLevelClass = WebViewActivity.class)
@e_2(bj.a_2.class)
@pj.e_2
public interface WebViewActivityComponent {
    /**
     * The only injection entry point that BaseWebViewActivity.inject calls.
     */
    void inject(WebViewActivity webViewActivity);
}
