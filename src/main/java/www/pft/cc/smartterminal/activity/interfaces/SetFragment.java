/*
 * Callback passing two integers, a code and a fragment identifier, to its implementer.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface SetFragment {
    void SendFragment(int code,int fragment);
}
