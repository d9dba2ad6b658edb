package app.ads.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdLayout extends RelativeLayout {
    /**
     * Subclasses are built through this constructor, which gives the view its Context.
     */
    protected AdLayout(Context context) {
        super(context);
    }
}
