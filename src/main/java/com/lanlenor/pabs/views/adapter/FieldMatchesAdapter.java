/*
 * Lists a schedule of matches grouped under day headers. Its rows are ListSection headers and
 * ScheduleModel matches, taken from the same list that was given to the ArrayAdapter superclass.
 * Each match row shows the time, both team names and scores, and a final-score marker that is
 * hidden when the status is "0". Header titles are parsed twice, once for the weekday and once for
 * the full date, and shown as MM/dd/yyyy followed by the weekday name. As match rows are built,
 * their ids are recorded in eventData.
 */
package com.lanlenor.pabs.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.ListData;
import com.lanlenor.pabs.model.ListSection;
import com.lanlenor.pabs.model.ScheduleModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FieldMatchesAdapter extends ArrayAdapter<ListData> {

    /**
     * Type values must stay below the 3 that getViewTypeCount returns, since ListView indexes its
     * pools of recycled views by them.
     */
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_NONE = 0;
    private static final int VIEW_TYPE_SECTION = 1;

    private final Context context;
    private final List<ListData> dataList;
    private final SimpleDateFormat df_format;
    private final SimpleDateFormat df_format1;
    private final LayoutInflater layoutInflater;
    private final SimpleDateFormat formate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    /**
     * Gains one id string each time getView builds a match row, so scrolling back over a row adds
     * its id again. Nothing in this class reads it.
     */
    private final List<String> eventData = new ArrayList<>();

    public FieldMatchesAdapter(Context context, List<ListData> dataList) {
        // Resource id 0 is passed because getView inflates its own layouts and never uses
        // ArrayAdapter's default row view.
        super(context, 0, dataList);
        // Both parsers use an English locale, so English day and month names parse whatever the
        // device locale is.
        this.df_format = new SimpleDateFormat("EEEE", Locale.US);
        this.df_format1 = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        this.context = context;
        // The same list backs the superclass, so adding or clearing items through ArrayAdapter
        // changes what getCount and getItem see here.
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    private View getItemView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_field, parent, false);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        // The cast holds because getView sends only ScheduleModel entries to this method.
        ScheduleModel listData = (ScheduleModel) getItem(position);
        String eventdetailmap_time = listData.getScoretime();
        String eventdetailmap_teamOneName = listData.getTeam1name();
        String eventdetailmap_teamOneScore = listData.getTeam1score();
        String eventdetailmap_teamTwoName = listData.getTeam2name();
        String eventdetailmap_teamTwoScore = listData.getTeam2score();
        String editscore_final = listData.getStatus();
        itemViewHolder.setMessage(eventdetailmap_time, eventdetailmap_teamOneName, eventdetailmap_teamOneScore, eventdetailmap_teamTwoName, eventdetailmap_teamTwoScore, editscore_final);
        return convertView;
    }

    @NonNull
    private View getSectionView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder sectionViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_field_header, parent, false);
            // A clickable header consumes taps itself, so tapping a day header does not trigger
            // the list's item click.
            convertView.setClickable(true);
            sectionViewHolder = new SectionViewHolder(convertView);
            convertView.setTag(sectionViewHolder);
        } else {
            sectionViewHolder = (SectionViewHolder) convertView.getTag();
        }
        ListSection listSection = (ListSection) getItem(position);
        sectionViewHolder.setTitle(listSection.getTitle().replace("_white", ""));
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows. getItem still reads the list directly, so it relies on
        // callers checking getCount first, as getItemViewType does.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public ListData getItem(int position) {
        return dataList.isEmpty() ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCount() > 0) {
            ListData listData = getItem(position);
            if (listData instanceof ListSection) {
                return VIEW_TYPE_SECTION;
            }
            if (listData instanceof ScheduleModel) {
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
            ScheduleModel listData = (ScheduleModel) getItem(position);
            // Records the id of each match row as it is drawn, converted to text.
            int gamids = listData.getId();
            eventData.add(String.valueOf(gamids));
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

        public TextView timeView;
        public TextView teamOneNameView;
        public TextView teamOneScoreView;
        public TextView teamTwoNameView;
        public TextView teamTwoScoreView;
        public TextView finalScoreView;

        public ItemViewHolder(View view) {
            timeView = view.findViewById(R.id.txt_eventdetailmap_time);
            teamOneNameView = view.findViewById(R.id.txt_eventdetailmap_teamOneName);
            teamOneScoreView = view.findViewById(R.id.txt_eventdetailmap_teamOneScore);
            teamTwoNameView = view.findViewById(R.id.txt_eventdetailmap_teamTwoName);
            teamTwoScoreView = view.findViewById(R.id.txt_eventdetailmap_teamTwoScore);
            finalScoreView = view.findViewById(R.id.txt_editscore_final);
        }

        public void setMessage(String eventdetailmap_time, String eventdetailmap_teamOneName, String eventdetailmap_teamOneScore, String eventdetailmap_teamTwoName, String eventdetailmap_teamTwoScore, String editscore_final) {
            timeView.setText(eventdetailmap_time);
            teamOneNameView.setText(eventdetailmap_teamOneName);
            teamOneScoreView.setText(eventdetailmap_teamOneScore);
            teamTwoNameView.setText(eventdetailmap_teamTwoName);
            teamTwoScoreView.setText(eventdetailmap_teamTwoScore);
            // INVISIBLE is used rather than GONE so the row keeps the marker's space whether or
            // not the marker shows.
            finalScoreView.setVisibility(editscore_final.equals("0") ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public class SectionViewHolder {

        public TextView headerView;

        public SectionViewHolder(View view) {
            headerView = view.findViewById(R.id.txt_mapfields_itemHeader);
        }

        public void setTitle(String str) {

            Date date2;
            Date date1;
            String weekDay = null;
            String dateMonth;
            try {
                // df_format reads only the weekday name at the start of the title, accepting the
                // abbreviated form, and formats it back as the full name. A title starting with
                // "Sat" gives "Saturday".
                date1 = df_format.parse(str);
                weekDay = df_format.format(date1);

                // The full Date.toString() pattern recovers the whole date, which is then written
                // as MM/dd/yyyy.
                date2 = df_format1.parse(str);
                dateMonth = formate.format(date2);
            } catch (ParseException e) {
                e.printStackTrace();
                // Reached when either parse fails. If the second parse failed, the header still
                // shows the weekday after an empty date part.
                dateMonth = "";
            }
            headerView.setText(dateMonth + " " + weekDay);
        }
    }
}
