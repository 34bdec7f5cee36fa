/*
 * Shows help items as title rows split into sections, with section headers drawn by the a methods.
 * sectionCounts is an ordered map from category code to item count, and it defines the sections: a
 * position falls in the first section whose running count range holds it. setSections replaces
 * that map and rebuilds the position index. Header titles come from categoryTitles, which
 * setCategoryTitles must supply before any header is drawn.
 */
package com.dorlezo.ui.adapters.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.core.domain.help.HelpItem;
import com.tonicartos.widget.stickygridheaders.t;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HelpItemListAdapter extends ArrayAdapter implements SectionIndexer, t {

    /**
     * Maps a category code to its display title; a missing code or a null title falls back to the
     * unspecified_category string.
     */
    protected HashMap categoryTitles;

    private LayoutInflater inflater;
    private int layoutResId;

    private Map sectionIndexes;
    /**
     * Maps a section number to the list position of its first item, shifted by one for each header
     * before it.
     */
    private Map sectionPositions;
    private int[] sectionKeys;
    /**
     * Maps a category code to its item count in display order; it is empty until setSections, so
     * before then every position maps to section -1.
     */
    protected LinkedHashMap sectionCounts;


    public HelpItemListAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.layoutResId = layoutResId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sectionCounts = new LinkedHashMap();
    }

    private View newItemView(int position, ViewGroup parent) {
        // Inflates a row and tags it with a new holder, so later binds of the recycled view skip
        // the view lookups.
        View view = inflater.inflate(layoutResId, parent, false);
        view.setTag(R.id.view_holder_pattern_tag, new HelpItemListAdapter$ViewHolder(view));
        return view;
    }

    private void bindItemView(int position, View view, ViewGroup parent) {
        HelpItemListAdapter$ViewHolder viewHolder = (HelpItemListAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        viewHolder.title.setText(((HelpItem) getItem(position)).getTitle());

        // Tags the row with the HelpItem now shown, replacing the item from any earlier use of the
        // view.
        view.setTag(R.id.tag_help_item, getItem(position));
    }

    // Header id of the item at the given position
    @Override
    public long a(int i) {
        return getSectionForPosition(i);
    }

    // Builds the section header view
    @Override
    public View a(int position, View convertView, ViewGroup parent, boolean isSticky) {
        convertView = inflater.inflate(R.layout.list_item_help_header, parent, false);

        // The first header and the pinned sticky copy hide the top spacing and the separator;
        // every other header shows them.
        if (position == 0 || isSticky) {
            convertView.findViewById(R.id.header_easy_spacing).setVisibility(View.GONE);
            convertView.findViewById(R.id.header_separator).setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.header_easy_spacing).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.header_separator).setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.header_title);

        // The section number indexes the ordered keys of sectionCounts to give the category code.
        String sectionTitleCode = (String) getSections()[getSectionForPosition(position)];
        textView.setText(getCategoryTitle(sectionTitleCode));
        return convertView;
    }

    protected String getCategoryTitle(String category) {
        String out =  (String)categoryTitles.get(category);
        return out == null ? getContext().getString(R.string.unspecified_category) : out;
    }


    // Maps each section to its first position, shifted by the number of headers before it
    protected void updateSectionIndex() {
        sectionPositions = new TreeMap();
        sectionIndexes = new HashMap();

        // Walking from the last position down, each later put overwrites the earlier one, so a
        // section keeps its lowest position: counts A:2, B:3 give {0→0, 1→2}.
        for (int position = super.getCount() - 1; position >= 0; position--) {
            sectionPositions.put(getSectionForPosition(position), position);
        }

        sectionKeys = new int[sectionPositions.keySet().size()];

        int index = 0;
        for (Object key : sectionPositions.keySet()) {
            sectionIndexes.put(key, index);
            sectionKeys[index] = (Integer) key;
            index++;
        }

        // Adding the rank counts one header row per earlier section, so {0→0, 1→2} becomes {0→0,
        // 1→3}.
        for (Object key : sectionPositions.keySet()) {
            sectionPositions.put(key, (Integer) sectionPositions.get(key) + (Integer) sectionIndexes.get(key));
        }
    }

    public void setCategoryTitles(HashMap categoryTitles) {
        this.categoryTitles = categoryTitles;
    }

    public void setSections(LinkedHashMap sections) {
        // The map's key order becomes the section order; the index is rebuilt because every
        // position lookup depends on these counts.
        this.sectionCounts = sections;
        updateSectionIndex();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Sums the counts of earlier sections without header rows: counts 2, 3, 4 and section 2
        // give 5.
        Integer position = 0;
        for (int i = 0; i < sectionIndex; i++) {
            position = position + ((Integer) sectionCounts.values().toArray()[i]);
        }
        return position;
    }

    @Override
    public int getSectionForPosition(int position) {

        Integer[] sizeArray = new Integer[sectionCounts.values().size()];
        sectionCounts.values().toArray(sizeArray);

        int startPos = 0;
        for (int i = 0; i < sectionCounts.size(); i++) {
            // With counts 2 and 3, position 3 misses range 0–1, startPos moves to 2, and 2 ≤ 3 < 5
            // yields section 1.
            if (startPos <= position && position < startPos + sizeArray[i]) {
                return i;
            }
            startPos += sizeArray[i];
        }

        // Reached for negative positions, for positions past the total count, and when no sections
        // are set.
        return -1;
    }

    @Override
    public Object[] getSections() {
        return sectionCounts.keySet().toArray();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Create a new view if necessary
        if (view == null) {
            view = newItemView(position, parent);
        }

        bindItemView(position, view, parent);
        return view;
    }
}
