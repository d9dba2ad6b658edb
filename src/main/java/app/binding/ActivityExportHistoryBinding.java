/*
 * Holds typed references to the activity_export_history layout: a button, a file-name EditText, a
 * ProgressBar, a NestedScrollView, a Spinner and a Toolbar under a CoordinatorLayout root. Each
 * inflate path ends in bind. bind requires all six child ids to resolve before it constructs the
 * binding, and it stops at the first one that is absent, throwing a NullPointerException with that
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltetor.tool.qrcodebarcode.R;

public final class ActivityExportHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final EditText fileNameEditText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the root view cast to CoordinatorLayout, so it is the same object as rootView and not
   * a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner exportSpinner;

  @NonNull
  public final Toolbar toolbar;

  public ActivityExportHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button exportButton, @NonNull EditText fileNameEditText,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull Spinner exportSpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.exportButton = exportButton;
    this.fileNameEditText = fileNameEditText;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.exportSpinner = exportSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that attaching stays under this method's control;
    // the parent is still used for layout params. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_export_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Ids are tried in the order button_export, edit_text_file_name, progress_bar_loading,
    // scroll_view, spinner_export_as, toolbar. For example, if both the spinner and the toolbar
    // are missing, the exception reports spinner_export_as and never looks up toolbar.
    missingId: {
      // Field names differ from the ids: button_export fills exportButton, progress_bar_loading
      // fills progressBar and spinner_export_as fills exportSpinner.
      id = R.id.button_export;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.edit_text_file_name;
      EditText fileNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast happens after three lookups have succeeded, so a root of the wrong type is
      // reported as a ClassCastException, not as a missing id.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_export_as;
      Spinner exportSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exportSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExportHistoryBinding((CoordinatorLayout) rootView, exportButton,
          fileNameEditText, progressBar, coordinatorLayout, scrollView, exportSpinner, toolbar);
    }
    // id holds the lookup that failed, because every lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
