/*
 * Contract each card reader adapter implements, from search start to teardown.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

public   interface IBroadcast {
    void readCardMessage();
    void writeCardMessage(String cardInfo);
    void searchCard();
    void stopSearch();
    void onDestroy();
}
