/*
 * Click handler that dismisses the dialog held in AppUtils.dialog.
 */
package app.network;

import a.a.b.b.g.AppUtils;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    AppUtils.dialog.dismiss();
  }
}
