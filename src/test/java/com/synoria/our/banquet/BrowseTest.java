package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.ui.home.activity.LocationChangeActivity;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.fragment.HomeClassifyFragment;
import com.synoria.our.banquet.ui.home.fragment.HomeFragment;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The browsing jobs, from the app's start: home and city, merchant detail, collect, add to cart.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {

    /** From the home tab: the recommended merchant's detail. */
    static MerchantsDetailActivity openRecommended(MainActivity main) {
        View home = fragment(main, HomeFragment.class).requireView();
        waitFor(() -> texts(home).contains("山水农家宴"));
        clickItem((RecyclerView) find(home, R.id.recycle), 0);
        MerchantsDetailActivity detail = next(main);
        waitFor(() -> "山水农家宴".equals(((TextView) detail.findViewById(R.id.merchant_name)).getText().toString()));
        return detail;
    }

    @Test
    public void chosenCityOrdersNearbyMerchants() {
        MainActivity main = startApp();
        View home = fragment(main, HomeFragment.class).requireView();
        waitFor(() -> texts(home).contains("山水农家宴"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        click(find(home, R.id.location_name));
        clickPopup(R.id.agree);
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        LocationChangeActivity cities = Robolectric.buildActivity(LocationChangeActivity.class, forResult.intent).setup().get();
        RecyclerView hot = cities.findViewById(R.id.recycle_hot);
        waitFor(() -> items(hot).contains("北京市"));
        clickItem(hot, 1);
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(forResult.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        waitFor(() -> "北京市".equals(((TextView) find(home, R.id.location_name)).getText().toString()));
        click(((SlidingTabLayout) find(home, R.id.tab)).getTitleView(1));
        // From Beijing the nearest of the two Wuhan merchants comes first.
        RecyclerView nearby = (RecyclerView) fragment(main, HomeClassifyFragment.class, 1).requireView();
        waitFor(() -> items(nearby).size() > 1 && items(nearby).indexOf("城南家常菜") < items(nearby).indexOf("山水农家宴"));
    }

    @Test
    public void merchantDetailCollectAndCart() {
        server.addUser("13600000001", "pw");
        MainActivity main = startApp();
        MerchantsDetailActivity detail = openRecommended(main);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("清蒸武昌鱼", "农家土鸡汤", "后山竹林", "鱼很新鲜，环境好")));

        // Logged out, collecting asks for the login first.
        click(detail, R.id.collection);
        LoginActivity login = next(detail);
        AccountTest.logIn(login, "13600000001", "pw");
        waitFor(login::isFinishing);

        click(detail, R.id.collection);
        waitForToast("收藏成功");
        assertEquals(1, server.data.getAsJsonArray("collections").size());
        click(detail, R.id.collection);
        waitForToast("已取消收藏");
        assertEquals(0, server.data.getAsJsonArray("collections").size());

        RecyclerView dishes = detail.findViewById(R.id.recycle_dish);
        clickItem(dishes, 0);
        click(find(dishes.findViewHolderForAdapterPosition(0).itemView, R.id.add));
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        click(find(dishes.findViewHolderForAdapterPosition(0).itemView, R.id.add));
        waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        assertNotNull(server.data.getAsJsonArray("carts"));
        assertEquals(2, server.data.getAsJsonArray("carts").get(0).getAsJsonObject().get("cartNum").getAsInt());
    }
}
