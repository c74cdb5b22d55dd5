/*
 * Describes a hospital entry by id, state, city and a details text, the same shape as
 * AllIndiaHospitalBean without its company and sort fields. equals and hashCode read all four
 * fields in the same order, so beans that compare equal hash alike, and every field must be
 * non-null before either method is called.
 */
package com.welvivia.objects;

public class ThirdPartyBean {
    private Integer uId;
    private String strStateName;
    private String strCityName;
    private String strHospitalDetails;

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

    public String getStrCityName() {
        return strCityName;
    }

    public void setStrCityName(String strCityName) {
        this.strCityName = strCityName;
    }

    public String getStrHospitalDetails() {
        return strHospitalDetails;
    }

    public void setStrHospitalDetails(String strHospitalDetails) {
        this.strHospitalDetails = strHospitalDetails;
    }

    @Override
    public String toString() {
        return "ThirdPartyBean{" +
                "uId=" + uId +
                ", strStateName='" + strStateName + '\'' +
                ", strCityName='" + strCityName + '\'' +
                ", strHospitalDetails='" + strHospitalDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThirdPartyBean that = (ThirdPartyBean) o;

        // Returns false at the first differing field, so the city and details are only read when
        // id and state already match.
        if (!uId.equals(that.uId)) return false;
        if (!strStateName.equals(that.strStateName)) return false;
        if (!strCityName.equals(that.strCityName)) return false;
        return strHospitalDetails.equals(that.strHospitalDetails);

    }

    @Override
    public int hashCode() {
        // For uId 3 with state hash s and city hash c the stages are 3, then 93 + s, then 31 * (93
        // + s) + c, then 31 times that plus the details hash.
        int result = uId.hashCode();
        result = 31 * result + strStateName.hashCode();
        result = 31 * result + strCityName.hashCode();
        result = 31 * result + strHospitalDetails.hashCode();
        return result;
    }
}
