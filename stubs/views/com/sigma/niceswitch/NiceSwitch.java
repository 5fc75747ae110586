// Stand-in for the NiceSwitch view library, which no registry here serves: a plain switch with the
// members the app calls.
package com.sigma.niceswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class NiceSwitch extends Switch {
    private OnCheckedChangedListener onCheckedChangedListener;

    public NiceSwitch(Context context) {
        super(context);
    }

    public NiceSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.onCheckedChangedListener = listener;
    }

    /**
     * Called when the user toggles the switch; setChecked from code tells no one.
     */
    @Override
    public void toggle() {
        super.toggle();
        if (onCheckedChangedListener != null) {
            onCheckedChangedListener.onCheckedChanged(isChecked());
        }
    }

    public interface OnCheckedChangedListener {
        void onCheckedChanged(boolean isChecked);
    }
}
