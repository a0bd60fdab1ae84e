/*
 * Callback that hands the listener the TimeSlices chosen for a time-share product.
 */
package www.pft.cc.smartterminal.interfaces;

import www.pft.cc.smartterminal.model.TimeSlices;

/**
 * 分时产品选中时间段回调
 */
public interface TimeShareItemSelect {

	public void onTimeSlicesSelect(TimeSlices timeSlices);
	
}
