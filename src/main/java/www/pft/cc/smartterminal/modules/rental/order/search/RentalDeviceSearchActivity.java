/*
 * Lets the user search rental devices by keyword and pick one. Each change of the search field
 * either clears the results, when the field is empty, or asks the presenter for up to 100 matching
 * devices when the text differs from the last one sent. The presenter answers through
 * getRentalDeviceListSuccess, which replaces the shown list. Tapping a result posts it as a sticky
 * EventBus event and closes the screen, so a subscriber that registers later still receives the
 * chosen device. The clear icon empties the field, which runs the same watcher path.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.RentalDeviceSearchActivityBinding;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceInfo;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Utils;

public class RentalDeviceSearchActivity extends BaseActivity<RentalDeviceSearchPresenter, RentalDeviceSearchActivityBinding> implements RentalDeviceSearchContract.View{


    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int lastCount;
    /**
     * Text used for the last request sent. It is reset to null when the field is emptied.
     */
    private String lastText;
    private RentalDeviceSearchAdapter rentalDeviceSearchAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The clear icon starts hidden and is shown by the watcher only while the field has text.
        ivClear.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.search_equip));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }

                // Clearing the field empties the list and forgets lastText, so typing the same
                // text again sends a fresh request.
                if (s == null || s.length() == 0) {
                    // The adapter is created further down in this method; the watcher fires only
                    // on later edits, by which time it exists.
                    rentalDeviceSearchAdapter.setNewData(new ArrayList<>());
                    lastCount = 0;
                    lastText = null;
                    return;
                }
                // A request goes out only when the text differs from the text used for
                // the last request.
                if (!s.toString().equals(lastText)) {
                    lastCount = s.length();
                    lastText = s.toString();
                    RentalDeviceListDTO rentalDeviceListDTO = new RentalDeviceListDTO();
                    // Each request asks for a page of 100 devices, and no further page is
                    // requested.
                    rentalDeviceListDTO.setPageSize(100);
                    rentalDeviceListDTO.setAccount(getAccount());
                    rentalDeviceListDTO.setToken(Utils.getUserToken());
                    // The keyword is trimmed but lastText is not, so going from "ab" to "ab "
                    // sends a second request with the same keyword "ab".
                    rentalDeviceListDTO.setKeyword(etSearch.getText().toString().trim());
                    mPresenter.getRentalDeviceList(rentalDeviceListDTO);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        rentalDeviceSearchAdapter = new RentalDeviceSearchAdapter(new ArrayList<>());
        recyclerView.setAdapter(rentalDeviceSearchAdapter);
        rentalDeviceSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the item from the adapter's current data at the tapped position.
                RentalDeviceInfo rentalDeviceInfo = (RentalDeviceInfo) adapter.getData().get(position);
                // A sticky post stays with EventBus after finish(), so the screen that receives it
                // can register after this activity closes.
                EventBus.getDefault().postSticky(rentalDeviceInfo);
                finish();
            }
        });
    }

    @Override
    public void getRentalDeviceListSuccess(RentalDeviceListInfo rentalDeviceListInfo) {
        // A null or empty item list shows an empty list, so results from an earlier keyword are
        // not left on screen.
        if (rentalDeviceListInfo.getItems() == null || rentalDeviceListInfo.getItems().size() == 0) {
            rentalDeviceSearchAdapter.setNewData(new ArrayList<>());
            return;
        }
        rentalDeviceSearchAdapter.setNewData(rentalDeviceListInfo.getItems());
    }

    @OnClick({R.id.llBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.ivClear:
                // Setting empty text fires onTextChanged, which hides this icon and clears the
                // results.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_device_search_activity;
    }
}
