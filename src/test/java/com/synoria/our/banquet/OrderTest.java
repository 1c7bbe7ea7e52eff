package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.activity.OrderConfirmActivity;
import com.synoria.our.banquet.ui.home.activity.OrderReserveActivity;
import com.synoria.our.banquet.ui.home.activity.ShopingCarActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ordering jobs, from the app's start: cart, reserve, confirm, commit and pay.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTest {

    /** Logged in, on the recommended merchant's detail, with two of its first dish in the cart. */
    static MerchantsDetailActivity detailWithDishes(String phone) {
        server.addUser(phone, "pw");
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, phone, "pw");
        waitFor(login::isFinishing);
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(0);
        MerchantsDetailActivity detail = BrowseTest.openRecommended(main);
        RecyclerView dishes = detail.findViewById(R.id.recycle_dish);
        clickItem(dishes, 0);
        for (int i = 1; i <= 2; i++) {
            click(find(dishes.findViewHolderForAdapterPosition(0).itemView, R.id.add));
            String count = "" + i;
            waitFor(() -> count.equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        }
        return detail;
    }

    @Test
    public void cartReserveConfirmCommitAndPay() {
        MerchantsDetailActivity detail = detailWithDishes("13500000001");
        click(detail, R.id.shopping_car);
        ShopingCarActivity cart = next(detail);
        RecyclerView lines = cart.findViewById(R.id.recycle);
        waitFor(() -> items(lines).contains("清蒸武昌鱼"));
        click(cart, R.id.reserve);
        waitForToast("请选择菜品！");
        clickItem(lines, 0);
        waitFor(() -> stored("carts", "13500000001").get(0).get("isChecked").getAsInt() == 2);

        click(cart, R.id.reserve);
        OrderReserveActivity reserve = next(cart);
        click(reserve, R.id.ll_time);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView time = reserve.findViewById(R.id.time);
        waitFor(() -> time.getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(reserve, R.id.commit);

        OrderConfirmActivity confirm = next(reserve);
        // Two fish at 88.00, no guest service; the deposit is the settings' 30 percent.
        waitFor(() -> "176.00".equals(((TextView) confirm.findViewById(R.id.total_money)).getText().toString()));
        assertEquals("52.80", ((TextView) confirm.findViewById(R.id.pay_money)).getText().toString());
        assertTrue(items(confirm.findViewById(R.id.recycle_dish)).contains("清蒸武昌鱼"));
        type(confirm, R.id.et_name, "张三");
        type(confirm, R.id.et_phone, "13500000001");
        click(confirm, R.id.pay);
        clickPopup(R.id.ll_alipay);
        clickPopup(R.id.sure);

        waitFor(() -> !stored("orders", "13500000001").isEmpty());
        JsonObject order = stored("orders", "13500000001").get(0);
        assertEquals("待支付", order.get("status").getAsString());
        assertEquals(176.0, order.get("orderAmount").getAsDouble(), 0.001);
        assertTrue(stored("carts", "13500000001").isEmpty());
        // Alipay's SDK, with no Alipay app here, answers at once with a failure: the order stays unpaid.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付"));
        assertEquals("待支付", stored("orders", "13500000001").get(0).get("status").getAsString());
    }
}
