/*
 * Associates an id with a hospital name and a link string. The three are set independently through
 * setters. equals checks them in id, name, link order and hashCode mixes the same three, so two
 * beans sharing all three values count as duplicates in a HashSet or as the same HashMap key.
 */
package com.welvivia.objects;

public class HospitalLinkBean {
    private Integer uId;
    private String strHospitalName;
    private String strLink;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrHospitalName() {
        return strHospitalName;
    }

    public void setStrHospitalName(String strHospitalName) {
        this.strHospitalName = strHospitalName;
    }

    public String getStrLink() {
        return strLink;
    }

    public void setStrLink(String strLink) {
        this.strLink = strLink;
    }

    @Override
    public String toString() {
        return "HospitalLinkBean{" +
                "uId=" + uId +
                ", strHospitalName='" + strHospitalName + '\'' +
                ", strLink='" + strLink + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HospitalLinkBean that = (HospitalLinkBean) o;

        if (!uId.equals(that.uId)) return false;
        if (!strHospitalName.equals(that.strHospitalName)) return false;
        return strLink.equals(that.strLink);

    }

    @Override
    public int hashCode() {
        // Each step is 31 times the running value plus the next field's hash; for uId 4 the name
        // step gives 124 plus the name's hash.
        int result = uId.hashCode();
        result = 31 * result + strHospitalName.hashCode();
        result = 31 * result + strLink.hashCode();
        return result;
    }
}
