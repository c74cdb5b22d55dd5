/*
 * Builds the home screen: a set of buttons that each replace the activity's content container with
 * another fragment or start MapsActivity, a Google Mobile Ads banner, and an advertisement pager
 * filled from a JSON list fetched with Volley. onResume does all the setup. It attaches a fresh
 * drawer toggle and loads the banner, and only when arguments are present does it set the title,
 * start the advertisement fetch and wire the buttons. The response callback builds the pager
 * adapter and starts a Timer whose ticks post a Runnable to the main thread to advance the page.
 * onPause undoes this by stopping the ticker, cancelling the request, stopping the queue and
 * removing the toggle.
 */
package com.welvivia.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.activeties.MapsActivity;
import com.welvivia.adapter.AdvertisementPagerAdapter;
import com.welvivia.databinding.HomeFB;
import com.welvivia.objects.AdvertisementBean;
import com.welvivia.viewmodels.HomeVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends MvvmFragment<HomeFB, HomeVM> {

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Static, so the page count is shared by every HomeFragment instance and outlives any one of
     * them; it is set from the latest response and read by the paging Runnable.
     */
    private static int NUM_PAGES = 0;
    Button btn_advertisement, btn_tpa, btn_gic, btn_lic, btn_map, btn_general_insurance, btn_pay_insurance, btn_medical_store, btn_ambulance_no,
            btn_blood_bank, btn_gic_complain, btn_lic_compalain, btn_video, btn_my_details, btn_medicine_discount, btn_hospital;

    private int id;
    private AdView mAdView;
    ViewPager mPager;
    Handler handler;
    Runnable update;
    Timer timer;

    private ViewPager viewpager_advertisement;
    private Fragment fragment = null;
    ImageView i1;
    Bundle bundle = new Bundle();
    /**
     * Copied from DrawerActivity's statics when this object is built; drawer2 and toolbar2 feed
     * the toggle made in onResume.
     */
    Toolbar toolbar2 = DrawerActivity.toolbar;
    DrawerLayout drawer2 = DrawerActivity.drawer;
    ActionBarDrawerToggle toggle2 = DrawerActivity.toggle;
    ActionBarDrawerToggle mToggle;

    JsonArrayRequest RequestOfJSonArray;
    RequestQueue requestQueue;
    /**
     * Each element of the response array must be an object with fields under these two keys;
     * onResponse reads the title and image URL from them.
     */
    String ADVERTISEMENT_URL = "http://ads.example/getAds.php";
    String jsonImageTitle = "title";
    String jsonImageUrl = "url";
    /**
     * Recreated empty on each resume before the fetch appends to it, so pages from an earlier
     * resume are not added a second time.
     */
    List<AdvertisementBean> advertisementBeans;

    @NonNull
    @Override
    public HomeVM createViewModel() {
        return new HomeVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.home_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        advertisementBeans = new ArrayList<AdvertisementBean>();
        // A new toggle is built and added as a drawer listener on each resume, and removed again on
        // pause. syncState below is called on the shared DrawerActivity toggle, not on this one.
        mToggle = new ActionBarDrawerToggle(getActivity(), drawer2, toolbar2, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer2.addDrawerListener(mToggle);
        toggle2.syncState();

        // The banner view is found in the activity layout, and a new ad request is made on every
        // resume.
        mAdView = (AdView) getActivity().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Without arguments nothing below runs: no title, no advertisements and no button
        // listeners. GICHelplineFragment's return path passes an id of 1 and a title, so the
        // screen is set up fully.
        if (getArguments() != null && getActivity() != null) {
            id = getArguments().getInt(getActivity().getString(R.string.fragment_id));
            String title = getArguments().getString(getActivity().getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            DrawerActivity drawerActivity = (DrawerActivity) getActivity();
            drawerActivity.setTitle(title);
            // The fetch is asynchronous. Volley delivers its response on the main thread, which is
            // busy in this onResume until it returns, so viewpager_advertisement is assigned
            // further down before onResponse can use it.
            loadPageViewer();
            // Views are looked up in the activity's whole hierarchy, which contains this
            // fragment's layout by the time onResume runs; listeners are set again on every
            // resume, replacing the earlier ones.
            i1 = (ImageView) getActivity().findViewById(R.id.i1);
            btn_tpa = (Button) getActivity().findViewById(R.id.btn_tpa);
            btn_gic = (Button) getActivity().findViewById(R.id.btn_gic);
            btn_lic = (Button) getActivity().findViewById(R.id.btn_lic);
            btn_map = (Button) getActivity().findViewById(R.id.btn_map);
            btn_general_insurance = (Button) getActivity().findViewById(R.id.btn_general_insurance);
            btn_pay_insurance = (Button) getActivity().findViewById(R.id.btn_pay_insurance);
            btn_medical_store = (Button) getActivity().findViewById(R.id.btn_medical_store);
            btn_ambulance_no = (Button) getActivity().findViewById(R.id.btn_ambulance_no);
            btn_blood_bank = (Button) getActivity().findViewById(R.id.btn_blood_bank);
            btn_gic_complain = (Button) getActivity().findViewById(R.id.btn_gic_complain);
            btn_lic_compalain = (Button) getActivity().findViewById(R.id.btn_lic_complain);
            btn_video = (Button) getActivity().findViewById(R.id.btn_video);
            btn_my_details = (Button) getActivity().findViewById(R.id.btn_my_details);
            btn_medicine_discount = (Button) getActivity().findViewById(R.id.btn_medicine_discount);
            btn_hospital = (Button) getActivity().findViewById(R.id.btn_hospital);
            viewpager_advertisement = (ViewPager) getActivity().findViewById(R.id.viewpager_advertisement);

            // Each fragment button below uses the same steps: make the target fragment, put the
            // title (and, for most, fragment id 1) in a fresh bundle, then replace R.id.content
            // and commit without adding to the back stack. The TPA, GIC, LIC and general-insurance
            // buttons pass no id.
            btn_tpa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new TPAHelplineFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_tpa_helpline));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_gic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new GICHelplineFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_gic_helpline));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_lic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new LICHelplineFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_lic_helpline));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            // The map opens as a separate activity, so Home is paused rather than replaced, and
            // onPause stops the pager ticker.
            btn_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent map = new Intent(getActivity(), MapsActivity.class);
                    getActivity().startActivity(map);
                }
            });
            btn_general_insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new AllIndianHospitalInsuranceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_general_insurance));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_pay_insurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new PayOnlineInsuranceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_pay_insurance));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_medical_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new MedicalStoreStateFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_medical_store));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_ambulance_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new AmbulanceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_ambulance));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_blood_bank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new BloodBankStateFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_blood_bank));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_gic_complain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new GICComplainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_gic_complain));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_lic_compalain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new LICComplainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_lic_complain));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new VideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_video));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_my_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new AddNoteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_allindia_hospital_note));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            btn_medicine_discount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment = new MedicineWithDiscountFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_medicine_with_discount));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
            // Same steps as the buttons above, with the hospital-link title and id 1.
            btn_hospital.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    fragment = new HospitalLinkFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(getActivity().getString(R.string.fragment_id), 1);
                    bundle.putString(getActivity().getString(R.string.fragment_title), getActivity().getString(R.string.title_hospital_link));
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.content, fragment);
                    ft.commit();
                }
            });
        }
    }

    /**
     * Fetches the advertisement list. Once it arrives, this installs the pager adapter and starts
     * the timer that advances pages. Each call creates a new request queue, stopped on pause.
     */
    public void loadPageViewer() {

        RequestOfJSonArray = new JsonArrayRequest(ADVERTISEMENT_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each array element becomes one bean. If a key is missing, getString throws, the
                // trace is printed and the bean is still added with whatever was set before the
                // failure, so the bean count always matches the array length.
                for (int i = 0; i < response.length(); i++) {
                    AdvertisementBean advertisementBean = new AdvertisementBean();
                    try {
                        JSONObject json = response.getJSONObject(i);
                        advertisementBean.setImageTitle(json.getString(jsonImageTitle));
                        advertisementBean.setImageURL(json.getString(jsonImageUrl));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    advertisementBeans.add(advertisementBean);
                }
                // Example: a 3-element response gives NUM_PAGES 3, which the Runnable uses to find
                // the last page.
                NUM_PAGES = advertisementBeans.size();
                AdvertisementPagerAdapter adpt = new AdvertisementPagerAdapter(getActivity(), advertisementBeans);
                viewpager_advertisement.setAdapter(adpt);
                // A Handler made here is bound to the main thread's looper, so page changes run on
                // the main thread even though the Timer fires on its own thread.
                handler = new Handler();
                update = new Runnable() {
                    int setPage = 0;

                    @Override
                    public void run() {
                        // Wraps to the first page after the last one: with 3 pages, current item 2
                        // goes to 0 and current item 1 goes to 2. The next page is worked out from
                        // the pager's current item each time, so a manual swipe moves the sequence
                        // along with it.
                        if (viewpager_advertisement.getCurrentItem() == NUM_PAGES - 1) {
                            setPage = 0;
                        } else {
                            setPage = viewpager_advertisement.getCurrentItem() + 1;
                        }
                        viewpager_advertisement.setCurrentItem(setPage, true);
                    }
                };
                // Advance the advertisement pager every 3 seconds
                timer = new Timer();
                // The first tick comes after 500 ms and then one every 3000 ms. Each response
                // makes a new Timer and Handler, and these fields keep the latest ones, which
                // onPause stops.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(update);
                    }
                }, 500, 3000);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no adapter is installed and no timer is started, so the pager stays
                // empty until a later resume fetches again.
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue = Volley.newRequestQueue(getActivity());

        // Adding the request sends it; the result comes back only through the two listeners above.
        requestQueue.add(RequestOfJSonArray);
    }

    @Override
    public void onPause() {
        // Stop the automatic advertisement paging
        super.onPause();
        // removeCallbacks drops a page change that was already posted but has not run yet, and
        // cancelling the timer stops any further posts.
        if (handler != null && update != null)
            handler.removeCallbacks(update);
        if (timer != null)
            timer.cancel();
        // A list that answers after Home has left would reach a fragment with no activity.
        if (RequestOfJSonArray != null)
            RequestOfJSonArray.cancel();
        // The next resume makes a new queue, so this one's threads are stopped.
        if (requestQueue != null)
            requestQueue.stop();
        // Undoes the addDrawerListener from onResume, so the drawer does not collect one extra
        // toggle listener per resume.
        drawer2.removeDrawerListener(mToggle);

    }
}
