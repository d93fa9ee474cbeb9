/*
 * Robolectric checks for the history page: history scans a URL and then a WIFI string through the
 * scan page and opens the history tab, leaving two entries in StaticMe.templist. The cases check
 * newest-first order with type names, that reopening an entry does not record it again, that
 * clearing asks for confirmation and also wipes the saved copy, and that the saved JSON reloads
 * into equal entries.
 */
package com.selvito.cnsdt;

import static com.selvito.cnsdt.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvito.cnsdt.ui.notifications.NotificationsFragment;
import com.selvito.cnsdt.utils.Entity;
import com.selvito.cnsdt.utils.StaticMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static final String URL = "https://example.com";
    private static final String WIFI = "WIFI:T:WPA;S:home;P:12345678;;";

    //扫描两次后打开历史页
    private static RecyclerView history(MainActivity activity) throws Exception {
        scan(activity, URL);
        scan(activity, WIFI);
        page(activity, R.id.contact_tab, NotificationsFragment.class);
        return activity.findViewById(R.id.listview);
    }

    private static String item(RecyclerView list, int position, int id) {
        // The position is a RecyclerView child index, which matches the list position here because
        // the list was never scrolled.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsScansNewestFirst() throws Exception {
        MainActivity activity = launchAgreed();
        RecyclerView list = history(activity);
        assertEquals(2, list.getChildCount());
        // The last scan comes first: index 0 is the WIFI entry, whose type code 5 is shown as
        // WIFI.
        assertEquals("WIFI", item(list, 0, R.id.file_type));
        assertEquals(WIFI, item(list, 0, R.id.file_title));
        assertEquals("网址", item(list, 1, R.id.file_type));
        assertEquals(URL, item(list, 1, R.id.file_title));
        // Only checks that a time was shown, since the exact clock value differs on each run.
        assertFalse(item(list, 1, R.id.file_time).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.del).getVisibility());
    }

    @Test
    public void tappingAnEntryOpensItWithoutAddingIt() throws Exception {
        MainActivity activity = launchAgreed();
        RecyclerView list = history(activity);
        // Tapping the row container opens the result page; the size stays 2 because only results
        // whose typescan is "0" are recorded.
        tap(list.getChildAt(1).findViewById(R.id.lineayout));
        Activity result = next(activity);
        assertEquals(URL, text(result, R.id.text_c));
        assertEquals(2, StaticMe.templist.size());
    }

    @Test
    public void clearAsksFirst() throws Exception {
        MainActivity activity = launchAgreed();
        history(activity);
        View del = activity.findViewById(R.id.del);
        tap(del);
        // Cancelling the confirmation must leave both entries in place.
        tapDialog(R.id.qx);
        assertEquals(2, StaticMe.templist.size());

        tap(del);
        tapDialog(R.id.ty);
        assertTrue(StaticMe.templist.isEmpty());
        // With the list empty, the delete button hides.
        assertEquals(View.GONE, del.getVisibility());
        // Reloading from preferences shows clearData removed the stored copy, not only the
        // in-memory list.
        StaticMe.load(activity);
        assertTrue(StaticMe.templist.isEmpty());
    }

    @Test
    public void historyOutlivesARestart() throws Exception {
        MainActivity activity = launchAgreed();
        history(activity);
        List<Entity> before = new ArrayList<>(StaticMe.templist);
        //App 启动时的读取
        StaticMe.load(RuntimeEnvironment.getApplication());
        assertEquals(2, StaticMe.templist.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(before.get(i).getType(), StaticMe.templist.get(i).getType());
            assertEquals(before.get(i).getContext(), StaticMe.templist.get(i).getContext());
            assertEquals(before.get(i).getDatetime(), StaticMe.templist.get(i).getDatetime());
        }
    }
}
