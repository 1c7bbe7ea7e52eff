/*
 * Hosts the main screen's four bottom tabs and runs the in-app update flow. onCreate builds the
 * tab bar and its fragments, then asks the server for version data. When an update is due, it
 * shows a VersionUpdataPop with this activity as the callback. Accepting the update leads to
 * onUpVisionNow, which requests storage permission and then either installs an apk already on disk
 * or downloads it with FileDownloader. A download error pauses the task, a NetWorkEvent arriving
 * through EventBus restarts it once, and completion hands the file to the package installer.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMainBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.classify.fragment.ClassifyFragment;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.fragment.HomeFragment;
import com.synoria.our.banquet.ui.main.callback.OnVersionUpdataCallback;
import com.synoria.our.banquet.ui.main.model.VersionBean;
import com.synoria.our.banquet.ui.main.widgets.VersionUpdataPop;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;
import com.synoria.our.banquet.ui.recommend.fragment.RecommendFragment;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.Constants;
import com.synoria.our.banquet.utils.NetWorkEvent;
import com.synoria.our.banquet.utils.NetWorkStateReceiver;
import com.synoria.our.banquet.utils.SPUtils;
import com.synoria.our.banquet.utils.TabEntity;
import com.synoria.our.banquet.utils.TimeDateUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements OnVersionUpdataCallback {

    ActivityMainBinding binding;
    private VersionUpdataPop versionUpdataPop;

    /**
     * Index-aligned with normalIcon, selectIcon and the fragments added in initView: position i of
     * each array describes the same tab, so all four must keep the same order.
     */
    private final String[] tabText = {"首页", "分类", "推荐", "我的"};
    private final int[] normalIcon = {R.mipmap.icon_index_bottom_home, R.mipmap.icon_index_bottom_classify,
            R.mipmap.icon_index_bottom_recommend, R.mipmap.icon_index_bottom_mine};
    private final int[] selectIcon = {R.mipmap.icon_index_bottom_home_sel, R.mipmap.icon_index_bottom_classify_sel,
            R.mipmap.icon_index_bottom_recommend_sel, R.mipmap.icon_index_bottom_mine_sel};
    /**
     * Filled once in initView from the three arrays above.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration with ActivityManager lets AppExit, called from onBackPressed, close this
        // activity along with the others.
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initData();
    }

    private void initView() {
        // Registered before any download can start, so unNetWork can receive network events. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new RecommendFragment());
        fragments.add(new MineFragment());
        // The loop runs to tabText.length, so selectIcon and normalIcon need at least that many
        // entries.
        for (int i = 0; i < tabText.length; i++) {
            mTabEntities.add(new TabEntity(tabText[i], selectIcon[i], normalIcon[i]));
        }
        // The tab bar gets the fragments and the R.id.fragment container, and handles switching
        // between them.
        binding.bottom.setTabData(mTabEntities, this, R.id.fragment, fragments);
    }

    private void initData() {
        checkVersion();
    }

    /**
     * The cast requires that fragments.get(tab) is the ClassifyFragment, which sits at index 1, so
     * tab must be 1. child is passed on to that fragment's own changeTab.
     */
    public void changeTab(int tab, int child) {
        binding.bottom.setCurrentTab(tab);
        ((ClassifyFragment) fragments.get(tab)).changeTab(child);
    }

    private void checkVersion() {
        HttpRequest.getVersion(this, new HttpCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data, String msg) {
                // A null or 0 appId is treated as having no update information, and no popup is
                // shown.
                if (data.getAppId() != null && data.getAppId() != 0) {
                    // A popup appears when the update is forced (mustType 1), when no "lasttime"
                    // value is stored, or when more than a week has passed since it.
                    // 1000*60*60*24*7 = 604,800,000 ms, which still fits in an int.
                    if (data.getMustType() == 1 || TextUtils.isEmpty(SPUtils.getString("lasttime")) ||
                            (TimeDateUtils.getCurTimeLong() - Long.parseLong(SPUtils.getString("lasttime"))) > 1000 * 60 * 60 * 24 * 7) {
                        isQiang = data.getMustType() == 1;
                        // The second argument is true only for a forced update, so the popup is
                        // told whether the update may be skipped.
                        versionUpdataPop = new VersionUpdataPop(App.getInstance(), data.getMustType() == 1, data.getAppVersion(),
                                data.getUpdateContent(), data.getUrl(), MainActivity.this);
                        versionUpdataPop.showPopupWindow();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed version check only shows the server message; startup continues without
                // an update prompt.
                ToastUtils.show(msg);
            }
        });
    }

    private void getPermission() {
        if (TextUtils.isEmpty(SPUtils.getString("splash_permissions"))) {
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            SPUtils.set("splash_permissions", "1");
                            if (all) {
                                SPUtils.set("splash_permissions", "2");
                                App.getInstance().setHaveLocationPre(true);
                            } else {
                                App.getInstance().setHaveLocationPre(false);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            SPUtils.set("splash_permissions", "1");
                            App.getInstance().setHaveLocationPre(false);
                            if (never) {
                                XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * The popup calls this with the download url once the user accepts the update.
     */
    @Override
    public void onUpVisionNow(String url) {
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted; a partial grant
                // ends at the toast.
                if (all) {
                    File file = new File(Constants.UP_VISION_PATH);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the parent of
                        // UP_VISION_PATH must already exist or the toast is shown.
                        if (file.mkdir()) {
                            downloadFile(url);
                        } else {
                            ToastUtils.show("文件读取失败");
                        }
                    } else {
                        // An apk already saved under the current getVerName() is installed
                        // directly instead of being downloaded again.
                        File file1 = new File(Constants.UP_VISION_PATH + "咱家宴v" + App.getInstance().getVerName() + ".apk");
                        if (!file1.exists()) {
                            downloadFile(url);
                        } else {
                            startInstall(MainActivity.this, file1);
                        }
                    }
                } else {
                    ToastUtils.show("文件权限未开启，无法下载最新的版本！");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // When the permission was permanently refused, the app's permission settings page
                // is opened instead.
                if (never) {
                    XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Holds the id returned by start(); error uses it to pause that task.
     */
    private int downloadIds;
    private NetWorkStateReceiver netWorkStateReceiver;

    private void downloadFile(String url) {
        // The receiver is created only once and keeps the url from the first call, so later calls
        // reuse that url for reconnect events.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver(url);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on every call and unregistered in completed.
        registerReceiver(netWorkStateReceiver, filter);
        FileDownloader.setup(this);
        // The path must match the name that onUpVisionNow and completed look for.
        // setAutoRetryTimes(10) lets FileDownloader retry on its own before error is reached.
        downloadIds = FileDownloader.getImpl().create(url)
                .setPath(Constants.UP_VISION_PATH + "咱家宴v" + App.getInstance().getVerName() + ".apk")
                .setAutoRetryTimes(10)
                .setListener(fileDownloadListener)
                .start();
    }

    private boolean isQiang = false;
    /**
     * -1 means no error has happened yet, 0 means an error occurred and a reconnect should restart
     * the download, and 1 means it was already restarted once.
     */
    private int countStart = -1;
    private int downloadProgress = 0;
    private final FileDownloadListener fileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            double dd = 0;
            // If either size is not yet positive, dd stays 0 rather than dividing by an unknown
            // total.
            if (soFarBytes > 0 && totalBytes > 0) {
                dd = soFarBytes * 1.0 / (totalBytes * 1.0);
            }
            // For example, 512 of 2048 bytes gives dd 0.25 and progress 25; the int cast
            // truncates, so 0.999 shows as 99.
            downloadProgress = (int) (dd * 100);
            versionUpdataPop.updataProgress(downloadProgress);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("result", "完成: ");
            downloadProgress = 0;
            // The bar is forced to 100 here, since the last progress tick may have been below it.
            versionUpdataPop.updataProgress(100);
            File file = new File(Constants.UP_VISION_PATH + "咱家宴v" + App.getInstance().getVerName() + ".apk");
            startInstall(MainActivity.this, file);
            // Matches the registerReceiver in downloadFile, ending network watching once the file
            // is saved.
            unregisterReceiver(netWorkStateReceiver);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("result", "暂停: ");
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.e("result", "下载错误: " + e.getMessage());
            // The task is paused and countStart is set to 0, so the next connected NetWorkEvent
            // restarts it through unNetWork.
            FileDownloader.getImpl().pause(downloadIds);
            countStart = 0;
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unNetWork(NetWorkEvent event) {
        // A restart happens only after an error (countStart 0) and when the event reports
        // connectivity. Incrementing to 1 blocks further restarts until another error resets it.
        if (event.isNet() && countStart == 0) {
            FileDownloader.getImpl().create(event.getUrl())
                    .setPath(Constants.UP_VISION_PATH + "咱家宴v" + App.getInstance().getVerName() + ".apk")
                    .setAutoRetryTimes(10)
                    .setListener(fileDownloadListener)
                    .start();
            countStart++;
        }
    }

    private void startInstall(Context context, File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Below Android N a file Uri is used directly. From N on, the file is shared through
        // FileProvider under the authority packageName + ".fileprovider", with read permission
        // granted to the installer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            Uri apkUri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        startActivity(install);
    }

    @Override
    public void onBackPressed() {
        // Back opens a confirmation popup instead of finishing this activity; confirming exits the
        // whole app through ActivityManager.
        new WarningPop(this, "是否退出APP？", true, () -> {
            ActivityManager.getAppInstance().AppExit(this);
        }).showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an object that EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
