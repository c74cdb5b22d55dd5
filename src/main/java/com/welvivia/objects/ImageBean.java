/*
 * Links an image string to a parent record through the primitive long detailId, alongside its own
 * boxed id. The long is 0 when never set, whereas uId and strImage start null and must be set
 * before equals or hashCode is called.
 */
package com.welvivia.objects;

public class ImageBean {
    private Integer uId;
    private long detailId;
    private String strImage;

    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public String getStrImage() {
        return strImage;
    }

    public void setStrImage(String strImage) {
        this.strImage = strImage;
    }

    @Override
    public String toString() {
        return "ImageBean{" +
                "uId=" + uId +
                ", detailId=" + detailId +
                ", strImage='" + strImage + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageBean imageBean = (ImageBean) o;

        // The primitive detailId is compared first with != because it needs no null handling.
        if (detailId != imageBean.detailId) return false;
        if (!uId.equals(imageBean.uId)) return false;
        return strImage.equals(imageBean.strImage);

    }

    @Override
    public int hashCode() {
        int result = uId.hashCode();
        // The long is folded to an int by XORing its upper 32 bits into the lower; for detailId
        // 4294967297 both halves are 1, so it contributes 0.
        result = 31 * result + (int) (detailId ^ (detailId >>> 32));
        result = 31 * result + strImage.hashCode();
        return result;
    }
}
