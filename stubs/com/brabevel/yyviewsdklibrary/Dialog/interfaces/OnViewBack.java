package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

import android.view.View;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): hands the dialog of
 * YYSDK.showDefine and its inflated layout to the caller.
 */
public interface OnViewBack {
    void result(XDialog xDialog, View view);
}
