/*
 * Checks how Global.setUrl derives the service addresses, the payment address and the MQTT host
 * from current_api, an optional chosen tenant and the offline-server setting. Global keeps all of
 * these in static fields, so each test sets current_api first, then calls setUrl, then reads the
 * results.
 */
package www.pft.cc.smartterminal.tools;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;

public class GlobalTest {

    /**
     * Runs after every test so that static values set by one test don't reach the next.
     */
    @After
    public void reset() {
        Global.multiTenantInfo = null;
        Global.current_api = null;
        Global._SystemSetting = new SystemSetting();
    }

    @Test
    public void addressesFollowTheServerAddressSetting() {
        Global.current_api = "127.0.0.1:8080";
        Global.setUrl("0");
        assertEquals("http://127.0.0.1:8080/", Global.url_client_root);
        assertEquals("http://127.0.0.1:8080/r/terminal/api/", Global.url_client);
        assertEquals("http://127.0.0.1:8080/r/pay_MobilePay/micropay", Global.urlpay);
        assertEquals("127.0.0.1", Global.mqttConfig.getHost());

        // A full address that already ends in a slash is used as given, with no doubled slash.
        Global.current_api = "https://gate.ticketing.example/";
        Global.setUrl(null);
        assertEquals("https://gate.ticketing.example/r/terminal/queue", Global.QUEUE_URL);
    }

    @Test
    public void aChosenTenantTakesTheRequestsButNotThePayments() {
        Global.current_api = "127.0.0.1:8080";
        MultiTenantInfo tenant = new MultiTenantInfo();
        tenant.setServerApiUrl("http://127.0.0.1:9090");
        tenant.setServerTcpIp("127.0.0.2");
        Global.multiTenantInfo = tenant;
        // Requests and the tenant payment address follow the tenant's API address, and the MQTT
        // host follows its TCP address, while urlpay keeps using current_api.
        Global.setUrl("0");
        assertEquals("http://127.0.0.1:9090/r/terminal/api/", Global.url_client);
        assertEquals("http://127.0.0.1:9090/r/pay_MobilePay/micropay", Global.TENANT_SERVER_URL_PAY);
        assertEquals("http://127.0.0.1:8080/r/pay_MobilePay/micropay", Global.urlpay);
        assertEquals("127.0.0.2", Global.mqttConfig.getHost());
    }

    @Test
    public void offlineModeUsesTheOfflineServerOnlyWhenOneIsSet() {
        Global.current_api = "127.0.0.1:8080";
        Global.setUrl("4");
        assertEquals("http://127.0.0.1:8080/r/terminal/api/", Global.url_client);
        // The offline setting holds host and port separated by a comma, and they go into the
        // address as host:port.
        Global._SystemSetting.setEnableToOffLineCheckTicketIp("offline.example,81");
        Global.setUrl("4");
        assertEquals("http://offline.example:81/r/terminal/api/", Global.url_client);
        Global.setUrl("0");
        assertEquals("http://127.0.0.1:8080/r/terminal/api/", Global.url_client);
    }
}
