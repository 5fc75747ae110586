/*
 * Shows a searchable list of strings, optionally with an icon per row, in a CustomDialog and
 * reports the tapped row to an ItemClickListener. The caller builds an instance, may chain
 * hideSearch, setIconTintColor or setGravityStart, then calls show. show wires the title, the
 * search toggle, the cancel action and a text watcher that feeds filtered lists into the inner
 * adapter. The adapter binds rows, and its click handler calls the listener, closes the keyboard
 * and dismisses the dialog.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class DialogListItems {
    private final Context context;
    private final String title;
    private final List<String> list;
    private final ItemClickListener itemClickListener;
    /**
     * When present, icons is index-aligned with list, so icons.get(i) belongs to list.get(i); when
     * null, no icon list reaches the adapter at show time.
     */
    private List<Integer> icons = null;
    private Dialog dialog;
    private boolean hideSearch = false;
    private ItemListAdapter adapter;
    /**
     * Holds a color resource ID that is resolved through ContextCompat.getColor at bind time; 0
     * leaves icons untinted.
     */
    private int iconTintColor = 0;
    private boolean gravityStart = false;

    public DialogListItems(Context context, String title, List<String> list, ItemClickListener itemClickListener) {
        this.context = context;
        this.title = title;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    public DialogListItems(Context context, String title, List<String> list, List<Integer> icons, ItemClickListener itemClickListener) {
        this.context = context;
        this.title = title;
        this.list = list;
        this.icons = icons;
        this.itemClickListener = itemClickListener;
    }

    public DialogListItems hideSearch() {
        hideSearch = true;
        return this;
    }

    public DialogListItems setIconTintColor(int color) {
        iconTintColor = color;
        return this;
    }

    public DialogListItems setGravityStart() {
        gravityStart = true;
        return this;
    }

    public void show() {
        // A new CustomDialog is created on every call, and the dialog field points at the latest
        // one, which the cancel and row-click handlers dismiss.
        dialog = new CustomDialog(context);
        dialog.setContentView(R.layout.dialog_choose_option);
        dialog.setCancelable(true);
        dialog.show();

        TextView titleTV = dialog.findViewById(R.id.dialogTitleTV);
        EditText searchET = dialog.findViewById(R.id.dialogSearchET);
        ImageView searchIcon = dialog.findViewById(R.id.searchIV);
        CardView searchLayout = dialog.findViewById(R.id.searchLayout);
        RecyclerView optionsRV = dialog.findViewById(R.id.dialogOptionRV);
        TextView cancelTV = dialog.findViewById(R.id.dialogCancelTV);
        LinearLayout noResultLayout = dialog.findViewById(R.id.noResultLayout);

        // An empty list shows the no-result panel and hides the list and the search icon, and 1 to
        // 7 items hide only the icon. hideSearch then hides the icon regardless, so search is
        // offered only with 8 or more items and hideSearch unset.
        if (list.isEmpty()) {
            noResultLayout.setVisibility(View.VISIBLE);
            optionsRV.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
        } else if (list.size() < 8) {
            searchIcon.setVisibility(View.GONE);
        }

        if (hideSearch) {
            searchIcon.setVisibility(View.GONE);
        }

        titleTV.setText(title);
        // The adapter is stored as it is attached, so the text watcher below updates the same
        // instance the RecyclerView displays.
        optionsRV.setAdapter(adapter = new ItemListAdapter());
        adapter.setItems(list);
        if (icons != null) {
            adapter.setIcons(icons);
        }

        // The icon toggles the search bar: hiding it clears focus and closes the keyboard, while
        // showing it focuses the field and opens the keyboard.
        searchIcon.setOnClickListener(v -> {
            if (searchLayout.getVisibility() == View.VISIBLE) {
                searchET.clearFocus();
                searchLayout.setVisibility(View.GONE);
                Utils.closeKeyboard(context);
            } else {
                searchLayout.setVisibility(View.VISIBLE);
                searchET.requestFocus();
                Utils.openKeyboard(context);
            }
        });

        cancelTV.setOnClickListener(v -> {
            dialog.dismiss();
            Utils.closeKeyboard(context);
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a case-insensitive substring match over the full list that rebuilds
                // the icons in step. For example, Apple, Banana and Grape filtered by "AP" keep
                // Apple and Grape with icons 0 and 2. With icons null, iconList stays empty and
                // the adapter's icon block is skipped.
                if (!s.toString().isEmpty()) {
                    List<String> items = new ArrayList<>();
                    List<Integer> iconList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        String item = list.get(i);
                        if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                            items.add(item);
                            if (icons != null) {
                                iconList.add(icons.get(i));
                            }
                        }
                    }
                    adapter.setItems(items);
                    adapter.setIcons(iconList);
                } else {
                    // Clearing the search text restores the original list, and the icons too when
                    // they were supplied.
                    adapter.setItems(list);
                    if (icons != null) {
                        adapter.setIcons(icons);
                    }
                }
            }
        });

    }

    private class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
        private List<String> itemList = new ArrayList<>();
        private List<Integer> iconsList = new ArrayList<>();

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_option_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.optionTV.setText(itemList.get(position));
            if (gravityStart) {
                holder.mainLL.setGravity(Gravity.START);
            }
            // An empty icon list leaves the icon view as inflated. An entry of 0 hides the icon
            // for that row; any other value is loaded as an image resource and, if a tint was set,
            // multiplied by that color.
            if (!iconsList.isEmpty()) {
                if (iconsList.get(position) != 0) {
                    holder.iconIV.setVisibility(View.VISIBLE);
                    holder.iconIV.setImageResource(iconsList.get(position));
                    if (iconTintColor != 0) {
                        holder.iconIV.setColorFilter(ContextCompat.getColor(context, iconTintColor), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    holder.iconIV.setVisibility(View.GONE);
                }
            }
            // position indexes the currently displayed itemList, so after filtering it refers to
            // the filtered list, not the original one. A row whose text is exactly "None" is
            // reported as option 0 with an empty string.
            holder.itemView.setOnClickListener(v -> {
                String item = itemList.get(position);
                if (item.equals("None")) {
                    itemClickListener.onOptionClick(0, "");
                } else {
                    itemClickListener.onOptionClick(position, item);
                }
                Utils.closeKeyboard(context);
                dialog.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * Lists are stored by reference, and each change triggers a full rebind through
         * notifyDataSetChanged.
         */
        private void setItems(List<String> items) {
            itemList = items;
            notifyDataSetChanged();
        }

        private void setIcons(List<Integer> icons) {
            iconsList = icons;
            notifyDataSetChanged();
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView optionTV;
            private final ImageView iconIV;
            private final LinearLayout mainLL;

            private ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                optionTV = itemView.findViewById(R.id.optionIV);
                iconIV = itemView.findViewById(R.id.iconIV);
                mainLL = itemView.findViewById(R.id.mainLL);
            }
        }

    }

    /**
     * option receives the adapter position of the tapped row, or 0 for a "None" row.
     */
    public interface ItemClickListener {
        void onOptionClick(int option, String item);
    }

}
