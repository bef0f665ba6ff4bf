package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the splash-ad SDK (com.bytedance.sdk.openadsdk): the error a failed splash load
 * reports.
 */
public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
