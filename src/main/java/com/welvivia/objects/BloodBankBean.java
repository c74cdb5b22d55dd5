/*
 * Holds a blood bank entry as an id, a state name and a details text. equals stops at the first
 * differing field in id, state, details order, and hashCode folds the same three fields in the
 * same order, so beans that compare equal also hash alike. All three fields must be non-null
 * before either method is called.
 */
package com.welvivia.objects;

public class BloodBankBean {
    private Integer uId;
    private String strStateName;
    private String strBloodBankDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }

    public String getStrBloodBankDetails() {
        return strBloodBankDetails;
    }

    public void setStrBloodBankDetails(String strBloodBankDetails) {
        this.strBloodBankDetails = strBloodBankDetails;
    }

    @Override
    public String toString() {
        return "BloodBankBean{" +
                "uId=" + uId +
                ", strStateName='" + strStateName + '\'' +
                ", strBloodBankDetails='" + strBloodBankDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BloodBankBean that = (BloodBankBean) o;

        if (!uId.equals(that.uId)) return false;
        if (!strStateName.equals(that.strStateName)) return false;
        return strBloodBankDetails.equals(that.strBloodBankDetails);

    }

    @Override
    public int hashCode() {
        // With uId 1 the running value is 1, then 31 plus the state hash, then 31 times that plus
        // the details hash.
        int result = uId.hashCode();
        result = 31 * result + strStateName.hashCode();
        result = 31 * result + strBloodBankDetails.hashCode();
        return result;
    }
}
