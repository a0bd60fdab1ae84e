/*
 * Supplies each screen with its presenter. A Builder collects an ActivityModule and an
 * AppComponent, and build() rejects either one if it is missing. The resulting component keeps the
 * module's Activity behind a provider that caches its first result. Every public inject overload
 * forwards to a private method, which constructs a fresh presenter from the AppComponent's data
 * manager and a new SchedulerProvider. It then hands that presenter to the members injector named
 * for the activity's base class: BaseActivity, BaseEidActivity, BaseFragmentActivity or
 * BaseEidFragmentActivity. Only the Activity is cached; presenters and scheduler providers are
 * never shared between calls.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.activity.MipcaActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeDraleroActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeSunmiV2Activity;
import www.pft.cc.smartterminal.activity.ScanQrcodeZbarActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodeZxingLiteActivity;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.di.module.ActivityModule;
import www.pft.cc.smartterminal.di.module.ActivityModule_ProvideActivityFactory;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.about.AboutPresenter;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckNfcIdCardActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckPresenter;
import www.pft.cc.smartterminal.modules.annualcardcheck.selector.AnnualCardProductSelectorActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.selector.AnnualCardProductSelectorPresenter;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementActivity;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementPresenter;
import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.BaseEidActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardActivity;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardPresenter;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexPresenter;
import www.pft.cc.smartterminal.modules.common.HelpActivity;
import www.pft.cc.smartterminal.modules.common.HelpPresenter;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.coupons.CouponsPresenter;
import www.pft.cc.smartterminal.modules.coupons.records.CouponsRecordActivity;
import www.pft.cc.smartterminal.modules.coupons.records.CouponsRecordPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.modules.exchange.ExchangePresenter;
import www.pft.cc.smartterminal.modules.face.FaceCaptureActivity;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.annual.AnnualFaceCapturePresenter;
import www.pft.cc.smartterminal.modules.face.annual.AnnualPhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.annual.AnnualBaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.crop.CropActivity;
import www.pft.cc.smartterminal.modules.face.crop.CropPresenter;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyActivity;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyPresenter;
import www.pft.cc.smartterminal.modules.hardware.UrovoBluetoothPrinterActivity;
import www.pft.cc.smartterminal.modules.hardware.UrovoBluetoothPrinterPresenter;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.index.HomePresenter;
import www.pft.cc.smartterminal.modules.login.UserLoginPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayPerformActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayPerformPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardSellTicketActivity;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardSellTicketPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayPerformActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayPerformPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardPayPresenter;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardSellTicketActivity;
import www.pft.cc.smartterminal.modules.membershipcard.market.MCardSellTicketPresenter;
import www.pft.cc.smartterminal.modules.parktime.EquipmentOperationActivity;
import www.pft.cc.smartterminal.modules.parktime.EquipmentOperationPresenter;
import www.pft.cc.smartterminal.modules.parktime.ParkTimeActivity;
import www.pft.cc.smartterminal.modules.parktime.ParkTimePresenter;
import www.pft.cc.smartterminal.modules.parktime.deposit.ParkTimeDepositActivity;
import www.pft.cc.smartterminal.modules.parktime.deposit.ParkTimeDepositPresenter;
import www.pft.cc.smartterminal.modules.parktime.overtime.ParkTimeOvertimeActivity;
import www.pft.cc.smartterminal.modules.parktime.overtime.ParkTimeOvertimePresenter;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexPresenter;
import www.pft.cc.smartterminal.modules.payee.detail.PayeeRefundDetailActivity;
import www.pft.cc.smartterminal.modules.payee.detail.PayeeRefundDetailPresenter;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInActivity;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInPresenter;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryPresenter;
import www.pft.cc.smartterminal.modules.query.OrderQueryRefundActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryRefundPresenter;
import www.pft.cc.smartterminal.modules.query.refund.OrderQueryCouponsRefundActivity;
import www.pft.cc.smartterminal.modules.query.refund.OrderQueryCouponsRefundPresenter;
import www.pft.cc.smartterminal.modules.queuing.QueuingActivity;
import www.pft.cc.smartterminal.modules.queuing.QueuingPresenter;
import www.pft.cc.smartterminal.modules.queuing.allelic.QueuingAllelicActivity;
import www.pft.cc.smartterminal.modules.queuing.allelic.QueuingAllelicPresenter;
import www.pft.cc.smartterminal.modules.queuing.history.QueuingHistoryActivity;
import www.pft.cc.smartterminal.modules.queuing.history.QueuingHistoryPresenter;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchPresenter;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingListActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingListPresenter;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingPresenter;
import www.pft.cc.smartterminal.modules.queuing.setting.search.QueuingSettingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.search.QueuingSettingSearchPresenter;
import www.pft.cc.smartterminal.modules.queuing.summary.QueuingSummaryActivity;
import www.pft.cc.smartterminal.modules.queuing.summary.QueuingSummaryPresenter;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByNfcActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByYzfutureNfcActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadIDCardByNewHXYUrovoActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSalePresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.overtime.OvertimeRecordActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.overtime.OvertimeRecordPresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.refund.RentalRefundRecordActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.refund.RentalRefundRecordPresenter;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentActivity;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentPresenter;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderPresenter;
import www.pft.cc.smartterminal.modules.rental.order.search.RentalDeviceSearchActivity;
import www.pft.cc.smartterminal.modules.rental.order.search.RentalDeviceSearchPresenter;
import www.pft.cc.smartterminal.modules.rental.order.unlocking.UnlockingActivity;
import www.pft.cc.smartterminal.modules.rental.order.unlocking.UnlockingPresenter;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSettingActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSettingPresenter;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSpotSearchActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSpotSearchPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.log.RentalGoodsLogActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.log.RentalGoodsLogPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit.RentalPickingupDepositActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit.RentalPickingupDepositPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationPresenter;
import www.pft.cc.smartterminal.modules.sale.face.OrderFaceDetailsActivity;
import www.pft.cc.smartterminal.modules.sale.face.OrderFaceDetailsPresenter;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayPresenter;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayPresenter;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayPresenter;
import www.pft.cc.smartterminal.modules.sale.perform.SalePerformTicketActivity;
import www.pft.cc.smartterminal.modules.sale.perform.SalePerformTicketPresenter;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductPresenter;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketPresenter;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.setting.SettingPresenter;
import www.pft.cc.smartterminal.modules.setting.device.DeviceInfoActivity;
import www.pft.cc.smartterminal.modules.setting.device.DeviceInfoPresenter;
import www.pft.cc.smartterminal.modules.setting.environment.DevelopmentEnvironmentActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchPresenter;
import www.pft.cc.smartterminal.modules.setting.logger.app.AppLogInfoActivity;
import www.pft.cc.smartterminal.modules.setting.logger.app.AppLogInfoPresenter;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryPresenter;
import www.pft.cc.smartterminal.modules.setting.printer.PrinterSettingActivity;
import www.pft.cc.smartterminal.modules.setting.printer.PrinterSettingPresenter;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalListActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSecondSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSecondSettingPresenter;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingPresenter;
import www.pft.cc.smartterminal.modules.setting.travelsetting.TravelTicketSettingActivity;
import www.pft.cc.smartterminal.modules.setting.travelsetting.TravelTicketSettingPresenter;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketPresenter;
import www.pft.cc.smartterminal.modules.shoppingcar.settlement.ShoppingSettlementActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.settlement.ShoppingSettlementPresenter;
import www.pft.cc.smartterminal.modules.splash.SplashActivity;
import www.pft.cc.smartterminal.modules.splash.SplashPresenter;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutPresenter;
import www.pft.cc.smartterminal.modules.system.fontsize.ResizeFontActivity;
import www.pft.cc.smartterminal.modules.system.fontsize.ResizeFontPresenter;
import www.pft.cc.smartterminal.modules.system.network.CustomVerifyIpActivity;
import www.pft.cc.smartterminal.modules.system.network.CustomVerifyIpPresenter;
import www.pft.cc.smartterminal.modules.system.network.NetworkDiagnosisActivity;
import www.pft.cc.smartterminal.modules.system.network.NetworkDiagnosisPresenter;
import www.pft.cc.smartterminal.modules.system.ping.PingActivity;
import www.pft.cc.smartterminal.modules.system.ping.PingPresenter;
import www.pft.cc.smartterminal.modules.system.tenant.TenantActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantCustomActivity;
import www.pft.cc.smartterminal.modules.system.tenant.TenantCustomPresenter;
import www.pft.cc.smartterminal.modules.system.tenant.TenantPresenter;
import www.pft.cc.smartterminal.modules.system.tool.ToolPresenter;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.modules.system.updateapp.UpdateAppActivity;
import www.pft.cc.smartterminal.modules.system.updateapp.UpdateAppPresenter;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListActivity;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListPresenter;
import www.pft.cc.smartterminal.modules.system.webview.WebviewActivity;
import www.pft.cc.smartterminal.modules.system.webview.WebviewPresenter;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryPresenter;
import www.pft.cc.smartterminal.modules.travel.TravelActivity;
import www.pft.cc.smartterminal.modules.travel.TravelPresenter;
import www.pft.cc.smartterminal.modules.travel.travelsearch.TravelSearchActivity;
import www.pft.cc.smartterminal.modules.travel.travelsearch.TravelSearchPresenter;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyPresenter;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchPresenter;
import www.pft.cc.smartterminal.modules.view.activity.ticketsearch.TicketSearchActivity;
import www.pft.cc.smartterminal.modules.view.activity.ticketsearch.TicketSearchPresenter;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Holds the module's Activity wrapped by DoubleCheck, so the first get() runs the factory once
   * and each later get() on this component returns that same object. None of the inject methods
   * below read it; only getActivity does.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Parent component copied from the Builder. build() refuses to run without it, so every inject
   * method can call getDataManager() on it without checking the reference itself; the data manager
   * it returns is still checked on each call.
   */
  private AppComponent appComponent;

  /**
   * Private, so a component can only come from Builder.build(), which has already verified both
   * dependencies. initialize runs inside the constructor, so no instance is ever visible with its
   * fields unset.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: chain activityModule(...) and appComponent(...) in either order, then call
   * build(). Each call returns a new, empty Builder, so settings never leak from one caller's
   * builder into another's.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills both fields from the Builder. The provider is created here but not invoked, so the
   * module is not asked for its Activity until the first getActivity() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck turns the plain factory, which goes back to the module on every get(), into a
    // lazily created single value for this component's lifetime. Without the wrapper, repeated
    // getActivity() calls could each return a separately provided object.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Only the reference is kept. The data manager is fetched from it anew on every injection, not
    // cached at construction, so a later change in what getDataManager() returns is seen by the
    // next inject call.
    this.appComponent = builder.appComponent;
  }

  /**
   * Returns the cached Activity: two calls in a row give the identical object, and only the first
   * one reaches the ActivityModule factory.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Every public inject overload only forwards to its private counterpart. Java picks the overload
   * from the argument's declared type, so the presenter class built for a screen follows the type
   * the caller passes in.
   */
  @Override
  public void inject(UserLoginActivity target) {
    injectUserLoginActivity(target);
  }

  @Override
  public void inject(HomeActivity target) {
    injectHomeActivity(target);
  }

  @Override
  public void inject(VerifyActivity target) {
    injectVerifyActivity(target);
  }

  @Override
  public void inject(HelpActivity target) {
    injectHelpActivity(target);
  }

  @Override
  public void inject(SaleTicketActivity target) {
    injectSaleTicketActivity(target);
  }

  @Override
  public void inject(SalePerformTicketActivity target) {
    injectSalePerformTicketActivity(target);
  }

  @Override
  public void inject(PingActivity target) {
    injectPingActivity(target);
  }

  @Override
  public void inject(AboutActivity target) {
    injectAboutActivity(target);
  }

  @Override
  public void inject(SettingActivity target) {
    injectSettingActivity(target);
  }

  @Override
  public void inject(TravelTicketSettingActivity target) {
    injectTravelTicketSettingActivity(target);
  }

  @Override
  public void inject(TravelSearchActivity target) {
    injectTravelSearchActivity(target);
  }

  @Override
  public void inject(TerminalSettingActivity target) {
    injectTerminalSettingActivity(target);
  }

  @Override
  public void inject(TerminalSecondSettingActivity target) {
    injectTerminalSecondSettingActivity(target);
  }

  @Override
  public void inject(PrinterSettingActivity target) {
    injectPrinterSettingActivity(target);
  }

  @Override
  public void inject(WcLogSearchActivity target) {
    injectWcLogSearchActivity(target);
  }

  @Override
  public void inject(DeviceInfoActivity target) {
    injectDeviceInfoActivity(target);
  }

  @Override
  public void inject(TerminalListActivity target) {
    injectTerminalListActivity(target);
  }

  @Override
  public void inject(DevelopmentEnvironmentActivity target) {
    injectDevelopmentEnvironmentActivity(target);
  }

  @Override
  public void inject(ReadCardActivity target) {
    injectReadCardActivity(target);
  }

  @Override
  public void inject(UpdateVersionListActivity target) {
    injectUpdateVersionListActivity(target);
  }

  @Override
  public void inject(ToolsActivity target) {
    injectToolsActivity(target);
  }

  @Override
  public void inject(AnnualCardCheckActivity target) {
    injectAnnualCardCheckActivity(target);
  }

  @Override
  public void inject(OrderQueryActivity target) {
    injectOrderQueryActivity(target);
  }

  @Override
  public void inject(SummaryLayoutActivity target) {
    injectSummaryLayoutActivity(target);
  }

  @Override
  public void inject(SaleProductActivity target) {
    injectSaleProductActivity(target);
  }

  /**
   * Routed to a method that builds the same presenter class as the VerifyActivity overload, but
   * installs it through a different base-class injector.
   */
  @Override
  public void inject(EmergencyVerifyActivity target) {
    injectEmergencyVerifyActivity(target);
  }

  @Override
  public void inject(TicketSearchActivity target) {
    injectTicketSearchActivity(target);
  }

  @Override
  public void inject(OneCardPayActivity target) {
    injectOneCardPayActivity(target);
  }

  @Override
  public void inject(HandCardPayActivity target) {
    injectHandCardPayActivity(target);
  }

  @Override
  public void inject(TheTimingPayActivity target) {
    injectTheTimingPayActivity(target);
  }

  @Override
  public void inject(OrderQueryRefundActivity target) {
    injectOrderQueryRefundActivity(target);
  }

  @Override
  public void inject(CollectionIndexActivity target) {
    injectCollectionIndexActivity(target);
  }

  @Override
  public void inject(FzCityCardActivity target) {
    injectFzCityCardActivity(target);
  }

  @Override
  public void inject(MipcaActivity target) {
    injectMipcaActivity(target);
  }

  @Override
  public void inject(ParkTimeActivity target) {
    injectParkTimeActivity(target);
  }

  @Override
  public void inject(EquipmentOperationActivity target) {
    injectEquipmentOperationActivity(target);
  }

  @Override
  public void inject(ReadCardByNfcActivity target) {
    injectReadCardByNfcActivity(target);
  }

  @Override
  public void inject(ScanQrcodActivity target) {
    injectScanQrcodActivity(target);
  }

  @Override
  public void inject(TeamOrderQueryActivity target) {
    injectTeamOrderQueryActivity(target);
  }

  @Override
  public void inject(FastVerifyActivity target) {
    injectFastVerifyActivity(target);
  }

  @Override
  public void inject(NetworkDiagnosisActivity target) {
    injectNetworkDiagnosisActivity(target);
  }

  @Override
  public void inject(CardSellTicketActivity target) {
    injectCardSellTicketActivity(target);
  }

  /**
   * Two unrelated classes are named CardPayActivity. The imported one is the http package's, so
   * this overload spells out the membershipcard package, and its private method carries a
   * MembershipCard prefix to keep the two method names apart.
   */
  @Override
  public void inject(www.pft.cc.smartterminal.modules.membershipcard.CardPayActivity target) {
    injectMembershipCardCardPayActivity(target);
  }

  /**
   * Fully qualified for the same reason as the overload above: the simple name
   * CardPayPerformActivity already refers to the imported http-package class.
   */
  @Override
  public void inject(www.pft.cc.smartterminal.modules.membershipcard.CardPayPerformActivity target) {
    injectMembershipCardCardPayPerformActivity(target);
  }

  /**
   * Likewise qualified, because the simple name CardSellTicketActivity resolves to the
   * http-package import; this overload serves the membershipcard-package class instead.
   */
  @Override
  public void inject(www.pft.cc.smartterminal.modules.membershipcard.CardSellTicketActivity target) {
    injectMembershipCardCardSellTicketActivity(target);
  }

  /**
   * Takes the imported http-package CardPayActivity, which is distinct from the fully qualified
   * membershipcard one above. The two are routed to different presenter classes that share the
   * simple name CardPayPresenter.
   */
  @Override
  public void inject(CardPayActivity target) {
    injectCardPayActivity(target);
  }

  @Override
  public void inject(CardPayPerformActivity target) {
    injectCardPayPerformActivity(target);
  }

  @Override
  public void inject(AnnualCardProductSelectorActivity target) {
    injectAnnualCardProductSelectorActivity(target);
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(WebviewActivity target) {
    injectWebviewActivity(target);
  }

  @Override
  public void inject(UrovoBluetoothPrinterActivity target) {
    injectUrovoBluetoothPrinterActivity(target);
  }

  @Override
  public void inject(ScanQrcodeZbarActivity target) {
    injectScanQrcodeZbarActivity(target);
  }

  @Override
  public void inject(ScanQrcodeDraleroActivity target) {
    injectScanQrcodeDraleroActivity(target);
  }

  @Override
  public void inject(LogOrderQueryActivity target) {
    injectLogOrderQueryActivity(target);
  }

  @Override
  public void inject(ProductSearchActivity target) {
    injectProductSearchActivity(target);
  }

  @Override
  public void inject(ShoppingChooseTicketActivity target) {
    injectShoppingChooseTicketActivity(target);
  }

  @Override
  public void inject(ShoppingSettlementActivity target) {
    injectShoppingSettlementActivity(target);
  }

  @Override
  public void inject(UpdateAppActivity target) {
    injectUpdateAppActivity(target);
  }

  @Override
  public void inject(TenantActivity target) {
    injectTenantActivity(target);
  }

  @Override
  public void inject(TenantCustomActivity target) {
    injectTenantCustomActivity(target);
  }

  @Override
  public void inject(TravelActivity target) {
    injectTravelActivity(target);
  }

  @Override
  public void inject(ResizeFontActivity target) {
    injectResizeFontActivity(target);
  }

  @Override
  public void inject(ReadCardByYzfutureNfcActivity target) {
    injectReadCardByYzfutureNfcActivity(target);
  }

  @Override
  public void inject(AnnualCardCheckNfcIdCardActivity target) {
    injectAnnualCardCheckNfcIdCardActivity(target);
  }

  @Override
  public void inject(FaceCaptureActivity target) {
    injectFaceCaptureActivity(target);
  }

  @Override
  public void inject(PhotoShootActivity target) {
    injectPhotoShootActivity(target);
  }

  @Override
  public void inject(CropActivity target) {
    injectCropActivity(target);
  }

  @Override
  public void inject(ParkTimeDepositActivity target) {
    injectParkTimeDepositActivity(target);
  }

  @Override
  public void inject(ParkTimeOvertimeActivity target) {
    injectParkTimeOvertimeActivity(target);
  }

  @Override
  public void inject(ScanQrcodeSunmiV2Activity target) {
    injectScanQrcodeSunmiV2Activity(target);
  }

  @Override
  public void inject(QueuingActivity target) {
    injectQueuingActivity(target);
  }

  @Override
  public void inject(QueuingSummaryActivity target) {
    injectQueuingSummaryActivity(target);
  }

  @Override
  public void inject(QueuingSettingActivity target) {
    injectQueuingSettingActivity(target);
  }

  @Override
  public void inject(QueuingSettingListActivity target) {
    injectQueuingSettingListActivity(target);
  }

  @Override
  public void inject(QueuingSettingSearchActivity target) {
    injectQueuingSettingSearchActivity(target);
  }

  @Override
  public void inject(QueuingAllelicActivity target) {
    injectQueuingAllelicActivity(target);
  }

  @Override
  public void inject(QueuingSearchActivity target) {
    injectQueuingSearchActivity(target);
  }

  @Override
  public void inject(QueuingHistoryActivity target) {
    injectQueuingHistoryActivity(target);
  }

  @Override
  public void inject(CouponsActivity target) {
    injectCouponsActivity(target);
  }

  @Override
  public void inject(CouponsRecordActivity target) {
    injectCouponsRecordActivity(target);
  }

  @Override
  public void inject(OrderQueryCouponsRefundActivity target) {
    injectOrderQueryCouponsRefundActivity(target);
  }

  @Override
  public void inject(AppManagementActivity target) {
    injectAppManagementActivity(target);
  }

  @Override
  public void inject(CustomVerifyIpActivity target) {
    injectCustomVerifyIpActivity(target);
  }

  @Override
  public void inject(BaiduFaceDetectActivity target) {
    injectBaiduFaceDetectActivity(target);
  }

  @Override
  public void inject(BaiduOnlyFaceDetectActivity target) {
    injectBaiduOnlyFaceDetectActivity(target);
  }

  @Override
  public void inject(PayeeIndexActivity target) {
    injectPayeeIndexActivity(target);
  }

  @Override
  public void inject(PayeeRefundDetailActivity target) {
    injectPayeeRefundDetailActivity(target);
  }

  @Override
  public void inject(ScanQrcodeZxingLiteActivity target) {
    injectScanQrcodeZxingLiteActivity(target);
  }

  @Override
  public void inject(AnnualPhotoShootActivity target) {
    injectAnnualPhotoShootActivity(target);
  }

  @Override
  public void inject(AnnualBaiduOnlyFaceDetectActivity target) {
    injectAnnualBaiduOnlyFaceDetectActivity(target);
  }

  @Override
  public void inject(PreCheckInActivity target) {
    injectPreCheckInActivity(target);
  }

  @Override
  public void inject(RentalAfterSaleActivity target) {
    injectRentalAfterSaleActivity(target);
  }

  @Override
  public void inject(OvertimeRecordActivity target) {
    injectOvertimeRecordActivity(target);
  }

  @Override
  public void inject(RentalSettingActivity target) {
    injectRentalSettingActivity(target);
  }

  @Override
  public void inject(RentalSpotSearchActivity target) {
    injectRentalSpotSearchActivity(target);
  }

  @Override
  public void inject(RentalRefundRecordActivity target) {
    injectRentalRefundRecordActivity(target);
  }

  @Override
  public void inject(RentalOrderActivity target) {
    injectRentalOrderActivity(target);
  }

  @Override
  public void inject(UnlockingActivity target) {
    injectUnlockingActivity(target);
  }

  @Override
  public void inject(BackPaymentActivity target) {
    injectBackPaymentActivity(target);
  }

  @Override
  public void inject(RentalDeviceSearchActivity target) {
    injectRentalDeviceSearchActivity(target);
  }

  @Override
  public void inject(RentalGoodsActivity target) {
    injectRentalGoodsActivity(target);
  }

  @Override
  public void inject(RentalPickingupDepositActivity target) {
    injectRentalPickingupDepositActivity(target);
  }

  @Override
  public void inject(RentalReturnItemOperationActivity target) {
    injectRentalReturnItemOperationActivity(target);
  }

  @Override
  public void inject(RentalGoodsLogActivity target) {
    injectRentalGoodsLogActivity(target);
  }

  @Override
  public void inject(ReadIDCardByNewHXYUrovoActivity target) {
    injectReadIDCardByNewHXYUrovoActivity(target);
  }

  @Override
  public void inject(AppLogInfoActivity target) {
    injectAppLogInfoActivity(target);
  }

  @Override
  public void inject(MCardPayActivity target) {
    injectMCardPayActivity(target);
  }

  @Override
  public void inject(MCardPayPerformActivity target) {
    injectMCardPayPerformActivity(target);
  }

  @Override
  public void inject(MCardSellTicketActivity target) {
    injectMCardSellTicketActivity(target);
  }

  @Override
  public void inject(ExchangeActivity target) {
    injectExchangeActivity(target);
  }

  @Override
  public void inject(OrderFaceDetailsActivity target) {
    injectOrderFaceDetailsActivity(target);
  }

  /**
   * Builds a new UserLoginPresenter from the app component's data manager and a fresh
   * SchedulerProvider, then sets it through the BaseActivity members injector. If getDataManager()
   * returns null, checkNotNull throws a NullPointerException with the quoted message while the
   * constructor arguments are being evaluated, so no presenter is created and nothing is set. The
   * instance is returned only to allow chaining; the public inject discards it.
   */
  @CanIgnoreReturnValue
  private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new UserLoginPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    // Returning the argument unchanged is what @CanIgnoreReturnValue covers: discarding the
    // result, as inject does, loses nothing.
    return instance;
  }

  /**
   * Follows the same sequence for HomeActivity through the BaseActivity injector. A second inject
   * call on the same activity builds a second HomePresenter and a second SchedulerProvider,
   * because nothing here caches presenters.
   */
  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new HomePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Uses the BaseEidFragmentActivity injector, so the presenter goes into the member handled by
   * that base class's injector. If the activity's superclass changes, this call has to change with
   * it. VerifyPresenter is also built for the emergency verify screen further down.
   */
  @CanIgnoreReturnValue
  private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new VerifyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * HelpActivity receives its own HelpPresenter through the BaseActivity injector. The data
   * manager is looked up at this moment, not when the component was built.
   */
  @CanIgnoreReturnValue
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new HelpPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Like the verify screen, SaleTicketActivity goes through the BaseEidFragmentActivity injector.
   * Its presenter gets the same two collaborators as every presenter here: a data manager and a
   * brand-new SchedulerProvider.
   */
  @CanIgnoreReturnValue
  private SaleTicketActivity injectSaleTicketActivity(SaleTicketActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new SaleTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Uses the BaseEidFragmentActivity injector, matching SaleTicketActivity above, but gets its own
   * presenter class, SalePerformTicketPresenter.
   */
  @CanIgnoreReturnValue
  private SalePerformTicketActivity injectSalePerformTicketActivity(
      SalePerformTicketActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new SalePerformTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * PingActivity gets a PingPresenter through the BaseActivity injector. A null data manager
   * aborts injection with a NullPointerException before the presenter exists.
   */
  @CanIgnoreReturnValue
  private PingActivity injectPingActivity(PingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new PingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Wired exactly like PingActivity; only the presenter class constructed differs.
   */
  @CanIgnoreReturnValue
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new AboutPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * SettingActivity gets a SettingPresenter via BaseActivity. The setting sub-screens below follow
   * the same pattern, except TerminalSecondSettingActivity, which uses the fragment base injector.
   */
  @CanIgnoreReturnValue
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new SettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Uses the BaseActivity injector with TravelTicketSettingPresenter. TravelActivity, further
   * down, instead goes through the BaseEidFragmentActivity injector.
   */
  @CanIgnoreReturnValue
  private TravelTicketSettingActivity injectTravelTicketSettingActivity(
      TravelTicketSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TravelTicketSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TravelSearchActivity gets a TravelSearchPresenter via BaseActivity. Nothing in this component
   * keeps a reference to the presenter after the call returns.
   */
  @CanIgnoreReturnValue
  private TravelSearchActivity injectTravelSearchActivity(TravelSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TravelSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Uses the BaseActivity injector with TerminalSettingPresenter, built per call from the current
   * data manager.
   */
  @CanIgnoreReturnValue
  private TerminalSettingActivity injectTerminalSettingActivity(TerminalSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TerminalSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Unlike the other terminal setting screens, this one is injected through BaseFragmentActivity,
   * so its presenter is set by that base class's injector rather than BaseActivity's.
   */
  @CanIgnoreReturnValue
  private TerminalSecondSettingActivity injectTerminalSecondSettingActivity(
      TerminalSecondSettingActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new TerminalSecondSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * PrinterSettingActivity gets a new PrinterSettingPresenter through the BaseActivity injector. A
   * missing data manager stops injection with the NullPointerException message shown.
   */
  @CanIgnoreReturnValue
  private PrinterSettingActivity injectPrinterSettingActivity(PrinterSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new PrinterSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Gets a WcLogSearchPresenter through the BaseActivity injector; the presenter is created fresh
   * on every inject call for this screen.
   */
  @CanIgnoreReturnValue
  private WcLogSearchActivity injectWcLogSearchActivity(WcLogSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new WcLogSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Gets a DeviceInfoPresenter through the BaseActivity injector, with the same data manager null
   * check as every other screen.
   */
  @CanIgnoreReturnValue
  private DeviceInfoActivity injectDeviceInfoActivity(DeviceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new DeviceInfoPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Gets an EmptyPresenter rather than a screen-specific one. It still takes a data manager, so a
   * null from getDataManager() fails here just as it would for any other screen. Eleven other
   * activities in this component also receive EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private TerminalListActivity injectTerminalListActivity(TerminalListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Also gets an EmptyPresenter through BaseActivity. Each activity gets its own EmptyPresenter
   * object, never a shared one.
   */
  @CanIgnoreReturnValue
  private DevelopmentEnvironmentActivity injectDevelopmentEnvironmentActivity(
      DevelopmentEnvironmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ReadCardActivity gets an EmptyPresenter via BaseActivity. The card-reading variants further
   * down use the same presenter class, mostly through the same injector.
   */
  @CanIgnoreReturnValue
  private ReadCardActivity injectReadCardActivity(ReadCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * UpdateVersionListActivity gets an UpdateVersionListPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private UpdateVersionListActivity injectUpdateVersionListActivity(
      UpdateVersionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new UpdateVersionListPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ToolsActivity is paired with ToolPresenter and installed through the BaseEidFragmentActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private ToolsActivity injectToolsActivity(ToolsActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new ToolPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * AnnualCardCheckPresenter is built here and again for AnnualCardCheckNfcIdCardActivity, both
   * through the BaseEidFragmentActivity injector. The two activities still receive separate
   * presenter objects.
   */
  @CanIgnoreReturnValue
  private AnnualCardCheckActivity injectAnnualCardCheckActivity(AnnualCardCheckActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new AnnualCardCheckPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OrderQueryActivity uses the BaseEidFragmentActivity injector, while its refund screen,
   * OrderQueryRefundActivity, is wired through BaseActivity.
   */
  @CanIgnoreReturnValue
  private OrderQueryActivity injectOrderQueryActivity(OrderQueryActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new OrderQueryPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * SummaryLayoutActivity is one of the screens injected through BaseFragmentActivity rather than
   * BaseActivity.
   */
  @CanIgnoreReturnValue
  private SummaryLayoutActivity injectSummaryLayoutActivity(SummaryLayoutActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new SummaryLayoutPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * SaleProductActivity gets a SaleProductPresenter through the BaseActivity injector, unlike the
   * two sale-ticket screens, which use the Eid fragment injector.
   */
  @CanIgnoreReturnValue
  private SaleProductActivity injectSaleProductActivity(SaleProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new SaleProductPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Builds a VerifyPresenter, the same presenter class VerifyActivity receives, but passes it
   * through the BaseFragmentActivity injector instead of the BaseEidFragmentActivity one. The
   * injector is chosen by the activity's base class, not by the presenter.
   */
  @CanIgnoreReturnValue
  private EmergencyVerifyActivity injectEmergencyVerifyActivity(EmergencyVerifyActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new VerifyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TicketSearchActivity gets a TicketSearchPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private TicketSearchActivity injectTicketSearchActivity(TicketSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TicketSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OneCardPayActivity gets a OneCardPayPresenter via BaseActivity; the presenter's scheduler
   * provider is a new object unrelated to any other screen's.
   */
  @CanIgnoreReturnValue
  private OneCardPayActivity injectOneCardPayActivity(OneCardPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new OneCardPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * HandCardPayActivity gets a HandCardPayPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private HandCardPayActivity injectHandCardPayActivity(HandCardPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new HandCardPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TheTimingPayActivity gets a TheTimingPayPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private TheTimingPayActivity injectTheTimingPayActivity(TheTimingPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TheTimingPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OrderQueryRefundActivity gets its own presenter via BaseActivity, although the order query
   * screen itself uses the Eid fragment injector.
   */
  @CanIgnoreReturnValue
  private OrderQueryRefundActivity injectOrderQueryRefundActivity(OrderQueryRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new OrderQueryRefundPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * CollectionIndexActivity is injected through BaseFragmentActivity with a
   * CollectionIndexPresenter.
   */
  @CanIgnoreReturnValue
  private CollectionIndexActivity injectCollectionIndexActivity(CollectionIndexActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new CollectionIndexPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * FzCityCardActivity gets an FzCityCardPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private FzCityCardActivity injectFzCityCardActivity(FzCityCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FzCityCardPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Gets an EmptyPresenter through the BaseActivity injector, like the other scan and read
   * screens.
   */
  @CanIgnoreReturnValue
  private MipcaActivity injectMipcaActivity(MipcaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ParkTimeActivity gets a ParkTimePresenter via BaseActivity. Its deposit, overtime and
   * equipment screens each get their own presenter class below.
   */
  @CanIgnoreReturnValue
  private ParkTimeActivity injectParkTimeActivity(ParkTimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ParkTimePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * EquipmentOperationActivity gets an EquipmentOperationPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private EquipmentOperationActivity injectEquipmentOperationActivity(
      EquipmentOperationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EquipmentOperationPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ReadCardByNfcActivity gets an EmptyPresenter through BaseActivity, like ReadCardActivity.
   */
  @CanIgnoreReturnValue
  private ReadCardByNfcActivity injectReadCardByNfcActivity(ReadCardByNfcActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ScanQrcodActivity gets an EmptyPresenter via BaseActivity. Every scan activity in this
   * component is wired the same way.
   */
  @CanIgnoreReturnValue
  private ScanQrcodActivity injectScanQrcodActivity(ScanQrcodActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TeamOrderQueryActivity is injected through BaseFragmentActivity with a
   * TeamOrderQueryPresenter.
   */
  @CanIgnoreReturnValue
  private TeamOrderQueryActivity injectTeamOrderQueryActivity(TeamOrderQueryActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new TeamOrderQueryPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * FastVerifyActivity uses the BaseEidFragmentActivity injector with its own FastVerifyPresenter
   * rather than the VerifyPresenter built for the other two verify screens.
   */
  @CanIgnoreReturnValue
  private FastVerifyActivity injectFastVerifyActivity(FastVerifyActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new FastVerifyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * NetworkDiagnosisActivity gets a NetworkDiagnosisPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private NetworkDiagnosisActivity injectNetworkDiagnosisActivity(NetworkDiagnosisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new NetworkDiagnosisPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * This is the http-package CardSellTicketActivity. It is injected through BaseActivity, even
   * though its http siblings, the pay and pay-perform screens, use BaseEidActivity.
   */
  @CanIgnoreReturnValue
  private CardSellTicketActivity injectCardSellTicketActivity(CardSellTicketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new CardSellTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The http-package CardPayActivity is one of four activities here wired through BaseEidActivity,
   * together with the pay-perform screen below and the two market-package pay screens.
   */
  @CanIgnoreReturnValue
  private CardPayActivity injectCardPayActivity(CardPayActivity instance) {
    BaseEidActivity_MembersInjector.injectMPresenter(
        instance,
        new CardPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The http-package CardPayPerformActivity also goes through BaseEidActivity, with the http
   * CardPayPerformPresenter resolved from the import.
   */
  @CanIgnoreReturnValue
  private CardPayPerformActivity injectCardPayPerformActivity(CardPayPerformActivity instance) {
    BaseEidActivity_MembersInjector.injectMPresenter(
        instance,
        new CardPayPerformPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * AnnualCardProductSelectorActivity gets its own selector presenter via BaseActivity, not the
   * AnnualCardCheckPresenter that the check screens use.
   */
  @CanIgnoreReturnValue
  private AnnualCardProductSelectorActivity injectAnnualCardProductSelectorActivity(
      AnnualCardProductSelectorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new AnnualCardProductSelectorPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * SplashActivity gets a SplashPresenter through the BaseActivity injector. Like every other
   * screen, it needs a non-null data manager at the moment it is injected.
   */
  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new SplashPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * WebviewActivity gets a WebviewPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new WebviewPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The printer screen gets its own presenter class through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private UrovoBluetoothPrinterActivity injectUrovoBluetoothPrinterActivity(
      UrovoBluetoothPrinterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new UrovoBluetoothPrinterPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Another scan screen wired with an EmptyPresenter through BaseActivity.
   */
  @CanIgnoreReturnValue
  private ScanQrcodeZbarActivity injectScanQrcodeZbarActivity(ScanQrcodeZbarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ScanQrcodeDraleroActivity receives an EmptyPresenter as well.
   */
  @CanIgnoreReturnValue
  private ScanQrcodeDraleroActivity injectScanQrcodeDraleroActivity(
      ScanQrcodeDraleroActivity instance) {
    // Installed through BaseActivity's injector. The data manager null check still runs even
    // though EmptyPresenter is the presenter supplied.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * LogOrderQueryActivity uses the BaseEidFragmentActivity injector with a LogOrderQueryPresenter,
   * unlike the other log screens, which use BaseActivity.
   */
  @CanIgnoreReturnValue
  private LogOrderQueryActivity injectLogOrderQueryActivity(LogOrderQueryActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new LogOrderQueryPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ProductSearchActivity gets a ProductSearchPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ProductSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The ticket-choosing step of the shopping flow is wired through BaseActivity, while the
   * settlement step below uses the Eid fragment injector.
   */
  @CanIgnoreReturnValue
  private ShoppingChooseTicketActivity injectShoppingChooseTicketActivity(
      ShoppingChooseTicketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ShoppingChooseTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ShoppingSettlementActivity gets a ShoppingSettlementPresenter through the
   * BaseEidFragmentActivity injector.
   */
  @CanIgnoreReturnValue
  private ShoppingSettlementActivity injectShoppingSettlementActivity(
      ShoppingSettlementActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new ShoppingSettlementPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * UpdateAppActivity gets an UpdateAppPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new UpdateAppPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TenantActivity gets a TenantPresenter via BaseActivity; the custom tenant screen below has a
   * separate presenter class.
   */
  @CanIgnoreReturnValue
  private TenantActivity injectTenantActivity(TenantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TenantPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TenantCustomActivity gets a TenantCustomPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private TenantCustomActivity injectTenantCustomActivity(TenantCustomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new TenantCustomPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * TravelActivity uses the BaseEidFragmentActivity injector, while both of its setting and search
   * screens use BaseActivity.
   */
  @CanIgnoreReturnValue
  private TravelActivity injectTravelActivity(TravelActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new TravelPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ResizeFontActivity gets a ResizeFontPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private ResizeFontActivity injectResizeFontActivity(ResizeFontActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ResizeFontPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Another card-reading screen given an EmptyPresenter through BaseActivity.
   */
  @CanIgnoreReturnValue
  private ReadCardByYzfutureNfcActivity injectReadCardByYzfutureNfcActivity(
      ReadCardByYzfutureNfcActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Reuses AnnualCardCheckPresenter and the BaseEidFragmentActivity injector, matching
   * AnnualCardCheckActivity. Each screen still gets a fresh presenter object.
   */
  @CanIgnoreReturnValue
  private AnnualCardCheckNfcIdCardActivity injectAnnualCardCheckNfcIdCardActivity(
      AnnualCardCheckNfcIdCardActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new AnnualCardCheckPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * FaceCapturePresenter is built for five activities in this component: this one,
   * PhotoShootActivity and three detect activities. Each call yields its own object.
   */
  @CanIgnoreReturnValue
  private FaceCaptureActivity injectFaceCaptureActivity(FaceCaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Receives FaceCapturePresenter, not a presenter of its own, whereas AnnualPhotoShootActivity
   * receives AnnualFaceCapturePresenter.
   */
  @CanIgnoreReturnValue
  private PhotoShootActivity injectPhotoShootActivity(PhotoShootActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * CropActivity gets a CropPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private CropActivity injectCropActivity(CropActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new CropPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ParkTimeDepositActivity gets a ParkTimeDepositPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private ParkTimeDepositActivity injectParkTimeDepositActivity(
      ParkTimeDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ParkTimeDepositPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ParkTimeOvertimeActivity gets a ParkTimeOvertimePresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private ParkTimeOvertimeActivity injectParkTimeOvertimeActivity(
      ParkTimeOvertimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new ParkTimeOvertimePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * A further scan screen wired with an EmptyPresenter via BaseActivity.
   */
  @CanIgnoreReturnValue
  private ScanQrcodeSunmiV2Activity injectScanQrcodeSunmiV2Activity(
      ScanQrcodeSunmiV2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingActivity is the only queuing screen wired through BaseFragmentActivity; the seven other
   * queuing screens below use BaseActivity.
   */
  @CanIgnoreReturnValue
  private QueuingActivity injectQueuingActivity(QueuingActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingSummaryActivity gets a QueuingSummaryPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private QueuingSummaryActivity injectQueuingSummaryActivity(QueuingSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingSummaryPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingSettingActivity gets a QueuingSettingPresenter via BaseActivity; its list and search
   * sub-screens follow with presenters of their own.
   */
  @CanIgnoreReturnValue
  private QueuingSettingActivity injectQueuingSettingActivity(QueuingSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingSettingListActivity gets a QueuingSettingListPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private QueuingSettingListActivity injectQueuingSettingListActivity(
      QueuingSettingListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingSettingListPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingSettingSearchActivity gets a QueuingSettingSearchPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private QueuingSettingSearchActivity injectQueuingSettingSearchActivity(
      QueuingSettingSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingSettingSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingAllelicActivity gets a QueuingAllelicPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private QueuingAllelicActivity injectQueuingAllelicActivity(QueuingAllelicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingAllelicPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingSearchActivity gets a QueuingSearchPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private QueuingSearchActivity injectQueuingSearchActivity(QueuingSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * QueuingHistoryActivity gets a QueuingHistoryPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private QueuingHistoryActivity injectQueuingHistoryActivity(QueuingHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QueuingHistoryPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * CouponsActivity uses the BaseEidFragmentActivity injector, while its record screen below uses
   * BaseActivity.
   */
  @CanIgnoreReturnValue
  private CouponsActivity injectCouponsActivity(CouponsActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new CouponsPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * CouponsRecordActivity gets a CouponsRecordPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private CouponsRecordActivity injectCouponsRecordActivity(CouponsRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new CouponsRecordPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OrderQueryCouponsRefundActivity uses the BaseEidFragmentActivity injector, like
   * OrderQueryActivity and unlike OrderQueryRefundActivity.
   */
  @CanIgnoreReturnValue
  private OrderQueryCouponsRefundActivity injectOrderQueryCouponsRefundActivity(
      OrderQueryCouponsRefundActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new OrderQueryCouponsRefundPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * AppManagementActivity gets an AppManagementPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private AppManagementActivity injectAppManagementActivity(AppManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new AppManagementPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * CustomVerifyIpActivity gets a CustomVerifyIpPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private CustomVerifyIpActivity injectCustomVerifyIpActivity(CustomVerifyIpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new CustomVerifyIpPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Gets a FaceCapturePresenter through BaseActivity, the same class FaceCaptureActivity receives.
   */
  @CanIgnoreReturnValue
  private BaiduFaceDetectActivity injectBaiduFaceDetectActivity(BaiduFaceDetectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Also receives FaceCapturePresenter via BaseActivity, so any change to that presenter's
   * constructor affects this screen as well.
   */
  @CanIgnoreReturnValue
  private BaiduOnlyFaceDetectActivity injectBaiduOnlyFaceDetectActivity(
      BaiduOnlyFaceDetectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * PayeeIndexActivity is injected through BaseFragmentActivity; its refund detail screen below
   * uses BaseActivity.
   */
  @CanIgnoreReturnValue
  private PayeeIndexActivity injectPayeeIndexActivity(PayeeIndexActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new PayeeIndexPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * PayeeRefundDetailActivity gets a PayeeRefundDetailPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private PayeeRefundDetailActivity injectPayeeRefundDetailActivity(
      PayeeRefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new PayeeRefundDetailPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * A further scan screen wired with an EmptyPresenter via BaseActivity.
   */
  @CanIgnoreReturnValue
  private ScanQrcodeZxingLiteActivity injectScanQrcodeZxingLiteActivity(
      ScanQrcodeZxingLiteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The only activity here that receives AnnualFaceCapturePresenter. It still uses the
   * BaseActivity injector and the same two constructor arguments as FaceCapturePresenter.
   */
  @CanIgnoreReturnValue
  private AnnualPhotoShootActivity injectAnnualPhotoShootActivity(
      AnnualPhotoShootActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new AnnualFaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Despite its annual counterpart above, this screen receives the plain FaceCapturePresenter, not
   * AnnualFaceCapturePresenter.
   */
  @CanIgnoreReturnValue
  private AnnualBaiduOnlyFaceDetectActivity injectAnnualBaiduOnlyFaceDetectActivity(
      AnnualBaiduOnlyFaceDetectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new FaceCapturePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * PreCheckInActivity uses the BaseEidFragmentActivity injector with a PreCheckInPresenter.
   */
  @CanIgnoreReturnValue
  private PreCheckInActivity injectPreCheckInActivity(PreCheckInActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new PreCheckInPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalAfterSaleActivity uses the BaseEidFragmentActivity injector, while its overtime and
   * refund record screens use BaseActivity.
   */
  @CanIgnoreReturnValue
  private RentalAfterSaleActivity injectRentalAfterSaleActivity(RentalAfterSaleActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalAfterSalePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OvertimeRecordActivity gets an OvertimeRecordPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private OvertimeRecordActivity injectOvertimeRecordActivity(OvertimeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new OvertimeRecordPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalSettingActivity gets a RentalSettingPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private RentalSettingActivity injectRentalSettingActivity(RentalSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalSpotSearchActivity gets a RentalSpotSearchPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private RentalSpotSearchActivity injectRentalSpotSearchActivity(
      RentalSpotSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalSpotSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalRefundRecordActivity gets a RentalRefundRecordPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private RentalRefundRecordActivity injectRentalRefundRecordActivity(
      RentalRefundRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalRefundRecordPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalOrderActivity uses the BaseEidFragmentActivity injector; the unlocking and device search
   * screens reached from the same order package use BaseActivity.
   */
  @CanIgnoreReturnValue
  private RentalOrderActivity injectRentalOrderActivity(RentalOrderActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalOrderPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * UnlockingActivity gets an UnlockingPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private UnlockingActivity injectUnlockingActivity(UnlockingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new UnlockingPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * BackPaymentActivity uses the BaseEidFragmentActivity injector with a BackPaymentPresenter.
   */
  @CanIgnoreReturnValue
  private BackPaymentActivity injectBackPaymentActivity(BackPaymentActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new BackPaymentPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalDeviceSearchActivity gets a RentalDeviceSearchPresenter through the BaseActivity
   * injector.
   */
  @CanIgnoreReturnValue
  private RentalDeviceSearchActivity injectRentalDeviceSearchActivity(
      RentalDeviceSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalDeviceSearchPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalGoodsActivity uses the BaseEidFragmentActivity injector, while the deposit, return and
   * log screens for rental goods use BaseActivity.
   */
  @CanIgnoreReturnValue
  private RentalGoodsActivity injectRentalGoodsActivity(RentalGoodsActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalGoodsPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalPickingupDepositActivity gets its presenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private RentalPickingupDepositActivity injectRentalPickingupDepositActivity(
      RentalPickingupDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalPickingupDepositPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalReturnItemOperationActivity gets its presenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private RentalReturnItemOperationActivity injectRentalReturnItemOperationActivity(
      RentalReturnItemOperationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalReturnItemOperationPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * RentalGoodsLogActivity gets a RentalGoodsLogPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private RentalGoodsLogActivity injectRentalGoodsLogActivity(RentalGoodsLogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new RentalGoodsLogPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The only EmptyPresenter screen not injected through BaseActivity. It goes through the
   * BaseEidFragmentActivity injector, so swapping the injector to match the other read screens
   * would target a different base class.
   */
  @CanIgnoreReturnValue
  private ReadIDCardByNewHXYUrovoActivity injectReadIDCardByNewHXYUrovoActivity(
      ReadIDCardByNewHXYUrovoActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new EmptyPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * AppLogInfoActivity gets an AppLogInfoPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private AppLogInfoActivity injectAppLogInfoActivity(AppLogInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new AppLogInfoPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The market-package trio mirrors the http trio: the pay and pay-perform screens go through
   * BaseEidActivity, and the sell-ticket screen goes through BaseActivity.
   */
  @CanIgnoreReturnValue
  private MCardPayActivity injectMCardPayActivity(MCardPayActivity instance) {
    BaseEidActivity_MembersInjector.injectMPresenter(
        instance,
        new MCardPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * MCardPayPerformActivity gets an MCardPayPerformPresenter through the BaseEidActivity injector.
   */
  @CanIgnoreReturnValue
  private MCardPayPerformActivity injectMCardPayPerformActivity(MCardPayPerformActivity instance) {
    BaseEidActivity_MembersInjector.injectMPresenter(
        instance,
        new MCardPayPerformPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * MCardSellTicketActivity gets an MCardSellTicketPresenter through the BaseActivity injector.
   */
  @CanIgnoreReturnValue
  private MCardSellTicketActivity injectMCardSellTicketActivity(MCardSellTicketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new MCardSellTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * ExchangeActivity uses the BaseEidFragmentActivity injector with an ExchangePresenter.
   */
  @CanIgnoreReturnValue
  private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new ExchangePresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * OrderFaceDetailsActivity is injected through BaseFragmentActivity with an
   * OrderFaceDetailsPresenter.
   */
  @CanIgnoreReturnValue
  private OrderFaceDetailsActivity injectOrderFaceDetailsActivity(
      OrderFaceDetailsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(
        instance,
        new OrderFaceDetailsPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * Collects the two required dependencies. Each setter rejects null immediately, and build()
   * rejects any dependency that was never set, so a partially configured component cannot be
   * created.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() checks it first.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called; build() checks it second.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks run in a fixed order, so with neither dependency set the error names ActivityModule,
     * because that check runs first. Each successful call creates a new component, so two build()
     * calls on one builder yield two components with separate cached Activity providers built from
     * the same module object.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // Reached only once the module is present; the message carries AppComponent's qualified
        // name in the same format.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull without a message throws NullPointerException right here, earlier than
      // build() would notice. Calling the setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns the same builder so the calls can be chained before build().
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; a later call overwrites the stored component, and
      // build() uses whichever was set last.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The older membershipcard.CardPayActivity (beside the http one) is wired through BaseActivity.
   */
  @CanIgnoreReturnValue
  private www.pft.cc.smartterminal.modules.membershipcard.CardPayActivity injectMembershipCardCardPayActivity(www.pft.cc.smartterminal.modules.membershipcard.CardPayActivity instance) {
    // Constructs the membershipcard-package CardPayPresenter, written out in full because the
    // simple name CardPayPresenter refers to the imported http one. The usual data manager null
    // check applies.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new www.pft.cc.smartterminal.modules.membershipcard.CardPayPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The older membershipcard.CardPayPerformActivity (beside the http one) is wired through BaseActivity.
   */
  @CanIgnoreReturnValue
  private www.pft.cc.smartterminal.modules.membershipcard.CardPayPerformActivity injectMembershipCardCardPayPerformActivity(www.pft.cc.smartterminal.modules.membershipcard.CardPayPerformActivity instance) {
    // Fully qualifies CardPayPerformPresenter for the same reason: the simple name is taken by the
    // http-package import, which goes to a different screen through BaseEidActivity.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new www.pft.cc.smartterminal.modules.membershipcard.CardPayPerformPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }

  /**
   * The older membershipcard.CardSellTicketActivity (beside the http one) is wired through BaseActivity.
   */
  @CanIgnoreReturnValue
  private www.pft.cc.smartterminal.modules.membershipcard.CardSellTicketActivity injectMembershipCardCardSellTicketActivity(www.pft.cc.smartterminal.modules.membershipcard.CardSellTicketActivity instance) {
    // The membershipcard-package CardSellTicketPresenter is spelled out in full. Its http namesake
    // is built in injectCardSellTicketActivity through the same BaseActivity injector.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new www.pft.cc.smartterminal.modules.membershipcard.CardSellTicketPresenter(
            Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            new SchedulerProvider()));
    return instance;
  }
}
