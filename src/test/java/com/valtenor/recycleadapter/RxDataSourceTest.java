/*
 * Robolectric test of RxDataSource with RxBinderAdapter on a real RecyclerView. Three
 * GICHelplineBean rows are bound into gic_helpline_item, filtered down to one, then restored. The
 * click and bind listeners append entries to events, so the test can check which item, view and
 * adapter position each callback saw. After filtering, the adapter's data set is still the same
 * source list object, and filtering again from the saved data set brings back every row.
 */
package com.valtenor.recycleadapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.objects.GICHelplineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Rows bound from a data source: shown, tapped, filtered and restored.
 */
@RunWith(RobolectricTestRunner.class)
public class RxDataSourceTest {

    /**
     * Each entry is a list: "click" with item, view and position, or "bind" with item and
     * position.
     */
    private final List<Object> events = new ArrayList<>();

    @Test
    public void tapAfterFilteringReachesTheShownItemAndClearingRestoresEveryRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        List<Object> source = new ArrayList<>(asList(bean("New India"), bean("United India"), bean("Oriental")));
        RxDataSource<Object> dataSource = new RxDataSource<>(source);
        dataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(source, 1)
                        .map(GICHelplineBean.class, R.layout.gic_helpline_item)
                        .onClickListener((item, view, type, position) -> events.add(asList("click", item, view, position)))
                        .onBindListener((item, view, type, position) -> events.add(asList("bind", item, position)))
                        .into(recyclerView, new LinearLayoutManager(activity)))
                .subscribe();
        idle();
        // rows() reads each card's first TextView, which shows the bean's details text.
        assertEquals(asList("New India", "United India", "Oriental"), rows(recyclerView));

        // Kept before filtering so the later filter can start again from the full list.
        List<Object> dataSet = dataSource.getAdapter().getDataSet();
        // Of "New India", "United India" and "Oriental", only "United India" contains "United".
        dataSource.updateDataSet(dataSet).filter(b -> ((GICHelplineBean) b).getStrGICDetails().contains("United")).updateAdapter();
        idle();
        assertEquals(asList("United India"), rows(recyclerView));
        // The remaining row is bound at adapter position 0, though its item is at index 1 in
        // source.
        assertEquals(asList("bind", source.get(1), 0), events.get(events.size() - 1));

        View row = recyclerView.getChildAt(0);
        click(row);
        // The click reports the same item with position 0 and the exact row view that was tapped.
        assertEquals(asList("click", source.get(1), row, 0), events.get(events.size() - 1));

        assertSame(source, dataSource.getAdapter().getDataSet());
        // Every string contains the empty string, so this filter keeps all three rows.
        dataSource.updateDataSet(dataSet).filter(b -> ((GICHelplineBean) b).getStrGICDetails().contains("")).updateAdapter();
        idle();
        assertEquals(asList("New India", "United India", "Oriental"), rows(recyclerView));
    }

    private static GICHelplineBean bean(String details) {
        GICHelplineBean bean = new GICHelplineBean();
        // The id is only the text length (9, 12 and 8), which keeps the three ids distinct.
        bean.setuId(details.length());
        bean.setStrGICDetails(details);
        return bean;
    }

    private static List<String> rows(RecyclerView recyclerView) {
        List<String> rows = new ArrayList<>();
        // Counts only the attached child views, which here are all three rows.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Each item view is a ViewGroup whose first child is the TextView with the details
            // text.
            ViewGroup card = (ViewGroup) recyclerView.getChildAt(i);
            rows.add(((TextView) card.getChildAt(0)).getText().toString());
        }
        return rows;
    }
}
