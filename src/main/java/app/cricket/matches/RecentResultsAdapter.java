/*
 * Shows recent match results as coloured cards in a RecyclerView and requests a Facebook native ad
 * on every row whose view type is 0. onBindViewHolder starts an ad load for those rows through
 * RecentNativeAdListener, or hides the template view on other rows. It rotates the card background
 * through three drawables and fills each score, date and team field, with placeholders for empty
 * strings. inflateNativeAd draws the loaded ad into the ad views held on the adapter. A tap on a
 * card goes to RecentMatchClickListener with the bound position.
 */
package app.cricket.matches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import a.a.b.b.g.AppUtils;
import app.ui.view.ViewUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RecentResultsAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy.
     */
    public ArrayList<recentcricket> results = new ArrayList<>();
    /**
     * These ad fields sit on the adapter rather than on a row. Every new ResultViewHolder
     * overwrites adContainer, templateView and cardView, so RecentNativeAdListener points them
     * back at the views of the row that asked for the ad before inflating it.
     */
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout cardView;
    public TemplateView templateView;
    public LinearLayout nativeAdView;
    /**
     * Three backgrounds, used in turn through colorIndex, whose values run 0, 1, 2 and then back
     * to 0.
     */
    public int[] backgroundResIds = {
            R.drawable.bg_recent_results_yellow,
            R.drawable.bg_recent_results_red,
            R.drawable.bg_recent_results_lovandar};
    /**
     * Moves forward once per bind, not per position. A row's colour therefore depends on the order
     * of binds: binds of positions 0, 1, 2, 3 get indices 0, 1, 2, 0, and a row bound again after
     * scrolling can change colour.
     */
    public int colorIndex = 0;
    public RecentResultsAdapter(Context context, ArrayList<recentcricket> results) {
        this.context = context;
        this.results = results;

    }
    /**
     * Finds every text and image view of a result card once, when the row is created. It also
     * writes the row's ad views into the adapter's shared fields.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout background;
        public TextView tournament;
        public TextView match;
        public TextView date;
        public TextView time;
        public TextView team;
        public TextView team1;
        public TextView wicket;
        public TextView wicket1;
        public TextView run;
        public TextView run1;
        public TextView over1;
        public TextView over;
        public TextView wonRun;


        public TemplateView template;
        public RoundedImageView teamImage;
        public RoundedImageView secondTeamImage;

        public ResultViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.llBackGroundResult);

            tournament = itemView.findViewById(R.id.tvTour);

            match = itemView.findViewById(R.id.tvmatch);

            date = itemView.findViewById(R.id.tvDate);

            time = itemView.findViewById(R.id.tvTime);

            team = itemView.findViewById(R.id.tvTeam);

            run = itemView.findViewById(R.id.tvRun);

            wicket = itemView.findViewById(R.id.tvWicket);

            over = itemView.findViewById(R.id.tvOver);

            teamImage = itemView.findViewById(R.id.ivTeam);

            secondTeamImage = itemView.findViewById(R.id.ivTeam1);

            team1 = itemView.findViewById(R.id.tvTeam1);

            run1 = itemView.findViewById(R.id.tvRun1);

            wicket1 = itemView.findViewById(R.id.tvWicket1);

            over1 = itemView.findViewById(R.id.tvOver1);

            wonRun = itemView.findViewById(R.id.tvWonRun);
            template = itemView.findViewById(R.id.my_template);


                // These three assignments reach the enclosing adapter, not the holder. After each
                // new row they point at the most recently created row.
                adContainer = itemView.findViewById(R.id.native_ad_container);
                templateView = itemView.findViewById(R.id.my_template);
                cardView = itemView.findViewById(R.id.cardview);

            }


    }
    /**
     * All rows use the same layout for both view types. Each row contains the ad container,
     * template and card views, and binding decides which of them are shown.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        View itemLayoutView = ViewUtils.inflateView(parent, R.layout.recent_results_item, parent, false);

        return new ResultViewHolder(itemLayoutView);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {


        final ResultViewHolder holder = (ResultViewHolder) viewHolder;
        holder.wonRun.setSelected(true);



            // Type 0 falls on positions 0, 4, 8 and so on. Each bind of such a row builds a new
            // NativeAd and replaces the adapter's nativeAd field, so scrolling back to an ad row
            // loads a new ad.
            if (getItemViewType(position) == 0) {
                nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
                // The listener receives this row's itemView, so the ad is shown in the row that
                // asked for it.
                RecentNativeAdListener nativeAdListener = new RecentNativeAdListener(this, holder.itemView);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            } else {

                holder.template.setVisibility(View.GONE);
            }
        // Reset before the array read, so index 3 never reaches the three-element
        // backgroundResIds.
        if (colorIndex > 2) {
            colorIndex = 0;
        }
        holder.background.setBackground(context.getDrawable(backgroundResIds[colorIndex]));
        colorIndex++;
        // Each getter read in this method must return a non-null string, because isEmpty is called
        // on it directly. Empty values show placeholders: "0" for runs, "/0" for wickets, "(0.0)"
        // for overs and "-" for the score message.
        if (results.get(position).getT1Rn().isEmpty())
        {
            holder.run.setText("0");

        } else
        {
            holder.run.setText(results.get(position).getT1Rn().toString());
        }

        if (results.get(position).getT2Rn().isEmpty())
        {
            holder.run1.setText("0");

        } else
        {
            holder.run1.setText(results.get(position).getT2Rn().toString());
        }

        if (results.get(position).getT1Wkt().isEmpty())
        {
            holder.wicket.setText("/0");

        } else
        {
            // A non-empty wicket count gets a slash in front, so "7" shows as "/7".
            holder.wicket.setText(ViewUtils.startBuilder("/").append(results.get(position).getT1Wkt().toString()).toString());
        }

        if (results.get(position).getT2Wkt().isEmpty())
        {
            holder.wicket1.setText("/0");

        } else
        {
            holder.wicket1.setText(ViewUtils.startBuilder("/").append(results.get(position).getT2Wkt().toString()).toString());
        }

        if (results.get(position).getT1CurOvr().isEmpty())
        {
            holder.over.setText("(0.0)");

        } else
        {
            // Overs are put in brackets, so "19.4" shows as "(19.4)".
            holder.over.setText(ViewUtils.startBuilder("(").append(results.get(position).getT1CurOvr()).append(")").toString());
        }

        if (results.get(position).getT2CurOvr().isEmpty())
        {
            holder.over1.setText("(0.0)");

        } else
        {
            holder.over1.setText(ViewUtils.startBuilder("(").append(results.get(position).getT2CurOvr()).append(")").toString());
        }
        if (results.get(position).getCurScMsg().isEmpty())
        {
            holder.wonRun.setText("-");

        } else
        {
            holder.wonRun.setText(results.get(position).getCurScMsg());
        }

        // An empty date or time hides its view with GONE, which frees its space. The match number
        // below uses INVISIBLE instead and keeps its space.
        if (results.get(position).getmDt().isEmpty())
        {
            holder.date.setVisibility(View.GONE);

        } else
        {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(AppUtils.formatShortDate(results.get(position).getmDt()));

        }

        if (results.get(position).getmTm().isEmpty())
        {
            holder.time.setVisibility(View.GONE);

        } else
        {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(AppUtils.formatTime(results.get(position).getmTm()));

        }

        if (results.get(position).getmNo().isEmpty())
        {
            holder.match.setVisibility(View.INVISIBLE);

        } else
        {
            holder.match.setVisibility(View.VISIBLE);
            // A match number "12" shows as "12 Match".
            holder.match.setText(results.get(position).getmNo()+" "+"Match");

        }

        if (results.get(position).getsNm().isEmpty())
        {
            holder.tournament.setVisibility(View.GONE);

        } else
        {
            holder.tournament.setVisibility(View.VISIBLE);
            holder.tournament.setText(results.get(position).getsNm());
            // A marquee scrolls only while the view is single-line and selected, so all three
            // settings are needed for a long tournament name to scroll.
            holder.tournament.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.tournament.setSelected(true);
            holder.tournament.setSingleLine(true);

        }

        // When the short team name is empty, AppUtils.toShortName derives one from the full name
        // returned by getT1. The second team below follows the same rule.
        if (results.get(position).getT1_short().isEmpty())
        {
            holder.team.setText(AppUtils.toShortName(results.get(position).getT1()));

        } else
        {
            holder.team.setText(results.get(position).getT1_short());

        }

        if (results.get(position).getT2_short().isEmpty())
        {
            holder.team1.setText(AppUtils.toShortName(results.get(position).getT2()));

        } else
        {
            holder.team1.setText(results.get(position).getT2_short());

        }

        holder.background.setTag(position);
        // Each bind gives the card a new listener built with the current position. A recycled card
        // therefore opens the result it now shows.
        holder.background.setOnClickListener(new RecentMatchClickListener(this,holder,position));

        }

    /**
     * Static and given the adapter explicitly. It unregisters earlier view ties, shows
     * adContainer, hides cardView, then inflates a new ad layout in place of the container's
     * earlier one.
     */
    public static void inflateNativeAd(RecentResultsAdapter adapter, NativeAd nativeAd) {
        // Unregister views previously tied to this ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container
        adapter.adContainer.setVisibility(View.VISIBLE);
        // Showing the ad container and hiding the card view applies to whichever row the adapter
        // fields point at when this method runs.
        adapter.cardView.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // The layout is inflated with attachToRoot false, then added only after removeAllViews.
        // The container therefore holds just this new ad view, never an earlier one as well.
        adapter.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adapter.adContainer, false);
        adapter.adContainer.removeAllViews();
        adapter.adContainer.addView(adapter.nativeAdView);

        // Set the AdChoices icon
        LinearLayout adChoicesContainer = adapter.nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, adapter.adContainer);
        adChoicesContainer.removeAllViews();
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adapter.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adapter.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        ArrayList<View> clickableViews =

                ViewUtils.bindNativeAd(nativeAdCallToAction, ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action's visibility follows the result of bindAdText: VISIBLE when it
        // returns true, INVISIBLE when it returns false. The button is then added to the views
        // that respond to clicks on the ad.
        clickableViews.add(nativeAdCallToAction);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(
                adapter.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public int getItemCount() {
        // Ads do not add rows. An ad row still binds results.get(position), so the item count
        // equals the size of the results list.
        return results.size();
    }
    @Override
    public int getItemViewType(int position) {
        // For example, position 8 gives 0, the ad type, and position 9 gives 1.
        return position % 4 == 0 ? 0 : 1;
    }
}
