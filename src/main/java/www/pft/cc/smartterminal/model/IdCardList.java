/*
 * Observable row of an identity list holding an index, a name and an id number. Each setter stores
 * its value and then calls notifyPropertyChanged with a fixed id, so bindings registered for that
 * id re-read the matching getter.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class IdCardList extends BaseObservable {
    private int index;
    private String name;
    private String idcard;

    @Bindable
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(235);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(138);
    }

    @Bindable
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyPropertyChanged(91);
    }
}
