/*
 * Application subclass whose onCreate first publishes the process-wide instance. It then sets up
 * logging, toasts and file downloads, and creates and registers the WeChat API with the wx_app_id
 * string.
 */
package com.synoria.our.banquet;

import android.app.Application;
import android.content.pm.PackageManager;

import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: starts the libraries and holds the WeChat API and whether location may be
 * used.
 */
public class App extends Application {

    private static App instance;
    private IWXAPI api;
    /**
     * Kept in memory only, so it starts false in every new process until setHaveLocationPre is
     * called.
     */
    private boolean haveLocationPre;

    /**
     * Null until onCreate has run; RetrofitFactory reads it while initializing its static fields.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ToastUtils.init(this);
        FileDownloader.setup(this);
        String appId = getString(R.string.wx_app_id);
        // The third argument, true, turns on the SDK's signature check; the same appId is
        // registered on the next line.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }

    /** The manifest's versionName. */
    public String getVerName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string when the package cannot be found.
            return "";
        }
    }

    public boolean isHaveLocationPre() {
        return haveLocationPre;
    }

    public void setHaveLocationPre(boolean haveLocationPre) {
        this.haveLocationPre = haveLocationPre;
    }
}
