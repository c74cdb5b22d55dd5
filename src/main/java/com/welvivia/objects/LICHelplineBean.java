/*
 * Stores an id with one helpline details string for value comparison in id-then-text order.
 */
package com.welvivia.objects;

public class LICHelplineBean {
    private Integer uId;
    private String strLICDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrLICDetails() {
        return strLICDetails;
    }

    public void setStrLICDetails(String strLICDetails) {
        this.strLICDetails = strLICDetails;
    }

    @Override
    public String toString() {
        return "LICHelplineBean{" +
                "uId=" + uId +
                ", strLICDetails='" + strLICDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LICHelplineBean that = (LICHelplineBean) o;

        // A mismatched id returns false before the text is read; a null id or text on this
        // instance throws NullPointerException.
        if (!uId.equals(that.uId)) return false;
        return strLICDetails.equals(that.strLICDetails);

    }

    @Override
    public int hashCode() {
        int result = uId.hashCode();
        // For uId 7 the result is 217 plus the details string's hash.
        result = 31 * result + strLICDetails.hashCode();
        return result;
    }
}
