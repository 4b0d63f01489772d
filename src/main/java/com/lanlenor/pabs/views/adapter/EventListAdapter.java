/*
 * Drives a ListView of events mixed with date section headers and filters it by a search query.
 * dataList is the list the view shows and is changed in place. searchList is a copy of its
 * contents taken at construction and is the source that every filter pass reads. filter rebuilds
 * dataList from that snapshot, inserts a ListSection before each new start date, then notifies the
 * view. getItemViewType picks a section or event layout for each row, each with its own view
 * holder cached in the tag, and section titles stored as Date text are parsed again and shown as
 * MM/dd/yyyy.
 */
package com.lanlenor.pabs.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.EventDataModel.EventModel;
import com.lanlenor.pabs.model.ListData;
import com.lanlenor.pabs.model.ListSection;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventListAdapter extends BaseAdapter {

    /**
     * View type values must stay below the 3 that getViewTypeCount returns, because ListView uses
     * them as indexes into its pools of recycled views.
     */
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_NONE = 0;
    private static final int VIEW_TYPE_SECTION = 1;

    private final Context context;
    private final ArrayList<ListData> dataList;
    private final LayoutInflater layoutInflater;
    /**
     * One formatter is shared by event rows, filter matching and section titles. SimpleDateFormat
     * is not thread-safe, so these calls rely on all running on the UI thread.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private final List<ListData> searchList;

    public EventListAdapter(Context context, ArrayList<ListData> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        searchList = new ArrayList<>();
        searchList.addAll(dataList);
    }

    private void displayData(List<EventModel> eventModelList) {
        dataList.clear();
        dataList.addAll(eventModelList);
    }

    /**
     * Adds a section header the first time each start date's text is seen, then the events in
     * input order. Events land under the right header only when the input is already ordered by
     * date: dates A, A, B give header A, event, event, header B, event.
     */
    private void displaySectionData(List<EventModel> eventModelList) {
        dataList.clear();
        List<String> listContains = new ArrayList<>();
        for (int cnt = 0; cnt < eventModelList.size(); cnt++) {
            String weekday = String.valueOf(eventModelList.get(cnt).getStartdate());
            if (!listContains.contains(weekday)) {
                listContains.add(weekday);
                ListSection listSection = new ListSection();
                // The title is Date.toString() output, which SectionViewHolder.setTitle parses
                // back with the matching pattern.
                listSection.setTitle(eventModelList.get(cnt).getStartdate().toString());
                dataList.add(listSection);
            }
            dataList.add(eventModelList.get(cnt));
        }
    }

    @NonNull
    private View getItemView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // A null convertView means no recycled row is available. Otherwise the holder kept in its
        // tag is reused, and the cast holds because getItemViewType keeps section rows and item
        // rows in separate pools.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item, parent, false);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        EventModel listData = (EventModel) getItem(position);
        itemViewHolder.setMessage(listData.getEventname()); //event_title
        String formattedSeparatedDate1 = null;
        String formattedSeparatedDate2 = null;

        try {
            // If either date is null, format throws. The exception is printed and that side stays
            // null, which the string concatenation below renders as the text null.
            formattedSeparatedDate1 = simpleDateFormat.format(listData.getStartdate());
            formattedSeparatedDate2 = simpleDateFormat.format(listData.getEnddate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Joins the start and end dates with the localized R.string.to text between them.
        String stringWithSeparatedDate = formattedSeparatedDate1 + context.getResources().getString(R.string.to) + formattedSeparatedDate2;
        itemViewHolder.setMessageLine2(stringWithSeparatedDate);
        itemViewHolder.setLocation(listData.getLocation());
        itemViewHolder.setImage(listData.getEventImage());
        return convertView;
    }

    @NonNull
    private View getSectionView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder sectionViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_header, parent, false);
            // A clickable header consumes taps itself, so tapping a section row does not reach the
            // list's item click handling.
            convertView.setClickable(true);
            sectionViewHolder = new SectionViewHolder(convertView);
            convertView.setTag(sectionViewHolder);
        } else {
            sectionViewHolder = (SectionViewHolder) convertView.getTag();
        }
        ListSection listSection = (ListSection) getItem(position);
        // Any "_white" text is removed from the title before it is parsed as a date.
        sectionViewHolder.setTitle(listSection.getTitle().replace("_white", ""));
        return convertView;
    }

    /**
     * Rebuilds the visible list from the snapshot taken at construction. An empty or null query
     * restores the snapshot as it was, headers included. Any other query keeps only the EventModel
     * entries that match and groups them by start date again.
     */
    public void filter(String query) {
        try {
            dataList.clear();
            List<EventModel> arrayList = new ArrayList<>();
            // TextUtils.isEmpty treats null and "" the same way.
            if (TextUtils.isEmpty(query)) {
                dataList.addAll(searchList);
            } else {
                // Example: the query "Cup" becomes "cup" and matches an event named "Spring Cup".
                // The query "/05/" matches any start or end date whose MM/dd/yyyy text has day 05.
                query = query.toLowerCase(Locale.getDefault());
                for (ListData listData : searchList) {
                    if (listData instanceof EventModel) {
                        Date date = ((EventModel) listData).getStartdate();
                        Date date2 = ((EventModel) listData).getEnddate();
                        // The query and the field values are both lowercased: case is ignored.
                        if (((EventModel) listData).getEventname().toLowerCase(Locale.getDefault()).contains(query)
                                || ((EventModel) listData).getCity().toLowerCase(Locale.getDefault()).contains(query)
                                || ((EventModel) listData).getLocation().toLowerCase(Locale.getDefault()).contains(query)
                                || ((EventModel) listData).getState().toLowerCase(Locale.getDefault()).contains(query)
                                || simpleDateFormat.format(date).toLowerCase(Locale.getDefault()).contains(query)
                                || simpleDateFormat.format(date2).toLowerCase(Locale.getDefault()).contains(query)) {
                            arrayList.add((EventModel) listData);
                        }
                    }
                }
                displaySectionData(arrayList);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ListData getItem(int position) {
        // Returns null on an empty list instead of throwing. A non-empty list still throws for a
        // position out of range.
        return dataList.isEmpty() ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The count check keeps getItem from running on an empty list. Entries that are neither a
        // section nor an event fall through to VIEW_TYPE_NONE.
        if (getCount() > 0) {
            ListData listData = getItem(position);
            if (listData instanceof ListSection) {
                return VIEW_TYPE_SECTION;
            }
            if (listData instanceof EventModel) {
                return VIEW_TYPE_ITEM;
            }
        }
        return VIEW_TYPE_NONE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            return getSectionView(position, convertView, parent);
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            return getItemView(position, convertView, parent);
        } else {
            return null;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public class ItemViewHolder {

        public TextView nameView;
        public TextView dateView;
        public TextView locationView;
        public ImageView imageView;

        public ItemViewHolder(View view) {
            nameView = view.findViewById(R.id.txt_eventName);
            dateView = view.findViewById(R.id.txt_date);
            locationView = view.findViewById(R.id.txt_current_location);
            imageView = view.findViewById(R.id.img_event);
            ImageView mArrow = view.findViewById(R.id.img_arrow);
        }

        /**
         * The placeholder drawable shows until Glide has loaded the image.
         */
        public void setImage(String str) {
            Glide.with(context).load(str).placeholder(context.getResources().getDrawable(R.drawable.placeholder)).into(imageView);
        }

        public void setLocation(String str) {
            locationView.setText(str);
        }

        public void setMessage(String str) {
            nameView.setText(str);
        }

        public void setMessageLine2(String str) {
            dateView.setText(String.valueOf(str));
        }
    }

    public class SectionViewHolder {

        public TextView titleView;

        public SectionViewHolder(View view) {
            titleView = view.findViewById(com.lanlenor.national.R.id.tvTitle);
        }

        public void setTitle(String str) {
            // Parses in US English to match the English day and month names that Date.toString()
            // writes, then formats the result as MM/dd/yyyy. If parsing fails, the title is set to
            // null and the header shows empty.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
            Date date;
            String str2 = null;
            try {
                date = simpleDateFormat.parse(str);
                str2 = EventListAdapter.this.simpleDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            titleView.setText(str2);
        }
    }
}
