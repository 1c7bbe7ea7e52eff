/*
 * Shows the cart for one business and lets the user change quantities, pick items and either
 * reserve them or delete them. The list comes from getShoppingCarList. In normal mode, taps on
 * items and quantity buttons are sent to the server first, and the local item is updated only when
 * the call succeeds. In edit mode, selection changes stay local until the user confirms a delete.
 * The isEdit, selectCount and canClick fields are shared by all handlers: btnStatus recomputes the
 * last two from the items' isChecked values, and mathTotalMoney recomputes the total from them.
 * Reserving sends the checked cart ids as one comma-joined string to OrderReserveActivity.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityShopingCarBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.adapter.ShopingCarAdapter;
import com.synoria.our.banquet.ui.home.model.ShoppingCarBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class ShopingCarActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before any init method runs; every later view access goes through it.
     */
    ActivityShopingCarBinding binding;

    ShopingCarAdapter shopingCarAdapter;

    /**
     * Read from the launching Intent in initView, defaulting to 0, and only forwarded to the
     * reservation screen.
     */
    private int type;
    /**
     * Null if the launching Intent lacks it; sent with the list, add and reduce requests and
     * forwarded when reserving.
     */
    private String businessId;

    /**
     * True in delete mode, where item taps change selection locally; false in normal mode, where
     * taps go to the server.
     */
    private boolean isEdit = false;
    /**
     * Gates the reserve/delete button; true only when at least one item is counted as checked.
     */
    private boolean canClick = false;

    /**
     * Count of items with isChecked 2, as last computed by btnStatus or set by the select-all
     * handler; compared with the list size to decide whether everything is selected.
     */
    private int selectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f4f4f4)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .init();

        binding = ActivityShopingCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);

        // Order matters: initView reads businessId and creates the adapter, initListener attaches
        // to that adapter, and initData needs businessId for its request.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        businessId = getIntent().getStringExtra("businessId");

        // The adapter starts empty and is filled by initData through setList.
        shopingCarAdapter = new ShopingCarAdapter(isEdit, new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(shopingCarAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> {
            finish();
        });

        binding.edit.setOnClickListener(view -> {
            isEdit = !isEdit;
            shopingCarAdapter.setEdit(isEdit);

            binding.edit.setText(isEdit ? "取消" : "编辑");
            binding.allCheck.setImageResource(R.mipmap.icon_login_uncheck);
            binding.payTitle.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            binding.payUnit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            binding.payMoney.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            binding.reserve.setText(isEdit ? "删除" : "预约");
            if (isEdit) {
                // Entering edit mode clears every item to state 1, so a delete starts with nothing
                // selected; btnStatus then counts zero and disables the button.
                for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                    item.setIsChecked(1);
                }
                btnStatus();
                binding.reserve.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
            } else {
                // Leaving edit mode throws away the local selection by reloading the list, which
                // restores the states held by the server.
                initData();
            }
        });

        // Only these two child ids trigger the child click listener below.
        shopingCarAdapter.addChildClickViewIds(R.id.add, R.id.reduce);
        shopingCarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           // Quantity buttons do nothing in edit mode.
           if (!isEdit) {
               if (view.getId() == R.id.add) {
                   LoadingPop loadingPop = new LoadingPop(this);
                   loadingPop.showPopupWindow();
                   HttpRequest.addShoppingCar(this, businessId, shopingCarAdapter.getItem(position).getGoodsId() + "", new HttpCallBack<String>() {
                       @Override
                       public void onSuccess(String data, String message) {
                           loadingPop.dismiss();
                           // The count is raised only after the server accepts the change, for
                           // example 2 becomes 3, and the total is then recomputed.
                           shopingCarAdapter.getItem(position).setNum(shopingCarAdapter.getData().get(position).getNum() + 1);
                           shopingCarAdapter.notifyItemChanged(position);
                           mathTotalMoney();
                       }

                       @Override
                       public void onFail(int code, String message) {
                           loadingPop.dismiss();
                           ToastUtils.show(message);
                       }
                   });
               } else if (view.getId() == R.id.reduce) {
                   // Reduce is sent only while the quantity is above 1, so this button never takes
                   // an item below 1; removing an item goes through edit mode and delete.
                   if (shopingCarAdapter.getItem(position).getNum() > 1) {
                       LoadingPop loadingPop = new LoadingPop(this);
                       loadingPop.showPopupWindow();
                       HttpRequest.reduceShoppingCar(this, businessId, shopingCarAdapter.getItem(position).getGoodsId() + "", new HttpCallBack<String>() {
                           @Override
                           public void onSuccess(String data, String message) {
                               loadingPop.dismiss();
                               shopingCarAdapter.getItem(position).setNum(shopingCarAdapter.getData().get(position).getNum() - 1);
                               shopingCarAdapter.notifyItemChanged(position);
                               mathTotalMoney();
                           }

                           @Override
                           public void onFail(int code, String message) {
                               loadingPop.dismiss();
                               ToastUtils.show(message);
                           }
                       });
                   }
               }
           }
        });

        shopingCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                // toggles the checked state between 1 (unchecked) and 2 (checked)
                shopingCarAdapter.getItem(position).setIsChecked(3 - shopingCarAdapter.getData().get(position).getIsChecked());
                shopingCarAdapter.notifyItemChanged(position);
                btnStatus();
            } else {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // In normal mode the toggle is sent to the server with this single cart id, and
                // the local state is flipped only on success.
                HttpRequest.shoppingCarSel(this, shopingCarAdapter.getItem(position).getCartId() + "", new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        loadingPop.dismiss();
                        shopingCarAdapter.getItem(position).setIsChecked(3 - shopingCarAdapter.getData().get(position).getIsChecked());
                        shopingCarAdapter.notifyItemChanged(position);
                        btnStatus();
                        mathTotalMoney();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        loadingPop.dismiss();
                        ToastUtils.show(message);
                    }
                });
            }
        });

        binding.llAll.setOnClickListener(view -> {
            if (isEdit) {
                // In edit mode the handler acts as a local toggle: if every item is already
                // counted as selected, it clears them all; otherwise it checks them all. With an
                // empty list, 0 equals 0, so the clear branch runs and the button stays disabled.
                if (selectCount == shopingCarAdapter.getData().size()) {
                    selectCount = 0;
                    for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                        item.setIsChecked(1);
                    }
                    shopingCarAdapter.notifyDataSetChanged();
                    binding.allCheck.setImageResource(R.mipmap.icon_login_uncheck);
                    binding.reserve.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
                    canClick = false;
                } else {
                    // Sets selectCount directly instead of calling btnStatus, because every item
                    // has just been set to 2.
                    selectCount = shopingCarAdapter.getData().size();
                    for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                        item.setIsChecked(2);
                    }
                    shopingCarAdapter.notifyDataSetChanged();
                    binding.allCheck.setImageResource(R.mipmap.icon_login_check);
                    binding.reserve.setBackgroundResource(R.drawable.bg_a40001_20dp);
                    canClick = true;
                }
            } else {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // In normal mode this builds a comma-separated id string, sends it to
                // shoppingCarSel and then reloads the list so the displayed states come from the
                // server. If all items are selected, every id is sent; otherwise only the items in
                // state 1 are, for example ids 5 and 7 with only 7 unchecked give "7". With an
                // empty list an empty string is sent.
                String cartId = "";
                if (selectCount == shopingCarAdapter.getData().size()) {
                    for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                       // The first id is appended without a separator and each later one with a
                       // leading comma, so 5 and 7 give "5,7".
                       if (TextUtils.isEmpty(cartId)) {
                           cartId += item.getCartId();
                       } else {
                           cartId += ("," + item.getCartId());
                       }
                    }
                } else {
                    for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                        if (item.getIsChecked() == 1){
                            if (TextUtils.isEmpty(cartId)) {
                                cartId += item.getCartId();
                            } else {
                                cartId += ("," + item.getCartId());
                            }
                        }
                    }
                }
                HttpRequest.shoppingCarSel(this, cartId, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        loadingPop.dismiss();
                        initData();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        loadingPop.dismiss();
                        ToastUtils.show(message);
                    }
                });
            }
        });

        binding.reserve.setOnClickListener(view -> {
            if (canClick) {
                String cartId = "";
                // Only items in state 2 are joined, in list order, using the same comma scheme as
                // the select-all handler.
                for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
                    if (item.getIsChecked() == 2) {
                        if (TextUtils.isEmpty(cartId)) {
                            cartId +=item.getCartId();
                        } else {
                            cartId += ("," + item.getCartId());
                        }
                    }
                }

                if (isEdit) {
                    // Copied into a variable that is never reassigned so the confirmation lambda
                    // can capture it.
                    String finalCartId = cartId;
                    // The delete request runs only after the user confirms in the warning popup.
                    new WarningPop(this, "确认要删除此商品吗？", () -> {
                        LoadingPop loadingPop = new LoadingPop(this);
                        loadingPop.showPopupWindow();
                        HttpRequest.shoppingCarDel(this, finalCartId, new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String message) {
                                loadingPop.dismiss();
                                // On success the screen leaves edit mode with the same view resets
                                // as the edit toggle, then reloads the list.
                                isEdit = false;
                                shopingCarAdapter.setEdit(isEdit);

                                binding.edit.setText(isEdit ? "取消" : "编辑");
                                binding.allCheck.setImageResource(R.mipmap.icon_login_uncheck);
                                binding.payTitle.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                                binding.payUnit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                                binding.payMoney.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                                binding.reserve.setText(isEdit ? "删除" : "预约");
                                initData();
                            }

                            @Override
                            public void onFail(int code, String message) {
                                loadingPop.dismiss();
                                ToastUtils.show(message);
                            }
                        });
                    }).showPopupWindow();
                } else {
                    // The memo, month_memo and isMonth extras received by this screen are passed
                    // on unchanged next to the selected cart ids.
                    Intent intent = new Intent(new Intent(this, OrderReserveActivity.class));
                    intent.putExtra("type", type);
                    intent.putExtra("cartId", cartId);
                    intent.putExtra("businessId", businessId);
                    intent.putExtra("memo", getIntent().getStringExtra("memo"));
                    intent.putExtra("month_memo", getIntent().getStringExtra("month_memo"));
                    intent.putExtra("isMonth", getIntent().getIntExtra("isMonth", 0));
                    startActivity(intent);
                }
            } else {
                ToastUtils.show("请选择菜品！");
            }
        });

    }

    /**
     * Fetches the cart for businessId, replaces the adapter's data, then recomputes the selection
     * counters and the total. It is called on create, on leaving edit mode, after a normal-mode
     * select-all and after a delete. Each call shows its own loading popup, which is dismissed on
     * either callback.
     */
    final void initData() {
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getShoppingCarList(this, businessId, new HttpCallBack<ShoppingCarBean>() {
            @Override
            public void onSuccess(ShoppingCarBean data, String message) {
                loadingPop.dismiss();
                shopingCarAdapter.setList(data.getList());
                btnStatus();
                mathTotalMoney();
            }

            @Override
            public void onFail(int code, String message) {
                loadingPop.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Adds changePrice times num over the checked items only; for example 12.5 × 2 plus 8 × 1
     * shows 33.00. An empty list or no checked item shows 0.00. Formatting uses two decimals in
     * the default locale.
     */
    final void mathTotalMoney() {
        double totalMoney = 0;
        for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
            if (item.getIsChecked() == 2)
                totalMoney += item.getChangePrice() * item.getNum();
        }
        binding.payMoney.setText(String.format("%.2f", totalMoney));
    }

    /**
     * Counts the checked items into selectCount and sets the select-all icon, the button
     * background and canClick from that count. None checked gives the grey, disabled button. All
     * checked shows the full-selection icon. Some checked keeps the empty icon but enables the
     * button. An empty list falls into the zero case first.
     */
    final void btnStatus() {
        selectCount = 0;
        for (ShoppingCarBean.ListDTO item : shopingCarAdapter.getData()) {
            if (item.getIsChecked() == 2)
                selectCount += 1;
        }
        if (selectCount == 0) {
            binding.allCheck.setImageResource(R.mipmap.icon_login_uncheck);
            binding.reserve.setBackgroundResource(R.drawable.bg_bbbbbb_20dp);
            canClick = false;
        } else if (selectCount == shopingCarAdapter.getData().size()) {
            binding.allCheck.setImageResource(R.mipmap.icon_login_check);
            binding.reserve.setBackgroundResource(R.drawable.bg_a40001_20dp);
            canClick = true;
        } else {
            binding.allCheck.setImageResource(R.mipmap.icon_login_uncheck);
            binding.reserve.setBackgroundResource(R.drawable.bg_a40001_20dp);
            canClick = true;
        }
    }
}
