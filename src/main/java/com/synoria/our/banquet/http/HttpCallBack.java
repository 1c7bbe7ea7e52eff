/*
 * Result callback: data plus message on success, or error code and text.
 */
package com.synoria.our.banquet.http;

public abstract class HttpCallBack<T> {
    public abstract void onSuccess(T response,String msg);

    public abstract void onFail(int errCode, String errMsg);
}
