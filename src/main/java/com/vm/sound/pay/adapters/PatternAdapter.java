/*
 * Binds a list of Pattern objects to rows and forwards taps on a row's edit or delete icon to a
 * PatternClickListener, passing that row's Pattern. The owner calls setPatternClickListener before
 * rows can be tapped and setPatterns to supply or replace the rows, which redraws them all.
 */
package com.vm.sound.pay.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.models.Pattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists patterns with edit and delete icons. It reuses the filter keyword row layout with its own
 * holder class.
 */
public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {

    /**
     * Empty until setPatterns is called, so no rows show; afterwards it is the caller's list
     * object rather than a copy.
     */
    private List<Pattern> patterns = new ArrayList<>();
    private PatternClickListener patternClickListener;


    @NonNull
    @Override
    public PatternViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_keyword_item_view, parent, false);
        return new PatternViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatternViewHolder holder, int position) {
        Pattern pattern = patterns.get(position);

        // Each "##" in the stored content shows as a space, so "Rs##credited" is displayed as "Rs
        // credited".
        holder.titleTV.setText(pattern.getContent().replace("##"," "));

        // Both icons call the listener without a null check, so a tap before
        // setPatternClickListener has been called throws a NullPointerException.
        holder.editIV.setOnClickListener(v -> patternClickListener.onEdit(pattern));
        holder.deleteIV.setOnClickListener(v -> patternClickListener.onDelete(pattern));
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    public void setPatternClickListener(PatternClickListener patternClickListener) {
        this.patternClickListener = patternClickListener;
    }

    public void setPatterns(List<Pattern> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }


    static class PatternViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTV;
        private final ImageView editIV;
        private final ImageView deleteIV;

        public PatternViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTV = itemView.findViewById(R.id.titleTV);
            editIV = itemView.findViewById(R.id.editIV);
            deleteIV = itemView.findViewById(R.id.deleteIV);
        }

    }

    /**
     * Implementations receive the Pattern bound to the row whose icon was tapped.
     */
    public interface PatternClickListener {
        void onEdit(Pattern pattern);
        void onDelete(Pattern pattern);
    }
}
