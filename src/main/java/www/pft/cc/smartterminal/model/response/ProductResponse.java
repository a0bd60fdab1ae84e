/*
 * Wraps a list of ProductInfo in one list property, which stays null until setList is called.
 */
package www.pft.cc.smartterminal.model.response;

import java.util.List;
import www.pft.cc.smartterminal.model.ProductInfo;

public class ProductResponse {
    private List<ProductInfo> list;

    public List<ProductInfo> getList() {
        return list;
    }

    public void setList(List<ProductInfo> list) {
        this.list = list;
    }
}
