/*
 * Groups a package ticket's ticket types and its show rounds as two separate lists. Nothing here
 * links a ticket to a round, and both lists stay null until set.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;
import java.util.List;

/**
 * 套票信息
 */
public class PerformInfos implements Serializable {
    private List<PerformTickets> tickets;//套票包含的票种列表
    private List<PerformRounds> rounds;//套票包含的演出场次列表

    public List<PerformTickets> getTickets() {
        return tickets;
    }

    public void setTickets(List<PerformTickets> tickets) {
        this.tickets = tickets;
    }

    public List<PerformRounds> getRounds() {
        return rounds;
    }

    public void setRounds(List<PerformRounds> rounds) {
        this.rounds = rounds;
    }
}
