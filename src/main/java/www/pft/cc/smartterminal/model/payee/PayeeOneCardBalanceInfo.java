/*
 * Holds a balance as a String; no numeric parsing or check happens here.
 */
package www.pft.cc.smartterminal.model.payee;

public class PayeeOneCardBalanceInfo {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
