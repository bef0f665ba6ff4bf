package com.zhy.http.okhttp.callback;

import android.os.Handler;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for okhttputils (com.zhy.http.okhttp): the result of a request. parseNetworkResponse
 * runs on okhttp3's thread and reads the body (posting progress through main); onError,
 * onResponse and inProgress are called on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, Handler main) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    public abstract void inProgress(float progress, long total);
}
