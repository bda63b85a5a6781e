/*
 * Connects the fields of a TournamentCupActivity to views inside a given root view. The
 * constructor looks up each view by resource id with Butterknife's findRequiredViewAsType. That
 * call casts the view to the requested class and throws IllegalStateException, naming the quoted
 * field, when the id is absent or the view has another type. The lookups run in order and assign
 * as they go, so a failure leaves earlier fields set and later ones untouched. Most fields share
 * their id's name, a few do not, and unbind releases nothing.
 */
package com.MelneTra.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.google.android.gms.ads.AdView;

/**
 * Holds the activity it bound; the binding must be created after the layout containing all these
 * ids has been inflated into source.
 */
public class TournamentCupActivity_ViewBinding implements Unbinder {
  public TournamentCupActivity target;

  /**
   * Marked for the UI thread because it reads views from source and writes view fields on the
   * activity.
   */
  @UiThread
  public TournamentCupActivity_ViewBinding(TournamentCupActivity target, View source) {
    this.target = target;

    // The third argument is text for the error message only; it must match the field being set so
    // that a failure points at the right field.
    target.teamname = Utils.findRequiredViewAsType(source, R.id.teamname, "field 'teamname'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // The field name differs from its id: progress_bar is bound from R.id.progress, so renaming
    // either side needs a matching change here.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress_bar'", RelativeLayout.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    // Another name mismatch: image_back comes from R.id.ivBack.
    target.image_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'image_back'", ImageView.class);
    // my_template must be a TemplateView from this app's utils package; a plain view with that id
    // fails the type check.
    target.my_template = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'my_template'", TemplateView.class);
    // Twelve LinearLayouts, lnshtm1 to lnshtm12, follow, each bound from the id with the same
    // suffix; adding a thirteenth needs a new id, field and line.
    target.lnshtm1 = Utils.findRequiredViewAsType(source, R.id.lnshtm1, "field 'lnshtm1'", LinearLayout.class);
    target.lnshtm2 = Utils.findRequiredViewAsType(source, R.id.lnshtm2, "field 'lnshtm2'", LinearLayout.class);
    target.lnshtm3 = Utils.findRequiredViewAsType(source, R.id.lnshtm3, "field 'lnshtm3'", LinearLayout.class);
    target.lnshtm4 = Utils.findRequiredViewAsType(source, R.id.lnshtm4, "field 'lnshtm4'", LinearLayout.class);
    target.lnshtm5 = Utils.findRequiredViewAsType(source, R.id.lnshtm5, "field 'lnshtm5'", LinearLayout.class);
    target.lnshtm6 = Utils.findRequiredViewAsType(source, R.id.lnshtm6, "field 'lnshtm6'", LinearLayout.class);
    target.lnshtm7 = Utils.findRequiredViewAsType(source, R.id.lnshtm7, "field 'lnshtm7'", LinearLayout.class);
    target.lnshtm8 = Utils.findRequiredViewAsType(source, R.id.lnshtm8, "field 'lnshtm8'", LinearLayout.class);
    target.lnshtm9 = Utils.findRequiredViewAsType(source, R.id.lnshtm9, "field 'lnshtm9'", LinearLayout.class);
    target.lnshtm10 = Utils.findRequiredViewAsType(source, R.id.lnshtm10, "field 'lnshtm10'", LinearLayout.class);
    target.lnshtm11 = Utils.findRequiredViewAsType(source, R.id.lnshtm11, "field 'lnshtm11'", LinearLayout.class);
    target.lnshtm12 = Utils.findRequiredViewAsType(source, R.id.lnshtm12, "field 'lnshtm12'", LinearLayout.class);
    target.lndata = Utils.findRequiredViewAsType(source, R.id.lndata, "field 'lndata'", LinearLayout.class);
    // scroll must be an androidx NestedScrollView, not a plain ScrollView, or the cast fails.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.nodata1 = Utils.findRequiredViewAsType(source, R.id.nodata1, "field 'nodata1'", TextView.class);
    // Four groups of twelve TextViews come next, tm, nt, yes and txtnum, numbered 1 to 12; entry n
    // of each group is bound from the id ending in n.
    target.tm1 = Utils.findRequiredViewAsType(source, R.id.tm1, "field 'tm1'", TextView.class);
    target.tm2 = Utils.findRequiredViewAsType(source, R.id.tm2, "field 'tm2'", TextView.class);
    target.tm3 = Utils.findRequiredViewAsType(source, R.id.tm3, "field 'tm3'", TextView.class);
    target.tm4 = Utils.findRequiredViewAsType(source, R.id.tm4, "field 'tm4'", TextView.class);
    target.tm5 = Utils.findRequiredViewAsType(source, R.id.tm5, "field 'tm5'", TextView.class);
    target.tm6 = Utils.findRequiredViewAsType(source, R.id.tm6, "field 'tm6'", TextView.class);
    target.tm7 = Utils.findRequiredViewAsType(source, R.id.tm7, "field 'tm7'", TextView.class);
    target.tm8 = Utils.findRequiredViewAsType(source, R.id.tm8, "field 'tm8'", TextView.class);
    target.tm9 = Utils.findRequiredViewAsType(source, R.id.tm9, "field 'tm9'", TextView.class);
    target.tm10 = Utils.findRequiredViewAsType(source, R.id.tm10, "field 'tm10'", TextView.class);
    target.tm11 = Utils.findRequiredViewAsType(source, R.id.tm11, "field 'tm11'", TextView.class);
    target.tm12 = Utils.findRequiredViewAsType(source, R.id.tm12, "field 'tm12'", TextView.class);
    // nt1 to nt12, again one TextView per numbered id.
    target.nt1 = Utils.findRequiredViewAsType(source, R.id.nt1, "field 'nt1'", TextView.class);
    target.nt2 = Utils.findRequiredViewAsType(source, R.id.nt2, "field 'nt2'", TextView.class);
    target.nt3 = Utils.findRequiredViewAsType(source, R.id.nt3, "field 'nt3'", TextView.class);
    target.nt4 = Utils.findRequiredViewAsType(source, R.id.nt4, "field 'nt4'", TextView.class);
    target.nt5 = Utils.findRequiredViewAsType(source, R.id.nt5, "field 'nt5'", TextView.class);
    target.nt6 = Utils.findRequiredViewAsType(source, R.id.nt6, "field 'nt6'", TextView.class);
    target.nt7 = Utils.findRequiredViewAsType(source, R.id.nt7, "field 'nt7'", TextView.class);
    target.nt8 = Utils.findRequiredViewAsType(source, R.id.nt8, "field 'nt8'", TextView.class);
    target.nt9 = Utils.findRequiredViewAsType(source, R.id.nt9, "field 'nt9'", TextView.class);
    target.nt10 = Utils.findRequiredViewAsType(source, R.id.nt10, "field 'nt10'", TextView.class);
    target.nt11 = Utils.findRequiredViewAsType(source, R.id.nt11, "field 'nt11'", TextView.class);
    target.nt12 = Utils.findRequiredViewAsType(source, R.id.nt12, "field 'nt12'", TextView.class);
    // yes1 to yes12, bound the same way.
    target.yes1 = Utils.findRequiredViewAsType(source, R.id.yes1, "field 'yes1'", TextView.class);
    target.yes2 = Utils.findRequiredViewAsType(source, R.id.yes2, "field 'yes2'", TextView.class);
    target.yes3 = Utils.findRequiredViewAsType(source, R.id.yes3, "field 'yes3'", TextView.class);
    target.yes4 = Utils.findRequiredViewAsType(source, R.id.yes4, "field 'yes4'", TextView.class);
    target.yes5 = Utils.findRequiredViewAsType(source, R.id.yes5, "field 'yes5'", TextView.class);
    target.yes6 = Utils.findRequiredViewAsType(source, R.id.yes6, "field 'yes6'", TextView.class);
    target.yes7 = Utils.findRequiredViewAsType(source, R.id.yes7, "field 'yes7'", TextView.class);
    target.yes8 = Utils.findRequiredViewAsType(source, R.id.yes8, "field 'yes8'", TextView.class);
    target.yes9 = Utils.findRequiredViewAsType(source, R.id.yes9, "field 'yes9'", TextView.class);
    target.yes10 = Utils.findRequiredViewAsType(source, R.id.yes10, "field 'yes10'", TextView.class);
    target.yes11 = Utils.findRequiredViewAsType(source, R.id.yes11, "field 'yes11'", TextView.class);
    target.yes12 = Utils.findRequiredViewAsType(source, R.id.yes12, "field 'yes12'", TextView.class);
    // txtnum1 to txtnum12 close the numbered groups.
    target.txtnum1 = Utils.findRequiredViewAsType(source, R.id.txtnum1, "field 'txtnum1'", TextView.class);
    target.txtnum2 = Utils.findRequiredViewAsType(source, R.id.txtnum2, "field 'txtnum2'", TextView.class);
    target.txtnum3 = Utils.findRequiredViewAsType(source, R.id.txtnum3, "field 'txtnum3'", TextView.class);
    target.txtnum4 = Utils.findRequiredViewAsType(source, R.id.txtnum4, "field 'txtnum4'", TextView.class);
    target.txtnum5 = Utils.findRequiredViewAsType(source, R.id.txtnum5, "field 'txtnum5'", TextView.class);
    target.txtnum6 = Utils.findRequiredViewAsType(source, R.id.txtnum6, "field 'txtnum6'", TextView.class);
    target.txtnum7 = Utils.findRequiredViewAsType(source, R.id.txtnum7, "field 'txtnum7'", TextView.class);
    target.txtnum8 = Utils.findRequiredViewAsType(source, R.id.txtnum8, "field 'txtnum8'", TextView.class);
    target.txtnum9 = Utils.findRequiredViewAsType(source, R.id.txtnum9, "field 'txtnum9'", TextView.class);
    target.txtnum10 = Utils.findRequiredViewAsType(source, R.id.txtnum10, "field 'txtnum10'", TextView.class);
    target.txtnum11 = Utils.findRequiredViewAsType(source, R.id.txtnum11, "field 'txtnum11'", TextView.class);
    target.txtnum12 = Utils.findRequiredViewAsType(source, R.id.txtnum12, "field 'txtnum12'", TextView.class);
    // lblmessage and relnetworkerror are required like the rest, so the layout must contain both
    // ids.
    target.lblmessage = Utils.findRequiredViewAsType(source, R.id.lblmessage, "field 'lblmessage'", TextView.class);
    target.relnetworkerror = Utils.findRequiredViewAsType(source, R.id.relnetworkerror, "field 'relnetworkerror'", RelativeLayout.class);
    // relrec is bound from R.id.rel, not from an id named relrec.
    target.relrec = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relrec'", RelativeLayout.class);
    // adview comes from R.id.adView and must be a Google Mobile Ads AdView; being last, it is set
    // only if every earlier lookup succeeded.
    target.adview = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adview'", AdView.class);
  }

  /**
   * Does nothing: after unbind the activity keeps all its view fields and this binding keeps
   * target.
   */
  @Override
  public void unbind() {
  }
}
