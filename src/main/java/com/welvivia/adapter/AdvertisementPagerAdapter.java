/*
 * Pages through a list of advertisements. Each page shows an image that Picasso loads from the
 * bean's address, with the description text hidden. Tapping a page replaces the activity's content
 * container with an ImageViewFragment that carries the ad's title and image address. Each page's
 * view is both the view added to the container and the key returned to the pager, which
 * isViewFromObject and destroyItem rely on.
 */
package com.welvivia.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.fragments.ImageViewFragment;
import com.welvivia.objects.AdvertisementBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdvertisementPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<AdvertisementBean> beans;

    public AdvertisementPagerAdapter(Context context, List<AdvertisementBean> beans) {
        this.context = context;
        // The list is kept by reference, so its current size is the page count.
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final AdvertisementBean advertisementBean = beans.get(position);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.advertisement_item, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_news);
        TextView textView = (TextView) view.findViewById(R.id.tv_news_sort_desc);
        textView.setVisibility(View.GONE);
        Picasso.with(context)
                .load("http://" + advertisementBean.getImageURL())
                .into(imageView);

        container.addView(view);
        LinearLayout myLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        myLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new ImageViewFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(context.getString(R.string.fragment_id), 1);
                bundle.putString(context.getString(R.string.fragment_title), advertisementBean.getImageTitle());
                bundle.putString("imageUrl", advertisementBean.getImageURL());
                fragment.setArguments(bundle);
                // The adapter's context must be an Activity, or this cast throws
                // ClassCastException on tap.
                FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
                ft.replace(R.id.content, fragment);
                ft.commit();
            }

        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
