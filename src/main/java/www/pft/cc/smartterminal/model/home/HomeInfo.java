/*
 * Plain mutable holder of a string id and name plus two int values, bg and imageView, with no
 * checks on any of them.
 */
package www.pft.cc.smartterminal.model.home;

public class HomeInfo {
    private String id;
    private String name;
    /**
     * Both ints default to zero, so an unset value cannot be told apart from one explicitly set to
     * zero.
     */
    private int bg;
    private int imageView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getImageView() {
        return imageView;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }
}
