/*
 * Drives the merchant side of the app under Robolectric, against the `server` field from AppTest,
 * and checks both the widgets and the server's stored JSON. Each test reaches the merchant index
 * by logging a seeded merchant in and tapping the merchant switch on the Mine tab. Orders are
 * usually placed first as a user, marked paid straight on the server, and the session ended, so
 * the merchant starts with nobody logged in. The lookup helpers at the end read `server.data`:
 * `named` returns deep copies taken under the server's lock, while `merchant` and `restaurant`
 * return the live entries at indexes 0 and 1. A shadow geocoder answers every position with one
 * fixed place, so location lookups give known results.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.Address;
import android.location.Geocoder;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.activity.OrderConfirmActivity;
import com.synoria.our.banquet.ui.home.activity.OrderReserveActivity;
import com.synoria.our.banquet.ui.home.activity.ShopingCarActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.DishAddActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.DishManagerActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.DishSearchActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.EnvironmentEditActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.GuestsSetActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MerchantAttractionActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MerchantAttractionAddActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MerchantInfoActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MonthSetActivity;
import com.synoria.our.banquet.ui.merchant.manager.fragment.MerchantsManagerFragment;
import com.synoria.our.banquet.ui.merchant.mine.activity.WithdrawActivity;
import com.synoria.our.banquet.ui.mine.adapter.OrderEvaluateAdapter;
import com.synoria.our.banquet.ui.merchant.mine.fragment.MerchantsMineChildFragment;
import com.synoria.our.banquet.ui.merchant.mine.fragment.MerchantsMineFragment;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsOrderDetailActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsWorkbenchHistoryOrderActivity;
import com.synoria.our.banquet.ui.merchant.workbench.activity.MerchantsWorkbenchTodayOrderActivity;
import com.synoria.our.banquet.ui.merchant.workbench.fragment.MerchantsWorkbenchOrderFragment;
import com.synoria.our.banquet.ui.merchant.workbench.activity.WorkbenchUserEvaluateActivity;
import com.synoria.our.banquet.ui.merchant.workbench.fragment.MerchantsWorkbenchFragment;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;
import com.synoria.our.banquet.utils.SPUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant side, from the app's start: the merchant centre and the workbench.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MerchantTest.PlaceGeocoder.class)
public class MerchantTest extends AppTest {

    /** From the start, the seed's approved merchant logs in and switches to the merchant side. */
    static MerchantsIndexActivity merchantSide() {
        // Uses the seed's default merchant, which is the shop at index 0 of the merchants array;
        // tests that need the restaurant pass the other phone to the overload.
        return merchantSide("13800000000");
    }

    /** From the start, the seed's merchant with the phone logs in and switches to the merchant side. */
    static MerchantsIndexActivity merchantSide(String phone) {
        // A fresh app start, so the login screen and the Mine tab both come from a clean main
        // activity.
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, phone, "123456");
        waitFor(login::isFinishing);
        // Resumes the Mine fragment by hand after the login screen finishes, so it runs its resume
        // step with the new login before its merchant entry is clicked.
        fragment(main, MineFragment.class).onResume();
        click(find(fragment(main, MineFragment.class).requireView(), R.id.merchant));
        // The activity started from main by that click is the merchant index, which every test
        // then works from.
        return next(main);
    }

    /** The merchant's shop tab, once it shows the shop. */
    static View shopTab(MerchantsIndexActivity index) {
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(1);
        // Tab 1 is the shop tab; the fragment is looked up only after the tab switch.
        View manager = fragment(index, MerchantsManagerFragment.class).requireView();
        // Waits for the seeded shop name, so callers get a manager view whose data has loaded
        // rather than an empty layout.
        waitFor(() -> texts(manager).contains("山水农家宴"));
        return manager;
    }

    /** The merchant's mine tab switches back to the user side. */
    static MainActivity userSide(MerchantsIndexActivity index) {
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(2);
        // The merchant view id is used again on the merchant's Mine fragment, where it leads back
        // to the user's main activity.
        click(find(fragment(index, MerchantsMineFragment.class).requireView(), R.id.merchant));
        return next(index);
    }

    @Test
    public void workbenchServesAndEndsTodaysOrder() {
        // The order is paid directly on the server, which skips the payment screens; only the paid
        // state makes it show on the merchant workbench.
        OrderTest.placeUnpaidOrder("13300000001");
        int oid = stored("orders", "13300000001").get(0).get("oid").getAsInt();
        server.markPaid(oid);

        // The merchant works on another phone: a new start with nobody logged in.
        endSession();
        MerchantsIndexActivity index = merchantSide();
        // The "merchant_change" preference holds "1" while the merchant side is on; the test
        // checks later that switching back empties it.
        assertEquals("1", SPUtils.getString("merchant_change"));
        View workbench = fragment(index, MerchantsWorkbenchFragment.class).requireView();
        // The reserved count reaches 1 only once the workbench has loaded this paid order, so it
        // is polled rather than read once.
        waitFor(() -> "1".equals(((TextView) find(workbench, R.id.order_reserve_num)).getText().toString()));
        assertEquals("山水农家宴", ((TextView) find(workbench, R.id.name)).getText().toString());

        // Exit, confirmed in the popup, closes the shop: the toast appears and the server stores
        // businessStatus 2.
        click(find(workbench, R.id.exit));
        clickPopup(R.id.sure);
        waitForToast("已打烊");
        assertEquals(2, merchant().get("businessStatus").getAsInt());

        // Today's reserved orders list it.
        click(find(workbench, R.id.order_reserve));
        MerchantsWorkbenchTodayOrderActivity today = next(index);
        // `shown` picks the fragment instance that is on screen, since the order screen can hold
        // several fragments of the same class.
        RecyclerView reserved = (RecyclerView) find(shown(today, MerchantsWorkbenchOrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(reserved).contains(stored("orders", "13300000001").get(0).get("orderNo").getAsString()));

        // The order row on the workbench opens the detail directly, so `next` is again taken from
        // the index activity.
        click(find(workbench, R.id.rl_order));
        MerchantsOrderDetailActivity detail = next(index);
        TextView action = detail.findViewById(R.id.title_btn);
        waitFor(() -> "上菜".equals(action.getText().toString()));
        // 176.00 is the paid amount of the order placed by placeUnpaidOrder; incomeAndWithdrawal
        // relies on the same figure.
        assertEquals("176.00", ((TextView) detail.findViewById(R.id.total_money)).getText().toString());
        // The user's virtual number for the call.
        click(detail, R.id.call);
        // The call popup is a separate window, so its decor view must differ from the detail's own
        // window, which also contains a call view. Its text must be "170" followed by eight
        // digits, eleven digits in all.
        waitFor(() -> window(R.id.call) != detail.getWindow().getDecorView()
                && ((TextView) find(window(R.id.call), R.id.call)).getText().toString().matches("170\\d{8}"));
        click(find(window(R.id.call), R.id.cancel));
        // Each confirmed tap on the title button moves the order one step. The first tap sets the
        // stored status to serving and changes the label to end; the second tap ends the order.
        click(action);
        clickPopup(R.id.sure);
        waitFor(() -> "结束".equals(action.getText().toString()));
        assertEquals("服务中", stored("orders", "13300000001").get(0).get("status").getAsString());
        click(action);
        clickPopup(R.id.sure);
        waitFor(() -> "已结束".equals(stored("orders", "13300000001").get(0).get("status").getAsString()));

        // The merchant's mine tab switches back to the user side.
        MainActivity user = userSide(index);
        assertTrue(SPUtils.getString("merchant_change").isEmpty());
        assertTrue(user != null);
    }

    @Test
    public void monthlyOrderCountReduced() {
        // Only a restaurant (not a farmhouse) takes monthly orders.
        MerchantsDetailActivity shop = OrderTest.withDishes(BrowseTest.openRestaurant(ContentTest.loggedIn("13300000004")));
        click(shop, R.id.shopping_car);
        ShopingCarActivity cart = next(shop);
        // Selecting the first cart row is what makes the pay total leave 0.00; reserve needs a
        // selected dish.
        clickItem(cart.findViewById(R.id.recycle), 0);
        waitFor(() -> !"0.00".equals(((TextView) cart.findViewById(R.id.pay_money)).getText().toString()));
        click(cart, R.id.reserve);
        OrderReserveActivity reserve = next(cart);
        // A monthly order asks for no time.
        click(reserve, R.id.rl_month);
        click(reserve, R.id.commit);
        OrderConfirmActivity confirm = next(reserve);
        // The confirm screen shows 3000.00 for this monthly order.
        waitFor(() -> "3000.00".equals(((TextView) confirm.findViewById(R.id.total_money)).getText().toString()));
        type(confirm, R.id.et_name, "王五");
        type(confirm, R.id.et_phone, "13300000004");
        click(confirm, R.id.pay);
        // Pays with the WeChat option and confirms; the app then moves to its next screen, and the
        // stored order appears.
        clickPopup(R.id.ll_wechat);
        clickPopup(R.id.sure);
        next(confirm);
        JsonObject order = stored("orders", "13300000004").get(0);
        // An orderType of 2 is what marks the order as monthly on the server.
        assertEquals(2, order.get("orderType").getAsInt());
        server.markPaid(order.get("oid").getAsInt());
        endSession();

        // The restaurant's merchant, not the default shop, owns the monthly order.
        MerchantsIndexActivity index = merchantSide("13800000002");
        View workbench = fragment(index, MerchantsWorkbenchFragment.class).requireView();
        click(find(workbench, R.id.order_month));
        MerchantsWorkbenchTodayOrderActivity today = next(index);
        RecyclerView monthly = (RecyclerView) find(shown(today, MerchantsWorkbenchOrderFragment.class).requireView(), R.id.recycle);
        waitFor(() -> items(monthly).contains(order.get("orderNo").getAsString()));
        clickItem(monthly, 0);
        MerchantsOrderDetailActivity detail = next(today);
        TextView action = detail.findViewById(R.id.title_btn);
        // A monthly order's detail offers a deduction in place of the serve and end steps.
        waitFor(() -> "减扣".equals(action.getText().toString()));
        click(action);
        clickPopup(R.id.sure);
        // One confirmed deduction leaves the order's stored monthNum at 19.
        waitFor(() -> stored("orders", "13300000004").get(0).get("monthNum").getAsInt() == 19);
    }

    @Test
    public void historyOrdersByDateAndReviews() {
        // One order ends, as the merchant's 结束 would end it; another is only paid.
        OrderTest.placeUnpaidOrder("13300000003");
        String orderNo = stored("orders", "13300000003").get(0).get("orderNo").getAsString();
        server.markPaid(stored("orders", "13300000003").get(0).get("oid").getAsInt());
        server.endOrder(stored("orders", "13300000003").get(0).get("oid").getAsInt());
        endSession();
        OrderTest.placeUnpaidOrder("13300000005");
        // The second order is paid but not ended, so it must stay out of history.
        String paidNo = stored("orders", "13300000005").get(0).get("orderNo").getAsString();
        server.markPaid(stored("orders", "13300000005").get(0).get("oid").getAsInt());
        endSession();

        MerchantsIndexActivity index = merchantSide();
        View workbench = fragment(index, MerchantsWorkbenchFragment.class).requireView();
        click(find(workbench, R.id.history));
        MerchantsWorkbenchHistoryOrderActivity history = next(index);
        RecyclerView orders = history.findViewById(R.id.recycle);
        waitFor(() -> items(orders).contains(orderNo));
        // A history row carries the stored end time after its label, so the row text must match
        // the server value exactly.
        assertTrue(items(orders).contains("结束时间: " + stored("orders", "13300000003").get(0).get("endTime").getAsString()));
        assertFalse(items(orders).contains(paidNo));

        // A number that no order has leaves none; cleared, the filter confirmed without a date
        // lists the order again.
        type(history, R.id.et, "X");
        click(history, R.id.filter);
        clickPopup(R.id.sure);
        waitFor(() -> !items(orders).contains(orderNo));
        // Typing an empty string clears the number filter; confirming with no date should then
        // list everything again.
        type(history, R.id.et, "");
        click(history, R.id.filter);
        clickPopup(R.id.sure);
        waitFor(() -> items(orders).contains(orderNo));

        // Today's date keeps the order; a day a year back leaves none.
        click(history, R.id.filter);
        // The time option opens a date picker dialog; accepting it unchanged takes its default
        // date.
        clickPopup(R.id.ll_time);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked date is written into the popup's time field as a ten-character date before
        // the filter is confirmed.
        waitFor(() -> window(R.id.time) != null && ((TextView) find(window(R.id.time), R.id.time)).length() == 10);
        clickPopup(R.id.sure);
        waitFor(() -> items(orders).contains(orderNo));
        click(history, R.id.filter);
        clickPopup(R.id.ll_time);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year is taken to be the first NumberPicker in the dialog's view tree, so the search
        // order of firstPicker matters.
        NumberPicker year = firstPicker(picker.getWindow().getDecorView());
        // Lowering it by one moves the date a year back; if the picker held year Y, the time field
        // must then begin with Y-1, which the next wait checks.
        year.setValue(year.getValue() - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) find(window(R.id.time), R.id.time)).getText().toString().startsWith("" + year.getValue()));
        clickPopup(R.id.sure);
        waitFor(() -> !items(orders).contains(orderNo));

        // The reviews link sits on the workbench fragment, which stays reachable under the history
        // screen.
        click(find(workbench, R.id.evaluate_more));
        WorkbenchUserEvaluateActivity reviews = next(index);
        waitFor(() -> items(reviews.findViewById(R.id.recycle)).contains("鱼很新鲜，环境好"));
    }

    /**
     * Searches depth first, checking the view itself and then each child in index order, so the
     * first picker in layout order wins; it returns null when the tree has none.
     */
    private static NumberPicker firstPicker(View root) {
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = firstPicker(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dishSearchKeepsHistory() {
        MerchantsIndexActivity index = merchantSide();
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(1);
        click(find(fragment(index, MerchantsManagerFragment.class).requireView(), R.id.dish_more));
        DishManagerActivity manager = next(index);
        click(manager, R.id.search);
        DishSearchActivity search = next(manager);
        // Searches the dish list for a keyword; the fish dish matches and the chicken soup does
        // not.
        type(search, R.id.et, "鱼");
        click(search, R.id.search);
        RecyclerView found = search.findViewById(R.id.recycle);
        waitFor(() -> items(found).contains("清蒸武昌鱼"));
        assertTrue(!items(found).contains("农家土鸡汤"));
        // Each search is stored under the merchant's phone in "searches", newest first at index 0.
        assertEquals("鱼", stored("searches", "13800000000").get(0).get("keyword").getAsString());
        // The history shows once the search is stored, and can be cleared.
        waitFor(() -> search.findViewById(R.id.history_del).isShown());
        click(search, R.id.history_del);
        clickPopup(R.id.sure);
        // Clearing the history, once confirmed, removes the stored entries on the server as well
        // as on screen.
        waitFor(() -> stored("searches", "13800000000").isEmpty());
    }

    @Test
    public void environmentPhotosSaved() {
        MerchantsIndexActivity index = merchantSide();
        View manager = shopTab(index);
        click(find(manager, R.id.environment_edit));
        EnvironmentEditActivity environment = next(index);
        // Rooms, people per room, tables and lobby capacity; the server later stores them as
        // roomNum and lobbyCapacity, among other fields.
        type(environment, R.id.et_room, "8");
        type(environment, R.id.et_room_people, "10");
        type(environment, R.id.et_desk, "20");
        type(environment, R.id.et_people, "240");
        RecyclerView photos = environment.findViewById(R.id.recycle);
        // Position 0 starts as the add slot. After one photo there are 2 items, the photo and the
        // add slot now at position 1, and picking again through position 1 gives 3.
        clickItem(photos, 0);
        pickPhoto(environment);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        clickItem(photos, 1);
        pickPhoto(environment);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        // Keeps the second photo's source so the stored image can be compared after the first
        // photo is deleted.
        String kept = ((OrderEvaluateAdapter) photos.getAdapter()).getItem(1).getSrc();
        // The first photo is removed again: only the second is stored.
        clickChild(photos, 0, R.id.del);
        // The save button takes this colour only once the form is complete; clicking earlier would
        // not save.
        waitFor(() -> ((TextView) environment.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        click(environment, R.id.save);
        // Waits on roomNum 8, which was typed into the room field, as the sign that the save
        // reached the server.
        waitFor(() -> merchant().getAsJsonObject("businessMent").get("roomNum").getAsInt() == 8);
        JsonObject ment = merchant().getAsJsonObject("businessMent");
        assertEquals(240, ment.get("lobbyCapacity").getAsInt());
        assertEquals(1, ment.getAsJsonArray("mentImgList").size());
        assertEquals(kept, ment.getAsJsonArray("mentImgList").get(0).getAsJsonObject().get("img").getAsString());
    }

    @Test
    public void shopInfoSaved() {
        MerchantsIndexActivity index = merchantSide();
        View manager = shopTab(index);
        click(find(manager, R.id.edit));
        MerchantInfoActivity info = next(index);
        // Waits for the shop's seeded address to load, so the later location step is seen
        // replacing it.
        waitFor(() -> "湖北省武汉市江夏区山水路1号".equals(((TextView) info.findViewById(R.id.address)).getText().toString()));
        // Replaces the shop's first house photo; the upload is checked through the "/files/" path
        // after saving.
        clickItem(info.findViewById(R.id.recycle), 0);
        pickPhoto(info);

        // The address comes from the device's position, through the device's geocoder.
        locateDevice(info, 30.52, 114.39);
        click(info, R.id.location);
        // The address line comes from PlaceGeocoder, which returns the same place for any
        // coordinates.
        waitFor(() -> "湖北省武汉市洪山区珞喻路2号".equals(((TextView) info.findViewById(R.id.address)).getText().toString()));

        waitFor(() -> ((TextView) info.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        click(info, R.id.save);
        waitFor(info::isFinishing);
        assertTrue(merchant().getAsJsonArray("houseImgList").get(0).getAsJsonObject().get("img").getAsString().contains("/files/"));
        // The area name is the geocoder's sub-locality, and the latitude is the one given to
        // locateDevice.
        assertEquals("洪山区", merchant().get("areaName").getAsString());
        assertEquals(30.52, merchant().get("currentLat").getAsDouble(), 0.0001);
        // Returning to the index refreshes the shop tab, which must then show the new address.
        comeBack(index);
        waitFor(() -> texts(manager).contains("湖北省武汉市洪山区珞喻路2号"));

        // Back on the user side, the shop's detail shows it.
        MerchantsDetailActivity detail = BrowseTest.openRecommended(userSide(index));
        waitFor(() -> texts(detail).contains("湖北省武汉市洪山区珞喻路2号"));

        // An address typed by hand is saved as typed.
        endSession();
        MerchantsIndexActivity again = merchantSide();
        click(find(shopTab(again), R.id.edit));
        MerchantInfoActivity typed = next(again);
        // A typed address replaces the geocoded one without a location step and is stored
        // verbatim.
        type(typed, R.id.address, "湖北省武汉市洪山区珞喻路2号1栋");
        click(typed, R.id.save);
        waitFor(typed::isFinishing);
        assertEquals("湖北省武汉市洪山区珞喻路2号1栋", merchant().get("address").getAsString());
    }

    /** The device's geocoder: names the place at any position. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Reporting the geocoder as present is what lets the app ask it at all.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults and always returns one place with a full address
         * line, province, city, district and street.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setAddressLine(0, "湖北省武汉市洪山区珞喻路2号");
            place.setAdminArea("湖北省");
            place.setLocality("武汉市");
            place.setSubLocality("洪山区");
            place.setThoroughfare("珞喻路");
            return Collections.singletonList(place);
        }
    }

    @Test
    public void dishesAddEditHideDelete() {
        MerchantsIndexActivity index = merchantSide();
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(1);
        click(find(fragment(index, MerchantsManagerFragment.class).requireView(), R.id.dish_more));
        DishManagerActivity manager = next(index);
        RecyclerView dishes = manager.findViewById(R.id.recycle);
        waitFor(() -> items(dishes).contains("清蒸武昌鱼"));

        click(manager, R.id.add);
        DishAddActivity add = next(manager);
        type(add, R.id.name, "桂花糯米藕");
        type(add, R.id.price, "12.34");
        ((TextView) add.findViewById(R.id.price)).append("5");
        assertEquals("12.34", ((TextView) add.findViewById(R.id.price)).getText().toString());
        // Saving without an image keeps the screen open; name and price alone are not enough.
        click(add, R.id.save);
        assertTrue(!add.isFinishing());
        click(add, R.id.ll_img);
        pickPhoto(add);
        // Once the photo is uploaded, save turns red: name, price and image are all there.
        waitFor(() -> ((TextView) add.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        click(add, R.id.save);
        waitFor(() -> dish("桂花糯米藕") != null);
        assertTrue(dish("桂花糯米藕").get("goodsImg").getAsString().contains("/files/"));
        // The stored price is the typed 12.34, not 12.345.
        assertEquals(12.34, dish("桂花糯米藕").get("price").getAsDouble(), 0.001);

        comeBack(manager);
        waitFor(() -> items(dishes).contains("桂花糯米藕"));
        // The new dish is appended, so it is the last row; the edit, shelf and delete steps below
        // all use this index.
        int last = dishes.getAdapter().getItemCount() - 1;
        clickChild(dishes, last, R.id.edit);
        DishAddActivity edit = next(manager);
        waitFor(() -> "桂花糯米藕".equals(((TextView) edit.findViewById(R.id.name)).getText().toString()));
        // Without a price the dish is refused.
        type(edit, R.id.price, "");
        click(edit, R.id.save);
        assertTrue(!edit.isFinishing());
        type(edit, R.id.price, "15");
        click(edit, R.id.save);
        waitFor(() -> dish("桂花糯米藕").get("price").getAsDouble() == 15.0);

        // The down button toggles the shelf state. The first confirmed tap sets shelfStatus 2, and
        // the row then offers to shelve the dish again; the second tap restores 1.
        clickChild(dishes, last, R.id.down);
        clickPopup(R.id.sure);
        waitFor(() -> dish("桂花糯米藕").get("shelfStatus").getAsInt() == 2);
        waitFor(() -> items(dishes).contains("上架"));
        clickChild(dishes, last, R.id.down);
        clickPopup(R.id.sure);
        waitFor(() -> dish("桂花糯米藕").get("shelfStatus").getAsInt() == 1);
        // Deleting, once confirmed, removes the entry, so named no longer finds it and returns
        // null.
        clickChild(dishes, last, R.id.del);
        clickPopup(R.id.sure);
        waitFor(() -> dish("桂花糯米藕") == null);
    }

    @Test
    public void incomeAndWithdrawal() {
        OrderTest.placeUnpaidOrder("13300000002");
        server.markPaid(stored("orders", "13300000002").get(0).get("oid").getAsInt());
        endSession();

        MerchantsIndexActivity index = merchantSide();
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(2);
        View mine = fragment(index, MerchantsMineFragment.class).requireView();
        RecyclerView income = (RecyclerView) find(shown(index, MerchantsMineChildFragment.class).requireView(), R.id.recycle);
        // An income row is labelled "NO" followed by the order's oid, not its order number.
        waitFor(() -> items(income).contains("NO" + stored("orders", "13300000002").get(0).get("oid").getAsInt()));
        // The balance counts this paid order (176.00) and any other of the shop's.
        waitFor(() -> ((TextView) find(mine, R.id.balance)).getText().toString().matches("[\\d.]+")
                && Double.parseDouble(((TextView) find(mine, R.id.balance)).getText().toString()) >= 176);

        click(find(mine, R.id.withdraw));
        WithdrawActivity withdraw = next(index);
        // An amount far above the balance is refused before any confirmation: no second popup
        // opens and nothing is stored.
        type(withdraw, R.id.et, "100000");
        click(withdraw, R.id.sure);
        assertTrue(window(R.id.sure2) == null && withdrawals().isEmpty());
        // A valid withdrawal needs two confirmations, the first popup's sure and then sure2.
        type(withdraw, R.id.et, "100");
        click(withdraw, R.id.sure);
        clickPopup(R.id.sure);
        clickPopup(R.id.sure2);
        waitFor(withdraw::isFinishing);
        assertEquals(100.0, withdrawals().get(0).get("applyAmount").getAsDouble(), 0.001);
    }

    @Test
    public void guestsAndMonthlyPrices() {
        // A restaurant's prices: a farmhouse has no guest service or monthly package.
        MerchantsIndexActivity index = merchantSide("13800000002");
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(1);
        View manager = fragment(index, MerchantsManagerFragment.class).requireView();
        // Waits for the restaurant's seeded monthly text, which only the restaurant's manager tab
        // shows.
        waitFor(() -> texts(manager).contains("包月宴席每月二十次"));

        click(find(manager, R.id.service_edit));
        GuestsSetActivity guests = next(index);
        type(guests, R.id.et_price, "50");
        type(guests, R.id.et_memo, "专人迎宾");
        click(guests, R.id.save);
        waitFor(guests::isFinishing);
        // The guest service price and text are stored on the restaurant entry at index 1.
        assertEquals(50.0, restaurant().get("guestsPrice").getAsDouble(), 0.001);
        assertEquals("专人迎宾", restaurant().get("guestsDesc").getAsString());

        click(find(manager, R.id.month_edit));
        MonthSetActivity month = next(index);
        ((CompoundButton) month.findViewById(R.id.mode)).setChecked(true);
        type(month, R.id.et_price, "2800");
        type(month, R.id.et_memo, "每月二十次");
        click(month, R.id.save);
        waitFor(month::isFinishing);
        assertEquals(2800.0, restaurant().get("monthPrice").getAsDouble(), 0.001);
        assertEquals(0, restaurant().get("isMonth").getAsInt());
        // The shop's detail on the user side shows the monthly package.
        MerchantsDetailActivity detail = BrowseTest.openRestaurant(userSide(index));
        waitFor(() -> texts(detail).contains("每月二十次"));
    }

    @Test
    public void scenicSpotsAddEditDelete() {
        MerchantsIndexActivity index = merchantSide();
        ((CommonTabLayout) index.findViewById(R.id.bottom)).setCurrentTab(1);
        View manager = fragment(index, MerchantsManagerFragment.class).requireView();
        // The seed's scenic spot must show on the manager tab before the full list is opened.
        waitFor(() -> texts(manager).contains("后山竹林"));
        click(find(manager, R.id.attraction_more));
        MerchantAttractionActivity spots = next(index);
        RecyclerView list = spots.findViewById(R.id.recycle);
        waitFor(() -> items(list).contains("后山竹林"));

        click(spots, R.id.add);
        MerchantAttractionAddActivity add = next(spots);
        type(add, R.id.et_name, "荷花塘");
        type(add, R.id.et_memo, "夏天满塘荷花");
        // Picking one photo through the add slot completes the form; name, text and image are
        // needed before save takes its enabled colour.
        clickItem(add.findViewById(R.id.recycle), 0);
        pickPhoto(add);
        waitFor(() -> ((TextView) add.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        click(add, R.id.save);
        waitFor(add::isFinishing);
        // The stored spot's first image path contains "/files/", showing the photo was uploaded.
        assertTrue(scenic("荷花塘").getAsJsonArray("scenicImgList").get(0).getAsJsonObject().get("img").getAsString().contains("/files/"));
        comeBack(spots);
        waitFor(() -> items(list).contains("荷花塘"));

        // Editing opens with the spot's own text and photo, and saves over it.
        clickChild(list, list.getAdapter().getItemCount() - 1, R.id.edit);
        MerchantAttractionAddActivity edit = next(spots);
        // The edit screen counts as complete only after it has loaded the spot's text and photo.
        waitFor(() -> "夏天满塘荷花".equals(((TextView) edit.findViewById(R.id.et_memo)).getText().toString())
                && ((TextView) edit.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        type(edit, R.id.et_memo, "夏天满塘荷花，可以划船");
        click(edit, R.id.save);
        waitFor(edit::isFinishing);
        assertEquals("夏天满塘荷花，可以划船", scenic("荷花塘").get("scenicDesc").getAsString());
        // Saving an edit replaces the spot's images rather than adding to them, so one image
        // remains.
        assertEquals(1, scenic("荷花塘").getAsJsonArray("scenicImgList").size());
        comeBack(spots);

        waitFor(() -> items(list).contains("后山竹林"));
        // The seeded spot is row 0; the newly added spot is appended after it.
        clickChild(list, 0, R.id.del);
        clickPopup(R.id.sure);
        waitFor(() -> scenic("后山竹林") == null);
    }

    /**
     * Returns an empty list until any withdrawal has been stored, so callers can test isEmpty
     * before the first application.
     */
    static java.util.List<JsonObject> withdrawals() {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        if (server.data.has("withdrawals")) {
            server.data.getAsJsonArray("withdrawals").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    /** A copy of the stored entry of the array whose field holds the name, or null. */
    static JsonObject named(String array, String field, String name) {
        // Holds the server's lock while scanning, so the entry is found and copied before another
        // request changes it; the copy stays stable for later assertions.
        synchronized (server) {
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray(array)) {
                if (e.getAsJsonObject().get(field).getAsString().equals(name)) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        // Null when no entry matches; tests rely on it to confirm a deletion.
        return null;
    }

    static JsonObject scenic(String name) {
        return named("scenics", "scenicName", name);
    }

    static JsonObject dish(String name) {
        return named("dishes", "goodsName", name);
    }

    /**
     * The live stored entry, not a copy, at index 0, which is the shop merchantSide() logs into.
     */
    static JsonObject merchant() {
        return server.data.getAsJsonArray("merchants").get(0).getAsJsonObject();
    }

    /**
     * Index 1 is the restaurant whose merchant logs in with the second phone.
     */
    static JsonObject restaurant() {
        return server.data.getAsJsonArray("merchants").get(1).getAsJsonObject();
    }
}
