/*
 * Shows SMS messages as rows of sender address, message text and formatted time, and passes the
 * tapped Sms to an OnSmsClickListener. setSmsList swaps in the caller's list and redraws every
 * row. setOnSmsClickListener must be called before any row is tapped, since the click handler
 * calls it without a null check.
 */
package com.vm.sound.pay.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.models.Sms;
import com.vm.sound.pay.utils.Const;
import com.vm.sound.pay.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> {

    private List<Sms> smsList = new ArrayList<>();
    private OnSmsClickListener onSmsClickListener;

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_item_view, parent, false);
        return new SmsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        Sms sms = smsList.get(position);
        holder.titleTV.setText(sms.getAddress());
        holder.contentTV.setText(sms.getMsg());
        // getTime holds the time as a numeric string; it is parsed to a long and formatted by
        // Utils.formatDate with Const.DATE_FORMAT_4, and a non-numeric value throws
        // NumberFormatException during binding.
        holder.datetimeTV.setText(Utils.formatDate(Long.parseLong(sms.getTime()), Const.DATE_FORMAT_4));

        holder.smItemLL.setOnClickListener(v -> onSmsClickListener.onClick(sms));
    }

    @Override
    public int getItemCount() {
        return smsList.size();
    }

    public void setSmsList(List<Sms> smsList) {
        // The caller's list itself is kept, so changes made to it afterwards show only after
        // another notify call.
        this.smsList = smsList;
        notifyDataSetChanged();
    }

    public void setOnSmsClickListener(OnSmsClickListener onSmsClickListener) {
        this.onSmsClickListener = onSmsClickListener;
    }

    static class SmsViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout smItemLL;
        private TextView titleTV;
        private TextView contentTV;
        private TextView datetimeTV;


        public SmsViewHolder(@NonNull View itemView) {
            super(itemView);

            smItemLL = itemView.findViewById(R.id.smItemLL);
            titleTV = itemView.findViewById(R.id.titleTV);
            contentTV = itemView.findViewById(R.id.contentTV);
            datetimeTV = itemView.findViewById(R.id.datetimeTV);
        }

    }
}
