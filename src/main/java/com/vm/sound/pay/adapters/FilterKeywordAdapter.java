/*
 * Shows filter keywords as a scrolling list where each row has the keyword text plus edit and
 * delete icons. The owner supplies the rows through setFilterKeywordList and a
 * FilterKeywordClickListener through its setter. Binding wires each icon to that listener with the
 * row's FilterKeyword, so the adapter itself never adds, edits or removes keywords.
 */
package com.vm.sound.pay.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.models.FilterKeyword;

import java.util.ArrayList;
import java.util.List;

public class FilterKeywordAdapter extends RecyclerView.Adapter<FilterKeywordAdapter.FilterKeywordViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any list is set; after setFilterKeywordList it
     * is the caller's own list object, not a copy.
     */
    private List<FilterKeyword> filterKeywordList = new ArrayList<>();
    private FilterKeywordClickListener filterKeywordClickListener;


    @NonNull
    @Override
    public FilterKeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_keyword_item_view, parent, false);
        return new FilterKeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterKeywordViewHolder holder, int position) {
        FilterKeyword filterKeyword = filterKeywordList.get(position);

        holder.titleTV.setText(filterKeyword.getKeyword());

        // The lambdas call the listener without a null check, so setFilterKeywordClickListener
        // must be called before any row's icon can be tapped.
        holder.editIV.setOnClickListener(v -> filterKeywordClickListener.onEdit(filterKeyword));
        holder.deleteIV.setOnClickListener(v -> filterKeywordClickListener.onDelete(filterKeyword));
    }

    @Override
    public int getItemCount() {
        return filterKeywordList.size();
    }

    public void setFilterKeywordClickListener(FilterKeywordClickListener filterKeywordClickListener) {
        this.filterKeywordClickListener = filterKeywordClickListener;
    }

    public void setFilterKeywordList(List<FilterKeyword> filterKeywordList) {
        // The adapter holds the same list object as the caller, so later changes the caller makes
        // reach the screen only after another notify call.
        this.filterKeywordList = filterKeywordList;
        notifyDataSetChanged();
    }

    static class FilterKeywordViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout smItemLL;
        private TextView titleTV;
        private ImageView editIV;
        private ImageView deleteIV;

        public FilterKeywordViewHolder(@NonNull View itemView) {
            super(itemView);

            smItemLL = itemView.findViewById(R.id.smItemLL);
            titleTV = itemView.findViewById(R.id.titleTV);
            editIV = itemView.findViewById(R.id.editIV);
            deleteIV = itemView.findViewById(R.id.deleteIV);
        }

    }

    /**
     * Implementations receive the FilterKeyword of the tapped row and do the actual editing or
     * removal themselves.
     */
    public interface FilterKeywordClickListener {
        void onEdit(FilterKeyword filterKeyword);
        void onDelete(FilterKeyword filterKeyword);
    }
}
