/*
 * Runs one shared scenario, readFilterRefreshAndOpen, on both article tabs. ArticleOldFragment is
 * shown from the bottom bar when the remoteconfig.isEmphasizeReview property is "false".
 * ArticleFragment is the second tab of DiscussionFragment when the property is not set. The
 * scenario reads the titles, picks one source, refreshes and scrolls to the end without the list
 * changing, then opens the first article. The waits expect eight attached rows, which the 2000dp
 * screen height leaves room for.
 */
package com.briromex.savemoney.views.mainpage.articlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.article.ExternalArticle;
import com.briromex.savemoney.viewmodels.mainpage.article.ArticlePageViewModel;
import com.briromex.savemoney.views.article.ArticleWebActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article tab: external articles newest first, a source filter, pull to refresh, more at the end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ArticleFragmentTest {

    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.isEmphasizeReview");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts only row views currently attached, not all adapter items, so
        // off-screen titles are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_textView)).getText().toString());
        }
        return titles;
    }

    /** What a user does on either article tab: read, filter by source, refresh, reach the end, open one. */
    private static void readFilterRefreshAndOpen(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        Spinner sources = tab.getView().findViewById(R.id.source_spinner);
        // Eight rows and a visible spinner together mark the first page as loaded.
        TestApp.idleUntil("articles", () -> list.getChildCount() == 8 && sources.isShown());
        assertEquals("乳液怎麼挑？秋冬保濕全攻略", titles(list).get(0));
        List<Object> sourceNames = new ArrayList<>();
        for (int i = 0; i < sources.getCount(); i++) {
            sourceNames.add(sources.getItemAtPosition(i));
        }
        // The first entry is the all-sources choice, followed by the three sources.
        assertEquals(Arrays.asList("所有來源", "省錢生活誌", "美妝觀察", "居家好日子"), sourceNames);

        // Position 2 is the second named source, and only its two articles remain after the
        // selection.
        sources.setSelection(2);
        List<String> beauty = Arrays.asList("化妝水與乳液的正確使用順序", "面霜保存期限與開封後注意事項");
        TestApp.idleUntil("one source's articles", () -> titles(list).equals(beauty));
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.swipeRefreshLayout);
        TestApp.pullToRefresh(refresh);
        TestApp.idleUntil("the refresh", () -> !refresh.isRefreshing());
        // Refreshing keeps the source filter, so the list is still the same two articles.
        assertEquals(beauty, titles(list));

        TestApp.dragToEnd(list);
        CommonAdapter adapter = (CommonAdapter) list.getAdapter();
        // Dragging past the last row asks for the next page, and the adapter shows its loading row
        // while that request runs.
        assertTrue("the loading row shows", adapter.isLoading());
        List<ExternalArticle> kept = new ViewModelProvider(tab).get(ArticlePageViewModel.class).getArticleList().getValue();
        // The view model's list must hold only ExternalArticle items even while the loading row
        // shows, so that row lives in the adapter alone.
        assertTrue("the view model keeps articles only: " + kept, kept.stream().allMatch(ExternalArticle.class::isInstance));
        TestApp.idleUntil("the next page", () -> !adapter.isLoading());
        // The next page adds nothing for this source, so the filtered list ends unchanged.
        assertEquals(beauty, titles(list));

        // The first row under the filter is A102, which is handed over as a Serializable extra
        // named "Article model".
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        ExternalArticle opened = (ExternalArticle) TestApp.nextStarted(ArticleWebActivity.class).getSerializableExtra("Article model");
        assertEquals("A102", opened.getId());
    }

    @Test
    public void articleTabWithoutTheReviewEmphasis() {
        System.setProperty("remoteconfig.isEmphasizeReview", "false");
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_article).performClick();
        TestApp.idleUntil("the article tab", () ->
                main.getSupportFragmentManager().findFragmentByTag(ArticleOldFragment.class.getName()) != null);
        readFilterRefreshAndOpen(main.getSupportFragmentManager().findFragmentByTag(ArticleOldFragment.class.getName()));
    }

    @Test
    public void articlePageOfTheDiscussionTab() {
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_article).performClick();
        TestApp.idleUntil("the discussion tab", () ->
                main.getSupportFragmentManager().findFragmentByTag(DiscussionFragment.class.getName()) != null);
        Fragment discussion = main.getSupportFragmentManager().findFragmentByTag(DiscussionFragment.class.getName());
        ((TabLayout) discussion.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment[] articles = new Fragment[1];
        TestApp.idleUntil("the article page", () -> {
            for (Fragment child : discussion.getChildFragmentManager().getFragments()) {
                // Keeps an ArticleFragment only once it has a view, since a child fragment can
                // exist before its view does. The one-element array lets the lambda store the
                // result.
                articles[0] = child instanceof ArticleFragment && child.getView() != null ? child : articles[0];
            }
            return articles[0] != null;
        });
        readFilterRefreshAndOpen(articles[0]);
    }
}
