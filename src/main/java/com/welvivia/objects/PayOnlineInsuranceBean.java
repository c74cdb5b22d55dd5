/*
 * Pairs an insurance company name with a link string under an integer id. equals and hashCode both
 * use all three fields in id, company, link order, so two beans with the same values are
 * interchangeable as map keys or set members. Each field must be non-null before those methods
 * run.
 */
package com.welvivia.objects;

public class PayOnlineInsuranceBean {
    private Integer uId;
    private String strInsuranceCompanyName;
    private String strLink;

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

    public String getStrLink() {
        return strLink;
    }

    public void setStrLink(String strLink) {
        this.strLink = strLink;
    }

    @Override
    public String toString() {
        return "PayOnlineInsuranceBean{" +
                "uId=" + uId +
                ", strInsuranceCompanyName='" + strInsuranceCompanyName + '\'' +
                ", strLink='" + strLink + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PayOnlineInsuranceBean that = (PayOnlineInsuranceBean) o;

        if (!uId.equals(that.uId)) return false;
        if (!strInsuranceCompanyName.equals(that.strInsuranceCompanyName))
            return false;
        return strLink.equals(that.strLink);

    }

    @Override
    public int hashCode() {
        // For uId 2 the company stage is 62 plus the company name's hash, and the link stage
        // multiplies that by 31 before adding the link's hash.
        int result = uId.hashCode();
        result = 31 * result + strInsuranceCompanyName.hashCode();
        result = 31 * result + strLink.hashCode();
        return result;
    }
}
