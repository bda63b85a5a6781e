package com.MelneTra.ui.fragment.sub.Recent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import b.b.a_2;

import butterknife.Unbinder;

import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;

/**
 * Same field set as the Live binding minus my_template, so this layout need not hold a
 * TemplateView.
 */
public class RecentScoreCardFragment_ViewBinding implements Unbinder {
  @UiThread
  public RecentScoreCardFragment_ViewBinding(RecentScoreCardFragment target, View source) {
    // Each id below must be present in source and match the class given beside it; a renamed
    // layout id or changed view type needs the matching line changed here.
    target.relnetworkerror = a_2.b(source, R.id.relnetworkerror, "field 'relnetworkerror'", RelativeLayout.class);
    target.team1 = a_2.b(source, R.id.team1, "field 'team1'", TextView.class);
    // view12 and view1 take no class argument, unlike every other field.
    target.view12 = a_2.a(source, R.id.view12, "field 'view12'");
    target.view1 = a_2.a(source, R.id.view1, "field 'view1'");
    target.team2 = a_2.b(source, R.id.team2, "field 'team2'", TextView.class);
    target.txtbatting = a_2.b(source, R.id.txtbatting, "field 'txtbatting'", TextView.class);
    target.linteam1 = a_2.b(source, R.id.linteam1, "field 'linteam1'", LinearLayout.class);
    target.linteamb1 = a_2.b(source, R.id.linteamb1, "field 'linteamb1'", LinearLayout.class);
    target.lstscorecard = a_2.b(source, R.id.lstscorecard, "field 'lstscorecard'", ListViewUtil.class);
    target.lstscorecardbowl = a_2.b(source, R.id.lstscorecardbowl, "field 'lstscorecardbowl'", ListViewUtil.class);
    target.scroll = a_2.b(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.relnorecord = a_2.b(source, R.id.relnorecord, "field 'relnorecord'", RelativeLayout.class);
    target.lnscore = a_2.b(source, R.id.lnscore, "field 'lnscore'", LinearLayout.class);
    target.txtbowling = a_2.b(source, R.id.txtbowling, "field 'txtbowling'", TextView.class);
    target.txtrun = a_2.b(source, R.id.txtrun, "field 'txtrun'", TextView.class);
    target.txttotalruns = a_2.b(source, R.id.txttotalruns, "field 'txttotalruns'", TextView.class);
    target.txttotalover = a_2.b(source, R.id.txttotalover, "field 'txttotalover'", TextView.class);
    target.txtrr = a_2.b(source, R.id.txtrr, "field 'txtrr'", TextView.class);
    target.txtextra = a_2.b(source, R.id.txtextra, "field 'txtextra'", TextView.class);
    target.relnorecord1 = a_2.b(source, R.id.relnorecord1, "field 'relnorecord1'", RelativeLayout.class);
    target.lnscorecard = a_2.b(source, R.id.lnscorecard, "field 'lnscorecard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
