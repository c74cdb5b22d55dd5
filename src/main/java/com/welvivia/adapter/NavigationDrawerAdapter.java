/*
 * Feeds an expandable navigation drawer. Groups take their titles and icons by position, and each
 * group's children are looked up by the group's title text. A group row shows an arrow that
 * follows its expansion state, and the arrow is hidden when the group has no children. Groups 1
 * and 2 instead show a white circle with the notification or chat count when that count is
 * nonzero. The constructor registers expand and collapse listeners so that mGroupStatus tracks
 * each group.
 */
package com.welvivia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvivia.R;

import java.util.HashMap;
import java.util.List;

public class NavigationDrawerAdapter extends BaseExpandableListAdapter {
    private Context context;
    private Activity activity;

    // Per group: 1 when expanded, 0 when collapsed
    private int[] mGroupStatus;
    private ExpandableListView mExpandableListView;

    private List<String> listDataHeaderItems;
    /**
     * Read by group position; getResourceId returns -1 when a position has no resource.
     */
    private TypedArray listDataHeaderIcons;

    /**
     * Keyed by header text, so every header needs an entry here and in listDataChildIcons, or the
     * lookups return null. Two headers with the same text share one child list.
     */
    private HashMap<String, List<String>> listDataChildItems;
    private HashMap<String, TypedArray> listDataChildIcons;
    private int intNotificationCount = 0;
    private int intChatCount = 0;

    public NavigationDrawerAdapter(Context context, Activity activity,
                                   ExpandableListView pExpandableListView,
                                   List<String> listDataHeaderItems, TypedArray listDataHeaderIcons,
                                   HashMap<String, List<String>> listDataChildItems, HashMap<String, TypedArray> listDataChildIcons) {
        this.context = context;
        this.activity = activity;

        this.mExpandableListView = pExpandableListView;

        this.listDataHeaderItems = listDataHeaderItems;
        this.listDataHeaderIcons = listDataHeaderIcons;

        this.listDataChildItems = listDataChildItems;
        this.listDataChildIcons = listDataChildIcons;

        // Sized once from the header list. The header list must not grow afterwards, or expanding
        // a later group indexes past this array.
        this.mGroupStatus = new int[listDataHeaderItems.size()];

        // Replaces any expand or collapse listener already set on the list, since it holds one of
        // each.
        this.setListEvent();
    }

    private void setListEvent() {
        this.mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int pPosition) {
                mGroupStatus[pPosition] = 1;
            }
        });
        this.mExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int pPosition) {
                mGroupStatus[pPosition] = 0;
            }
        });
    }

    /*region BaseExpandableListAdapter*/

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.listDataChildItems.get(this.listDataHeaderItems.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions only within a group, so ids repeat across groups, e.g. child 0 of groups 0 and
        // 1 both get id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mLayoutInflater.inflate(R.layout.nav_drawer_item, null);
        }

        ImageView mImgPicture = (ImageView) convertView.findViewById(R.id.img_picture);
        TextView mTxtHeader = (TextView) convertView.findViewById(R.id.txt_header);

        // The icon array and the title list are read with the same child position, so both must
        // list children in the same order.
        mImgPicture.setImageResource(this.listDataChildIcons.get(this.listDataHeaderItems.get(groupPosition)).getResourceId(childPosition, -1));
        mTxtHeader.setText(this.listDataChildItems.get(this.listDataHeaderItems.get(groupPosition)).get(childPosition));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChildItems.get(this.listDataHeaderItems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeaderItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeaderItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mLayoutInflater.inflate(R.layout.nav_drawer_group, null);
        }

        ImageView mImgPicture = (ImageView) convertView.findViewById(R.id.img_picture);
        TextView mTxtHeader = (TextView) convertView.findViewById(R.id.txt_header);
        TextView mTxtPicture = (TextView) convertView.findViewById(R.id.txt_picture);

        mImgPicture.setImageResource(this.listDataHeaderIcons.getResourceId(groupPosition, -1));
        mTxtHeader.setText(this.listDataHeaderItems.get(groupPosition));

        // The arrow follows the isExpanded value passed in on each draw, not mGroupStatus.
        if (isExpanded) {
            mTxtPicture.setBackgroundResource(R.drawable.arrow_down);
        } else {
            mTxtPicture.setBackgroundResource(R.drawable.arrow_up);
        }
        // A reused row may still carry the count drawn for it before.
        mTxtPicture.setText("");

        // A group with no children shows no arrow; the badge checks below can still make it
        // visible.
        if (this.listDataChildItems.get(this.listDataHeaderItems.get(groupPosition)).size() <= 0) {
            mTxtPicture.setVisibility(View.GONE);
        } else {
            mTxtPicture.setVisibility(View.VISIBLE);
        }

        // Group positions are fixed: group 1 shows the notification count and group 2 the chat
        // count, with circle_white replacing the arrow. Example: a count of 3 on group 1 draws "3"
        // whether the group is expanded or not.
        if (groupPosition == 1 && intNotificationCount != 0) {
            mTxtPicture.setBackgroundResource(R.drawable.circle_white);
            mTxtPicture.setText(intNotificationCount + "");
            mTxtPicture.setVisibility(View.VISIBLE);
        }

        if (groupPosition == 2 && intChatCount != 0) {
            mTxtPicture.setBackgroundResource(R.drawable.circle_white);
            mTxtPicture.setText(intChatCount + "");
            mTxtPicture.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /*endregion*/

    public void setNotificationCount(int count) {
        // Only stores the value; the badge changes the next time getGroupView runs, e.g. after
        // notifyDataSetChanged. A count of 0 brings back the arrow on that row.
        this.intNotificationCount = count;
    }

    public void setChatCount(int count) {
        this.intChatCount = count;
    }
}
