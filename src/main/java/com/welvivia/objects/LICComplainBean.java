/*
 * Holds an id and one complaint details text. The getters and setters pass them through unchanged,
 * and equals and hashCode call methods on both, so a bean needs both values set before it is
 * compared or hashed.
 */
package com.welvivia.objects;

public class LICComplainBean {
    private Integer uId;
    private String strLICComplainDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrLICComplainDetails() {
        return strLICComplainDetails;
    }

    public void setStrLICComplainDetails(String strLICComplainDetails) {
        this.strLICComplainDetails = strLICComplainDetails;
    }

    @Override
    public String toString() {
        return "LICComplainBean{" +
                "uId=" + uId +
                ", strLICComplainDetails='" + strLICComplainDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LICComplainBean that = (LICComplainBean) o;

        if (!uId.equals(that.uId)) return false;
        return strLICComplainDetails.equals(that.strLICComplainDetails);

    }

    @Override
    public int hashCode() {
        // For uId 10 the result is 310 plus the details hash, so the same id and the same text
        // give the same number.
        int result = uId.hashCode();
        result = 31 * result + strLICComplainDetails.hashCode();
        return result;
    }
}
