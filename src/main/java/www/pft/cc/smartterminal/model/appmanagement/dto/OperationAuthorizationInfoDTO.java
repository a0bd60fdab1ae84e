/*
 * Request fields for an operation authorisation call, with no accessors declared. opId and
 * deviceKey map to op_id and device_key, sid starts as an empty string and the other fields start
 * null.
 */
package www.pft.cc.smartterminal.model.appmanagement.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OperationAuthorizationInfoDTO implements Serializable {


    private String method;

    @JSONField(name = "op_id")
    private String opId;
    private String account;
    private String token;



    private String authId;
    @JSONField(name = "device_key")
    private String deviceKey;
    private String action;


    private String sid = "";
}
