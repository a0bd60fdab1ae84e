/*
 * Declares the fragment-scoped injector. It reads shared objects from AppComponent, takes the
 * Activity and its other bindings from FragmentModule, and exposes one members-injection method
 * for each fragment class it serves. A fragment gets its dependencies by building this component
 * with both inputs and calling the inject overload that matches its own class.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import dagger.Component;

import www.pft.cc.smartterminal.di.module.FragmentModule;
import www.pft.cc.smartterminal.di.scope.FragmentScope;
import www.pft.cc.smartterminal.modules.collection.fragment.CollectionFragment;
import www.pft.cc.smartterminal.modules.collection.fragment.DaySumFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offcache.DeleteOffCacheDataFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverify.OffVerifyFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch.OffVerifySearchFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysum.OffVerifySumFragment;
import www.pft.cc.smartterminal.modules.exchange.check.ExchangeCheckListFragment;
import www.pft.cc.smartterminal.modules.exchange.list.ExchangeListFragment;
import www.pft.cc.smartterminal.modules.fastverify.confirm.FastConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeRefundFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeSummaryFragment;
import www.pft.cc.smartterminal.modules.precheckin.check.PreCheckVerifyFragment;
import www.pft.cc.smartterminal.modules.query.fragment.OrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentalreturn.RentalReturnFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsiteFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;
import www.pft.cc.smartterminal.modules.setting.logger.query.fragment.LogOrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.BuySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.DraleroSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.CouponsSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.ExchangeSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.FaceSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.MCardSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.MainSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OfflineCardSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OfflineSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OtherSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PaySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PreCheckFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.RentalGoodsSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SearchSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SummerSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.VerifySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.YearCardSettingFragment;
import www.pft.cc.smartterminal.modules.summary.buy.BuySummaryFragment;
import www.pft.cc.smartterminal.modules.summary.refund.RefundSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.terminal.SubTerminalSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.verify.VerifySummaryFragment;
import www.pft.cc.smartterminal.modules.teams.fragment.TeamOrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.travel.voucher.TravelVoucherVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.check.CheckVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.confirm.ConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.face.FaceVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.hand.HandVerifyFragment;

/**
 * FragmentScope makes each scoped binding from FragmentModule a single instance per built
 * component, so fragments injected by one component share those objects while separately built
 * components do not.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * Gives code holding the component access to the Activity that FragmentModule binds, without
   * going through a fragment.
   */
  Activity getActivity();

  /**
   * Each inject method fills the members marked for injection in the given fragment. Overloads are
   * picked by the argument's compile-time type, so passing a fragment through a supertype
   * reference selects that supertype's overload or fails to compile.
   */
  void inject(CollectionFragment fragment);

  void inject(DaySumFragment fragment);

  /**
   * The emergencyverify fragments follow, one overload each, because members injection of a
   * declared type does not reach extra members that only a subclass adds.
   */
  void inject(DeleteOffCacheDataFragment fragment);

  void inject(OffVerifyFragment fragment);

  void inject(OffVerifySearchFragment fragment);

  void inject(OffVerifySumFragment fragment);

  /**
   * Exchange fragments; each is injected independently, so the order of these declarations has no
   * effect.
   */
  void inject(ExchangeCheckListFragment fragment);

  void inject(ExchangeListFragment fragment);

  void inject(FastConfirmVerifyFragment fragment);

  /**
   * Payee fragments, each with its own overload.
   */
  void inject(PayeeFragment fragment);

  void inject(PayeeRefundFragment fragment);

  void inject(PayeeSummaryFragment fragment);

  void inject(PreCheckVerifyFragment fragment);

  void inject(OrderQueryContentFragment fragment);

  /**
   * Fragments from the rental.order and rentalgoods packages, one overload each.
   */
  void inject(RentalDeviceListFragment fragment);

  void inject(RentalReturnFragment fragment);

  void inject(RentOutFragment fragment);

  void inject(RentalOnsiteFragment fragment);

  void inject(RentalPickingupFragment fragment);

  void inject(RentalReturnItemFragment fragment);

  /**
   * Declared separately from OrderQueryContentFragment; a fragment is served only by the overload
   * of its own class.
   */
  void inject(LogOrderQueryContentFragment fragment);

  /**
   * Settings fragments from setting.terminal. A new settings fragment needs a method added here,
   * or it has no matching overload.
   */
  void inject(BuySettingFragment fragment);

  void inject(DraleroSettingFragment fragment);

  void inject(CouponsSettingFragment fragment);

  void inject(ExchangeSettingFragment fragment);

  void inject(FaceSettingFragment fragment);

  void inject(MCardSettingFragment fragment);

  void inject(MainSettingFragment fragment);

  void inject(OfflineCardSettingFragment fragment);

  void inject(OfflineSettingFragment fragment);

  void inject(OtherSettingFragment fragment);

  void inject(PaySettingFragment fragment);

  void inject(PreCheckFragment fragment);

  void inject(RentalGoodsSettingFragment fragment);

  void inject(SearchSettingFragment fragment);

  void inject(SummerSettingFragment fragment);

  void inject(VerifySettingFragment fragment);

  void inject(YearCardSettingFragment fragment);

  /**
   * Summary fragments, one overload each.
   */
  void inject(BuySummaryFragment fragment);

  void inject(RefundSummaryFragment fragment);

  void inject(SubTerminalSummaryFragment fragment);

  void inject(VerifySummaryFragment fragment);

  void inject(TeamOrderQueryContentFragment fragment);

  /**
   * Overload for the travel voucher fragment.
   */
  void inject(TravelVoucherVerifyFragment fragment);

  /**
   * Verify fragments, one overload each.
   */
  void inject(CheckVerifyFragment fragment);

  void inject(ConfirmVerifyFragment fragment);

  void inject(FaceVerifyFragment fragment);

  /**
   * Last declaration; adding or removing an overload anywhere in this list leaves the others
   * unchanged, because each overload is independent.
   */
  void inject(HandVerifyFragment fragment);
}
