/*
 * Holds an image URL and title pair. The two fields are public as well as reachable through the
 * getters and setters, and equals and hashCode both read them, so both must be non-null before a
 * bean is compared or put in a hash-based collection.
 */
package com.welvivia.objects;

import android.annotation.SuppressLint;

public class AdvertisementBean {
    public String ImageURL;
    public String ImageTitle;



    public String getImageURL() {
        return ImageURL;
    }
    @SuppressLint("StaticFieldLeak")
    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getImageTitle() {
        return ImageTitle;
    }

    public void setImageTitle(String imageTitle) {
        ImageTitle = imageTitle;
    }

    @Override
    public String toString() {
        return "AdvertisementBean{" +
                "ImageURL='" + ImageURL + '\'' +
                ", ImageTitle='" + ImageTitle + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdvertisementBean that = (AdvertisementBean) o;

        // The URL is checked first; a null ImageURL on this instance throws NullPointerException
        // instead of returning false.
        if (!ImageURL.equals(that.ImageURL)) return false;
        return ImageTitle.equals(that.ImageTitle);

    }

    @Override
    public int hashCode() {
        int result = ImageURL.hashCode();
        result = 31 * result + ImageTitle.hashCode();
        return result;
    }
}
