package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): the confirm button of
 * YYSDK.showSure.
 */
public interface OnConfirmListener {
    void onConfirm();
}
