/*
 * Drives the membership-card ticket payment screen through CardPayContract.View, using the same
 * scheduling as the other card presenters: work runs on the computation scheduler, results are
 * observed on the UI scheduler, and each subscription goes through addSubscribe. Network replies
 * treat code 200 as success and otherwise show either the server message or a generic data-error
 * string. It also turns a JSON ticket-sale payload into a MemberSaleDataInfo. Its TicketInfo
 * entries take fields from that payload, an age-calculation type from Global._ProductInfo, and age
 * limits from the static CardSellTicketActivity.ticketInfoLists, which must already be filled for
 * those limits to be copied.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSaleDataInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;

public class CardPayPresenter extends RxPresenter<CardPayContract.View> implements CardPayContract.Presenter {
    private DataManager mDataManager;
    /**
     * Typed as the base provider; only computation() and ui() are called on it.
     */
    private BaseSchedulerProvider mSchedulerProvider;

    @Inject
    public CardPayPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getMemberInfo(String memberId) {
        // Member lookup keyed by member id. Unlike the performance presenter, these handlers call
        // mView without checking it for null.
        addSubscribe(mDataManager.getMemberInfo(memberId).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<CardInfo>>() {
            @Override
            public void accept(DataBean<CardInfo> data) throws Exception {

                if (data == null) {
                    // A null reply has no server message, so the localized data-error string is
                    // shown.
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else {
                    if (200 == data.getCode()) {
                        mView.getMemberInfoSuccess(data.getData());
                    } else {
                        mView.showErrorMsg(data.getMsg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    @Override
    public void memberCardOrderSubmit(String cardNum, MembershipCardOrderDTO membershipCardOrderDTO) {
        // Submits the card order. On a null reply, a non-200 code, or a thrown error,
        // memberCardOrderSubmitFailure runs before any message, so the view can reset its submit
        // state first.
        addSubscribe(mDataManager.memberCardOrderSubmit(cardNum, membershipCardOrderDTO).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<MemberSaleOrderInfo>>() {
            @Override
            public void accept(DataBean<MemberSaleOrderInfo> data) throws Exception {

                if (data == null) {
                    mView.memberCardOrderSubmitFailure();
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                } else {
                    if (200 == data.getCode()) {
                        // Only code 200 forwards the MemberSaleOrderInfo, and no failure callback
                        // is made then.
                        mView.memberCardOrderSubmitSuccess(data.getData());
                    } else {
                        mView.memberCardOrderSubmitFailure();
                        mView.showErrorMsg(data.getMsg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.memberCardOrderSubmitFailure();
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    @Override
    public void getPrintVoiceByOrdernum(String orderNum) {
        // Reads the shared Global.clientId when this runs, so it must be set before the lookup.
        addSubscribe(mDataManager.getPrintVoiceByOrdernum(orderNum, Global.clientId).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<DataBean<List<TicketRename>>>() {
            @Override
            public void accept(DataBean<List<TicketRename>> result) throws Exception {
                if (mView == null) {
                    return;
                }
                // A missing reply or payload is reported as success with null rather than as a
                // failure; only a thrown error uses the fail callback.
                if (result == null || result.getData() == null) {
                    mView.getPrintVoiceByOrdernumSuccess(null);
                } else {
                    mView.getPrintVoiceByOrdernumSuccess(result.getData());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) {
                    return;
                }
                mView.getPrintVoiceByOrdernumFail();
            }
        }));
    }

    @Override
    public void addMemberSaleOrderInfoLog(OperationModle operationModle, MemberSaleOrderInfo memberSaleOrderInfo) {
        // Logs the submitted order through BusLogManager; the Boolean result and any error are
        // both ignored.
        addSubscribe(BusLogManager.getInstance().addMergersMemberSaleOrderInfoLogByObservable(operationModle, memberSaleOrderInfo)
                .subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {


                    }
                }));
    }

    @Override
    public void buildMcardTicketInfo(String salTicketData, String lid) {
        // Runs the JSON-to-ticket conversion off the UI thread and delivers the result to
        // buildMcardTicketInfoSuccess.
        addSubscribe(buildMcardTicketInfoByObservable(salTicketData,lid).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<MemberSaleDataInfo>() {
            @Override
            public void accept(MemberSaleDataInfo memberSaleDataInfo) throws Exception {

                if(mView==null){
                    return;
                }
                // The object can be a bare MemberSaleDataInfo with no sale info or list set, when
                // conversion failed inside the observable.
                mView.buildMcardTicketInfoSuccess(memberSaleDataInfo);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {


                if(mView==null){
                    return;
                }
                // On an error signal the view gets null, so it must handle both a null result and
                // a partly empty one.
                mView.buildMcardTicketInfoSuccess(null);

            }
        }));
    }

    /**
     * Parses salTicketData into MemberSaleInfo and builds one TicketInfo for each of the first
     * getCount() entries of its ticketData. It always emits exactly one value and completes, and
     * never signals an error.
     */
    public Observable<MemberSaleDataInfo> buildMcardTicketInfoByObservable(String salTicketData,String lid) {

        return Observable.create(new ObservableOnSubscribe<MemberSaleDataInfo>() {
            public void subscribe( ObservableEmitter<MemberSaleDataInfo> emitter)  {
                // Created before the try block so the catch can still emit it. Its fields are set
                // only after the loop, so a failure anywhere leaves it empty.
                MemberSaleDataInfo memberSaleDataInfo=new MemberSaleDataInfo();
                try {
                    MemberSaleInfo memberSaleInfo = JSON.parseObject(salTicketData, MemberSaleInfo.class);

                    List<TicketInfo> ticketInfos=new ArrayList<>();
                    // Computed once from the global product info and stamped on every ticket built
                    // below.
                    int calcAgeType= IDCardUtils.getCalcAgeType(Global._ProductInfo);
                    // The bound is getCount(), not the list size. For example, with count 3 and
                    // two ticketData entries, get(2) throws IndexOutOfBoundsException and the
                    // outer catch emits the empty result.
                    for (int i = 0; i < memberSaleInfo.getCount(); i++) {
                        MemberSaleInfo.TicketDataBean ticketData = memberSaleInfo.getTicketData().get(i);

                        TicketInfo ticketInfo = new TicketInfo();
                        ticketInfo.setNum("0");
                        // Concatenating with an empty string turns the tid into its string form,
                        // which buildTicketInfo later compares with equals.
                        ticketInfo.setTid(ticketData.getTid() + "");
                        ticketInfo.setTitle(ticketData.getTitle());
                        ticketInfo.setTourist_info(ticketData.getTouristInfo());
                        ticketInfo.setStroage(ticketData.getStroage());
                        ticketInfo.setLid(lid);
                        ticketInfo.setCalcAgeType(calcAgeType);

                        // A failing price conversion is logged and reported, but the ticket is
                        // still kept, without its price being set.
                        try {
                            ticketInfo.setTprice(ticketData.getJs());
                        }catch (Exception e){
                            L.i(e.getMessage());
                            L.postCatchedException(e);
                        }
                        ticketInfo.setSapply_did(ticketData.getAid());
                        // Must run after setTid, because the age-limit lookup matches on the tid.
                        buildTicketInfo(ticketInfo);
                        ticketInfos.add(ticketInfo);
                    }

                    memberSaleDataInfo.setMemberSaleInfo(memberSaleInfo);
                    memberSaleDataInfo.setList(ticketInfos);
                    emitter.onNext(memberSaleDataInfo);
                    emitter.onComplete();
                }catch (Exception e){

                    // A parse failure or a null parsed object ends up here too, so the view
                    // receives an instance with neither sale info nor ticket list.
                    emitter.onNext(memberSaleDataInfo);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Copies ageLimit from a ticket with the same tid in CardSellTicketActivity.ticketInfoLists.
     * Null entries and null limits are skipped, and the loop does not stop at the first match, so
     * the last matching non-null limit wins. For example, with two entries for tid "5" holding
     * limits A and B, the ticket ends up with B.
     */
    private void buildTicketInfo(TicketInfo ticketInfo) {
        if(StringUtils.isNullOrEmpty(ticketInfo.getTid())){
            return;
        }
        // A missing or empty static list leaves ageLimit as it is, unchanged.
        if(CardSellTicketActivity.ticketInfoLists==null||CardSellTicketActivity.ticketInfoLists.isEmpty()){
            return;
        }
        for(TicketInfo ticketInfo1:CardSellTicketActivity.ticketInfoLists){
            if(ticketInfo1==null){
                continue;
            }
            // String equality on tid, so a tid that differs only in format, such as a numeric
            // form, does not match.
            if(!ticketInfo.getTid().equals(ticketInfo1.getTid())){
                continue;
            }
            if(ticketInfo1.getAgeLimit()==null){
                continue;
            }
            ticketInfo.setAgeLimit(ticketInfo1.getAgeLimit());

        }

    }

    @Override
    public void printMCardShoppingNew(IPrinter iPrinter, String print_voice, MemberSaleOrderInfo memberSaleOrderInfo) {
        // Prints off the UI thread; both consumers are empty, so print success or failure is not
        // reported anywhere.
        addSubscribe(printMCardShoppingNewByObservable( iPrinter,  print_voice,  memberSaleOrderInfo).subscribeOn(mSchedulerProvider.computation()).observeOn(mSchedulerProvider.ui()).subscribe(new Consumer<Boolean>() {
            public void accept(   Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            public void accept(   Throwable throwable) throws Exception {
            }
        }));
    }

    /**
     * Emits true after calling the printer, or true with no printing when the printer is null. If
     * the printer throws, it emits false; it never sends onError.
     */
    public Observable<Boolean> printMCardShoppingNewByObservable(IPrinter iPrinter, String print_voice, MemberSaleOrderInfo memberSaleOrderInfo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    if (iPrinter != null) {
                        iPrinter.printMCardShoppingNew(print_voice, memberSaleOrderInfo);
                    }
                    emitter.onNext(Boolean.valueOf(true));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onNext(Boolean.valueOf(false));
                    emitter.onComplete();
                }
            }
        });
    }
}
