/*
 * Container pairing a ticket list with a blacklist list; both start null and are set and read only
 * through the plain accessors.
 */
package www.pft.cc.smartterminal.model.offmodel;

import java.util.List;

/**
 * Neither list is created or copied here, so callers receive the same list references they stored
 * and must handle null.
 */
public class CacheInfo {

    private List<OffTickets> tickets;
    private List<OffBlackList> blacklist;

    public List<OffTickets> getTickets() {
        return tickets;
    }

    public void setTickets(List<OffTickets> tickets) {
        this.tickets = tickets;
    }

    public List<OffBlackList> getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(List<OffBlackList> blacklist) {
        this.blacklist = blacklist;
    }
}
