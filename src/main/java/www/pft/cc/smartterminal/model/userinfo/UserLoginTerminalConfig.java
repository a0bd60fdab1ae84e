/*
 * Groups the terminal's system settings and its service settings into one object. Both parts start
 * null, so callers must check each before reading its flags. This holder is not Serializable,
 * though both of its part types are.
 */
package www.pft.cc.smartterminal.model.userinfo;

public class UserLoginTerminalConfig {
    private UserTerminalSysConfig TerminalSysConfig;
    private UserTerminalSysServicesConfig TerminalSysServicesConfig;

    public UserTerminalSysConfig getTerminalSysConfig() {
        return TerminalSysConfig;
    }

    public void setTerminalSysConfig(UserTerminalSysConfig terminalSysConfig) {
        TerminalSysConfig = terminalSysConfig;
    }

    public UserTerminalSysServicesConfig getTerminalSysServicesConfig() {
        return TerminalSysServicesConfig;
    }

    public void setTerminalSysServicesConfig(UserTerminalSysServicesConfig terminalSysServicesConfig) {
        TerminalSysServicesConfig = terminalSysServicesConfig;
    }
}
