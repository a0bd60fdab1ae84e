/*
 * Places a medical-code order over HTTP and reports the outcome asynchronously through
 * HandleResult with the MedicalCode type. handle starts the request and returns at once, and
 * success or failure arrives later through the post listener. The request needs the global product
 * info and system settings to be loaded first.
 */
package www.pft.cc.smartterminal.validate.scan;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.medical.MedicalData;
import www.pft.cc.smartterminal.model.medical.MedicalInfo;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.validate.ValidateInterface;
import www.pft.cc.smartterminal.validate.scan.enums.CheckEnums;

public class MedicalCodePassValidate implements ValidateInterface {

    @Override
    public boolean handle(String data, HandleResult handleResult) {
        medicalOrderByAutoCode(data, handleResult);
        // Always true, even when the order later fails; the real outcome goes only to
        // handleResult.
        return true;
    }



    public void medicalOrderByAutoCode(String code, HandleResult handleResult) {
        // Without the product info or settings there is no apply_did or terminal to send, so
        // failure is reported right away and no request is made.
        if (Global._ProductInfo == null || Global._SystemSetting == null) {
            handleResult.onresult(HandleResult.HandleResultType.MedicalCode, CheckEnums.CHECK_FAIL.getCode(), App.getInstance().getString(R.string.get_product_fail));
            return;
        }
        // Builds the JSON body by hand. apply_did and terminal are appended without quotes, so
        // their values go in as bare JSON values, while the scanned code is quoted as a string;
        // for example {"apply_did":12,"terminal":3,"auth_code":"96..."}.
        StringBuilder sb = new StringBuilder("{");
        sb.append("\"apply_did\"").append(":").append(Global._ProductInfo.getSapply_did()).append(",");
        sb.append("\"terminal\"").append(":").append(Global._SystemSetting.getSubTerminal()).append(",");
        sb.append("\"auth_code\"").append(":\"").append(code).append("\"");
        sb.append("}");
        L.i("medicalOrderByAutoCode >> " + sb.toString());
        Utils.httpPostResult(ContextProviderHelper.getInstance().getContext(), "Order_QuickOrderForDoctorNurse", sb.toString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                L.i("medicalOrderByAutoCode >> " + result);
                // An empty or null body counts as a failed order and is not parsed.
                if (StringUtils.isNullOrEmpty(result)){
                    handleResult.onresult(HandleResult.HandleResultType.MedicalCode,CheckEnums.CHECK_FAIL.getCode(), App.getInstance().getString(R.string.order_failed));
                    return;
                }
                // The text after Utils.toReplace is both parsed and, on success, handed to
                // handleResult unchanged, so receivers get the JSON text rather than a MedicalData
                // object.
                result = Utils.toReplace(result);
                MedicalData data = JSON.parseObject(result, MedicalData.class);
                // Success needs all four: a parsed object, code 200, a data section and an order
                // inside it; any missing part falls through to failure.
                if (data != null && 200 == data.getCode() && data.getData() != null && data.getData().getOrder() != null) {
                    handleResult.onresult(HandleResult.HandleResultType.MedicalCode, CheckEnums.CHECK_SUCCESS.getCode(), result);
                } else {
                    // The server's msg is used when the body parsed; the generic order-failed
                    // string is used only when parsing gave null.
                    handleResult.onresult(HandleResult.HandleResultType.MedicalCode,CheckEnums.CHECK_FAIL.getCode(), data != null ? data.getMsg() : App.getInstance().getString(R.string.order_failed));
                }
            }

            @Override
            public void onPostFailure(String error) {
                // The transport error text is passed through unchanged as the failure message.
                handleResult.onresult(HandleResult.HandleResultType.MedicalCode,CheckEnums.CHECK_FAIL.getCode(), error);
            }
        });
    }

    /**
     * Fills a MedicalInfo with fixed constant values: one doctor entry with identity 0 and one
     * order with ticket count 1.
     */
    private MedicalInfo buildMedicalInfo(){
        MedicalInfo medicalInfo = new MedicalInfo();
        MedicalInfo.DoctorInfo dn = new MedicalInfo.DoctorInfo();
        MedicalInfo.OrderInfo order = new MedicalInfo.OrderInfo();
        dn.setName("示例机构");
        dn.setIdentity(0);
        medicalInfo.setDn(dn);
        medicalInfo.setOrder(order);
        order.setOrdernum("86538262");
        order.setTnum(1);
        order.setTtitle("医码游");

        return medicalInfo;
    }
}
