/*
 * Keeps two stacks of open popups, one of DataBindingPopupWindow and one of DaggerBasePopup, each
 * pushed and popped at the head of a LinkedList so the newest popup comes off first. Callers share
 * them through getInstance, and daggerPopupDismiss pops the newest Dagger popup and calls its
 * backDismiss.
 */
package www.pft.cc.smartterminal.utils;

import java.util.LinkedList;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.view.Dialog.DaggerBasePopup;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class PopupWindowUtils {

    private LinkedList<DataBindingPopupWindow> popupWindowList = new LinkedList<>();

    public static PopupWindowUtils getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final PopupWindowUtils instance = new PopupWindowUtils();
    }

    public LinkedList<DataBindingPopupWindow> getPopupWindowList() {
        return popupWindowList;
    }

    /**
     * Replaces the stack object itself, so later pushes and pops act on the new list.
     */
    public void setPopupWindowList(LinkedList<DataBindingPopupWindow> popupWindowList) {
        this.popupWindowList = popupWindowList;
    }

    public void push(DataBindingPopupWindow popupWindow) {
        popupWindowList.addFirst(popupWindow);

    }

    public boolean isEmpty() {
        return popupWindowList.isEmpty();
    }

    public void clear() {
        popupWindowList.clear();
    }

    /**
     * Returns null instead of throwing when the stack is empty.
     */
    public DataBindingPopupWindow removeFirst() {
        if (!popupWindowList.isEmpty()) {
            return popupWindowList.removeFirst();
        }
        return null;
    }

    public int getSize() {
        return popupWindowList.size();
    }


    private LinkedList<DaggerBasePopup> daggerBasePopupList = new LinkedList<>();

    public LinkedList<DaggerBasePopup> getDaggerBasePopupList() {
        return daggerBasePopupList;
    }

    public void setDaggerBasePopupList(LinkedList<DaggerBasePopup> popupWindowList) {
        this.daggerBasePopupList = popupWindowList;
    }

    public boolean daggerPopupIsEmpty() {
        return daggerBasePopupList.isEmpty();
    }

    public void push(DaggerBasePopup popupWindow) {
        daggerBasePopupList.addFirst(popupWindow);

    }


    public DaggerBasePopup removeDaggerPopupFirst() {
        if (!daggerBasePopupList.isEmpty()) {
            return daggerBasePopupList.removeFirst();
        }
        return null;
    }


    /**
     * 销毁集合弹框
     */
    public void daggerPopupDismiss() {
        try {
            // Works on the singleton's stack through getInstance, not on this object's own list;
            // any exception from backDismiss is caught here.
            if (getInstance().daggerPopupIsEmpty()) {
                return;
            }
            DaggerBasePopup temp = getInstance().removeDaggerPopupFirst();
            if (temp != null) {
                temp.backDismiss();
            }
        }catch (Exception e){
            L.e(e);
        }
    }

}
