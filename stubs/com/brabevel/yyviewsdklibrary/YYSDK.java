package com.brabevel.yyviewsdklibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): a small working replacement
 * on plain Android widgets. Toasts are android.widget.Toast on the application context given to
 * init; the dialogs are the framework's Dialog and AlertDialog.
 */
public class YYSDK {

    public enum YToastEnum {
        success, warn, err
    }

    public interface OnColorListener {
        void result(boolean isSelect, String colors);
    }

    private static final String[] COLOR_NAMES = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色",
            "紫色", "粉色", "棕色", "灰色", "黑色", "白色"};
    private static final String[] COLORS = {"#f44336", "#ff9800", "#ffeb3b", "#4caf50", "#00bcd4",
            "#2196f3", "#9c27b0", "#e91e63", "#795548", "#9e9e9e", "#000000", "#ffffff"};

    private static final YYSDK instance = new YYSDK();
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static YYSDK getInstance() {
        return instance;
    }

    public static void toast(YToastEnum type, String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }

    public void showSure(Context context, String title, String message, String cancelText, String sureText,
                         boolean cancelable, boolean canceledOnTouchOutside,
                         final OnConfirmListener onConfirmListener, final OnCancelListener onCancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCancelListener.onCancel();
                    }
                })
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirmListener.onConfirm();
                    }
                })
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void showDefine(Context context, boolean cancelable, boolean canceledOnTouchOutside,
                           int layoutId, OnViewBack onViewBack) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        onViewBack.result(new XDialog(dialog), view);
        dialog.show();
    }

    public void showBottomListMenu(Context context, String title, final String[] items,
                                   final OnSelectListener onSelectListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSelectListener.onSelect(which, items[which]);
                    }
                })
                .show();
    }

    /**
     * title and color are not used (the callers pass null): the dialog lists the named colours
     * and answers the picked one as "#rrggbb".
     */
    public void choseColor(Context context, String title, String color, final OnColorListener onColorListener) {
        String[] items = new String[COLORS.length];
        for (int i = 0; i < COLORS.length; i++) {
            items[i] = COLOR_NAMES[i] + "  " + COLORS[i];
        }
        new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onColorListener.result(true, COLORS[which]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onColorListener.result(false, null);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onColorListener.result(false, null);
                    }
                })
                .show();
    }
}
