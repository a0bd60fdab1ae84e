/*
 * Reports a login to the SensorsApi analytics wrapper. It records a login event with the account,
 * account type, parent member, client, site and terminal. It then registers the account and client
 * id as properties for later events and logs in under the account name. Callers reach it through
 * getInstance(), whose nested holder creates one instance on first use.
 */
package www.pft.cc.smartterminal.analysis;

import com.lorvolia.analysis.sensorsdata.SensorsApi;

import org.json.JSONObject;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.userinfo.LoginInfos;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.SystemUtils;

public class PftAnalysis {

    final String EVENT_NAME_LOGIN ="login";
    private static final class SingleHolder{
        private static final PftAnalysis instance = new PftAnalysis();
    }
    public PftAnalysis(){
    }
    public static PftAnalysis getInstance(){
        return SingleHolder.instance;
    }

    public void loginAnalysis(LoginInfos infos){
        // Everything runs in one try, so an exception at any step, such as absent current user
        // info, is logged and skips the remaining tracking calls.
        try{
            final  JSONObject eventProperties = new JSONObject();
            // 登陆用户的具体信息
            String mtype = Global._CurrentUserInfo.getLoginAndroidResult().getMtype();
            eventProperties.put("account",infos.getAccount());
            eventProperties.put("accountType",infos.getMember_type());
            // Member type "6" reports merchant_id as the parent; every other type, null included,
            // reports parent_member_id.
            if ("6".equals(mtype)) {
                eventProperties.put("parentMemberId",infos.getMerchant_id());
            } else {
                eventProperties.put("parentMemberId",infos.getParent_member_id());
            }
            eventProperties.put("clientId",SystemUtils.getClientId(ContextProviderHelper.getInstance().getContext()));
            eventProperties.put("siteId",Global._CurrentUserInfo.getSiteId());
            eventProperties.put("terminalNo",Global._CurrentUserInfo.getTno());
            SensorsApi.getInstance().track(EVENT_NAME_LOGIN,eventProperties);

            final JSONObject superProperties = new JSONObject();
            superProperties.put("account",infos.getAccount());
            superProperties.put("clientId",SystemUtils.getClientId(ContextProviderHelper.getInstance().getContext()));
            SensorsApi.getInstance().registerSuperProperties(superProperties);
            SensorsApi.getInstance().login(infos.getAccount());
        }catch (Exception e){
            L.e(e);
        }
    }
}
