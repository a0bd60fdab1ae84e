/*
 * Drives the screen shown while a rental device lock is being opened: it starts in an in-progress
 * state, polls the order detail three times at three-second intervals, and lets the answer to the
 * third poll switch the screen to success or error. Requests go through the injected presenter,
 * which answers through the UnlockingContract.View callbacks on the UI thread. The shared count
 * field links the polling runnable to those callbacks, so only answers that arrive once count has
 * reached 3 change the screen. A receipt is printed in parallel from the order's print data, and
 * printer results come back through onresult. The retry button resets count and sends an open-lock
 * request while polling starts again.
 */
package www.pft.cc.smartterminal.modules.rental.order.unlocking;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.UnlockingActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOpenLockDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class UnlockingActivity extends BaseActivity<UnlockingPresenter, UnlockingActivityBinding> implements UnlockingContract.View, HandleResult {


    /**
     * Chosen by PrinterFactory in initEventAndData with this activity as its HandleResult, so
     * print outcomes arrive in onresult.
     */
    private IPrinter mIPrinter;
    /**
     * Read from the intent; orderId goes into every request and to the after-sales screen.
     */
    private String orderId;
    /**
     * Used only by the open-lock request sent from the retry button.
     */
    private String deviceNo;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread building
     * the activity, and the runnable runs on the same thread as the presenter callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Polls sent since start or the last retry, from 0 to 3; the result callbacks read it to
     * decide whether an answer is final.
     */
    private int count = 0;
    /**
     * Milliseconds before the first poll and between polls, so the three polls go out about 3000,
     * 6000 and 9000 ms after scheduling.
     */
    private final int TIME = 3000;

    // Polls the order status up to three times, once every TIME milliseconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once count is 3 the body does nothing, so the chain ends after one extra idle run.
            if (count < 3) {
                // Incremented before the request goes out, so the answer to the third request
                // already sees count == 3 and is treated as final.
                count = count + 1;

                RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO = new RentalOrderDetailInfoDTO();
                rentalOrderDetailInfoDTO.setAccount(getAccount());
                rentalOrderDetailInfoDTO.setToken(Utils.getUserToken());
                rentalOrderDetailInfoDTO.setClientId(Global.clientId);
                rentalOrderDetailInfoDTO.setOrderId(orderId);
                mPresenter.getRentalOrderDetailInfo(rentalOrderDetailInfoDTO);
                // Re-posts itself to schedule the next poll; the stop condition is only the count
                // check above.
                handler.postDelayed(this, TIME);
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.unlocking_activity;
    }

    @Override
    protected void initEventAndData() {
        // The search bar is not used on this screen.
        llSearch.setVisibility(View.GONE);
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        deviceNo = intent.getStringExtra("deviceNo");
        String title = intent.getStringExtra("title");
        // A missing title becomes an empty string, so the binding never receives null.
        if (title != null) {
            binding.setTitleName(title);
        } else {
            binding.setTitleName("");
        }
        // Shows the in-progress state; this method sends no open-lock request and only polls the
        // order.
        openLocking();

        handler.postDelayed(runnable, TIME);

        TimingOrderDTO dto = new TimingOrderDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setPageNo(1);
        dto.setOrderId(orderId);
        // Print data is requested once, whatever the lock outcome; the presenter passes only the
        // first item to getPrintDataSuccess.
        mPresenter.getPrintData(dto);


    }


    /**
     * In-progress state, with the spinner shown and the home button, error panel and result icon
     * hidden; openLockSuccess also returns here.
     */
    private void openLocking() {
        tvHomeBack.setVisibility(View.GONE);
        llErrorOpen.setVisibility(View.GONE);
        tvOpenSecondHint.setVisibility(View.GONE);
        tvOpenFirstHint.setText(getString(R.string.opening));
        progressbar.setVisibility(View.VISIBLE);
        ivSuccess.setVisibility(View.GONE);
    }

    private void openLockSuccessUI() {
        tvHomeBack.setVisibility(View.VISIBLE);
        llErrorOpen.setVisibility(View.GONE);
        tvOpenSecondHint.setVisibility(View.GONE);
        tvOpenFirstHint.setText(getString(R.string.open_success));
        progressbar.setVisibility(View.GONE);
        ivSuccess.setVisibility(View.VISIBLE);
        ivSuccess.setBackgroundResource(R.mipmap.icon_gouxuan);
    }

    /**
     * Error state, with the error panel shown and the home button hidden.
     */
    private void openLockErrorUI() {
        tvHomeBack.setVisibility(View.GONE);
        llErrorOpen.setVisibility(View.VISIBLE);
        tvOpenSecondHint.setVisibility(View.VISIBLE);
        tvOpenFirstHint.setText(getString(R.string.open_error));
        progressbar.setVisibility(View.GONE);
        ivSuccess.setVisibility(View.VISIBLE);
        ivSuccess.setBackgroundResource(R.mipmap.clean_red);
    }

    /**
     * A successful open-lock response does not yet show success; it resets the screen to
     * in-progress and leaves the outcome to polling, and msg is unused.
     */
    @Override
    public void openLockSuccess(String msg) {
        openLocking();
    }

    @Override
    public void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo rentalOrderDetailInfo) {
        // Answers that arrive while count < 3 are ignored. With count == 3, a status value of 4
        // shows success and any other value shows the error state.
        if (count >= 3) {
            if (rentalOrderDetailInfo.getStatus().getValue() == 4) {
                openLockSuccessUI();
            } else {
                openLockErrorUI();
            }
        }

    }

    @Override
    public void getRentalOrderDetailInfoFail(String msg) {
        // Only a failure seen while count is exactly 3 shows the error state; earlier failures are
        // dropped so later polls can still succeed.
        switch (count) {
            case 3:
                openLockErrorUI();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPrintDataSuccess(TimingOrderInfo timingOrderInfo) {
        // Printing starts at once and its result is reported through onresult.
        mIPrinter.printRentalSale(timingOrderInfo);

    }


    /**
     * Home and back both close the screen, and after-sales opens with the same orderId and then
     * closes this screen.
     */
    @OnClick({R.id.tvHomeBack, R.id.tvSaleAfter, R.id.tvAgainOpen, R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHomeBack:
                finish();
                break;
            case R.id.llBack:
                finish();
                break;

            case R.id.tvSaleAfter:
                Intent intent = new Intent(this, RentalAfterSaleActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                break;
            case R.id.tvAgainOpen:
                // Removing the pending runnable first keeps a single polling chain; an old chain
                // would otherwise keep raising the shared count.
                handler.removeCallbacks(runnable);
                // Starting again from 0 means the next three polls decide the result afresh.
                count = 0;
                handler.postDelayed(runnable, TIME);

                RentalOpenLockDTO rentalOpenLockDTO = new RentalOpenLockDTO();
                rentalOpenLockDTO.setAccount(getAccount());
                rentalOpenLockDTO.setToken(Utils.getUserToken());
                rentalOpenLockDTO.setOrderId(orderId);
                rentalOpenLockDTO.setDeviceNo(deviceNo);
                mPresenter.openLock(rentalOpenLockDTO);
                break;
        }
    }


    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvOpenFirstHint)
    TextView tvOpenFirstHint;
    @BindView(R.id.tvOpenSecondHint)
    TextView tvOpenSecondHint;
    @BindView(R.id.llErrorOpen)
    LinearLayout llErrorOpen;
    @BindView(R.id.tvHomeBack)
    TextView tvHomeBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Handles printer and progress-dialog results, and ignores them all once the activity is
     * finishing.
     */
    @Override
    public void onresult(HandleResultType type, String code, String msg) {
        if (isFinishing()) {
            return;
        }
        // Dialog results only hide the loading dialog, whether or not they carry a message.
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            return;
        }
        // Results without a message are dropped before the printer check.
        if (Utils.isEmpty(msg)) {
            return;
        }
        // Example: a printer result with code "500" and a message shows that message, while code
        // "200" or "300", or an empty code, shows nothing.
        if (type.equals(HandleResultType.Printer)) {
            hideLoadingDialog();
            if (!StringUtils.isNullOrEmpty(msg) && !StringUtils.isNullOrEmpty(code)) {
                if (!code.equals("200") && !code.equals("300")) {//打印错误提示
                    showErrorMsg(msg);
                }
            }
        }
    }
}
