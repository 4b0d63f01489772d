/*
 * Feeds an ExpandableListView used as a menu. Each group row is one EventMenuModel showing its
 * name and icon, with an unread-count badge on the announcements entry. Every group reports zero
 * children, so groups never expand and the list does not request child views. Some menu entries
 * are hidden by collapsing their row to GONE with a one-pixel height, rather than by removing them
 * from the list.
 */
package com.lanlenor.pabs.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.EventDetailModel;
import com.lanlenor.pabs.utils.MenuContainer;
import com.lanlenor.pabs.utils.Utils;

import java.util.List;

public class ViewEventMapAdapter extends BaseExpandableListAdapter {
    private final Context _context;
    private final List<EventDetailModel.EventMenuModel> eventMenuList;

    public ViewEventMapAdapter(Context context, List<EventDetailModel.EventMenuModel> list) {
        this._context = context;
        this.eventMenuList = list;
    }

    @Override
    public Object getChild(int i, int i2) {
        return null;
    }

    @Override
    public long getChildId(int i, int i2) {
        return (long) i2;
    }

    @Override
    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        String str = (String) getChild(i, i2);
        if (view == null) {
            view = ((LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menuitem_row, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.nav_textview)).setText(str);
        ((ImageView) view.findViewById(R.id.nav_imageview)).setImageResource(MenuContainer.PlayoffImageArray[i2]);
        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        return 0;
    }

    /**
     * Positions map straight into eventMenuList, which is kept by reference from the constructor.
     */
    @Override
    public Object getGroup(int i) {
        return this.eventMenuList.get(i);
    }

    @Override
    public int getGroupCount() {
        return this.eventMenuList.size();
    }

    @Override
    public long getGroupId(int i) {
        // Group ids are simply positions, which fits hasStableIds returning false.
        return (long) i;
    }

    @Override
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        // A hidden row is replaced as well as a missing one, because the one-pixel layout params
        // and GONE state set below would otherwise carry over to the next group bound into it.
        if (view == null || view.getVisibility() == View.GONE) {
            view = ((LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menuitem_row_header, viewGroup, false);
        }
        TextView textView = view.findViewById(R.id.nav_textview_header);
        TextView textView2 = view.findViewById(R.id.count);
        textView.setText(this.eventMenuList.get(i).getMenuname());
        // The badge shows only when the menu name is "announcements", ignoring case, and the
        // stored "announcement_label" count is above zero. A missing preference reads as 0.
        textView2.setVisibility(!this.eventMenuList.get(i).getMenuname().equalsIgnoreCase("announcements") || MySharedPref.getInt(this._context, "announcement_label", 0) <= 0 ? View.GONE : View.VISIBLE);
        // The count text is set on every row, even when the badge stays hidden.
        textView2.setText("" + MySharedPref.getInt(this._context, "announcement_label", 0));
        ((ImageView) view.findViewById(R.id.nav_imageview_header)).setImageResource(Utils.Companion.getMenuImage(this.eventMenuList.get(i).getMenuid()));
        // A row is hidden when its menu id is "weather" with haslink "0", or when the id equals
        // the R.string.contests_small text. Both checks ignore case.
        if ((this.eventMenuList.get(i).getMenuid().equalsIgnoreCase("weather") && this.eventMenuList.get(i).getHaslink().equalsIgnoreCase("0")) || this.eventMenuList.get(i).getMenuid().equalsIgnoreCase(this._context.getResources().getString(R.string.contests_small))) {
            // A hidden view is not reused for other groups; a fresh row is inflated instead.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            view.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
