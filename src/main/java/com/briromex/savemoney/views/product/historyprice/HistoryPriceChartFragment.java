/*
 * Draws one price-history line chart from the entry list and window title passed in the arguments,
 * and reports prices to HistoryPriceActivity. The chart is set up in onCreateView through
 * initView. The bound hasData flag turns true only when at least two entries are read. onResume
 * then sends the last entry's price, or an empty state, so the bottom information matches the
 * visible tab, and tapping a point sends that point's price.
 */
package com.briromex.savemoney.views.product.historyprice;

import android.os.Bundle;
import android.os.ParcelFormatException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.FragmentHistoryPriceChartBinding;
import com.briromex.savemoney.firebase.logevent.AnalyticsHelper;
import com.briromex.savemoney.models.ParcelableString;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryPriceChartFragment extends Fragment
{
    /**
     * Argument keys; HistoryPriceActivity fills both before adding the fragment.
     */
    public static String HISTORY_PRICE_ENTRIES = "History price entries";
    public static String PRICE_INTERVAL = "Price interval";

    private FragmentHistoryPriceChartBinding fragmentBinding;

    /**
     * Created in onCreateView and bound to the layout; onResume reads it, so it relies on the view
     * having been created first.
     */
    public ObservableBoolean hasData;

    public HistoryPriceChartFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_price_chart, container, false);
        hasData = new ObservableBoolean(false);

        initView();

        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Ensure the price information on the bottom about current chart is correct.
        if (hasData.get())
        {
            // The last entry is the current price, which HistoryPriceActivity appends last at the
            // current time.
            ILineDataSet dataSet = fragmentBinding.lineChart.getLineData().getDataSetByIndex(0);
            Entry lastEntry = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);
            setPriceInformation(lastEntry.getY(),
                    lastEntry.getData() instanceof ParcelableString ? lastEntry.getData().toString() : "");
        }
        else
            setPriceInformation(0f, "");
    }

    private void initView()
    {
        fragmentBinding.setHasData(hasData);

        final LineChart lineChart = fragmentBinding.lineChart;
        // An empty no-data text keeps the chart blank when fewer than two entries arrive.
        lineChart.setNoDataText("");

        if (getArguments() != null)
        {
            List<Entry> historyPriceEntries;
            try
            {
                historyPriceEntries = getArguments().getParcelableArrayList(HISTORY_PRICE_ENTRIES);

                // If there's no data of lines, won't set data and display any on the chart.
                if (historyPriceEntries == null || historyPriceEntries.size() < 2)
                    return;
            }
            catch (ParcelFormatException e)
            {
                e.printStackTrace();
                AnalyticsHelper.getInstance().logException(e);
                return;
            }

            hasData.set(true);

            // Initialize chart line information.
            LineDataSet dataSet = new LineDataSet(historyPriceEntries, "最低價");
            // Theme colours are applied only while a context is attached; otherwise the data set
            // keeps its default colours.
            if (getContext() != null)
            {
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.colorMain, typedValue, true);
                dataSet.setCircleColor(typedValue.data);
                dataSet.setCircleHoleColor(typedValue.data);
                dataSet.setColor(typedValue.data);
            }
            dataSet.setDrawValues(false);
            LineData lineData = new LineData(dataSet);
            lineChart.setData(lineData);
            lineChart.setScaleEnabled(false);

            // Initialize x axis settings.
            lineChart.getDescription().setEnabled(false);
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setValueFormatter(new ValueFormatter()
            {
                // Chart x values are epoch millis stored as floats, which near 1.7e12 are spaced
                // about 2^17 ms (about two minutes) apart; that is fine for day labels.
                private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());

                @Override
                public String getFormattedValue(float value)
                {
                    Date date = new Date((long) value);
                    return dateFormat.format(date);
                }
            });

            // Initialize right axis settings.
            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);

            // The axis start is derived from the last entry's time in the same way as the
            // activity's window start, so the 12 month anchor entry sits at the left edge.
            Calendar calendar = (Calendar) (Calendar.getInstance(TimeZone.getDefault())).clone();
            calendar.setTime(new Date((long) historyPriceEntries.get(historyPriceEntries.size() - 1).getX()));

            // Any title other than the 3 or 6 month ones falls to the 12 month span.
            switch (getArguments().getString(PRICE_INTERVAL))
            {
                case "3個月":
                    calendar.add(Calendar.MONTH, -3);
                    // Forcing the count spreads the labels evenly from the axis minimum to the
                    // last entry.
                    xAxis.setLabelCount(3, true);
                    break;
                case "6個月":
                    calendar.add(Calendar.MONTH, -6);
                    xAxis.setLabelCount(6, true);
                    break;
                default:
                    calendar.add(Calendar.MONTH, -12);
                    xAxis.setLabelCount(6, true);
                    break;
            }

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            xAxis.setAxisMinimum(calendar.getTimeInMillis());

            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
            {
                @Override
                public void onValueSelected(Entry e, Highlight h)
                {
                    // A tapped point updates the bottom price and promotion until another point is
                    // tapped or a page resumes.
                    float price = e.getY();
                    String promotionContent = e.getData() instanceof ParcelableString ? e.getData().toString() : "";

                    setPriceInformation(price, promotionContent);
                }

                @Override
                public void onNothingSelected()
                {
                }
            });

            // Set chart.
            lineChart.invalidate();
        }
    }

    /**
     * Forwards only when hosted by HistoryPriceActivity; any other host ignores the update.
     */
    private void setPriceInformation(float price, String promotion)
    {
        if (getActivity() instanceof HistoryPriceActivity)
        {
            ((HistoryPriceActivity) getActivity()).setPriceInformation(price, promotion);
        }
    }
}
