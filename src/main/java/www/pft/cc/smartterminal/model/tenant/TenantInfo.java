/*
 * Holds the identity and API address of a tenant server, bound from server_id, server_name and
 * server_api_url. Unlike MultiTenantInfo, it reads the id from server_id and does not implement
 * Serializable. All three fields start as null.
 */
package www.pft.cc.smartterminal.model.tenant;

import com.alibaba.fastjson.annotation.JSONField;

public class TenantInfo {


    /**
     * server_id
     * 服务器标识编号
     */
    @JSONField(name = "server_id")
    private String serverId;

    /**
     * server_name
     */
    @JSONField(name = "server_name")
    private String serverName;

    /**
     * 服务器API地址
     */
    @JSONField(name = "server_api_url")
    private String serverApiUrl;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerApiUrl() {
        return serverApiUrl;
    }

    public void setServerApiUrl(String serverApiUrl) {
        this.serverApiUrl = serverApiUrl;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
