/*
 * A single-method callback that reports an outcome tagged with a HandleResultType naming its
 * source, plus a code and a message string. For example, PDialog's close button sends type
 * PDialog, code "200" and an empty message.
 */
package www.pft.cc.smartterminal.core;

public interface HandleResult
{
    void onresult(HandleResultType type, String code, String msg);

    public enum HandleResultType
    {
        /**
         * socket连接状态
         */
        SocketValidate,
        PFTService,
        /**
         * 打印机
         */
        Printer,
        /**
         * 广播
         */
        Broadcast,
        /**
         * 读卡回调
         */
        Readcard,

        /**
         * 加载框关闭按钮点击
         */
        PDialog,

        /**
         * 广播 Medical
         */
        MedicalCode
    }
}
