/*
 * Fetches a JSON array of advertisements with Volley and turns it into a list of beans, keeping
 * the calling thread blocked until one of the two listeners delivers a result. loadAdvertisements
 * queues the request and then waits on mLock until finished[0] is true. The success listener and
 * the error listener each set mAdvertisements and the flag under that same lock and then notify
 * the waiter. getAllImages builds on loadAdvertisements and keeps only each bean's URL. The single
 * instance keeps the first context it is given and reuses one request queue across calls.
 */
package com.welvivia.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.welvivia.objects.AdvertisementBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementUtils {
    private static final String ADVERTISEMENT_URL = "http://ads.example/getAds.php";
    private static final String JSON_IMAGE_TITLE = "title";
    private static final String JSON_IMAGE_URL = "url";

    private static final String TAG = AdvertisementUtils.class.getSimpleName();

    /**
     * Created on the first getInstance call; only that call's context is stored.
     */
    private static AdvertisementUtils instance;
    private JsonArrayRequest jsonArrayRequest;
    private RequestQueue requestQueue;
    @SuppressLint("StaticFieldLeak")
    private List<AdvertisementBean> mAdvertisements;
    /**
     * Guards finished[0] and mAdvertisements, which the Volley listeners write and the waiting
     * caller reads.
     */
    private Object mLock = new Object();
    /**
     * A one-element array used as a mutable flag; it is true once a listener has stored a result
     * for the current load.
     */
    final boolean finished[] = {false};
    private Context context;

    private AdvertisementUtils(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the same object, and the context passed to them is ignored.
     */
    public static AdvertisementUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisementUtils(context);
        }
        return instance;
    }

    public List<AdvertisementBean> loadAdvertisements() {
        synchronized (mLock) {
            // Reset before the request is queued, so a true left over from an earlier load cannot
            // let the wait below fall through before this load's result arrives.
            finished[0] = false;
        }

        jsonArrayRequest = new JsonArrayRequest(ADVERTISEMENT_URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        synchronized (mLock) {
                            Log.d(TAG, "up parsejson");
                            // Parsing happens inside the lock, so the list is fully assigned
                            // before the flag turns true and the waiter wakes.
                            mAdvertisements = getAdvertisements(response);
                            finished[0] = true;
                            mLock.notify();
                            Log.d(TAG, "down parsejson");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                synchronized (mLock) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    // Any Volley error yields an empty list rather than null or the previous
                    // result, and shows a short toast.
                    mAdvertisements = new ArrayList<>();
                    finished[0] = true;
                    mLock.notify();
                }
            }
        });

        // One request queue serves every call; each new queue would start threads of its own.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        // add the request to the RequestQueue
        Log.d(TAG, "in between");

        requestQueue.add(jsonArrayRequest);
        synchronized (mLock) {
            // Waits again after any wakeup that came before a listener set finished.
            while (finished[0] == false) {
                try {
                    // wait releases mLock while blocked, which lets a listener take the lock to
                    // store the result.
                    mLock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop waits again, so interrupting does
                    // not end the load.
                    e.printStackTrace();
                }
            }
        }
        Log.d(TAG, "below requestqueue add");
        return mAdvertisements;
    }

    /**
     * Every element must be an object with string "title" and "url" fields. An element that fails
     * either lookup is skipped with a stack trace, so the result can be shorter than the input.
     * For example, three elements where the second has no "url" give two beans. The bean is added
     * only after both setters succeed.
     */
    private List<AdvertisementBean> getAdvertisements(JSONArray array) {
        Log.d(TAG, "in parse json");
        List<AdvertisementBean> advertisements = new ArrayList<>();
        Log.d(TAG, "responce: " + array);
        for (int i = 0; i < array.length(); i++) {
            try {
                AdvertisementBean advertisementBean = new AdvertisementBean();
                JSONObject json = array.getJSONObject(i);
                advertisementBean.setImageTitle(json.getString(JSON_IMAGE_TITLE));
                advertisementBean.setImageURL(json.getString(JSON_IMAGE_URL));
                advertisements.add(advertisementBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return advertisements;
    }

    /**
     * Blocks in the same way as loadAdvertisements. The URLs come back in the order of the JSON
     * array, and the list is empty after a network error.
     */
    public List<String> getAllImages() {
        List<AdvertisementBean> advertisements = loadAdvertisements();
        List<String> urls = new ArrayList<>();
        for (AdvertisementBean ab : advertisements) {
            urls.add(ab.getImageURL());
        }
        Log.d(TAG, urls.toString());
        return urls;
    }

    private Bitmap getBitmapFromURL(String src) {
        Bitmap myBitmap = null;
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            // Log exception
            e.printStackTrace();
        }
        return myBitmap;
    }
}
