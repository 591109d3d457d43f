/*
 * Supplies rows for a ListView from a string array. Each getView call inflates a new questionlist
 * row and puts the string at that position into its item TextView.
 */
package com.valdalor.hindigrammar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class QuestionListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    QuestionListAdapter(Activity activity, String[] items){
        super(activity,R.layout.questionlist,items);
        this.activity = activity;
        this.items = items;
    }

    @SuppressLint("ViewHolder") @Override
    public View getView(int position, View view, ViewGroup parent){

        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call, and the recycled view argument is never used.
        @SuppressLint({"InflateParams", "ViewHolder"}) View rowView = inflater.inflate(R.layout.questionlist, null,true);

        TextView item = rowView.findViewById(R.id.item);
        item.setText(items[position]);

        return rowView;
    }
}
