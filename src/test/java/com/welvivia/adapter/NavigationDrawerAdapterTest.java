/*
 * Drives NavigationDrawerAdapter inside a real ExpandableListView on a Robolectric activity,
 * laying the list out by hand to read its row views. Group and child icons come from a TypedArray
 * built from an attribute set, so an icon's position picks its drawable. The test checks names and
 * icons, the arrow background on the badge view and its flip on expansion, and the count badges
 * set through setNotificationCount and setChatCount. It also checks the reset when both counts
 * return to zero.
 */
package com.welvivia.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's expandable menu: group and child rows with their names and icons, an arrow that
 * follows expansion (none for a group without children), and count badges on groups 1 and 2
 * that give way to the arrow again at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerAdapterTest {

    @Test
    public void rowsIconsArrowsAndBadges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is set as the activity's content, so it is attached to a window as a real
        // drawer list would be.
        ExpandableListView listView = new ExpandableListView(activity);
        activity.setContentView(listView);
        // Icons by position, as an icon array resource would give them.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.icon, "@drawable/back_white")
                .addAttribute(android.R.attr.background, "@drawable/circle_white")
                .addAttribute(android.R.attr.src, "@drawable/arrow_up")
                .build();
        // Index 0 gives back_white, 1 gives circle_white and 2 gives arrow_up, so a row's position
        // picks its expected drawable.
        TypedArray icons = activity.obtainStyledAttributes(set,
                new int[]{android.R.attr.icon, android.R.attr.background, android.R.attr.src});
        // Home has an empty child list, so its group row should show no arrow.
        HashMap<String, List<String>> children = new HashMap<>();
        children.put("Home", new ArrayList<String>());
        children.put("Alerts", asList("Claims", "Renewals"));
        children.put("Chat", asList("Agent"));
        HashMap<String, TypedArray> childIcons = new HashMap<>();
        // Every group shares the same array, so child i gets the drawable at index i.
        for (String group : children.keySet()) {
            childIcons.put(group, icons);
        }
        NavigationDrawerAdapter adapter = new NavigationDrawerAdapter(activity, activity, listView,
                asList("Home", "Alerts", "Chat"), icons, children, childIcons);
        listView.setAdapter(adapter);

        List<View> rows = layout(listView);
        // Collapsed, only the three group rows exist.
        assertEquals(3, rows.size());
        assertRow(rows.get(0), "Home", R.drawable.back_white);
        assertEquals(View.GONE, badge(rows.get(0)).getVisibility());
        // Chat is group 2, so its icon is index 2, arrow_up.
        assertRow(rows.get(2), "Chat", R.drawable.arrow_up);
        // Collapsed Alerts shows arrow_up as its badge view's background.
        assertEquals(R.drawable.arrow_up, resourceOf(badge(rows.get(1))));

        listView.expandGroup(1);
        rows = layout(listView);
        // Expanding Alerts puts its two children after it, giving Home, Alerts, Claims, Renewals,
        // Chat.
        assertEquals(5, rows.size());
        assertEquals(R.drawable.arrow_down, resourceOf(badge(rows.get(1))));
        assertRow(rows.get(2), "Claims", R.drawable.back_white);
        assertRow(rows.get(3), "Renewals", R.drawable.circle_white);

        // The notification count shows on Alerts at row 1, and the chat count on Chat, which after
        // expansion sits at row 4.
        adapter.setNotificationCount(3);
        adapter.setChatCount(5);
        // The list is laid out again after notifyDataSetChanged so the rows are rebound with the
        // new counts.
        adapter.notifyDataSetChanged();
        rows = layout(listView);
        assertBadge(badge(rows.get(1)), "3");
        assertBadge(badge(rows.get(4)), "5");

        // Back to zero, the reused rows show their arrows again with no count left on them.
        adapter.setNotificationCount(0);
        adapter.setChatCount(0);
        adapter.notifyDataSetChanged();
        rows = layout(listView);
        // Alerts is still expanded, so with its count gone its badge view turns back into
        // arrow_down.
        assertEquals("", badge(rows.get(1)).getText().toString());
        assertEquals(R.drawable.arrow_down, resourceOf(badge(rows.get(1))));
        // Chat's count text is cleared as well.
        assertEquals("", badge(rows.get(4)).getText().toString());
    }

    private static List<View> layout(ExpandableListView listView) {
        // Fixed 480 by 1600 bounds are tall enough for all five rows, so none fall off screen.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 1600);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < listView.getChildCount(); i++) {
            rows.add(listView.getChildAt(i));
        }
        return rows;
    }

    private static void assertRow(View row, String name, int icon) {
        assertEquals(name, ((TextView) row.findViewById(R.id.txt_header)).getText().toString());
        ImageView picture = row.findViewById(R.id.img_picture);
        // Robolectric's drawable shadow records the resource the drawable was loaded from, which
        // is compared with the expected id.
        assertEquals(icon, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    private static TextView badge(View row) {
        // txt_picture carries both the arrow background and the count badge.
        return row.findViewById(R.id.txt_picture);
    }

    private static int resourceOf(TextView badge) {
        return shadowOf(badge.getBackground()).getCreatedFromResId();
    }

    private static void assertBadge(TextView badge, String count) {
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(count, badge.getText().toString());
        // A shown count sits on circle_white rather than on an arrow.
        assertEquals(R.drawable.circle_white, resourceOf(badge));
    }
}
