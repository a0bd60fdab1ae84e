/*
 * Shows the rental devices of one category in a two-column grid and lets the user pick at most
 * one. The pick is written into the parent RentOutFragment's selectDeviceNo and selectTitle
 * fields. A caller runs loadData with a category id, which builds a request from the account and
 * the user token and hands it to the injected presenter. The presenter answers through
 * getRentalDeviceListSuccess, which swaps the adapter's data. initData attaches the adapter and
 * the click listener, so taps are handled only after it has run.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.RentalDeviceListFragmentBinding;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceInfo;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentalOutAdapter;
import www.pft.cc.smartterminal.tools.Utils;

public class RentalDeviceListFragment extends MyBaseFragment<RentalDeviceListPresenter, RentalDeviceListFragmentBinding> implements RentalDeviceListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once per fragment and reused, so new data replaces the list inside this adapter
     * rather than a new adapter being set.
     */
    private RentalOutAdapter rentalOutAdapter;

    /**
     * The adapter starts with an empty list, so getRentalDeviceListSuccess can replace its data
     * even before initData attaches it to the RecyclerView.
     */
    public RentalDeviceListFragment() {
        rentalOutAdapter = new RentalOutAdapter(new ArrayList<>());
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_device_list_fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; loadData skips the request while
        // mPresenter is still null.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Two spans in vertical, non-reversed order, so devices fill rows of two from top to
        // bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rentalOutAdapter);
        RentalDeviceListFragment fragment = this;
        // Single selection: clear all, toggle the tapped device and report it to the parent
        rentalOutAdapter.setOnItemClickListener((adapter, view, position) ->{
            List<RentalDeviceInfo> list = adapter.getData();
            // Read before the loop clears every flag, because afterwards each item reports false.
            // For example, tapping the device that is already selected gives true here, so it ends
            // deselected.
            boolean isSelectedi = list.get(position).isSelect();
            for (RentalDeviceInfo info : list) {
                info.setSelect(false);
            }

            list.get(position).setSelect(!isSelectedi);
            fragment.rentalOutAdapter.notifyDataSetChanged();
            // Assumes the parent is a RentOutFragment; the cast throws otherwise. The device
            // number and title are cleared when the tap only deselected the device.
            RentOutFragment parentFragment = (RentOutFragment) fragment.getParentFragment();
            if (isSelectedi) {
                parentFragment.selectDeviceNo = null;
                parentFragment.selectTitle = null;
                return;
            }
            parentFragment.selectDeviceNo = list.get(position).getDeviceNo();
            // The title joins the category name and the device name with a hyphen, for example
            // "Bikes-B12".
            parentFragment.selectTitle = list.get(position).getDeviceCategoryName() + "-"
                    + list.get(position).getName();
        });
    }

    @Override
    public void getRentalDeviceListSuccess(RentalDeviceListInfo rentalDeviceListInfo) {
        // The items replace the whole list, and any previous selection is dropped with the old
        // objects.
        rentalOutAdapter.setNewData(rentalDeviceListInfo.getItems());
        rentalOutAdapter.notifyDataSetChanged();
    }

    /**
     * The category id is sent as given; results arrive later through getRentalDeviceListSuccess,
     * not as a return value.
     */
    public void loadData(int categoryId) {
        RentalDeviceListDTO rentalDeviceListDTO = new RentalDeviceListDTO();
        rentalDeviceListDTO.setAccount(getAccount());
        rentalDeviceListDTO.setToken(Utils.getUserToken());
        rentalDeviceListDTO.setCategoryId(categoryId);
        if (mPresenter != null) {
            mPresenter.getRentalDeviceList(rentalDeviceListDTO);
        }
    }
}
