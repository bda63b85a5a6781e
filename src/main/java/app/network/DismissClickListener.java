package app.network;

import a.a.b.b.g.h_2;

import android.view.View;

/**
 * Dismisses whatever dialog h_2.dialog holds when clicked; the clicked view is ignored.
 */
public class DismissClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    h_2.dialog.dismiss();
  }
}
