/*
 * Plain holder for an error code, a flag and a list of strings, with one getter and setter per
 * field; a new instance has errCode 0, flag false and a null list.
 */
package com.quadarix.manager.bean;

import java.util.List;

public class ManagerResult {
    private int errCode;
    private boolean flag;
    private List<String> strList;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<String> getStrList() {
        return strList;
    }

    public void setStrList(List<String> strList) {
        this.strList = strList;
    }
}
