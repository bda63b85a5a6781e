/*
 * Binds a list of string-keyed maps to rows of a ListView-style widget. getView inflates a row
 * once and caches its child views in a ViewHolder stored as the view's tag, then rebinds that
 * holder for whichever map is at the requested position. Each map supplies the "NFwd", "YLambi"
 * and "oversText" texts, an "isSessionSuspend" flag that swaps the start layout for the suspended
 * layout, and an "isFancyInfo" flag that plays a colour flash on the yes and no backgrounds. The
 * context is used only to read the colour resources for that flash.
 */
package app.adapter.fancy;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneTra.R;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class FancyListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Row data, one map per row; getCount treats a null list as empty.
     */
    public ArrayList<HashMap<String, Object>> items;

    public FancyListAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are not stable when the list changes.
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1;
        final ViewHolder holder;
        // A fresh view gets its ViewHolder here; a recycled view must already carry one as its
        // tag, because the else branch casts the tag without checking.
        if (view == null) {
            view1 = ViewUtils.inflateView(viewgroup, R.layout.layout_fencylist, viewgroup, false);
            holder = new ViewHolder();
            holder.fallOffText = view1.findViewById(R.id.txtfallof);
            holder.noText = view1.findViewById(R.id.txtno);
            holder.yesText = view1.findViewById(R.id.txtyes);
            holder.valueText = view1.findViewById(R.id.txt);
            holder.pointsText = view1.findViewById(R.id.txt1);
            holder.suspendedLayout = view1.findViewById(R.id.lnsuspanded);
            holder.yesLayout = view1.findViewById(R.id.lnyes);
            holder.noLayout = view1.findViewById(R.id.lnno);
            holder.startLayout = view1.findViewById(R.id.lnstart);
            view1.setTag(holder);
        } else {
            view1 = view;
            holder = (ViewHolder) view.getTag();
        }
        // pointsValue stays "90" unless NFwd and YLambi are both present and unequal. For example,
        // NFwd "3" and YLambi "5" give valueText "100" and pointsText "100". Equal or missing
        // values give valueText "110" and pointsText "90".
        String pointsValue = "90";
        if (items.get(i).containsKey("NFwd") && items.get(i).containsKey("YLambi")) {
            if (!Objects.equals(items.get(i).get("NFwd"), items.get(i).get("YLambi"))) {
                holder.valueText.setText("100");
                pointsValue = "100";
            } else {
                holder.valueText.setText("110");

            }
        } else {
            holder.valueText.setText("110");
        }
        holder.pointsText.setText(pointsValue);
        // The value is unboxed, so when the key is present it must map to a Boolean. The else
        // branch only hides the suspended layout and leaves startLayout as it is.
        if(items.get(i).containsKey("isSessionSuspend") && (boolean)items.get(i).get("isSessionSuspend")){
            holder.suspendedLayout.setVisibility(View.VISIBLE);
            holder.startLayout.setVisibility(View.GONE);
        }else {
            holder.suspendedLayout.setVisibility(View.GONE);
        }
        // A missing or null YLambi, the string "0" and the empty string all show "-". For example,
        // "12" shows "12". The checks use String equality, so a non-String value such as an
        // Integer 0 is shown through toString.
        if (items.get(i).containsKey("YLambi") && items.get(i).get("YLambi")!= null) {
            if(items.get(i).get("YLambi")!= null &&  !items.get(i).get("YLambi").equals("0") && !items.get(i).get("YLambi").equals("")){
                holder.yesText.setText(items.get(i).get("YLambi").toString());
            }else {
                holder.yesText.setText("-");
            }
        } else {
            holder.yesText.setText("-");
        }
        if (items.get(i).containsKey("NFwd") && items.get(i).get("NFwd")!= null) {
            if(items.get(i).get("NFwd")!= null &&  !items.get(i).get("NFwd").equals("0") && !items.get(i).get("NFwd").equals("")){
                holder.noText.setText(items.get(i).get("NFwd").toString());
            }else {
                holder.noText.setText("-");
            }
        } else {
            holder.noText.setText("-");
        }

        // Unlike the yes and no texts, "0" is shown here as it is; only an empty or missing value
        // becomes "-".
        if (items.get(i).containsKey("oversText") && items.get(i).get("oversText")!= null) {
            if(items.get(i).get("oversText")!= null && !(items.get(i).get("oversText").equals(""))){
                holder.fallOffText.setText(items.get(i).get("oversText").toString());
            }
            else {
                holder.fallOffText.setText("-");
            }
        } else {
            holder.fallOffText.setText("-");
        }

        // The flag is unboxed, so the key must map to a Boolean. The flash replays on every
        // getView call for such a row, so scrolling it back into view replays it too.
        if(items.get(i).containsKey("isFancyInfo")){
            if((boolean)items.get(i).get("isFancyInfo")){
                int colorFrom = context.getResources().getColor(R.color.lightyellow1);
                int colorTo = context.getResources().getColor(R.color.wkt);
                // ArgbEvaluator blends each colour channel separately, going from lightyellow1 to
                // wkt for the yes background and to sky for the no background over 800 ms.
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(800); // milliseconds
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // The listener writes through the captured holder, which is why holder is
                        // final. If the view is rebound mid-animation, the remaining frames paint
                        // whatever row now uses it.
                        holder.yesLayout.setBackgroundColor((int)animator.getAnimatedValue());
                    }

                });
                colorAnimation.start();

                int colorFrom1 = context.getResources().getColor(R.color.lightyellow1);
                int colorTo1 = context.getResources().getColor(R.color.sky);
                ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
                colorAnimation1.setDuration(800); // milliseconds
                colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        holder.noLayout.setBackgroundColor((int)animator.getAnimatedValue());
                    }

                });
                colorAnimation1.start();
            }
        }

        return view1;
    }
    /**
     * Holds the child views of one inflated row, so that rebinding skips findViewById; one
     * instance lives in each row view's tag.
     */
    public class ViewHolder {

        public TextView fallOffText;
        public TextView noText;
        public TextView yesText;
        public TextView pointsText;
        public TextView valueText;
        public LinearLayout startLayout;
        public LinearLayout suspendedLayout;
        public RelativeLayout yesLayout;
        public RelativeLayout noLayout;

    }
}
