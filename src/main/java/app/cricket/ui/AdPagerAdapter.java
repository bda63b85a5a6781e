/*
 * Shows a swipeable strip of image ads and also serves as the pager's page transformer. An active
 * ad's page loads its image with Glide and, when tapped, opens its http or https link in a viewer
 * activity. The inflated view is both the page and its key, so isViewFromObject and destroyItem
 * work on the same object.
 */
package app.cricket.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.R;


import java.util.ArrayList;

public class AdPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<privateAds> ads = new ArrayList<>();

    public AdPagerAdapter(Context context, ArrayList<privateAds> ads) {
        this.context = context;
        this.ads = ads;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Pages beyond position -1 or 1, or NaN (which fails the <= test), are reset to full alpha.
     * Visible pages slide against the swipe by half the page width per unit of position. Example:
     * width 1080 and position 0.5 give -0.5 * 540 = -270 px.
     */
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1.0f || !(position <= 1.0f)) {
            view.setAlpha(1.0f);
            return;
        }
        view.setTranslationX(-position * (pageWidth / 2));
    }

    /**
     * Defers to PagerAdapter, which reports pages as unchanged, so notifyDataSetChanged keeps the
     * existing pages.
     */
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public int getCount() {
        return this.ads.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * The container must be a ViewPager. The page is inflated without a parent and added at index
     * 0. An inactive ad still gets a page, but with no image and no tap handler.
     */
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = this.inflater.inflate(R.layout.adviewpager, null);
        final ImageView imageView = view.findViewById(R.id.image);

        if (this.ads.get(position).isActv()) {
            Glide.with(this.context).load(this.ads.get(position).getAdImg()).into(imageView);
            imageView.setOnClickListener(

                    new View.OnClickListener()

  {
      public void onClick(View v) {
          if (AdPagerAdapter.this.ads.get(position).getAndUrl() == null) {
              imageView.setClickable(false);
              return;
          }
          imageView.setClickable(true);
        String url = AdPagerAdapter.this.ads.get(position).getAndUrl();
           boolean isHttps = url.startsWith("https://");
           boolean isHttp = AdPagerAdapter.this.ads.get(position).getAndUrl().startsWith("http://");
          if ( !isHttps && !isHttp ) {
              Toast.makeText(AdPagerAdapter.this.context, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
              return;
          }
          Uri uri = Uri.parse(AdPagerAdapter.this.ads.get(position).getAndUrl());
          AdPagerAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
      }
  }

            );
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
