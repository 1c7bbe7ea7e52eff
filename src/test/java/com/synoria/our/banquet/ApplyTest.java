/*
 * Takes one merchant application through its whole course: a logged-in user fills in the apply
 * form, picks a door photo on a screen opened for a result, gets an address from a simulated
 * location fix, and submits. The test then checks the merchant record in the stub server's data,
 * has the server reject it with a reason, and resubmits from a result screen. Screens are followed
 * with the base class's next and nextForResult, and what was stored is read straight from the
 * server.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsDataApplyActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsDataApplyResultActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsDoorPhotoActivity;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


/**
 * Applying to become a merchant, from the app's start; the review happens outside the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest extends AppTest {

    @Test
    public void applyIsPendingThenRejectedThenResubmitted() {
        server.addUser("13200000001", "pw");
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, "13200000001", "pw");
        waitFor(login::isFinishing);
        click(find(fragment(main, MineFragment.class).requireView(), R.id.merchant));
        MerchantsDataApplyActivity apply = next(main);

        // A required field empty: commit stays blocked.
        click(apply, R.id.commit);
        // With the required fields still empty, commit must leave the form open.
        assertTrue(!apply.isFinishing());

        type(apply, R.id.et_name, "湖畔小馆");
        type(apply, R.id.et_phone, "13200000001");
        type(apply, R.id.et_bank_card, "6222000011112222");
        type(apply, R.id.et_id_card, "420100199001011234");
        click(apply, R.id.ll_normal);
        // Picks this option in the popup that the ll_normal row opened.
        clickPopup(R.id.normal);
        click(apply, R.id.ll_door);
        ShadowActivity.IntentForResult forDoor = nextForResult(apply);
        // Built by hand from the request's intent rather than through next, so it isn't in
        // CONTROLLERS, and its result is carried back to apply by hand below.
        MerchantsDoorPhotoActivity door = Robolectric.buildActivity(MerchantsDoorPhotoActivity.class, forDoor.intent).setup().get();
        clickItem(door.findViewById(R.id.recycle), 0);
        pickPhoto(door);
        // Polls the save text's color until it equals this value, and only then clicks save.
        waitFor(() -> ((TextView) door.findViewById(R.id.save)).getCurrentTextColor() == 0xFFA40001);
        click(door, R.id.save);
        assertTrue(door.isFinishing());
        // Robolectric doesn't hand a finished activity's result to its caller by itself, so the
        // door screen's code and intent are passed back to apply here.
        shadowOf(apply).receiveResult(forDoor.intent, shadowOf(door).getResultCode(), shadowOf(door).getResultIntent());

        // The address comes from the device's position.
        locateDevice(apply, 30.55, 114.36);

        click(apply, R.id.commit);
        MerchantsDataApplyResultActivity result = next(apply);
        waitFor(() -> texts(result).contains("正在审核中..."));
        // The newest merchant is the last entry of the server's merchants array.
        JsonObject shop = server.data.getAsJsonArray("merchants").get(server.data.getAsJsonArray("merchants").size() - 1).getAsJsonObject();
        assertEquals("湖畔小馆", shop.get("businessName").getAsString());
        assertEquals(30.55, shop.get("currentLat").getAsDouble(), 0.0001);
        assertEquals(114.36, shop.get("currentLng").getAsDouble(), 0.0001);
        // Status 1 goes with the result screen's under-review text checked just above.
        assertEquals(1, shop.get("applyStatus").getAsInt());

        server.reviewApplication(shop.get("businessId").getAsInt(), "营业执照照片不清晰");
        // A fresh result screen, built directly, loads the application again from the server and
        // so shows the rejection reason.
        MerchantsDataApplyResultActivity rejected = Robolectric.buildActivity(MerchantsDataApplyResultActivity.class).setup().get();
        waitFor(() -> texts(rejected).contains("失败原因: 营业执照照片不清晰"));
        click(rejected, R.id.btn);
        MerchantsDataApplyActivity edit = next(rejected);
        type(edit, R.id.et_name, "湖畔小馆（江滩店）");
        click(edit, R.id.commit);
        // Resubmitted: the new name, and pending again (read together, as the server stores both
        // in one call).
        waitFor(() -> {
            synchronized (server) {
                // shop is the object held in the server's data, not a copy, so it shows the
                // server's later update; the lock makes both fields come from the same state.
                return "湖畔小馆（江滩店）".equals(shop.get("businessName").getAsString()) && shop.get("applyStatus").getAsInt() == 1;
            }
        });
    }
}
