/*
 * Stores an id with a single helpline details string, compared and hashed field by field in
 * id-then-text order.
 */
package com.welvivia.objects;

public class GICHelplineBean {
    private Integer uId;
    private String strGICDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrGICDetails() {
        return strGICDetails;
    }

    public void setStrGICDetails(String strGICDetails) {
        this.strGICDetails = strGICDetails;
    }

    @Override
    public String toString() {
        return "GICHelplineBean{" +
                "uId=" + uId +
                ", strGICDetails='" + strGICDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GICHelplineBean that = (GICHelplineBean) o;

        // Both fields are called on this instance, so a bean whose id or details is still null
        // throws NullPointerException here rather than comparing unequal.
        if (!uId.equals(that.uId)) return false;
        return strGICDetails.equals(that.strGICDetails);

    }

    @Override
    public int hashCode() {
        // For uId 0 the result reduces to the details string's hash alone.
        int result = uId.hashCode();
        result = 31 * result + strGICDetails.hashCode();
        return result;
    }
}
