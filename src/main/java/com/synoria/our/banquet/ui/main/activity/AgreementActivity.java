/*
 * Shows a legal text picked by the integer "type" extra: 1 is the platform agreement, 2 the
 * disclaimer, 3 the privacy policy, and any other value gets the user agreement title. Types 3 and
 * 4 load a fixed web page into the WebView. The rest fetch settings from the server and render one
 * of its HTML fields into the content view. onCreate styles the system bars, inflates the layout
 * and registers with ActivityManager. It then runs initView, initListener and initData in that
 * order, because initData relies on type and loadingPop being set in initView.
 */
package com.synoria.our.banquet.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityAgreementBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.main.model.SettingBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class AgreementActivity extends AppCompatActivity {
    ActivityAgreementBinding binding;
    private LoadingPop loadingPop;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .keyboardEnable(true)
                .init();
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // A missing extra defaults to 1, the platform agreement.
        type = getIntent().getIntExtra("type",1);
        binding.title.setText(type == 1 ? "平台协议" : type == 2 ? "免责声明" : type == 3 ? "隐私政策" : "用户协议");
        // The two views are exclusive: types 3 and 4 show only the WebView, and every other type
        // shows only the refresh view.
        binding.refresh.setVisibility(type == 3 ? View.GONE : type == 4 ? View.GONE : View.VISIBLE);
        binding.webView.setVisibility(type == 3 ? View.VISIBLE : type == 4 ? View.VISIBLE : View.GONE);


        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient());

        loadingPop = new LoadingPop(this);
    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());
    }

    private void initData() {
        // Only these two types load a URL; any other value, including unexpected ones, goes to the
        // settings request.
        if (type == 3 || type == 4){
            binding.webView.loadUrl(type == 3 ? "https://web.app.example/yinsixieyi.html" : "https://web.app.example/user.html");
        }else {
            // The loading popup stays up until the request answers, and it is dismissed in both
            // callbacks.
            loadingPop.showPopupWindow();
            HttpRequest.getSetting(AgreementActivity.this, new HttpCallBack<SettingBean>() {
                @Override
                public void onSuccess(SettingBean settingBean, String msg) {
                    loadingPop.dismiss();
                    // Type 1 reads setVal2 and every other type here reads setVal. An empty field
                    // shows a placeholder text ("no platform agreement yet" or "no disclaimer
                    // yet") instead of HTML.
                    if (type == 1) {
                        if (!TextUtils.isEmpty(settingBean.getSetVal2())) {
                            // HtmlHttpImageGetter lets images referenced in the HTML load into the
                            // same text view.
                            binding.content.setHtml(settingBean.getSetVal2(), new HtmlHttpImageGetter(binding.content));
                        } else {
                            binding.content.setText("暂无平台协议");
                        }
                    } else {
                        if (!TextUtils.isEmpty(settingBean.getSetVal())) {
                            binding.content.setHtml(settingBean.getSetVal(), new HtmlHttpImageGetter(binding.content));
                        } else {
                            binding.content.setText("暂无免责声明");
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingPop.dismiss();
                    // On failure the server message is shown as a toast and the content view is
                    // left unchanged.
                    ToastUtils.show(msg);
                }
            });
        }
    }
}
