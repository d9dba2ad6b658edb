/*
 * A dialog whose only content is a spinner; it is not cancelable, so only code can dismiss it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The modal spinner shown just before a full-screen ad. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
