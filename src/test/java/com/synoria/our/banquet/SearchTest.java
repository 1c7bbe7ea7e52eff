/*
 * Robolectric tests that find merchants through the app's screens and check the results both in
 * the list views and in the searches the fake server stored for the user. The search test logs in
 * first, because the history is kept per user, and stored("searches", phone) must show one entry
 * per term. The classify test needs no login: it works the star filter on the first child
 * fragment, then the category list of the parent fragment, which shows another child.
 */
package com.synoria.our.banquet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.synoria.our.banquet.ui.classify.fragment.ClassifyChildFragment;
import com.synoria.our.banquet.ui.classify.fragment.ClassifyFragment;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.activity.SearchMerchantsActivity;
import com.synoria.our.banquet.ui.home.fragment.HomeFragment;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Finding merchants from the start: the search with its history and licence prefix, and the
 * classify tab's category and star filters.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    @Test
    public void searchMerchantsKeepsHistory() {
        server.addUser("13600000002", "pw");
        MainActivity main = startApp();
        LoginActivity login = AccountTest.openLogin(main);
        // The search history is stored under this user, so the login has to finish before
        // searching.
        AccountTest.logIn(login, "13600000002", "pw");
        waitFor(login::isFinishing);
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(0);

        // The search screen is opened from the home fragment's search bar, on the bottom tab 0.
        click(find(fragment(main, HomeFragment.class).requireView(), R.id.rl_search));
        SearchMerchantsActivity search = next(main);
        type(search, R.id.et, "农家");
        click(search, R.id.search);
        RecyclerView results = search.findViewById(R.id.recycle);
        waitFor(() -> items(results).contains("山水农家宴"));
        // "农家" matches only the farmhouse, so the home-style kitchen must be absent from the same
        // result.
        assertTrue(!items(results).contains("城南家常菜"));

        type(search, R.id.et, "海鲜");
        click(search, R.id.search);
        // A term with no match shows the "暂无商家" empty row. It is still kept, giving two stored
        // searches.
        waitFor(() -> items(results).contains("暂无商家"));
        assertEquals(2, stored("searches", "13600000002").size());

        // The licence prefix picked in the pop narrows the search to merchants whose number has it.
        click(search, R.id.license);
        // The prefix list is a pop window. The check against the activity's decor view makes sure
        // the list found is the pop's, not the screen's own.
        waitFor(() -> window(R.id.recycle) != null && window(R.id.recycle) != search.getWindow().getDecorView());
        // The second prefix is the one held by the home-style kitchen's licence number only.
        clickItem((RecyclerView) find(window(R.id.recycle), R.id.recycle), 1);
        // The term is cleared, so only the prefix narrows the results.
        type(search, R.id.et, "");
        click(search, R.id.search);
        waitFor(() -> items(results).contains("城南家常菜") && !items(results).contains("山水农家宴"));

        // The search screen opened again shows the history, which can be cleared.
        click(find(fragment(main, HomeFragment.class).requireView(), R.id.rl_search));
        SearchMerchantsActivity again = next(main);
        // The opened screen shows the first term, "农家", from the stored history.
        waitFor(() -> texts(again).contains("农家"));
        click(again, R.id.history_del);
        // Clearing the history asks for confirmation in a pop. The stored list empties only after
        // "sure".
        clickPopup(R.id.sure);
        waitFor(() -> stored("searches", "13600000002").isEmpty());
    }

    @Test
    public void classifyFiltersByStars() {
        MainActivity main = startApp();
        ((CommonTabLayout) main.findViewById(R.id.bottom)).setCurrentTab(1);
        // Tab 1 is classify. Its first child fragment lists the home-style kitchen before any
        // filter.
        ClassifyChildFragment normal = fragment(main, ClassifyChildFragment.class);
        View child = normal.requireView();
        RecyclerView products = (RecyclerView) find(child, R.id.recycle_product);
        waitFor(() -> items(products).contains("城南家常菜"));

        // Star item 2 drops the kitchen from the list, and star item 1 brings it back.
        clickItem((RecyclerView) find(child, R.id.recycle_star), 2);
        waitFor(() -> !items(products).contains("城南家常菜"));
        clickItem((RecyclerView) find(child, R.id.recycle_star), 1);
        waitFor(() -> items(products).contains("城南家常菜"));

        // Opening the first product shows that merchant's detail, with its dish "红烧肉".
        clickItem(products, 0);
        MerchantsDetailActivity detail = next(main);
        waitFor(() -> texts(detail).contains("红烧肉"));

        // The category list on the left switches to the farmhouses.
        clickItem((RecyclerView) find(fragment(main, ClassifyFragment.class).requireView(), R.id.recycle_total), 1);
        // The list is looked up again through the child now shown, because the category switch
        // puts a different child in front of the one held in products.
        RecyclerView farmhouses = (RecyclerView) find(shown(main, ClassifyChildFragment.class).requireView(), R.id.recycle_product);
        waitFor(() -> items(farmhouses).contains("山水农家宴") && !items(farmhouses).contains("城南家常菜"));
    }
}
