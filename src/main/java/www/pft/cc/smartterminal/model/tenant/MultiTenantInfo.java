/*
 * Describes one server that a terminal can switch to in a multi-tenant setup. fastjson binds it
 * from keys such as id, server_name, server_api_url, server_tcp_ip and server_tcp_port. TenantInfo
 * holds the same id, name and API address, but reads the id from server_id instead of id.
 * According to its field comment, the method list decides which API methods the tenant-switching
 * logic allows on this server.
 */
package www.pft.cc.smartterminal.model.tenant;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器信息
 */
public class MultiTenantInfo implements Serializable {

    /**
     * id:  //服务器标识编号
     */
    @JSONField(name = "id")
    private String serverId="";

    /**
     * server_name:  //服务器名称
     */
    @JSONField(name = "server_name")
    private String serverName;


    /**
     * server_api_url:  //服务器API地址
     */
    @JSONField(name = "server_api_url")
    private String serverApiUrl;

    /**
     * server_tcp_ip:  //服务器tcp连接地址（用于推送业务）
     */
    @JSONField(name = "server_tcp_ip")
    private String serverTcpIp;


    /**
     * server_tcp_port:  //服务器tcp端口号
     */
    @JSONField(name = "server_tcp_port")
    private String serverTcpPort;


    /**
     * server_method_list:  //服务器方法列表（多租户切换接口根据此字段判断是否允许调用各接口方法）
     */
    @JSONField(name = "server_method_list")
    private List<String> serverMethodList;

    /**
     * supplier_name:  //供应商名称
     */
    @JSONField(name = "supplier_name")
    private String supplierName;

    /**
     * serverId starts as an empty string, not null, so it returns "" when no id was set; the other
     * String fields start as null.
     */
    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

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

    public String getServerTcpIp() {
        return serverTcpIp;
    }

    public void setServerTcpIp(String serverTcpIp) {
        this.serverTcpIp = serverTcpIp;
    }

    /**
     * The port is stored as a String, so it has to be parsed before it can be used as a number.
     */
    public String getServerTcpPort() {
        return serverTcpPort;
    }

    public void setServerTcpPort(String serverTcpPort) {
        this.serverTcpPort = serverTcpPort;
    }

    /**
     * Null when server_method_list is absent, so checking whether a method name is listed needs a
     * null check first.
     */
    public List<String> getServerMethodList() {
        return serverMethodList;
    }

    public void setServerMethodList(List<String> serverMethodList) {
        this.serverMethodList = serverMethodList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
