/*
 * Carries one hospital record made of an id, a sort id, an insurance company, a state, a city and
 * a details text, each set through its own setter and read back through a getter. equals compares
 * all six fields, while hashCode mixes only five, so beans that differ only in sort id are unequal
 * but share a hash. Both methods call methods on every field directly, so a bean must be fully
 * populated before it is compared or hashed.
 */
package com.welvivia.objects;

public class AllIndiaHospitalBean {
    private Integer uId;
    private Integer uSortId;

    public Integer getuSortId() {
        return uSortId;
    }

    public void setuSortId(Integer uSortId) {
        this.uSortId = uSortId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AllIndiaHospitalBean that = (AllIndiaHospitalBean) o;

        if (!uId.equals(that.uId)) return false;
        if (!uSortId.equals(that.uSortId)) return false;
        if (!strInsuranceCompanyName.equals(that.strInsuranceCompanyName))
            return false;
        if (!strStateName.equals(that.strStateName)) return false;
        if (!strCityName.equals(that.strCityName)) return false;
        return strHospitalDetails.equals(that.strHospitalDetails);

    }

    @Override
    public int hashCode() {
        // Starting from the id's int value, each further string hash is folded in as 31 times the
        // running result plus that hash; for uId 2 the company step gives 62 plus the company
        // name's hash, and int overflow wraps silently.
        int result = uId.hashCode();
        // uSortId is not mixed into the hash
        uSortId.hashCode();
        result = 31 * result + strInsuranceCompanyName.hashCode();
        result = 31 * result + strStateName.hashCode();
        result = 31 * result + strCityName.hashCode();
        result = 31 * result + strHospitalDetails.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AllIndiaHospitalBean{" +
                "uId=" + uId +
                "uSortID=" + uSortId +
                ", strInsuranceCompanyName='" + strInsuranceCompanyName + '\'' +
                ", strStateName='" + strStateName + '\'' +
                ", strCityName='" + strCityName + '\'' +
                ", strDetails='" + strHospitalDetails + '\'' +
                '}';
    }

    private String strInsuranceCompanyName;
    private String strStateName;
    private String strCityName;
    private String strHospitalDetails;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrInsuranceCompanyName() {
        return strInsuranceCompanyName;
    }

    public void setStrInsuranceCompanyName(String strInsuranceCompanyName) {
        this.strInsuranceCompanyName = strInsuranceCompanyName;
    }

    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }

    public String getStrCityName() {
        return strCityName;
    }

    public void setStrCityName(String strCityName) {
        this.strCityName = strCityName;
    }

    /**
     * This accessor pair uses the short name strDetails but reads and writes the
     * strHospitalDetails field, which toString also prints under the strDetails label.
     */
    public String getStrDetails() {
        return strHospitalDetails;
    }

    public void setStrDetails(String strDetails) {
        this.strHospitalDetails = strDetails;
    }
}
