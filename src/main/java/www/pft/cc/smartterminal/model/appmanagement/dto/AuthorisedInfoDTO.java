/*
 * Request fields for an authorisation lookup, with no accessors declared. opId maps to the key
 * op_id, sid starts as an empty string and the other fields start null.
 */
package www.pft.cc.smartterminal.model.appmanagement.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AuthorisedInfoDTO implements Serializable {


    private String method;

    @JSONField(name = "op_id")
    private String opId;
    private String account;
    private String token;
    private String sid = "";
}
