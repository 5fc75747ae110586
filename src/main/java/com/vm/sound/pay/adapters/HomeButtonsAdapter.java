/*
 * Shows patterns as tappable buttons and reports taps and long presses to the listener given to
 * the constructor. setPatternList copies the given patterns into the adapter's own list and clear
 * empties it; both redraw every row.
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
import com.vm.sound.pay.models.Pattern;

import java.util.ArrayList;
import java.util.List;

public class HomeButtonsAdapter extends RecyclerView.Adapter<HomeButtonsAdapter.ButtonViewHolder> {

	private List<Pattern> patternList = new ArrayList<>();
	private OnButtonClickListener onButtonClickListener;


	public HomeButtonsAdapter(OnButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}

	@NonNull
	@Override
	public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_item, parent, false);
		return new ButtonViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ButtonViewHolder holder, int position) {
		// Each "##" in the pattern content becomes a space for display, so "Paid##Rs" reads "Paid
		// Rs"; the stored Pattern content stays unchanged.
		holder.titleTV.setText(patternList.get(position).getContent().replace("##", " "));
		holder.buttonLL.setOnClickListener(v -> onButtonClickListener.onClick(patternList.get(position)));
		// Returning true consumes the long press, so lifting the finger doesn't also click.
		holder.buttonLL.setOnLongClickListener(v-> {
			onButtonClickListener.onLongClick(patternList.get(position));
			return true;
		});

	}

	@Override
	public int getItemCount() {
		return patternList.size();
	}

	public void setPatternList(List<Pattern> patternList) {
		// Clearing and then adding copies the items, so later changes to the caller's list do not
		// affect the buttons until the next call.
		this.patternList.clear();
		this.patternList.addAll(patternList);
		notifyDataSetChanged();
	}

	public void clear() {
		this.patternList.clear();
		notifyDataSetChanged();
	}

	/**
	 * onClick and onLongClick both receive the Pattern at the bound row's position.
	 */
	public interface OnButtonClickListener {
		void onClick(Pattern pattern);

		void onLongClick(Pattern pattern);
	}

	static class ButtonViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout buttonLL;
		private TextView titleTV;

		public ButtonViewHolder(@NonNull View itemView) {
			super(itemView);

			buttonLL = itemView.findViewById(R.id.buttonLL);
			titleTV = itemView.findViewById(R.id.titleTV);
		}

	}
}
