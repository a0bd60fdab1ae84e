/*
 * Holds an int code and a msg, both set by the constructor, plus a separate errorType.
 */
package www.pft.cc.smartterminal.model.face;

public class UploadFaceFileInfo {
    private int code;
    private String msg;
    /**
     * Not set by the constructor, so it reads 0 until setErrorType is called.
     */
    private int errorType;

    public UploadFaceFileInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
