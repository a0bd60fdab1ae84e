/*
 * Single-method callback that hands a time, given as a string, to its implementer.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface SetTime {
    void setTime(String time);//设置时间
}
