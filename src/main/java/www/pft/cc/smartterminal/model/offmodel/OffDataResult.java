/*
 * Groups failed and successful results, each a list of remote order plus message; both lists stay
 * null until set.
 */
package www.pft.cc.smartterminal.model.offmodel;

import java.util.List;

public class OffDataResult {


    private List<FailResult> fail;
    private List<SuccessResult> success;

    public List<FailResult> getFail() {
        return fail;
    }

    public void setFail(List<FailResult> fail) {
        this.fail = fail;
    }

    public List<SuccessResult> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessResult> success) {
        this.success = success;
    }
}
