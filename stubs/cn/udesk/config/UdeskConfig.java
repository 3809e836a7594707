// Stand-in for the Udesk customer-service SDK (a chat service, not served): the default chat configuration.
package cn.udesk.config;

public class UdeskConfig {
    public static UdeskConfig createDefualt() {
        return new UdeskConfig();
    }
}
