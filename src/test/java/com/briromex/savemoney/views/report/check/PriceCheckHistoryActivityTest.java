/*
 * Opens the mission history from the missions screen as the seeded member U1001 and checks that
 * the per-status counts agree with each other and with the report list. Each of the three status
 * counts must be at least one. Their sum must equal both the shared total and the list's item
 * count, and each status label must appear in the list as often as its count says.
 */
package com.briromex.savemoney.views.report.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The mission history: the approved, reviewing and rejected counts and the reports themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PriceCheckHistoryActivityTest {

    @Test
    public void historyShowsTheCountsPerStatusAndTheReports() {
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        PriceCheckMainActivity missions = TestApp.openToMissions();
        missions.findViewById(R.id.mission_history_imageView).performClick();
        PriceCheckHistoryActivity history = TestApp.launch(PriceCheckHistoryActivity.class,
                TestApp.nextStarted(PriceCheckHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Waits until the list has items, so the header counts are read after the history has
        // loaded.
        TestApp.idleUntil("the reports", () -> list.getAdapter().getItemCount() > 0);

        int approved = count(history, R.id.success_number_textView);
        int reviewing = count(history, R.id.reviewing_number_textView);
        int rejected = count(history, R.id.failure_number_textView);
        assertTrue(approved >= 1 && reviewing >= 1 && rejected >= 1);
        // For example, 2 approved, 1 reviewing and 1 rejected must show a shared total of 4 and
        // four list items.
        assertEquals(approved + reviewing + rejected, count(history, R.id.shared_number_textView));
        assertEquals(approved + reviewing + rejected, list.getAdapter().getItemCount());
        List<String> shown = TestApp.texts(list);
        assertEquals(approved, Collections.frequency(shown, "成功匯入"));
        assertEquals(reviewing, Collections.frequency(shown, "審核中"));
        assertEquals(rejected, Collections.frequency(shown, "分享失敗"));
        // The shown texts are the failure message, so a failed check reports what was on screen.
        assertTrue(shown.toString(), shown.contains("山嵐 保濕化妝水 150ml"));
    }

    private static int count(PriceCheckHistoryActivity history, int id) {
        // Parses the counter's text as a whole number; a non-numeric text fails the test with
        // NumberFormatException.
        return Integer.parseInt(((TextView) history.findViewById(id)).getText().toString());
    }
}
