/*
 * Supplies a ViewPager with prebuilt device-list fragments and their tab titles. Both lists are
 * read by the same index, so stringList needs at least as many entries as list, and the page count
 * comes from the fragment list alone.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class RentalDeviceListFragmentAdapter extends FragmentPagerAdapter {

    private List<RentalDeviceListFragment> list;
    private List<String> stringList;

    public RentalDeviceListFragmentAdapter(FragmentManager fm, List<RentalDeviceListFragment> list, List<String> stringList) {
        super(fm);
        this.list = list;
        this.stringList = stringList;
    }

    @Override
    public RentalDeviceListFragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles longer than 15 characters are cut to their first 15 plus "...", so a 20-character
        // name shows as 18 characters.
        if(stringList.get(position).length() > 15){
            return stringList.get(position).substring(0,15) + "...";
        }else {
            return stringList.get(position);
        }
    }
}
