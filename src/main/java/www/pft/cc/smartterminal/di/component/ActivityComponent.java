/*
 * Declares the activity-level Dagger component that hands dependencies to each screen listed
 * below. It depends on AppComponent, so the only application-wide objects it can hand out are the
 * two that AppComponent exposes, the App and the DataManager. Next to these it offers whatever
 * ActivityModule binds, including the Activity returned by getActivity. A caller builds it from an
 * AppComponent and an ActivityModule, then calls the inject overload that matches its own class.
 * Injected fields are filled only once that call returns. The overloads differ only in parameter
 * type, so each new screen that needs injection needs one more method here.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import dagger.Component;

import www.pft.cc.smartterminal.activity.MipcaActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeDraleroActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeSunmiV2Activity;
import www.pft.cc.smartterminal.activity.ScanQrcodeZbarActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeZxingLiteActivity;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.di.module.ActivityModule;
import www.pft.cc.smartterminal.di.scope.ActivityScope;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckNfcIdCardActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.selector.AnnualCardProductSelectorActivity;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementActivity;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardActivity;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.common.HelpActivity;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.coupons.records.CouponsRecordActivity;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.modules.face.FaceCaptureActivity;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.annual.AnnualPhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.annual.AnnualBaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.crop.CropActivity;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyActivity;
import www.pft.cc.smartterminal.modules.hardware.UrovoBluetoothPrinterActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayPerformActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardSellTicketActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayPerformActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardSellTicketActivity;
import www.pft.cc.smartterminal.modules.parktime.EquipmentOperationActivity;
import www.pft.cc.smartterminal.modules.parktime.ParkTimeActivity;
import www.pft.cc.smartterminal.modules.parktime.deposit.ParkTimeDepositActivity;
import www.pft.cc.smartterminal.modules.parktime.overtime.ParkTimeOvertimeActivity;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.payee.detail.PayeeRefundDetailActivity;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryRefundActivity;
import www.pft.cc.smartterminal.modules.query.refund.OrderQueryCouponsRefundActivity;
import www.pft.cc.smartterminal.modules.queuing.QueuingActivity;
import www.pft.cc.smartterminal.modules.queuing.allelic.QueuingAllelicActivity;
import www.pft.cc.smartterminal.modules.queuing.history.QueuingHistoryActivity;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingListActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.search.QueuingSettingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.summary.QueuingSummaryActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByNfcActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByYzfutureNfcActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadIDCardByNewHXYUrovoActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.overtime.OvertimeRecordActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.refund.RentalRefundRecordActivity;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentActivity;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.modules.rental.order.search.RentalDeviceSearchActivity;
import www.pft.cc.smartterminal.modules.rental.order.unlocking.UnlockingActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSettingActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSpotSearchActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.log.RentalGoodsLogActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit.RentalPickingupDepositActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;
import www.pft.cc.smartterminal.modules.sale.face.OrderFaceDetailsActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayActivity;
import www.pft.cc.smartterminal.modules.sale.perform.SalePerformTicketActivity;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.setting.device.DeviceInfoActivity;
import www.pft.cc.smartterminal.modules.setting.environment.DevelopmentEnvironmentActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.modules.setting.logger.app.AppLogInfoActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.modules.setting.printer.PrinterSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalListActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSecondSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingActivity;
import www.pft.cc.smartterminal.modules.setting.travelsetting.TravelTicketSettingActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.settlement.ShoppingSettlementActivity;
import www.pft.cc.smartterminal.modules.splash.SplashActivity;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.system.fontsize.ResizeFontActivity;
import www.pft.cc.smartterminal.modules.system.network.CustomVerifyIpActivity;
import www.pft.cc.smartterminal.modules.system.network.NetworkDiagnosisActivity;
import www.pft.cc.smartterminal.modules.system.ping.PingActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantCustomActivity;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.modules.system.updateapp.UpdateAppActivity;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListActivity;
import www.pft.cc.smartterminal.modules.system.webview.WebviewActivity;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;
import www.pft.cc.smartterminal.modules.travel.TravelActivity;
import www.pft.cc.smartterminal.modules.travel.travelsearch.TravelSearchActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.activity.ticketsearch.TicketSearchActivity;

/**
 * ActivityScope ties scoped bindings to a single component instance: a binding marked with it is
 * created once per ActivityComponent, so a component built separately for each screen gives that
 * screen its own copies. AppComponent is listed as a dependency, so an AppComponent instance must
 * be supplied when this component is built. Anything injected here of type App or DataManager is
 * obtained by calling that instance's provision methods.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class},modules = {ActivityModule.class})
public interface ActivityComponent {
    /**
     * 对外暴露声明一个获取Activity的方法
     */
    Activity getActivity();

    // Each inject method fills the @Inject-annotated fields and methods declared on its exact
    // parameter type and on that type's superclasses. Dagger picks the overload from the static
    // type at the call site. An object passed through a reference of its parent type therefore
    // gets only the parent's members. A screen class with no matching overload, and no listed
    // supertype, cannot call inject at all.
    void inject(MipcaActivity mipcaActivity);

    // Every scanner screen has its own overload because member injection works per concrete type.
    // Members declared on one scanner class are only filled through a method whose parameter is
    // that class.
    void inject(ScanQrcodActivity scanQrcodActivity);

    void inject(ScanQrcodeDraleroActivity scanQrcodeDraleroActivity);

    void inject(ScanQrcodeSunmiV2Activity scanQrcodeSunmiV2Activity);

    void inject(ScanQrcodeZbarActivity scanQrcodeZbarActivity);

    void inject(ScanQrcodeZxingLiteActivity scanQrcodeZxingLiteActivity);

    // The login screen is injected like the others, so anything it receives from the application
    // level comes through AppComponent's getContext and getDataManager.
    void inject(UserLoginActivity userLoginActivity);

    void inject(AboutActivity aboutActivity);

    // The three annual-card screens are separate overloads. Passing one of them to inject fills
    // only the members visible from that class, not those of its sibling screens.
    void inject(AnnualCardCheckActivity annualCardCheckActivity);

    void inject(AnnualCardCheckNfcIdCardActivity annualCardCheckNfcIdCardActivity);

    void inject(AnnualCardProductSelectorActivity annualCardProductSelectorActivity);

    void inject(AppManagementActivity appManagementActivity);

    void inject(FzCityCardActivity fzCityCardActivity);

    void inject(CollectionIndexActivity collectionIndexActivity);

    void inject(HelpActivity helpActivity);

    void inject(CouponsActivity couponsActivity);

    void inject(CouponsRecordActivity couponsRecordActivity);

    void inject(EmergencyVerifyActivity emergencyVerifyActivity);

    // The parameter is named downloadActivity, but its type is ExchangeActivity. Dagger resolves
    // the overload by type alone, so the name has no effect on what gets injected.
    void inject(ExchangeActivity downloadActivity);

    void inject(FaceCaptureActivity faceCaptureActivity);

    void inject(PhotoShootActivity photoShootActivity);

    // The parameter name repeats the class name with a capital letter. It is only a local name and
    // does not change which overload is chosen or what is injected.
    void inject(AnnualPhotoShootActivity AnnualPhotoShootActivity);

    // The two face-detection screens and the annual variant below each need their own overload. An
    // instance passed through a shared supertype reference would not reach the members declared on
    // the concrete class.
    void inject(BaiduFaceDetectActivity baiduFaceDetectActivity);

    void inject(BaiduOnlyFaceDetectActivity baiduOnlyFaceDetectActivity);

    void inject(AnnualBaiduOnlyFaceDetectActivity annualBaiduOnlyFaceDetectActivity);

    void inject(CropActivity cropActivity);

    void inject(FastVerifyActivity fastVerifyActivity);

    void inject(UrovoBluetoothPrinterActivity urovoBluetoothPrinterActivity);

    void inject(HomeActivity homeActivity);

    // This CardPayActivity and the two overloads after it take the classes from the
    // membershipcard.http package. Classes with the same simple names in the membershipcard
    // package are different types with their own overloads below.
    void inject(CardPayActivity cardPayActivity);

    void inject(CardPayPerformActivity cardPayPerformActivity);

    void inject(CardSellTicketActivity cardSellTicketActivity);

    // This type is written fully qualified because the simple name CardPayActivity already refers
    // to the imported http variant. The two overloads can coexist because their parameter types
    // differ, and each call resolves by the class of the object passed.
    void inject(www.pft.cc.smartterminal.modules.membershipcard.CardPayActivity cardPayActivity);

    // Also written fully qualified, for the same clash with the imported http
    // CardPayPerformActivity. Calling inject with the http variant never reaches this overload.
    void inject(www.pft.cc.smartterminal.modules.membershipcard.CardPayPerformActivity cardPayPerformActivity);

    // Also written fully qualified, since the simple name CardSellTicketActivity is taken by the
    // http import. This overload serves only the class in the membershipcard package.
    void inject(www.pft.cc.smartterminal.modules.membershipcard.CardSellTicketActivity cardSellTicketActivity);

    // The market package classes carry an MCard prefix, so their imports do not collide with the
    // other two card-payment sets. They can stay unqualified.
    void inject(MCardPayActivity mcardPayActivity);

    void inject(MCardPayPerformActivity mcardPayPerformActivity);

    void inject(MCardSellTicketActivity mcardSellTicketActivity);

    void inject(EquipmentOperationActivity equipmentOperationActivity);

    void inject(ParkTimeActivity parkTimeActivity);

    void inject(ParkTimeDepositActivity parkTimeDepositActivity);

    void inject(ParkTimeOvertimeActivity parkTimeOvertimeActivity);

    void inject(PayeeIndexActivity payeeIndexActivity);

    void inject(PayeeRefundDetailActivity payeeRefundDetailActivity);

    void inject(PreCheckInActivity preCheckInActivity);

    void inject(OrderQueryActivity orderQueryActivity);

    void inject(OrderQueryRefundActivity orderQueryRefundActivity);

    void inject(OrderQueryCouponsRefundActivity orderQueryCouponsRefundActivity);

    void inject(QueuingActivity queuingActivity);

    void inject(QueuingAllelicActivity queuingAllelicActivity);

    void inject(QueuingHistoryActivity queuingHistoryActivity);

    void inject(QueuingSearchActivity queuingSearchActivity);

    void inject(QueuingSettingActivity queuingSettingActivity);

    void inject(QueuingSettingListActivity queuingSettingListActivity);

    void inject(QueuingSettingSearchActivity queuingSettingSearchActivity);

    void inject(QueuingSummaryActivity queuingSummaryActivity);

    // Each card-reading screen takes a separate overload. A reader screen must pass itself with
    // its own static type for its own fields to be filled.
    void inject(ReadCardActivity readCardActivity);

    void inject(ReadCardByNfcActivity readCardByNfcActivity);

    void inject(ReadCardByYzfutureNfcActivity readCardByYzfutureNfcActivity);

    void inject(ReadIDCardByNewHXYUrovoActivity readIDCardByNewHXYUrovoActivity);

    // The rental after-sales, order and setting screens each get their own overload. Screens in
    // the same package share no injection entry point.
    void inject(RentalAfterSaleActivity rentalAfterSaleActivity);

    void inject(OvertimeRecordActivity overtimeRecordActivity);

    void inject(RentalRefundRecordActivity rentalRefundRecordActivity);

    void inject(BackPaymentActivity backPaymentActivity);

    void inject(RentalOrderActivity rentalOrderActivity);

    void inject(RentalDeviceSearchActivity rentalDeviceSearchActivity);

    void inject(UnlockingActivity unlockingActivity);

    void inject(RentalSettingActivity rentalSettingActivity);

    void inject(RentalSpotSearchActivity rentalSpotSearchActivity);

    void inject(RentalGoodsActivity rentalGoodsActivity);

    void inject(RentalGoodsLogActivity rentalGoodsLogActivity);

    void inject(RentalPickingupDepositActivity rentalPickingupDepositActivity);

    void inject(RentalReturnItemOperationActivity rentalReturnItemOperationActivity);

    void inject(OrderFaceDetailsActivity orderFaceDetailsActivity);

    void inject(OneCardPayActivity oneCardPayActivity);

    void inject(HandCardPayActivity handCardPayActivity);

    void inject(TheTimingPayActivity theTimingPayActivity);

    void inject(SalePerformTicketActivity salePerformTicketActivity);

    void inject(SaleProductActivity saleProductActivity);

    void inject(SaleTicketActivity saleTicketActivity);

    // The settings screens and their sub-pages are listed one by one. A settings page missing from
    // this list cannot call inject.
    void inject(SettingActivity settingActivity);

    void inject(DeviceInfoActivity deviceInfoActivity);

    void inject(DevelopmentEnvironmentActivity developmentEnvironmentActivity);

    void inject(WcLogSearchActivity wcLogSearchActivity);

    void inject(AppLogInfoActivity appLogInfoActivity);

    void inject(LogOrderQueryActivity logOrderQueryActivity);

    void inject(PrinterSettingActivity printerSettingActivity);

    void inject(TerminalListActivity terminalListActivity);

    void inject(TerminalSecondSettingActivity terminalSecondSettingActivity);

    void inject(TerminalSettingActivity terminalSettingActivity);

    void inject(TravelTicketSettingActivity travelTicketSettingActivity);

    void inject(ShoppingChooseTicketActivity shoppingChooseTicketActivity);

    void inject(ShoppingSettlementActivity shoppingSettlementActivity);

    // The splash screen is injected through the same component type as every other screen. A fresh
    // component built for it gets its own ActivityScope instances.
    void inject(SplashActivity splashActivity);

    void inject(SummaryLayoutActivity summaryLayoutActivity);

    void inject(ResizeFontActivity resizeFontActivity);

    void inject(CustomVerifyIpActivity customVerifyIpActivity);

    void inject(NetworkDiagnosisActivity networkDiagnosisActivity);

    void inject(PingActivity pingActivity);

    void inject(TenantActivity tenantActivity);

    void inject(TenantCustomActivity tenantCustomActivity);

    void inject(ToolsActivity toolsActivity);

    void inject(UpdateAppActivity updateAppActivity);

    void inject(UpdateVersionListActivity updateVersionListActivity);

    void inject(WebviewActivity webviewActivity);

    void inject(TeamOrderQueryActivity teamOrderQueryActivity);

    void inject(TravelActivity travelActivity);

    void inject(TravelSearchActivity travelSearchActivity);

    void inject(VerifyActivity verifyActivity);

    void inject(ProductSearchActivity productSearchActivity);

    // This is the last overload. Adding a screen here also needs the matching import above, or a
    // fully qualified type if its simple name is already taken.
    void inject(TicketSearchActivity ticketSearchActivity);
}
