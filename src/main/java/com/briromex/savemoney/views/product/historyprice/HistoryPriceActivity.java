/*
 * Shows a product's price history: it fetches the product's price records by the id passed in the
 * intent and splits them into three chart entry lists covering 3, 6 and 12 months. It then shows
 * one HistoryPriceChartFragment per list in a ViewPager kept in step with a TabLayout. The
 * fragments call setPriceInformation to fill the price and promotion text at the bottom. The
 * promotion text is auto-sized after layout: its base size depends on whether the product name
 * overflowed, and long text is shrunk and split in two lines. The isAutomaticChange flag lets the
 * text watcher skip the change it makes itself.
 */
package com.briromex.savemoney.views.product.historyprice;

import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFormatException;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityProductHistoryPriceBinding;
import com.briromex.savemoney.firebase.logevent.AnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.ParcelableString;
import com.briromex.savemoney.models.product.historyprice.HistoryPrice;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.product.HistoryPriceData;
import com.briromex.savemoney.models.responsedata.product.HistoryPriceListData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;

public class HistoryPriceActivity extends BaseActivity
{
    /**
     * Intent extra keys; callers must put the product id, name and image url under these keys for
     * the request and header to be filled.
     */
    public static String PRODUCT_ID = "Product id";
    public static String PRODUCT_NAME = "Product name";
    public static String PRODUCT_IMAGE_URL = "Product image url";

    /**
     * Window indexes passed to getStartTime; their order matches the tab titles built in
     * setHistoryChartFragments.
     */
    private final int THREE_MONTHS_AGO = 0;
    private final int HALF_YEAR_AGO = 1;
    private final int ONE_YEAR_AGO = 2;

