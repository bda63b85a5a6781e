/*
 * Binds rows of a list from maps of raw values, one map per row, onto a recycled row layout.
 * getView reads keys from the row's map. NFwd and YLambi give the no and yes figures, and
 * oversText gives the row title. is_ballStart and isSessionSuspend choose which of two status
 * overlays is shown, and isFancyInfo starts short background colour fades on the yes and no boxes.
 * Missing, null or empty values show as "-", as does "0" for the yes and no figures.
 */
package app.cricket.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.MelneTra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class FancyListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Held by reference. getCount follows the list's size, so changes to the list need
     * notifyDataSetChanged.
     */
    public ArrayList<HashMap<String, Object>> data;

    /**
     * Kept in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public class FancyViewHolder {
        public TextView noLabel;
        public RelativeLayout noLayout;
        public TextView oddsLabel;
        public TextView oversLabel;
        public TextView runsLabel;
        public LinearLayout startLayout;
        public LinearLayout suspendedLayout;
        public TextView yesLabel;
        public RelativeLayout yesLayout;

        public FancyViewHolder() {
        }
    }

    public FancyListAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        this.context = context;
        this.data = data;
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int position) {
        return Integer.valueOf(this.data.size());
    }

    /**
     * Ids are simply the row positions.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * convertView is reused when the list offers one. Each label and both overlays are set on
     * every call, since a recycled row still holds the previous row's values.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FancyViewHolder fancyHolder;
            if (convertView == null) {
                convertView = ViewUtils.inflateView(parent, R.layout.layout_fencylist, parent, false);
                fancyHolder = new FancyViewHolder();

                fancyHolder.oversLabel = (TextView) convertView.findViewById(R.id.txtfallof);
                fancyHolder.noLabel = (TextView) convertView.findViewById(R.id.txtno);
                fancyHolder.yesLabel = (TextView) convertView.findViewById(R.id.txtyes);
                fancyHolder.runsLabel = (TextView) convertView.findViewById(R.id.txt);
                fancyHolder.oddsLabel = (TextView) convertView.findViewById(R.id.txt1);
                fancyHolder.suspendedLayout = (LinearLayout) convertView.findViewById(R.id.lnsuspanded);
                fancyHolder.yesLayout = (RelativeLayout) convertView.findViewById(R.id.lnyes);
                fancyHolder.noLayout = (RelativeLayout) convertView.findViewById(R.id.lnno);
                fancyHolder.startLayout = (LinearLayout) convertView.findViewById(R.id.lnstart);
                convertView.setTag(fancyHolder);
            } else {
                fancyHolder = (FancyViewHolder) convertView.getTag();
            }
        // The two figures under the row are 110 and 90 when either NFwd or YLambi is missing, or
        // when both are equal (Objects.equals also counts two nulls as equal); otherwise they are
        // 100 and 100. Example: NFwd "45" with YLambi "45" gives 110/90, while NFwd "45" with
        // YLambi "46" gives 100/100.
        if (!this.data.get(position).containsKey("NFwd") || !this.data.get(position).containsKey("YLambi") || Objects.equals(this.data.get(position).get("NFwd"), this.data.get(position).get("YLambi"))) {
            fancyHolder.runsLabel.setText("110");
            fancyHolder.oddsLabel.setText("90");
        } else {
            fancyHolder.runsLabel.setText("100");
            fancyHolder.oddsLabel.setText("100");
        }
        // The start overlay shows only for a non-null true is_ballStart, and it then hides the
        // suspended overlay. The suspension check runs after this one, so when both flags are true
        // the suspended overlay wins.
        if (!this.data.get(position).containsKey("is_ballStart") || this.data.get(position).get("is_ballStart") == null || !((Boolean) this.data.get(position).get("is_ballStart")).booleanValue()) {
            fancyHolder.startLayout.setVisibility(View.GONE);
        } else {
            fancyHolder.startLayout.setVisibility(View.VISIBLE);
            fancyHolder.suspendedLayout.setVisibility(View.GONE);
        }
        // When isSessionSuspend is present, its value must be a non-null Boolean, because it is
        // unboxed without a null test.
        if (!this.data.get(position).containsKey("isSessionSuspend") || !((Boolean) this.data.get(position).get("isSessionSuspend")).booleanValue()) {
            fancyHolder.suspendedLayout.setVisibility(View.GONE);
        } else {
            fancyHolder.suspendedLayout.setVisibility(View.VISIBLE);
            fancyHolder.startLayout.setVisibility(View.GONE);
        }
        // The yes figure is shown through toString unless it is missing, null, the string "0" or
        // empty; in those cases it shows "-".
        if (this.data.get(position).containsKey("YLambi") && this.data.get(position).get("YLambi") != null && this.data.get(position).get("YLambi") != null && !this.data.get(position).get("YLambi").equals("0") && !this.data.get(position).get("YLambi").equals("")) {
            fancyHolder.yesLabel.setText(this.data.get(position).get("YLambi").toString());
        } else {
            fancyHolder.yesLabel.setText("-");
        }

        // The no figure follows the same rule as the yes figure.
        if (this.data.get(position).containsKey("NFwd") && this.data.get(position).get("NFwd") != null && this.data.get(position).get("NFwd") != null && !this.data.get(position).get("NFwd").equals("0") && !this.data.get(position).get("NFwd").equals("")) {
            fancyHolder.noLabel.setText(this.data.get(position).get("NFwd").toString());
        } else {
            fancyHolder.noLabel.setText("-");
        }

        // Unlike the figures, the title keeps a "0" value; only a missing, null or empty oversText
        // shows "-".
        if (this.data.get(position).containsKey("oversText") && this.data.get(position).get("oversText") != null && this.data.get(position).get("oversText") != null && !this.data.get(position).get("oversText").equals("")) {
            fancyHolder.oversLabel.setText(this.data.get(position).get("oversText").toString());
        } else {
            fancyHolder.oversLabel.setText("-");
        }
        // isFancyInfo, when present, must be a non-null Boolean. When it is true, the yes box
        // fades from lightyellow1 to the wkt colour and the no box from lightyellow1 to the sky
        // colour. Both fades last 800 ms and start together, and each box keeps its final colour
        // afterwards.
        if (this.data.get(position).containsKey("isFancyInfo") && ((Boolean) this.data.get(position).get("isFancyInfo")).booleanValue()) {

            int fromColor = context.getResources().getColor(R.color.lightyellow1);
            int toColor = context.getResources().getColor(R.color.wkt);
            // ArgbEvaluator blends the alpha, red, green and blue channels separately, so at the
            // halfway point each channel is the mean of the start and end values.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
            colorAnimation.setDuration(800); // milliseconds

            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    fancyHolder.yesLayout.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation.start();

            int formColor = context.getResources().getColor(R.color.lightyellow1);
            int toColour1 = context.getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), formColor, toColour1);
            colorAnimation1.setDuration(800); // milliseconds

            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    fancyHolder.noLayout.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation1.start();
        }
        return convertView;
    }

}
