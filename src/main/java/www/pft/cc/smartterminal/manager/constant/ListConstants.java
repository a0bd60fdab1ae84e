/*
 * Shared paging values for the product list, 50 per page, kept in non-final statics that any class
 * can reassign.
 */
package www.pft.cc.smartterminal.manager.constant;

public class ListConstants {
	public static int PRODUCT_LIST_PAGE_SIZE=50;//分页数量
	public static int PRODUCT_LIST_CURRENT_ITEM=0;//当前选中内容
}
