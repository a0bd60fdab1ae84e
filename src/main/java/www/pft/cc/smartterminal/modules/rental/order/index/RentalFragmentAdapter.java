package www.pft.cc.smartterminal.modules.rental.order.index;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the screen's tabs: the fragments in the order the screen added them.
 */
public class RentalFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public RentalFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
