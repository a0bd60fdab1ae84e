// Stand-in for the back-end server: one operation the app calls (a method name such as
// TerminalManage_login). It computes its answer from the request and the store.
package backend;

public interface Operation {
    /** Returns the answer: an envelope (JSONObject), a bare object, or an Answer.Raw. */
    Object answer(Call call, Store store);
}
