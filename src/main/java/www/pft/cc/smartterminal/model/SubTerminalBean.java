/*
 * Groups TicketInfo entries under a title. Each entry carries its own title, a number as text and
 * an int type, all set through its constructor.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class SubTerminalBean {
    private String title;
    /**
     * Null until setList is called. getList returns the stored list itself, so a caller that edits
     * it changes this bean.
     */
    private List<SubTerminalBean.TicketInfo> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SubTerminalBean.TicketInfo> getList() {
        return list;
    }

    public void setList(List<SubTerminalBean.TicketInfo> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created with new SubTerminalBean.TicketInfo(...)
     * without an outer instance.
     */
    public static class TicketInfo {
        private String title;
        private String number;
        private int type;

        public TicketInfo(String title, String number, int type) {
            this.title = title;
            this.number = number;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
