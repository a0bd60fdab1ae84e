/*
 * Holds the results of an emergency verification pass: OffLineVerInfo records in a CircularArray,
 * a list of OffVerCode entries and three counters. The counters start at 0 and are set
 * independently of the collections. Nothing here computes them from items or vercodes, so whoever
 * fills this object has to keep them consistent.
 */
package www.pft.cc.smartterminal.model.emergencyverify;

import android.support.v4.util.CircularArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public class EmergencyverifyDataInfo implements Serializable {
    /**
     * Both collections start empty rather than null. The getters return these same objects, so a
     * caller that adds to getItems() or getVercodes() changes this object's state directly.
     */
    private CircularArray<OffLineVerInfo> items = new CircularArray<>();
    private int verifyNum = 0;
    private int unVerifyNum = 0;
    private int totalVerifyNum = 0;
    private List<OffVerCode> vercodes = new ArrayList<>();

    public CircularArray<OffLineVerInfo> getItems() {
        return items;
    }

    public void setItems(CircularArray<OffLineVerInfo> items) {
        this.items = items;
    }

    public int getVerifyNum() {
        return verifyNum;
    }

    public void setVerifyNum(int verifyNum) {
        this.verifyNum = verifyNum;
    }

    public int getUnVerifyNum() {
        return unVerifyNum;
    }

    public void setUnVerifyNum(int unVerifyNum) {
        this.unVerifyNum = unVerifyNum;
    }

    public int getTotalVerifyNum() {
        return totalVerifyNum;
    }

    public void setTotalVerifyNum(int totalVerifyNum) {
        this.totalVerifyNum = totalVerifyNum;
    }

    public List<OffVerCode> getVercodes() {
        return vercodes;
    }

    public void setVercodes(List<OffVerCode> vercodes) {
        this.vercodes = vercodes;
    }
}
