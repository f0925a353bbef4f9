/*
 * Walks the missions screen as a freshly saved member. It checks the first store's four missions,
 * the help dialog, swapping a mission, switching to the second store and opening the history. The
 * swap is checked both on screen and on the server, whose open-mission list for the store must no
 * longer contain the swapped mission's id.
 */
package com.briromex.savemoney.views.report.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The missions screen: missions per store, the help, swapping a mission and the history icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PriceCheckMainActivityTest {

    @Test
    public void missionsPerStoreHelpSwapAndHistory() throws Exception {
        String token = TestApp.saveNewMember();
        PriceCheckMainActivity missions = TestApp.openToMissions();
        RecyclerView grid = missions.findViewById(R.id.mission_history_card_view_container);
        assertEquals("好鄰居超市", ((TextView) missions.findViewById(R.id.channel_chosen_textView)).getText().toString());
        // The mission names are matched as a set; their order in the grid is not asserted.
        List<String> shown = TestApp.texts(grid);
        assertTrue(shown.toString(), shown.containsAll(List.of(
                "暖陽 全脂鮮乳 936ml", "小麥田 原味蘇打餅乾 300g", "白鷺 無糖綠茶 600ml", "清泉 濃縮洗衣精 2000g")));
        assertEquals("four at a time", 4, grid.getAdapter().getItemCount());

        missions.findViewById(R.id.right_textView).performClick();
        DialogFragment help = TestApp.dialog(missions, "雀可任務說明");
        // Waiting until the help is no longer added keeps the next dialog lookup from finding it.
        help.getView().findViewById(R.id.cancel_button).performClick();
        TestApp.idleUntil("the help closed", () -> !help.isAdded());

        grid.getChildAt(0).findViewById(R.id.item_constraintLayout).performClick();
        DialogFragment mission = TestApp.dialog(missions, "暖陽 全脂鮮乳 936ml");
        mission.getView().findViewById(R.id.change_button).performClick();
        // On this warning, negative_button confirms the swap, after which a replacement card
        // appears in the grid.
        TestApp.dialog(missions, "更換後，此商品會消失喔～").getView().findViewById(R.id.negative_button).performClick();
        TestApp.idleUntil("the replacement", () -> TestApp.texts(grid).contains("白鷺 冰釀奶茶 400ml"));
        assertFalse(TestApp.texts(grid).contains("暖陽 全脂鮮乳 936ml"));
        // The id is searched with its quotes, so a longer id that contains M001 does not count as
        // a match.
        String open = TestApp.request("GET", "api/Frontend/mission/fetchChannelMissions?channelId=CH01", token, null).toString();
        assertFalse(open.contains("\"M001\""));

        ((Spinner) missions.findViewById(R.id.channel_spinner)).setSelection(1, false);
        TestApp.idleUntil("the second store's missions", () -> TestApp.texts(grid).contains("晨露 保濕乳液 200ml"));
        assertEquals("美麗藥妝", ((TextView) missions.findViewById(R.id.channel_chosen_textView)).getText().toString());

        missions.findViewById(R.id.mission_history_imageView).performClick();
        // Only looks up the started history screen; its contents are checked in
        // PriceCheckHistoryActivityTest.
        TestApp.nextStarted(PriceCheckHistoryActivity.class);
    }
}
