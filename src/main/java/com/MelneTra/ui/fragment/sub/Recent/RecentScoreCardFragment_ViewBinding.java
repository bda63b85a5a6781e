/*
 * Connects the views of the recent-match scorecard layout to RecentScoreCardFragment's fields by
 * resource ID, all inside the constructor. It looks up the same set of IDs as the live scorecard
 * binding, except the template view. The layout must be inflated first and must contain every ID
 * with the stated type. A missing or mistyped view makes Butter Knife throw, and every field after
 * it stays null.
 */
package com.MelneTra.ui.fragment.sub.Recent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;

/**
 * unbind is empty, so the fragment's view fields keep their references after it is called.
 */
public class RecentScoreCardFragment_ViewBinding implements Unbinder {
  /**
   * Touches views, so it is meant to be called on the main thread.
   */
  @UiThread
  public RecentScoreCardFragment_ViewBinding(RecentScoreCardFragment target, View source) {
    // Each description string is used only in the error thrown when the ID is absent or the view
    // has the wrong class.
    target.relnetworkerror = Utils.findRequiredViewAsType(source, R.id.relnetworkerror, "field 'relnetworkerror'", RelativeLayout.class);
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", TextView.class);
    // These two use the untyped lookup, so their layout elements may be any kind of View.
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.team2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2'", TextView.class);
    target.txtbatting = Utils.findRequiredViewAsType(source, R.id.txtbatting, "field 'txtbatting'", TextView.class);
    target.linteam1 = Utils.findRequiredViewAsType(source, R.id.linteam1, "field 'linteam1'", LinearLayout.class);
    target.linteamb1 = Utils.findRequiredViewAsType(source, R.id.linteamb1, "field 'linteamb1'", LinearLayout.class);
    // lstscorecard and lstscorecardbowl must both be the project's ListViewUtil type in the
    // layout.
    target.lstscorecard = Utils.findRequiredViewAsType(source, R.id.lstscorecard, "field 'lstscorecard'", ListViewUtil.class);
    target.lstscorecardbowl = Utils.findRequiredViewAsType(source, R.id.lstscorecardbowl, "field 'lstscorecardbowl'", ListViewUtil.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.relnorecord = Utils.findRequiredViewAsType(source, R.id.relnorecord, "field 'relnorecord'", RelativeLayout.class);
    target.lnscore = Utils.findRequiredViewAsType(source, R.id.lnscore, "field 'lnscore'", LinearLayout.class);
    target.txtbowling = Utils.findRequiredViewAsType(source, R.id.txtbowling, "field 'txtbowling'", TextView.class);
    target.txtrun = Utils.findRequiredViewAsType(source, R.id.txtrun, "field 'txtrun'", TextView.class);
    target.txttotalruns = Utils.findRequiredViewAsType(source, R.id.txttotalruns, "field 'txttotalruns'", TextView.class);
    target.txttotalover = Utils.findRequiredViewAsType(source, R.id.txttotalover, "field 'txttotalover'", TextView.class);
    target.txtrr = Utils.findRequiredViewAsType(source, R.id.txtrr, "field 'txtrr'", TextView.class);
    target.txtextra = Utils.findRequiredViewAsType(source, R.id.txtextra, "field 'txtextra'", TextView.class);
    target.relnorecord1 = Utils.findRequiredViewAsType(source, R.id.relnorecord1, "field 'relnorecord1'", RelativeLayout.class);
    // This is the last lookup; if any earlier one throws, this field is never assigned.
    target.lnscorecard = Utils.findRequiredViewAsType(source, R.id.lnscorecard, "field 'lnscorecard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
