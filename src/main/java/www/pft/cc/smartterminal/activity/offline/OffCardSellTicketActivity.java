/*
 * Runs the card-based ticket sale screen. A card is detected either as an NFC intent or as a
 * reader callback, turned into a decimal card number, and sent to the server as a validation
 * request through SocketValidateTHandle. Server replies, reader results and dialog results all
 * arrive in onresult. That method either reports the outcome through mhandler into the PDialog or
 * opens OffCardPayActivity with the reply and the card number. The card number waits in cardID
 * between detection and reply, and the static cardFlag is false while the screen is paused so that
 * late replies are dropped.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.math.BigInteger;
import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.TerminalActivity;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.core.SocketValidate;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.databinding.ActivityCardSellTicketBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class OffCardSellTicketActivity extends BaseAppCompatActivity implements HandleResult {
    ActivityCardSellTicketBinding binding;
    /**
     * Decimal card number of the last detected card. It starts empty, onNewIntent sends a request
     * only when it is non-empty, and it is passed as CARDID to OffCardPayActivity.
     */
    private String cardID = "";
    private PRefresh refresh;
    private IBroadcast mIBroadcast;
    private PDialog dialog;
    /**
     * Static, so all instances of this activity share it. It is set true in onCreate and onResume
     * and false in onPause, and it is checked before any socket reply is acted on.
     */
    private static boolean cardFlag = true;
    Intent mSDReadIDCardService;
    /**
     * These handlers are created while the activity is constructed on the main thread, so they use
     * its looper. Callbacks can therefore post to them to show or hide the spinner and set the
     * dialog text on the UI thread.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refresh.show();
        }
    };
    Handler hiderefreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refresh.hide();
        }
    };
    /**
     * Handles a reader result stored under the key value. A value of "0" asks OfflineNeedData for
     * the data to write to the card with this cardID and writes it through the broadcast adapter.
     * Any other value goes to OffCardPayActivity as DATA, and both paths hide the spinner.
     */
    Handler readWriterhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            if (val.equals("0")) {
                // The spinner is hidden as soon as this request is started, not when its reply
                // arrives.
                new OfflineNeedData(OffCardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {

                    @Override
                    public void onPostSuccess(String value) {
                        mIBroadcast.writeCardMessage(value);

                    }

                    @Override
                    public void onPostFailure(String error) {

                    }
                });
                hiderefreshHandler.sendMessage(new Message());

            } else {
                Intent nextIntent = new Intent(OffCardSellTicketActivity.this, OffCardPayActivity.class);
                nextIntent.putExtra("DATA", val);
                nextIntent.putExtra("CARDID", cardID);
                startActivity(nextIntent);
                hiderefreshHandler.sendMessage(new Message());

            }
        }
    };

    /**
     * Sets the text stored under the key value as the PDialog message; every error and status path
     * in onresult ends here.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            dialog.setMessage(val);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(OffCardSellTicketActivity.this, R.layout.activity_card_sell_ticket);

        // The adapter type chosen here decides how cards arrive, because onNewIntent only reads
        // NFC intents when this is a BroadcastZeroAdapter.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        binding.setName(Global._ProductInfo.getTitle());
        dialog = new PDialog(this);
        dialog.setHandleResult(this);
        refresh = new PRefresh(this);
        // Reset here because the flag is static and an earlier paused instance may have left it
        // false.
        cardFlag = true;
        startSDService();

    }

    @Override
    public void onNewIntent(Intent intent) {
        // The adapter is matched by simple class name; with any other adapter this method ignores
        // the intent.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                try {
                    cardID = resolveIntent(intent);
                } catch (Exception ex) {
                    String msg = AuctionException.getMessage(ex);
                    dialog.setMessage(msg);
                    ex.printStackTrace();
                }
                // An unreadable tag makes resolveIntent return an empty string, so no request is
                // sent for it.
                if (cardID != null && !cardID.isEmpty()) {
                    refresh.show();
                    // The request body is the card number, a literal T and the TCP parameter
                    // string from Utils, sent with code 0104 for the sub-terminal. The reply comes
                    // back to onresult as a SocketValidate result.
                    String msg = Utils.getTcpParamsData();

                    SocketValidateTHandle socketValidate = new SocketValidateTHandle(OffCardSellTicketActivity.this,
                            SocketValidate.ValidateServiceType.SellTicket, OffCardSellTicketActivity.this);
                    socketValidate.sendData(Global._SystemSetting.getSubTerminal(), "0104", cardID + "T" + msg);
                }
            } catch (Exception ex) {
                String msg = AuctionException.getMessage(ex);
                dialog.setMessage(msg);
                ex.printStackTrace();
                // Hides the spinner shown above, since a failed send gets no reply that would hide
                // it.
                refresh.hide();
            }
        }
    }

    /**
     * Converts the tag ID into the decimal card number. The ID bytes are hex-encoded, the first
     * four bytes are taken in reverse order, and those eight hex digits are read as an unsigned
     * number. A missing EXTRA_ID or a hex string shorter than eight characters throws, and the
     * error is shown in the dialog with an empty string returned.
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String cardNo = Utils.byteToHexString(id, id.length);
            StringBuilder builder = new StringBuilder();
            // first four bytes in reverse order
            for (int end = 8; end > 1; end -= 2) {
                builder.append(cardNo.substring(end - 2, end));
            }
            // For hex 12345678 the loop builds 78563412, which parses to 2018915346. BigInteger
            // keeps the value positive, so FFFFFFFF gives 4294967295 rather than a negative int.
            BigInteger bigInteger = new BigInteger(builder.toString(), 16);

            return bigInteger.toString();
        } catch (Exception ex) {
            String msg = AuctionException.getMessage(ex);
            dialog.setMessage(msg);
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onResume() {
        // Card search restarts each time the screen comes to the front and is stopped again in
        // onPause.
        super.onResume();
        cardFlag = true;
        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        cardFlag = false;
        if (mIBroadcast != null) {
            mIBroadcast.stopSearch();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request code 1 comes from the product picker in summarySelectProduct, and position
            // indexes the same product list the titles were built from.
            case 1://切换项目
                int position = data.getIntExtra("position", 0);
                String val = data.getStringExtra("terminalnos_val");
                // A blank title leaves the current product unchanged, but the offline data below
                // is still reloaded.
                if (val != null && val.trim().length() > 0) {
                    binding.setName(val.trim());
                    ProductInfo productInfo = Global._CurrentUserInfo.getTheProducts().get(position);
                    // Picking the current product again keeps the sub-terminal. Another product
                    // takes its terminal from the Terminal map when the map has its ID, and is
                    // otherwise set through the one-argument overload.
                    if (Global._ProductInfo != null && productInfo.getId().equals(Global._ProductInfo.getId())) {
                        ACacheKey.setCurrentProduct(OffCardSellTicketActivity.this, productInfo, Global._SystemSetting.getSubTerminal());
                    } else {
                        if (Global._SystemSetting.getTerminal() != null) {
                            Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                            if (Global._SystemSetting.getTerminal().containsKey(productInfo.getId())) {
                                ACacheKey.setCurrentProduct(OffCardSellTicketActivity.this, productInfo, Global._SystemSetting.getTerminal().get(productInfo.getId()));
                            } else {
                                ACacheKey.setCurrentProduct(productInfo);
                            }
                        } else {
                            ACacheKey.setCurrentProduct(productInfo);
                        }

                    }
                }
                getOffData();
                break;
        }

    }

    /**
     * Loads offline ticket data for the current product's terminal and the logged-in user. Both
     * strings must parse as integers, or Integer.valueOf throws NumberFormatException.
     */
    private void getOffData() {
        OfflineNeedData offlineNeedData = new OfflineNeedData(OffCardSellTicketActivity.this);
        offlineNeedData.getTicketsData(Integer.valueOf(Global._ProductInfo.getTerminal()),
                Integer.valueOf(Global._CurrentUserInfo.getLoginAndroidResult().getUid()));
    }

    @Override
    public void onresult(HandleResult.HandleResultType handleType, String code, String data) {
        // The message and bundle are created up front; only the branches that post to a handler
        // fill them.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (handleType == HandleResult.HandleResultType.Broadcast) {
            if (code.equals("200")) {
                // On these four models the reader already reports the decimal card number. Other
                // models report a hex ID, which is converted the same way as in resolveIntent and
                // needs at least eight characters.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 ||
                        Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = data.toString();
                } else {
                    refreshHandler.sendMessage(new Message());
                    StringBuilder builder = new StringBuilder();
                    // first four bytes in reverse order
                    for (int end = 8; end > 1; end -= 2) {
                        builder.append(data.substring(end - 2, end));
                    }
                    BigInteger bigInteger = new BigInteger(builder.toString(), 16);
                    cardID = bigInteger.toString();
                }

            } else if (code.equals("300")) {
                // Code 300 carries a read/write result, which is handed to readWriterhandler so it
                // is processed on the main thread.
                bundle.putString("value", data);
                msg.setData(bundle);
                readWriterhandler.sendMessage(msg);
                hiderefreshHandler.sendMessage(new Message());
            }
        } else if (handleType == HandleResult.HandleResultType.PDialog) {
            // A dialog result restarts card search so the next card can be read.
            mIBroadcast.searchCard();
        } else if (handleType == HandleResult.HandleResultType.SocketValidate) {
            // The spinner is hidden before the cardFlag check so it does not stay up when a reply
            // arrives after onPause.
            refresh.hide();
            if (!cardFlag) {
                return;
            }
            // An empty code means no usable reply and is reported with the no_open_card text.
            if (code == null || code.isEmpty()) {
                String text = getString(R.string.no_open_card);
                bundle.putString("value", text);
                msg.setData(bundle);
                mhandler.sendMessage(msg);
                return;
            }
            // FFFF, or any status other than 0000, shows the reply data as the message; only 0000
            // goes on to parsing.
            if (code.equals("FFFF")) {
                bundle.putString("value", data);
                msg.setData(bundle);
                mhandler.sendMessage(msg);
                return;
            } else {
                // Characters 4 to 7 of the code are the status, so a code such as XXXX0000
                // succeeds. A code shorter than eight characters throws here.
                String head = code.substring(0, 4).toUpperCase();
                String c = code.substring(4, 8);
                if (c.equals("0100")) {
                    bundle.putString("value", data);
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                    return;
                } else if (!c.equals("0000")) {
                    bundle.putString("value", data);
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                } else {
                    // An empty success reply is sorted by network state: with no network the
                    // instability text is shown, otherwise the no_open_card text.
                    if (data == null || data.length() == 0) {
                        if (!Utils.isNetworkAvailable(this)) {
                            String text = getString(R.string.Network_instability);
                            bundle.putString("value", text);
                            msg.setData(bundle);
                            mhandler.sendMessage(msg);
                        } else {
                            String text = getString(R.string.no_open_card);
                            bundle.putString("value", text);
                            msg.setData(bundle);
                            mhandler.sendMessage(msg);
                        }
                        return;
                    }
                    // A reply with no comma is a plain message rather than ticket data, and it is
                    // shown as it is.
                    String val[] = data.split(",");
                    if (val.length == 1) {
                        bundle.putString("value", data);
                        msg.setData(bundle);
                        mhandler.sendMessage(msg);
                        return;
                    }
                    // Ticket data is three header fields followed by four fields per ticket, and
                    // field 2 must equal the ticket count. With 11 fields, vl = (11 - 3) / 4 = 2
                    // and 2 * 4 + 3 = 11, so field 2 must be 2. With 10 fields, vl = 1 and 7
                    // differs from 10, so the format error is shown. Field 2 must parse as an
                    // integer.
                    int length = val.length;
                    int vl = (length - 3) / 4;
                    int j = Integer.valueOf(val[2]);
                    if (!((vl * 4) + 3 == length && j == vl)) {
                        String text = getString(R.string.data_Format_error);
                        bundle.putString("value", text);
                        msg.setData(bundle);
                        mhandler.sendMessage(msg);
                        return;
                    }

                    Intent nextIntent = new Intent(OffCardSellTicketActivity.this, OffCardPayActivity.class);
                    // DATA is the reply as read, a String as readWriterhandler sends it.
                    nextIntent.putExtra("DATA", data);
                    nextIntent.putExtra("CARDID", cardID);
                    startActivity(nextIntent);
                }

            }

        }
    }


    /**
     * Titles are listed in product-list order so that the position returned to onActivityResult
     * under request code 1 matches getTheProducts().
     */
    public void summarySelectProduct(View view) {
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            dialog.setMessage(getString(R.string.productNull));
            return;
        }
        int count = Global._CurrentUserInfo.getTheProducts().size();
        ArrayList<String> terminalnoList = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            terminalnoList.add(Global._CurrentUserInfo.getTheProducts().get(i).getTitle());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("terminalnos", terminalnoList);
        intent.putExtra("title", Global._ProductInfo.getTitle());
        intent.setClass(this, TerminalActivity.class);
        startActivityForResult(intent, 1);
    }

    public void CardSellTicketBack(View view) {
        finish();
    }

    /**
     * Starts the ID card service only on S1000 and HMPOS4. It starts at most once per activity
     * because the Intent is kept in mSDReadIDCardService.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * Stops the service and clears the Intent only when the model is S1000.
     */
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SD service is stopped first, then onDestroy is passed on to the broadcast adapter.
        stopSDService();
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }
    }
}
