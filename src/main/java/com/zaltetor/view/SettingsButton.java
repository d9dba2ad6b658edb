/*
 * Builds a clickable settings row from XML: a title filling the width and an optional trailing
 * switch, set up from the SettingsButton styleable attributes. The checked state lives only in the
 * switch; isChecked and setChecked read and write it even while the switch is hidden.
 */
package com.zaltetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zaltetor.tool.qrcodebarcode.R;

/** A titled settings row; a switch row shows and toggles a checked state when tapped. */
public final class SettingsButton extends LinearLayout {
    public final TextView titleView;
    public final SwitchCompat switchView;

    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        switchView = new SwitchCompat(context);
        // The switch ignores touches, so a tap reaches the row's click handling instead of
        // flipping the switch directly.
        switchView.setClickable(false);
        // Zero width with weight 1 gives the title all the space the switch leaves, pushing the
        // switch to the end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(switchView);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsButton);
        titleView.setText(a.getString(R.styleable.SettingsButton_settingsTitle));
        switchView.setVisibility(a.getBoolean(R.styleable.SettingsButton_settingsSwitch, false) ? View.VISIBLE : View.GONE);
        a.recycle();
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }
}
