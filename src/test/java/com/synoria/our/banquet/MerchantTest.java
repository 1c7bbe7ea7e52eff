package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.home.activity.OrderConfirmActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.ui.merchant.mine.fragment.MerchantsMineFragment;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsOrderDetailActivity;
import com.synoria.our.banquet.ui.merchant.workbench.fragment.MerchantsWorkbenchFragment;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;
import com.synoria.our.banquet.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The merchant side, from the app's start: the merchant centre and the workbench.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends AppTest {

    /** From the start, the seed's approved merchant logs in and switches to the merchant side. */
    static MerchantsIndexActivity merchantSide() {
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, "13800000000", "123456");
        waitFor(login::isFinishing);
        fragment(main, MineFragment.class).onResume();
        click(find(fragment(main, MineFragment.class).requireView(), R.id.merchant));
        return next(main);
    }

    @Test
    public void workbenchServesAndEndsTodaysOrder() {
        OrderConfirmActivity confirm = OrderTest.confirmOrder(OrderTest.detailWithDishes("13300000001"));
        clickPopup(R.id.ll_wechat);
        clickPopup(R.id.sure);
        next(confirm);
        int oid = stored("orders", "13300000001").get(0).get("oid").getAsInt();
        server.markPaid(oid);

        // The merchant works on another phone: a new start with nobody logged in.
        UserInfo.setUserInfos(null);
        MerchantsIndexActivity index = merchantSide();
        assertEquals("1", SPUtils.getString("merchant_change"));
        View workbench = fragment(index, MerchantsWorkbenchFragment.class).requireView();
        waitFor(() -> "1".equals(((TextView) find(workbench, R.id.order_reserve_num)).getText().toString()));
        assertEquals("山水农家宴", ((TextView) find(workbench, R.id.name)).getText().toString());

        click(find(workbench, R.id.exit));
        clickPopup(R.id.sure);
        waitForToast("已打烊");
        assertEquals(2, merchant().get("businessStatus").getAsInt());

        click(find(workbench, R.id.rl_order));
        MerchantsOrderDetailActivity detail = next(index);
        TextView action = detail.findViewById(R.id.title_btn);
        waitFor(() -> "上菜".equals(action.getText().toString()));
        click(action);
        clickPopup(R.id.sure);
        waitFor(() -> "结束".equals(action.getText().toString()));
        assertEquals("服务中", stored("orders", "13300000001").get(0).get("status").getAsString());
        click(action);
        clickPopup(R.id.sure);
        waitFor(() -> "已结束".equals(stored("orders", "13300000001").get(0).get("status").getAsString()));

        // The merchant's mine tab switches back to the user side.
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(2);
        click(find(fragment(index, MerchantsMineFragment.class).requireView(), R.id.merchant));
        MainActivity user = next(index);
        assertTrue(SPUtils.getString("merchant_change").isEmpty());
        assertTrue(user != null);
    }

    static JsonObject merchant() {
        return server.data.getAsJsonArray("merchants").get(0).getAsJsonObject();
    }
}
