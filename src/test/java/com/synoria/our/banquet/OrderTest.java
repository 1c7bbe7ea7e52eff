/*
 * Robolectric tests that drive the ordering screens through their views and then check the records
 * the fake server stored, read back with stored(kind, phone). The static helpers build on each
 * other, each starting where the last stopped: detailWithDishes logs in and fills the cart through
 * withDishes, confirmOrder walks cart, reserve and confirm and leaves the pay pop open, and
 * placeUnpaidOrder picks WeChat, which fails here. BrowseTest reuses these helpers, and the tests
 * here reuse them too. Each test uses its own phone number, so one test's carts, orders and
 * evaluations don't show up in another's. No payment can succeed here, so a paid or served order
 * is made by calling the server directly.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.activity.MerchantsEvaluateActivity;
import com.synoria.our.banquet.ui.home.activity.OrderConfirmActivity;
import com.synoria.our.banquet.ui.home.activity.OrderReserveActivity;
import com.synoria.our.banquet.ui.home.activity.ShopingCarActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderDetailActivity;
import com.synoria.our.banquet.ui.mine.activity.OrderEvaluateActivity;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;
import com.synoria.our.banquet.ui.mine.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ordering jobs, from the app's start: cart, reserve, confirm, commit and pay, my orders,
 * add dishes to a paid order, evaluate an ended one with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTest {

    /** Logged in, on the recommended merchant's detail, with two of its first dish in the cart. */
    static MerchantsDetailActivity detailWithDishes(String phone) {
        MainActivity main = ContentTest.loggedIn(phone);
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(0);
        // The bottom tab 0 is made current before the recommended merchant is opened from the home
        // page.
        return withDishes(BrowseTest.openRecommended(main));
    }

    /** Two of the detail's first dish put in the cart. */
    static MerchantsDetailActivity withDishes(MerchantsDetailActivity detail) {
        RecyclerView dishes = detail.findViewById(R.id.recycle_dish);
        // The first dish row is clicked before its add button is used.
        clickItem(dishes, 0);
        // Each add is followed by a wait until the cart badge shows the new count, so the second
        // click never lands before the first is counted. After the loop the badge reads 2.
        for (int i = 1; i <= 2; i++) {
            clickChild(dishes, 0, R.id.add);
            // Each pass makes a new local copy of the count, because the lambda can't capture the
            // changing loop variable.
            String count = "" + i;
            waitFor(() -> count.equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        }
        return detail;
    }

    /** From the detail with dishes: cart, reserve, confirm; the confirm screen with the pay pop. */
    static OrderConfirmActivity confirmOrder(MerchantsDetailActivity detail) {
        click(detail, R.id.shopping_car);
        ShopingCarActivity cart = next(detail);
        // The cart line has to be checked before reserve. The first test shows that reserving with
        // nothing checked only toasts "请选择菜品！".
        clickItem(cart.findViewById(R.id.recycle), 0);
        // The wait ends once the total is filled and no longer "0.00", which is when the check has
        // taken effect.
        waitFor(() -> ((TextView) cart.findViewById(R.id.pay_money)).getText().length() > 0
                && !"0.00".equals(((TextView) cart.findViewById(R.id.pay_money)).getText().toString()));
        click(cart, R.id.reserve);
        OrderReserveActivity reserve = next(cart);
        // The time picker opens as a dialog. Its positive button accepts the time it offers, and
        // the wait goes on until that time is written into the field, before commit.
        click(reserve, R.id.ll_time);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) reserve.findViewById(R.id.time)).getText().length() > 0);
        click(reserve, R.id.commit);
        OrderConfirmActivity confirm = next(reserve);
        // The total has to be loaded before the contact fields are typed.
        waitFor(() -> !"".equals(((TextView) confirm.findViewById(R.id.total_money)).getText().toString()));
        type(confirm, R.id.et_name, "李四");
        type(confirm, R.id.et_phone, "13500000009");
        // Pay opens the pay method pop. The pop is left open on return, so the caller picks the
        // method with clickPopup.
        click(confirm, R.id.pay);
        return confirm;
    }

    /** Places an order for the user and tries to pay it with WeChat, which isn't installed here:
     * the screen says so and opens my orders, which this returns; the order stays unpaid. */
    static OrderActivity placeUnpaidOrder(String phone) {
        OrderConfirmActivity confirm = confirmOrder(detailWithDishes(phone));
        clickPopup(R.id.ll_wechat);
        clickPopup(R.id.sure);
        waitForToast("未安装微信，支付失败，请稍后再试！");
        // After the failure toast, the confirm screen opens my orders, and next picks that up.
        return next(confirm);
    }

    /** The cart of a new user who added the dishes, opened from the merchant's page. */
    private static ShopingCarActivity openCart(String phone) {
        MerchantsDetailActivity detail = detailWithDishes(phone);
        click(detail, R.id.shopping_car);
        ShopingCarActivity cart = next(detail);
        // The wait ends when the dish name appears in the cart list, which means the cart has
        // loaded from the server.
        waitFor(() -> items(cart.findViewById(R.id.recycle)).contains("清蒸武昌鱼"));
        return cart;
    }

    @Test
    public void cartReserveConfirmCommitAndPay() {
        ShopingCarActivity cart = openCart("13500000001");
        RecyclerView lines = cart.findViewById(R.id.recycle);
        click(cart, R.id.reserve);
        // Reserving with no line checked gives this toast and opens nothing, so the same cart is
        // used next.
        waitForToast("请选择菜品！");
        clickItem(lines, 0);
        // Two fish at 88.00 each come to 2 × 88.00 = 176.00 once the line is checked.
        waitFor(() -> "176.00".equals(((TextView) cart.findViewById(R.id.pay_money)).getText().toString()));
        // The checked state reaches the server, where the stored cart line reads isChecked 2.
        assertEquals(2, stored("carts", "13500000001").get(0).get("isChecked").getAsInt());

        click(cart, R.id.reserve);
        OrderReserveActivity reserve = next(cart);
        click(reserve, R.id.ll_time);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView time = reserve.findViewById(R.id.time);
        // The picked time is written as month-day hour:minute, for example "05-14 18:30".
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

        // Committing stores the order on the server. The wait covers the server call.
        waitFor(() -> !stored("orders", "13500000001").isEmpty());
        JsonObject order = stored("orders", "13500000001").get(0);
        assertEquals("待支付", order.get("status").getAsString());
        assertEquals(176.0, order.get("orderAmount").getAsDouble(), 0.001);
        // Turning the cart into an order removes its lines from the stored cart.
        assertTrue(stored("carts", "13500000001").isEmpty());
        // Alipay's SDK, with no Alipay app here, answers at once with a failure: the order stays unpaid.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付"));
        assertEquals("待支付", stored("orders", "13500000001").get(0).get("status").getAsString());
    }

    @Test
    public void cartCountsUpAndDownAndDeletes() {
        // This uses its own user, so the cart holds only this test's line.
        ShopingCarActivity cart = openCart("13500000004");
        RecyclerView lines = cart.findViewById(R.id.recycle);
        clickItem(lines, 0);
        TextView total = cart.findViewById(R.id.pay_money);
        waitFor(() -> "176.00".equals(total.getText().toString()));
        // The total follows each change of the count.
        clickChild(lines, 0, R.id.add);
        waitFor(() -> items(lines).contains("3"));
        // Three fish at 88.00 each come to 3 × 88.00 = 264.00, and the stored cartNum follows the
        // count.
        assertEquals("264.00", total.getText().toString());
        assertEquals(3, stored("carts", "13500000004").get(0).get("cartNum").getAsInt());
        clickChild(lines, 0, R.id.reduce);
        waitFor(() -> items(lines).contains("2"));
        assertEquals("176.00", total.getText().toString());
        assertEquals(2, stored("carts", "13500000004").get(0).get("cartNum").getAsInt());

        // In edit mode the reserve button deletes the checked lines after a confirm pop, which
        // empties the stored cart.
        click(cart, R.id.edit);
        clickItem(lines, 0);
        click(cart, R.id.reserve);
        clickPopup(R.id.sure);
        waitFor(() -> stored("carts", "13500000004").isEmpty());
    }

    @Test
    public void payLaterFromMyOrders() {
        OrderActivity orders = placeUnpaidOrder("13500000002");
        // A tab without orders shows its empty view.
        click(((SlidingTabLayout) orders.findViewById(R.id.tab)).getTitleView(6));
        // shown() is used to fetch the fragment now in front, because each tab has its own
        // OrderFragment and list.
        RecyclerView cancelled = (RecyclerView) find(shown(orders, OrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(cancelled).contains("暂无订单"));
        click(((SlidingTabLayout) orders.findViewById(R.id.tab)).getTitleView(0));
        RecyclerView all = (RecyclerView) find(shown(orders, OrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(all).contains("山水农家宴"));
        assertTrue(items(all).contains("待支付"));
        // The row's own button pays, as far as billing lets: WeChat isn't installed here.
        int toasts = ShadowToast.shownToastCount();
        clickChild(all, 0, R.id.btn);
        clickPopup(R.id.ll_wechat);
        clickPopup(R.id.sure);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("未安装微信，支付失败，请稍后再试！", ShadowToast.getTextOfLatestToast());

        clickItem(all, 0);
        OrderDetailActivity detail = next(orders);
        waitFor(() -> "176.00".equals(((TextView) detail.findViewById(R.id.total_money)).getText().toString()));
        // An unpaid order shows its time left as two-digit minutes and seconds, for example
        // "14:59".
        assertTrue(((TextView) detail.findViewById(R.id.time_left)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("立即支付", ((TextView) detail.findViewById(R.id.bottom_btn)).getText().toString());

        click(detail, R.id.call);
        // The call pop is its own window. The check against the activity's decor view makes sure
        // the R.id.call found is the pop's, not the button's.
        waitFor(() -> window(R.id.call) != null && window(R.id.call) != detail.getWindow().getDecorView());
        // The pop lists a phone number of eleven digits starting with 170.
        assertTrue(texts(window(R.id.cancel)).stream().anyMatch(t -> t.matches("170\\d{8}")));
    }

    @Test
    public void addDishesThenEvaluate() throws Exception {
        placeUnpaidOrder("13500000003");
        // The oid of the stored order lets the server advance it past payment and into serving,
        // since no payment can succeed here.
        int oid = stored("orders", "13500000003").get(0).get("oid").getAsInt();
        server.markPaid(oid);
        server.serveOrder(oid);

        // A fresh start loads the order's new state. The bottom tab 3 is the one that holds
        // MineFragment.
        MainActivity main = startApp();
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(3);
        // order_serving opens my orders on a tab whose list holds the served order.
        click(find(fragment(main, MineFragment.class).requireView(), R.id.order_serving));
        OrderActivity orders = next(main);
        RecyclerView reserved = (RecyclerView) find(shown(orders, OrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(reserved).contains("山水农家宴"));
        clickItem(reserved, 0);
        OrderDetailActivity detail = next(orders);
        // A served order's bottom button reads "加菜" (add dishes). Clicking it opens a pop with a
        // menu and a commit button.
        waitFor(() -> "加菜".equals(((TextView) detail.findViewById(R.id.bottom_btn)).getText().toString()));
        click(detail, R.id.bottom_btn);
        waitFor(() -> window(R.id.commit) != null);
        RecyclerView menu = (RecyclerView) find(window(R.id.commit), R.id.recycle);
        // One of the menu's second dish is added. The stored addOrderGoodsList then has one entry,
        // and addFood is that dish's price, 68.0.
        clickChild(menu, 1, R.id.add);
        clickPopup(R.id.commit);
        waitFor(() -> stored("orders", "13500000003").get(0).getAsJsonArray("addOrderGoodsList").size() == 1);
        assertEquals(68.0, stored("orders", "13500000003").get(0).get("addFood").getAsDouble(), 0.001);

        // Ending the order on the server moves it to the list opened by order_over, where its row
        // button reads "评价".
        server.endOrder(oid);
        click(find(fragment(main, MineFragment.class).requireView(), R.id.order_over));
        OrderActivity ended = next(main);
        RecyclerView over = (RecyclerView) find(shown(ended, OrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(over).contains("评价"));
        clickChild(over, 0, R.id.btn);
        // The evaluate screen is started for a result. It is built here from the intent that was
        // sent, so it runs as it would when started.
        Intent forEvaluate = nextForResult(ended).intent;
        OrderEvaluateActivity evaluate = Robolectric.buildActivity(OrderEvaluateActivity.class, forEvaluate).setup().get();
        type(evaluate, R.id.et, "菜好吃，服务周到");
        // Storage and camera permissions are granted first, so the photo item goes to the picker
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        RecyclerView photos = evaluate.findViewById(R.id.recycle);
        // Item 0 of the photo list starts the picker, and answerGallery returns a picture. The
        // list grows from one item to two once the picture is in.
        clickItem(photos, 0);
        answerGallery(evaluate);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(evaluate, R.id.save);
        waitFor(() -> stored("evaluations", "13500000003").size() == 1);
        JsonObject photo = stored("evaluations", "13500000003").get(0).getAsJsonArray("evaluationImgList").get(0).getAsJsonObject();
        // The uploaded photo is kept under a path containing "/files/".
        assertTrue(photo.get("src").getAsString().contains("/files/"));
        // A photo, not a video.
        assertEquals(1, photo.get("srcType").getAsInt());
        assertEquals("菜好吃，服务周到", stored("evaluations", "13500000003").get(0).get("content").getAsString());
        // The review shows on the merchant's reviews.
        MerchantsDetailActivity merchant = BrowseTest.openRecommended(startApp());
        click(merchant, R.id.evaluate_more);
        MerchantsEvaluateActivity reviews = next(merchant);
        waitFor(() -> items(reviews.findViewById(R.id.recycle)).contains("菜好吃，服务周到"));
    }
}
