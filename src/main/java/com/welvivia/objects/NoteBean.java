/*
 * Keeps a policy note made of an id, a name, a company, a policy number and several agent, DO and
 * branch number strings. The numbers are stored as strings rather than numeric types, so values
 * such as leading zeros are kept as given. Each field has its own getter and setter with no
 * validation or cross-field rule. equals and hashCode cover all eight fields in declaration order,
 * so all of them must be set and non-null before notes are compared or placed in hashed
 * collections.
 */
package com.welvivia.objects;

public class NoteBean {
    private Integer uId;
    private String strName;
    private String strCompanyName;
    private String strPolicyNumber;
    private String strAgentMobileNumber;
    private String strDONumber;
    private String strBranchNumber;
    private String strAgentNumber;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrCompanyName() {
        return strCompanyName;
    }

    public void setStrCompanyName(String strCompanyName) {
        this.strCompanyName = strCompanyName;
    }

    public String getStrPolicyNumber() {
        return strPolicyNumber;
    }

    public void setStrPolicyNumber(String strPolicyNumber) {
        this.strPolicyNumber = strPolicyNumber;
    }

    public String getStrAgentMobileNumber() {
        return strAgentMobileNumber;
    }

    public void setStrAgentMobileNumber(String strAgentMobileNumber) {
        this.strAgentMobileNumber = strAgentMobileNumber;
    }

    public String getStrDONumber() {
        return strDONumber;
    }

    public void setStrDONumber(String strDONumber) {
        this.strDONumber = strDONumber;
    }

    public String getStrBranchNumber() {
        return strBranchNumber;
    }

    public void setStrBranchNumber(String strBranchNumber) {
        this.strBranchNumber = strBranchNumber;
    }

    public String getStrAgentNumber() {
        return strAgentNumber;
    }

    public void setStrAgentNumber(String strAgentNumber) {
        this.strAgentNumber = strAgentNumber;
    }

    @Override
    public String toString() {
        // The string lists every field in declaration order and quotes the seven strings but not
        // the id, so a null string shows as 'null' inside quotes.
        return "NoteBean{" +
                "uId=" + uId +
                ", strName='" + strName + '\'' +
                ", strCompanyName='" + strCompanyName + '\'' +
                ", strPolicyNumber='" + strPolicyNumber + '\'' +
                ", strAgentMobileNumber='" + strAgentMobileNumber + '\'' +
                ", strDONumber='" + strDONumber + '\'' +
                ", strBranchNumber='" + strBranchNumber + '\'' +
                ", strAgentNumber='" + strAgentNumber + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoteBean noteBean = (NoteBean) o;

        // Comparison runs id, name, company, policy, agent mobile, DO, branch, then agent number,
        // and returns false at the first mismatch; a null field on this note that is reached
        // before a mismatch throws NullPointerException.
        if (!uId.equals(noteBean.uId)) return false;
        if (!strName.equals(noteBean.strName)) return false;
        if (!strCompanyName.equals(noteBean.strCompanyName)) return false;
        if (!strPolicyNumber.equals(noteBean.strPolicyNumber)) return false;
        if (!strAgentMobileNumber.equals(noteBean.strAgentMobileNumber))
            return false;
        if (!strDONumber.equals(noteBean.strDONumber)) return false;
        if (!strBranchNumber.equals(noteBean.strBranchNumber)) return false;
        return strAgentNumber.equals(noteBean.strAgentNumber);

    }

    @Override
    public int hashCode() {
        // Eight fields give seven multiply-add steps; for uId 1 and name hash n the second stage
        // is 31 + n, and each later field multiplies the running value by 31 before adding its own
        // hash.
        int result = uId.hashCode();
        result = 31 * result + strName.hashCode();
        result = 31 * result + strCompanyName.hashCode();
        result = 31 * result + strPolicyNumber.hashCode();
        result = 31 * result + strAgentMobileNumber.hashCode();
        result = 31 * result + strDONumber.hashCode();
        result = 31 * result + strBranchNumber.hashCode();
        result = 31 * result + strAgentNumber.hashCode();
        return result;
    }
}