    private ActivityProductHistoryPriceBinding activityBinding;
    private Intent intent;
    /**
     * Set once by the product name layout listener; read by setPromotionTextAutoSize to choose a
     * smaller base promotion size when the name overflows.
     */
    private boolean longProductName;
    /**
     * Raised just before the watcher's own setText so that the afterTextChanged call it causes
     * returns at once and lowers the flag again.
     */
    private boolean isAutomaticChange;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_history_price);

        // init must run first because initView reads the stored intent.
        init();
        initView();
    }

    private void init()
    {
        this.intent = getIntent();

        isAutomaticChange = false;
    }

    private void initView()
    {
        activityBinding.setTitle("歷史價格");
        activityBinding.setProductName(intent.getStringExtra(PRODUCT_NAME));
        activityBinding.setProductImageUrl(intent.getStringExtra(PRODUCT_IMAGE_URL));

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                onBackPressed();
            }
        });

        // Check if the product name is out of width.
        final TextView productNameTextView = activityBinding.productNameTextView;
        // The view's own paint is measured, so the text width is compared at the size the view
        // actually draws.
        final TextPaint textPaint = productNameTextView.getPaint();
        textPaint.setTextSize(productNameTextView.getTextSize());
        // The width check waits for layout because the measured width is still zero before the
        // first layout pass.
        productNameTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removed on the first call, so the overflow check and the promotion sizing setup
                // run only once.
                productNameTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textLength = (int) textPaint.measureText(productNameTextView.getText().toString());
                longProductName = textLength > productNameTextView.getMeasuredWidth();
                // Runs only after longProductName is known, since the promotion base size depends
                // on it.
                setPromotionTextAutoSize();
            }
        });

        getHistoryPrice();
    }

    private void getHistoryPrice()
    {
        Call<ResponseData<HistoryPriceListData>> historyPriceListCall = ICheckNetworkManager.getInstance().getApi()
                .getHistoryPriceList(new IdBody(intent.getStringExtra(PRODUCT_ID)));

        addCall(historyPriceListCall);

        // The progress bar added here is removed in onRequestComplete.
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        historyPriceListCall.enqueue(new ICheckCallback<HistoryPriceListData>()
        {
            @Override
            public void onSuccess(HistoryPriceListData data)
            {
                // Server order is kept; getHistoryPriceEntriesMap treats the first record as the
                // oldest and the last as the current price.
                ArrayList<HistoryPrice> historyPrices = new ArrayList<>();

                for (HistoryPriceData historyPriceData : data.getHistoryPriceDataList())
                {
                    historyPrices.add(new HistoryPrice(
                            historyPriceData.getPrice(),
                            historyPriceData.getCreatedAt(),
                            historyPriceData.getPromotionContent()));
                }

                Map<String, ArrayList<Entry>> historyPricesMap = getHistoryPriceEntriesMap(historyPrices);

                try
                {
                    // If the entries cannot be parcelled into the fragment arguments, the error is
                    // logged and no tabs are built.
                    setHistoryChartFragments(historyPricesMap);
                }
                catch (ParcelFormatException e)
                {
                    e.printStackTrace();
                    AnalyticsHelper.getInstance().logException(e);
                }
            }

            @Override
            public void onFailure(ErrorBody errorBody)
            {
                ErrorHandler errorHandler = new ErrorHandler(HistoryPriceActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete()
            {
                ProgressBar.getInstance().remove();
            }
        });
    }

    /**
     * Builds the 3, 6 and 12 month entry lists keyed by the tab titles; each entry has x as epoch
     * millis, y as price and the promotion text wrapped in a ParcelableString. An empty input
     * gives three empty lists. A single record hits only the last-record branch, so each list
     * holds one entry at the current time, which the fragment treats as no data because it needs
     * two.
     */
    private Map<String, ArrayList<Entry>> getHistoryPriceEntriesMap(
            ArrayList<HistoryPrice> historyPrices)
    {
        ArrayList<Entry> historyPriceEntries3Months = new ArrayList<>();
        ArrayList<Entry> historyPriceEntries6Months = new ArrayList<>();
        ArrayList<Entry> historyPriceEntries12Months = new ArrayList<>();

        // One timestamp serves both as the base for all three window starts and as the x of the
        // current price, so every list ends at the same point.
        long currentTimeStamp = System.currentTimeMillis();

        long threeMonthsAgoStartTime = getStartTime(currentTimeStamp, THREE_MONTHS_AGO);
        long halfYearAgoStartTime = getStartTime(currentTimeStamp, HALF_YEAR_AGO);
        long oneYearAgoStartTime = getStartTime(currentTimeStamp, ONE_YEAR_AGO);

        for (int i = 0; i < historyPrices.size(); i++)
        {
            HistoryPrice historyPrice = historyPrices.get(i);

            // The last history price is the current price, so it is added to every interval at the current time.
            if (i == historyPrices.size() - 1)
            {
                historyPriceEntries3Months.add(new Entry(currentTimeStamp, historyPrice.getPrice(), new ParcelableString(historyPrice.getPromotionContent())));
                historyPriceEntries6Months.add(new Entry(currentTimeStamp, historyPrice.getPrice(), new ParcelableString(historyPrice.getPromotionContent())));
                historyPriceEntries12Months.add(new Entry(currentTimeStamp, historyPrice.getPrice(), new ParcelableString(historyPrice.getPromotionContent())));

                break;
            }

            // The first history price is placed at the start time of the one year interval. It is replaced by the
            // second price when that one maps to the same one year start time.
            if (i == 0)
            {
                // The anchor carries the oldest known price to the left edge of the 12 month
                // chart; the 3 and 6 month lists get no such anchor.
                historyPriceEntries12Months.add(new Entry(
                        oneYearAgoStartTime,
                        historyPrice.getPrice(),
                        new ParcelableString(historyPrice.getPromotionContent())));
                continue;
            }

            // Records from the second onward go into every window whose start they are at or
            // after, so one record can appear in up to three lists.
            if (historyPrice.getTimeStamp() >= threeMonthsAgoStartTime)
            {
                historyPriceEntries3Months.add(new Entry(historyPrice.getTimeStamp(), historyPrice.getPrice(), new ParcelableString(historyPrice.getPromotionContent())));
            }
            if (historyPrice.getTimeStamp() >= halfYearAgoStartTime)
            {
                historyPriceEntries6Months.add(new Entry(historyPrice.getTimeStamp(), historyPrice.getPrice(), new ParcelableString(historyPrice.getPromotionContent())));
            }
            if (historyPrice.getTimeStamp() >= oneYearAgoStartTime)
            {
                // The second record's time, pushed back 12 months and cut to midnight, equals the
                // one year start only when it falls on today's calendar date. Example: now is 10
                // Mar 15:00 and the second record is 10 Mar 09:00; both map to 10 Mar a year
                // earlier at 00:00, so the anchor is replaced by the 09:00 entry.
                if (i == 1 && getStartTime(historyPrice.getTimeStamp(), ONE_YEAR_AGO) == oneYearAgoStartTime)
                {
                    historyPriceEntries12Months.set(
                            0,
                            new Entry(
                                    historyPrice.getTimeStamp(),
                                    historyPrice.getPrice(),
                                    new ParcelableString(historyPrice.getPromotionContent())));
                }
                else
                {
                    historyPriceEntries12Months.add(new Entry(
                            historyPrice.getTimeStamp(),
                            historyPrice.getPrice(),
                            new ParcelableString(historyPrice.getPromotionContent())));
                }
            }
        }

        // These keys must match the titles used by setHistoryChartFragments, or map lookups there
        // return null.
        Map<String, ArrayList<Entry>> historyPricesMap = new HashMap<>();
        historyPricesMap.put("3個月", historyPriceEntries3Months);
        historyPricesMap.put("6個月", historyPriceEntries6Months);
        historyPricesMap.put("12個月", historyPriceEntries12Months);

        return historyPricesMap;
    }

    /**
     * Each fragment gets its window's entry list plus the window title, which the fragment uses to
     * choose its axis start and label count; the fragment list order must match the titles list.
     */
    private void setHistoryChartFragments(Map<String, ArrayList<Entry>> historyPricesMap)
    {
        List<String> titles = Arrays.asList("3個月", "6個月", "12個月");
        List<Fragment> fragmentList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(HistoryPriceChartFragment.HISTORY_PRICE_ENTRIES, historyPricesMap.get("3個月"));
        bundle.putString(HistoryPriceChartFragment.PRICE_INTERVAL, "3個月");
        Fragment historyPriceChartFragment = new HistoryPriceChartFragment();
        historyPriceChartFragment.setArguments(bundle);
        fragmentList.add(historyPriceChartFragment);

        bundle = new Bundle();
        bundle.putParcelableArrayList(HistoryPriceChartFragment.HISTORY_PRICE_ENTRIES, historyPricesMap.get("6個月"));
        bundle.putString(HistoryPriceChartFragment.PRICE_INTERVAL, "6個月");
        historyPriceChartFragment = new HistoryPriceChartFragment();
        historyPriceChartFragment.setArguments(bundle);
        fragmentList.add(historyPriceChartFragment);

        bundle = new Bundle();
        bundle.putParcelableArrayList(HistoryPriceChartFragment.HISTORY_PRICE_ENTRIES, historyPricesMap.get("12個月"));
        bundle.putString(HistoryPriceChartFragment.PRICE_INTERVAL, "12個月");
        historyPriceChartFragment = new HistoryPriceChartFragment();
        historyPriceChartFragment.setArguments(bundle);
        fragmentList.add(historyPriceChartFragment);

        // The constructor does all of the wiring, so the instance does not need to be kept.
        new ViewPagerTabLayoutCombiner(
                getSupportFragmentManager(),
                activityBinding.viewPager,
                activityBinding.tabLayout,
                fragmentList,
                titles);
    }

    /**
     * Moves the timestamp back 3, 6 or 12 calendar months in the default time zone, then truncates
     * to local midnight. Example: 15 May 14:30 with THREE_MONTHS_AGO gives 15 Feb 00:00. An
     * unknown index only truncates to midnight.
     */
    private long getStartTime(long timeStamp, int tabIndex)
    {
        Calendar calendar = (Calendar) (Calendar.getInstance(TimeZone.getDefault())).clone();
        calendar.setTime(new Date(timeStamp));

        switch (tabIndex)
        {
            case THREE_MONTHS_AGO:
                calendar.add(Calendar.MONTH, -3);
                break;
            case HALF_YEAR_AGO:
                calendar.add(Calendar.MONTH, -6);
                break;
            case ONE_YEAR_AGO:
                calendar.add(Calendar.MONTH, -12);
                break;
        }

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Chooses the promotion text sizes and attaches a watcher that resizes and line-splits the
     * text on each change.
     */
    private void setPromotionTextAutoSize()
    {
        final TextView textView = activityBinding.promotionTextView;

        final float singleLineTextSize = longProductName ?
                getResources().getDimension(R.dimen.text_tiny_size) :
                getResources().getDimension(R.dimen.text_common_size);

        // Used when the text does not fit on one line at the base size.
        final float multipleLineTextSize = getResources().getDimension(R.dimen.text_minimum_size);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleLineTextSize);
        final TextPaint textPaint = textView.getPaint();
        textPaint.setTextSize(textView.getTextSize());

        // The watcher is attached only after the promotion view's first layout, so the measured
        // width is known; text set before then is not resized.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textView.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        // Skips the change caused by the watcher's own setText below and resets
                        // the flag for the next real change.
                        if (isAutomaticChange)
                        {
                            isAutomaticChange = false;
                            return;
                        }

                        // Check if the width of content is longer than textView's.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleLineTextSize);
                        // The size was reset to the base size just above, so this measurement
                        // reflects the one-line case even if an earlier change had shrunk the
                        // text.
                        int textLength = (int) textPaint.measureText(textView.getText().toString());
                        if (textLength > textView.getMeasuredWidth())
                        {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, multipleLineTextSize);

                            // Direct set text will trigger the textWatcher and incur a loop.
                            StringBuilder sb = new StringBuilder(textView.getText().toString());
                            // Splits at the middle character index; for example, text of 10
                            // characters gets the newline after the fifth character.
                            int insertPosition = sb.length() / 2;
                            sb.insert(insertPosition, "\n");

                            // Must be set before setText, because setText calls afterTextChanged
                            // synchronously.
                            isAutomaticChange = true;

                            textView.setText(sb);
                        }
                        else
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleLineTextSize);
                    }
                });
            }
        });
    }

    /**
     * Called by the chart fragments. Price is rounded up to whole units, so 12.1 shows as "$13",
     * and zero or a negative price shows "-". A null or blank promotion shows "-"; otherwise the
     * trimmed text is shown.
     */
    public void setPriceInformation(float price, String promotion)
    {
        if (price > 0)
            activityBinding.priceTextView.setText("$" + ((int) Math.ceil(price)));
        else
            activityBinding.priceTextView.setText("-");

        if (promotion == null || promotion.trim().equals(""))
            activityBinding.promotionTextView.setText("-");
        else
            activityBinding.promotionTextView.setText(promotion.trim());
    }

    /**
     * Adds one tab per title, syncs tab selection and page selection both ways, and then sets the
     * adapter; fragments and titles must have the same length and order.
     */
    public class ViewPagerTabLayoutCombiner
    {
        private ViewPager viewPager;
        private TabLayout tabLayout;
        private List<Fragment> fragments;
        private List<String> titles;

        public ViewPagerTabLayoutCombiner(
                FragmentManager fragmentManager,
                ViewPager viewPager,
                TabLayout tabLayout,
                List<Fragment> fragments,
                List<String> titles)
        {
            this.viewPager = viewPager;
            this.tabLayout = tabLayout;
            this.fragments = fragments;
            this.titles = titles;

            setTab();
            setListener();

            // With this behavior only the current page's fragment reaches resumed, so each
            // fragment's onResume runs when its page becomes current and refreshes the bottom
            // price information.
            viewPager.setAdapter(new MyViewPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        }

        private class MyViewPagerAdapter extends FragmentPagerAdapter
        {
            public MyViewPagerAdapter(@NonNull FragmentManager fm, int behavior)
            {
                super(fm, behavior);
            }

            @Override
            public Parcelable saveState()
            {
                // Drop the saved fragment states.
                Bundle bundle = (Bundle) super.saveState();
                if (bundle != null)
                {
                    bundle.putParcelableArray("states", null);
                }
                return bundle;
            }

            @NonNull
            @Override
            public Fragment getItem(int position)
            {
                // Returns the prebuilt instances from the list rather than creating new ones.
                return fragments.get(position);
            }

            @Override
            public int getCount()
            {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position)
            {
                return titles.get(position);
            }
        }

        private void setTab()
        {
            for (String title : titles)
            {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }

        private void setListener()
        {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    // Changing the page fires onPageSelected, which selects the already selected
                    // tab again; that only reaches the empty onTabReselected, so there is no loop.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position)
                {
                    // Assumes a tab exists for every page, which holds while titles and fragments
                    // have equal size.
                    tabLayout.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        }
    }
}
