/*
 * Declares the controls an ID card reader adapter offers: searching, stopping a search, reading,
 * stopping a read and teardown.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard;

public interface IIdcard {
	/**
	 * 搜索卡片
	 */
	void searchCard();

	/**
	 * 停止搜索卡
	 */
	void stopSearch();
	/**
	 * 读卡
	 */
	void starRead();
	/**
	 * 停止读卡
	 */
	void stopRead();

	void onDestroy();
}
