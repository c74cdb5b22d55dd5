/*
 * Wraps an id and one complaint details string. equals requires the exact class, so a subclass
 * instance never equals a GICComplainBean, and it then compares the id and the text without
 * checking either for null.
 */
package com.welvivia.objects;

public class GICComplainBean {
    private Integer uId;
    private String strGICComplainDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrGICComplainDetails() {
        return strGICComplainDetails;
    }

    public void setStrGICComplainDetails(String strGICComplainDetails) {
        this.strGICComplainDetails = strGICComplainDetails;
    }

    @Override
    public String toString() {
        return "GICComplainBean{" +
                "uId=" + uId +
                ", strGICComplainDetails='" + strGICComplainDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GICComplainBean that = (GICComplainBean) o;

        if (!uId.equals(that.uId)) return false;
        return strGICComplainDetails.equals(that.strGICComplainDetails);

    }

    @Override
    public int hashCode() {
        // The id contributes its own int value, which is multiplied by 31 before the text's hash
        // is added, so for uId 3 the result is 93 plus that hash.
        int result = uId.hashCode();
        result = 31 * result + strGICComplainDetails.hashCode();
        return result;
    }
}
