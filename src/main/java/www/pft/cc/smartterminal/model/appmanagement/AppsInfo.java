/*
 * Serializable entry for an app listing. It holds classify, name and desc as strings, plus an int
 * status and an int imageView.
 */
package www.pft.cc.smartterminal.model.appmanagement;

import java.io.Serializable;

public class AppsInfo implements Serializable {
    private String classify;
    private int status;
    private String name;
    /**
     * An int, so it stores a numeric id rather than a view object. It is 0 until set.
     */
    private int imageView;
    private String desc;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageView() {
        return imageView;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
