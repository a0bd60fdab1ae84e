/*
 * Wires presenters into the app's fragments and exposes the hosting Activity, implementing
 * FragmentComponent. A caller gets an instance from builder(), supplies a FragmentModule and an
 * AppComponent, and calls build(), which refuses to finish if either is missing. Each public
 * inject overload forwards to a private inject method for that fragment type. That method asks the
 * AppComponent for its data manager, pairs it with a fresh SchedulerProvider in a new presenter,
 * and passes the fragment and presenter to MyBaseFragment_MembersInjector.injectMPresenter. The
 * only state the component keeps is the AppComponent reference and a caching Activity provider,
 * both set while the component is constructed.
 */
package www.pft.cc.smartterminal.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import www.pft.cc.smartterminal.di.module.FragmentModule;
import www.pft.cc.smartterminal.di.module.FragmentModule_ProvideActivityFactory;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;
import www.pft.cc.smartterminal.modules.collection.fragment.CollectionFragment;
import www.pft.cc.smartterminal.modules.collection.fragment.CollectionPresenter;
import www.pft.cc.smartterminal.modules.collection.fragment.DaySumFragment;
import www.pft.cc.smartterminal.modules.collection.fragment.DaySumPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.offcache.DeleteOffCacheDataFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offcache.DeleteOffCacheDataPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.offverify.OffVerifyFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverify.OffVerifyPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch.OffVerifySearchFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch.OffVerifySearchPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysum.OffVerifySumFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.offverifysum.OffVerifySumPresenter;
import www.pft.cc.smartterminal.modules.exchange.check.ExchangeCheckListFragment;
import www.pft.cc.smartterminal.modules.exchange.check.ExchangeCheckListPresenter;
import www.pft.cc.smartterminal.modules.exchange.list.ExchangeListFragment;
import www.pft.cc.smartterminal.modules.exchange.list.ExchangeListPresenter;
import www.pft.cc.smartterminal.modules.fastverify.confirm.FastConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.fastverify.confirm.FastConfirmVerifyPresenter;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeePresenter;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeRefundFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeRefundPresenter;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeSummaryFragment;
import www.pft.cc.smartterminal.modules.payee.fragment.PayeeSummaryPresenter;
import www.pft.cc.smartterminal.modules.precheckin.check.PreCheckVerifyFragment;
import www.pft.cc.smartterminal.modules.precheckin.check.PreCheckVerifyPresenter;
import www.pft.cc.smartterminal.modules.query.fragment.OrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.query.fragment.OrderQueryContentPresenter;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListFragment;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListPresenter;
import www.pft.cc.smartterminal.modules.rental.order.rentalreturn.RentalReturnFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentalreturn.RentalReturnPresenter;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsiteFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsitePresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemPresenter;
import www.pft.cc.smartterminal.modules.setting.logger.query.fragment.LogOrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.setting.logger.query.fragment.LogOrderQueryContentPresenter;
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
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PaySettingPresenter;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PreCheckFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.RentalGoodsSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SearchSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SummerSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.VerifySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.YearCardSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.YearCardSettingPresenter;
import www.pft.cc.smartterminal.modules.summary.buy.BuySummaryFragment;
import www.pft.cc.smartterminal.modules.summary.buy.BuySummaryPresenter;
import www.pft.cc.smartterminal.modules.summary.refund.RefundSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.refund.RefundSummaryPresenter;
import www.pft.cc.smartterminal.modules.summary.terminal.SubTerminalSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.terminal.SubTerminalSummaryPresenter;
import www.pft.cc.smartterminal.modules.summary.verify.VerifySummaryFragment;
import www.pft.cc.smartterminal.modules.summary.verify.VerifySummaryPresenter;
import www.pft.cc.smartterminal.modules.teams.fragment.TeamOrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.teams.fragment.TeamOrderQueryContentPresenter;
import www.pft.cc.smartterminal.modules.travel.voucher.TravelVoucherVerifyFragment;
import www.pft.cc.smartterminal.modules.travel.voucher.TravelVoucherVerifyPresenter;
import www.pft.cc.smartterminal.modules.verify.check.CheckVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.check.CheckVerifyPresenter;
import www.pft.cc.smartterminal.modules.verify.confirm.ConfirmVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.confirm.ConfirmVerifyPresenter;
import www.pft.cc.smartterminal.modules.verify.face.FaceVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.face.FaceVerifyPresenter;
import www.pft.cc.smartterminal.modules.verify.hand.HandVerifyFragment;
import www.pft.cc.smartterminal.modules.verify.hand.HandVerifyPresenter;

