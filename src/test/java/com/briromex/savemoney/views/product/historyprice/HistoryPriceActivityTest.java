/*
 * Opens the price history screen from a product page and checks the three tab charts against the
 * server's price points. The page helper selects a tab, then polls the fragment manager for the
 * resumed chart fragment whose interval argument matches the tab title. The prices helper reads
 * the y values of the chart's first data set. The shown helper joins the price and promotion
 * labels, which change when a chart appears or a point is highlighted. The second test uses a
 * product whose three-month window has fewer than two points, so that window shows an empty-data
 * message instead of a chart.
 */
package com.briromex.savemoney.views.product.historyprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The price history: 3, 6 and 12 month charts of the server's price points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HistoryPriceActivityTest {
    /**
     * One day in milliseconds: 24*60*60*1000 = 86,400,000. The L suffix keeps the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static HistoryPriceActivity openHistory(ProductInformationActivity detail) {
        TestApp.tap(detail.getWindow().getDecorView(), "歷史價格");
        return TestApp.launch(HistoryPriceActivity.class, TestApp.nextStarted(HistoryPriceActivity.class));
    }

    /** Selects the tab as a tap does and returns the chart of its page. */
    private static View page(HistoryPriceActivity history, int tab) {
        TabLayout tabs = history.findViewById(R.id.tabLayout);
        // Waits for all three tabs, since getTabAt returns null for an index that does not exist
        // yet.
        TestApp.idleUntil("the tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(tab).view.performClick();
        String title = tabs.getTabAt(tab).getText().toString();
        // The one-element array lets the lambda hand the found view back, because a lambda can
        // only capture effectively final locals.
        View[] found = new View[1];
        TestApp.idleUntil("the " + title + " chart", () -> {
            for (Fragment f : history.getSupportFragmentManager().getFragments()) {
                // Requiring both isResumed and a matching interval argument picks the fragment for
                // this tab, not another page's fragment still held by the manager.
                if (f instanceof HistoryPriceChartFragment && f.isResumed() && title.equals(f.getArguments().getString(HistoryPriceChartFragment.PRICE_INTERVAL))) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Float> prices(LineChart chart) {
        List<Float> prices = new ArrayList<>();
        ILineDataSet points = chart.getLineData().getDataSetByIndex(0);
        for (int i = 0; i < points.getEntryCount(); i++) {
            prices.add(points.getEntryForIndex(i).getY());
        }
        return prices;
    }

    private static String shown(HistoryPriceActivity history) {
        return ((TextView) history.findViewById(R.id.price_textView)).getText() + " "
                + ((TextView) history.findViewById(R.id.promotion_textView)).getText();
    }

    @Test
    public void eachTabChartsItsWindowAndATappedPointShowsItsPrice() {
        HistoryPriceActivity history = openHistory(TestApp.openProduct("柔韌抽取衛生紙 100抽x12包"));
        LineChart threeMonths = page(history, 0).findViewById(R.id.lineChart);
        assertEquals(List.of(199f, 189f), prices(threeMonths));
        float monthAgo = threeMonths.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getX();
        // The first point's x is a timestamp in milliseconds. It must lie within one day of now
        // minus 30 days, which tolerates the time between seeding and this check.
        assertTrue("the point 30 days back, in ms", Math.abs(monthAgo - (System.currentTimeMillis() - 30 * DAY)) < DAY);
        // Before any highlight, the labels show the latest point, $189, with its promotion.
        // Highlighting the point from 30 days back switches them to $199 with "-" as the promotion
        // text.
        assertEquals("$189 量販大包裝", shown(history));
        threeMonths.highlightValue(monthAgo, 0);
        assertEquals("$199 -", shown(history));

        // Longer windows add earlier points in front: 6 months adds 209, and 12 months adds 239
        // and 219. Every window ends at 189, and the labels stay on that latest point.
        assertEquals(List.of(209f, 199f, 189f), prices(page(history, 1).findViewById(R.id.lineChart)));
        assertEquals("$189 量販大包裝", shown(history));
        assertEquals(List.of(239f, 219f, 209f, 199f, 189f), prices(page(history, 2).findViewById(R.id.lineChart)));
    }

    @Test
    public void aWindowWithFewerThanTwoPointsShowsNoChart() {
        ProductInformationActivity first = TestApp.openProduct("無糖綠茶 600ml");
        TestApp.tap(first.getWindow().getDecorView(), "低糖綠茶 600ml");
        ProductInformationActivity detail = TestApp.launch(ProductInformationActivity.class,
                TestApp.nextStarted(ProductInformationActivity.class));
        HistoryPriceActivity history = openHistory(detail);
        View threeMonths = page(history, 0);
        assertTrue(TestApp.texts(threeMonths).contains("尚無歷史價格資料"));
        // The check only requires "not VISIBLE", so either INVISIBLE or GONE passes.
        assertTrue(threeMonths.findViewById(R.id.lineChart).getVisibility() != View.VISIBLE);
        // With no chart, both labels read "-". The 12-month window has two points, 25 then 21, and
        // shows the latest one with its promotion.
        assertEquals("- -", shown(history));
        View year = page(history, 2);
        assertEquals(List.of(25f, 21f), prices(year.findViewById(R.id.lineChart)));
        assertEquals("$21 第二件六折", shown(history));
    }
}
