package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.fragment.HomeFragment;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The browsing jobs, from the app's start: home, merchant detail, collect, add to cart.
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
