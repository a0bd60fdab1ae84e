/*
 * Wraps one static nested type, Balance, which holds a single balance text value.
 */
package www.pft.cc.smartterminal.model;

public class OneCardBalance {
    public static class Balance {
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
