/*
 * Builds a clickable horizontal row from XML: an icon ImageView then a label TextView, both filled
 * from the IconButton styleable attributes. The children are public, so callers can change the
 * icon or text after inflation.
 */
package com.zaltetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltetor.tool.qrcodebarcode.R;

/** An action of the barcode screen: its icon beside its label. */
public final class IconButton extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        // Twelve dp in pixels, truncated; at density 2.0 it is 24, so the icon is 48px square.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(iconView, new LayoutParams(padding * 2, padding * 2));
        addView(textView);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButton);
        iconView.setImageDrawable(a.getDrawable(R.styleable.IconButton_iconButtonIcon));
        textView.setText(a.getString(R.styleable.IconButton_iconButtonText));
        // Recycling returns the TypedArray to its pool, so it must not be read after this.
        a.recycle();
    }
}
