/*
 * Pairs an integer id with one free-text ambulance details string. equals and hashCode use the id
 * first and then the text, and both call methods on each field, so neither field may be null when
 * beans are compared or hashed.
 */
package com.welvivia.objects;

public class AmbulanceBean {
    private Integer uId;
    private String strAmbulanceDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrAmbulanceDetails() {
        return strAmbulanceDetails;
    }

    public void setStrAmbulanceDetails(String strAmbulanceDetails) {
        this.strAmbulanceDetails = strAmbulanceDetails;
    }

    @Override
    public String toString() {
        return "AmbulanceBean{" +
                "uId=" + uId +
                ", strAmbulanceDetails='" + strAmbulanceDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AmbulanceBean that = (AmbulanceBean) o;

        if (!uId.equals(that.uId)) return false;
        return strAmbulanceDetails.equals(that.strAmbulanceDetails);

    }

    @Override
    public int hashCode() {
        int result = uId.hashCode();
        // For uId 5 the hash is 155 plus the details string's hash, wrapping on int overflow.
        result = 31 * result + strAmbulanceDetails.hashCode();
        return result;
    }
}
