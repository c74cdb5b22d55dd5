/*
 * Describes a medical store by id, state, city and a details text. equals rejects other classes,
 * then stops at the first differing field in id, state, city, details order. hashCode folds the
 * same four fields in that order, which keeps beans that compare equal on equal hashes. None of
 * the four may be null when either method runs.
 */
package com.welvivia.objects;

public class MedicalStoreBean {
    private Integer uId;
    private String strStateName;
    private String strCityName;
    private String strMedicalStoreDetails;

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

    public String getStrMedicalStoreDetails() {
        return strMedicalStoreDetails;
    }

    public void setStrMedicalStoreDetails(String strMedicalStoreDetails) {
        this.strMedicalStoreDetails = strMedicalStoreDetails;
    }

    @Override
    public String toString() {
        return "MedicalStoreBean{" +
                "uId=" + uId +
                ", strStateName='" + strStateName + '\'' +
                ", strCityName='" + strCityName + '\'' +
                ", strMedicalStoreDetails='" + strMedicalStoreDetails + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedicalStoreBean that = (MedicalStoreBean) o;

        if (!uId.equals(that.uId)) return false;
        if (!strStateName.equals(that.strStateName)) return false;
        if (!strCityName.equals(that.strCityName)) return false;
        return strMedicalStoreDetails.equals(that.strMedicalStoreDetails);

    }

    @Override
    public int hashCode() {
        // Three multiply-add steps follow the id: for uId 1 with state hash s, the second stage is
        // 31 + s and the third is 31 * (31 + s) plus the city hash, with the details hash folded
        // in the same way and int overflow wrapping.
        int result = uId.hashCode();
        result = 31 * result + strStateName.hashCode();
        result = 31 * result + strCityName.hashCode();
        result = 31 * result + strMedicalStoreDetails.hashCode();
        return result;
    }
}
