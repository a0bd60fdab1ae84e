/*
 * Looks up, for a layout id and the tag on an inflated root view, the binding class to build, and
 * creates it by reflection. The static block fills two tables once at class initialization: layout
 * id to its list of {tag, class name} pairs, and tag back to layout id. getDataBinder scans the
 * pair list for the view's tag and hands the class name to create, which turns it into a
 * constructor of the databinding package and caches that constructor per name. getLayoutId answers
 * the reverse question from the tag table alone. Only the constructor cache is written after
 * initialization, so it alone is guarded by a lock.
 */
package www.pft.cc.smartterminal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data binding mapper: for every binding layout, the root tags its inflated views carry
 * ("layout/<name>_0", and "layout-land/<name>_0" for a landscape variant) and the binding class
 * each tag stands for. DataBindingUtil asks it for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String PACKAGE = "www.pft.cc.smartterminal.databinding.";

    /** Layout id to its {tag, binding class} pairs. */
    private static final SparseArray<List<String[]>> BINDINGS = new SparseArray<>();
    /** Root tag to layout id. */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Class name to its (DataBindingComponent, View) constructor, filled lazily by create. Unlike
     * BINDINGS and LAYOUT_IDS it changes after class initialization, so every access to it is
     * under its own lock.
     */
    private static final Map<String, Constructor<?>> CONSTRUCTORS = new HashMap<>();

    static {
        // The static block runs once, when the class is initialized. It relies on BINDINGS and
        // LAYOUT_IDS being declared above it, because static initializers run in textual order and
        // add would otherwise meet null tables. Each call pairs "layout/" + layout name + "_0"
        // with the layout name in upper camel case plus BindingImpl, e.g. about_activity gives
        // AboutActivityBindingImpl.
        add(R.layout.about_activity, "layout/about_activity_0", "AboutActivityBindingImpl");
        add(R.layout.activity_card_by_nfc, "layout/activity_card_by_nfc_0", "ActivityCardByNfcBindingImpl");
        add(R.layout.activity_card_pay, "layout/activity_card_pay_0", "ActivityCardPayBindingImpl");
        add(R.layout.activity_card_sell_ticket, "layout/activity_card_sell_ticket_0", "ActivityCardSellTicketBindingImpl");
        add(R.layout.activity_get_ticket, "layout/activity_get_ticket_0", "ActivityGetTicketBindingImpl");
        add(R.layout.activity_hand_card_pay, "layout/activity_hand_card_pay_0", "ActivityHandCardPayBindingImpl");
        add(R.layout.activity_outoffver, "layout/activity_outoffver_0", "ActivityOutoffverBindingImpl");
        add(R.layout.activity_product_ticket_search, "layout/activity_product_ticket_search_0", "ActivityProductTicketSearchBindingImpl");
        add(R.layout.activity_string, "layout/activity_string_0", "ActivityStringBindingImpl");
        add(R.layout.activity_ticket_search, "layout/activity_ticket_search_0", "ActivityTicketSearchBindingImpl");
        add(R.layout.activity_tools, "layout/activity_tools_0", "ActivityToolsBindingImpl");
        add(R.layout.activity_update_version_list, "layout/activity_update_version_list_0", "ActivityUpdateVersionListBindingImpl");
        add(R.layout.activity_urovo_bluetooth_printer_activity, "layout/activity_urovo_bluetooth_printer_activity_0", "ActivityUrovoBluetoothPrinterActivityBindingImpl");
        // activity_ver and ver (further down) are separate layouts with separate tags; lookups
        // compare whole strings, so neither tag matches the other's entry.
        add(R.layout.activity_ver, "layout/activity_ver_0", "ActivityVerBindingImpl");
        add(R.layout.additional_ticket_recycle_item, "layout/additional_ticket_recycle_item_0", "AdditionalTicketRecycleItemBindingImpl");
        add(R.layout.annual_card_check_activity, "layout/annual_card_check_activity_0", "AnnualCardCheckActivityBindingImpl");
        add(R.layout.annual_card_face_dialog, "layout/annual_card_face_dialog_0", "AnnualCardFaceDialogBindingImpl");
        add(R.layout.annual_card_popup_window, "layout/annual_card_popup_window_0", "AnnualCardPopupWindowBindingImpl");
        add(R.layout.annual_card_product_selector_activity, "layout/annual_card_product_selector_activity_0", "AnnualCardProductSelectorActivityBindingImpl");
        add(R.layout.app_management_activity, "layout/app_management_activity_0", "AppManagementActivityBindingImpl");
        add(R.layout.app_management_auth_list, "layout/app_management_auth_list_0", "AppManagementAuthListBindingImpl");
        add(R.layout.app_management_more_list, "layout/app_management_more_list_0", "AppManagementMoreListBindingImpl");
        add(R.layout.app_popup_dialog, "layout/app_popup_dialog_0", "AppPopupDialogBindingImpl");
        add(R.layout.app_prompt_dialog, "layout/app_prompt_dialog_0", "AppPromptDialogBindingImpl");
        add(R.layout.back_payment_activity, "layout/back_payment_activity_0", "BackPaymentActivityBindingImpl");
        add(R.layout.baidu_detect_activity, "layout/baidu_detect_activity_0", "BaiduDetectActivityBindingImpl");
        add(R.layout.baidu_only_detect_activity, "layout/baidu_only_detect_activity_0", "BaiduOnlyDetectActivityBindingImpl");
        add(R.layout.brush_id_dialog, "layout/brush_id_dialog_0", "BrushIdDialogBindingImpl");
        add(R.layout.buy_summary_fragment, "layout/buy_summary_fragment_0", "BuySummaryFragmentBindingImpl");
        add(R.layout.buy_summary_title, "layout/buy_summary_title_0", "BuySummaryTitleBindingImpl");
        add(R.layout.capture_activity, "layout/capture_activity_0", "CaptureActivityBindingImpl");
        add(R.layout.card_pay_activity, "layout/card_pay_activity_0", "CardPayActivityBindingImpl");
        add(R.layout.card_pay_new_activity, "layout/card_pay_new_activity_0", "CardPayNewActivityBindingImpl");
        add(R.layout.card_pay_perform_activity, "layout/card_pay_perform_activity_0", "CardPayPerformActivityBindingImpl");
        add(R.layout.card_pay_perform_new_activity, "layout/card_pay_perform_new_activity_0", "CardPayPerformNewActivityBindingImpl");
        add(R.layout.collection_activity, "layout/collection_activity_0", "CollectionActivityBindingImpl");
        add(R.layout.collection_button, "layout/collection_button_0", "CollectionButtonBindingImpl");
        add(R.layout.collection_buttons, "layout/collection_buttons_0", "CollectionButtonsBindingImpl");
        add(R.layout.collection_day_sum_fragment, "layout/collection_day_sum_fragment_0", "CollectionDaySumFragmentBindingImpl");
        // Layouts that are only included into others are listed the same way and get their own
        // binding class and tag.
        add(R.layout.collection_include, "layout/collection_include_0", "CollectionIncludeBindingImpl");
        add(R.layout.collection_item_fragment, "layout/collection_item_fragment_0", "CollectionItemFragmentBindingImpl");
        add(R.layout.combine_edit_widget, "layout/combine_edit_widget_0", "CombineEditWidgetBindingImpl");
        add(R.layout.common_confirm_dialog, "layout/common_confirm_dialog_0", "CommonConfirmDialogBindingImpl");
        add(R.layout.common_popup_dialog, "layout/common_popup_dialog_0", "CommonPopupDialogBindingImpl");
        add(R.layout.common_problem_include, "layout/common_problem_include_0", "CommonProblemIncludeBindingImpl");
        add(R.layout.confirm_verify_fragment, "layout/confirm_verify_fragment_0", "ConfirmVerifyFragmentBindingImpl");
        add(R.layout.confirm_verify_fragments, "layout/confirm_verify_fragments_0", "ConfirmVerifyFragmentsBindingImpl");
        add(R.layout.content_dialog, "layout/content_dialog_0", "ContentDialogBindingImpl");
        add(R.layout.coupons_activity, "layout/coupons_activity_0", "CouponsActivityBindingImpl");
        add(R.layout.coupons_add_item, "layout/coupons_add_item_0", "CouponsAddItemBindingImpl");
        add(R.layout.coupons_confirm_verify_dialog, "layout/coupons_confirm_verify_dialog_0", "CouponsConfirmVerifyDialogBindingImpl");
        add(R.layout.coupons_footerview, "layout/coupons_footerview_0", "CouponsFooterviewBindingImpl");
        add(R.layout.coupons_list_item, "layout/coupons_list_item_0", "CouponsListItemBindingImpl");
        add(R.layout.coupons_popup_dialog, "layout/coupons_popup_dialog_0", "CouponsPopupDialogBindingImpl");
        add(R.layout.coupons_record_activity, "layout/coupons_record_activity_0", "CouponsRecordActivityBindingImpl");
        add(R.layout.coupons_record_list_item, "layout/coupons_record_list_item_0", "CouponsRecordListItemBindingImpl");
        add(R.layout.custom_verify_ip_activity, "layout/custom_verify_ip_activity_0", "CustomVerifyIpActivityBindingImpl");
        add(R.layout.day_sum_list, "layout/day_sum_list_0", "DaySumListBindingImpl");
        add(R.layout.development_environment_activity, "layout/development_environment_activity_0", "DevelopmentEnvironmentActivityBindingImpl");
        add(R.layout.device_info_activity, "layout/device_info_activity_0", "DeviceInfoActivityBindingImpl");
        add(R.layout.emergency_button, "layout/emergency_button_0", "EmergencyButtonBindingImpl");
        add(R.layout.emergency_clear_cache_fragment, "layout/emergency_clear_cache_fragment_0", "EmergencyClearCacheFragmentBindingImpl");
        add(R.layout.emergency_search_fragment, "layout/emergency_search_fragment_0", "EmergencySearchFragmentBindingImpl");
        add(R.layout.emergency_summer_fragment, "layout/emergency_summer_fragment_0", "EmergencySummerFragmentBindingImpl");
        add(R.layout.emergency_verify_activity, "layout/emergency_verify_activity_0", "EmergencyVerifyActivityBindingImpl");
        add(R.layout.equipment_operation_recycle_item, "layout/equipment_operation_recycle_item_0", "EquipmentOperationRecycleItemBindingImpl");
        add(R.layout.exchange_activity, "layout/exchange_activity_0", "ExchangeActivityBindingImpl");
        add(R.layout.exchange_fragments, "layout/exchange_fragments_0", "ExchangeFragmentsBindingImpl");
        add(R.layout.exchange_quick_fragments, "layout/exchange_quick_fragments_0", "ExchangeQuickFragmentsBindingImpl");
        add(R.layout.exchange_title, "layout/exchange_title_0", "ExchangeTitleBindingImpl");
        add(R.layout.face_capture_activity, "layout/face_capture_activity_0", "FaceCaptureActivityBindingImpl");
        add(R.layout.face_verify_details_dialog, "layout/face_verify_details_dialog_0", "FaceVerifyDetailsDialogBindingImpl");
        add(R.layout.face_verify_fragments, "layout/face_verify_fragments_0", "FaceVerifyFragmentsBindingImpl");
        add(R.layout.face_verify_recycle_item, "layout/face_verify_recycle_item_0", "FaceVerifyRecycleItemBindingImpl");
        add(R.layout.face_verify_ticket_code_item, "layout/face_verify_ticket_code_item_0", "FaceVerifyTicketCodeItemBindingImpl");
        add(R.layout.fast_verification, "layout/fast_verification_0", "FastVerificationBindingImpl");
        add(R.layout.fast_verify_activity, "layout/fast_verify_activity_0", "FastVerifyActivityBindingImpl");
        add(R.layout.fenpi_list, "layout/fenpi_list_0", "FenpiListBindingImpl");
        add(R.layout.fragment_app_log_info, "layout/fragment_app_log_info_0", "FragmentAppLogInfoBindingImpl");
        add(R.layout.fragment_point_and_terminal, "layout/fragment_point_and_terminal_0", "FragmentPointAndTerminalBindingImpl");
        add(R.layout.fz_city_card_activity, "layout/fz_city_card_activity_0", "FzCityCardActivityBindingImpl");
        add(R.layout.hand_card_verify_fragment, "layout/hand_card_verify_fragment_0", "HandCardVerifyFragmentBindingImpl");
        add(R.layout.help_activity, "layout/help_activity_0", "HelpActivityBindingImpl");
        add(R.layout.home_activity, "layout/home_activity_0", "HomeActivityBindingImpl");
        add(R.layout.home_list, "layout/home_list_0", "HomeListBindingImpl");
        add(R.layout.id_card_brush_dialog, "layout/id_card_brush_dialog_0", "IdCardBrushDialogBindingImpl");
        add(R.layout.id_card_child_item, "layout/id_card_child_item_0", "IdCardChildItemBindingImpl");
        add(R.layout.id_card_parent_item, "layout/id_card_parent_item_0", "IdCardParentItemBindingImpl");
        add(R.layout.identity_card_message, "layout/identity_card_message_0", "IdentityCardMessageBindingImpl");
        add(R.layout.log_list, "layout/log_list_0", "LogListBindingImpl");
        add(R.layout.log_order_list, "layout/log_order_list_0", "LogOrderListBindingImpl");
        add(R.layout.log_order_query_activity, "layout/log_order_query_activity_0", "LogOrderQueryActivityBindingImpl");
        add(R.layout.login_activity, "layout/login_activity_0", "LoginActivityBindingImpl");
        add(R.layout.main_setting_fragment, "layout/main_setting_fragment_0", "MainSettingFragmentBindingImpl");
        add(R.layout.membership_card_sell_activity, "layout/membership_card_sell_activity_0", "MembershipCardSellActivityBindingImpl");
        add(R.layout.membership_card_setting_fragment, "layout/membership_card_setting_fragment_0", "MembershipCardSettingFragmentBindingImpl");
        add(R.layout.multi_tenant_account_dialog, "layout/multi_tenant_account_dialog_0", "MultiTenantAccountDialogBindingImpl");
        add(R.layout.multi_tenant_dialog, "layout/multi_tenant_dialog_0", "MultiTenantDialogBindingImpl");
        add(R.layout.network_diagnosis_activity, "layout/network_diagnosis_activity_0", "NetworkDiagnosisActivityBindingImpl");
        add(R.layout.off_activity_home, "layout/off_activity_home_0", "OffActivityHomeBindingImpl");
        add(R.layout.off_summer_list, "layout/off_summer_list_0", "OffSummerListBindingImpl");
        add(R.layout.offline_activity_home, "layout/offline_activity_home_0", "OfflineActivityHomeBindingImpl");
        add(R.layout.offline_card_setting_fragment, "layout/offline_card_setting_fragment_0", "OfflineCardSettingFragmentBindingImpl");
        add(R.layout.offline_clear_cache_fragment, "layout/offline_clear_cache_fragment_0", "OfflineClearCacheFragmentBindingImpl");
        add(R.layout.offline_pay_list_item, "layout/offline_pay_list_item_0", "OfflinePayListItemBindingImpl");
        add(R.layout.offline_summer_fragment, "layout/offline_summer_fragment_0", "OfflineSummerFragmentBindingImpl");
        add(R.layout.offver_list, "layout/offver_list_0", "OffverListBindingImpl");
        add(R.layout.offver_search, "layout/offver_search_0", "OffverSearchBindingImpl");
        add(R.layout.old_help_activity, "layout/old_help_activity_0", "OldHelpActivityBindingImpl");
        add(R.layout.one_card_pay_activity, "layout/one_card_pay_activity_0", "OneCardPayActivityBindingImpl");
        add(R.layout.order_details_list, "layout/order_details_list_0", "OrderDetailsListBindingImpl");
        add(R.layout.order_details_list_selector, "layout/order_details_list_selector_0", "OrderDetailsListSelectorBindingImpl");
        add(R.layout.order_face_comparison_dialog, "layout/order_face_comparison_dialog_0", "OrderFaceComparisonDialogBindingImpl");
        add(R.layout.order_face_detail_zoom_dialog, "layout/order_face_detail_zoom_dialog_0", "OrderFaceDetailZoomDialogBindingImpl");
        add(R.layout.order_face_details_activity, "layout/order_face_details_activity_0", "OrderFaceDetailsActivityBindingImpl");
        add(R.layout.order_face_details_dialog, "layout/order_face_details_dialog_0", "OrderFaceDetailsDialogBindingImpl");
        add(R.layout.order_face_list_selector, "layout/order_face_list_selector_0", "OrderFaceListSelectorBindingImpl");
        add(R.layout.order_face_upload_dialog, "layout/order_face_upload_dialog_0", "OrderFaceUploadDialogBindingImpl");
        add(R.layout.order_face_upload_list, "layout/order_face_upload_list_0", "OrderFaceUploadListBindingImpl");
        add(R.layout.order_img_list, "layout/order_img_list_0", "OrderImgListBindingImpl");
        add(R.layout.order_list, "layout/order_list_0", "OrderListBindingImpl");
        add(R.layout.order_popup_dialog, "layout/order_popup_dialog_0", "OrderPopupDialogBindingImpl");
        add(R.layout.order_query_activity, "layout/order_query_activity_0", "OrderQueryActivityBindingImpl");
        add(R.layout.order_query_coupons_refund_activity, "layout/order_query_coupons_refund_activity_0", "OrderQueryCouponsRefundActivityBindingImpl");
        add(R.layout.order_query_refund_activity, "layout/order_query_refund_activity_0", "OrderQueryRefundActivityBindingImpl");
        add(R.layout.order_refund_list, "layout/order_refund_list_0", "OrderRefundListBindingImpl");
        add(R.layout.order_reprint_batches_list, "layout/order_reprint_batches_list_0", "OrderReprintBatchesListBindingImpl");
        add(R.layout.order_sub_terminal_details_list, "layout/order_sub_terminal_details_list_0", "OrderSubTerminalDetailsListBindingImpl");
        add(R.layout.order_sub_terminal_details_list_selector, "layout/order_sub_terminal_details_list_selector_0", "OrderSubTerminalDetailsListSelectorBindingImpl");
        add(R.layout.order_sub_terminal_list, "layout/order_sub_terminal_list_0", "OrderSubTerminalListBindingImpl");
        add(R.layout.order_sub_terminal_list_selector, "layout/order_sub_terminal_list_selector_0", "OrderSubTerminalListSelectorBindingImpl");
        add(R.layout.order_ticket_code_list, "layout/order_ticket_code_list_0", "OrderTicketCodeListBindingImpl");
        add(R.layout.order_ticket_code_list_selector, "layout/order_ticket_code_list_selector_0", "OrderTicketCodeListSelectorBindingImpl");
        add(R.layout.order_ticket_info, "layout/order_ticket_info_0", "OrderTicketInfoBindingImpl");
        add(R.layout.order_time_recycle_item, "layout/order_time_recycle_item_0", "OrderTimeRecycleItemBindingImpl");
        add(R.layout.order_verification_record_dialog, "layout/order_verification_record_dialog_0", "OrderVerificationRecordDialogBindingImpl");
        add(R.layout.order_verification_record_list, "layout/order_verification_record_list_0", "OrderVerificationRecordListBindingImpl");
        add(R.layout.order_verification_record_list_selector, "layout/order_verification_record_list_selector_0", "OrderVerificationRecordListSelectorBindingImpl");
        add(R.layout.order_verify_record_list, "layout/order_verify_record_list_0", "OrderVerifyRecordListBindingImpl");
        add(R.layout.order_verify_record_list_selector, "layout/order_verify_record_list_selector_0", "OrderVerifyRecordListSelectorBindingImpl");
        add(R.layout.other_setting_fragment, "layout/other_setting_fragment_0", "OtherSettingFragmentBindingImpl");
        add(R.layout.other_teriminal_ver, "layout/other_teriminal_ver_0", "OtherTeriminalVerBindingImpl");
        // Each name is used exactly as written in the layout, here other_terminal_ver_list; the
        // tag and the class name must both match it character for character, or getDataBinder and
        // create will not find them.
        add(R.layout.other_terminal_ver_list, "layout/other_terminal_ver_list_0", "OtherTerminalVerListBindingImpl");
        add(R.layout.overtime_record_activity, "layout/overtime_record_activity_0", "OvertimeRecordActivityBindingImpl");
        add(R.layout.overtime_record_item, "layout/overtime_record_item_0", "OvertimeRecordItemBindingImpl");
        add(R.layout.park_time_activity, "layout/park_time_activity_0", "ParkTimeActivityBindingImpl");
        add(R.layout.park_time_deposit_activity, "layout/park_time_deposit_activity_0", "ParkTimeDepositActivityBindingImpl");
        add(R.layout.park_time_deposit_refund_dialog, "layout/park_time_deposit_refund_dialog_0", "ParkTimeDepositRefundDialogBindingImpl");
        add(R.layout.park_time_end_dialog, "layout/park_time_end_dialog_0", "ParkTimeEndDialogBindingImpl");
        add(R.layout.park_time_overtime_activity, "layout/park_time_overtime_activity_0", "ParkTimeOvertimeActivityBindingImpl");
        add(R.layout.park_time_pay, "layout/park_time_pay_0", "ParkTimePayBindingImpl");
        add(R.layout.park_time_recycle_item, "layout/park_time_recycle_item_0", "ParkTimeRecycleItemBindingImpl");
        add(R.layout.pay_list_item, "layout/pay_list_item_0", "PayListItemBindingImpl");
        add(R.layout.pay_setting_fragment, "layout/pay_setting_fragment_0", "PaySettingFragmentBindingImpl");
        add(R.layout.pay_setting_list_item, "layout/pay_setting_list_item_0", "PaySettingListItemBindingImpl");
        add(R.layout.payee_buttons, "layout/payee_buttons_0", "PayeeButtonsBindingImpl");
        add(R.layout.payee_day_sum_fragment, "layout/payee_day_sum_fragment_0", "PayeeDaySumFragmentBindingImpl");
        add(R.layout.payee_day_sum_list, "layout/payee_day_sum_list_0", "PayeeDaySumListBindingImpl");
        add(R.layout.payee_index_activity, "layout/payee_index_activity_0", "PayeeIndexActivityBindingImpl");
        add(R.layout.payee_item_fragment, "layout/payee_item_fragment_0", "PayeeItemFragmentBindingImpl");
        add(R.layout.payee_note_popup_dialog, "layout/payee_note_popup_dialog_0", "PayeeNotePopupDialogBindingImpl");
        add(R.layout.payee_refund_detail_activity, "layout/payee_refund_detail_activity_0", "PayeeRefundDetailActivityBindingImpl");
        add(R.layout.payee_refund_detail_item, "layout/payee_refund_detail_item_0", "PayeeRefundDetailItemBindingImpl");
        add(R.layout.payee_refund_fragment, "layout/payee_refund_fragment_0", "PayeeRefundFragmentBindingImpl");
        add(R.layout.payee_refund_list_item, "layout/payee_refund_list_item_0", "PayeeRefundListItemBindingImpl");
        add(R.layout.perform_list, "layout/perform_list_0", "PerformListBindingImpl");
        add(R.layout.perform_ticket_recycle_item, "layout/perform_ticket_recycle_item_0", "PerformTicketRecycleItemBindingImpl");
        add(R.layout.photo_crop_activity, "layout/photo_crop_activity_0", "PhotoCropActivityBindingImpl");
        add(R.layout.photo_shoot_activity, "layout/photo_shoot_activity_0", "PhotoShootActivityBindingImpl");
        add(R.layout.ping_activity, "layout/ping_activity_0", "PingActivityBindingImpl");
        add(R.layout.popup_content, "layout/popup_content_0", "PopupContentBindingImpl");
        add(R.layout.popup_edit_content, "layout/popup_edit_content_0", "PopupEditContentBindingImpl");
        add(R.layout.precheckin_activity, "layout/precheckin_activity_0", "PrecheckinActivityBindingImpl");
        add(R.layout.precheckin_fragment, "layout/precheckin_fragment_0", "PrecheckinFragmentBindingImpl");
        add(R.layout.printer_setting_activity, "layout/printer_setting_activity_0", "PrinterSettingActivityBindingImpl");
        add(R.layout.product_search_activity, "layout/product_search_activity_0", "ProductSearchActivityBindingImpl");
        add(R.layout.product_selector, "layout/product_selector_0", "ProductSelectorBindingImpl");
        add(R.layout.product_seletor_item, "layout/product_seletor_item_0", "ProductSeletorItemBindingImpl");
        add(R.layout.product_title_item, "layout/product_title_item_0", "ProductTitleItemBindingImpl");
        add(R.layout.query_popup_list_selector, "layout/query_popup_list_selector_0", "QueryPopupListSelectorBindingImpl");
        add(R.layout.queuing_activity, "layout/queuing_activity_0", "QueuingActivityBindingImpl");
        add(R.layout.queuing_allelic_activity, "layout/queuing_allelic_activity_0", "QueuingAllelicActivityBindingImpl");
        add(R.layout.queuing_batch_entry_dialog, "layout/queuing_batch_entry_dialog_0", "QueuingBatchEntryDialogBindingImpl");
        add(R.layout.queuing_history_activity, "layout/queuing_history_activity_0", "QueuingHistoryActivityBindingImpl");
        add(R.layout.queuing_history_dialog, "layout/queuing_history_dialog_0", "QueuingHistoryDialogBindingImpl");
        add(R.layout.queuing_history_dialog_item, "layout/queuing_history_dialog_item_0", "QueuingHistoryDialogItemBindingImpl");
        add(R.layout.queuing_history_item, "layout/queuing_history_item_0", "QueuingHistoryItemBindingImpl");
        add(R.layout.queuing_list_item, "layout/queuing_list_item_0", "QueuingListItemBindingImpl");
        add(R.layout.queuing_operation_dialog, "layout/queuing_operation_dialog_0", "QueuingOperationDialogBindingImpl");
        add(R.layout.queuing_search_activity, "layout/queuing_search_activity_0", "QueuingSearchActivityBindingImpl");
        add(R.layout.queuing_search_list_item, "layout/queuing_search_list_item_0", "QueuingSearchListItemBindingImpl");
        add(R.layout.queuing_setting_activity, "layout/queuing_setting_activity_0", "QueuingSettingActivityBindingImpl");
        add(R.layout.queuing_setting_del_dialog, "layout/queuing_setting_del_dialog_0", "QueuingSettingDelDialogBindingImpl");
        add(R.layout.queuing_setting_expected_dialog, "layout/queuing_setting_expected_dialog_0", "QueuingSettingExpectedDialogBindingImpl");
        add(R.layout.queuing_setting_list_activity, "layout/queuing_setting_list_activity_0", "QueuingSettingListActivityBindingImpl");
        add(R.layout.queuing_setting_mobile_dialog, "layout/queuing_setting_mobile_dialog_0", "QueuingSettingMobileDialogBindingImpl");
        add(R.layout.queuing_setting_pick_up_dialog, "layout/queuing_setting_pick_up_dialog_0", "QueuingSettingPickUpDialogBindingImpl");
        add(R.layout.queuing_setting_search_activity, "layout/queuing_setting_search_activity_0", "QueuingSettingSearchActivityBindingImpl");
        add(R.layout.queuing_setting_seletor_item, "layout/queuing_setting_seletor_item_0", "QueuingSettingSeletorItemBindingImpl");
        add(R.layout.queuing_setting_title_dialog, "layout/queuing_setting_title_dialog_0", "QueuingSettingTitleDialogBindingImpl");
        // The class name keeps the layout name's spelling, so queuing_settting_list_item maps to
        // QueuingSetttingListItemBindingImpl; changing one without the other breaks the class
        // lookup in create.
        add(R.layout.queuing_settting_list_item, "layout/queuing_settting_list_item_0", "QueuingSetttingListItemBindingImpl");
        add(R.layout.queuing_summary_activity, "layout/queuing_summary_activity_0", "QueuingSummaryActivityBindingImpl");
        add(R.layout.queuing_waiting_dialog, "layout/queuing_waiting_dialog_0", "QueuingWaitingDialogBindingImpl");
        add(R.layout.queuing_zero_dialog, "layout/queuing_zero_dialog_0", "QueuingZeroDialogBindingImpl");
        add(R.layout.read_card_activity, "layout/read_card_activity_0", "ReadCardActivityBindingImpl");
        add(R.layout.read_card_by_hxy_urovo_activity, "layout/read_card_by_hxy_urovo_activity_0", "ReadCardByHxyUrovoActivityBindingImpl");
        add(R.layout.read_card_by_nfc_activity, "layout/read_card_by_nfc_activity_0", "ReadCardByNfcActivityBindingImpl");
        add(R.layout.read_card_by_yzfuture_nfc_activity, "layout/read_card_by_yzfuture_nfc_activity_0", "ReadCardByYzfutureNfcActivityBindingImpl");
        add(R.layout.refund_summary_fragment, "layout/refund_summary_fragment_0", "RefundSummaryFragmentBindingImpl");
        add(R.layout.refund_summary_title, "layout/refund_summary_title_0", "RefundSummaryTitleBindingImpl");
        add(R.layout.refund_ticket_list, "layout/refund_ticket_list_0", "RefundTicketListBindingImpl");
        add(R.layout.rental_after_refund_confirm_dialog, "layout/rental_after_refund_confirm_dialog_0", "RentalAfterRefundConfirmDialogBindingImpl");
        add(R.layout.rental_after_sale_activity, "layout/rental_after_sale_activity_0", "RentalAfterSaleActivityBindingImpl");
        add(R.layout.rental_after_sale_list_item, "layout/rental_after_sale_list_item_0", "RentalAfterSaleListItemBindingImpl");
        add(R.layout.rental_after_sale_refund_dialog, "layout/rental_after_sale_refund_dialog_0", "RentalAfterSaleRefundDialogBindingImpl");
        add(R.layout.rental_cancel_order_dialog, "layout/rental_cancel_order_dialog_0", "RentalCancelOrderDialogBindingImpl");
        add(R.layout.rental_device_list_fragment, "layout/rental_device_list_fragment_0", "RentalDeviceListFragmentBindingImpl");
        add(R.layout.rental_device_search_activity, "layout/rental_device_search_activity_0", "RentalDeviceSearchActivityBindingImpl");
        add(R.layout.rental_goods_activity, "layout/rental_goods_activity_0", "RentalGoodsActivityBindingImpl");
        add(R.layout.rental_goods_list_item, "layout/rental_goods_list_item_0", "RentalGoodsListItemBindingImpl");
        add(R.layout.rental_goods_log_activity, "layout/rental_goods_log_activity_0", "RentalGoodsLogActivityBindingImpl");
        add(R.layout.rental_goods_onsite_fragment, "layout/rental_goods_onsite_fragment_0", "RentalGoodsOnsiteFragmentBindingImpl");
        add(R.layout.rental_goods_pay_way_layout, "layout/rental_goods_pay_way_layout_0", "RentalGoodsPayWayLayoutBindingImpl");
        add(R.layout.rental_goods_pickingup_deposit_activity, "layout/rental_goods_pickingup_deposit_activity_0", "RentalGoodsPickingupDepositActivityBindingImpl");
        add(R.layout.rental_goods_pickingup_fragment, "layout/rental_goods_pickingup_fragment_0", "RentalGoodsPickingupFragmentBindingImpl");
        add(R.layout.rental_goods_pickingup_list_item, "layout/rental_goods_pickingup_list_item_0", "RentalGoodsPickingupListItemBindingImpl");
        add(R.layout.rental_goods_pickingup_list_item_info, "layout/rental_goods_pickingup_list_item_info_0", "RentalGoodsPickingupListItemInfoBindingImpl");
        add(R.layout.rental_goods_pickingup_pay, "layout/rental_goods_pickingup_pay_0", "RentalGoodsPickingupPayBindingImpl");
        add(R.layout.rental_goods_return_compensation, "layout/rental_goods_return_compensation_0", "RentalGoodsReturnCompensationBindingImpl");
        add(R.layout.rental_goods_return_revoke, "layout/rental_goods_return_revoke_0", "RentalGoodsReturnRevokeBindingImpl");
        add(R.layout.rental_goods_returnitem_fragment, "layout/rental_goods_returnitem_fragment_0", "RentalGoodsReturnitemFragmentBindingImpl");
        add(R.layout.rental_goods_returnitem_list_item, "layout/rental_goods_returnitem_list_item_0", "RentalGoodsReturnitemListItemBindingImpl");
        add(R.layout.rental_goods_returnitem_list_item_info, "layout/rental_goods_returnitem_list_item_info_0", "RentalGoodsReturnitemListItemInfoBindingImpl");
        add(R.layout.rental_goods_returnitem_operation_activity, "layout/rental_goods_returnitem_operation_activity_0", "RentalGoodsReturnitemOperationActivityBindingImpl");
        add(R.layout.rental_goods_returnitem_operation_dialog, "layout/rental_goods_returnitem_operation_dialog_0", "RentalGoodsReturnitemOperationDialogBindingImpl");
        add(R.layout.rental_goods_returnitem_operation_item, "layout/rental_goods_returnitem_operation_item_0", "RentalGoodsReturnitemOperationItemBindingImpl");
        add(R.layout.rental_goods_returnitem_operation_list_item, "layout/rental_goods_returnitem_operation_list_item_0", "RentalGoodsReturnitemOperationListItemBindingImpl");
        add(R.layout.rental_goods_timing, "layout/rental_goods_timing_0", "RentalGoodsTimingBindingImpl");
        add(R.layout.rental_order_activity, "layout/rental_order_activity_0", "RentalOrderActivityBindingImpl");
        add(R.layout.rental_overtime_dialog, "layout/rental_overtime_dialog_0", "RentalOvertimeDialogBindingImpl");
        add(R.layout.rental_pickingup_success_dialog, "layout/rental_pickingup_success_dialog_0", "RentalPickingupSuccessDialogBindingImpl");
        add(R.layout.rental_refund_dialog, "layout/rental_refund_dialog_0", "RentalRefundDialogBindingImpl");
        add(R.layout.rental_refund_record_activity, "layout/rental_refund_record_activity_0", "RentalRefundRecordActivityBindingImpl");
        add(R.layout.rental_refund_record_item, "layout/rental_refund_record_item_0", "RentalRefundRecordItemBindingImpl");
        add(R.layout.rental_rent_out_fragment, "layout/rental_rent_out_fragment_0", "RentalRentOutFragmentBindingImpl");
        add(R.layout.rental_return_fragment, "layout/rental_return_fragment_0", "RentalReturnFragmentBindingImpl");
        add(R.layout.rental_setting_activity, "layout/rental_setting_activity_0", "RentalSettingActivityBindingImpl");
        add(R.layout.rental_spot_search_activity, "layout/rental_spot_search_activity_0", "RentalSpotSearchActivityBindingImpl");
        add(R.layout.resize_font_activity, "layout/resize_font_activity_0", "ResizeFontActivityBindingImpl");
        add(R.layout.sale_perform_ticket_activity, "layout/sale_perform_ticket_activity_0", "SalePerformTicketActivityBindingImpl");
        add(R.layout.sale_product_activity, "layout/sale_product_activity_0", "SaleProductActivityBindingImpl");
        add(R.layout.sale_ticket_activity, "layout/sale_ticket_activity_0", "SaleTicketActivityBindingImpl");
        add(R.layout.scan_qrcode_activity, "layout/scan_qrcode_activity_0", "ScanQrcodeActivityBindingImpl");
        add(R.layout.scan_qrcode_dralero_activity, "layout/scan_qrcode_dralero_activity_0", "ScanQrcodeDraleroActivityBindingImpl");
        add(R.layout.scan_qrcode_sunmi_v2_activity, "layout/scan_qrcode_sunmi_v2_activity_0", "ScanQrcodeSunmiV2ActivityBindingImpl");
        add(R.layout.scan_qrcode_zxing_lite_activity, "layout/scan_qrcode_zxing_lite_activity_0", "ScanQrcodeZxingLiteActivityBindingImpl");
        add(R.layout.search_setting_fragment, "layout/search_setting_fragment_0", "SearchSettingFragmentBindingImpl");
        add(R.layout.second_setting_activity, "layout/second_setting_activity_0", "SecondSettingActivityBindingImpl");
        add(R.layout.setting_activity, "layout/setting_activity_0", "SettingActivityBindingImpl");
        add(R.layout.shop_idcard_list, "layout/shop_idcard_list_0", "ShopIdcardListBindingImpl");
        add(R.layout.shopping_choose_ticket_activity, "layout/shopping_choose_ticket_activity_0", "ShoppingChooseTicketActivityBindingImpl");
        add(R.layout.shopping_settlement_activity, "layout/shopping_settlement_activity_0", "ShoppingSettlementActivityBindingImpl");
        add(R.layout.splash_activity, "layout/splash_activity_0", "SplashActivityBindingImpl");
        add(R.layout.string_item, "layout/string_item_0", "StringItemBindingImpl");
        add(R.layout.string_seletor_item, "layout/string_seletor_item_0", "StringSeletorItemBindingImpl");
        add(R.layout.sub_terminal_summary_fragment, "layout/sub_terminal_summary_fragment_0", "SubTerminalSummaryFragmentBindingImpl");
        add(R.layout.sub_terminal_summary_title, "layout/sub_terminal_summary_title_0", "SubTerminalSummaryTitleBindingImpl");
        add(R.layout.summary_buy_list_paytype, "layout/summary_buy_list_paytype_0", "SummaryBuyListPaytypeBindingImpl");
        add(R.layout.summary_layout_activity, "layout/summary_layout_activity_0", "SummaryLayoutActivityBindingImpl");
        add(R.layout.summary_list, "layout/summary_list_0", "SummaryListBindingImpl");
        add(R.layout.summary_title, "layout/summary_title_0", "SummaryTitleBindingImpl");
        add(R.layout.summer_setting_fragment, "layout/summer_setting_fragment_0", "SummerSettingFragmentBindingImpl");
        add(R.layout.tanent_activity, "layout/tanent_activity_0", "TanentActivityBindingImpl");
        add(R.layout.tanent_custom_activity, "layout/tanent_custom_activity_0", "TanentCustomActivityBindingImpl");
        add(R.layout.team_order, "layout/team_order_0", "TeamOrderBindingImpl");
        add(R.layout.team_order_fragment, "layout/team_order_fragment_0", "TeamOrderFragmentBindingImpl");
        add(R.layout.team_order_list, "layout/team_order_list_0", "TeamOrderListBindingImpl");
        add(R.layout.team_order_query_activity, "layout/team_order_query_activity_0", "TeamOrderQueryActivityBindingImpl");
        add(R.layout.terminal_buy_setting_fragment, "layout/terminal_buy_setting_fragment_0", "TerminalBuySettingFragmentBindingImpl");
        add(R.layout.terminal_dralero_setting_fragment, "layout/terminal_dralero_setting_fragment_0", "TerminalDraleroSettingFragmentBindingImpl");
        add(R.layout.terminal_face_setting_fragment, "layout/terminal_face_setting_fragment_0", "TerminalFaceSettingFragmentBindingImpl");
        add(R.layout.terminal_list_activity, "layout/terminal_list_activity_0", "TerminalListActivityBindingImpl");
        add(R.layout.terminal_main_setting_fragment, "layout/terminal_main_setting_fragment_0", "TerminalMainSettingFragmentBindingImpl");
        add(R.layout.terminal_membership_card_setting_fragment, "layout/terminal_membership_card_setting_fragment_0", "TerminalMembershipCardSettingFragmentBindingImpl");
        add(R.layout.terminal_offline_card_setting_fragment, "layout/terminal_offline_card_setting_fragment_0", "TerminalOfflineCardSettingFragmentBindingImpl");
        add(R.layout.terminal_offline_setting_fragment, "layout/terminal_offline_setting_fragment_0", "TerminalOfflineSettingFragmentBindingImpl");
        add(R.layout.terminal_other_setting_fragment, "layout/terminal_other_setting_fragment_0", "TerminalOtherSettingFragmentBindingImpl");
        add(R.layout.terminal_pay_setting_fragment, "layout/terminal_pay_setting_fragment_0", "TerminalPaySettingFragmentBindingImpl");
        add(R.layout.terminal_precheck_setting_fragment, "layout/terminal_precheck_setting_fragment_0", "TerminalPrecheckSettingFragmentBindingImpl");
        add(R.layout.terminal_rental_goods_setting_fragment, "layout/terminal_rental_goods_setting_fragment_0", "TerminalRentalGoodsSettingFragmentBindingImpl");
        add(R.layout.terminal_search_setting_fragment, "layout/terminal_search_setting_fragment_0", "TerminalSearchSettingFragmentBindingImpl");
        add(R.layout.terminal_second_setting_activity, "layout/terminal_second_setting_activity_0", "TerminalSecondSettingActivityBindingImpl");
        add(R.layout.terminal_setting_activity, "layout/terminal_setting_activity_0", "TerminalSettingActivityBindingImpl");
        add(R.layout.terminal_summer_setting_fragment, "layout/terminal_summer_setting_fragment_0", "TerminalSummerSettingFragmentBindingImpl");
        add(R.layout.terminal_verify_setting_fragment, "layout/terminal_verify_setting_fragment_0", "TerminalVerifySettingFragmentBindingImpl");
        add(R.layout.terminal_year_card_setting_fragment, "layout/terminal_year_card_setting_fragment_0", "TerminalYearCardSettingFragmentBindingImpl");
        add(R.layout.ticket_detail_popup_window, "layout/ticket_detail_popup_window_0", "TicketDetailPopupWindowBindingImpl");
        // The first of two entries for ticket_list. Both go into the same list for that layout id,
        // in this order.
        add(R.layout.ticket_list, "layout/ticket_list_0", "TicketListBindingImpl");
        // Second entry for ticket_list, for its landscape variant. BINDINGS then holds, for
        // R.layout.ticket_list, [layout/ticket_list_0 → TicketListBindingImpl,
        // layout-land/ticket_list_0 → TicketListBindingLandImpl], and LAYOUT_IDS maps both tags to
        // that same id. A view tagged layout-land/ticket_list_0 skips the first pair in
        // getDataBinder and gets the landscape class.
        add(R.layout.ticket_list, "layout-land/ticket_list_0", "TicketListBindingLandImpl");
        add(R.layout.ticket_query_activity, "layout/ticket_query_activity_0", "TicketQueryActivityBindingImpl");
        add(R.layout.ticket_recycle_item, "layout/ticket_recycle_item_0", "TicketRecycleItemBindingImpl");
        add(R.layout.ticktet_search_activity, "layout/ticktet_search_activity_0", "TicktetSearchActivityBindingImpl");
        add(R.layout.time_recycle_item, "layout/time_recycle_item_0", "TimeRecycleItemBindingImpl");
        add(R.layout.title_label_include, "layout/title_label_include_0", "TitleLabelIncludeBindingImpl");
        add(R.layout.tools_activity, "layout/tools_activity_0", "ToolsActivityBindingImpl");
        add(R.layout.tools_button, "layout/tools_button_0", "ToolsButtonBindingImpl");
        add(R.layout.tools_buttons, "layout/tools_buttons_0", "ToolsButtonsBindingImpl");
        add(R.layout.tools_scan_qrcdoe_fragment, "layout/tools_scan_qrcdoe_fragment_0", "ToolsScanQrcdoeFragmentBindingImpl");
        add(R.layout.tools_version_pager_fragment, "layout/tools_version_pager_fragment_0", "ToolsVersionPagerFragmentBindingImpl");
        add(R.layout.travel_search_activity, "layout/travel_search_activity_0", "TravelSearchActivityBindingImpl");
        add(R.layout.travel_ticket_setting_activity, "layout/travel_ticket_setting_activity_0", "TravelTicketSettingActivityBindingImpl");
        add(R.layout.travel_verify_activity, "layout/travel_verify_activity_0", "TravelVerifyActivityBindingImpl");
        add(R.layout.travel_verify_item, "layout/travel_verify_item_0", "TravelVerifyItemBindingImpl");
        add(R.layout.travel_verify_popup, "layout/travel_verify_popup_0", "TravelVerifyPopupBindingImpl");
        add(R.layout.travel_voucher_verify_fragment, "layout/travel_voucher_verify_fragment_0", "TravelVoucherVerifyFragmentBindingImpl");
        add(R.layout.unlocking_activity, "layout/unlocking_activity_0", "UnlockingActivityBindingImpl");
        add(R.layout.update_app_activity, "layout/update_app_activity_0", "UpdateAppActivityBindingImpl");
        add(R.layout.update_version_list, "layout/update_version_list_0", "UpdateVersionListBindingImpl");
        add(R.layout.update_version_list_activity, "layout/update_version_list_activity_0", "UpdateVersionListActivityBindingImpl");
        add(R.layout.urovo_bluetooth_printer_activity, "layout/urovo_bluetooth_printer_activity_0", "UrovoBluetoothPrinterActivityBindingImpl");
        // ver's tag is layout/ver_0 and its class VerBindingImpl, apart from the activity_ver
        // entry above.
        add(R.layout.ver, "layout/ver_0", "VerBindingImpl");
        add(R.layout.ver_list, "layout/ver_list_0", "VerListBindingImpl");
        add(R.layout.ver_ticket, "layout/ver_ticket_0", "VerTicketBindingImpl");
        add(R.layout.ver_tickets_list, "layout/ver_tickets_list_0", "VerTicketsListBindingImpl");
        add(R.layout.verification_button, "layout/verification_button_0", "VerificationButtonBindingImpl");
        add(R.layout.verify_activity, "layout/verify_activity_0", "VerifyActivityBindingImpl");
        add(R.layout.verify_check_fragment, "layout/verify_check_fragment_0", "VerifyCheckFragmentBindingImpl");
        add(R.layout.verify_dialog, "layout/verify_dialog_0", "VerifyDialogBindingImpl");
        add(R.layout.verify_recycle_item, "layout/verify_recycle_item_0", "VerifyRecycleItemBindingImpl");
        add(R.layout.verify_summary_fragment, "layout/verify_summary_fragment_0", "VerifySummaryFragmentBindingImpl");
        add(R.layout.verify_summary_list, "layout/verify_summary_list_0", "VerifySummaryListBindingImpl");
        add(R.layout.verify_title, "layout/verify_title_0", "VerifyTitleBindingImpl");
        add(R.layout.wc_log_search_activity, "layout/wc_log_search_activity_0", "WcLogSearchActivityBindingImpl");
        add(R.layout.wclog_list, "layout/wclog_list_0", "WclogListBindingImpl");
        add(R.layout.wclog_list_item, "layout/wclog_list_item_0", "WclogListItemBindingImpl");
        // After this last call the block ends; from then on BINDINGS and LAYOUT_IDS are only read,
        // by getDataBinder and getLayoutId.
        add(R.layout.yzfuture_id_card_pop_view, "layout/yzfuture_id_card_pop_view_0", "YzfutureIdCardPopViewBindingImpl");
    }

    /**
     * Registers one tag and class name for a layout. It may be called more than once for the same
     * layout id, as ticket_list shows, to add variants.
     */
    private static void add(int layoutId, String tag, String bindingClass) {
        // SparseArray.get gives null for an id not yet seen, which starts a new list for that
        // layout.
        List<String[]> list = BINDINGS.get(layoutId);
        if (list == null) {
            list = new ArrayList<>();
            BINDINGS.put(layoutId, list);
        }
        // Appends, so variants keep their registration order; getDataBinder returns the first pair
        // whose tag matches.
        list.add(new String[] {tag, bindingClass});
        // One tag maps to one layout id; if a tag were registered twice, the later id would
        // replace the earlier one here while both pairs stayed in BINDINGS.
        LAYOUT_IDS.put(tag, layoutId);
    }

    /**
     * Resolves the binding for a root view in three steps: find the layout's pair list, read the
     * view's tag, then match the tag to a class name and build it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id not in the table gives null instead of an exception, so layouts without
        // bindings are simply not handled here.
        List<String[]> list = BINDINGS.get(layoutId);
        if (list == null) {
            return null;
        }
        // The root tag tells which registered variant was inflated, e.g. layout/ticket_list_0
        // versus layout-land/ticket_list_0.
        Object tag = view.getTag();
        if (tag == null) {
            // A registered layout whose root view carries no tag cannot be matched to any class,
            // so this fails at once.
            throw new RuntimeException("view must have a tag");
        }
        for (String[] entry : list) {
            // String.equals against an Object tag is true only for a String with the same text; a
            // tag of any other type never matches and falls through to the exception below.
            if (entry[0].equals(tag)) {
                return create(entry[1], bindingComponent, view);
            }
        }
        // Reached when the layout is known but none of its tags matches. The message uses the
        // layout's resource entry name, e.g. ticket_list, together with the tag received.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }

    /**
     * Reverse lookup from a root tag to its layout id, using only LAYOUT_IDS.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the map lookup and is treated like an unknown tag.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        // 0 means no layout, since resource ids are never 0. For example,
        // layout-land/ticket_list_0 gives R.layout.ticket_list, while null or a tag not in the
        // table gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    private static ViewDataBinding create(String bindingClass, DataBindingComponent bindingComponent, View view) {
        try {
            Constructor<?> constructor;
            // HashMap is not built for concurrent use, so the lookup and the insertion share one
            // lock; a given name is resolved once and then reused.
            synchronized (CONSTRUCTORS) {
                constructor = CONSTRUCTORS.get(bindingClass);
                if (constructor == null) {
                    // Needs a public constructor taking exactly (DataBindingComponent, View). If
                    // forName or getConstructor throws, nothing is cached, and the next call for
                    // that name tries again.
                    constructor = Class.forName(PACKAGE + bindingClass)
                            .getConstructor(DataBindingComponent.class, View.class);
                    CONSTRUCTORS.put(bindingClass, constructor);
                }
            }
            // The binding is built outside the lock, so one slow constructor does not hold up
            // other threads resolving other classes.
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            // The binding constructor's own exception arrives wrapped; unwrapping it lets callers
            // see the real failure.
            Throwable cause = e.getCause();
            // A RuntimeException from the constructor, such as a NullPointerException, is rethrown
            // unchanged.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Any other cause, a checked exception or an Error, is wrapped in a RuntimeException,
            // because this method declares no checked exceptions.
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // Names the binding class, so a wrong entry in the table shows up in the message
            // together with the original reflection error.
            throw new IllegalStateException("Binding class " + bindingClass + " is not available", e);
        }
    }
}
