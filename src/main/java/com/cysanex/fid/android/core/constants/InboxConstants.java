package com.cysanex.fid.android.core.constants;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u000eB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/cysanex/fid/android/core/constants/InboxConstants;", "", "()V", "BUNDLE_KEY_BODY_INBOX", "", "BUNDLE_KEY_PARAM_CONTENT_CTA", "BUNDLE_KEY_PARAM_MESSAGE", "BUNDLE_KEY_PARAM_TEXT_CTA", "BUNDLE_KEY_PARAM_TYPE_CTA", "BUNDLE_KEY_RESUME_INBOX", "BUNDLE_KEY_TITLE_INBOX", "BUNDLE_KEY_URL_INBOX", "NB_MESSAGE_MIN", "", "InboxCategory", "app_release"})
public final class InboxConstants {
    @NotNull
    public static final java.lang.String BUNDLE_KEY_URL_INBOX = "URL_INBOX";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_TITLE_INBOX = "TITLE_INBOX";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_BODY_INBOX = "BODY_INBOX";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_RESUME_INBOX = "RESUME_INBOX";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_PARAM_TEXT_CTA = "text";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_PARAM_TYPE_CTA = "type";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_PARAM_CONTENT_CTA = "content";
    @NotNull
    public static final java.lang.String BUNDLE_KEY_PARAM_MESSAGE = "message";
    public static final int NB_MESSAGE_MIN = 0;
    public static final com.cysanex.fid.android.core.constants.InboxConstants INSTANCE = new InboxConstants();
    
    private InboxConstants() {
        super();
    }
    
    @Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u00012\u00020\u0002B\u000f\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\f", d2 = {"Lcom/cysanex/fid/android/core/constants/InboxConstants$InboxCategory;", "", "Lcom/cysanex/fid/android/common/model/IDataModel;", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "CODE_PROMO", "ANIMATION_CO_INTERSTICIEL", "ANIMATION_CO_DEEPLINK", "ANIMATION_CO_WEB", "app_release"})
    public static enum InboxCategory implements com.cysanex.fid.android.common.model.IDataModel {
        CODE_PROMO("Code_Promo"),
        ANIMATION_CO_INTERSTICIEL("Animation_Co_Intersticiel"),
        ANIMATION_CO_DEEPLINK("Animation_Co_Deeplink"),
        ANIMATION_CO_WEB("Animation_Co_Web");
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String value;
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getValue() {
            return value;
        }
        
        InboxCategory(java.lang.String value) {
            this.value = value;
        }
    }
}
