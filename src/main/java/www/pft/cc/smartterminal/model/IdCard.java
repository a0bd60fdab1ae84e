/*
 * Serializable pair of idcard and name text. The only constructor takes both, so every instance
 * starts with both set, though either may be passed as null.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class IdCard implements Serializable {
    private String idcard;
    private String name;

    public IdCard(String idcard, String name) {
        this.idcard = idcard;
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
