/*
 * Backs the category spinner. The closed spinner and the open list each inflate their own layout
 * and fill the same text view id from the shared item list. Both view methods tag the views they
 * make, so a recycled view of the other kind is thrown away rather than reused. Both read text
 * through getItemText, so a bad position shows blank text.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter using different layouts for the closed toolbar view and for dropdown rows.
 */
public class CategorySpinnerAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater for the two row layouts.
     */
    private Context context;
    /**
     * Held by reference; later list changes appear only after notifyDataSetChanged.
     */
    private List<String> items;

    public CategorySpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Out-of-range positions show empty text, whereas getItem would throw.
     */
    private String getItemText(int position) {
        if(position < 0 || position >= this.items.size())
            return "";

        return this.items.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the live list, so it changes as soon as the list does, even before a
        // notify.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled view from the other mode has the wrong layout and is replaced. Views made
        // here always carry a tag, so getTag() is non-null for them.
        if(convertView == null || !convertView.getTag().toString().equals("DROPDOWN")) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_dropdown_item, parent, false);
            convertView.setTag("DROPDOWN");
        }
        // Both layouts must hold a TextView with id spinner_item_text; otherwise the cast or
        // setText fails.
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_text);
        textView.setText(getItemText(position));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same check as the dropdown, keyed on the other tag. A view tagged DROPDOWN that arrives
        // here is replaced by a fresh toolbar layout rather than reused.
        if(convertView == null || !convertView.getTag().toString().equals("NON_DROPDOWN")) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_toolbar, parent, false);
            convertView.setTag("NON_DROPDOWN");
        }
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_text);
        textView.setText(getItemText(position));
        return convertView;
    }
}
