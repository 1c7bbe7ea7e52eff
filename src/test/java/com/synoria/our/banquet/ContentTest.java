/*
 * Drives the recommendation, video and collection screens under Robolectric, starting from the
 * main activity. The loggedIn helper adds a user, starts the app, logs in and returns the main
 * activity, ready for steps that need an account. Collections are read back per phone through
 * stored() and told apart by collectionType: 3 for a recommendation article, 2 for a video, and 1
 * for the merchant records the last test writes straight into server.data. That test seeds its
 * data after logging in and then drives the fragments' onResume so they load it.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.synoria.our.banquet.ui.common.widgets.EmptyControlVideo;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.mine.fragment.MerchantsCollectionFragment;
import com.synoria.our.banquet.ui.mine.fragment.MineFragment;
import com.synoria.our.banquet.ui.mine.fragment.RecommendCollectionFragment;
import com.synoria.our.banquet.ui.recommend.activity.RecommendDetailActivity;
import com.synoria.our.banquet.ui.recommend.activity.RecommendVideoActivity;
import com.synoria.our.banquet.ui.recommend.fragment.RecommendChildFragment;
import com.synoria.our.banquet.ui.recommend.fragment.RecommendVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The content jobs, from the app's start: recommendations, videos, collections.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTest {

    static MainActivity loggedIn(String phone) {
        server.addUser(phone, "pw");
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, phone, "pw");
        // The helper only returns once the login screen is finishing.
        waitFor(login::isFinishing);
        return main;
    }

    @Test
    public void recommendationDetailAndCollect() {
        server.addUser("13400000001", "pw");
        MainActivity main = startApp();
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(2);
        // Title 1 of the recommend fragment's tab shows the article list, and shown() gives the
        // visible RecommendChildFragment.
        click(((SlidingTabLayout) find(fragmentView(main), R.id.tab)).getTitleView(1));
        RecyclerView list = (RecyclerView) shown(main, RecommendChildFragment.class).requireView().findViewById(R.id.recycle);
        waitFor(() -> items(list).contains("春季农家宴推荐") && items(list).contains("包月宴席怎么选"));

        // Logged out, a recommendation's detail asks for the login first.
        clickItem(list, 0);
        LoginActivity login = next(main);
        AccountTest.logIn(login, "13400000001", "pw");
        waitFor(login::isFinishing);
        clickItem(list, 0);
        RecommendDetailActivity detail = next(main);
        waitFor(() -> texts(detail).contains("山水农家宴的春季野菜宴，适合家庭聚会。\n\n"));
        click(detail, R.id.collection);
        waitForToast("收藏成功");
        // An article's collection is stored with collectionType 3.
        assertEquals(3, stored("collections", "13400000001").get(0).get("collectionType").getAsInt());
        click(detail, R.id.collection);
        waitForToast("已取消收藏");
        assertTrue(stored("collections", "13400000001").isEmpty());
    }

    @Test
    public void videoPlaysAndIsCollected() {
        MainActivity main = loggedIn("13400000002");
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(2);
        RecyclerView list = (RecyclerView) shown(main, RecommendVideoFragment.class).requireView().findViewById(R.id.recycle);
        waitFor(() -> items(list).contains("农家宴后厨探访"));
        clickItem(list, 0);
        RecommendVideoActivity video = next(main);
        EmptyControlVideo player = video.findViewById(R.id.video_player);
        waitFor(() -> player.getPlayUrl() != null);
        // The player must receive the video URL that the test server serves.
        assertEquals("http://127.0.0.1:8089/files/banquet-video.mp4", player.getPlayUrl());
        assertEquals("农家宴后厨探访", ((TextView) video.findViewById(R.id.title)).getText().toString());
        click(video, R.id.collection);
        waitForToast("收藏成功");
        // A video's collection is stored with collectionType 2.
        assertEquals(2, stored("collections", "13400000002").get(0).get("collectionType").getAsInt());
    }

    @Test
    public void collectionsListWhatWasCollected() {
        MainActivity main = loggedIn("13400000003");
        JsonObject collect = new JsonObject();
        // The record ties the user's uid to merchant refId 1 with collectionType 1.
        collect.add("uid", server.user("13400000003").get("uid"));
        collect.addProperty("collectionType", 1);
        collect.addProperty("refId", 1);
        // The collections array is created when the server data has none yet.
        if (!server.data.has("collections")) {
            server.data.add("collections", new JsonArray());
        }
        // One more than a page of 20: the same merchant, collected 21 times.
        for (int i = 0; i < 21; i++) {
            server.data.getAsJsonArray("collections").add(collect);
        }

        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(3);
        // onResume is called directly on the mine fragment and its merchant child so they run
        // their resume work against the seeded records.
        fragment(main, MineFragment.class).onResume();
        MerchantsCollectionFragment merchants = fragment(main, MerchantsCollectionFragment.class);
        merchants.onResume();
        RecyclerView collected = merchants.requireView().findViewById(R.id.recycle);
        waitFor(() -> items(collected).contains("山水农家宴"));
        // Pulled up at the end, the last page comes, and then no more is asked for.
        SmartRefreshLayout refresh = merchants.requireView().findViewById(R.id.refresh);
        // Loading more fetches the second page, which holds the 21st record; the state returns to
        // None and the footer shows that nothing further is requested.
        refresh.autoLoadMore();
        waitFor(() -> collected.getAdapter().getItemCount() == 21 && refresh.getState() == RefreshState.None);
        assertTrue(texts(refresh.getRefreshFooter().getView()).contains("No More Data"));
        clickItem(collected, 0);
        MerchantsDetailActivity detail = next(main);
        waitFor(() -> "山水农家宴".equals(((TextView) detail.findViewById(R.id.merchant_name)).getText().toString()));

        // Title 2 of the mine fragment's tab shows the recommendation collections, which hold
        // nothing for this user, so a placeholder item is listed.
        click(((SlidingTabLayout) find(fragment(main, MineFragment.class).requireView(), R.id.tab)).getTitleView(2));
        RecommendCollectionFragment recommendations = shown(main, RecommendCollectionFragment.class);
        RecyclerView none = recommendations.requireView().findViewById(R.id.recycle);
        waitFor(() -> items(none).stream().anyMatch(t -> t.startsWith("暂无")));
    }

    /**
     * Returns the view of the RecommendFragment hosted in main, whose tab picks the recommendation
     * lists.
     */
    private static View fragmentView(MainActivity main) {
        return fragment(main, com.synoria.our.banquet.ui.recommend.fragment.RecommendFragment.class).requireView();
    }
}
