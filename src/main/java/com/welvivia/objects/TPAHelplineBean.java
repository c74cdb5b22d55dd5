/*
 * Stores an id with one TPA details string, compared and hashed in id-then-text order.
 */
package com.welvivia.objects;

public class TPAHelplineBean {
    private Integer uId;
    private String strTPADetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrTPADetails() {
        return strTPADetails;
    }

    public void setStrTPADetails(String strTPADetails) {
        this.strTPADetails = strTPADetails;
    }

    @Override
    public String toString() {
        return "TPAHelplineBean{" +
                "uId=" + uId +
                ", strTPADetails='" + strTPADetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TPAHelplineBean that = (TPAHelplineBean) o;

        // The id is checked before the text; either field being null on this instance throws
        // NullPointerException rather than returning false.
        if (!uId.equals(that.uId)) return false;
        return strTPADetails.equals(that.strTPADetails);

    }

    @Override
    public int hashCode() {
        int result = uId.hashCode();
        // For uId 6 the result is 186 plus the details string's hash.
        result = 31 * result + strTPADetails.hashCode();
        return result;
    }
}
