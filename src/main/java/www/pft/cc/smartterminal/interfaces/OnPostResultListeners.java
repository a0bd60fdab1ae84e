/*
 * Callback pair for a post's outcome, each method receiving a description and an untyped result
 * object.
 */
package www.pft.cc.smartterminal.interfaces;

public interface OnPostResultListeners {
    public void onPostSuccess(String description,Object obj);
    public void onPostFailure(String description,Object obj);
}
