/*
 * Lets the user choose how and when a reservation happens, then forwards those choices to
 * OrderConfirmActivity. Three fields hold the state: reserveMode (single or monthly), serviceMode
 * (normal or advance), and canCommit, which gates the commit button. Picking a time in single mode
 * sets canCommit, and so does switching to monthly mode. Switching back to single mode clears it
 * again, so a new time must be picked. The incoming intent decides which option rows are visible,
 * and its cart and merchant ids are passed through unchanged on commit.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityOrderReserveBinding;
import com.synoria.our.banquet.utils.ActivityManager;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.gyf.immersionbar.ImmersionBar;

public class OrderReserveActivity extends AppCompatActivity {

    ActivityOrderReserveBinding binding;
    /**
     * Also mirrored by the commit button background: grey while false, red once set.
     */
    private boolean canCommit=false;
    /**
     * Read from the "type" extra with default 0 and forwarded as is. Only the value 1 changes the
     * layout.
     */
    private int type;
    //    预约模式   预约模式（1单次预约2按月预约）
    private int reserveMode = 1;
    //  服务模式   服务模式（1普通服务2提前出摊）
    private int serviceMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f4f4f4)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .init();
        binding = ActivityOrderReserveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // For type 1 the monthly option and both service sections are hidden, so reserveMode and
        // serviceMode keep their initial value of 1.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.rlMonth.setVisibility(View.GONE);
            binding.llService.setVisibility(View.GONE);
            binding.llServiceTip.setVisibility(View.GONE);
        } else {
            // For other types a nonzero "isMonth" extra hides only the monthly option and leaves
            // the service choice available.
            int isMonth = getIntent().getIntExtra("isMonth", 0);
            if (isMonth!=0){
                binding.rlMonth.setVisibility(View.GONE);
            }
        }
        binding.memo.setText(getIntent().getStringExtra("memo"));
        binding.monthMemo.setText(getIntent().getStringExtra("month_memo"));
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.llTime.setOnClickListener(view -> {
            // A new picker is built on each tap. Its range runs from 30 minutes ahead to one year
            // ahead, so past times cannot be chosen.
            DatimePicker picker = new DatimePicker(this);
            picker.setBodyWidth(240);
            DatimeWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setDateMode(2);
            wheelLayout.setDateLabel("", "月", "日");
            wheelLayout.setTimeMode(0);
            wheelLayout.setTimeLabel("时", "分", "");
            wheelLayout.setRange(DatimeEntity.minuteOnFuture(30), DatimeEntity.yearOnFuture(1));

            //设置样式
            int textColor = 0xCCA40001;
            int selectedColor = 0xFFA40001;

            wheelLayout.setTextColor(textColor);
            wheelLayout.setSelectedTextColor(selectedColor);

            wheelLayout.getYearLabelView().setTextColor(0xFF999999);
            wheelLayout.getMonthLabelView().setTextColor(0xFF999999);

            picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {

                // Each part is zero-padded and the year and seconds are dropped. For example,
                // month 3, day 7, 9:05 becomes "03-07 09:05". This string is what commit sends as
                // "time".
                binding.time.setText((month<10?"0":"") + month  + "-" + (day<10?"0":"") + day + " " + (hour<10?"0":"")+hour + ":" + ((minute<10?"0":"")) + minute);

                binding.commit.setBackgroundResource(R.drawable.bg_a40001_20dp);
                canCommit=true;
            });
            picker.show();
        });
        binding.rlSingle.setOnClickListener(view -> {
            // The guard makes repeat taps on the selected option do nothing. Switching hides the
            // monthly panel, shows the time row, and disables commit until a time is picked again.
            if (reserveMode != 1) {
                reserveMode = 1;
                binding.singleCheck.setImageResource(R.mipmap.icon_login_check);
                binding.monthCheck.setImageResource(R.mipmap.icon_login_uncheck);
                binding.llMonth.setVisibility(View.GONE);
                binding.llTime.setVisibility(View.VISIBLE);
                binding.commit.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
                canCommit=false;
            }
        });
        binding.rlMonth.setOnClickListener(view -> {
            if (reserveMode != 2) {
                reserveMode = 2;
                binding.singleCheck.setImageResource(R.mipmap.icon_login_uncheck);
                binding.monthCheck.setImageResource(R.mipmap.icon_login_check);
                binding.llMonth.setVisibility(View.VISIBLE);
                binding.llTime.setVisibility(View.GONE);
                // The time is cleared so a monthly submission sends an empty "time", and returning
                // to single mode shows an empty field.
                binding.time.setText("");
                binding.commit.setBackgroundResource(R.drawable.bg_a40001_20dp);
                canCommit=true;
            }
        });
        binding.rlNormal.setOnClickListener(view -> {
            // Only the advance option shows the service tip row, and choosing normal hides it
            // again.
            if (serviceMode != 1) {
                serviceMode = 1;
                binding.normalCheck.setImageResource(R.mipmap.icon_login_check);
                binding.advanceCheck.setImageResource(R.mipmap.icon_login_uncheck);
                binding.llServiceTip.setVisibility(View.GONE);
            }
        });
        binding.rlAdvance.setOnClickListener(view -> {
            if (serviceMode != 2) {
                serviceMode = 2;
                binding.normalCheck.setImageResource(R.mipmap.icon_login_uncheck);
                binding.advanceCheck.setImageResource(R.mipmap.icon_login_check);
                binding.llServiceTip.setVisibility(View.VISIBLE);
            }
        });
        binding.commit.setOnClickListener(view -> {
            // Taps are ignored while canCommit is false, with no message to the user.
            if(canCommit) {
                Intent intent = new Intent(this, OrderConfirmActivity.class);
                intent.putExtra("reserveMode", reserveMode);
                intent.putExtra("serviceMode", serviceMode);
                // cartId and businessId come straight from this screen's own intent.
                intent.putExtra("cartId", getIntent().getStringExtra("cartId"));
                intent.putExtra("type", type);
                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                intent.putExtra("time", binding.time.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void initData() {

    }
}
