/*
 * Maps this package's layout resources to data-binding objects. A view's layout resource id is
 * turned into a small local id through layoutIds. That local id picks one of six bind methods,
 * each covering a block of 50 ids, and the chosen method checks the root view's tag string before
 * it constructs the matching ViewDataBinding subclass. getLayoutId runs the reverse path, from a
 * tag string to a resource id through LayoutTagMap, so its result can be fed back into
 * getDataBinder. Unregistered layouts get null, while a registered layout whose tag is missing or
 * different throws. All tables are static, filled once during class initialization and only read
 * afterwards.
 */
package com.sf.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.sf.mylibrary.binding.AboutBinding;
import com.sf.mylibrary.binding.AboutBinding2;
import com.sf.mylibrary.binding.AccountSettingsBindingImpl;
import com.sf.mylibrary.binding.ActivityActivityCenterBinding;
import com.sf.mylibrary.binding.ActivityCollectionFeeBinding;
import com.sf.mylibrary.binding.ActivityDispatchManagerBinding;
import com.sf.mylibrary.binding.ActivityLoginBinding;
import com.sf.mylibrary.binding.ActivityNoStockListBinding;
import com.sf.mylibrary.binding.ActivityPrintTemplateBinding;
import com.sf.mylibrary.binding.ActionMenuBinding;
import com.sf.mylibrary.binding.AddressEditBinding;
import com.sf.mylibrary.binding.AddressItemBinding;
import com.sf.mylibrary.binding.AddressItemBinding2;
import com.sf.mylibrary.binding.AddressItemBinding3;
import com.sf.mylibrary.binding.AllSelectBinding;
import com.sf.mylibrary.binding.AmountConfirmBinding;
import com.sf.mylibrary.binding.AppealItemBinding;
import com.sf.mylibrary.binding.AuditResultBinding;
import com.sf.mylibrary.binding.AutoCancelConfirmBinding;
import com.sf.mylibrary.binding.AutoSelectItemBinding;
import com.sf.mylibrary.binding.AutoSignSettingBinding;
import com.sf.mylibrary.binding.AutographBinding;
import com.sf.mylibrary.binding.BackTitleBarBinding;
import com.sf.mylibrary.binding.BalanceBinding;
import com.sf.mylibrary.binding.BankCardItemBinding;
import com.sf.mylibrary.binding.BankItemBinding;
import com.sf.mylibrary.binding.BankSelectBinding;
import com.sf.mylibrary.binding.BannerListBinding;
import com.sf.mylibrary.binding.BatchEnterBinding;
import com.sf.mylibrary.binding.BatchOperateBinding;
import com.sf.mylibrary.binding.BatchOutWarehousingBinding;
import com.sf.mylibrary.binding.BatchSelectBinding;
import com.sf.mylibrary.binding.BillItemBinding;
import com.sf.mylibrary.binding.BindItemBinding;
import com.sf.mylibrary.binding.BottomOneRlvBinding;
import com.sf.mylibrary.binding.BottomTabListBinding;
import com.sf.mylibrary.binding.CameraBindingImpl;
import com.sf.mylibrary.binding.CancelConfirmBinding;
import com.sf.mylibrary.binding.CardSelectDialogBinding;
import com.sf.mylibrary.binding.ChangePasswordBinding;
import com.sf.mylibrary.binding.ChartPageBindingImpl;
import com.sf.mylibrary.binding.CheckCompanyItemBinding;
import com.sf.mylibrary.binding.CheckItemBinding2;
import com.sf.mylibrary.binding.CheckedOrderItemBinding;
import com.sf.mylibrary.binding.ClerkManagementBinding;
import com.sf.mylibrary.binding.CompanyItemBinding;
import com.sf.mylibrary.binding.CompanyItemBinding2;
import com.sf.mylibrary.binding.CompanyItemBinding3;
import com.sf.mylibrary.binding.CompanyWaybillBinding;
import com.sf.mylibrary.binding.ConfirmBinding;
import com.sf.mylibrary.binding.ConfirmDialogBinding;
import com.sf.mylibrary.binding.ContactEditBinding;
import com.sf.mylibrary.binding.ContactListBinding;
import com.sf.mylibrary.binding.CopyPromptBinding;
import com.sf.mylibrary.binding.CountListBinding;
import com.sf.mylibrary.binding.CustomSendBinding;
import com.sf.mylibrary.binding.DateFilterBinding;
import com.sf.mylibrary.binding.DateFilterBinding2;
import com.sf.mylibrary.binding.DateFilterBinding3;
import com.sf.mylibrary.binding.DateRangeFilterBinding;
import com.sf.mylibrary.binding.DateRangeFilterBinding2;
import com.sf.mylibrary.binding.DateRangeFilterBinding3;
import com.sf.mylibrary.binding.DateRangeListFilterBinding;
import com.sf.mylibrary.binding.DeclaredValueBinding;
import com.sf.mylibrary.binding.DefaultContentBinding;
import com.sf.mylibrary.binding.DeliveryDetailBinding;
import com.sf.mylibrary.binding.DeviceListBinding;
import com.sf.mylibrary.binding.DeviceListBinding2;
import com.sf.mylibrary.binding.DialogBinding;
import com.sf.mylibrary.binding.DialogConfirmBinding;
import com.sf.mylibrary.binding.DialogContentBindingImpl;
import com.sf.mylibrary.binding.DialogListBinding;
import com.sf.mylibrary.binding.DialogListBindingImpl;
import com.sf.mylibrary.binding.DialogPackageListBinding;
import com.sf.mylibrary.binding.DispatchListBinding;
import com.sf.mylibrary.binding.DispatchOperationBinding;
import com.sf.mylibrary.binding.DispatchTabBarBinding;
import com.sf.mylibrary.binding.DispatchTaskBinding2;
import com.sf.mylibrary.binding.ExpressContactBinding;
import com.sf.mylibrary.binding.ExpressDetailBinding;
import com.sf.mylibrary.binding.ExpressInfoBinding;
import com.sf.mylibrary.binding.ExpressHandoverItemBinding;
import com.sf.mylibrary.binding.ExpressItemBinding;
import com.sf.mylibrary.binding.ExpressItemBinding2;
import com.sf.mylibrary.binding.ExpressItemBinding3;
import com.sf.mylibrary.binding.ExpressItemBindingImpl;
import com.sf.mylibrary.binding.ExpressWaybillBinding;
import com.sf.mylibrary.binding.EmptyListBinding;
import com.sf.mylibrary.binding.EnterWaybillBinding;
import com.sf.mylibrary.binding.EnterWaybillItemBinding;
import com.sf.mylibrary.binding.FeedbackBinding;
import com.sf.mylibrary.binding.FourTabBinding;
import com.sf.mylibrary.binding.FragmentContainerBinding;
import com.sf.mylibrary.binding.FragmentTabListBinding;
import com.sf.mylibrary.binding.GoodsEditBinding;
import com.sf.mylibrary.binding.GoodsFreightBinding;
import com.sf.mylibrary.binding.HomeStatisticsBinding;
import com.sf.mylibrary.binding.IdentityInfoBinding;
import com.sf.mylibrary.binding.ImageItemBinding;
import com.sf.mylibrary.binding.ImageTextItemBinding;
import com.sf.mylibrary.binding.ImageViewerBinding;
import com.sf.mylibrary.binding.InputBinding;
import com.sf.mylibrary.binding.InputDialogBinding;
import com.sf.mylibrary.binding.InputItemBinding;
import com.sf.mylibrary.binding.ItemCompanyMoneyBinding;
import com.sf.mylibrary.binding.ItemNameBindingImpl;
import com.sf.mylibrary.binding.ItemNameHintMoneyBinding;
import com.sf.mylibrary.binding.ItemNameTimeMoneyBinding;
import com.sf.mylibrary.binding.LabelItemBindingImpl;
import com.sf.mylibrary.binding.LeftRightBinding;
import com.sf.mylibrary.binding.ListTabBinding3;
import com.sf.mylibrary.binding.ListTabLayoutBinding;
import com.sf.mylibrary.binding.LoginAuthBinding;
import com.sf.mylibrary.binding.MailnoItemBinding;
import com.sf.mylibrary.binding.MessageItemBinding;
import com.sf.mylibrary.binding.MessageItemBinding2;
import com.sf.mylibrary.binding.MessageItemBinding3;
import com.sf.mylibrary.binding.MessageItemBinding4;
import com.sf.mylibrary.binding.MoneyDialogBinding;
import com.sf.mylibrary.binding.MoneyItemBinding;
import com.sf.mylibrary.binding.MyProfileBinding;
import com.sf.mylibrary.binding.MyTeamItemBindingImpl;
import com.sf.mylibrary.binding.NoticeMethodBinding;
import com.sf.mylibrary.binding.NoticeSettingBinding;
import com.sf.mylibrary.binding.NumStatisticsBinding;
import com.sf.mylibrary.binding.NumberOperationItemBinding;
import com.sf.mylibrary.binding.OperationBarBindingImpl;
import com.sf.mylibrary.binding.OrderDetailBindingImpl;
import com.sf.mylibrary.binding.OrderInfoBinding;
import com.sf.mylibrary.binding.OrderListBinding;
import com.sf.mylibrary.binding.OrderTabBinding;
import com.sf.mylibrary.binding.PackingFreightBinding;
import com.sf.mylibrary.binding.PayResultBinding;
import com.sf.mylibrary.binding.PersonInfoBinding;
import com.sf.mylibrary.binding.PhoneCodeBinding;
import com.sf.mylibrary.binding.PhoneNumberBinding;
import com.sf.mylibrary.binding.PhotoListBinding;
import com.sf.mylibrary.binding.PlaceOrderBinding;
import com.sf.mylibrary.binding.PrintSelectBinding;
import com.sf.mylibrary.binding.PrintSettingBinding;
import com.sf.mylibrary.binding.ProgressStatsBinding;
import com.sf.mylibrary.binding.QrCodeBinding;
import com.sf.mylibrary.binding.QrCodeBinding2;
import com.sf.mylibrary.binding.QrCodeDialogBinding;
import com.sf.mylibrary.binding.QrCodeDialogBinding2;
import com.sf.mylibrary.binding.RechargeMoneyBinding;
import com.sf.mylibrary.binding.RechargeMoneyBinding2;
import com.sf.mylibrary.binding.RecordItemBinding;
import com.sf.mylibrary.binding.RecordItemBinding2;
import com.sf.mylibrary.binding.RecordListBinding;
import com.sf.mylibrary.binding.RecyclerSearchLayoutBinding;
import com.sf.mylibrary.binding.RefreshListBinding2;
import com.sf.mylibrary.binding.RefreshListSearchBinding;
import com.sf.mylibrary.binding.RegisterStoreBinding;
import com.sf.mylibrary.binding.RemarkStatusItemBinding;
import com.sf.mylibrary.binding.ReceiveSendBinding;
import com.sf.mylibrary.binding.ReturnNumberBinding;
import com.sf.mylibrary.binding.ScanBinding;
import com.sf.mylibrary.binding.ScanBinding3;
import com.sf.mylibrary.binding.ScanListBinding;
import com.sf.mylibrary.binding.ScreenSortListBinding;
import com.sf.mylibrary.binding.SearchDialogBinding;
import com.sf.mylibrary.binding.SearchListBinding;
import com.sf.mylibrary.binding.SearchListBinding3;
import com.sf.mylibrary.binding.SearchListBinding4;
import com.sf.mylibrary.binding.SearchListDialogBinding;
import com.sf.mylibrary.binding.SearchRecordBinding;
import com.sf.mylibrary.binding.SearchTabBinding;
import com.sf.mylibrary.binding.SelectAllListBinding;
import com.sf.mylibrary.binding.SelectBankBinding;
import com.sf.mylibrary.binding.SelectBankBinding2;
import com.sf.mylibrary.binding.SelectTimeBinding;
import com.sf.mylibrary.binding.SelectableItemBinding;
import com.sf.mylibrary.binding.SelectNumberItemBindingImpl;
import com.sf.mylibrary.binding.SendDetailsItemBinding;
import com.sf.mylibrary.binding.SendLayoutHintBinding;
import com.sf.mylibrary.binding.SendReceiveItemBinding;
import com.sf.mylibrary.binding.SendReceiveTabBinding;
import com.sf.mylibrary.binding.SendTaskOperationBinding;
import com.sf.mylibrary.binding.ServiceBinding;
import com.sf.mylibrary.binding.SettingsBinding;
import com.sf.mylibrary.binding.SharePageBinding;
import com.sf.mylibrary.binding.ShelfCheckItemBinding;
import com.sf.mylibrary.binding.ShelfNumBarcodeBinding;
import com.sf.mylibrary.binding.ShelfScanDialogBinding;
import com.sf.mylibrary.binding.ShelfTakeNumBinding;
import com.sf.mylibrary.binding.SignAbnormalBinding;
import com.sf.mylibrary.binding.SignWarehouseOutBinding;
import com.sf.mylibrary.binding.SingleImageBinding;
import com.sf.mylibrary.binding.SmsSendItemBinding;
import com.sf.mylibrary.binding.SmsSendStatsBinding;
import com.sf.mylibrary.binding.StatisticsBindingImpl;
import com.sf.mylibrary.binding.StockTakingBinding;
import com.sf.mylibrary.binding.StoreInfoBinding;
import com.sf.mylibrary.binding.StoreInfoBinding2;
import com.sf.mylibrary.binding.SwipeItemBinding;
import com.sf.mylibrary.binding.SwipeItemBinding3;
import com.sf.mylibrary.binding.SwipeItemBinding4;
import com.sf.mylibrary.binding.SwipeItemBinding6;
import com.sf.mylibrary.binding.TabBarBinding2;
import com.sf.mylibrary.binding.TabListBinding2;
import com.sf.mylibrary.binding.TabOrderItemBinding;
import com.sf.mylibrary.binding.TabRecyclerBinding;
import com.sf.mylibrary.binding.TabRefreshBinding;
import com.sf.mylibrary.binding.TabSelectRecyclerBinding;
import com.sf.mylibrary.binding.TagItemBinding;
import com.sf.mylibrary.binding.TakeCodeBinding;
import com.sf.mylibrary.binding.TakeCodeBindingImpl;
import com.sf.mylibrary.binding.TemplateListBinding;
import com.sf.mylibrary.binding.TimeAxisBinding;
import com.sf.mylibrary.binding.TimeFilterBindingImpl;
import com.sf.mylibrary.binding.TimeSelectRecordBinding;
import com.sf.mylibrary.binding.TimeStatusFilterBinding;
import com.sf.mylibrary.binding.TitleAddBinding;
import com.sf.mylibrary.binding.TitleBarBinding;
import com.sf.mylibrary.binding.TitleBarBindingImpl;
import com.sf.mylibrary.binding.TitleBarSpacingBinding;
import com.sf.mylibrary.binding.TitleContentBinding;
import com.sf.mylibrary.binding.TitleListConfirmBinding;
import com.sf.mylibrary.binding.TitleRefreshBinding;
import com.sf.mylibrary.binding.TransferActionsBindingImpl;
import com.sf.mylibrary.binding.TwoTabListBinding;
import com.sf.mylibrary.binding.TwoTextBinding2;
import com.sf.mylibrary.binding.UserEditBindingImpl;
import com.sf.mylibrary.binding.VerifyCodeBinding;
import com.sf.mylibrary.binding.WalletBindingImpl;
import com.sf.mylibrary.binding.WaybillActionBinding;
import com.sf.mylibrary.binding.WaybillAddressBinding;
import com.sf.mylibrary.binding.WaybillBinding;
import com.sf.mylibrary.binding.WaybillDetailBindingImpl;
import com.sf.mylibrary.binding.WaybillDialogBinding;
import com.sf.mylibrary.binding.WaybillItemBinding;
import com.sf.mylibrary.binding.WebViewBinding2;
import com.sf.mylibrary.binding.WithdrawBinding;
import com.sf.mylibrary.binding.WithdrawBinding2;
import com.sf.mylibrary.binding.WithdrawMoneyBinding;
import com.sf.mylibrary.binding.WorkBenchBinding;
import com.sf.mylibrary.binding.WordWrapBinding2;
import com.sf.mylibrary.binding.WheelDatePickerBinding;
import com.sf.mylibrary.databinding.ActivityCollectionFeeCourierDetailsBindingImpl;
import com.sf.mylibrary.databinding.ActivityCollectionFeeDetailsOldBindingImpl;
import com.sf.mylibrary.databinding.ActivityCollectionFeeOldBindingImpl;
import com.sf.mylibrary.databinding.ActivityCommissionWithdrawNewBindingImpl;
import com.sf.mylibrary.databinding.ActivityCourierToConfirmedBindingImpl;
import com.sf.mylibrary.databinding.ActivityExpressScanHandoverBindingImpl;
import com.sf.mylibrary.databinding.ActivityExpressScanHandoverDetailBindingImpl;
import com.sf.mylibrary.databinding.ActivityFlowDetailsBindingImpl;
import com.sf.mylibrary.databinding.ActivityForgotPasswordBindingImpl;
import com.sf.mylibrary.databinding.ActivityNetworkToConfirmedBindingImpl;
import com.sf.mylibrary.databinding.ActivityRouteTrackBindingImpl;
import com.sf.mylibrary.databinding.ActivityShippingRecordsBindingImpl;
import com.sf.mylibrary.databinding.ActivitySmsCloseBindingImpl;
import com.sf.mylibrary.databinding.ActivityTransferBindingImpl;
import com.sf.mylibrary.databinding.ActivityWithdrawBindingImpl;
import com.sf.mylibrary.databinding.ActivityYbDetailsBindingImpl;
import com.sf.mylibrary.databinding.CollectionFeeWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds class-level state only. layoutIds is built in the static block below when this class is
 * initialized, while LayoutTagMap and BrIdMap fill themselves on first use. There are no instance
 * fields, so every instance of this mapper shares the same tables and gives identical answers for
 * identical input. Because the static writes happen during class initialization, the Java rules
 * for class initialization make any thread that later calls these methods see the tables
 * completely filled. None of the methods below writes to a table, so nothing here changes from one
 * call to the next.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local layout ids run from 1 to 256 with no gaps or repeats. 0 is left free because
     * layoutIds.get reports a missing key as 0. The value decides which bind method handles the
     * layout: (id - 1) / 50 picks the group. Renumbering a constant moves its case to a different
     * group, so the matching case must move with it.
     */
    final static int LAYOUT_ACTIVITYABNORMALORDER = 1;

    /**
     * Local id 2. Like every constant here, it is both the value stored in layoutIds and a case
     * label, here in bindFirstGroup, because (2 - 1) / 50 = 0. A switch case label must be a
     * constant expression, and these fields qualify because they are static, final and set from
     * literals. Turning one into a non-final field or computing it at run time would stop the bind
     * methods from compiling.
     */
    final static int LAYOUT_ACTIVITYABNORMALOUTWAREHOSING = 2;

    final static int LAYOUT_ACTIVITYABOUT = 3;

    final static int LAYOUT_ACTIVITYABOUTNEW = 4;

    final static int LAYOUT_ACTIVITYACCOUNTSECURITY = 5;

    final static int LAYOUT_ACTIVITYACTIVITYCENTER = 6;

    final static int LAYOUT_ACTIVITYADDLABEL = 7;

    final static int LAYOUT_ACTIVITYADDSHOPASSISTANT = 8;

    final static int LAYOUT_ACTIVITYADDUSER = 9;

    final static int LAYOUT_ACTIVITYADDEDSHELFNUM = 10;

    final static int LAYOUT_ACTIVITYADDRESSMANAGER = 11;

    final static int LAYOUT_ACTIVITYAPPROVALDETAILS = 12;

    final static int LAYOUT_ACTIVITYBANKCARD = 13;

    final static int LAYOUT_ACTIVITYBANKCARDLISTVIEWFOOT = 14;

    final static int LAYOUT_ACTIVITYBASESCAN = 15;

    final static int LAYOUT_ACTIVITYBUSINESSSTATISTICSDETAILS = 16;

    final static int LAYOUT_ACTIVITYCANWITHDRAWCOMMISSION = 17;

    final static int LAYOUT_ACTIVITYCOLLECT = 18;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEE = 19;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEEDETAILS = 20;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAW = 21;

    final static int LAYOUT_ACTIVITYCOMMISSIONMANAGEMENT = 22;

    final static int LAYOUT_ACTIVITYCOMMISSIONRECORD = 23;

    final static int LAYOUT_ACTIVITYCOMMISSIONWITHDRAW = 24;

    final static int LAYOUT_ACTIVITYCOMMISSIONWITHDRAWTHATDAY = 25;

    final static int LAYOUT_ACTIVITYCOURIERBINDING = 26;

    final static int LAYOUT_ACTIVITYCUSTOMCAMERA = 27;

    final static int LAYOUT_ACTIVITYCUSTOMSENDTIME = 28;

    final static int LAYOUT_ACTIVITYDEPOSITMANAGEMENT = 29;

    final static int LAYOUT_ACTIVITYDEPOSITWITHDRAWA = 30;

    final static int LAYOUT_ACTIVITYDISPATCHHISTORICALSEARCH = 31;

    final static int LAYOUT_ACTIVITYDISPATCHMANAGER = 32;

    final static int LAYOUT_ACTIVITYDISPATCHORDERDETAIL = 33;

    final static int LAYOUT_ACTIVITYDISPATCHORDERSEARCH = 34;

    final static int LAYOUT_ACTIVITYEDITINGTIMEOUTRULES = 35;

    final static int LAYOUT_ACTIVITYENTERWAREHOUSE = 36;

    final static int LAYOUT_ACTIVITYENTERWAREHOUSINGLIST = 37;

    final static int LAYOUT_ACTIVITYENTERWAREHOUSINGRECORD = 38;

    final static int LAYOUT_ACTIVITYEXPRESSCOMPANYSETTING = 39;

    final static int LAYOUT_ACTIVITYEXPRESSDETAILS = 40;

    final static int LAYOUT_ACTIVITYFEEDBACK = 41;

    final static int LAYOUT_ACTIVITYGRANDTOTALWITHDRAW = 42;

    final static int LAYOUT_ACTIVITYHOME = 43;

    final static int LAYOUT_ACTIVITYINSUREDSERVICE = 44;

    final static int LAYOUT_ACTIVITYLOGIN = 45;

    final static int LAYOUT_ACTIVITYMENU = 46;

    final static int LAYOUT_ACTIVITYMESSAGENOTICE = 47;

    final static int LAYOUT_ACTIVITYMESSAGENOTICEDETAILS = 48;

    final static int LAYOUT_ACTIVITYMODIFYACCOUNT = 49;

    /**
     * Local id 50, the last one in bindFirstGroup: 49 / 50 = 0. Suppose this value became 51 while
     * its case stayed in bindFirstGroup. getDataBinder would then compute 50 / 50 = 1, call
     * bindSecondGroup, find no case there and return null for activity_modify_password, without
     * throwing.
     */
    final static int LAYOUT_ACTIVITYMODIFYPASSWORD = 50;

    /**
     * Local id 51, the first one in bindSecondGroup: 50 / 50 = 1. Each group starts at a value of
     * 50 * g + 1, here with g = 1. So the six first ids are 1, 51, 101, 151, 201 and 251, and a
     * boundary can be checked against that list.
     */
    final static int LAYOUT_ACTIVITYMODIFYSCANWAYBILL = 51;

    final static int LAYOUT_ACTIVITYMODIFYUSER = 52;

    final static int LAYOUT_ACTIVITYMODIFYUSERACCOUNT = 53;

    final static int LAYOUT_ACTIVITYMYTEAM = 54;

    final static int LAYOUT_ACTIVITYMYYB = 55;

    final static int LAYOUT_ACTIVITYNEWBASESCAN = 56;

    final static int LAYOUT_ACTIVITYNEWLYADDEDADDRESS = 57;

    final static int LAYOUT_ACTIVITYNOSTOCKLIST = 58;

    final static int LAYOUT_ACTIVITYNOTICEACCOUNTDETAILS = 59;

    final static int LAYOUT_ACTIVITYNOTICEDETAILS = 60;

    final static int LAYOUT_ACTIVITYNOTICEMANAGEMENT = 61;

    final static int LAYOUT_ACTIVITYNOTICESET = 62;

    final static int LAYOUT_ACTIVITYNOTICETEMPLATE = 63;

    final static int LAYOUT_ACTIVITYONEKEYHANDOVER = 64;

    final static int LAYOUT_ACTIVITYPACKINGMATERIEL = 65;

    final static int LAYOUT_ACTIVITYPAYDEPOSIT = 66;

    final static int LAYOUT_ACTIVITYPERSONALSETTING = 67;

    final static int LAYOUT_ACTIVITYPICKUPCODEPRINTING = 68;

    final static int LAYOUT_ACTIVITYPICKUPCODEPRINTINGSETTING = 69;

    final static int LAYOUT_ACTIVITYPRINTSETTING = 70;

    final static int LAYOUT_ACTIVITYPRINTTEMPLATE = 71;

    final static int LAYOUT_ACTIVITYQUEUINGPICKUPLIST = 72;

    final static int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 73;

    final static int LAYOUT_ACTIVITYREFERRALCOMMISSION = 74;

    final static int LAYOUT_ACTIVITYREGISTER = 75;

    final static int LAYOUT_ACTIVITYREGISTERCOMMITSUCCESS = 76;

    final static int LAYOUT_ACTIVITYREGISTEREDADVANTAGEOUS = 77;

    final static int LAYOUT_ACTIVITYREPLACESIGN = 78;

    final static int LAYOUT_ACTIVITYRETURNWAREHOUSE = 79;

    final static int LAYOUT_ACTIVITYSCANBARCODE = 80;

    final static int LAYOUT_ACTIVITYSCANPICKUP = 81;

    final static int LAYOUT_ACTIVITYSCANQUERYPIECE = 82;

    final static int LAYOUT_ACTIVITYSCANSEND = 83;

    final static int LAYOUT_ACTIVITYSCANNINGWAREHOUSING = 84;

    final static int LAYOUT_ACTIVITYSEARCHORDER = 85;

    final static int LAYOUT_ACTIVITYSEARCHPRINTDEVICE = 86;

    final static int LAYOUT_ACTIVITYSECRETKEYAUTH = 87;

    final static int LAYOUT_ACTIVITYSENDDETAIL = 88;

    final static int LAYOUT_ACTIVITYSENDDETAILS = 89;

    final static int LAYOUT_ACTIVITYSENDINPUT = 90;

    final static int LAYOUT_ACTIVITYSENDINPUTSUCCEED = 91;

    final static int LAYOUT_ACTIVITYSENDLISTMANAGER = 92;

    final static int LAYOUT_ACTIVITYSENDSIGN = 93;

    final static int LAYOUT_ACTIVITYSIGNLIST = 94;

    final static int LAYOUT_ACTIVITYSIGNPAY = 95;

    final static int LAYOUT_ACTIVITYSIGNUP = 96;

    final static int LAYOUT_ACTIVITYSMSBUYRECORD = 97;

    final static int LAYOUT_ACTIVITYSMSRECHARGE = 98;

    final static int LAYOUT_ACTIVITYSMSRECORDDETAILS = 99;

    /**
     * Local id 100, the last one in bindSecondGroup: 99 / 50 = 1. Because 1 is subtracted before
     * dividing, a multiple of 50 always ends a group rather than starting the next one.
     */
    final static int LAYOUT_ACTIVITYSMSSENDRECORD = 100;

    /**
     * Local id 101, the first one in bindThirdGroup: 100 / 50 = 2. Without the subtraction of 1,
     * id 100 would also give 100 / 50 = 2 and would land in this group instead of bindSecondGroup.
     */
    final static int LAYOUT_ACTIVITYSMSSENDRECORDDETAILS = 101;

    final static int LAYOUT_ACTIVITYSMSTEMPLATEDETAILS = 102;

    final static int LAYOUT_ACTIVITYSMSTEMPLATESETTING = 103;

    final static int LAYOUT_ACTIVITYSPECIALUSERMANAGEMENT = 104;

    final static int LAYOUT_ACTIVITYSTOCKTAKING = 105;

    final static int LAYOUT_ACTIVITYSTOREINFO = 106;

    final static int LAYOUT_ACTIVITYTAKENUMBERSETTING = 107;

    final static int LAYOUT_ACTIVITYTAKEPICTURESIGN = 108;

    final static int LAYOUT_ACTIVITYTASKCENTER = 109;

    final static int LAYOUT_ACTIVITYTIMEOUTPIECE = 110;

    final static int LAYOUT_ACTIVITYTOCONFIRMED = 111;

    final static int LAYOUT_ACTIVITYTRANSFERCONNECTION = 112;

    final static int LAYOUT_ACTIVITYTRANSFERMANAGER = 113;

    final static int LAYOUT_ACTIVITYVALUEADDEDSERVICE = 114;

    final static int LAYOUT_ACTIVITYWAITWAREHOUSE = 115;

    final static int LAYOUT_ACTIVITYWAYBILLSETTINGS = 116;

    final static int LAYOUT_ACTIVITYWEB = 117;

    final static int LAYOUT_ACTIVITYYBRECHARGE = 118;

    final static int LAYOUT_ACTIVITYYBUSERECORD = 119;

    /**
     * Local id 120, the last of the activity_ names in the first alphabetical run. The adapter_
     * names start at 121, and the run continues through the auto_, dialog_, fragment_, item_ and
     * layout_ names up to 239. Every id from 101 to 150 still goes to bindThirdGroup, so one group
     * can mix activity and adapter layouts.
     */
    final static int LAYOUT_ACTIVITYYBWITHDRAW = 120;

    final static int LAYOUT_ADAPTERABNORMALORDERDETAILSITEM = 121;

    final static int LAYOUT_ADAPTERADDRESSLIST = 122;

    final static int LAYOUT_ADAPTERBANKCARDITEM = 123;

    final static int LAYOUT_ADAPTERBANKLISTITEM = 124;

    final static int LAYOUT_ADAPTERBUSINESSSTATISTICSDETAILSITEM = 125;

    final static int LAYOUT_ADAPTERBUSINESSSTATISTICSITEM = 126;

    final static int LAYOUT_ADAPTERBUSINESSSTATISTICSRIGHTSELECTITEM = 127;

    final static int LAYOUT_ADAPTERCANWITHDRAWCOMMISSIONDETAILSITEM = 128;

    final static int LAYOUT_ADAPTERCHECKITEM = 129;

    final static int LAYOUT_ADAPTERCLERKMANAGEMENTITEM = 130;

    final static int LAYOUT_ADAPTERCOLLECTIONFEEDETAILSITEM = 131;

    final static int LAYOUT_ADAPTERCOLLECTIONFEEITEM = 132;

    final static int LAYOUT_ADAPTERCOLLECTIONFEEWITHDRAWITEM = 133;

    final static int LAYOUT_ADAPTERCOMMISSIONABNORMALITEM = 134;

    final static int LAYOUT_ADAPTERCOMMISSIONCANWITHDRAWITEM = 135;

    final static int LAYOUT_ADAPTERCOMMISSIONRECORDDETAILSITEM = 136;

    final static int LAYOUT_ADAPTERCOMMISSIONRECORDITEM = 137;

    final static int LAYOUT_ADAPTERCOMMISSIONWITHDRAWITEM = 138;

    final static int LAYOUT_ADAPTERCOMMISSIONWITHDRAWTHATDAYITEM = 139;

    final static int LAYOUT_ADAPTERCOURIERBINDINGITEM = 140;

    final static int LAYOUT_ADAPTERCUSTOMOPERATIONTAG = 141;

    final static int LAYOUT_ADAPTERCUSTOMSENDTIMEITEM = 142;

    final static int LAYOUT_ADAPTERDEPOSITMANAGE = 143;

    final static int LAYOUT_ADAPTERDISPATCHMANAGERLIST = 144;

    final static int LAYOUT_ADAPTERDISPATCHTASKITEM = 145;

    final static int LAYOUT_ADAPTERENTERWAREHOUSINGLIST = 146;

    final static int LAYOUT_ADAPTERENTERWAREHOUSINGRECORD = 147;

    final static int LAYOUT_ADAPTEREXPRESSINFO = 148;

    final static int LAYOUT_ADAPTEREXPRESSTIMEOUTRULES = 149;

    /**
     * Local id 150, the last case in bindThirdGroup: 149 / 50 = 2.
     * adapter_grand_total_withdraw_item, at 151, continues the same block of adapter_ layouts in
     * the next method.
     */
    final static int LAYOUT_ADAPTERFUNCTIONMENU = 150;

    /**
     * Local id 151 opens bindFourthGroup: 150 / 50 = 3. The switch in getDataBinder maps 3 to
     * bindFourthGroup only, so this case has to stay in that method.
     */
    final static int LAYOUT_ADAPTERGRANDTOTALWITHDRAWITEM = 151;

    final static int LAYOUT_ADAPTERICONCHECKITEM = 152;

    final static int LAYOUT_ADAPTERIMAGE = 153;

    final static int LAYOUT_ADAPTERIMAGEADD = 154;

    final static int LAYOUT_ADAPTERNETWORKTOCONFIRMEDITEM = 155;

    final static int LAYOUT_ADAPTERNOTICEACCOUNTDETAILSITEM = 156;

    final static int LAYOUT_ADAPTERNOTICEDETAILSITEM = 157;

    final static int LAYOUT_ADAPTERONEKEYHANDOVER = 158;

    final static int LAYOUT_ADAPTEROPERATIONTIMEAXIS = 159;

    final static int LAYOUT_ADAPTERPACKINGMATERIALDETAIL = 160;

    final static int LAYOUT_ADAPTERPOPUPLISTLAYOUTITEM = 161;

    final static int LAYOUT_ADAPTERRECEIPTMANAGEMENTITEM = 162;

    final static int LAYOUT_ADAPTERRECEIVEDINFO = 163;

    final static int LAYOUT_ADAPTERRECYCLEMESSAGENOTICE = 164;

    final static int LAYOUT_ADAPTERSCANNINGWAREHOUSING = 165;

    final static int LAYOUT_ADAPTERSELECTINPUTITEM = 166;

    final static int LAYOUT_ADAPTERSENDDETAILSITEM = 167;

    final static int LAYOUT_ADAPTERSENDGOODSTYPE = 168;

    final static int LAYOUT_ADAPTERSENDLISTMANAGER = 169;

    final static int LAYOUT_ADAPTERSMSBUYRECORDITEM = 170;

    final static int LAYOUT_ADAPTERSMSTEMPLATEITEM = 171;

    final static int LAYOUT_ADAPTERSPECIALUSERMANAGEMENT = 172;

    final static int LAYOUT_ADAPTERSTOCKTAKINGSELECTITEM = 173;

    final static int LAYOUT_ADAPTERTABELITEM = 174;

    final static int LAYOUT_ADAPTERTASKCENTERITEM = 175;

    final static int LAYOUT_ADAPTERTRANSFERCONNECTION = 176;

    final static int LAYOUT_ADAPTERTRANSFERMANAGER = 177;

    final static int LAYOUT_ADAPTERUPPERLOWERLEVELSNETWORKITEM = 178;

    final static int LAYOUT_ADAPTERUSERLABEL = 179;

    final static int LAYOUT_ADAPTERUSERLABELITEM = 180;

    /**
     * Local id 181, the first of the two auto_ layouts at 181 and 182. Both sit in
     * bindFourthGroup, since 180 / 50 = 3 and 181 / 50 = 3.
     */
    final static int LAYOUT_AUTOACTIVITYREADBIGIMAGE = 181;

    final static int LAYOUT_AUTODIALOGLAYOUTBOTTOM2 = 182;

    final static int LAYOUT_DIALOGADDBANKCARD = 183;

    final static int LAYOUT_DIALOGADDINSTEADINFO = 184;

    final static int LAYOUT_DIALOGAGENCYFEE = 185;

    final static int LAYOUT_DIALOGAREASELECT = 186;

    final static int LAYOUT_DIALOGBANKLISTITEM = 187;

    final static int LAYOUT_DIALOGBUSINESSSTATISTICSFRAGMENTRIGHT = 188;

    final static int LAYOUT_DIALOGBUSINESSSTATISTICSRIGHT = 189;

    final static int LAYOUT_DIALOGCONFIRMWITHDRAW = 190;

    final static int LAYOUT_DIALOGDISPATCHBOTTOMOPERATION = 191;

    final static int LAYOUT_DIALOGENTERWAREHOUSINGMANUALINPUT = 192;

    final static int LAYOUT_DIALOGEXPRESSLISTSELECT = 193;

    final static int LAYOUT_DIALOGFEEDBACK = 194;

    final static int LAYOUT_DIALOGMULTIPLESELECTITEM = 195;

    final static int LAYOUT_DIALOGNETWORKREGISTER = 196;

    final static int LAYOUT_DIALOGNOTICEACCOUNTDETAILSRIGHT = 197;

    final static int LAYOUT_DIALOGQRCODE = 198;

    final static int LAYOUT_DIALOGRIGHTSELECT = 199;

    /**
     * Local id 200, the last case of bindFourthGroup: 199 / 50 = 3. The dialog_ layouts run on
     * past this boundary, from 201 into bindFifthGroup.
     */
    final static int LAYOUT_DIALOGSCROLLCONTENT = 200;

    /**
     * Local id 201 opens bindFifthGroup: 200 / 50 = 4, which matches the range written on that
     * method's comment.
     */
    final static int LAYOUT_DIALOGSELECTITEM = 201;

    final static int LAYOUT_DIALOGSENDDETAILSRIGHT = 202;

    final static int LAYOUT_DIALOGSENDGOODSTYPE = 203;

    final static int LAYOUT_DIALOGSENDRIGHTSELECT = 204;

    final static int LAYOUT_DIALOGSHELFNUMBERLIST = 205;

    final static int LAYOUT_DIALOGSIMPLESELECTITEM = 206;

    final static int LAYOUT_DIALOGSTOCKTAKINGSELECT = 207;

    final static int LAYOUT_DIALOGTAKEPHOTO = 208;

    final static int LAYOUT_DIALOGTITLECLOSE = 209;

    final static int LAYOUT_DIALOGTRANSFERRIGHTSELECT = 210;

    final static int LAYOUT_DIALOGWAYBILLINPUT = 211;

    final static int LAYOUT_DIALOGYBUSEDETAILSRIGHT = 212;

    final static int LAYOUT_FRAGMENTBUSINESSSTATISTICS = 213;

    final static int LAYOUT_FRAGMENTDISPATCHMANAGER = 214;

    final static int LAYOUT_FRAGMENTPERSONAL = 215;

    final static int LAYOUT_FRAGMENTSENDORDERSEARCH = 216;

    final static int LAYOUT_FRAGMENTWORKBENCH = 217;

    final static int LAYOUT_ITEMCHECKTEXT = 218;

    final static int LAYOUT_LAYOUTBOTTOMONE = 219;

    final static int LAYOUT_LAYOUTBOTTOMTWO = 220;

    final static int LAYOUT_LAYOUTBOTTOMTWO2 = 221;

    final static int LAYOUT_LAYOUTBOTTOMTWO3 = 222;

    final static int LAYOUT_LAYOUTDISPATCHBOTTOMOPTION = 223;

    final static int LAYOUT_LAYOUTDISPATCHTAB = 224;

    /**
     * Local id 225, one of the two layouts, with 232, whose binding class is built from an array
     * of views rather than a single view. It is therefore matched in two switches: in
     * bindFifthGroup (224 / 50 = 4) for the single-view path, and directly in the array overload
     * of getDataBinder, which has no grouping. Both places use this name rather than the number,
     * so a renumbering carries over to both, as long as the new value still falls in 201 to 250.
     */
    final static int LAYOUT_LAYOUTDISPATCHTASK = 225;

    final static int LAYOUT_LAYOUTDISPATCHTASKCONTENT = 226;

    final static int LAYOUT_LAYOUTENTERWAYBILLCONTENTVIEW = 227;

    final static int LAYOUT_LAYOUTPACKINGMATERIELITEM = 228;

    final static int LAYOUT_LAYOUTREFRESHLIST = 229;

    final static int LAYOUT_LAYOUTSENDBOTTOMOPTION = 230;

    final static int LAYOUT_LAYOUTSENDINPUTCONTACTS = 231;

    /**
     * Local id 232, the second layout built from an array of views. 231 / 50 = 4 places its
     * single-view case in bindFifthGroup, and the array overload of getDataBinder lists it beside
     * 225. Any other local id that reaches that overload gets null.
     */
    final static int LAYOUT_LAYOUTSENDTASKCONTENT = 232;

    final static int LAYOUT_LAYOUTSIGNOPERATION = 233;

    final static int LAYOUT_LAYOUTTEXTITEM = 234;

    final static int LAYOUT_LAYOUTTITLE = 235;

    final static int LAYOUT_LAYOUTTITLEBLUE = 236;

    final static int LAYOUT_LAYOUTTITLEDARKBLUE = 237;

    final static int LAYOUT_LAYOUTTRANSFERBOTTOMOPERATION = 238;

    /**
     * Local id 239 ends the first alphabetical run of layout names. From 240 the names start over
     * at activity_, so a new layout's number cannot be worked out from where its name would sort
     * alone; it has to fit the group its case is placed in.
     */
    final static int LAYOUT_LAYOUTTRANSFEROPERATIONVIEW = 239;

    /**
     * Local id 240, the first of the 17 ids from 240 to 256 whose binding classes are imported
     * from the databinding subpackage rather than from binding. They are split over two methods:
     * 240 to 250 go to bindFifthGroup (239 / 50 = 4) and 251 to 256 go to bindSixthGroup.
     */
    final static int LAYOUT_ACTIVITYCOLLECTIONFEECOURIERDETAILS = 240;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEEDETAILSOLD = 241;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEEOLD = 242;

    final static int LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAWRECORD = 243;

    final static int LAYOUT_ACTIVITYCOMMISSIONWITHDRAWNEW = 244;

    final static int LAYOUT_ACTIVITYCOURIERTOCONFIRMED = 245;

    final static int LAYOUT_ACTIVITYEXPRESSSCANHANDOVER = 246;

    final static int LAYOUT_ACTIVITYEXPRESSSCANHANDOVERDETAIL = 247;

    final static int LAYOUT_ACTIVITYFLOWDETAILS = 248;

    final static int LAYOUT_ACTIVITYFORGOTPASSWORD = 249;

    /**
     * Local id 250, the last one handled by bindFifthGroup: 249 / 50 = 4.
     */
    final static int LAYOUT_ACTIVITYNETWORKTOCONFIRMED = 250;

    /**
     * Local id 251, the first one handled by bindSixthGroup: 250 / 50 = 5.
     */
    final static int LAYOUT_ACTIVITYROUTETRACK = 251;

    /**
     * Local id 252: 251 / 50 = 5, so it is the second case in bindSixthGroup, right after
     * activity_route_track.
     */
    final static int LAYOUT_ACTIVITYSHIPPINGRECORDS = 252;

    final static int LAYOUT_ACTIVITYSMSCLOSE = 253;

    final static int LAYOUT_ACTIVITYTRANSFER = 254;

    /**
     * Local id 255: 254 / 50 = 5. With 251 to 254 and 256, it belongs to the only set of local ids
     * whose group index is 5.
     */
    final static int LAYOUT_ACTIVITYWITHDRAW = 255;

    /**
     * The highest local id is 256, so the sixth group holds 251 to 256, which is 6 layouts. New
     * ids 257 to 300 still fit in bindSixthGroup. Id 301 would need a seventh group.
     */
    final static int LAYOUT_ACTIVITYYBDETAILS = 256;

    /**
     * The initial capacity of 256 equals the number of puts below, so the array is sized for every
     * layout up front.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(256);

    static {
        // Each put maps an R.layout resource id to a local id. SparseIntArray keeps its keys
        // sorted and finds them by binary search, so the order of these puts has no effect on
        // lookups. Putting a key that is already present replaces its value, so if two entries
        // ever shared a key, the earlier local id could no longer be reached and its case would
        // never run. This first entry turns R.layout.activity_abnormal_order into 1, which falls
        // in group 0.
        layoutIds.put(R.layout.activity_abnormal_order, LAYOUT_ACTIVITYABNORMALORDER);
        layoutIds.put(R.layout.activity_abnormal_out_warehosing, LAYOUT_ACTIVITYABNORMALOUTWAREHOSING);
        layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(R.layout.activity_about_new, LAYOUT_ACTIVITYABOUTNEW);
        layoutIds.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        layoutIds.put(R.layout.activity_activity_center, LAYOUT_ACTIVITYACTIVITYCENTER);
        layoutIds.put(R.layout.activity_add_label, LAYOUT_ACTIVITYADDLABEL);
        layoutIds.put(R.layout.activity_add_shop_assistant, LAYOUT_ACTIVITYADDSHOPASSISTANT);
        layoutIds.put(R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
        layoutIds.put(R.layout.activity_added_shelf_num, LAYOUT_ACTIVITYADDEDSHELFNUM);
        layoutIds.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
        layoutIds.put(R.layout.activity_approval_details, LAYOUT_ACTIVITYAPPROVALDETAILS);
        layoutIds.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
        layoutIds.put(R.layout.activity_bank_card_listview_foot, LAYOUT_ACTIVITYBANKCARDLISTVIEWFOOT);
        layoutIds.put(R.layout.activity_base_scan, LAYOUT_ACTIVITYBASESCAN);
        layoutIds.put(R.layout.activity_business_statistics_details, LAYOUT_ACTIVITYBUSINESSSTATISTICSDETAILS);
        layoutIds.put(R.layout.activity_can_withdraw_commission, LAYOUT_ACTIVITYCANWITHDRAWCOMMISSION);
        layoutIds.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        layoutIds.put(R.layout.activity_collection_fee, LAYOUT_ACTIVITYCOLLECTIONFEE);
        layoutIds.put(R.layout.activity_collection_fee_details, LAYOUT_ACTIVITYCOLLECTIONFEEDETAILS);
        layoutIds.put(R.layout.activity_collection_fee_withdraw, LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAW);
        layoutIds.put(R.layout.activity_commission_management, LAYOUT_ACTIVITYCOMMISSIONMANAGEMENT);
        layoutIds.put(R.layout.activity_commission_record, LAYOUT_ACTIVITYCOMMISSIONRECORD);
        layoutIds.put(R.layout.activity_commission_withdraw, LAYOUT_ACTIVITYCOMMISSIONWITHDRAW);
        layoutIds.put(R.layout.activity_commission_withdraw_that_day, LAYOUT_ACTIVITYCOMMISSIONWITHDRAWTHATDAY);
        layoutIds.put(R.layout.activity_courier_binding, LAYOUT_ACTIVITYCOURIERBINDING);
        layoutIds.put(R.layout.activity_custom_camera, LAYOUT_ACTIVITYCUSTOMCAMERA);
        layoutIds.put(R.layout.activity_custom_send_time, LAYOUT_ACTIVITYCUSTOMSENDTIME);
        layoutIds.put(R.layout.activity_deposit_management, LAYOUT_ACTIVITYDEPOSITMANAGEMENT);
        layoutIds.put(R.layout.activity_deposit_withdrawa, LAYOUT_ACTIVITYDEPOSITWITHDRAWA);
        layoutIds.put(R.layout.activity_dispatch_historical_search, LAYOUT_ACTIVITYDISPATCHHISTORICALSEARCH);
        layoutIds.put(R.layout.activity_dispatch_manager, LAYOUT_ACTIVITYDISPATCHMANAGER);
        layoutIds.put(R.layout.activity_dispatch_order_detail, LAYOUT_ACTIVITYDISPATCHORDERDETAIL);
        layoutIds.put(R.layout.activity_dispatch_order_search, LAYOUT_ACTIVITYDISPATCHORDERSEARCH);
        layoutIds.put(R.layout.activity_editing_timeout_rules, LAYOUT_ACTIVITYEDITINGTIMEOUTRULES);
        layoutIds.put(R.layout.activity_enter_warehouse, LAYOUT_ACTIVITYENTERWAREHOUSE);
        layoutIds.put(R.layout.activity_enter_warehousing_list, LAYOUT_ACTIVITYENTERWAREHOUSINGLIST);
        layoutIds.put(R.layout.activity_enter_warehousing_record, LAYOUT_ACTIVITYENTERWAREHOUSINGRECORD);
        layoutIds.put(R.layout.activity_express_company_setting, LAYOUT_ACTIVITYEXPRESSCOMPANYSETTING);
        layoutIds.put(R.layout.activity_express_details, LAYOUT_ACTIVITYEXPRESSDETAILS);
        layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIds.put(R.layout.activity_grand_total_withdraw, LAYOUT_ACTIVITYGRANDTOTALWITHDRAW);
        // Worked path: a view inflated from R.layout.activity_home looks up 43 here. getDataBinder
        // computes (43 - 1) / 50 = 0, calls bindFirstGroup, and that method builds a
        // WorkBenchBinding if the root view's tag is layout/activity_home_0.
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_insured_service, LAYOUT_ACTIVITYINSUREDSERVICE);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        layoutIds.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
        layoutIds.put(R.layout.activity_message_notice_details, LAYOUT_ACTIVITYMESSAGENOTICEDETAILS);
        layoutIds.put(R.layout.activity_modify_account, LAYOUT_ACTIVITYMODIFYACCOUNT);
        layoutIds.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
        layoutIds.put(R.layout.activity_modify_scan_waybill, LAYOUT_ACTIVITYMODIFYSCANWAYBILL);
        layoutIds.put(R.layout.activity_modify_user, LAYOUT_ACTIVITYMODIFYUSER);
        layoutIds.put(R.layout.activity_modify_user_account, LAYOUT_ACTIVITYMODIFYUSERACCOUNT);
        layoutIds.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
        layoutIds.put(R.layout.activity_my_yb, LAYOUT_ACTIVITYMYYB);
        layoutIds.put(R.layout.activity_new_base_scan, LAYOUT_ACTIVITYNEWBASESCAN);
        layoutIds.put(R.layout.activity_newly_added_address, LAYOUT_ACTIVITYNEWLYADDEDADDRESS);
        layoutIds.put(R.layout.activity_no_stock_list, LAYOUT_ACTIVITYNOSTOCKLIST);
        layoutIds.put(R.layout.activity_notice_account_details, LAYOUT_ACTIVITYNOTICEACCOUNTDETAILS);
        layoutIds.put(R.layout.activity_notice_details, LAYOUT_ACTIVITYNOTICEDETAILS);
        layoutIds.put(R.layout.activity_notice_management, LAYOUT_ACTIVITYNOTICEMANAGEMENT);
        layoutIds.put(R.layout.activity_notice_set, LAYOUT_ACTIVITYNOTICESET);
        layoutIds.put(R.layout.activity_notice_template, LAYOUT_ACTIVITYNOTICETEMPLATE);
        layoutIds.put(R.layout.activity_one_key_handover, LAYOUT_ACTIVITYONEKEYHANDOVER);
        layoutIds.put(R.layout.activity_packing_materiel, LAYOUT_ACTIVITYPACKINGMATERIEL);
        layoutIds.put(R.layout.activity_pay_deposit, LAYOUT_ACTIVITYPAYDEPOSIT);
        layoutIds.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
        layoutIds.put(R.layout.activity_pickup_code_printing, LAYOUT_ACTIVITYPICKUPCODEPRINTING);
        layoutIds.put(R.layout.activity_pickup_code_printing_setting, LAYOUT_ACTIVITYPICKUPCODEPRINTINGSETTING);
        layoutIds.put(R.layout.activity_print_setting, LAYOUT_ACTIVITYPRINTSETTING);
        layoutIds.put(R.layout.activity_print_template, LAYOUT_ACTIVITYPRINTTEMPLATE);
        layoutIds.put(R.layout.activity_queuing_pick_up_list, LAYOUT_ACTIVITYQUEUINGPICKUPLIST);
        layoutIds.put(R.layout.activity_real_name_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
        layoutIds.put(R.layout.activity_referral_commission, LAYOUT_ACTIVITYREFERRALCOMMISSION);
        layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(R.layout.activity_register_commit_success, LAYOUT_ACTIVITYREGISTERCOMMITSUCCESS);
        layoutIds.put(R.layout.activity_registered_advantageous, LAYOUT_ACTIVITYREGISTEREDADVANTAGEOUS);
        layoutIds.put(R.layout.activity_replace_sign, LAYOUT_ACTIVITYREPLACESIGN);
        layoutIds.put(R.layout.activity_return_warehouse, LAYOUT_ACTIVITYRETURNWAREHOUSE);
        layoutIds.put(R.layout.activity_scan_barcode, LAYOUT_ACTIVITYSCANBARCODE);
        layoutIds.put(R.layout.activity_scan_pick_up, LAYOUT_ACTIVITYSCANPICKUP);
        layoutIds.put(R.layout.activity_scan_query_piece, LAYOUT_ACTIVITYSCANQUERYPIECE);
        layoutIds.put(R.layout.activity_scan_send, LAYOUT_ACTIVITYSCANSEND);
        layoutIds.put(R.layout.activity_scanning_warehousing, LAYOUT_ACTIVITYSCANNINGWAREHOUSING);
        layoutIds.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
        layoutIds.put(R.layout.activity_search_print_device, LAYOUT_ACTIVITYSEARCHPRINTDEVICE);
        layoutIds.put(R.layout.activity_secret_key_auth, LAYOUT_ACTIVITYSECRETKEYAUTH);
        layoutIds.put(R.layout.activity_send_detail, LAYOUT_ACTIVITYSENDDETAIL);
        layoutIds.put(R.layout.activity_send_details, LAYOUT_ACTIVITYSENDDETAILS);
        layoutIds.put(R.layout.activity_send_input, LAYOUT_ACTIVITYSENDINPUT);
        layoutIds.put(R.layout.activity_send_input_succeed, LAYOUT_ACTIVITYSENDINPUTSUCCEED);
        layoutIds.put(R.layout.activity_send_list_manager, LAYOUT_ACTIVITYSENDLISTMANAGER);
        layoutIds.put(R.layout.activity_send_sign, LAYOUT_ACTIVITYSENDSIGN);
        layoutIds.put(R.layout.activity_sign_list, LAYOUT_ACTIVITYSIGNLIST);
        layoutIds.put(R.layout.activity_sign_pay, LAYOUT_ACTIVITYSIGNPAY);
        layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        layoutIds.put(R.layout.activity_sms_buy_record, LAYOUT_ACTIVITYSMSBUYRECORD);
        layoutIds.put(R.layout.activity_sms_recharge, LAYOUT_ACTIVITYSMSRECHARGE);
        layoutIds.put(R.layout.activity_sms_record_details, LAYOUT_ACTIVITYSMSRECORDDETAILS);
        layoutIds.put(R.layout.activity_sms_send_record, LAYOUT_ACTIVITYSMSSENDRECORD);
        layoutIds.put(R.layout.activity_sms_send_record_details, LAYOUT_ACTIVITYSMSSENDRECORDDETAILS);
        layoutIds.put(R.layout.activity_sms_template_details, LAYOUT_ACTIVITYSMSTEMPLATEDETAILS);
        layoutIds.put(R.layout.activity_sms_template_setting, LAYOUT_ACTIVITYSMSTEMPLATESETTING);
        layoutIds.put(R.layout.activity_special_user_management, LAYOUT_ACTIVITYSPECIALUSERMANAGEMENT);
        layoutIds.put(R.layout.activity_stock_taking, LAYOUT_ACTIVITYSTOCKTAKING);
        layoutIds.put(R.layout.activity_store_info, LAYOUT_ACTIVITYSTOREINFO);
        layoutIds.put(R.layout.activity_take_number_setting, LAYOUT_ACTIVITYTAKENUMBERSETTING);
        layoutIds.put(R.layout.activity_take_picture_sign, LAYOUT_ACTIVITYTAKEPICTURESIGN);
        layoutIds.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
        layoutIds.put(R.layout.activity_timeout_piece, LAYOUT_ACTIVITYTIMEOUTPIECE);
        layoutIds.put(R.layout.activity_to_confirmed, LAYOUT_ACTIVITYTOCONFIRMED);
        layoutIds.put(R.layout.activity_transfer_connection, LAYOUT_ACTIVITYTRANSFERCONNECTION);
        layoutIds.put(R.layout.activity_transfer_manager, LAYOUT_ACTIVITYTRANSFERMANAGER);
        layoutIds.put(R.layout.activity_value_added_service, LAYOUT_ACTIVITYVALUEADDEDSERVICE);
        layoutIds.put(R.layout.activity_wait_warehouse, LAYOUT_ACTIVITYWAITWAREHOUSE);
        layoutIds.put(R.layout.activity_waybill_settings, LAYOUT_ACTIVITYWAYBILLSETTINGS);
        layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        layoutIds.put(R.layout.activity_yb_recharge, LAYOUT_ACTIVITYYBRECHARGE);
        layoutIds.put(R.layout.activity_yb_use_record, LAYOUT_ACTIVITYYBUSERECORD);
        layoutIds.put(R.layout.activity_yb_withdraw, LAYOUT_ACTIVITYYBWITHDRAW);
        // The adapter_ entries run from 121 to 180. Their cases are split between bindThirdGroup
        // (121 to 150) and bindFourthGroup (151 to 180), because the group boundary at 150 falls
        // inside this block.
        layoutIds.put(R.layout.adapter_abnormal_order_details_item, LAYOUT_ADAPTERABNORMALORDERDETAILSITEM);
        layoutIds.put(R.layout.adapter_address_list, LAYOUT_ADAPTERADDRESSLIST);
        layoutIds.put(R.layout.adapter_bank_card_item, LAYOUT_ADAPTERBANKCARDITEM);
        layoutIds.put(R.layout.adapter_bank_list_item, LAYOUT_ADAPTERBANKLISTITEM);
        layoutIds.put(R.layout.adapter_business_statistics_details_item, LAYOUT_ADAPTERBUSINESSSTATISTICSDETAILSITEM);
        layoutIds.put(R.layout.adapter_business_statistics_item, LAYOUT_ADAPTERBUSINESSSTATISTICSITEM);
        layoutIds.put(R.layout.adapter_business_statistics_right_select_item, LAYOUT_ADAPTERBUSINESSSTATISTICSRIGHTSELECTITEM);
        layoutIds.put(R.layout.adapter_can_withdraw_commission_details_item, LAYOUT_ADAPTERCANWITHDRAWCOMMISSIONDETAILSITEM);
        layoutIds.put(R.layout.adapter_check_item, LAYOUT_ADAPTERCHECKITEM);
        layoutIds.put(R.layout.adapter_clerk_management_item, LAYOUT_ADAPTERCLERKMANAGEMENTITEM);
        layoutIds.put(R.layout.adapter_collection_fee_details_item, LAYOUT_ADAPTERCOLLECTIONFEEDETAILSITEM);
        layoutIds.put(R.layout.adapter_collection_fee_item, LAYOUT_ADAPTERCOLLECTIONFEEITEM);
        layoutIds.put(R.layout.adapter_collection_fee_withdraw_item, LAYOUT_ADAPTERCOLLECTIONFEEWITHDRAWITEM);
        layoutIds.put(R.layout.adapter_commission_abnormal_item, LAYOUT_ADAPTERCOMMISSIONABNORMALITEM);
        layoutIds.put(R.layout.adapter_commission_can_withdraw_item, LAYOUT_ADAPTERCOMMISSIONCANWITHDRAWITEM);
        layoutIds.put(R.layout.adapter_commission_record_details_item, LAYOUT_ADAPTERCOMMISSIONRECORDDETAILSITEM);
        layoutIds.put(R.layout.adapter_commission_record_item, LAYOUT_ADAPTERCOMMISSIONRECORDITEM);
        layoutIds.put(R.layout.adapter_commission_withdraw_item, LAYOUT_ADAPTERCOMMISSIONWITHDRAWITEM);
        layoutIds.put(R.layout.adapter_commission_withdraw_that_day_item, LAYOUT_ADAPTERCOMMISSIONWITHDRAWTHATDAYITEM);
        layoutIds.put(R.layout.adapter_courier_binding_item, LAYOUT_ADAPTERCOURIERBINDINGITEM);
        layoutIds.put(R.layout.adapter_custom_operation_tag, LAYOUT_ADAPTERCUSTOMOPERATIONTAG);
        layoutIds.put(R.layout.adapter_custom_send_time_item, LAYOUT_ADAPTERCUSTOMSENDTIMEITEM);
        layoutIds.put(R.layout.adapter_deposit_manage, LAYOUT_ADAPTERDEPOSITMANAGE);
        layoutIds.put(R.layout.adapter_dispatch_manager_list, LAYOUT_ADAPTERDISPATCHMANAGERLIST);
        layoutIds.put(R.layout.adapter_dispatch_task_item, LAYOUT_ADAPTERDISPATCHTASKITEM);
        layoutIds.put(R.layout.adapter_enter_warehousing_list, LAYOUT_ADAPTERENTERWAREHOUSINGLIST);
        layoutIds.put(R.layout.adapter_enter_warehousing_record, LAYOUT_ADAPTERENTERWAREHOUSINGRECORD);
        layoutIds.put(R.layout.adapter_express_info, LAYOUT_ADAPTEREXPRESSINFO);
        layoutIds.put(R.layout.adapter_express_timeout_rules, LAYOUT_ADAPTEREXPRESSTIMEOUTRULES);
        layoutIds.put(R.layout.adapter_function_menu, LAYOUT_ADAPTERFUNCTIONMENU);
        layoutIds.put(R.layout.adapter_grand_total_withdraw_item, LAYOUT_ADAPTERGRANDTOTALWITHDRAWITEM);
        layoutIds.put(R.layout.adapter_icon_check_item, LAYOUT_ADAPTERICONCHECKITEM);
        layoutIds.put(R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
        layoutIds.put(R.layout.adapter_image_add, LAYOUT_ADAPTERIMAGEADD);
        layoutIds.put(R.layout.adapter_network_to_confirmed_item, LAYOUT_ADAPTERNETWORKTOCONFIRMEDITEM);
        layoutIds.put(R.layout.adapter_notice_account_details_item, LAYOUT_ADAPTERNOTICEACCOUNTDETAILSITEM);
        layoutIds.put(R.layout.adapter_notice_details_item, LAYOUT_ADAPTERNOTICEDETAILSITEM);
        layoutIds.put(R.layout.adapter_one_key_handover, LAYOUT_ADAPTERONEKEYHANDOVER);
        layoutIds.put(R.layout.adapter_operation_time_axis, LAYOUT_ADAPTEROPERATIONTIMEAXIS);
        layoutIds.put(R.layout.adapter_packing_material_detail, LAYOUT_ADAPTERPACKINGMATERIALDETAIL);
        layoutIds.put(R.layout.adapter_popup_list_layout_item, LAYOUT_ADAPTERPOPUPLISTLAYOUTITEM);
        layoutIds.put(R.layout.adapter_receipt_management_item, LAYOUT_ADAPTERRECEIPTMANAGEMENTITEM);
        layoutIds.put(R.layout.adapter_received_info, LAYOUT_ADAPTERRECEIVEDINFO);
        layoutIds.put(R.layout.adapter_recycle_message_notice, LAYOUT_ADAPTERRECYCLEMESSAGENOTICE);
        layoutIds.put(R.layout.adapter_scanning_warehousing, LAYOUT_ADAPTERSCANNINGWAREHOUSING);
        layoutIds.put(R.layout.adapter_select_input_item, LAYOUT_ADAPTERSELECTINPUTITEM);
        layoutIds.put(R.layout.adapter_send_details_item, LAYOUT_ADAPTERSENDDETAILSITEM);
        layoutIds.put(R.layout.adapter_send_goods_type, LAYOUT_ADAPTERSENDGOODSTYPE);
        layoutIds.put(R.layout.adapter_send_list_manager, LAYOUT_ADAPTERSENDLISTMANAGER);
        layoutIds.put(R.layout.adapter_sms_buy_record_item, LAYOUT_ADAPTERSMSBUYRECORDITEM);
        layoutIds.put(R.layout.adapter_sms_template_item, LAYOUT_ADAPTERSMSTEMPLATEITEM);
        layoutIds.put(R.layout.adapter_special_user_management, LAYOUT_ADAPTERSPECIALUSERMANAGEMENT);
        layoutIds.put(R.layout.adapter_stock_taking_select_item, LAYOUT_ADAPTERSTOCKTAKINGSELECTITEM);
        layoutIds.put(R.layout.adapter_tabel_item, LAYOUT_ADAPTERTABELITEM);
        layoutIds.put(R.layout.adapter_task_center_item, LAYOUT_ADAPTERTASKCENTERITEM);
        layoutIds.put(R.layout.adapter_transfer_connection, LAYOUT_ADAPTERTRANSFERCONNECTION);
        layoutIds.put(R.layout.adapter_transfer_manager, LAYOUT_ADAPTERTRANSFERMANAGER);
        layoutIds.put(R.layout.adapter_upper_lower_levels_network_item, LAYOUT_ADAPTERUPPERLOWERLEVELSNETWORKITEM);
        layoutIds.put(R.layout.adapter_user_label, LAYOUT_ADAPTERUSERLABEL);
        layoutIds.put(R.layout.adapter_user_label_item, LAYOUT_ADAPTERUSERLABELITEM);
        layoutIds.put(R.layout.auto_activity_read_big_image, LAYOUT_AUTOACTIVITYREADBIGIMAGE);
        layoutIds.put(R.layout.auto_dialog_layout_bottom_2, LAYOUT_AUTODIALOGLAYOUTBOTTOM2);
        // The dialog_ entries span 183 to 212 and cross the boundary at 200.
        // dialog_scroll_content, at 200, is the last case of bindFourthGroup, and
        // dialog_select_item, at 201, opens bindFifthGroup.
        layoutIds.put(R.layout.dialog_add_bank_card, LAYOUT_DIALOGADDBANKCARD);
        layoutIds.put(R.layout.dialog_add_instead_info, LAYOUT_DIALOGADDINSTEADINFO);
        layoutIds.put(R.layout.dialog_agency_fee, LAYOUT_DIALOGAGENCYFEE);
        layoutIds.put(R.layout.dialog_area_select, LAYOUT_DIALOGAREASELECT);
        layoutIds.put(R.layout.dialog_bank_list_item, LAYOUT_DIALOGBANKLISTITEM);
        layoutIds.put(R.layout.dialog_business_statistics_fragment_right, LAYOUT_DIALOGBUSINESSSTATISTICSFRAGMENTRIGHT);
        layoutIds.put(R.layout.dialog_business_statistics_right, LAYOUT_DIALOGBUSINESSSTATISTICSRIGHT);
        layoutIds.put(R.layout.dialog_confirm_withdraw, LAYOUT_DIALOGCONFIRMWITHDRAW);
        layoutIds.put(R.layout.dialog_dispatch_bottom_operation, LAYOUT_DIALOGDISPATCHBOTTOMOPERATION);
        layoutIds.put(R.layout.dialog_enter_warehousing_manual_input, LAYOUT_DIALOGENTERWAREHOUSINGMANUALINPUT);
        layoutIds.put(R.layout.dialog_express_list_select, LAYOUT_DIALOGEXPRESSLISTSELECT);
        layoutIds.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
        layoutIds.put(R.layout.dialog_multiple_select_item, LAYOUT_DIALOGMULTIPLESELECTITEM);
        layoutIds.put(R.layout.dialog_network_register, LAYOUT_DIALOGNETWORKREGISTER);
        layoutIds.put(R.layout.dialog_notice_account_details_right, LAYOUT_DIALOGNOTICEACCOUNTDETAILSRIGHT);
        layoutIds.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
        layoutIds.put(R.layout.dialog_right_select, LAYOUT_DIALOGRIGHTSELECT);
        layoutIds.put(R.layout.dialog_scroll_content, LAYOUT_DIALOGSCROLLCONTENT);
        layoutIds.put(R.layout.dialog_select_item, LAYOUT_DIALOGSELECTITEM);
        layoutIds.put(R.layout.dialog_send_details_right, LAYOUT_DIALOGSENDDETAILSRIGHT);
        layoutIds.put(R.layout.dialog_send_goods_type, LAYOUT_DIALOGSENDGOODSTYPE);
        layoutIds.put(R.layout.dialog_send_right_select, LAYOUT_DIALOGSENDRIGHTSELECT);
        layoutIds.put(R.layout.dialog_shelf_number_list, LAYOUT_DIALOGSHELFNUMBERLIST);
        layoutIds.put(R.layout.dialog_simple_select_item, LAYOUT_DIALOGSIMPLESELECTITEM);
        layoutIds.put(R.layout.dialog_stock_taking_select, LAYOUT_DIALOGSTOCKTAKINGSELECT);
        layoutIds.put(R.layout.dialog_take_photo, LAYOUT_DIALOGTAKEPHOTO);
        layoutIds.put(R.layout.dialog_title_close, LAYOUT_DIALOGTITLECLOSE);
        layoutIds.put(R.layout.dialog_transfer_right_select, LAYOUT_DIALOGTRANSFERRIGHTSELECT);
        layoutIds.put(R.layout.dialog_waybill_input, LAYOUT_DIALOGWAYBILLINPUT);
        layoutIds.put(R.layout.dialog_yb_use_details_right, LAYOUT_DIALOGYBUSEDETAILSRIGHT);
        layoutIds.put(R.layout.fragment_business_statistics, LAYOUT_FRAGMENTBUSINESSSTATISTICS);
        layoutIds.put(R.layout.fragment_dispatch_manager, LAYOUT_FRAGMENTDISPATCHMANAGER);
        layoutIds.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
        layoutIds.put(R.layout.fragment_send_order_search, LAYOUT_FRAGMENTSENDORDERSEARCH);
        layoutIds.put(R.layout.fragment_work_bench, LAYOUT_FRAGMENTWORKBENCH);
        layoutIds.put(R.layout.item_check_text, LAYOUT_ITEMCHECKTEXT);
        layoutIds.put(R.layout.layout_bottom_one, LAYOUT_LAYOUTBOTTOMONE);
        layoutIds.put(R.layout.layout_bottom_two, LAYOUT_LAYOUTBOTTOMTWO);
        layoutIds.put(R.layout.layout_bottom_two_2, LAYOUT_LAYOUTBOTTOMTWO2);
        layoutIds.put(R.layout.layout_bottom_two_3, LAYOUT_LAYOUTBOTTOMTWO3);
        layoutIds.put(R.layout.layout_dispatch_bottom_option, LAYOUT_LAYOUTDISPATCHBOTTOMOPTION);
        layoutIds.put(R.layout.layout_dispatch_tab, LAYOUT_LAYOUTDISPATCHTAB);
        // layout_dispatch_task is registered as 225. It is one of two local ids that the array
        // overload of getDataBinder also accepts. The key stored here is the same for both
        // overloads, because both call layoutIds.get with the caller's resource id.
        layoutIds.put(R.layout.layout_dispatch_task, LAYOUT_LAYOUTDISPATCHTASK);
        layoutIds.put(R.layout.layout_dispatch_task_content, LAYOUT_LAYOUTDISPATCHTASKCONTENT);
        layoutIds.put(R.layout.layout_enter_waybill_content_view, LAYOUT_LAYOUTENTERWAYBILLCONTENTVIEW);
        layoutIds.put(R.layout.layout_packing_materiel_item, LAYOUT_LAYOUTPACKINGMATERIELITEM);
        layoutIds.put(R.layout.layout_refresh_list, LAYOUT_LAYOUTREFRESHLIST);
        layoutIds.put(R.layout.layout_send_bottom_option, LAYOUT_LAYOUTSENDBOTTOMOPTION);
        layoutIds.put(R.layout.layout_send_input_contacts, LAYOUT_LAYOUTSENDINPUTCONTACTS);
        layoutIds.put(R.layout.layout_send_task_content, LAYOUT_LAYOUTSENDTASKCONTENT);
        layoutIds.put(R.layout.layout_sign_operation, LAYOUT_LAYOUTSIGNOPERATION);
        layoutIds.put(R.layout.layout_text_item, LAYOUT_LAYOUTTEXTITEM);
        layoutIds.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
        layoutIds.put(R.layout.layout_title_blue, LAYOUT_LAYOUTTITLEBLUE);
        layoutIds.put(R.layout.layout_title_dark_blue, LAYOUT_LAYOUTTITLEDARKBLUE);
        layoutIds.put(R.layout.layout_transfer_bottom_operation, LAYOUT_LAYOUTTRANSFERBOTTOMOPERATION);
        layoutIds.put(R.layout.layout_transfer_operation_view, LAYOUT_LAYOUTTRANSFEROPERATIONVIEW);
        // The entries restart at activity_ names here, with local ids 240 to 256. Their keys are
        // still plain R.layout ids, so getDataBinder handles them exactly like the earlier ones;
        // only the group index decides which bind method sees them.
        layoutIds.put(R.layout.activity_collection_fee_courier_details, LAYOUT_ACTIVITYCOLLECTIONFEECOURIERDETAILS);
        layoutIds.put(R.layout.activity_collection_fee_details_old, LAYOUT_ACTIVITYCOLLECTIONFEEDETAILSOLD);
        layoutIds.put(R.layout.activity_collection_fee_old, LAYOUT_ACTIVITYCOLLECTIONFEEOLD);
        layoutIds.put(R.layout.activity_collection_fee_withdraw_record, LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAWRECORD);
        layoutIds.put(R.layout.activity_commission_withdraw_new, LAYOUT_ACTIVITYCOMMISSIONWITHDRAWNEW);
        layoutIds.put(R.layout.activity_courier_to_confirmed, LAYOUT_ACTIVITYCOURIERTOCONFIRMED);
        layoutIds.put(R.layout.activity_express_scan_handover, LAYOUT_ACTIVITYEXPRESSSCANHANDOVER);
        layoutIds.put(R.layout.activity_express_scan_handover_detail, LAYOUT_ACTIVITYEXPRESSSCANHANDOVERDETAIL);
        layoutIds.put(R.layout.activity_flow_details, LAYOUT_ACTIVITYFLOWDETAILS);
        layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        layoutIds.put(R.layout.activity_network_to_confirmed, LAYOUT_ACTIVITYNETWORKTOCONFIRMED);
        layoutIds.put(R.layout.activity_route_track, LAYOUT_ACTIVITYROUTETRACK);
        layoutIds.put(R.layout.activity_shipping_records, LAYOUT_ACTIVITYSHIPPINGRECORDS);
        layoutIds.put(R.layout.activity_sms_close, LAYOUT_ACTIVITYSMSCLOSE);
        layoutIds.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        layoutIds.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        // The last put registers local id 256. The count of puts must stay equal to the number of
        // LAYOUT_ constants, or some constants become unreachable through layoutIds.
        layoutIds.put(R.layout.activity_yb_details, LAYOUT_ACTIVITYYBDETAILS);
    }

    /**
     * Builds the binding for local ids 1 to 50. Each case compares the root view's tag with the
     * one string its layout accepts. A match returns a new binding of the class tied to that
     * layout, and any other non-null tag throws IllegalArgumentException naming the layout and
     * showing the tag. The tag is typed Object, so equals succeeds only for a String with exactly
     * the same characters. The parameter named View hides the class name where it is used as a
     * value, but in a type position such as new View[] the name still means the class.
     */
    private ViewDataBinding bindFirstGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        // layoutId here is the local id taken from layoutIds, not a resource id. Passing an
        // R.layout value directly would match no case and reach the null at the end of the method.
        switch(layoutId) {
        case  LAYOUT_ACTIVITYABNORMALORDER:
            // Worked case: a view inflated from activity_abnormal_order carries the tag
            // layout/activity_abnormal_order_0, so this test passes and a TwoTabListBinding is
            // returned. The class name and the layout name share nothing, so this case is the only
            // link between them in this file.
            if ("layout/activity_abnormal_order_0".equals(tag)) {
            // The binding receives the same DataBindingComponent the caller passed to
            // getDataBinder. This method neither inspects nor replaces it, so a null component
            // reaches the constructor as null.
            return new TwoTabListBinding(dataBindingComponent, View);
            }
            // Each case either returns or throws, so control never falls through into the next
            // case. If the tag were layout/activity_about_0 while the resource id pointed at
            // activity_abnormal_order, the call would end at this throw rather than build either
            // class. The message is built by string concatenation, which calls the tag's toString,
            // so a non-String tag shows up as that object's text.
            throw new IllegalArgumentException("The tag for activity_abnormal_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYABNORMALOUTWAREHOSING:
            if ("layout/activity_abnormal_out_warehosing_0".equals(tag)) {
            return new ScreenSortListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_abnormal_out_warehosing is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYABOUT:
            if ("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYABOUTNEW:
            if ("layout/activity_about_new_0".equals(tag)) {
            return new AboutBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_about_new is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACCOUNTSECURITY:
            if ("layout/activity_account_security_0".equals(tag)) {
            // Some cases build classes whose names end in Impl and others build classes without
            // that suffix. The method's return type requires every one of them to be assignable to
            // ViewDataBinding; otherwise the case would not compile.
            return new AccountSettingsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACTIVITYCENTER:
            if ("layout/activity_activity_center_0".equals(tag)) {
            return new ActivityActivityCenterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDLABEL:
            if ("layout/activity_add_label_0".equals(tag)) {
            return new TabRecyclerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_add_label is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDSHOPASSISTANT:
            if ("layout/activity_add_shop_assistant_0".equals(tag)) {
            return new PhoneNumberBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_add_shop_assistant is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDUSER:
            if ("layout/activity_add_user_0".equals(tag)) {
            return new ContactEditBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDEDSHELFNUM:
            if ("layout/activity_added_shelf_num_0".equals(tag)) {
            return new ShelfNumBarcodeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_added_shelf_num is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYADDRESSMANAGER:
            if ("layout/activity_address_manager_0".equals(tag)) {
            return new SendReceiveTabBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYAPPROVALDETAILS:
            if ("layout/activity_approval_details_0".equals(tag)) {
            return new StoreInfoBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_approval_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBANKCARD:
            if ("layout/activity_bank_card_0".equals(tag)) {
            return new ListTabLayoutBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBANKCARDLISTVIEWFOOT:
            if ("layout/activity_bank_card_listview_foot_0".equals(tag)) {
            return new MyTeamItemBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_bank_card_listview_foot is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBASESCAN:
            if ("layout/activity_base_scan_0".equals(tag)) {
            return new ScanBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_base_scan is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBUSINESSSTATISTICSDETAILS:
            if ("layout/activity_business_statistics_details_0".equals(tag)) {
            // Trace: R.layout.activity_business_statistics_details gives local id 16, and (16 - 1)
            // / 50 = 0 leads here. A StatisticsBindingImpl is built when the tag is
            // layout/activity_business_statistics_details_0.
            return new StatisticsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_business_statistics_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCANWITHDRAWCOMMISSION:
            if ("layout/activity_can_withdraw_commission_0".equals(tag)) {
            return new OrderListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_can_withdraw_commission is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECT:
            if ("layout/activity_collect_0".equals(tag)) {
            return new OrderDetailBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEE:
            if ("layout/activity_collection_fee_0".equals(tag)) {
            return new ActivityCollectionFeeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEEDETAILS:
            if ("layout/activity_collection_fee_details_0".equals(tag)) {
            return new TabSelectRecyclerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAW:
            if ("layout/activity_collection_fee_withdraw_0".equals(tag)) {
            return new SelectBankBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMISSIONMANAGEMENT:
            if ("layout/activity_commission_management_0".equals(tag)) {
            return new WithdrawBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_commission_management is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMISSIONRECORD:
            if ("layout/activity_commission_record_0".equals(tag)) {
            return new OrderTabBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_commission_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMISSIONWITHDRAW:
            if ("layout/activity_commission_withdraw_0".equals(tag)) {
            return new SelectBankBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_commission_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMISSIONWITHDRAWTHATDAY:
            if ("layout/activity_commission_withdraw_that_day_0".equals(tag)) {
            return new BankSelectBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_commission_withdraw_that_day is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOURIERBINDING:
            if ("layout/activity_courier_binding_0".equals(tag)) {
            return new RecyclerSearchLayoutBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_courier_binding is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCUSTOMCAMERA:
            if ("layout/activity_custom_camera_0".equals(tag)) {
            return new CameraBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_custom_camera is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCUSTOMSENDTIME:
            if ("layout/activity_custom_send_time_0".equals(tag)) {
            return new SelectTimeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_custom_send_time is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDEPOSITMANAGEMENT:
            if ("layout/activity_deposit_management_0".equals(tag)) {
            return new WalletBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_deposit_management is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDEPOSITWITHDRAWA:
            if ("layout/activity_deposit_withdrawa_0".equals(tag)) {
            return new WithdrawBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_deposit_withdrawa is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDISPATCHHISTORICALSEARCH:
            if ("layout/activity_dispatch_historical_search_0".equals(tag)) {
            return new FragmentContainerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_dispatch_historical_search is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDISPATCHMANAGER:
            if ("layout/activity_dispatch_manager_0".equals(tag)) {
            return new ActivityDispatchManagerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_dispatch_manager is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDISPATCHORDERDETAIL:
            if ("layout/activity_dispatch_order_detail_0".equals(tag)) {
            return new ExpressDetailBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_dispatch_order_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYDISPATCHORDERSEARCH:
            if ("layout/activity_dispatch_order_search_0".equals(tag)) {
            return new SearchTabBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_dispatch_order_search is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEDITINGTIMEOUTRULES:
            if ("layout/activity_editing_timeout_rules_0".equals(tag)) {
            return new AutoSignSettingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_editing_timeout_rules is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYENTERWAREHOUSE:
            if ("layout/activity_enter_warehouse_0".equals(tag)) {
            return new WaybillAddressBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_enter_warehouse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYENTERWAREHOUSINGLIST:
            if ("layout/activity_enter_warehousing_list_0".equals(tag)) {
            return new NoticeSettingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_enter_warehousing_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYENTERWAREHOUSINGRECORD:
            if ("layout/activity_enter_warehousing_record_0".equals(tag)) {
            return new CountListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_enter_warehousing_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEXPRESSCOMPANYSETTING:
            if ("layout/activity_express_company_setting_0".equals(tag)) {
            return new BottomOneRlvBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_express_company_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEXPRESSDETAILS:
            if ("layout/activity_express_details_0".equals(tag)) {
            return new WaybillDetailBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_express_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACK:
            if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGRANDTOTALWITHDRAW:
            if ("layout/activity_grand_total_withdraw_0".equals(tag)) {
            return new TimeFilterBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_grand_total_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHOME:
            if ("layout/activity_home_0".equals(tag)) {
            return new WorkBenchBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINSUREDSERVICE:
            if ("layout/activity_insured_service_0".equals(tag)) {
            return new DeclaredValueBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_insured_service is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOGIN:
            if ("layout/activity_login_0".equals(tag)) {
            // Trace: R.layout.activity_login gives local id 45, and 44 / 50 = 0 routes it to this
            // method. The tag layout/activity_login_0 then yields an ActivityLoginBinding. Any
            // other non-null tag throws from the next statement.
            return new ActivityLoginBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMENU:
            if ("layout/activity_menu_0".equals(tag)) {
            return new ListTabBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMESSAGENOTICE:
            if ("layout/activity_message_notice_0".equals(tag)) {
            return new TabRefreshBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMESSAGENOTICEDETAILS:
            if ("layout/activity_message_notice_details_0".equals(tag)) {
            return new TitleContentBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_message_notice_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMODIFYACCOUNT:
            if ("layout/activity_modify_account_0".equals(tag)) {
            return new VerifyCodeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_modify_account is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMODIFYPASSWORD:
            if ("layout/activity_modify_password_0".equals(tag)) {
            return new ChangePasswordBinding(dataBindingComponent, View);
            }
            // This throw belongs to local id 50, the last case of the group. After it the switch
            // ends, so an id that matched no case drops to the null below.
            throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        // Reached only when the local id has no case in this method. Given the routing in
        // getDataBinder, that can happen only if a constant from 1 to 50 lost its case here.
        // getDataBinder hands this null straight to its caller.
        return null;
    }
    /**
     * Same pattern for local ids 51 to 100, from activity_modify_scan_waybill to
     * activity_sms_send_record. getDataBinder sends a local id here only when (id - 1) / 50 is 1.
     * A case for any value outside 51 to 100 added to this switch would compile but would never be
     * reached.
     */
    private ViewDataBinding bindSecondGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        switch(layoutId) {
        // Trace: a view from activity_modify_scan_waybill gives the key
        // R.layout.activity_modify_scan_waybill. layoutIds returns 51, group 1 selects this
        // method, and a matching tag yields an ExpressContactBinding.
        case  LAYOUT_ACTIVITYMODIFYSCANWAYBILL:
            if ("layout/activity_modify_scan_waybill_0".equals(tag)) {
            return new ExpressContactBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_modify_scan_waybill is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMODIFYUSER:
            if ("layout/activity_modify_user_0".equals(tag)) {
            return new UserEditBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_modify_user is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMODIFYUSERACCOUNT:
            if ("layout/activity_modify_user_account_0".equals(tag)) {
            return new PhoneCodeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_modify_user_account is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYTEAM:
            if ("layout/activity_my_team_0".equals(tag)) {
            return new ClerkManagementBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYYB:
            if ("layout/activity_my_yb_0".equals(tag)) {
            return new BalanceBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_my_yb is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNEWBASESCAN:
            if ("layout/activity_new_base_scan_0".equals(tag)) {
            return new ScanBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_new_base_scan is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNEWLYADDEDADDRESS:
            if ("layout/activity_newly_added_address_0".equals(tag)) {
            return new AddressEditBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_newly_added_address is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOSTOCKLIST:
            if ("layout/activity_no_stock_list_0".equals(tag)) {
            return new ActivityNoStockListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_no_stock_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOTICEACCOUNTDETAILS:
            if ("layout/activity_notice_account_details_0".equals(tag)) {
            return new TimeSelectRecordBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_notice_account_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOTICEDETAILS:
            if ("layout/activity_notice_details_0".equals(tag)) {
            return new DeliveryDetailBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOTICEMANAGEMENT:
            if ("layout/activity_notice_management_0".equals(tag)) {
            return new SmsSendStatsBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_notice_management is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOTICESET:
            if ("layout/activity_notice_set_0".equals(tag)) {
            return new NoticeMethodBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_notice_set is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNOTICETEMPLATE:
            if ("layout/activity_notice_template_0".equals(tag)) {
            return new SendLayoutHintBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_notice_template is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYONEKEYHANDOVER:
            if ("layout/activity_one_key_handover_0".equals(tag)) {
            return new AllSelectBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_one_key_handover is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPACKINGMATERIEL:
            if ("layout/activity_packing_materiel_0".equals(tag)) {
            return new RefreshListSearchBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_packing_materiel is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPAYDEPOSIT:
            if ("layout/activity_pay_deposit_0".equals(tag)) {
            return new AuditResultBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_pay_deposit is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPERSONALSETTING:
            if ("layout/activity_personal_setting_0".equals(tag)) {
            return new SettingsBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPICKUPCODEPRINTING:
            if ("layout/activity_pickup_code_printing_0".equals(tag)) {
            return new PrintSettingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_pickup_code_printing is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPICKUPCODEPRINTINGSETTING:
            if ("layout/activity_pickup_code_printing_setting_0".equals(tag)) {
            return new PrintSelectBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_pickup_code_printing_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPRINTSETTING:
            if ("layout/activity_print_setting_0".equals(tag)) {
            // activity_print_setting, local id 70, builds DeviceListBinding, while
            // activity_search_print_device, local id 86, builds DeviceListBinding2. They are
            // separately imported classes, so swapping the suffix in either case changes which
            // binding the screen gets.
            return new DeviceListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_print_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPRINTTEMPLATE:
            if ("layout/activity_print_template_0".equals(tag)) {
            return new ActivityPrintTemplateBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_print_template is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYQUEUINGPICKUPLIST:
            if ("layout/activity_queuing_pick_up_list_0".equals(tag)) {
            // activity_queuing_pick_up_list, local id 72, builds SearchListBinding3.
            // SearchListBinding belongs to activity_send_list_manager at 82, and
            // SearchListBinding4 belongs to fragment_send_order_search at 216 in bindFifthGroup.
            // The numeric suffixes do not follow the local ids.
            return new SearchListBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_queuing_pick_up_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREALNAMECERTIFICATION:
            if ("layout/activity_real_name_certification_0".equals(tag)) {
            return new IdentityInfoBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREFERRALCOMMISSION:
            if ("layout/activity_referral_commission_0".equals(tag)) {
            return new QrCodeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_referral_commission is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREGISTER:
            if ("layout/activity_register_0".equals(tag)) {
            return new RegisterStoreBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREGISTERCOMMITSUCCESS:
            if ("layout/activity_register_commit_success_0".equals(tag)) {
            return new CopyPromptBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_register_commit_success is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREGISTEREDADVANTAGEOUS:
            if ("layout/activity_registered_advantageous_0".equals(tag)) {
            return new QrCodeBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_registered_advantageous is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYREPLACESIGN:
            if ("layout/activity_replace_sign_0".equals(tag)) {
            return new WordWrapBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_replace_sign is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYRETURNWAREHOUSE:
            if ("layout/activity_return_warehouse_0".equals(tag)) {
            return new ReturnNumberBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_return_warehouse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSCANBARCODE:
            if ("layout/activity_scan_barcode_0".equals(tag)) {
            return new TabBarBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_scan_barcode is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSCANPICKUP:
            if ("layout/activity_scan_pick_up_0".equals(tag)) {
            return new CompanyWaybillBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_scan_pick_up is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSCANQUERYPIECE:
            if ("layout/activity_scan_query_piece_0".equals(tag)) {
            return new WaybillBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_scan_query_piece is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSCANSEND:
            if ("layout/activity_scan_send_0".equals(tag)) {
            return new SharePageBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_scan_send is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSCANNINGWAREHOUSING:
            if ("layout/activity_scanning_warehousing_0".equals(tag)) {
            return new BatchEnterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_scanning_warehousing is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCHORDER:
            if ("layout/activity_search_order_0".equals(tag)) {
            return new DispatchTabBarBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCHPRINTDEVICE:
            if ("layout/activity_search_print_device_0".equals(tag)) {
            return new DeviceListBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_search_print_device is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSECRETKEYAUTH:
            if ("layout/activity_secret_key_auth_0".equals(tag)) {
            return new LoginAuthBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_secret_key_auth is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDDETAIL:
            if ("layout/activity_send_detail_0".equals(tag)) {
            // activity_send_detail builds TakeCodeBinding. layout_dispatch_task_content, in
            // bindFifthGroup, builds the separately imported TakeCodeBindingImpl. The two class
            // names differ only by the Impl suffix.
            return new TakeCodeBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDDETAILS:
            if ("layout/activity_send_details_0".equals(tag)) {
            return new SearchRecordBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDINPUT:
            if ("layout/activity_send_input_0".equals(tag)) {
            return new PlaceOrderBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_input is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDINPUTSUCCEED:
            if ("layout/activity_send_input_succeed_0".equals(tag)) {
            return new OrderInfoBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_input_succeed is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDLISTMANAGER:
            if ("layout/activity_send_list_manager_0".equals(tag)) {
            return new SearchListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_list_manager is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSENDSIGN:
            if ("layout/activity_send_sign_0".equals(tag)) {
            return new AutographBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_send_sign is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNLIST:
            if ("layout/activity_sign_list_0".equals(tag)) {
            return new SelectAllListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sign_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNPAY:
            if ("layout/activity_sign_pay_0".equals(tag)) {
            return new PayResultBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sign_pay is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSIGNUP:
            if ("layout/activity_sign_up_0".equals(tag)) {
            return new PersonInfoBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSBUYRECORD:
            if ("layout/activity_sms_buy_record_0".equals(tag)) {
            return new RecordListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_buy_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSRECHARGE:
            if ("layout/activity_sms_recharge_0".equals(tag)) {
            // activity_sms_recharge, local id 98, builds RechargeMoneyBinding2, while
            // activity_yb_recharge, local id 118 in bindThirdGroup, builds RechargeMoneyBinding.
            // The class without a suffix has the larger local id.
            return new RechargeMoneyBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_recharge is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSRECORDDETAILS:
            if ("layout/activity_sms_record_details_0".equals(tag)) {
            return new TabOrderItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_record_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSSENDRECORD:
            if ("layout/activity_sms_send_record_0".equals(tag)) {
            return new TitleRefreshBinding(dataBindingComponent, View);
            }
            // This throw belongs to local id 100, the last case of this group.
            // activity_sms_send_record_details, at 101, continues in bindThirdGroup.
            throw new IllegalArgumentException("The tag for activity_sms_send_record is invalid. Received: " + tag);
        }
        // Reached only for a local id with no case in this method, which under the routing in
        // getDataBinder means a constant from 51 to 100 whose case is missing here.
        return null;
    }
    /**
     * Handles local ids 101 to 150. This is the group where the activity_ names of the first run
     * end, at 120, and the adapter_ names begin, at 121. The switch treats both kinds the same
     * way: it checks the tag and constructs one binding class per case.
     */
    private ViewDataBinding bindThirdGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        switch(layoutId) {
        // Trace: activity_sms_send_record_details maps to 101, and 100 / 50 = 2 routes it here.
        // The tag layout/activity_sms_send_record_details_0 yields MessageItemBinding3.
        case  LAYOUT_ACTIVITYSMSSENDRECORDDETAILS:
            if ("layout/activity_sms_send_record_details_0".equals(tag)) {
            // The MessageItemBinding classes are spread over two groups: MessageItemBinding3 at
            // 101 here, MessageItemBinding4 at 129 in this method, MessageItemBinding2 at 152 and
            // MessageItemBinding at 164 in bindFourthGroup.
            return new MessageItemBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_send_record_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSTEMPLATEDETAILS:
            if ("layout/activity_sms_template_details_0".equals(tag)) {
            return new CustomSendBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_template_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSTEMPLATESETTING:
            if ("layout/activity_sms_template_setting_0".equals(tag)) {
            return new TemplateListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_template_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSPECIALUSERMANAGEMENT:
            if ("layout/activity_special_user_management_0".equals(tag)) {
            return new ContactListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_special_user_management is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSTOCKTAKING:
            if ("layout/activity_stock_taking_0".equals(tag)) {
            return new StockTakingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_stock_taking is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSTOREINFO:
            if ("layout/activity_store_info_0".equals(tag)) {
            return new StoreInfoBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTAKENUMBERSETTING:
            if ("layout/activity_take_number_setting_0".equals(tag)) {
            return new ShelfTakeNumBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_take_number_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTAKEPICTURESIGN:
            if ("layout/activity_take_picture_sign_0".equals(tag)) {
            return new PhotoListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_take_picture_sign is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTASKCENTER:
            if ("layout/activity_task_center_0".equals(tag)) {
            return new BannerListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTIMEOUTPIECE:
            if ("layout/activity_timeout_piece_0".equals(tag)) {
            return new BatchOutWarehousingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_timeout_piece is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTOCONFIRMED:
            if ("layout/activity_to_confirmed_0".equals(tag)) {
            return new EmptyListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_to_confirmed is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTRANSFERCONNECTION:
            if ("layout/activity_transfer_connection_0".equals(tag)) {
            return new ScanListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_connection is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTRANSFERMANAGER:
            if ("layout/activity_transfer_manager_0".equals(tag)) {
            return new DispatchListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_manager is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYVALUEADDEDSERVICE:
            if ("layout/activity_value_added_service_0".equals(tag)) {
            return new ServiceBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_value_added_service is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWAITWAREHOUSE:
            if ("layout/activity_wait_warehouse_0".equals(tag)) {
            return new BatchSelectBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_wait_warehouse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWAYBILLSETTINGS:
            if ("layout/activity_waybill_settings_0".equals(tag)) {
            return new WaybillActionBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_waybill_settings is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWEB:
            if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYBRECHARGE:
            if ("layout/activity_yb_recharge_0".equals(tag)) {
            return new RechargeMoneyBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_yb_recharge is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYBUSERECORD:
            if ("layout/activity_yb_use_record_0".equals(tag)) {
            return new FragmentTabListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_yb_use_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYBWITHDRAW:
            if ("layout/activity_yb_withdraw_0".equals(tag)) {
            return new WithdrawMoneyBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_yb_withdraw is invalid. Received: " + tag);
            // This is the first adapter_ case, local id 121. Since 120 / 50 = 2, it stays in this
            // method even though it starts a new block of names.
            case  LAYOUT_ADAPTERABNORMALORDERDETAILSITEM:
            if ("layout/adapter_abnormal_order_details_item_0".equals(tag)) {
            return new AppealItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_abnormal_order_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERADDRESSLIST:
            if ("layout/adapter_address_list_0".equals(tag)) {
            // adapter_address_list, local id 122, builds AddressItemBinding. The numbered variants
            // belong elsewhere: AddressItemBinding3 to 155 in bindFourthGroup and
            // AddressItemBinding2 to 231 in bindFifthGroup.
            return new AddressItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_address_list is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERBANKCARDITEM:
            if ("layout/adapter_bank_card_item_0".equals(tag)) {
            return new BankCardItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_bank_card_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERBANKLISTITEM:
            if ("layout/adapter_bank_list_item_0".equals(tag)) {
            return new BankItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_bank_list_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERBUSINESSSTATISTICSDETAILSITEM:
            if ("layout/adapter_business_statistics_details_item_0".equals(tag)) {
            return new ProgressStatsBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_business_statistics_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERBUSINESSSTATISTICSITEM:
            if ("layout/adapter_business_statistics_item_0".equals(tag)) {
            return new NumStatisticsBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_business_statistics_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERBUSINESSSTATISTICSRIGHTSELECTITEM:
            if ("layout/adapter_business_statistics_right_select_item_0".equals(tag)) {
            // CompanyItemBinding2 is built for 127 and CompanyItemBinding3 for 128, while the
            // unsuffixed CompanyItemBinding comes later, at 131. All three live in this method
            // because 126 / 50, 127 / 50 and 130 / 50 all give 2.
            return new CompanyItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_business_statistics_right_select_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCANWITHDRAWCOMMISSIONDETAILSITEM:
            if ("layout/adapter_can_withdraw_commission_details_item_0".equals(tag)) {
            return new CompanyItemBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_can_withdraw_commission_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCHECKITEM:
            if ("layout/adapter_check_item_0".equals(tag)) {
            return new MessageItemBinding4(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_check_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCLERKMANAGEMENTITEM:
            if ("layout/adapter_clerk_management_item_0".equals(tag)) {
            // adapter_clerk_management_item, local id 130, builds SwipeItemBinding6. The other
            // swipe bindings are SwipeItemBinding4 at 142 in this method, SwipeItemBinding at 162
            // and SwipeItemBinding3 at 178 in bindFourthGroup.
            return new SwipeItemBinding6(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_clerk_management_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOLLECTIONFEEDETAILSITEM:
            if ("layout/adapter_collection_fee_details_item_0".equals(tag)) {
            return new CompanyItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_collection_fee_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOLLECTIONFEEITEM:
            if ("layout/adapter_collection_fee_item_0".equals(tag)) {
            return new ItemCompanyMoneyBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_collection_fee_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOLLECTIONFEEWITHDRAWITEM:
            if ("layout/adapter_collection_fee_withdraw_item_0".equals(tag)) {
            return new CheckCompanyItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_collection_fee_withdraw_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONABNORMALITEM:
            if ("layout/adapter_commission_abnormal_item_0".equals(tag)) {
            return new SendReceiveItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_abnormal_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONCANWITHDRAWITEM:
            if ("layout/adapter_commission_can_withdraw_item_0".equals(tag)) {
            return new BillItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_can_withdraw_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONRECORDDETAILSITEM:
            if ("layout/adapter_commission_record_details_item_0".equals(tag)) {
            return new RecordItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_record_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONRECORDITEM:
            if ("layout/adapter_commission_record_item_0".equals(tag)) {
            return new ReceiveSendBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_record_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONWITHDRAWITEM:
            if ("layout/adapter_commission_withdraw_item_0".equals(tag)) {
            return new CheckedOrderItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_withdraw_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOMMISSIONWITHDRAWTHATDAYITEM:
            if ("layout/adapter_commission_withdraw_that_day_item_0".equals(tag)) {
            return new MailnoItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_commission_withdraw_that_day_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCOURIERBINDINGITEM:
            if ("layout/adapter_courier_binding_item_0".equals(tag)) {
            return new BindItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_courier_binding_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCUSTOMOPERATIONTAG:
            if ("layout/adapter_custom_operation_tag_0".equals(tag)) {
            return new TagItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_custom_operation_tag is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERCUSTOMSENDTIMEITEM:
            if ("layout/adapter_custom_send_time_item_0".equals(tag)) {
            return new SwipeItemBinding4(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_custom_send_time_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERDEPOSITMANAGE:
            if ("layout/adapter_deposit_manage_0".equals(tag)) {
            return new ItemNameTimeMoneyBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_deposit_manage is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERDISPATCHMANAGERLIST:
            if ("layout/adapter_dispatch_manager_list_0".equals(tag)) {
            return new DispatchOperationBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_dispatch_manager_list is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERDISPATCHTASKITEM:
            if ("layout/adapter_dispatch_task_item_0".equals(tag)) {
            return new SignWarehouseOutBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_dispatch_task_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERENTERWAREHOUSINGLIST:
            if ("layout/adapter_enter_warehousing_list_0".equals(tag)) {
            return new EnterWaybillItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_enter_warehousing_list is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERENTERWAREHOUSINGRECORD:
            if ("layout/adapter_enter_warehousing_record_0".equals(tag)) {
            return new EnterWaybillBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_enter_warehousing_record is invalid. Received: " + tag);
            case  LAYOUT_ADAPTEREXPRESSINFO:
            if ("layout/adapter_express_info_0".equals(tag)) {
            return new SelectableItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_express_info is invalid. Received: " + tag);
            case  LAYOUT_ADAPTEREXPRESSTIMEOUTRULES:
            if ("layout/adapter_express_timeout_rules_0".equals(tag)) {
            return new ExpressItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_express_timeout_rules is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERFUNCTIONMENU:
            if ("layout/adapter_function_menu_0".equals(tag)) {
            return new ActionMenuBinding(dataBindingComponent, View);
            }
            // This throw belongs to local id 150, the last case in this method. The rest of the
            // adapter_ layouts continue at 151 in bindFourthGroup.
            throw new IllegalArgumentException("The tag for adapter_function_menu is invalid. Received: " + tag);
        }
        // Reached only for a local id with no case here, which under the routing means a constant
        // from 101 to 150 whose case is missing.
        return null;
    }
    /**
     * Handles local ids 151 to 200: the rest of the adapter_ layouts, the two auto_ layouts, and
     * the dialog_ layouts up to dialog_scroll_content. The tag check and the exceptions follow the
     * same pattern as in the earlier groups.
     */
    private ViewDataBinding bindFourthGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        switch(layoutId) {
        // Trace: adapter_grand_total_withdraw_item maps to 151, and 150 / 50 = 3 routes it here.
        // The tag layout/adapter_grand_total_withdraw_item_0 yields RemarkStatusItemBinding.
        case  LAYOUT_ADAPTERGRANDTOTALWITHDRAWITEM:
            if ("layout/adapter_grand_total_withdraw_item_0".equals(tag)) {
            return new RemarkStatusItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_grand_total_withdraw_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERICONCHECKITEM:
            if ("layout/adapter_icon_check_item_0".equals(tag)) {
            return new MessageItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_icon_check_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERIMAGE:
            if ("layout/adapter_image_0".equals(tag)) {
            return new SingleImageBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERIMAGEADD:
            if ("layout/adapter_image_add_0".equals(tag)) {
            return new ImageItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_image_add is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERNETWORKTOCONFIRMEDITEM:
            if ("layout/adapter_network_to_confirmed_item_0".equals(tag)) {
            return new AddressItemBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_network_to_confirmed_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERNOTICEACCOUNTDETAILSITEM:
            if ("layout/adapter_notice_account_details_item_0".equals(tag)) {
            return new ItemNameHintMoneyBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_notice_account_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERNOTICEDETAILSITEM:
            if ("layout/adapter_notice_details_item_0".equals(tag)) {
            return new SmsSendItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_notice_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERONEKEYHANDOVER:
            if ("layout/adapter_one_key_handover_0".equals(tag)) {
            return new ExpressHandoverItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_one_key_handover is invalid. Received: " + tag);
            case  LAYOUT_ADAPTEROPERATIONTIMEAXIS:
            if ("layout/adapter_operation_time_axis_0".equals(tag)) {
            return new TimeAxisBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_operation_time_axis is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERPACKINGMATERIALDETAIL:
            if ("layout/adapter_packing_material_detail_0".equals(tag)) {
            return new NumberOperationItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_packing_material_detail is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERPOPUPLISTLAYOUTITEM:
            if ("layout/adapter_popup_list_layout_item_0".equals(tag)) {
            return new ItemNameBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_popup_list_layout_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERRECEIPTMANAGEMENTITEM:
            if ("layout/adapter_receipt_management_item_0".equals(tag)) {
            return new SwipeItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_receipt_management_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERRECEIVEDINFO:
            if ("layout/adapter_received_info_0".equals(tag)) {
            return new GoodsFreightBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_received_info is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERRECYCLEMESSAGENOTICE:
            if ("layout/adapter_recycle_message_notice_0".equals(tag)) {
            return new MessageItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_recycle_message_notice is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSCANNINGWAREHOUSING:
            if ("layout/adapter_scanning_warehousing_0".equals(tag)) {
            return new ExpressWaybillBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_scanning_warehousing is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSELECTINPUTITEM:
            if ("layout/adapter_select_input_item_0".equals(tag)) {
            return new InputItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_select_input_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSENDDETAILSITEM:
            if ("layout/adapter_send_details_item_0".equals(tag)) {
            return new SendDetailsItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_send_details_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSENDGOODSTYPE:
            if ("layout/adapter_send_goods_type_0".equals(tag)) {
            return new InputBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_send_goods_type is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSENDLISTMANAGER:
            if ("layout/adapter_send_list_manager_0".equals(tag)) {
            return new SendTaskOperationBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_send_list_manager is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSMSBUYRECORDITEM:
            if ("layout/adapter_sms_buy_record_item_0".equals(tag)) {
            return new MoneyItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_sms_buy_record_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSMSTEMPLATEITEM:
            if ("layout/adapter_sms_template_item_0".equals(tag)) {
            return new DefaultContentBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_sms_template_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSPECIALUSERMANAGEMENT:
            if ("layout/adapter_special_user_management_0".equals(tag)) {
            return new RecordItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_special_user_management is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERSTOCKTAKINGSELECTITEM:
            if ("layout/adapter_stock_taking_select_item_0".equals(tag)) {
            return new ShelfCheckItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_stock_taking_select_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERTABELITEM:
            if ("layout/adapter_tabel_item_0".equals(tag)) {
            return new LabelItemBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_tabel_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERTASKCENTERITEM:
            if ("layout/adapter_task_center_item_0".equals(tag)) {
            return new ImageTextItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_task_center_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERTRANSFERCONNECTION:
            if ("layout/adapter_transfer_connection_0".equals(tag)) {
            return new WaybillItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_transfer_connection is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERTRANSFERMANAGER:
            if ("layout/adapter_transfer_manager_0".equals(tag)) {
            return new DispatchTaskBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_transfer_manager is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERUPPERLOWERLEVELSNETWORKITEM:
            if ("layout/adapter_upper_lower_levels_network_item_0".equals(tag)) {
            return new SwipeItemBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_upper_lower_levels_network_item is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERUSERLABEL:
            if ("layout/adapter_user_label_0".equals(tag)) {
            return new TitleAddBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_user_label is invalid. Received: " + tag);
            case  LAYOUT_ADAPTERUSERLABELITEM:
            if ("layout/adapter_user_label_item_0".equals(tag)) {
            return new CheckItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for adapter_user_label_item is invalid. Received: " + tag);
            // auto_activity_read_big_image, local id 181, is the first of the two auto_ cases. Its
            // tag string keeps the auto_ prefix like every other tag: layout/ plus the layout name
            // plus _0.
            case  LAYOUT_AUTOACTIVITYREADBIGIMAGE:
            if ("layout/auto_activity_read_big_image_0".equals(tag)) {
            return new ImageViewerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for auto_activity_read_big_image is invalid. Received: " + tag);
            case  LAYOUT_AUTODIALOGLAYOUTBOTTOM2:
            if ("layout/auto_dialog_layout_bottom_2_0".equals(tag)) {
            return new AutoCancelConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for auto_dialog_layout_bottom_2 is invalid. Received: " + tag);
            case  LAYOUT_DIALOGADDBANKCARD:
            if ("layout/dialog_add_bank_card_0".equals(tag)) {
            return new CardSelectDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_add_bank_card is invalid. Received: " + tag);
            case  LAYOUT_DIALOGADDINSTEADINFO:
            if ("layout/dialog_add_instead_info_0".equals(tag)) {
            return new InputDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_add_instead_info is invalid. Received: " + tag);
            case  LAYOUT_DIALOGAGENCYFEE:
            if ("layout/dialog_agency_fee_0".equals(tag)) {
            return new MoneyDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_agency_fee is invalid. Received: " + tag);
            case  LAYOUT_DIALOGAREASELECT:
            if ("layout/dialog_area_select_0".equals(tag)) {
            return new WheelDatePickerBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_area_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGBANKLISTITEM:
            if ("layout/dialog_bank_list_item_0".equals(tag)) {
            // dialog_bank_list_item, local id 187, builds DialogListBindingImpl.
            // dialog_simple_select_item, at 206 in bindFifthGroup, builds the separately imported
            // DialogListBinding.
            return new DialogListBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_bank_list_item is invalid. Received: " + tag);
            case  LAYOUT_DIALOGBUSINESSSTATISTICSFRAGMENTRIGHT:
            if ("layout/dialog_business_statistics_fragment_right_0".equals(tag)) {
            // The DateFilterBinding classes cross a group boundary: DateFilterBinding2 is built
            // for 188 and DateFilterBinding for 199, both here, while DateFilterBinding3 is built
            // for 204 in bindFifthGroup.
            return new DateFilterBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_business_statistics_fragment_right is invalid. Received: " + tag);
            case  LAYOUT_DIALOGBUSINESSSTATISTICSRIGHT:
            if ("layout/dialog_business_statistics_right_0".equals(tag)) {
            // DateRangeFilterBinding3 belongs to 189 and DateRangeFilterBinding to 197, both in
            // this method. DateRangeFilterBinding2 belongs to 212 and DateRangeListFilterBinding
            // to 210, both in bindFifthGroup.
            return new DateRangeFilterBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_business_statistics_right is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCONFIRMWITHDRAW:
            if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
            return new AmountConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
            case  LAYOUT_DIALOGDISPATCHBOTTOMOPERATION:
            if ("layout/dialog_dispatch_bottom_operation_0".equals(tag)) {
            return new BatchOperateBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_dispatch_bottom_operation is invalid. Received: " + tag);
            case  LAYOUT_DIALOGENTERWAREHOUSINGMANUALINPUT:
            if ("layout/dialog_enter_warehousing_manual_input_0".equals(tag)) {
            return new ExpressInfoBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_enter_warehousing_manual_input is invalid. Received: " + tag);
            case  LAYOUT_DIALOGEXPRESSLISTSELECT:
            if ("layout/dialog_express_list_select_0".equals(tag)) {
            return new BottomTabListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_express_list_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGFEEDBACK:
            if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
            case  LAYOUT_DIALOGMULTIPLESELECTITEM:
            if ("layout/dialog_multiple_select_item_0".equals(tag)) {
            return new SearchListDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_multiple_select_item is invalid. Received: " + tag);
            case  LAYOUT_DIALOGNETWORKREGISTER:
            if ("layout/dialog_network_register_0".equals(tag)) {
            // dialog_network_register, local id 196, builds QrCodeDialogBinding, and
            // dialog_qr_code, at 198, builds QrCodeDialogBinding2. Both stay in this group, since
            // 195 / 50 and 197 / 50 each give 3.
            return new QrCodeDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_network_register is invalid. Received: " + tag);
            case  LAYOUT_DIALOGNOTICEACCOUNTDETAILSRIGHT:
            if ("layout/dialog_notice_account_details_right_0".equals(tag)) {
            return new DateRangeFilterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_notice_account_details_right is invalid. Received: " + tag);
            case  LAYOUT_DIALOGQRCODE:
            if ("layout/dialog_qr_code_0".equals(tag)) {
            return new QrCodeDialogBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
            case  LAYOUT_DIALOGRIGHTSELECT:
            if ("layout/dialog_right_select_0".equals(tag)) {
            return new DateFilterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_right_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSCROLLCONTENT:
            if ("layout/dialog_scroll_content_0".equals(tag)) {
            return new DialogContentBindingImpl(dataBindingComponent, View);
            }
            // This throw belongs to local id 200, the last case here. dialog_select_item, at 201,
            // is handled by the next method.
            throw new IllegalArgumentException("The tag for dialog_scroll_content is invalid. Received: " + tag);
        }
        // Reached only for a local id with no case here, which under the routing means a constant
        // from 151 to 200 whose case is missing.
        return null;
    }
    /**
     * Handles local ids 201 to 250, LAYOUT_DIALOGSELECTITEM through
     * LAYOUT_ACTIVITYNETWORKTOCONFIRMED.
     */
    private ViewDataBinding bindFifthGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        // Fifty cases, 201 to 250, make up the most mixed group: dialog_, fragment_, item_ and
        // layout_ layouts from the first run, followed by the activity_ layouts of the second run.
        switch(layoutId) {
        // Trace: dialog_select_item maps to 201, and 200 / 50 = 4 routes it here. The tag
        // layout/dialog_select_item_0 yields SearchDialogBinding.
        case  LAYOUT_DIALOGSELECTITEM:
            if ("layout/dialog_select_item_0".equals(tag)) {
            return new SearchDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_select_item is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSENDDETAILSRIGHT:
            if ("layout/dialog_send_details_right_0".equals(tag)) {
            return new TimeStatusFilterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_send_details_right is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSENDGOODSTYPE:
            if ("layout/dialog_send_goods_type_0".equals(tag)) {
            return new GoodsEditBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_send_goods_type is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSENDRIGHTSELECT:
            if ("layout/dialog_send_right_select_0".equals(tag)) {
            return new DateFilterBinding3(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_send_right_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSHELFNUMBERLIST:
            if ("layout/dialog_shelf_number_list_0".equals(tag)) {
            return new ShelfScanDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_shelf_number_list is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSIMPLESELECTITEM:
            if ("layout/dialog_simple_select_item_0".equals(tag)) {
            // dialog_simple_select_item, local id 206, builds DialogListBinding. Its Impl-suffixed
            // counterpart belongs to dialog_bank_list_item at 187 in bindFourthGroup.
            return new DialogListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_simple_select_item is invalid. Received: " + tag);
            case  LAYOUT_DIALOGSTOCKTAKINGSELECT:
            if ("layout/dialog_stock_taking_select_0".equals(tag)) {
            return new DialogPackageListBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_stock_taking_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGTAKEPHOTO:
            if ("layout/dialog_take_photo_0".equals(tag)) {
            return new TitleListConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_take_photo is invalid. Received: " + tag);
            case  LAYOUT_DIALOGTITLECLOSE:
            if ("layout/dialog_title_close_0".equals(tag)) {
            return new TitleBarSpacingBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_title_close is invalid. Received: " + tag);
            case  LAYOUT_DIALOGTRANSFERRIGHTSELECT:
            if ("layout/dialog_transfer_right_select_0".equals(tag)) {
            return new DateRangeListFilterBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_transfer_right_select is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWAYBILLINPUT:
            if ("layout/dialog_waybill_input_0".equals(tag)) {
            return new WaybillDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_waybill_input is invalid. Received: " + tag);
            case  LAYOUT_DIALOGYBUSEDETAILSRIGHT:
            if ("layout/dialog_yb_use_details_right_0".equals(tag)) {
            return new DateRangeFilterBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for dialog_yb_use_details_right is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBUSINESSSTATISTICS:
            if ("layout/fragment_business_statistics_0".equals(tag)) {
            // fragment_business_statistics maps to 213, the first of the five fragment_ layouts,
            // 213 to 217. All of them fall in this group, since 212 / 50 and 216 / 50 both give 4.
            return new ChartPageBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for fragment_business_statistics is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDISPATCHMANAGER:
            if ("layout/fragment_dispatch_manager_0".equals(tag)) {
            return new TabListBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for fragment_dispatch_manager is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPERSONAL:
            if ("layout/fragment_personal_0".equals(tag)) {
            return new MyProfileBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSENDORDERSEARCH:
            if ("layout/fragment_send_order_search_0".equals(tag)) {
            return new SearchListBinding4(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for fragment_send_order_search is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWORKBENCH:
            if ("layout/fragment_work_bench_0".equals(tag)) {
            return new HomeStatisticsBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
            case  LAYOUT_ITEMCHECKTEXT:
            if ("layout/item_check_text_0".equals(tag)) {
            return new AutoSelectItemBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for item_check_text is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTBOTTOMONE:
            if ("layout/layout_bottom_one_0".equals(tag)) {
            // The four bottom layouts, 219 to 222, build four different classes: ConfirmBinding,
            // ConfirmDialogBinding, DialogConfirmBinding and CancelConfirmBinding. The layout
            // names differ only by the _2 and _3 suffixes, while the class names do not follow
            // that pattern.
            return new ConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_one is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTBOTTOMTWO:
            if ("layout/layout_bottom_two_0".equals(tag)) {
            return new ConfirmDialogBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_two is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTBOTTOMTWO2:
            if ("layout/layout_bottom_two_2_0".equals(tag)) {
            return new DialogConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_two_2 is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTBOTTOMTWO3:
            if ("layout/layout_bottom_two_3_0".equals(tag)) {
            return new CancelConfirmBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_two_3 is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTDISPATCHBOTTOMOPTION:
            if ("layout/layout_dispatch_bottom_option_0".equals(tag)) {
            return new TransferActionsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_dispatch_bottom_option is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTDISPATCHTAB:
            if ("layout/layout_dispatch_tab_0".equals(tag)) {
            return new FourTabBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_dispatch_tab is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTDISPATCHTASK:
            if ("layout/layout_dispatch_task_0".equals(tag)) {
            // The constructor for layout_dispatch_task takes an array of views, so the single view
            // is wrapped in a one-element array. Here new View[] names the class, while {View}
            // reads the parameter. The array overload of getDataBinder builds the same class from
            // the caller's own array, after the same tag check.
            return new ExpressItemBindingImpl(dataBindingComponent, new View[] {View});
            }
            throw new IllegalArgumentException("The tag for layout_dispatch_task is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTDISPATCHTASKCONTENT:
            if ("layout/layout_dispatch_task_content_0".equals(tag)) {
            // layout_dispatch_task_content, local id 226, builds TakeCodeBindingImpl.
            // TakeCodeBinding, without the suffix, belongs to activity_send_detail at 88 in
            // bindSecondGroup.
            return new TakeCodeBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_dispatch_task_content is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTENTERWAYBILLCONTENTVIEW:
            if ("layout/layout_enter_waybill_content_view_0".equals(tag)) {
            return new ExpressItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_enter_waybill_content_view is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTPACKINGMATERIELITEM:
            if ("layout/layout_packing_materiel_item_0".equals(tag)) {
            return new PackingFreightBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_packing_materiel_item is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTREFRESHLIST:
            if ("layout/layout_refresh_list_0".equals(tag)) {
            return new RefreshListBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_refresh_list is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTSENDBOTTOMOPTION:
            if ("layout/layout_send_bottom_option_0".equals(tag)) {
            return new TwoTextBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_send_bottom_option is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTSENDINPUTCONTACTS:
            if ("layout/layout_send_input_contacts_0".equals(tag)) {
            return new AddressItemBinding2(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_send_input_contacts is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTSENDTASKCONTENT:
            if ("layout/layout_send_task_content_0".equals(tag)) {
            // Same wrapping as for layout_dispatch_task: ExpressItemBinding3 takes an array, so
            // the single view becomes a one-element array. Local id 232 also has a case in the
            // array overload of getDataBinder.
            return new ExpressItemBinding3(dataBindingComponent, new View[] {View});
            }
            throw new IllegalArgumentException("The tag for layout_send_task_content is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTSIGNOPERATION:
            if ("layout/layout_sign_operation_0".equals(tag)) {
            return new SignAbnormalBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_sign_operation is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTEXTITEM:
            if ("layout/layout_text_item_0".equals(tag)) {
            return new LeftRightBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_text_item is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTITLE:
            if ("layout/layout_title_0".equals(tag)) {
            return new BackTitleBarBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTITLEBLUE:
            if ("layout/layout_title_blue_0".equals(tag)) {
            // layout_title_blue, local id 236, builds TitleBarBindingImpl, and the next case,
            // layout_title_dark_blue at 237, builds TitleBarBinding. The two neighbouring cases
            // differ only by the Impl suffix.
            return new TitleBarBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_title_blue is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTITLEDARKBLUE:
            if ("layout/layout_title_dark_blue_0".equals(tag)) {
            return new TitleBarBinding(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_title_dark_blue is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTRANSFERBOTTOMOPERATION:
            if ("layout/layout_transfer_bottom_operation_0".equals(tag)) {
            return new SelectNumberItemBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_transfer_bottom_operation is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTTRANSFEROPERATIONVIEW:
            if ("layout/layout_transfer_operation_view_0".equals(tag)) {
            return new OperationBarBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for layout_transfer_operation_view is invalid. Received: " + tag);
            // This is the first case whose binding class comes from the databinding subpackage.
            // Ids 240 to 250 are handled in this method and 251 to 256 in bindSixthGroup.
            case  LAYOUT_ACTIVITYCOLLECTIONFEECOURIERDETAILS:
            if ("layout/activity_collection_fee_courier_details_0".equals(tag)) {
            return new ActivityCollectionFeeCourierDetailsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_courier_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEEDETAILSOLD:
            if ("layout/activity_collection_fee_details_old_0".equals(tag)) {
            return new ActivityCollectionFeeDetailsOldBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_details_old is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEEOLD:
            if ("layout/activity_collection_fee_old_0".equals(tag)) {
            return new ActivityCollectionFeeOldBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_old is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOLLECTIONFEEWITHDRAWRECORD:
            if ("layout/activity_collection_fee_withdraw_record_0".equals(tag)) {
            // activity_collection_fee_withdraw_record, local id 243, builds
            // CollectionFeeWithdrawRecordBindingImpl. Among the 17 classes imported from the
            // databinding subpackage, this is the only one whose name does not start with Activity
            // followed by the rest of the layout name.
            return new CollectionFeeWithdrawRecordBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_collection_fee_withdraw_record is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMISSIONWITHDRAWNEW:
            if ("layout/activity_commission_withdraw_new_0".equals(tag)) {
            return new ActivityCommissionWithdrawNewBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_commission_withdraw_new is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOURIERTOCONFIRMED:
            if ("layout/activity_courier_to_confirmed_0".equals(tag)) {
            return new ActivityCourierToConfirmedBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_courier_to_confirmed is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEXPRESSSCANHANDOVER:
            if ("layout/activity_express_scan_handover_0".equals(tag)) {
            return new ActivityExpressScanHandoverBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_express_scan_handover is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEXPRESSSCANHANDOVERDETAIL:
            if ("layout/activity_express_scan_handover_detail_0".equals(tag)) {
            return new ActivityExpressScanHandoverDetailBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_express_scan_handover_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFLOWDETAILS:
            if ("layout/activity_flow_details_0".equals(tag)) {
            return new ActivityFlowDetailsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_flow_details is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFORGOTPASSWORD:
            if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYNETWORKTOCONFIRMED:
            if ("layout/activity_network_to_confirmed_0".equals(tag)) {
            return new ActivityNetworkToConfirmedBindingImpl(dataBindingComponent, View);
            }
            // This throw belongs to local id 250, the last case of this group.
            // activity_route_track, at 251, is handled by bindSixthGroup.
            throw new IllegalArgumentException("The tag for activity_network_to_confirmed is invalid. Received: " + tag);
        }
        // Reached only for a local id outside 201 to 250.
        return null;
    }
    /**
     * Handles local ids 251 to 256, LAYOUT_ACTIVITYROUTETRACK through LAYOUT_ACTIVITYYBDETAILS. It
     * is the only group with fewer than 50 cases, so new layouts up to id 300 belong here.
     */
    private ViewDataBinding bindSixthGroup(DataBindingComponent dataBindingComponent, View View,int layoutId,Object tag){
        // Every case in this switch builds a class imported from the databinding subpackage. This
        // short switch works exactly like the fifty-case ones, so adding a case here needs nothing
        // beyond a new constant and its put.
        switch(layoutId) {
        // Trace: activity_route_track maps to 251, and 250 / 50 = 5 routes it here. The tag
        // layout/activity_route_track_0 yields ActivityRouteTrackBindingImpl.
        case  LAYOUT_ACTIVITYROUTETRACK:
            if ("layout/activity_route_track_0".equals(tag)) {
            return new ActivityRouteTrackBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_route_track is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSHIPPINGRECORDS:
            if ("layout/activity_shipping_records_0".equals(tag)) {
            return new ActivityShippingRecordsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_shipping_records is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSMSCLOSE:
            if ("layout/activity_sms_close_0".equals(tag)) {
            return new ActivitySmsCloseBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_sms_close is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTRANSFER:
            if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWITHDRAW:
            if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYYBDETAILS:
            if ("layout/activity_yb_details_0".equals(tag)) {
            // Local id 256, the highest registered value, builds ActivityYbDetailsBindingImpl when
            // the tag is layout/activity_yb_details_0.
            return new ActivityYbDetailsBindingImpl(dataBindingComponent, View);
            }
            throw new IllegalArgumentException("The tag for activity_yb_details is invalid. Received: " + tag);
        }
        // Reached only for a local id outside 251 to 256.
        return null;
    }

    /**
     * Resolves a binding for a single root view in three steps. It translates the resource id
     * through layoutIds, requires a non-null tag on the view, and then hands the local id to the
     * bind method for its block of 50. A layout not registered here returns null before the view
     * is touched. A null tag on a registered layout throws RuntimeException, and a non-null but
     * different tag throws IllegalArgumentException from the bind method. Each returned binding is
     * newly constructed; nothing is cached between calls.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        // layoutId is a resource id from R.layout. It is translated here because the switches
        // below use the compact local ids. A resource id that was never put into layoutIds reads
        // back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every registered value is at least 1, so this test is the one place where unregistered
        // layouts are turned away. For them, getTag is never called, so a view with no tag and an
        // unknown resource id gets null instead of an exception.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read here. The cases compare it with String.equals, so
            // an equal String built at run time matches just as a literal would.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root carries no tag fails loudly here instead of
                // returning null, so it is never silently left without a binding. The message does
                // not say which layout was involved; only the caller's layoutId identifies it.
                throw new RuntimeException("view must have a tag");
            }

            // Layouts are handled in groups of 50 per bind method.
            int group = (localizedLayoutId - 1) / 50;
            // The group index turns a local id into one of six bind methods, each holding 50
            // consecutive ids. Worked numbers: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 =
            // 0, id 51 gives 50 / 50 = 1, id 100 gives 1, id 101 gives 2, id 151 gives 3, id 201
            // gives 4, id 251 gives 5, and id 256, the highest, gives 255 / 50 = 5. A group of 6 or
            // more matches no case here and falls through to return null. So a local id of 301 or
            // above needs a seventh bind method and a case 6 added together.
            switch(group) {
                // Each case returns directly, so once the group index is 0 to 5, exactly one bind
                // method runs. Its result, a binding or null, becomes this method's result; a
                // thrown IllegalArgumentException passes through unchanged.
                case 0: return  bindFirstGroup(dataBindingComponent, view, localizedLayoutId, tag);
                case 1: return  bindSecondGroup(dataBindingComponent, view, localizedLayoutId, tag);
                case 2: return  bindThirdGroup(dataBindingComponent, view, localizedLayoutId, tag);
                case 3: return  bindFourthGroup(dataBindingComponent, view, localizedLayoutId, tag);
                case 4: return  bindFifthGroup(dataBindingComponent, view, localizedLayoutId, tag);
                case 5: return  bindSixthGroup(dataBindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for unregistered layouts and for a group index above 5. In both cases the caller
        // receives null rather than an exception.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout resource id. The returned id is the key
     * layoutIds uses, so it can be passed to getDataBinder. For example, layout/activity_about_0
     * gives R.layout.activity_about, layoutIds turns that into 3, and bindFirstGroup builds an
     * AboutBinding. Unknown or null tags give 0, Android's null resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched. A null key therefore never reaches
        // LayoutTagMap, and a first call with null does not yet trigger that class's initializer.
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutTagMap.tagToLayoutId triggers that nested class's static
        // initializer. The 256 entries are filled on the first getLayoutId call, not when this
        // mapper class loads.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The map stores boxed Integer values, and a missing key gives null. The null is turned
        // into 0 here instead of being unboxed, since unboxing null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for bindings built from an array of root views. It accepts only layout_dispatch_task
     * and layout_send_task_content, the two layouts whose single-view cases in bindFifthGroup also
     * wrap their view in an array. Every other layout, registered or not, gets null, even when its
     * tag is correct.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        // Elements after the first are not inspected here; they reach the constructor as part of
        // the array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: resource id to local id, with 0 meaning
        // unregistered.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag of the first view decides for the whole array. A null there throws even for
            // registered layouts that the switch below would answer with null. For example, views
            // from activity_about with no tag on views[0] throw here, while the same call with the
            // tag layout/activity_about_0 returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Switches on the local id directly, without the group split, because only two values,
            // 225 and 232, have cases. Both are written as constant names, so they follow any
            // renumbering.
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTDISPATCHTASK: {
                    if ("layout/layout_dispatch_task_0".equals(tag)) {
                  // Passes the caller's array itself to ExpressItemBindingImpl. The single-view
                  // path in bindFifthGroup instead passes a new one-element array to the same
                  // constructor.
                  return new ExpressItemBindingImpl(dataBindingComponent, views);
            }
                    // A mismatched tag on a supported layout throws just as in the single-view
                    // path, with the same message text, so both overloads report
                    // layout_dispatch_task errors in the same way.
                    throw new IllegalArgumentException("The tag for layout_dispatch_task is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSENDTASKCONTENT: {
                    if ("layout/layout_send_task_content_0".equals(tag)) {
                  // Same handling as for 225, for ExpressItemBinding3: the caller's array goes to
                  // the constructor unchanged, after the tag on views[0] has matched
                  // layout/layout_send_task_content_0.
                  return new ExpressItemBinding3(dataBindingComponent, views);
            }
                    throw new IllegalArgumentException("The tag for layout_send_task_content is invalid. Received: " + tag);
                }
              }
            }

            // Reached for every registered layout other than 225 and 232, and for unregistered
            // ones. No exception is raised for these.
            return null;
        }

        /**
         * A caller gets a new ArrayList holding a new mapper on every call, so changing the
         * returned list cannot affect what later calls return.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            // DataBinderMapperImpl here is the class imported from
            // androidx.databinding.library.baseAdapters. A single-type import shadows any
            // same-named type in this package, so a local DataBinderMapperImpl would have to be
            // written with its full name to be used here.
            result.add(new DataBinderMapperImpl());
            return result;
          }

        /**
         * Looks the id up in BrIdMap, which initializes that holder class on the first call.
         * Whatever SparseArray.get returns is passed back unchanged, including null for an id with
         * no entry.
         */
        @Override
        public String convertBrIdToString(int localId) {
            return BrIdMap.idToName.get(localId);
        }

        /**
         * Holder for the tag table. Because it is a separate class, its 256 puts run when code
         * first reaches tagToLayoutId, and the rules for class initialization make every later
         * reader on any thread see the full map. Being private, it can be reached only from code
         * inside AppDataBinderMapper.
         */
        private static class LayoutTagMap {

          /**
           * Sized with 256, the number of entries added below. Keys are whole tag strings
           * including the "layout/" prefix and the "_0" suffix, so a lookup with any other
           * spelling returns null and getLayoutId returns 0.
           */
          final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(256);

          static {
                  // Each key equals the string the matching case in a bind method compares
                  // against, and each value is the R.layout id that layoutIds maps to a local id.
                  // Keeping the three lists in step is what makes the round trip work. For
                  // example, layout/activity_abnormal_order_0 gives
                  // R.layout.activity_abnormal_order, local id 1, and the first case of
                  // bindFirstGroup, which expects that same tag.
                  tagToLayoutId.put("layout/activity_abnormal_order_0", com.sf.mylibrary.R.layout.activity_abnormal_order);
                  tagToLayoutId.put("layout/activity_abnormal_out_warehosing_0", com.sf.mylibrary.R.layout.activity_abnormal_out_warehosing);
                  tagToLayoutId.put("layout/activity_about_0", com.sf.mylibrary.R.layout.activity_about);
                  tagToLayoutId.put("layout/activity_about_new_0", com.sf.mylibrary.R.layout.activity_about_new);
                  tagToLayoutId.put("layout/activity_account_security_0", com.sf.mylibrary.R.layout.activity_account_security);
                  tagToLayoutId.put("layout/activity_activity_center_0", com.sf.mylibrary.R.layout.activity_activity_center);
                  tagToLayoutId.put("layout/activity_add_label_0", com.sf.mylibrary.R.layout.activity_add_label);
                  tagToLayoutId.put("layout/activity_add_shop_assistant_0", com.sf.mylibrary.R.layout.activity_add_shop_assistant);
                  tagToLayoutId.put("layout/activity_add_user_0", com.sf.mylibrary.R.layout.activity_add_user);
                  tagToLayoutId.put("layout/activity_added_shelf_num_0", com.sf.mylibrary.R.layout.activity_added_shelf_num);
                  tagToLayoutId.put("layout/activity_address_manager_0", com.sf.mylibrary.R.layout.activity_address_manager);
                  tagToLayoutId.put("layout/activity_approval_details_0", com.sf.mylibrary.R.layout.activity_approval_details);
                  tagToLayoutId.put("layout/activity_bank_card_0", com.sf.mylibrary.R.layout.activity_bank_card);
                  tagToLayoutId.put("layout/activity_bank_card_listview_foot_0", com.sf.mylibrary.R.layout.activity_bank_card_listview_foot);
                  tagToLayoutId.put("layout/activity_base_scan_0", com.sf.mylibrary.R.layout.activity_base_scan);
                  tagToLayoutId.put("layout/activity_business_statistics_details_0", com.sf.mylibrary.R.layout.activity_business_statistics_details);
                  tagToLayoutId.put("layout/activity_can_withdraw_commission_0", com.sf.mylibrary.R.layout.activity_can_withdraw_commission);
                  tagToLayoutId.put("layout/activity_collect_0", com.sf.mylibrary.R.layout.activity_collect);
                  tagToLayoutId.put("layout/activity_collection_fee_0", com.sf.mylibrary.R.layout.activity_collection_fee);
                  tagToLayoutId.put("layout/activity_collection_fee_details_0", com.sf.mylibrary.R.layout.activity_collection_fee_details);
                  tagToLayoutId.put("layout/activity_collection_fee_withdraw_0", com.sf.mylibrary.R.layout.activity_collection_fee_withdraw);
                  tagToLayoutId.put("layout/activity_commission_management_0", com.sf.mylibrary.R.layout.activity_commission_management);
                  tagToLayoutId.put("layout/activity_commission_record_0", com.sf.mylibrary.R.layout.activity_commission_record);
                  tagToLayoutId.put("layout/activity_commission_withdraw_0", com.sf.mylibrary.R.layout.activity_commission_withdraw);
                  tagToLayoutId.put("layout/activity_commission_withdraw_that_day_0", com.sf.mylibrary.R.layout.activity_commission_withdraw_that_day);
                  tagToLayoutId.put("layout/activity_courier_binding_0", com.sf.mylibrary.R.layout.activity_courier_binding);
                  tagToLayoutId.put("layout/activity_custom_camera_0", com.sf.mylibrary.R.layout.activity_custom_camera);
                  tagToLayoutId.put("layout/activity_custom_send_time_0", com.sf.mylibrary.R.layout.activity_custom_send_time);
                  tagToLayoutId.put("layout/activity_deposit_management_0", com.sf.mylibrary.R.layout.activity_deposit_management);
                  tagToLayoutId.put("layout/activity_deposit_withdrawa_0", com.sf.mylibrary.R.layout.activity_deposit_withdrawa);
                  tagToLayoutId.put("layout/activity_dispatch_historical_search_0", com.sf.mylibrary.R.layout.activity_dispatch_historical_search);
                  tagToLayoutId.put("layout/activity_dispatch_manager_0", com.sf.mylibrary.R.layout.activity_dispatch_manager);
                  tagToLayoutId.put("layout/activity_dispatch_order_detail_0", com.sf.mylibrary.R.layout.activity_dispatch_order_detail);
                  tagToLayoutId.put("layout/activity_dispatch_order_search_0", com.sf.mylibrary.R.layout.activity_dispatch_order_search);
                  tagToLayoutId.put("layout/activity_editing_timeout_rules_0", com.sf.mylibrary.R.layout.activity_editing_timeout_rules);
                  tagToLayoutId.put("layout/activity_enter_warehouse_0", com.sf.mylibrary.R.layout.activity_enter_warehouse);
                  tagToLayoutId.put("layout/activity_enter_warehousing_list_0", com.sf.mylibrary.R.layout.activity_enter_warehousing_list);
                  tagToLayoutId.put("layout/activity_enter_warehousing_record_0", com.sf.mylibrary.R.layout.activity_enter_warehousing_record);
                  tagToLayoutId.put("layout/activity_express_company_setting_0", com.sf.mylibrary.R.layout.activity_express_company_setting);
                  tagToLayoutId.put("layout/activity_express_details_0", com.sf.mylibrary.R.layout.activity_express_details);
                  tagToLayoutId.put("layout/activity_feedback_0", com.sf.mylibrary.R.layout.activity_feedback);
                  tagToLayoutId.put("layout/activity_grand_total_withdraw_0", com.sf.mylibrary.R.layout.activity_grand_total_withdraw);
                  tagToLayoutId.put("layout/activity_home_0", com.sf.mylibrary.R.layout.activity_home);
                  tagToLayoutId.put("layout/activity_insured_service_0", com.sf.mylibrary.R.layout.activity_insured_service);
                  tagToLayoutId.put("layout/activity_login_0", com.sf.mylibrary.R.layout.activity_login);
                  tagToLayoutId.put("layout/activity_menu_0", com.sf.mylibrary.R.layout.activity_menu);
                  tagToLayoutId.put("layout/activity_message_notice_0", com.sf.mylibrary.R.layout.activity_message_notice);
                  tagToLayoutId.put("layout/activity_message_notice_details_0", com.sf.mylibrary.R.layout.activity_message_notice_details);
                  tagToLayoutId.put("layout/activity_modify_account_0", com.sf.mylibrary.R.layout.activity_modify_account);
                  tagToLayoutId.put("layout/activity_modify_password_0", com.sf.mylibrary.R.layout.activity_modify_password);
                  tagToLayoutId.put("layout/activity_modify_scan_waybill_0", com.sf.mylibrary.R.layout.activity_modify_scan_waybill);
                  tagToLayoutId.put("layout/activity_modify_user_0", com.sf.mylibrary.R.layout.activity_modify_user);
                  tagToLayoutId.put("layout/activity_modify_user_account_0", com.sf.mylibrary.R.layout.activity_modify_user_account);
                  tagToLayoutId.put("layout/activity_my_team_0", com.sf.mylibrary.R.layout.activity_my_team);
                  tagToLayoutId.put("layout/activity_my_yb_0", com.sf.mylibrary.R.layout.activity_my_yb);
                  tagToLayoutId.put("layout/activity_new_base_scan_0", com.sf.mylibrary.R.layout.activity_new_base_scan);
                  tagToLayoutId.put("layout/activity_newly_added_address_0", com.sf.mylibrary.R.layout.activity_newly_added_address);
                  tagToLayoutId.put("layout/activity_no_stock_list_0", com.sf.mylibrary.R.layout.activity_no_stock_list);
                  tagToLayoutId.put("layout/activity_notice_account_details_0", com.sf.mylibrary.R.layout.activity_notice_account_details);
                  tagToLayoutId.put("layout/activity_notice_details_0", com.sf.mylibrary.R.layout.activity_notice_details);
                  tagToLayoutId.put("layout/activity_notice_management_0", com.sf.mylibrary.R.layout.activity_notice_management);
                  tagToLayoutId.put("layout/activity_notice_set_0", com.sf.mylibrary.R.layout.activity_notice_set);
                  tagToLayoutId.put("layout/activity_notice_template_0", com.sf.mylibrary.R.layout.activity_notice_template);
                  tagToLayoutId.put("layout/activity_one_key_handover_0", com.sf.mylibrary.R.layout.activity_one_key_handover);
                  tagToLayoutId.put("layout/activity_packing_materiel_0", com.sf.mylibrary.R.layout.activity_packing_materiel);
                  tagToLayoutId.put("layout/activity_pay_deposit_0", com.sf.mylibrary.R.layout.activity_pay_deposit);
                  tagToLayoutId.put("layout/activity_personal_setting_0", com.sf.mylibrary.R.layout.activity_personal_setting);
                  tagToLayoutId.put("layout/activity_pickup_code_printing_0", com.sf.mylibrary.R.layout.activity_pickup_code_printing);
                  tagToLayoutId.put("layout/activity_pickup_code_printing_setting_0", com.sf.mylibrary.R.layout.activity_pickup_code_printing_setting);
                  tagToLayoutId.put("layout/activity_print_setting_0", com.sf.mylibrary.R.layout.activity_print_setting);
                  tagToLayoutId.put("layout/activity_print_template_0", com.sf.mylibrary.R.layout.activity_print_template);
                  tagToLayoutId.put("layout/activity_queuing_pick_up_list_0", com.sf.mylibrary.R.layout.activity_queuing_pick_up_list);
                  tagToLayoutId.put("layout/activity_real_name_certification_0", com.sf.mylibrary.R.layout.activity_real_name_certification);
                  tagToLayoutId.put("layout/activity_referral_commission_0", com.sf.mylibrary.R.layout.activity_referral_commission);
                  tagToLayoutId.put("layout/activity_register_0", com.sf.mylibrary.R.layout.activity_register);
                  tagToLayoutId.put("layout/activity_register_commit_success_0", com.sf.mylibrary.R.layout.activity_register_commit_success);
                  tagToLayoutId.put("layout/activity_registered_advantageous_0", com.sf.mylibrary.R.layout.activity_registered_advantageous);
                  tagToLayoutId.put("layout/activity_replace_sign_0", com.sf.mylibrary.R.layout.activity_replace_sign);
                  tagToLayoutId.put("layout/activity_return_warehouse_0", com.sf.mylibrary.R.layout.activity_return_warehouse);
                  tagToLayoutId.put("layout/activity_scan_barcode_0", com.sf.mylibrary.R.layout.activity_scan_barcode);
                  tagToLayoutId.put("layout/activity_scan_pick_up_0", com.sf.mylibrary.R.layout.activity_scan_pick_up);
                  tagToLayoutId.put("layout/activity_scan_query_piece_0", com.sf.mylibrary.R.layout.activity_scan_query_piece);
                  tagToLayoutId.put("layout/activity_scan_send_0", com.sf.mylibrary.R.layout.activity_scan_send);
                  tagToLayoutId.put("layout/activity_scanning_warehousing_0", com.sf.mylibrary.R.layout.activity_scanning_warehousing);
                  tagToLayoutId.put("layout/activity_search_order_0", com.sf.mylibrary.R.layout.activity_search_order);
                  tagToLayoutId.put("layout/activity_search_print_device_0", com.sf.mylibrary.R.layout.activity_search_print_device);
                  tagToLayoutId.put("layout/activity_secret_key_auth_0", com.sf.mylibrary.R.layout.activity_secret_key_auth);
                  tagToLayoutId.put("layout/activity_send_detail_0", com.sf.mylibrary.R.layout.activity_send_detail);
                  tagToLayoutId.put("layout/activity_send_details_0", com.sf.mylibrary.R.layout.activity_send_details);
                  tagToLayoutId.put("layout/activity_send_input_0", com.sf.mylibrary.R.layout.activity_send_input);
                  tagToLayoutId.put("layout/activity_send_input_succeed_0", com.sf.mylibrary.R.layout.activity_send_input_succeed);
                  tagToLayoutId.put("layout/activity_send_list_manager_0", com.sf.mylibrary.R.layout.activity_send_list_manager);
                  tagToLayoutId.put("layout/activity_send_sign_0", com.sf.mylibrary.R.layout.activity_send_sign);
                  tagToLayoutId.put("layout/activity_sign_list_0", com.sf.mylibrary.R.layout.activity_sign_list);
                  tagToLayoutId.put("layout/activity_sign_pay_0", com.sf.mylibrary.R.layout.activity_sign_pay);
                  tagToLayoutId.put("layout/activity_sign_up_0", com.sf.mylibrary.R.layout.activity_sign_up);
                  tagToLayoutId.put("layout/activity_sms_buy_record_0", com.sf.mylibrary.R.layout.activity_sms_buy_record);
                  tagToLayoutId.put("layout/activity_sms_recharge_0", com.sf.mylibrary.R.layout.activity_sms_recharge);
                  tagToLayoutId.put("layout/activity_sms_record_details_0", com.sf.mylibrary.R.layout.activity_sms_record_details);
                  tagToLayoutId.put("layout/activity_sms_send_record_0", com.sf.mylibrary.R.layout.activity_sms_send_record);
                  tagToLayoutId.put("layout/activity_sms_send_record_details_0", com.sf.mylibrary.R.layout.activity_sms_send_record_details);
                  tagToLayoutId.put("layout/activity_sms_template_details_0", com.sf.mylibrary.R.layout.activity_sms_template_details);
                  tagToLayoutId.put("layout/activity_sms_template_setting_0", com.sf.mylibrary.R.layout.activity_sms_template_setting);
                  tagToLayoutId.put("layout/activity_special_user_management_0", com.sf.mylibrary.R.layout.activity_special_user_management);
                  tagToLayoutId.put("layout/activity_stock_taking_0", com.sf.mylibrary.R.layout.activity_stock_taking);
                  tagToLayoutId.put("layout/activity_store_info_0", com.sf.mylibrary.R.layout.activity_store_info);
                  tagToLayoutId.put("layout/activity_take_number_setting_0", com.sf.mylibrary.R.layout.activity_take_number_setting);
                  tagToLayoutId.put("layout/activity_take_picture_sign_0", com.sf.mylibrary.R.layout.activity_take_picture_sign);
                  tagToLayoutId.put("layout/activity_task_center_0", com.sf.mylibrary.R.layout.activity_task_center);
                  tagToLayoutId.put("layout/activity_timeout_piece_0", com.sf.mylibrary.R.layout.activity_timeout_piece);
                  tagToLayoutId.put("layout/activity_to_confirmed_0", com.sf.mylibrary.R.layout.activity_to_confirmed);
                  tagToLayoutId.put("layout/activity_transfer_connection_0", com.sf.mylibrary.R.layout.activity_transfer_connection);
                  tagToLayoutId.put("layout/activity_transfer_manager_0", com.sf.mylibrary.R.layout.activity_transfer_manager);
                  tagToLayoutId.put("layout/activity_value_added_service_0", com.sf.mylibrary.R.layout.activity_value_added_service);
                  tagToLayoutId.put("layout/activity_wait_warehouse_0", com.sf.mylibrary.R.layout.activity_wait_warehouse);
                  tagToLayoutId.put("layout/activity_waybill_settings_0", com.sf.mylibrary.R.layout.activity_waybill_settings);
                  tagToLayoutId.put("layout/activity_web_0", com.sf.mylibrary.R.layout.activity_web);
                  tagToLayoutId.put("layout/activity_yb_recharge_0", com.sf.mylibrary.R.layout.activity_yb_recharge);
                  tagToLayoutId.put("layout/activity_yb_use_record_0", com.sf.mylibrary.R.layout.activity_yb_use_record);
                  tagToLayoutId.put("layout/activity_yb_withdraw_0", com.sf.mylibrary.R.layout.activity_yb_withdraw);
                  tagToLayoutId.put("layout/adapter_abnormal_order_details_item_0", com.sf.mylibrary.R.layout.adapter_abnormal_order_details_item);
                  tagToLayoutId.put("layout/adapter_address_list_0", com.sf.mylibrary.R.layout.adapter_address_list);
                  tagToLayoutId.put("layout/adapter_bank_card_item_0", com.sf.mylibrary.R.layout.adapter_bank_card_item);
                  tagToLayoutId.put("layout/adapter_bank_list_item_0", com.sf.mylibrary.R.layout.adapter_bank_list_item);
                  tagToLayoutId.put("layout/adapter_business_statistics_details_item_0", com.sf.mylibrary.R.layout.adapter_business_statistics_details_item);
                  tagToLayoutId.put("layout/adapter_business_statistics_item_0", com.sf.mylibrary.R.layout.adapter_business_statistics_item);
                  tagToLayoutId.put("layout/adapter_business_statistics_right_select_item_0", com.sf.mylibrary.R.layout.adapter_business_statistics_right_select_item);
                  tagToLayoutId.put("layout/adapter_can_withdraw_commission_details_item_0", com.sf.mylibrary.R.layout.adapter_can_withdraw_commission_details_item);
                  tagToLayoutId.put("layout/adapter_check_item_0", com.sf.mylibrary.R.layout.adapter_check_item);
                  tagToLayoutId.put("layout/adapter_clerk_management_item_0", com.sf.mylibrary.R.layout.adapter_clerk_management_item);
                  tagToLayoutId.put("layout/adapter_collection_fee_details_item_0", com.sf.mylibrary.R.layout.adapter_collection_fee_details_item);
                  tagToLayoutId.put("layout/adapter_collection_fee_item_0", com.sf.mylibrary.R.layout.adapter_collection_fee_item);
                  tagToLayoutId.put("layout/adapter_collection_fee_withdraw_item_0", com.sf.mylibrary.R.layout.adapter_collection_fee_withdraw_item);
                  tagToLayoutId.put("layout/adapter_commission_abnormal_item_0", com.sf.mylibrary.R.layout.adapter_commission_abnormal_item);
                  tagToLayoutId.put("layout/adapter_commission_can_withdraw_item_0", com.sf.mylibrary.R.layout.adapter_commission_can_withdraw_item);
                  tagToLayoutId.put("layout/adapter_commission_record_details_item_0", com.sf.mylibrary.R.layout.adapter_commission_record_details_item);
                  tagToLayoutId.put("layout/adapter_commission_record_item_0", com.sf.mylibrary.R.layout.adapter_commission_record_item);
                  tagToLayoutId.put("layout/adapter_commission_withdraw_item_0", com.sf.mylibrary.R.layout.adapter_commission_withdraw_item);
                  tagToLayoutId.put("layout/adapter_commission_withdraw_that_day_item_0", com.sf.mylibrary.R.layout.adapter_commission_withdraw_that_day_item);
                  tagToLayoutId.put("layout/adapter_courier_binding_item_0", com.sf.mylibrary.R.layout.adapter_courier_binding_item);
                  tagToLayoutId.put("layout/adapter_custom_operation_tag_0", com.sf.mylibrary.R.layout.adapter_custom_operation_tag);
                  tagToLayoutId.put("layout/adapter_custom_send_time_item_0", com.sf.mylibrary.R.layout.adapter_custom_send_time_item);
                  tagToLayoutId.put("layout/adapter_deposit_manage_0", com.sf.mylibrary.R.layout.adapter_deposit_manage);
                  tagToLayoutId.put("layout/adapter_dispatch_manager_list_0", com.sf.mylibrary.R.layout.adapter_dispatch_manager_list);
                  tagToLayoutId.put("layout/adapter_dispatch_task_item_0", com.sf.mylibrary.R.layout.adapter_dispatch_task_item);
                  tagToLayoutId.put("layout/adapter_enter_warehousing_list_0", com.sf.mylibrary.R.layout.adapter_enter_warehousing_list);
                  tagToLayoutId.put("layout/adapter_enter_warehousing_record_0", com.sf.mylibrary.R.layout.adapter_enter_warehousing_record);
                  tagToLayoutId.put("layout/adapter_express_info_0", com.sf.mylibrary.R.layout.adapter_express_info);
                  tagToLayoutId.put("layout/adapter_express_timeout_rules_0", com.sf.mylibrary.R.layout.adapter_express_timeout_rules);
                  tagToLayoutId.put("layout/adapter_function_menu_0", com.sf.mylibrary.R.layout.adapter_function_menu);
                  tagToLayoutId.put("layout/adapter_grand_total_withdraw_item_0", com.sf.mylibrary.R.layout.adapter_grand_total_withdraw_item);
                  tagToLayoutId.put("layout/adapter_icon_check_item_0", com.sf.mylibrary.R.layout.adapter_icon_check_item);
                  tagToLayoutId.put("layout/adapter_image_0", com.sf.mylibrary.R.layout.adapter_image);
                  tagToLayoutId.put("layout/adapter_image_add_0", com.sf.mylibrary.R.layout.adapter_image_add);
                  tagToLayoutId.put("layout/adapter_network_to_confirmed_item_0", com.sf.mylibrary.R.layout.adapter_network_to_confirmed_item);
                  tagToLayoutId.put("layout/adapter_notice_account_details_item_0", com.sf.mylibrary.R.layout.adapter_notice_account_details_item);
                  tagToLayoutId.put("layout/adapter_notice_details_item_0", com.sf.mylibrary.R.layout.adapter_notice_details_item);
                  tagToLayoutId.put("layout/adapter_one_key_handover_0", com.sf.mylibrary.R.layout.adapter_one_key_handover);
                  tagToLayoutId.put("layout/adapter_operation_time_axis_0", com.sf.mylibrary.R.layout.adapter_operation_time_axis);
                  tagToLayoutId.put("layout/adapter_packing_material_detail_0", com.sf.mylibrary.R.layout.adapter_packing_material_detail);
                  tagToLayoutId.put("layout/adapter_popup_list_layout_item_0", com.sf.mylibrary.R.layout.adapter_popup_list_layout_item);
                  tagToLayoutId.put("layout/adapter_receipt_management_item_0", com.sf.mylibrary.R.layout.adapter_receipt_management_item);
                  tagToLayoutId.put("layout/adapter_received_info_0", com.sf.mylibrary.R.layout.adapter_received_info);
                  tagToLayoutId.put("layout/adapter_recycle_message_notice_0", com.sf.mylibrary.R.layout.adapter_recycle_message_notice);
                  tagToLayoutId.put("layout/adapter_scanning_warehousing_0", com.sf.mylibrary.R.layout.adapter_scanning_warehousing);
                  tagToLayoutId.put("layout/adapter_select_input_item_0", com.sf.mylibrary.R.layout.adapter_select_input_item);
                  tagToLayoutId.put("layout/adapter_send_details_item_0", com.sf.mylibrary.R.layout.adapter_send_details_item);
                  tagToLayoutId.put("layout/adapter_send_goods_type_0", com.sf.mylibrary.R.layout.adapter_send_goods_type);
                  tagToLayoutId.put("layout/adapter_send_list_manager_0", com.sf.mylibrary.R.layout.adapter_send_list_manager);
                  tagToLayoutId.put("layout/adapter_sms_buy_record_item_0", com.sf.mylibrary.R.layout.adapter_sms_buy_record_item);
                  tagToLayoutId.put("layout/adapter_sms_template_item_0", com.sf.mylibrary.R.layout.adapter_sms_template_item);
                  tagToLayoutId.put("layout/adapter_special_user_management_0", com.sf.mylibrary.R.layout.adapter_special_user_management);
                  tagToLayoutId.put("layout/adapter_stock_taking_select_item_0", com.sf.mylibrary.R.layout.adapter_stock_taking_select_item);
                  tagToLayoutId.put("layout/adapter_tabel_item_0", com.sf.mylibrary.R.layout.adapter_tabel_item);
                  tagToLayoutId.put("layout/adapter_task_center_item_0", com.sf.mylibrary.R.layout.adapter_task_center_item);
                  tagToLayoutId.put("layout/adapter_transfer_connection_0", com.sf.mylibrary.R.layout.adapter_transfer_connection);
                  tagToLayoutId.put("layout/adapter_transfer_manager_0", com.sf.mylibrary.R.layout.adapter_transfer_manager);
                  tagToLayoutId.put("layout/adapter_upper_lower_levels_network_item_0", com.sf.mylibrary.R.layout.adapter_upper_lower_levels_network_item);
                  tagToLayoutId.put("layout/adapter_user_label_0", com.sf.mylibrary.R.layout.adapter_user_label);
                  tagToLayoutId.put("layout/adapter_user_label_item_0", com.sf.mylibrary.R.layout.adapter_user_label_item);
                  tagToLayoutId.put("layout/auto_activity_read_big_image_0", com.sf.mylibrary.R.layout.auto_activity_read_big_image);
                  tagToLayoutId.put("layout/auto_dialog_layout_bottom_2_0", com.sf.mylibrary.R.layout.auto_dialog_layout_bottom_2);
                  tagToLayoutId.put("layout/dialog_add_bank_card_0", com.sf.mylibrary.R.layout.dialog_add_bank_card);
                  tagToLayoutId.put("layout/dialog_add_instead_info_0", com.sf.mylibrary.R.layout.dialog_add_instead_info);
                  tagToLayoutId.put("layout/dialog_agency_fee_0", com.sf.mylibrary.R.layout.dialog_agency_fee);
                  tagToLayoutId.put("layout/dialog_area_select_0", com.sf.mylibrary.R.layout.dialog_area_select);
                  tagToLayoutId.put("layout/dialog_bank_list_item_0", com.sf.mylibrary.R.layout.dialog_bank_list_item);
                  tagToLayoutId.put("layout/dialog_business_statistics_fragment_right_0", com.sf.mylibrary.R.layout.dialog_business_statistics_fragment_right);
                  tagToLayoutId.put("layout/dialog_business_statistics_right_0", com.sf.mylibrary.R.layout.dialog_business_statistics_right);
                  tagToLayoutId.put("layout/dialog_confirm_withdraw_0", com.sf.mylibrary.R.layout.dialog_confirm_withdraw);
                  tagToLayoutId.put("layout/dialog_dispatch_bottom_operation_0", com.sf.mylibrary.R.layout.dialog_dispatch_bottom_operation);
                  tagToLayoutId.put("layout/dialog_enter_warehousing_manual_input_0", com.sf.mylibrary.R.layout.dialog_enter_warehousing_manual_input);
                  // This is the 193rd put. With HashMap's default load factor of 0.75, a map
                  // created with capacity 256 holds 192 entries before it grows, so this put
                  // doubles the table to 512 buckets. Lookups give the same answers either way.
                  tagToLayoutId.put("layout/dialog_express_list_select_0", com.sf.mylibrary.R.layout.dialog_express_list_select);
                  tagToLayoutId.put("layout/dialog_feedback_0", com.sf.mylibrary.R.layout.dialog_feedback);
                  tagToLayoutId.put("layout/dialog_multiple_select_item_0", com.sf.mylibrary.R.layout.dialog_multiple_select_item);
                  tagToLayoutId.put("layout/dialog_network_register_0", com.sf.mylibrary.R.layout.dialog_network_register);
                  tagToLayoutId.put("layout/dialog_notice_account_details_right_0", com.sf.mylibrary.R.layout.dialog_notice_account_details_right);
                  tagToLayoutId.put("layout/dialog_qr_code_0", com.sf.mylibrary.R.layout.dialog_qr_code);
                  tagToLayoutId.put("layout/dialog_right_select_0", com.sf.mylibrary.R.layout.dialog_right_select);
                  tagToLayoutId.put("layout/dialog_scroll_content_0", com.sf.mylibrary.R.layout.dialog_scroll_content);
                  tagToLayoutId.put("layout/dialog_select_item_0", com.sf.mylibrary.R.layout.dialog_select_item);
                  tagToLayoutId.put("layout/dialog_send_details_right_0", com.sf.mylibrary.R.layout.dialog_send_details_right);
                  tagToLayoutId.put("layout/dialog_send_goods_type_0", com.sf.mylibrary.R.layout.dialog_send_goods_type);
                  tagToLayoutId.put("layout/dialog_send_right_select_0", com.sf.mylibrary.R.layout.dialog_send_right_select);
                  tagToLayoutId.put("layout/dialog_shelf_number_list_0", com.sf.mylibrary.R.layout.dialog_shelf_number_list);
                  tagToLayoutId.put("layout/dialog_simple_select_item_0", com.sf.mylibrary.R.layout.dialog_simple_select_item);
                  tagToLayoutId.put("layout/dialog_stock_taking_select_0", com.sf.mylibrary.R.layout.dialog_stock_taking_select);
                  tagToLayoutId.put("layout/dialog_take_photo_0", com.sf.mylibrary.R.layout.dialog_take_photo);
                  tagToLayoutId.put("layout/dialog_title_close_0", com.sf.mylibrary.R.layout.dialog_title_close);
                  tagToLayoutId.put("layout/dialog_transfer_right_select_0", com.sf.mylibrary.R.layout.dialog_transfer_right_select);
                  tagToLayoutId.put("layout/dialog_waybill_input_0", com.sf.mylibrary.R.layout.dialog_waybill_input);
                  tagToLayoutId.put("layout/dialog_yb_use_details_right_0", com.sf.mylibrary.R.layout.dialog_yb_use_details_right);
                  tagToLayoutId.put("layout/fragment_business_statistics_0", com.sf.mylibrary.R.layout.fragment_business_statistics);
                  tagToLayoutId.put("layout/fragment_dispatch_manager_0", com.sf.mylibrary.R.layout.fragment_dispatch_manager);
                  tagToLayoutId.put("layout/fragment_personal_0", com.sf.mylibrary.R.layout.fragment_personal);
                  tagToLayoutId.put("layout/fragment_send_order_search_0", com.sf.mylibrary.R.layout.fragment_send_order_search);
                  tagToLayoutId.put("layout/fragment_work_bench_0", com.sf.mylibrary.R.layout.fragment_work_bench);
                  tagToLayoutId.put("layout/item_check_text_0", com.sf.mylibrary.R.layout.item_check_text);
                  tagToLayoutId.put("layout/layout_bottom_one_0", com.sf.mylibrary.R.layout.layout_bottom_one);
                  tagToLayoutId.put("layout/layout_bottom_two_0", com.sf.mylibrary.R.layout.layout_bottom_two);
                  tagToLayoutId.put("layout/layout_bottom_two_2_0", com.sf.mylibrary.R.layout.layout_bottom_two_2);
                  tagToLayoutId.put("layout/layout_bottom_two_3_0", com.sf.mylibrary.R.layout.layout_bottom_two_3);
                  tagToLayoutId.put("layout/layout_dispatch_bottom_option_0", com.sf.mylibrary.R.layout.layout_dispatch_bottom_option);
                  tagToLayoutId.put("layout/layout_dispatch_tab_0", com.sf.mylibrary.R.layout.layout_dispatch_tab);
                  // Key for local id 225, the layout that can also be bound from an array of
                  // views. getLayoutId returns the same resource id whichever getDataBinder
                  // overload the caller uses next.
                  tagToLayoutId.put("layout/layout_dispatch_task_0", com.sf.mylibrary.R.layout.layout_dispatch_task);
                  tagToLayoutId.put("layout/layout_dispatch_task_content_0", com.sf.mylibrary.R.layout.layout_dispatch_task_content);
                  tagToLayoutId.put("layout/layout_enter_waybill_content_view_0", com.sf.mylibrary.R.layout.layout_enter_waybill_content_view);
                  tagToLayoutId.put("layout/layout_packing_materiel_item_0", com.sf.mylibrary.R.layout.layout_packing_materiel_item);
                  tagToLayoutId.put("layout/layout_refresh_list_0", com.sf.mylibrary.R.layout.layout_refresh_list);
                  tagToLayoutId.put("layout/layout_send_bottom_option_0", com.sf.mylibrary.R.layout.layout_send_bottom_option);
                  tagToLayoutId.put("layout/layout_send_input_contacts_0", com.sf.mylibrary.R.layout.layout_send_input_contacts);
                  // Key for local id 232, the other layout accepted by the array overload of
                  // getDataBinder. Its tag string matches the one checked in both of its cases.
                  tagToLayoutId.put("layout/layout_send_task_content_0", com.sf.mylibrary.R.layout.layout_send_task_content);
                  tagToLayoutId.put("layout/layout_sign_operation_0", com.sf.mylibrary.R.layout.layout_sign_operation);
                  tagToLayoutId.put("layout/layout_text_item_0", com.sf.mylibrary.R.layout.layout_text_item);
                  tagToLayoutId.put("layout/layout_title_0", com.sf.mylibrary.R.layout.layout_title);
                  tagToLayoutId.put("layout/layout_title_blue_0", com.sf.mylibrary.R.layout.layout_title_blue);
                  tagToLayoutId.put("layout/layout_title_dark_blue_0", com.sf.mylibrary.R.layout.layout_title_dark_blue);
                  tagToLayoutId.put("layout/layout_transfer_bottom_operation_0", com.sf.mylibrary.R.layout.layout_transfer_bottom_operation);
                  tagToLayoutId.put("layout/layout_transfer_operation_view_0", com.sf.mylibrary.R.layout.layout_transfer_operation_view);
                  tagToLayoutId.put("layout/activity_collection_fee_courier_details_0", com.sf.mylibrary.R.layout.activity_collection_fee_courier_details);
                  tagToLayoutId.put("layout/activity_collection_fee_details_old_0", com.sf.mylibrary.R.layout.activity_collection_fee_details_old);
                  tagToLayoutId.put("layout/activity_collection_fee_old_0", com.sf.mylibrary.R.layout.activity_collection_fee_old);
                  tagToLayoutId.put("layout/activity_collection_fee_withdraw_record_0", com.sf.mylibrary.R.layout.activity_collection_fee_withdraw_record);
                  tagToLayoutId.put("layout/activity_commission_withdraw_new_0", com.sf.mylibrary.R.layout.activity_commission_withdraw_new);
                  tagToLayoutId.put("layout/activity_courier_to_confirmed_0", com.sf.mylibrary.R.layout.activity_courier_to_confirmed);
                  tagToLayoutId.put("layout/activity_express_scan_handover_0", com.sf.mylibrary.R.layout.activity_express_scan_handover);
                  tagToLayoutId.put("layout/activity_express_scan_handover_detail_0", com.sf.mylibrary.R.layout.activity_express_scan_handover_detail);
                  tagToLayoutId.put("layout/activity_flow_details_0", com.sf.mylibrary.R.layout.activity_flow_details);
                  tagToLayoutId.put("layout/activity_forgot_password_0", com.sf.mylibrary.R.layout.activity_forgot_password);
                  // activity_network_to_confirmed, at 250, and the next key, at 251, lie on either
                  // side of a group boundary. This map has no grouping, though, and a HashMap
                  // lookup does not depend on the order of puts.
                  tagToLayoutId.put("layout/activity_network_to_confirmed_0", com.sf.mylibrary.R.layout.activity_network_to_confirmed);
                  tagToLayoutId.put("layout/activity_route_track_0", com.sf.mylibrary.R.layout.activity_route_track);
                  tagToLayoutId.put("layout/activity_shipping_records_0", com.sf.mylibrary.R.layout.activity_shipping_records);
                  tagToLayoutId.put("layout/activity_sms_close_0", com.sf.mylibrary.R.layout.activity_sms_close);
                  tagToLayoutId.put("layout/activity_transfer_0", com.sf.mylibrary.R.layout.activity_transfer);
                  // The second to last entry, activity_withdraw, matches local id 255. Removing a
                  // key here while keeping its layoutIds entry would make getLayoutId return 0 for
                  // that tag, even though getDataBinder could still bind the layout from its
                  // resource id.
                  tagToLayoutId.put("layout/activity_withdraw_0", com.sf.mylibrary.R.layout.activity_withdraw);
                  // The last of 256 entries, one per layout registered in layoutIds.
                  tagToLayoutId.put("layout/activity_yb_details_0", com.sf.mylibrary.R.layout.activity_yb_details);
                }
            }

            /**
             * Names for binding-variable ids, read only by convertBrIdToString. As a nested class,
             * its single put runs on the first read of idToName rather than when the mapper class
             * loads.
             */
            private static class BrIdMap {
                /**
                 * Capacity 1, for the one mapping below.
                 */
                static final SparseArray<String> idToName = new SparseArray<String>(1);
                static {
                    // The only entry: id 0 is named _all. So convertBrIdToString(0) returns _all,
                    // and any other id, for example 1, returns null.
                    idToName.put(0, "_all");
                }
            }
        }
