/*
 * Serializable record of ten text fields. calcMethod and enoughYear carry fastjson @JSONField
 * names, so they map to the JSON keys calc_method and enough_year. The other fields use their own
 * field names.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    private String id;
    private String title;
    private String salerid;
    /**
     * With no annotation, the underscore stays, so the field maps to a JSON key of the same
     * spelling.
     */
    private String sapply_did;
    private String terminal;
    private String ptype;
    private String pyTitle;
    private String imgpath;

    /**
     * Starts as an empty string rather than null. A new instance, or one read from JSON that lacks
     * calc_method, returns a non-null value until setCalcMethod stores something else.
     */
    @JSONField(name = "calc_method")
    private String calcMethod = "";

    /**
     * Same mapping and empty-string start as calcMethod, here for the enough_year key. Renaming
     * the Java field does not change that key.
     */
    @JSONField(name = "enough_year")
    private String enoughYear = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    public String getSapply_did() {
        return sapply_did;
    }

    public void setSapply_did(String sapply_did) {
        this.sapply_did = sapply_did;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(String calcMethod) {
        this.calcMethod = calcMethod;
    }

    public String getEnoughYear() {
        return enoughYear;
    }

    public void setEnoughYear(String enoughYear) {
        this.enoughYear = enoughYear;
    }
}
