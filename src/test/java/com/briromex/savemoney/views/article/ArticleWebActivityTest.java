/*
 * Goes from a product page to one of its linked articles, checks the URL the web page loaded, then
 * toggles the article's bookmark twice. After each toggle it checks the toast, the icon's tint and
 * the server's list of collected article ids. saveLogin comes first because the collect calls are
 * made for that member, and the server is later queried with the same token. The class runs on a
 * 360 by 3000 dp screen.
 */
package com.briromex.savemoney.views.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.product.ProductInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An article opened from a product page: its page loads and the bookmark collects it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ArticleWebActivityTest {

    @Test
    public void articleLoadsItsPageAndTheBookmarkCollectsAndUncollectsIt() throws Exception {
        TestApp.saveLogin("U1004", "seed-token-u1004", 1, "reviewer@example.com", "review123");
        ProductInformationActivity detail = TestApp.openProduct("無糖綠茶 600ml");
        TestApp.tap(detail.getWindow().getDecorView(), "綠茶、奶茶價格大比拚");
        ArticleWebActivity article = TestApp.launch(ArticleWebActivity.class, TestApp.nextStarted(ArticleWebActivity.class));
        WebView page = article.findViewById(R.id.webView);
        // The article id A106 appears both in the page URL and in the collection list that the
        // server returns below.
        assertEquals(TestApp.serverUrl() + "pages/article/A106", shadowOf(page).getLastLoadedUrl());

        View bookmark = article.findViewById(R.id.collection_button);
        View mark = article.findViewById(R.id.bookmark_imageView);
        bookmark.performClick();
        TestApp.idleUntil("the collect toast", () -> "文章已加入最愛".equals(ShadowToast.getTextOfLatestToast()));
        // A tint list set on the bookmark icon marks it as collected. Null, checked after the
        // second tap, marks the plain state.
        assertNotNull(mark.getBackgroundTintList());
        // The search includes the quotes, so a longer id that contains A106 cannot match.
        assertTrue(TestApp.request("GET", "api/Frontend/member/collectionArticleIds", "seed-token-u1004", null).toString().contains("\"A106\""));

        // 2100 ms leaves a 100 ms margin past the two-second guard, so the second tap is not
        // ignored.
        Thread.sleep(2100); // the bookmark ignores a second tap within two seconds
        bookmark.performClick();
        TestApp.idleUntil("the uncollect toast", () -> "文章已取消最愛".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mark.getBackgroundTintList());
        // The uncollect reached the server too, not just the icon.
        assertFalse(TestApp.request("GET", "api/Frontend/member/collectionArticleIds", "seed-token-u1004", null).toString().contains("\"A106\""));
    }
}
