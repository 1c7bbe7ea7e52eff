/*
 * io_main returns a new transformer for compose(). It subscribes the upstream on RxJava's io pool
 * and delivers items, errors and completion on Android's main thread.
 */
package com.synoria.our.banquet.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on RxJava's io threads and hands its answer to the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
