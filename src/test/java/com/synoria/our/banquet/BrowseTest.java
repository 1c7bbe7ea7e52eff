/*
 * Drives the app's browsing screens under Robolectric, each test starting the app and stepping
 * from the main activity into detail, city, review, search and map screens. Two static helpers,
 * openRecommended and openRestaurant, reach a merchant detail from the home or classify tab and
 * hand back the started activity for further steps. Tests that need an account call server.addUser
 * before startApp and log in before collecting or adding to the cart. Results are checked both on
 * screen and through stored(), which reads the records that the shared server kept for a phone
 * number.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.ui.classify.fragment.ClassifyChildFragment;
import com.synoria.our.banquet.ui.home.activity.AttractionDetailActivity;
import com.synoria.our.banquet.ui.home.activity.LocationChangeActivity;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.activity.MerchantsEvaluateActivity;
import com.synoria.our.banquet.ui.home.activity.SearchDishActivity;
import com.synoria.our.banquet.ui.home.fragment.HomeClassifyFragment;
import com.synoria.our.banquet.ui.home.fragment.HomeFragment;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.recommend.activity.RecommendDetailActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The browsing jobs, from the app's start: home and city, merchant detail with its scenic spots,
 * reviews and navigation, collect, dish search and add to cart.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {

    /** From the home tab: the recommended merchant's detail. */
    static MerchantsDetailActivity openRecommended(MainActivity main) {
        // The list is only clicked once the merchant's name has shown up, so position 0 is that
        // merchant and not an empty slot.
        View home = fragment(main, HomeFragment.class).requireView();
        waitFor(() -> texts(home).contains("山水农家宴"));
        clickItem((RecyclerView) find(home, R.id.recycle), 0);
        // The name check that follows confirms the detail was bound to the clicked merchant before
        // the caller uses it.
        MerchantsDetailActivity detail = next(main);
        waitFor(() -> "山水农家宴".equals(((TextView) detail.findViewById(R.id.merchant_name)).getText().toString()));
        return detail;
    }

    /** From the classify tab: the restaurant's detail (the first of the ordinary merchants). */
    static MerchantsDetailActivity openRestaurant(MainActivity main) {
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(1);
        // Bottom tab 1 shows the classify fragment, whose recycle_product list holds the ordinary
        // merchants.
        RecyclerView shops = (RecyclerView) find(fragment(main, ClassifyChildFragment.class).requireView(), R.id.recycle_product);
        waitFor(() -> items(shops).contains("城南家常菜"));
        clickItem(shops, 0);
        // Unlike openRecommended, the detail is returned without waiting for its name to bind.
        return next(main);
    }

    @Test
    public void bannerOpensItsDetail() {
        MainActivity main = startApp();
        View home = fragment(main, HomeFragment.class).requireView();
        Banner<?, ?> banner = (Banner<?, ?>) find(home, R.id.banner);
        // The wait is for exactly one real banner entry before clicking.
        waitFor(() -> banner.getRealCount() == 1);
        // The banner's ViewPager2 holds its RecyclerView as child 0, and the click goes to the
        // adapter position currently shown, which need not be 0.
        clickItem((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        RecommendDetailActivity detail = next(main);
        // The expected body ends with two newlines, so the match is against the full rendered text
        // including its trailing blank lines.
        waitFor(() -> texts(detail).contains("开业优惠：包月宴席九折。\n\n"));
    }

    @Test
    public void chosenCityOrdersNearbyMerchants() {
        MainActivity main = startApp();
        View home = fragment(main, HomeFragment.class).requireView();
        waitFor(() -> texts(home).contains("山水农家宴"));
        // Both location permissions are granted through the shadow application before the city is
        // tapped, so the permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        click(find(home, R.id.location_name));
        // The popup's agree button must be clicked before the city screen is started for a result.
        clickPopup(R.id.agree);
        ShadowActivity.IntentForResult forResult = nextForResult(main);
        // Robolectric only records the start, so the test builds the city activity from the
        // recorded intent and later hands its result back to main with receiveResult.
        LocationChangeActivity cities = Robolectric.buildActivity(LocationChangeActivity.class, forResult.intent).setup().get();
        RecyclerView hot = cities.findViewById(R.id.recycle_hot);
        waitFor(() -> items(hot).contains("北京市"));
        // Position 1 of the hot list is the city the later label check expects.
        clickItem(hot, 1);
        // Choosing a city finishes the screen, so its result code and result intent are set by
        // now.
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(forResult.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        waitFor(() -> "北京市".equals(((TextView) find(home, R.id.location_name)).getText().toString()));
        // Title 1 of the sliding tab opens the second HomeClassifyFragment, the nearby list read
        // below.
        click(((SlidingTabLayout) find(home, R.id.tab)).getTitleView(1));
        // From Beijing the nearest of the two Wuhan merchants comes first.
        RecyclerView nearby = (RecyclerView) fragment(main, HomeClassifyFragment.class, 1).requireView();
        // indexOf gives -1 for a name not yet listed, so the size check waits for more than one
        // entry before the order is compared.
        waitFor(() -> items(nearby).size() > 1 && items(nearby).indexOf("城南家常菜") < items(nearby).indexOf("山水农家宴"));
    }

    @Test
    public void scenicReviewsAndNavigation() {
        MerchantsDetailActivity detail = openRecommended(startApp());
        // Position 0 of the attractions list opens the first scenic spot's detail.
        clickItem(detail.findViewById(R.id.recycle_attractions), 0);
        AttractionDetailActivity scenic = next(detail);
        waitFor(() -> texts(scenic).contains("步行十分钟的竹林小道"));
        assertTrue(texts(scenic).contains("后山竹林"));

        click(detail, R.id.evaluate_more);
        MerchantsEvaluateActivity reviews = next(detail);
        waitFor(() -> items(reviews.findViewById(R.id.recycle)).contains("鱼很新鲜，环境好"));

        // No position fix: the screen's own failure message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // No location has been simulated yet, so the tap produces the failure toast.
        click(detail, R.id.location);
        waitForToast("获取定位失败，请重试！");

        // With the device's position, the merchant's place goes to the map app.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.59);
        here.setLongitude(114.30);
        here.setTime(System.currentTimeMillis());
        // The simulated fix carries a current timestamp and a position of 30.59,114.30.
        shadowOf((LocationManager) detail.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(detail, R.id.location);
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] map = new Intent[1];
        waitFor(() -> (map[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, map[0].getAction());
        // The geo data starts with 30.37,114.32, not the device's 30.59,114.30, so it is the
        // merchant's place that is sent.
        assertTrue(map[0].getDataString().startsWith("geo:30.37,114.32"));
    }

    @Test
    public void searchDishAndAddToCart() {
        // The user must exist on the server before logging in.
        server.addUser("13600000003", "pw");
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, "13600000003", "pw");
        waitFor(login::isFinishing);
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(0);
        MerchantsDetailActivity detail = openRecommended(main);

        click(detail, R.id.search);
        SearchDishActivity search = next(detail);
        type(search, R.id.et, "鸡");
        click(search, R.id.search);
        RecyclerView found = search.findViewById(R.id.recycle);
        // The keyword filters the dishes, so only matching names are listed and the fish dish is
        // absent.
        waitFor(() -> items(found).contains("农家土鸡汤"));
        assertTrue(!items(found).contains("清蒸武昌鱼"));
        clickChild(found, 0, R.id.add);
        waitFor(() -> stored("carts", "13600000003").size() == 1);
        // One add yields one cart record, holding goods id 12 for the chosen dish.
        assertEquals(12, stored("carts", "13600000003").get(0).get("goodsId").getAsInt());
        assertEquals("鸡", stored("searches", "13600000003").get(0).get("keyword").getAsString());
    }

    @Test
    public void merchantDetailCollectAndCart() {
        server.addUser("13600000001", "pw");
        MainActivity main = startApp();
        MerchantsDetailActivity detail = openRecommended(main);
        // Dishes, the scenic spot and a review all show on the one detail screen.
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("清蒸武昌鱼", "农家土鸡汤", "后山竹林", "鱼很新鲜，环境好")));

        // Logged out, collecting asks for the login first.
        click(detail, R.id.collection);
        // While logged out, the collect tap opens the login screen from the detail.
        LoginActivity login = next(detail);
        AccountTest.logIn(login, "13600000001", "pw");
        waitFor(login::isFinishing);

        // The first tap after logging in collects, the second uncollects, and the stored count
        // goes from 1 to 0.
        click(detail, R.id.collection);
        waitForToast("收藏成功");
        assertEquals(1, stored("collections", "13600000001").size());
        click(detail, R.id.collection);
        waitForToast("已取消收藏");
        assertEquals(0, stored("collections", "13600000001").size());

        RecyclerView dishes = detail.findViewById(R.id.recycle_dish);
        clickChild(dishes, 0, R.id.add);
        // The shopping_number badge counts the adds.
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        clickChild(dishes, 0, R.id.add);
        waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.shopping_number)).getText().toString()));
        // Two adds of the same dish give a single cart record with cartNum 2 rather than two
        // records.
        assertEquals(2, stored("carts", "13600000001").get(0).get("cartNum").getAsInt());
    }

    /** With real text layout, scrolling to a section picks its tab, past notes that wrap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scrolledSectionPicksItsTab() {
        // The first settings entry's setVal3 becomes a notice long enough to wrap, so under native
        // graphics the section offsets depend on real text measurement.
        server.data.getAsJsonArray("settings").get(0).getAsJsonObject().addProperty("setVal3",
                "<p>预订须知：请在预订时间前到店，超过约定时间三十分钟未到店的预订将自动取消。</p>");
        MerchantsDetailActivity detail = openRecommended(startApp());
        // Scrolling to page_four's top should select tab index 3, the fourth section.
        detail.findViewById(R.id.indicateScrollView).scrollTo(0, detail.findViewById(R.id.page_four).getTop());
        waitFor(() -> ((CommonTabLayout) detail.findViewById(R.id.tab)).getCurrentTab() == 3);
    }
}
