/*
 * Shows one editable text field per entry of a string map and writes each edit back into that map.
 * Each row reads and writes the key made of the label, " - " and its zero-based position, while
 * its hint shows the one-based number. A TextWatcher stored on each holder does the writing, and
 * onBindViewHolder replaces it on every bind.
 */
package com.vm.sound.pay.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;

import java.util.HashMap;

public class MultiFieldAdapter extends RecyclerView.Adapter<MultiFieldAdapter.FieldViewHolder> {

    /**
     * getItemCount uses the map size as the row count, so rows cover positions 0 to size - 1, and
     * a position with no matching key binds as an empty field.
     */
    private HashMap<String, String> fieldValues = new HashMap<>();
    private MultiAdapterListener multiAdapterListener;
    private final String label;
    private Context context;


    public MultiFieldAdapter(Context context, String label) {
        this.label = label;
        this.context = context;
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.field, parent, false);
        return new FieldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {

        // A recycled holder still carries the watcher of its previous position
        if (holder.textWatcher != null) {
            holder.et.removeTextChangedListener(holder.textWatcher);
        }

        // For label "Amount" at position 0 this reads key "Amount - 0", and the hint below shows
        // "Amount - 1".
        String value = fieldValues.get(label + " - " + position);

        holder.et.setId(position);
        holder.et.setHint(label + " - " + (position + 1));
        // setText runs before the new watcher is attached, so filling the field does not write the
        // same value back into the map.
        holder.et.setText(value);

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke overwrites this row's key with the field's full current text.
                fieldValues.put(label + " - " + position, holder.et.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.et.addTextChangedListener(holder.textWatcher);


    }


    @Override
    public int getItemCount() {
        return fieldValues.size();
    }

    public void setList(HashMap<String, String> fieldValues) {
        // The adapter keeps the caller's map itself, so the values the watchers store are visible
        // to the caller through it.
        this.fieldValues = fieldValues;
        notifyDataSetChanged();
    }

    public void setMultiAdapterListener(MultiAdapterListener multiAdapterListener) {
        this.multiAdapterListener = multiAdapterListener;
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll;
        private EditText et;
        private TextWatcher textWatcher;

        public FieldViewHolder(@NonNull View itemView) {
            super(itemView);
            et = itemView.findViewById(R.id.et);
            ll = itemView.findViewById(R.id.ll);
        }

    }


    public interface MultiAdapterListener {
        void reArrange();
    }
}
