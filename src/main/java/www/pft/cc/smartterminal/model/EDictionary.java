/*
 * Holds dictionary data sent by the server: four String-to-String maps for order fields, a map
 * from terminal codes to Values entries, and a list of strings in third_code_rules. Values groups
 * per-code strings for batch_check, check, revoke, query, change_check and defaults. Each getter
 * returns the stored map or list itself, so edits through it change this object, and any field
 * never set is null.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;
import java.util.Map;

/**
 * 服务端字典数据
 */


public class EDictionary {
    private Map<String, String> order_paymode;
    private Map<String, String> order_mode;
    private Map<String, String> order_status;
    private Map<String, String> order_time_type;
    /**
     * Map values are Values, the inner class below, rather than plain strings.
     */
    private Map<String, Values> terminal_code;

    public Map<String, String> getOrder_paymode() {
        return order_paymode;
    }

    public void setOrder_paymode(Map<String, String> order_paymode) {
        this.order_paymode = order_paymode;
    }

    public Map<String, String> getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(Map<String, String> order_mode) {
        this.order_mode = order_mode;
    }

    public Map<String, String> getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Map<String, String> order_status) {
        this.order_status = order_status;
    }

    public Map<String, Values> getTerminal_code() {
        return terminal_code;
    }

    public void setTerminal_code(Map<String, Values> terminal_code) {
        this.terminal_code = terminal_code;
    }

    public Map<String, String> getOrder_time_type() {
        return order_time_type;
    }

    public void setOrder_time_type(Map<String, String> order_time_type) {
        this.order_time_type = order_time_type;
    }

    //    三方对接标示
    private List<String> third_code_rules;

    /**
     * Returns the list itself or null; duplicates and order are kept as given.
     */
    public List<String> getThird_code_rules() {
        return third_code_rules;
    }

    public void setThird_code_rules(List<String> third_code_rules) {
        this.third_code_rules = third_code_rules;
    }

    /**
     * Non-static inner class: each instance belongs to an enclosing EDictionary, and creating one
     * from outside needs an existing EDictionary, as in dict.new Values().
     */
    public class Values {
        private String batch_check;
        private String check;
        private String revoke;
        private String query;
        private String change_check;
        private String defaults;

        /**
         * All six fields of Values are null until their setters run.
         */
        public String getDefaults() {
            return defaults;
        }

        public void setDefaults(String defaults) {
            this.defaults = defaults;
        }

        public String getChange_check() {
            return change_check;
        }

        public void setChange_check(String change_check) {
            this.change_check = change_check;
        }

        public String getRevoke() {
            return revoke;
        }

        public void setRevoke(String revoke) {
            this.revoke = revoke;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public String getBatch_check() {
            return batch_check;
        }

        public void setBatch_check(String batch_check) {
            this.batch_check = batch_check;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }
}
