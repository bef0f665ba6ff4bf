package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): the tapped item of
 * YYSDK.showBottomListMenu.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
