package com.brabevel.yyviewsdklibrary.Dialog.core;

import android.app.Dialog;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): a handle on the dialog
 * shown by YYSDK.showDefine.
 */
public class XDialog {

    private final Dialog dialog;

    public XDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
