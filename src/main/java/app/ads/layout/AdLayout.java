package app.ads.layout;

import android.widget.RelativeLayout;

public class AdLayout extends RelativeLayout {
    /**
     * Subclasses are built through this constructor, which gives the view no Context.
     */
    protected AdLayout() {
        super(null);
    }
}
