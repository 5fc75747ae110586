/*
 * Lists Setting entries, each with an icon, a title and an optional second line, and runs the
 * entry's own click listener when its row is tapped. The owner supplies the entries through
 * setSettingList, which keeps the given list and redraws all rows.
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
import com.vm.sound.pay.models.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {

    private List<Setting> settingList = new ArrayList<>();


    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_view, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        Setting setting = settingList.get(position);
        // getIcon is passed as a drawable resource id, so it must name an existing resource.
        holder.iconIV.setImageResource(setting.getIcon());
        holder.titleTV.setText(setting.getTitle());

        // An empty content string hides the second line with GONE so it takes no space; the else
        // branch is needed because a recycled row may have been shown or hidden for an earlier
        // setting. getContent must not return null here.
        if (!setting.getContent().isEmpty()) {
            holder.contentTV.setVisibility(View.VISIBLE);
            holder.contentTV.setText(setting.getContent());
        } else {
            holder.contentTV.setVisibility(View.GONE);
        }

        // Each Setting carries its own listener, so different rows can trigger different actions
        // without the adapter knowing about them.
        holder.smItemLL.setOnClickListener(v -> setting.getOnSettingClickListener().onClick(setting));
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }

    public void setSettingList(List<Setting> settingList) {
        this.settingList = settingList;
        notifyDataSetChanged();

    }


    static class SettingViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconIV;
        private LinearLayout smItemLL;
        private TextView titleTV;
        private TextView contentTV;


        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);

            iconIV = itemView.findViewById(R.id.iconIV);
            smItemLL = itemView.findViewById(R.id.smItemLL);
            titleTV = itemView.findViewById(R.id.titleTV);
            contentTV = itemView.findViewById(R.id.contentTV);
        }

    }
}