/**
 * Holds no per-fragment state. Presenters are built anew on every inject call, so two fragments
 * injected by the same component never share a presenter or a SchedulerProvider. The only value
 * reused across calls is the Activity cached behind provideActivityProvider.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Source of the data manager for every presenter. It is set once in initialize from a builder
     * that has already been checked for null. getDataManager() is called again on each injection
     * rather than fetched once, so each presenter receives whatever that method returns at
     * injection time.
     */
    private AppComponent appComponent;

    /**
     * Wraps the module's Activity factory in DoubleCheck, so the module's activity provision runs
     * at most once per component, on the first get(). Every later get() returns that same object.
     * Only getActivity reads this field.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * the module and the AppComponent are present before this runs.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating a component. Each call returns a new, empty Builder. Typical use is
     * builder().fragmentModule(m).appComponent(a).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies what the component needs out of the builder. After this returns the component no
     * longer refers to the builder. Later setter calls on the same builder therefore leave an
     * already built component unchanged and only affect the next build().
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider memoizes the factory; without it each getActivity() call would ask
        // the module again. The factory is created here but not invoked, so building the component
        // does not yet touch the Activity.
        provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

        // Stored as a reference and not queried here. Each private inject method calls
        // appComponent.getDataManager() at the moment a fragment is injected.
        this.appComponent = builder.appComponent;
    }

    /**
     * Returns the Activity from the FragmentModule's provision, computed on the first call and
     * then cached by DoubleCheck. It does not depend on appComponent and works before any fragment
     * has been injected.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }


    /**
     * Each public inject overload delegates to the matching private inject method and drops its
     * return value. Java picks the overload from the argument's static type at compile time, so a
     * subclass of ConfirmVerifyFragment passed here also receives a ConfirmVerifyPresenter.
     */
    @Override
    public void inject(ConfirmVerifyFragment fragment) {
        injectConfirmVerifyFragment(fragment);
    }


    /**
     * Hand verification gets its own HandVerifyPresenter, separate from the confirm and check
     * verification overloads around it, even when the three fragments are injected by one
     * component.
     */
    @Override
    public void inject(HandVerifyFragment fragment) {
        injectHandVerifyFragment(fragment);
    }


    /**
     * Each call creates a fresh CheckVerifyPresenter. Passing the same fragment object in twice
     * builds and passes a second, separate presenter.
     */
    @Override
    public void inject(CheckVerifyFragment fragment) {
        injectCheckVerifyFragment(fragment);
    }


    /**
     * Year-card settings is one of two settings fragments here, with pay settings, that get a
     * presenter class of their own rather than EmptyPresenter.
     */
    @Override
    public void inject(YearCardSettingFragment fragment) {
        injectYearCardSettingFragment(fragment);
    }


    /**
     * Delegates to injectBuySettingFragment, which supplies an EmptyPresenter; the note there
     * covers the settings fragments that share that wiring.
     */
    @Override
    public void inject(BuySettingFragment fragment) {
        injectBuySettingFragment(fragment);
    }


    /**
     * Main settings delegates like the rest. Its presenter is an EmptyPresenter that still
     * receives the data manager, so a null data manager fails this call too.
     */
    @Override
    public void inject(MainSettingFragment fragment) {
        injectMainSettingFragment(fragment);
    }


    @Override
    public void inject(MCardSettingFragment fragment) {
        injectMCardSettingFragment(fragment);
    }


    @Override
    public void inject(OfflineCardSettingFragment fragment) {
        injectOfflineCardSettingFragment(fragment);
    }


    @Override
    public void inject(OfflineSettingFragment fragment) {
        injectOfflineSettingFragment(fragment);
    }


    @Override
    public void inject(OtherSettingFragment fragment) {
        injectOtherSettingFragment(fragment);
    }


    /**
     * Pay settings receives PaySettingPresenter, unlike the neighbouring settings overloads just
     * above and below, which end in EmptyPresenter.
     */
    @Override
    public void inject(PaySettingFragment fragment) {
        injectPaySettingFragment(fragment);
    }


    @Override
    public void inject(SearchSettingFragment fragment) {
        injectSearchSettingFragment(fragment);
    }


    @Override
    public void inject(SummerSettingFragment fragment) {
        injectSummerSettingFragment(fragment);
    }


    @Override
    public void inject(VerifySettingFragment fragment) {
        injectVerifySettingFragment(fragment);
    }


    /**
     * The four summary overloads (verify, buy, refund, sub-terminal) each map to their own
     * presenter type. No instance is shared among them, even within one component.
     */
    @Override
    public void inject(VerifySummaryFragment fragment) {
        injectVerifySummaryFragment(fragment);
    }


    @Override
    public void inject(BuySummaryFragment fragment) {
        injectBuySummaryFragment(fragment);
    }


    @Override
    public void inject(RefundSummaryFragment fragment) {
        injectRefundSummaryFragment(fragment);
    }


    @Override
    public void inject(SubTerminalSummaryFragment fragment) {
        injectSubTerminalSummaryFragment(fragment);
    }


    /**
     * The offline-cache and offline-verification overloads follow the same delegation. Each call
     * builds a separate presenter, so injecting one fragment object twice produces two distinct
     * presenters.
     */
    @Override
    public void inject(DeleteOffCacheDataFragment fragment) {
        injectDeleteOffCacheDataFragment(fragment);
    }


    @Override
    public void inject(OffVerifyFragment fragment) {
        injectOffVerifyFragment(fragment);
    }


    @Override
    public void inject(OffVerifySumFragment fragment) {
        injectOffVerifySumFragment(fragment);
    }


    @Override
    public void inject(OffVerifySearchFragment fragment) {
        injectOffVerifySearchFragment(fragment);
    }


    /**
     * Collection and day-sum fragments are routed independently. A DaySumFragment shown beside a
     * CollectionFragment gets a DaySumPresenter, not the collection one.
     */
    @Override
    public void inject(CollectionFragment fragment) {
        injectCollectionFragment(fragment);
    }


    @Override
    public void inject(DaySumFragment fragment) {
        injectDaySumFragment(fragment);
    }


    /**
     * Order query, team order query and log order query each have a separate overload and
     * presenter type. A fragment typed only as a common base class would not match any of them at
     * compile time.
     */
    @Override
    public void inject(OrderQueryContentFragment fragment) {
        injectOrderQueryContentFragment(fragment);
    }


    @Override
    public void inject(TeamOrderQueryContentFragment fragment) {
        injectTeamOrderQueryContentFragment(fragment);
    }


    @Override
    public void inject(FastConfirmVerifyFragment fragment) {
        injectFastConfirmVerifyFragment(fragment);
    }


    /**
     * Dralero settings delegates to a method that supplies EmptyPresenter, like most settings
     * fragments in this component.
     */
    @Override
    public void inject(DraleroSettingFragment fragment) {
        injectDraleroSettingFragment(fragment);
    }


    @Override
    public void inject(LogOrderQueryContentFragment fragment) {
        injectLogOrderQueryContentFragment(fragment);
    }


    /**
     * Travel voucher verification gets TravelVoucherVerifyPresenter with the usual two constructor
     * arguments: the data manager and a new SchedulerProvider.
     */
    @Override
    public void inject(TravelVoucherVerifyFragment fragment) {
        injectTravelVoucherVerifyFragment(fragment);
    }


    @Override
    public void inject(FaceVerifyFragment fragment) {
        injectFaceVerifyFragment(fragment);
    }


    @Override
    public void inject(FaceSettingFragment fragment) {
        injectFaceSettingFragment(fragment);
    }


    @Override
    public void inject(CouponsSettingFragment fragment) {
        injectCouponsSettingFragment(fragment);
    }


    /**
     * The payee, payee summary and payee refund overloads each create their own presenter type.
     * State kept inside one payee presenter is therefore not visible to the others through this
     * component.
     */
    @Override
    public void inject(PayeeFragment fragment) {
        injectPayeeFragment(fragment);
    }


    @Override
    public void inject(PayeeSummaryFragment fragment) {
        injectPayeeSummaryFragment(fragment);
    }


    @Override
    public void inject(PayeeRefundFragment fragment) {
        injectPayeeRefundFragment(fragment);
    }


    /**
     * Pre-check verification receives PreCheckVerifyPresenter, whereas the PreCheckFragment
     * overload below receives EmptyPresenter. The two similar names map to different presenter
     * types.
     */
    @Override
    public void inject(PreCheckVerifyFragment fragment) {
        injectPreCheckVerifyFragment(fragment);
    }


    @Override
    public void inject(PreCheckFragment fragment) {
        injectPreCheckFragment(fragment);
    }


    /**
     * Rental order overloads, for example: injecting a RentOutFragment calls
     * appComponent.getDataManager() once, builds one RentOutPresenter and one SchedulerProvider,
     * and passes both on. A second RentOutFragment repeats all three steps.
     */
    @Override
    public void inject(RentOutFragment fragment) {
        injectRentOutFragment(fragment);
    }


    @Override
    public void inject(RentalReturnFragment fragment) {
        injectRentalReturnFragment(fragment);
    }


    @Override
    public void inject(RentalDeviceListFragment fragment) {
        injectRentalDeviceListFragment(fragment);
    }


    /**
     * Rental goods settings uses EmptyPresenter, while the on-site, picking-up and return-item
     * rental goods fragments that follow each get a dedicated presenter.
     */
    @Override
    public void inject(RentalGoodsSettingFragment fragment) {
        injectRentalGoodsSettingFragment(fragment);
    }


    @Override
    public void inject(RentalOnsiteFragment fragment) {
        injectRentalOnsiteFragment(fragment);
    }


    @Override
    public void inject(RentalPickingupFragment fragment) {
        injectRentalPickingupFragment(fragment);
    }


    @Override
    public void inject(RentalReturnItemFragment fragment) {
        injectRentalReturnItemFragment(fragment);
    }


    /**
     * Exchange list and exchange check list get their own presenters. The exchange settings
     * overload after them falls back to EmptyPresenter.
     */
    @Override
    public void inject(ExchangeListFragment fragment) {
        injectExchangeListFragment(fragment);
    }


    @Override
    public void inject(ExchangeCheckListFragment fragment) {
        injectExchangeCheckListFragment(fragment);
    }


    /**
     * Last public overload. Adding a fragment type to FragmentComponent requires a matching
     * override here and a private inject method that picks its presenter.
     */
    @Override
    public void inject(ExchangeSettingFragment fragment) {
        injectExchangeSettingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ConfirmVerifyFragment injectConfirmVerifyFragment(
            ConfirmVerifyFragment instance) {
        // Java evaluates the arguments before the call. If getDataManager() returns null,
        // checkNotNull throws a NullPointerException carrying the message below before any
        // presenter is constructed or injectMPresenter runs, and the fragment receives no new
        // presenter.
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new ConfirmVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Same steps as injectConfirmVerifyFragment with HandVerifyPresenter. Across these private
     * methods the only per-method difference is the presenter class constructed, apart from the
     * fragment type itself.
     */
    @CanIgnoreReturnValue
    private HandVerifyFragment injectHandVerifyFragment(
            HandVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new HandVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * CheckVerifyPresenter is built with the data manager as read at this moment, not the one
     * present when the component was built.
     */
    @CanIgnoreReturnValue
    private CheckVerifyFragment injectCheckVerifyFragment(
            CheckVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new CheckVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Builds YearCardSettingPresenter. Swapping it for another presenter changes only what this
     * fragment receives, because no presenter object outlives its inject call within this
     * component.
     */
    @CanIgnoreReturnValue
    private YearCardSettingFragment injectYearCardSettingFragment(
            YearCardSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new YearCardSettingPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private BuySettingFragment injectBuySettingFragment(
            BuySettingFragment instance) {
        // This fragment gets an EmptyPresenter rather than a presenter type of its own. The Main,
        // MCard, OfflineCard, Offline, Other, Search, Summer, Verify, Dralero, Face, Coupons,
        // PreCheck, RentalGoods and Exchange settings fragments are wired the same way. Giving one
        // of them a dedicated presenter means changing only its own inject method.
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * EmptyPresenter still takes the data manager and a SchedulerProvider. The AppComponent must
     * therefore supply a non-null data manager even for fragments without a screen-specific
     * presenter type.
     */
    @CanIgnoreReturnValue
    private MainSettingFragment injectMainSettingFragment(
            MainSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Same EmptyPresenter wiring as main settings. Each call allocates a new EmptyPresenter
     * instead of reusing one across the settings fragments.
     */
    @CanIgnoreReturnValue
    private MCardSettingFragment injectMCardSettingFragment(
            MCardSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private OfflineCardSettingFragment injectOfflineCardSettingFragment(
            OfflineCardSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private OfflineSettingFragment injectOfflineSettingFragment(
            OfflineSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Other settings follows the EmptyPresenter pattern, so its presenter differs from main
     * settings' only by identity, not by type.
     */
    @CanIgnoreReturnValue
    private OtherSettingFragment injectOtherSettingFragment(
            OtherSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * PaySettingPresenter takes the same two constructor arguments as EmptyPresenter, so switching
     * this fragment between them changes just the class named here.
     */
    @CanIgnoreReturnValue
    private PaySettingFragment injectPaySettingFragment(
            PaySettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new PaySettingPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private SearchSettingFragment injectSearchSettingFragment(
            SearchSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private SummerSettingFragment injectSummerSettingFragment(
            SummerSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private VerifySettingFragment injectVerifySettingFragment(
            VerifySettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Summary presenters, like every other presenter here, get a SchedulerProvider created on the
     * spot. No scheduler object is shared between presenters.
     */
    @CanIgnoreReturnValue
    private VerifySummaryFragment injectVerifySummaryFragment(
            VerifySummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new VerifySummaryPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private BuySummaryFragment injectBuySummaryFragment(
            BuySummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new BuySummaryPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * RefundSummaryPresenter is created per injection. Two refund summary fragments alive together
     * hold separate presenters.
     */
    @CanIgnoreReturnValue
    private RefundSummaryFragment injectRefundSummaryFragment(
            RefundSummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RefundSummaryPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private SubTerminalSummaryFragment injectSubTerminalSummaryFragment(
            SubTerminalSummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new SubTerminalSummaryPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Offline-cache deletion presenter, constructed with the data manager current at injection
     * time.
     */
    @CanIgnoreReturnValue
    private DeleteOffCacheDataFragment injectDeleteOffCacheDataFragment(
            DeleteOffCacheDataFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new DeleteOffCacheDataPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private OffVerifyFragment injectOffVerifyFragment(
            OffVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new OffVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Offline verification summary: the same null check applies, so a missing data manager stops
     * injection here with NullPointerException.
     */
    @CanIgnoreReturnValue
    private OffVerifySumFragment injectOffVerifySumFragment(
            OffVerifySumFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new OffVerifySumPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private OffVerifySearchFragment injectOffVerifySearchFragment(
            OffVerifySearchFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new OffVerifySearchPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Collection presenter wiring. The fragment argument is passed through unchanged and returned
     * as the same object.
     */
    @CanIgnoreReturnValue
    private CollectionFragment injectCollectionFragment(
            CollectionFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new CollectionPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private DaySumFragment injectDaySumFragment(
            DaySumFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new DaySumPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * OrderQueryContentPresenter gets the same data manager object that other presenters injected
     * at the same moment would receive from the AppComponent.
     */
    @CanIgnoreReturnValue
    private OrderQueryContentFragment injectOrderQueryContentFragment(
            OrderQueryContentFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new OrderQueryContentPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private TeamOrderQueryContentFragment injectTeamOrderQueryContentFragment(
            TeamOrderQueryContentFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new TeamOrderQueryContentPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private FastConfirmVerifyFragment injectFastConfirmVerifyFragment(
            FastConfirmVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new FastConfirmVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Dralero settings: EmptyPresenter with the standard arguments. Nothing in this method depends
     * on the Activity provider.
     */
    @CanIgnoreReturnValue
    private DraleroSettingFragment injectDraleroSettingFragment(
            DraleroSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Log query presenter. The null check on the data manager means an AppComponent without one
     * fails here, instead of handing the fragment a presenter built on a null dependency.
     */
    @CanIgnoreReturnValue
    private LogOrderQueryContentFragment injectLogOrderQueryContentFragment(
            LogOrderQueryContentFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new LogOrderQueryContentPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private TravelVoucherVerifyFragment injectTravelVoucherVerifyFragment(
            TravelVoucherVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new TravelVoucherVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Face verification presenter. Like the others, it receives no Activity from this component;
     * only getActivity() exposes that.
     */
    @CanIgnoreReturnValue
    private FaceVerifyFragment injectFaceVerifyFragment(
            FaceVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new FaceVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Face settings falls back to EmptyPresenter, while face verification just above has
     * FaceVerifyPresenter.
     */
    @CanIgnoreReturnValue
    private FaceSettingFragment injectFaceSettingFragment(
            FaceSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private CouponsSettingFragment injectCouponsSettingFragment(
            CouponsSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Payee presenter built per call. Order of work: read the data manager, null-check it,
     * construct the SchedulerProvider, construct the presenter, then inject.
     */
    @CanIgnoreReturnValue
    private PayeeFragment injectPayeeFragment(
            PayeeFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new PayeePresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private PayeeSummaryFragment injectPayeeSummaryFragment(
            PayeeSummaryFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new PayeeSummaryPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private PayeeRefundFragment injectPayeeRefundFragment(
            PayeeRefundFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new PayeeRefundPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private PreCheckVerifyFragment injectPreCheckVerifyFragment(
            PreCheckVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new PreCheckVerifyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * PreCheckFragment gets EmptyPresenter, unlike PreCheckVerifyFragment above.
     */
    @CanIgnoreReturnValue
    private PreCheckFragment injectPreCheckFragment(
            PreCheckFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * RentOutPresenter is constructed fresh. The trace in the public overload applies step by step
     * here.
     */
    @CanIgnoreReturnValue
    private RentOutFragment injectRentOutFragment(
            RentOutFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentOutPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private RentalReturnFragment injectRentalReturnFragment(
            RentalReturnFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentalReturnPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Device list presenter: same two constructor arguments, same failure mode if the data manager
     * is null.
     */
    @CanIgnoreReturnValue
    private RentalDeviceListFragment injectRentalDeviceListFragment(
            RentalDeviceListFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentalDeviceListPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Rental goods settings with EmptyPresenter. Giving it a dedicated presenter touches only this
     * method's constructor call.
     */
    @CanIgnoreReturnValue
    private RentalGoodsSettingFragment injectRentalGoodsSettingFragment(
            RentalGoodsSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private RentalOnsiteFragment injectRentalOnsiteFragment(
            RentalOnsiteFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentalOnsitePresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private RentalPickingupFragment injectRentalPickingupFragment(
            RentalPickingupFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentalPickingupPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Return-item presenter for rental goods, distinct from RentalReturnPresenter used by the
     * rental order return fragment.
     */
    @CanIgnoreReturnValue
    private RentalReturnItemFragment injectRentalReturnItemFragment(
            RentalReturnItemFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new RentalReturnItemPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    @CanIgnoreReturnValue
    private ExchangeListFragment injectExchangeListFragment(
            ExchangeListFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new ExchangeListPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Exchange check list presenter. It is built after the data manager has been checked, so it
     * never receives a null from this path.
     */
    @CanIgnoreReturnValue
    private ExchangeCheckListFragment injectExchangeCheckListFragment(
            ExchangeCheckListFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new ExchangeCheckListPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        return instance;
    }

    /**
     * Last private inject method. Exchange settings gets EmptyPresenter with the standard
     * arguments.
     */
    @CanIgnoreReturnValue
    private ExchangeSettingFragment injectExchangeSettingFragment(
            ExchangeSettingFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(
                instance,
                new EmptyPresenter(checkNotNull(appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"), new SchedulerProvider()));
        // Returning the instance allows chaining on the injected fragment, though every caller
        // here ignores it.
        return instance;
    }

    /**
     * Collects the two required inputs. Both fields start null. build() checks both, and each
     * setter rejects a null argument at once through checkNotNull.
     */
    public static final class Builder {

        /**
         * Passed to FragmentModule_ProvideActivityFactory.create in initialize. It is the source
         * of getActivity()'s result.
         */
        private FragmentModule fragmentModule;

        /**
         * Copied into the component and queried for the data manager on every injection.
         */
        private AppComponent appComponent;

        /**
         * Private, so builders come only from DaggerFragmentComponent.builder().
         */
        private Builder() {
        }

        /**
         * Validates the inputs, then constructs. Returns the FragmentComponent interface type, so
         * callers are not tied to this class. Calling build() twice on one builder yields two
         * independent components that share the module and AppComponent, each with its own cached
         * Activity provider.
         */
        public FragmentComponent build() {
            // A builder whose fragmentModule was never set fails here with IllegalStateException
            // naming the module class, rather than later on the first getActivity().
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            // Same guard for the AppComponent. Without it, every inject call would throw
            // NullPointerException on the appComponent field.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both inputs are known non-null here, which initialize relies on when it reads them.
            return new DaggerFragmentComponent(this);
        }

        /**
         * Calling this again replaces the previously set module. Only the value present when
         * build() runs is used.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            // checkNotNull throws NullPointerException for a null module, so the error shows at
            // the call site rather than as the "must be set" error from build().
            this.fragmentModule = checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Like fragmentModule(), a later call overwrites an earlier one, and build() uses the last
         * value set.
         */
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException, before it could
            // reach any inject method.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

    }
}
