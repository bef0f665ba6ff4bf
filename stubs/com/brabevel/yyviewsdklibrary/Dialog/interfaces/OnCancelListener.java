package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): the cancel button of
 * YYSDK.showSure.
 */
public interface OnCancelListener {
    void onCancel();
}
