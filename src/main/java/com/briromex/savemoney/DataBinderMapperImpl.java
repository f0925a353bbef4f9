/*
 * Turns a layout resource id and an inflated root view into the data-binding object for that
 * layout, and answers two side lookups: tag text to layout id, and binding-variable id to name.
 * getDataBinder translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into an internal
 * number from 1 to 112 and requires a tag on the view. It then routes the number, by blocks of
 * fifty, to one of three internalGetViewDataBinding methods, which match the tag text and
 * construct the binding. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads
 * InnerBrLookup. The tables are filled in static initializers, and the methods here only read
 * them.
 */
package com.briromex.savemoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.databinding.ActivityAccountForgetPasswordBindingImpl;
import com.briromex.savemoney.databinding.ActivityAccountIcheckLoginBindingImpl;
import com.briromex.savemoney.databinding.ActivityAccountLoginBindingImpl;
import com.briromex.savemoney.databinding.ActivityAccountRegisterBindingImpl;
import com.briromex.savemoney.databinding.ActivityArticleWebBindingImpl;
import com.briromex.savemoney.databinding.ActivityBarcodeScanBindingImpl;
import com.briromex.savemoney.databinding.ActivityCategoryBigBindingImpl;
import com.briromex.savemoney.databinding.ActivityCategoryMediumBindingImpl;
import com.briromex.savemoney.databinding.ActivityCategoryProductListBindingImpl;
import com.briromex.savemoney.databinding.ActivityCategorySmallBindingImpl;
import com.briromex.savemoney.databinding.ActivityChannelPromotionBindingImpl;
import com.briromex.savemoney.databinding.ActivityCommonWebViewBindingImpl;
import com.briromex.savemoney.databinding.ActivityFirstLaunchBindingImpl;
import com.briromex.savemoney.databinding.ActivityHomeSortProductListBindingImpl;
import com.briromex.savemoney.databinding.ActivityImageViewerBindingImpl;
import com.briromex.savemoney.databinding.ActivityLaunchBindingImpl;
import com.briromex.savemoney.databinding.ActivityMainBindingImpl;
import com.briromex.savemoney.databinding.ActivityMainMemberSettingBindingImpl;
import com.briromex.savemoney.databinding.ActivityMemberCenterLogoutBindingImpl;
import com.briromex.savemoney.databinding.ActivityMemberCenterLogoutWithoutVerifyingBindingImpl;
import com.briromex.savemoney.databinding.ActivityPersonalNotificationBindingImpl;
import com.briromex.savemoney.databinding.ActivityPersonalResetPasswordBindingImpl;
import com.briromex.savemoney.databinding.ActivityPriceCheckHistoryBindingImpl;
import com.briromex.savemoney.databinding.ActivityPriceCheckMainBindingImpl;
import com.briromex.savemoney.databinding.ActivityPriceCheckReportBindingImpl;
import com.briromex.savemoney.databinding.ActivityPriceReportBindingImpl;
import com.briromex.savemoney.databinding.ActivityPriceReportTakePhotoBindingImpl;
import com.briromex.savemoney.databinding.ActivityProductHistoryPriceBindingImpl;
import com.briromex.savemoney.databinding.ActivityProductInformationBindingImpl;
import com.briromex.savemoney.databinding.ActivityProductPostReviewBindingImpl;
import com.briromex.savemoney.databinding.ActivityReviewBindingImpl;
import com.briromex.savemoney.databinding.ActivitySearchBindingImpl;
import com.briromex.savemoney.databinding.ActivityShoppingSiteProductWebBindingImpl;
import com.briromex.savemoney.databinding.FragmentCategoryListBindingImpl;
import com.briromex.savemoney.databinding.FragmentChannelPromotionProductsListBindingImpl;
import com.briromex.savemoney.databinding.FragmentFirstLaunchBindingImpl;
import com.briromex.savemoney.databinding.FragmentHistoryPriceChartBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainArticleCollectionBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainArticleOldBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainCategoryBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainCollectionBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainDiscussionArticleBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainDiscussionBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainDiscussionReviewBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainHomeBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainMemberCenterBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainMemberCenterOldBindingImpl;
import com.briromex.savemoney.databinding.FragmentMainProductCollectionBindingImpl;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportCheckPhotoBindingImpl;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportCompleteBindingImpl;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportFillInPriceBindingImpl;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportScanBarcodeBindingImpl;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportTakePhotoBindingImpl;
import com.briromex.savemoney.databinding.FragmentSearchAllBindingImpl;
import com.briromex.savemoney.databinding.FragmentSearchArticleBindingImpl;
import com.briromex.savemoney.databinding.FragmentSearchProductBindingImpl;
import com.briromex.savemoney.databinding.FragmentSearchShoppingSiteProductBindingImpl;
import com.briromex.savemoney.databinding.ItemCategoryBigBindingImpl;
import com.briromex.savemoney.databinding.ItemCategoryMainBindingImpl;
import com.briromex.savemoney.databinding.ItemCategorySmallBindingImpl;
import com.briromex.savemoney.databinding.ItemChannelPromotionProductBindingImpl;
import com.briromex.savemoney.databinding.ItemDiscussionReviewBindingImpl;
import com.briromex.savemoney.databinding.ItemEmptyContentBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeArticleHeaderBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeChannelIconBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeChannelListBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeChannelListOldBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeProductBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeShoppingSiteProductBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeSortListBindingImpl;
import com.briromex.savemoney.databinding.ItemHomeSortListOldBindingImpl;
import com.briromex.savemoney.databinding.ItemMainExternalArticleBindingImpl;
import com.briromex.savemoney.databinding.ItemPersonalNotificationBindingImpl;
import com.briromex.savemoney.databinding.ItemPriceCheckHistoryBindingImpl;
import com.briromex.savemoney.databinding.ItemPriceCheckMissionProductBindingImpl;
import com.briromex.savemoney.databinding.ItemProductCommonBindingImpl;
import com.briromex.savemoney.databinding.ItemProductForShoppingSiteBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationArticleBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationArticleFooterBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationArticleListBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceEmptyBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceListBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPricePlaceholderBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationEmptyMessageBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationRecommendProductBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationRecommendShoppingSiteProductBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationRecommendedProductListBindingImpl;
import com.briromex.savemoney.databinding.ItemProductInformationReviewListBindingImpl;
import com.briromex.savemoney.databinding.ItemProductPostReviewPictureBindingImpl;
import com.briromex.savemoney.databinding.ItemProductReviewBindingImpl;
import com.briromex.savemoney.databinding.ItemProductReviewPictureBindingImpl;
import com.briromex.savemoney.databinding.ItemProductReviewSortBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchArticleBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchBarBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchKeywordBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchKeywordTitleBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchMoreProductionBindingImpl;
import com.briromex.savemoney.databinding.ItemSearchResultHeaderBindingImpl;
import com.briromex.savemoney.databinding.ItemTagBindingImpl;
import com.briromex.savemoney.databinding.ToolbarCommonBindingImpl;
import com.briromex.savemoney.databinding.ToolbarHomeBindingImpl;
import com.briromex.savemoney.databinding.ToolbarMainBindingImpl;
import com.briromex.savemoney.databinding.ToolbarNoTitleBindingImpl;
import com.briromex.savemoney.databinding.ToolbarSingleActivityBindingImpl;
import com.briromex.savemoney.databinding.ViewAvatarIconBindingImpl;
import com.briromex.savemoney.databinding.ViewDailyPriceCheckMissionBindingImpl;
import com.briromex.savemoney.databinding.ViewPriceCheckMissionBindingImpl;
import com.briromex.savemoney.databinding.ViewPriceCheckMissionButtonGuideBindingImpl;
import com.briromex.savemoney.databinding.ViewPriceCheckMissionHelpBindingImpl;
import com.briromex.savemoney.databinding.ViewUnderMaintenanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table and constant is static, so all instances share the same
 * lookups. The outer static block fills INTERNAL_LAYOUT_ID_LOOKUP when this class is initialized.
 * The two nested holder classes fill their own tables only when first touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 112 without gaps, one per layout, in the alphabetical order of
   * the layout file names. Zero is never assigned, because SparseIntArray.get answers 0 for a
   * missing key and getDataBinder reads 0 as not one of these layouts. Adding a layout needs four
   * things: a new number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in
   * InnerLayoutIdLookup, and a case in the internalGetViewDataBinding method that covers its block
   * of fifty.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTFORGETPASSWORD = 1;

  /**
   * Numbers are used only as switch labels and SparseIntArray values. What matters is that each is
   * unique and positive, and that it lands in the block whose method has a case for it; 2 lands in
   * block (2 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTICHECKLOGIN = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTREGISTER = 4;

  /**
   * Every layout whose file name starts with activity_ takes a number from 1 to 33, in sorted
   * file-name order.
   */
  private static final int LAYOUT_ACTIVITYARTICLEWEB = 5;

  private static final int LAYOUT_ACTIVITYBARCODESCAN = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYBIG = 7;

  private static final int LAYOUT_ACTIVITYCATEGORYMEDIUM = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYPRODUCTLIST = 9;

  private static final int LAYOUT_ACTIVITYCATEGORYSMALL = 10;

  private static final int LAYOUT_ACTIVITYCHANNELPROMOTION = 11;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYFIRSTLAUNCH = 13;

  private static final int LAYOUT_ACTIVITYHOMESORTPRODUCTLIST = 14;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 15;

  private static final int LAYOUT_ACTIVITYLAUNCH = 16;

  /**
   * 17 routes to block (17 - 1) / 50 = 0, so internalGetViewDataBinding0 constructs this binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINMEMBERSETTING = 18;

  private static final int LAYOUT_ACTIVITYMEMBERCENTERLOGOUT = 19;

  /**
   * Even the longest constant name follows the same pattern: the file name with underscores
   * removed, upper-cased, after LAYOUT_.
   */
  private static final int LAYOUT_ACTIVITYMEMBERCENTERLOGOUTWITHOUTVERIFYING = 20;

  private static final int LAYOUT_ACTIVITYPERSONALNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYPERSONALRESETPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYPRICECHECKHISTORY = 23;

  private static final int LAYOUT_ACTIVITYPRICECHECKMAIN = 24;

  private static final int LAYOUT_ACTIVITYPRICECHECKREPORT = 25;

  private static final int LAYOUT_ACTIVITYPRICEREPORT = 26;

  private static final int LAYOUT_ACTIVITYPRICEREPORTTAKEPHOTO = 27;

  /**
   * 28 is its own layout and case; the history price chart fragment at 37 is a separate layout
   * with a separate binding.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTHISTORYPRICE = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTINFORMATION = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTPOSTREVIEW = 30;

  private static final int LAYOUT_ACTIVITYREVIEW = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  /**
   * 33 closes the activity layouts. Fragment layouts continue at 34 without a gap, because
   * activity_ file names sort before fragment_ ones.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGSITEPRODUCTWEB = 33;

  /**
   * Fragment layouts hold 34 to 57, which straddle the first boundary at 50. Numbers 34 to 50 are
   * built in internalGetViewDataBinding0, and 51 to 57 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 34;

  private static final int LAYOUT_FRAGMENTCHANNELPROMOTIONPRODUCTSLIST = 35;

  private static final int LAYOUT_FRAGMENTFIRSTLAUNCH = 36;

  private static final int LAYOUT_FRAGMENTHISTORYPRICECHART = 37;

  private static final int LAYOUT_FRAGMENTMAINARTICLECOLLECTION = 38;

  private static final int LAYOUT_FRAGMENTMAINARTICLEOLD = 39;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 40;

  private static final int LAYOUT_FRAGMENTMAINCOLLECTION = 41;

  private static final int LAYOUT_FRAGMENTMAINDISCUSSION = 42;

  private static final int LAYOUT_FRAGMENTMAINDISCUSSIONARTICLE = 43;

  private static final int LAYOUT_FRAGMENTMAINDISCUSSIONREVIEW = 44;

  private static final int LAYOUT_FRAGMENTMAINHOME = 45;

  private static final int LAYOUT_FRAGMENTMAINMEMBERCENTER = 46;

  private static final int LAYOUT_FRAGMENTMAINMEMBERCENTEROLD = 47;

  private static final int LAYOUT_FRAGMENTMAINPRODUCTCOLLECTION = 48;

  /**
   * The five price check report fragments take 49 to 53. Only 49 and 50 fall in block 0. For 51,
   * 52 and 53, (n - 1) / 50 = 1, so their cases sit in internalGetViewDataBinding1, not beside
   * their neighbours.
   */
  private static final int LAYOUT_FRAGMENTPRICECHECKREPORTCHECKPHOTO = 49;

  /**
   * 50 is the last number for block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division. Without
   * the subtraction it would give 50 / 50 = 1 and reach a method that has no case for it.
   */
  private static final int LAYOUT_FRAGMENTPRICECHECKREPORTCOMPLETE = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1; it is the first case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPRICECHECKREPORTFILLINPRICE = 51;

  private static final int LAYOUT_FRAGMENTPRICECHECKREPORTSCANBARCODE = 52;

  private static final int LAYOUT_FRAGMENTPRICECHECKREPORTTAKEPHOTO = 53;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 54;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 55;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCT = 56;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPPINGSITEPRODUCT = 57;

  /**
   * Item layouts occupy 58 to 101 and run across the boundary at 100. Numbers 58 to 100 are built
   * in internalGetViewDataBinding1, and item_tag at 101 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCATEGORYBIG = 58;

  private static final int LAYOUT_ITEMCATEGORYMAIN = 59;

  private static final int LAYOUT_ITEMCATEGORYSMALL = 60;

  private static final int LAYOUT_ITEMCHANNELPROMOTIONPRODUCT = 61;

  private static final int LAYOUT_ITEMDISCUSSIONREVIEW = 62;

  private static final int LAYOUT_ITEMEMPTYCONTENT = 63;

  private static final int LAYOUT_ITEMHOMEARTICLEHEADER = 64;

  private static final int LAYOUT_ITEMHOMECHANNELICON = 65;

  private static final int LAYOUT_ITEMHOMECHANNELLIST = 66;

  /**
   * 67 follows item_home_channel_list at 66 because a name sorts after any name it begins with.
   * The same rule places 71 after 70 and 47 after 46.
   */
  private static final int LAYOUT_ITEMHOMECHANNELLISTOLD = 67;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 68;

  private static final int LAYOUT_ITEMHOMESHOPPINGSITEPRODUCT = 69;

  private static final int LAYOUT_ITEMHOMESORTLIST = 70;

  private static final int LAYOUT_ITEMHOMESORTLISTOLD = 71;

  private static final int LAYOUT_ITEMMAINEXTERNALARTICLE = 72;

  private static final int LAYOUT_ITEMPERSONALNOTIFICATION = 73;

  private static final int LAYOUT_ITEMPRICECHECKHISTORY = 74;

  private static final int LAYOUT_ITEMPRICECHECKMISSIONPRODUCT = 75;

  private static final int LAYOUT_ITEMPRODUCTCOMMON = 76;

  private static final int LAYOUT_ITEMPRODUCTFORSHOPPINGSITE = 77;

  /**
   * 78 lies in block (78 - 1) / 50 = 1. Names that share a prefix receive consecutive numbers,
   * because the numbering follows the sorted file names; the item_product_information group runs
   * from 78 to 90.
   */
  private static final int LAYOUT_ITEMPRODUCTINFORMATION = 78;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONARTICLE = 79;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONARTICLEFOOTER = 80;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONARTICLELIST = 81;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICE = 82;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEEMPTY = 83;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICELIST = 84;

  /**
   * Within the channel_price group the sorted order is plain, empty, list, placeholder, giving 82,
   * 83, 84 and 85.
   */
  private static final int LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEPLACEHOLDER = 85;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONEMPTYMESSAGE = 86;

  /**
   * Declared before 87 and 88 but numbered 89, because numbers follow the underscore-separated
   * file names, not these constant names. In item_product_information_recommend_product and
   * ..._recommend_shopping_site_product, the character after recommend is an underscore. An
   * underscore sorts before the e of recommended, so both file names precede
   * ..._recommended_product_list and take 87 and 88. The switch in internalGetViewDataBinding1
   * lists the three in numeric order: 87, 88, 89.
   */
  private static final int LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDEDPRODUCTLIST = 89;

  /**
   * 87 is the first of the three recommend layouts in sorted order and falls in block (87 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDPRODUCT = 87;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDSHOPPINGSITEPRODUCT = 88;

  private static final int LAYOUT_ITEMPRODUCTINFORMATIONREVIEWLIST = 90;

  private static final int LAYOUT_ITEMPRODUCTPOSTREVIEWPICTURE = 91;

  private static final int LAYOUT_ITEMPRODUCTREVIEW = 92;

  private static final int LAYOUT_ITEMPRODUCTREVIEWPICTURE = 93;

  private static final int LAYOUT_ITEMPRODUCTREVIEWSORT = 94;

  /**
   * The item_search_ layouts take 95 to 100. item_search_keyword at 97 precedes
   * item_search_keyword_title at 98 by the prefix rule.
   */
  private static final int LAYOUT_ITEMSEARCHARTICLE = 95;

  private static final int LAYOUT_ITEMSEARCHBAR = 96;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 97;

  private static final int LAYOUT_ITEMSEARCHKEYWORDTITLE = 98;

  private static final int LAYOUT_ITEMSEARCHMOREPRODUCTION = 99;

  /**
   * 100 is the last number of block 1, since (100 - 1) / 50 = 1, so item_search_result_header is
   * the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTHEADER = 100;

  /**
   * 101 opens block 2 because (101 - 1) / 50 = 2. internalGetViewDataBinding2 handles 101 to 112,
   * a short block of twelve.
   */
  private static final int LAYOUT_ITEMTAG = 101;

  /**
   * Toolbar layouts take 102 to 106 and view_ layouts take 107 to 112, all in block 2.
   */
  private static final int LAYOUT_TOOLBARCOMMON = 102;

  private static final int LAYOUT_TOOLBARHOME = 103;

  private static final int LAYOUT_TOOLBARMAIN = 104;

  private static final int LAYOUT_TOOLBARNOTITLE = 105;

  private static final int LAYOUT_TOOLBARSINGLEACTIVITY = 106;

  private static final int LAYOUT_VIEWAVATARICON = 107;

  /**
   * 108 sorts before view_price_check_mission at 109 because d comes before p.
   */
  private static final int LAYOUT_VIEWDAILYPRICECHECKMISSION = 108;

  private static final int LAYOUT_VIEWPRICECHECKMISSION = 109;

  /**
   * 110 and 111 follow the plain view_price_check_mission at 109 by the prefix rule, with
   * button_guide ahead of help.
   */
  private static final int LAYOUT_VIEWPRICECHECKMISSIONBUTTONGUIDE = 110;

  private static final int LAYOUT_VIEWPRICECHECKMISSIONHELP = 111;

  /**
   * 112 is both the highest number and the count of layouts. INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are created with that same count as their initial size.
   */
  private static final int LAYOUT_VIEWUNDERMAINTENANCE = 112;

  /**
   * Maps an R.layout resource id to its internal number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not affect lookups. An
   * initial capacity of 112 holds every entry without growing, and neither int keys nor values are
   * boxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put pairs one layout's resource id with its internal number. For a layout missing from
    // this block, get yields 0, and getDataBinder then returns null without ever reading the
    // view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_account_forget_password, LAYOUT_ACTIVITYACCOUNTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_account_icheck_login, LAYOUT_ACTIVITYACCOUNTICHECKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_account_register, LAYOUT_ACTIVITYACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_article_web, LAYOUT_ACTIVITYARTICLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_barcode_scan, LAYOUT_ACTIVITYBARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_category_big, LAYOUT_ACTIVITYCATEGORYBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_category_medium, LAYOUT_ACTIVITYCATEGORYMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_category_product_list, LAYOUT_ACTIVITYCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_category_small, LAYOUT_ACTIVITYCATEGORYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_channel_promotion, LAYOUT_ACTIVITYCHANNELPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_first_launch, LAYOUT_ACTIVITYFIRSTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_home_sort_product_list, LAYOUT_ACTIVITYHOMESORTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    // R.layout.activity_main maps to 17, which getDataBinder routes to block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_main_member_setting, LAYOUT_ACTIVITYMAINMEMBERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_member_center_logout, LAYOUT_ACTIVITYMEMBERCENTERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_member_center_logout_without_verifying, LAYOUT_ACTIVITYMEMBERCENTERLOGOUTWITHOUTVERIFYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_personal_notification, LAYOUT_ACTIVITYPERSONALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_personal_reset_password, LAYOUT_ACTIVITYPERSONALRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_price_check_history, LAYOUT_ACTIVITYPRICECHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_price_check_main, LAYOUT_ACTIVITYPRICECHECKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_price_check_report, LAYOUT_ACTIVITYPRICECHECKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_price_report, LAYOUT_ACTIVITYPRICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_price_report_take_photo, LAYOUT_ACTIVITYPRICEREPORTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_product_history_price, LAYOUT_ACTIVITYPRODUCTHISTORYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_product_information, LAYOUT_ACTIVITYPRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_product_post_review, LAYOUT_ACTIVITYPRODUCTPOSTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.activity_shopping_site_product_web, LAYOUT_ACTIVITYSHOPPINGSITEPRODUCTWEB);
    // From here the fragment layouts map to 34 through 57. Their resource ids are whatever the R
    // class assigns; only the pairing with the right constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_channel_promotion_products_list, LAYOUT_FRAGMENTCHANNELPROMOTIONPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_first_launch, LAYOUT_FRAGMENTFIRSTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_history_price_chart, LAYOUT_FRAGMENTHISTORYPRICECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_article_collection, LAYOUT_FRAGMENTMAINARTICLECOLLECTION);
    // fragment_main_article_old maps to 39, next to 38 in internal numbering, although the
    // resource ids themselves need not be adjacent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_article_old, LAYOUT_FRAGMENTMAINARTICLEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_collection, LAYOUT_FRAGMENTMAINCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_discussion, LAYOUT_FRAGMENTMAINDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_discussion_article, LAYOUT_FRAGMENTMAINDISCUSSIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_discussion_review, LAYOUT_FRAGMENTMAINDISCUSSIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_member_center, LAYOUT_FRAGMENTMAINMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_member_center_old, LAYOUT_FRAGMENTMAINMEMBERCENTEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_main_product_collection, LAYOUT_FRAGMENTMAINPRODUCTCOLLECTION);
    // The price check report fragments map to 49 to 53, spreading over blocks 0 and 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_price_check_report_check_photo, LAYOUT_FRAGMENTPRICECHECKREPORTCHECKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_price_check_report_complete, LAYOUT_FRAGMENTPRICECHECKREPORTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_price_check_report_fill_in_price, LAYOUT_FRAGMENTPRICECHECKREPORTFILLINPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_price_check_report_scan_barcode, LAYOUT_FRAGMENTPRICECHECKREPORTSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_price_check_report_take_photo, LAYOUT_FRAGMENTPRICECHECKREPORTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_search_article, LAYOUT_FRAGMENTSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_search_product, LAYOUT_FRAGMENTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.fragment_search_shopping_site_product, LAYOUT_FRAGMENTSEARCHSHOPPINGSITEPRODUCT);
    // Item layouts map to 58 through 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_category_big, LAYOUT_ITEMCATEGORYBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_category_main, LAYOUT_ITEMCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_category_small, LAYOUT_ITEMCATEGORYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_channel_promotion_product, LAYOUT_ITEMCHANNELPROMOTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_discussion_review, LAYOUT_ITEMDISCUSSIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_empty_content, LAYOUT_ITEMEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_article_header, LAYOUT_ITEMHOMEARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_channel_icon, LAYOUT_ITEMHOMECHANNELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_channel_list, LAYOUT_ITEMHOMECHANNELLIST);
    // The _old channel list layout maps to 67, one above the plain layout's 66, and is matched by
    // its own tag later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_channel_list_old, LAYOUT_ITEMHOMECHANNELLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_shopping_site_product, LAYOUT_ITEMHOMESHOPPINGSITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_sort_list, LAYOUT_ITEMHOMESORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_home_sort_list_old, LAYOUT_ITEMHOMESORTLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_main_external_article, LAYOUT_ITEMMAINEXTERNALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_personal_notification, LAYOUT_ITEMPERSONALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_price_check_history, LAYOUT_ITEMPRICECHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_price_check_mission_product, LAYOUT_ITEMPRICECHECKMISSIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_common, LAYOUT_ITEMPRODUCTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_for_shopping_site, LAYOUT_ITEMPRODUCTFORSHOPPINGSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information, LAYOUT_ITEMPRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_article, LAYOUT_ITEMPRODUCTINFORMATIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_article_footer, LAYOUT_ITEMPRODUCTINFORMATIONARTICLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_article_list, LAYOUT_ITEMPRODUCTINFORMATIONARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_channel_price, LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_channel_price_empty, LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_channel_price_list, LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICELIST);
    // placeholder maps to 85, closing the channel price group that runs from 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_channel_price_placeholder, LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_empty_message, LAYOUT_ITEMPRODUCTINFORMATIONEMPTYMESSAGE);
    // These three puts appear in file-name order. That is why 87, 88 and 89 arrive in sequence
    // here, while the constant declarations list 89 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_recommend_product, LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_recommend_shopping_site_product, LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDSHOPPINGSITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_recommended_product_list, LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDEDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_information_review_list, LAYOUT_ITEMPRODUCTINFORMATIONREVIEWLIST);
    // 91 to 94 are the product review layouts; post_review_picture sorts before review because p
    // precedes r.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_post_review_picture, LAYOUT_ITEMPRODUCTPOSTREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_review, LAYOUT_ITEMPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_review_picture, LAYOUT_ITEMPRODUCTREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_product_review_sort, LAYOUT_ITEMPRODUCTREVIEWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_article, LAYOUT_ITEMSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_bar, LAYOUT_ITEMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_keyword_title, LAYOUT_ITEMSEARCHKEYWORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_more_production, LAYOUT_ITEMSEARCHMOREPRODUCTION);
    // 100 is the last value that resolves to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_search_result_header, LAYOUT_ITEMSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.item_tag, LAYOUT_ITEMTAG);
    // Toolbar and view layouts, 102 to 112, all resolve to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.toolbar_no_title, LAYOUT_TOOLBARNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.toolbar_single_activity, LAYOUT_TOOLBARSINGLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_avatar_icon, LAYOUT_VIEWAVATARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_daily_price_check_mission, LAYOUT_VIEWDAILYPRICECHECKMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_price_check_mission, LAYOUT_VIEWPRICECHECKMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_price_check_mission_button_guide, LAYOUT_VIEWPRICECHECKMISSIONBUTTONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_price_check_mission_help, LAYOUT_VIEWPRICECHECKMISSIONHELP);
    // The last of 112 puts. After this block the table is only read, by getDataBinder and by the
    // View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briromex.savemoney.R.layout.view_under_maintenance, LAYOUT_VIEWUNDERMAINTENANCE);
  }

  /**
   * Returns the binding for one inflated root view. The result is null when layoutId is not among
   * the 112 layouts here. Otherwise the view must carry a tag, or a RuntimeException is thrown.
   * The chosen internalGetViewDataBinding method then either constructs the binding or throws
   * IllegalArgumentException because the tag names a different layout. component is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, since SparseIntArray.get defaults to 0. The check below
    // is what separates foreign layouts from this table's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known numbers are at least 1. A miss skips the tag check entirely and falls through to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, so the object tested for null is the
      // same one compared with the expected tag text.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tag is required only for layouts this table knows. The exception is thrown before any
        // block method runs, so no binding is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      switch ((localizedLayoutId - 1) / 50) {
        // Worked trace: a root view tagged layout/item_tag_0, passed with R.layout.item_tag, looks
        // up 101. Then (101 - 1) / 50 = 2 selects case 2, internalGetViewDataBinding2, whose
        // LAYOUT_ITEMTAG case builds ItemTagBindingImpl.
        case 0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land here; for 78, (78 - 1) / 50 = 1.
        case 1:{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 would land here, of which only 101 to 112 are assigned.
        case 2:{
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. The switch has no default, but for numbers 1 to 112 the
    // quotient is always 0, 1 or 2, so a known layout returns or throws in one of the cases above.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. For a known layout it
   * requires the first view to have a tag, but it constructs nothing. Every call that does not
   * throw returns null, so none of the 112 layouts here is bound through an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always refers to an
    // existing index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again marks a layout not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view path, thrown for a known layout whose first view has no
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id; for example, layout/item_tag_0 yields
   * R.layout.item_tag. The match is exact. The same text without the _0 suffix, or in different
   * letter case, returns 0, as does any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once. Because this happens before InnerLayoutIdLookup is touched, a null
    // tag never causes that holder class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block; later calls
    // use the filled map. HashMap.get returns null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 first. Callers tell a miss apart by that 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for localId; for example, 42 gives product and 0
   * gives _all. An id outside 0 to 62 has no entry, so SparseArray.get returns null, which is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 63 names. The lookup itself is a
    // binary search over the sorted int keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mapper this one depends on: a new instance of the data binding library's base
   * adapters mapper. A fresh list and a fresh mapper object are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys, so the 63 puts cost nothing until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 62 with no gaps, matching the initial capacity of 63. Keys are put in
     * ascending order, so SparseArray places each new key after the existing ones.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // 0 holds _all. From 1 upward the names are numbered in alphabetical order, from
      // accountViewModel at 1 to viewModel at 62.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "activity");
      sKeys.put(3, "article");
      // articleFooter at 4 follows article at 3 because a name sorts after any name it begins
      // with.
      sKeys.put(4, "articleFooter");
      sKeys.put(5, "backButtonText");
      sKeys.put(6, "brand");
      sKeys.put(7, "capacity");
      sKeys.put(8, "category");
      sKeys.put(9, "channel");
      sKeys.put(10, "channelPrice");
      sKeys.put(11, "channelPriceList");
      sKeys.put(12, "channelSortList");
      sKeys.put(13, "coverPrice");
      sKeys.put(14, "discountType");
      sKeys.put(15, "email");
      sKeys.put(16, "emptyChannelPrice");
      sKeys.put(17, "emptyContent");
      sKeys.put(18, "emptyMessage");
      sKeys.put(19, "hasData");
      sKeys.put(20, "hasPhoto");
      sKeys.put(21, "header");
      sKeys.put(22, "homePageProductSort");
      sKeys.put(23, "id");
      sKeys.put(24, "imageUrl");
      sKeys.put(25, "isCollected");
      sKeys.put(26, "isLogin");
      // isCollected, isLogin, isNotThirdPartyLogin and isVerified take 25 to 28, ordered by the
      // capital letter after is: C, L, N, V.
      sKeys.put(27, "isNotThirdPartyLogin");
      sKeys.put(28, "isVerified");
      sKeys.put(29, "keyword");
      sKeys.put(30, "likeCount");
      sKeys.put(31, "liked");
      sKeys.put(32, "mainActivity");
      sKeys.put(33, "model");
      sKeys.put(34, "moreProduct");
      sKeys.put(35, "name");
      sKeys.put(36, "notification");
      sKeys.put(37, "onSalePrice");
      sKeys.put(38, "picture");
      sKeys.put(39, "priceCheckMission");
      // priceCheckMissionHistory follows priceCheckMission by the prefix rule, and
      // priceReportActivity follows both because C precedes R.
      sKeys.put(40, "priceCheckMissionHistory");
      sKeys.put(41, "priceReportActivity");
      sKeys.put(42, "product");
      sKeys.put(43, "productImageUrl");
      sKeys.put(44, "productName");
      sKeys.put(45, "profile");
      sKeys.put(46, "promotionContent");
      sKeys.put(47, "promotionType");
      sKeys.put(48, "recommendedKeyword");
      sKeys.put(49, "recommendedProductList");
      sKeys.put(50, "review");
      sKeys.put(51, "reviewCount");
      // reviewCount through reviewWithProductInfo take 51 to 55, ordered by the capital letter
      // after review: C, L, S, V, W.
      sKeys.put(52, "reviewList");
      sKeys.put(53, "reviewSort");
      sKeys.put(54, "reviewViewModel");
      sKeys.put(55, "reviewWithProductInfo");
      sKeys.put(56, "rightText");
      sKeys.put(57, "score");
      sKeys.put(58, "showName");
      sKeys.put(59, "title");
      sKeys.put(60, "unit");
      sKeys.put(61, "user");
      // 62 is the highest id, so convertBrIdToString(63) finds no entry and returns null.
      sKeys.put(62, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. It is initialized on the first
   * non-null call there, not together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, one entry for each of the 112 layouts. It
     * runs in the reverse direction from the tag checks in the internalGetViewDataBinding methods.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each tag has the form layout/, then the layout file name, then _0. The same literals
      // appear in the equals checks of the internalGetViewDataBinding methods. A tag changed in
      // one place must change in both, or getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/activity_account_forget_password_0", com.briromex.savemoney.R.layout.activity_account_forget_password);
      sKeys.put("layout/activity_account_icheck_login_0", com.briromex.savemoney.R.layout.activity_account_icheck_login);
      sKeys.put("layout/activity_account_login_0", com.briromex.savemoney.R.layout.activity_account_login);
      sKeys.put("layout/activity_account_register_0", com.briromex.savemoney.R.layout.activity_account_register);
      sKeys.put("layout/activity_article_web_0", com.briromex.savemoney.R.layout.activity_article_web);
      sKeys.put("layout/activity_barcode_scan_0", com.briromex.savemoney.R.layout.activity_barcode_scan);
      sKeys.put("layout/activity_category_big_0", com.briromex.savemoney.R.layout.activity_category_big);
      sKeys.put("layout/activity_category_medium_0", com.briromex.savemoney.R.layout.activity_category_medium);
      sKeys.put("layout/activity_category_product_list_0", com.briromex.savemoney.R.layout.activity_category_product_list);
      sKeys.put("layout/activity_category_small_0", com.briromex.savemoney.R.layout.activity_category_small);
      sKeys.put("layout/activity_channel_promotion_0", com.briromex.savemoney.R.layout.activity_channel_promotion);
      sKeys.put("layout/activity_common_web_view_0", com.briromex.savemoney.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_first_launch_0", com.briromex.savemoney.R.layout.activity_first_launch);
      sKeys.put("layout/activity_home_sort_product_list_0", com.briromex.savemoney.R.layout.activity_home_sort_product_list);
      sKeys.put("layout/activity_image_viewer_0", com.briromex.savemoney.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_launch_0", com.briromex.savemoney.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.briromex.savemoney.R.layout.activity_main);
      sKeys.put("layout/activity_main_member_setting_0", com.briromex.savemoney.R.layout.activity_main_member_setting);
      sKeys.put("layout/activity_member_center_logout_0", com.briromex.savemoney.R.layout.activity_member_center_logout);
      sKeys.put("layout/activity_member_center_logout_without_verifying_0", com.briromex.savemoney.R.layout.activity_member_center_logout_without_verifying);
      sKeys.put("layout/activity_personal_notification_0", com.briromex.savemoney.R.layout.activity_personal_notification);
      sKeys.put("layout/activity_personal_reset_password_0", com.briromex.savemoney.R.layout.activity_personal_reset_password);
      sKeys.put("layout/activity_price_check_history_0", com.briromex.savemoney.R.layout.activity_price_check_history);
      sKeys.put("layout/activity_price_check_main_0", com.briromex.savemoney.R.layout.activity_price_check_main);
      sKeys.put("layout/activity_price_check_report_0", com.briromex.savemoney.R.layout.activity_price_check_report);
      sKeys.put("layout/activity_price_report_0", com.briromex.savemoney.R.layout.activity_price_report);
      sKeys.put("layout/activity_price_report_take_photo_0", com.briromex.savemoney.R.layout.activity_price_report_take_photo);
      sKeys.put("layout/activity_product_history_price_0", com.briromex.savemoney.R.layout.activity_product_history_price);
      sKeys.put("layout/activity_product_information_0", com.briromex.savemoney.R.layout.activity_product_information);
      sKeys.put("layout/activity_product_post_review_0", com.briromex.savemoney.R.layout.activity_product_post_review);
      sKeys.put("layout/activity_review_0", com.briromex.savemoney.R.layout.activity_review);
      sKeys.put("layout/activity_search_0", com.briromex.savemoney.R.layout.activity_search);
      sKeys.put("layout/activity_shopping_site_product_web_0", com.briromex.savemoney.R.layout.activity_shopping_site_product_web);
      // Fragment tags follow the same layout/name_0 pattern as the activity tags above.
      sKeys.put("layout/fragment_category_list_0", com.briromex.savemoney.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_channel_promotion_products_list_0", com.briromex.savemoney.R.layout.fragment_channel_promotion_products_list);
      sKeys.put("layout/fragment_first_launch_0", com.briromex.savemoney.R.layout.fragment_first_launch);
      sKeys.put("layout/fragment_history_price_chart_0", com.briromex.savemoney.R.layout.fragment_history_price_chart);
      sKeys.put("layout/fragment_main_article_collection_0", com.briromex.savemoney.R.layout.fragment_main_article_collection);
      sKeys.put("layout/fragment_main_article_old_0", com.briromex.savemoney.R.layout.fragment_main_article_old);
      sKeys.put("layout/fragment_main_category_0", com.briromex.savemoney.R.layout.fragment_main_category);
      sKeys.put("layout/fragment_main_collection_0", com.briromex.savemoney.R.layout.fragment_main_collection);
      sKeys.put("layout/fragment_main_discussion_0", com.briromex.savemoney.R.layout.fragment_main_discussion);
      sKeys.put("layout/fragment_main_discussion_article_0", com.briromex.savemoney.R.layout.fragment_main_discussion_article);
      sKeys.put("layout/fragment_main_discussion_review_0", com.briromex.savemoney.R.layout.fragment_main_discussion_review);
      sKeys.put("layout/fragment_main_home_0", com.briromex.savemoney.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_member_center_0", com.briromex.savemoney.R.layout.fragment_main_member_center);
      sKeys.put("layout/fragment_main_member_center_old_0", com.briromex.savemoney.R.layout.fragment_main_member_center_old);
      sKeys.put("layout/fragment_main_product_collection_0", com.briromex.savemoney.R.layout.fragment_main_product_collection);
      sKeys.put("layout/fragment_price_check_report_check_photo_0", com.briromex.savemoney.R.layout.fragment_price_check_report_check_photo);
      sKeys.put("layout/fragment_price_check_report_complete_0", com.briromex.savemoney.R.layout.fragment_price_check_report_complete);
      sKeys.put("layout/fragment_price_check_report_fill_in_price_0", com.briromex.savemoney.R.layout.fragment_price_check_report_fill_in_price);
      sKeys.put("layout/fragment_price_check_report_scan_barcode_0", com.briromex.savemoney.R.layout.fragment_price_check_report_scan_barcode);
      sKeys.put("layout/fragment_price_check_report_take_photo_0", com.briromex.savemoney.R.layout.fragment_price_check_report_take_photo);
      sKeys.put("layout/fragment_search_all_0", com.briromex.savemoney.R.layout.fragment_search_all);
      sKeys.put("layout/fragment_search_article_0", com.briromex.savemoney.R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_product_0", com.briromex.savemoney.R.layout.fragment_search_product);
      sKeys.put("layout/fragment_search_shopping_site_product_0", com.briromex.savemoney.R.layout.fragment_search_shopping_site_product);
      sKeys.put("layout/item_category_big_0", com.briromex.savemoney.R.layout.item_category_big);
      sKeys.put("layout/item_category_main_0", com.briromex.savemoney.R.layout.item_category_main);
      sKeys.put("layout/item_category_small_0", com.briromex.savemoney.R.layout.item_category_small);
      sKeys.put("layout/item_channel_promotion_product_0", com.briromex.savemoney.R.layout.item_channel_promotion_product);
      sKeys.put("layout/item_discussion_review_0", com.briromex.savemoney.R.layout.item_discussion_review);
      sKeys.put("layout/item_empty_content_0", com.briromex.savemoney.R.layout.item_empty_content);
      sKeys.put("layout/item_home_article_header_0", com.briromex.savemoney.R.layout.item_home_article_header);
      sKeys.put("layout/item_home_channel_icon_0", com.briromex.savemoney.R.layout.item_home_channel_icon);
      sKeys.put("layout/item_home_channel_list_0", com.briromex.savemoney.R.layout.item_home_channel_list);
      sKeys.put("layout/item_home_channel_list_old_0", com.briromex.savemoney.R.layout.item_home_channel_list_old);
      sKeys.put("layout/item_home_product_0", com.briromex.savemoney.R.layout.item_home_product);
      sKeys.put("layout/item_home_shopping_site_product_0", com.briromex.savemoney.R.layout.item_home_shopping_site_product);
      sKeys.put("layout/item_home_sort_list_0", com.briromex.savemoney.R.layout.item_home_sort_list);
      sKeys.put("layout/item_home_sort_list_old_0", com.briromex.savemoney.R.layout.item_home_sort_list_old);
      sKeys.put("layout/item_main_external_article_0", com.briromex.savemoney.R.layout.item_main_external_article);
      sKeys.put("layout/item_personal_notification_0", com.briromex.savemoney.R.layout.item_personal_notification);
      sKeys.put("layout/item_price_check_history_0", com.briromex.savemoney.R.layout.item_price_check_history);
      sKeys.put("layout/item_price_check_mission_product_0", com.briromex.savemoney.R.layout.item_price_check_mission_product);
      sKeys.put("layout/item_product_common_0", com.briromex.savemoney.R.layout.item_product_common);
      sKeys.put("layout/item_product_for_shopping_site_0", com.briromex.savemoney.R.layout.item_product_for_shopping_site);
      sKeys.put("layout/item_product_information_0", com.briromex.savemoney.R.layout.item_product_information);
      sKeys.put("layout/item_product_information_article_0", com.briromex.savemoney.R.layout.item_product_information_article);
      sKeys.put("layout/item_product_information_article_footer_0", com.briromex.savemoney.R.layout.item_product_information_article_footer);
      sKeys.put("layout/item_product_information_article_list_0", com.briromex.savemoney.R.layout.item_product_information_article_list);
      sKeys.put("layout/item_product_information_channel_price_0", com.briromex.savemoney.R.layout.item_product_information_channel_price);
      sKeys.put("layout/item_product_information_channel_price_empty_0", com.briromex.savemoney.R.layout.item_product_information_channel_price_empty);
      sKeys.put("layout/item_product_information_channel_price_list_0", com.briromex.savemoney.R.layout.item_product_information_channel_price_list);
      sKeys.put("layout/item_product_information_channel_price_placeholder_0", com.briromex.savemoney.R.layout.item_product_information_channel_price_placeholder);
      sKeys.put("layout/item_product_information_empty_message_0", com.briromex.savemoney.R.layout.item_product_information_empty_message);
      // These three keys map to the layouts numbered 87, 88 and 89. A HashMap keeps no order, so
      // their sequence here has no effect on lookups.
      sKeys.put("layout/item_product_information_recommend_product_0", com.briromex.savemoney.R.layout.item_product_information_recommend_product);
      sKeys.put("layout/item_product_information_recommend_shopping_site_product_0", com.briromex.savemoney.R.layout.item_product_information_recommend_shopping_site_product);
      sKeys.put("layout/item_product_information_recommended_product_list_0", com.briromex.savemoney.R.layout.item_product_information_recommended_product_list);
      sKeys.put("layout/item_product_information_review_list_0", com.briromex.savemoney.R.layout.item_product_information_review_list);
      sKeys.put("layout/item_product_post_review_picture_0", com.briromex.savemoney.R.layout.item_product_post_review_picture);
      sKeys.put("layout/item_product_review_0", com.briromex.savemoney.R.layout.item_product_review);
      sKeys.put("layout/item_product_review_picture_0", com.briromex.savemoney.R.layout.item_product_review_picture);
      sKeys.put("layout/item_product_review_sort_0", com.briromex.savemoney.R.layout.item_product_review_sort);
      sKeys.put("layout/item_search_article_0", com.briromex.savemoney.R.layout.item_search_article);
      sKeys.put("layout/item_search_bar_0", com.briromex.savemoney.R.layout.item_search_bar);
      sKeys.put("layout/item_search_keyword_0", com.briromex.savemoney.R.layout.item_search_keyword);
      sKeys.put("layout/item_search_keyword_title_0", com.briromex.savemoney.R.layout.item_search_keyword_title);
      sKeys.put("layout/item_search_more_production_0", com.briromex.savemoney.R.layout.item_search_more_production);
      sKeys.put("layout/item_search_result_header_0", com.briromex.savemoney.R.layout.item_search_result_header);
      sKeys.put("layout/item_tag_0", com.briromex.savemoney.R.layout.item_tag);
      sKeys.put("layout/toolbar_common_0", com.briromex.savemoney.R.layout.toolbar_common);
      sKeys.put("layout/toolbar_home_0", com.briromex.savemoney.R.layout.toolbar_home);
      sKeys.put("layout/toolbar_main_0", com.briromex.savemoney.R.layout.toolbar_main);
      sKeys.put("layout/toolbar_no_title_0", com.briromex.savemoney.R.layout.toolbar_no_title);
      sKeys.put("layout/toolbar_single_activity_0", com.briromex.savemoney.R.layout.toolbar_single_activity);
      sKeys.put("layout/view_avatar_icon_0", com.briromex.savemoney.R.layout.view_avatar_icon);
      sKeys.put("layout/view_daily_price_check_mission_0", com.briromex.savemoney.R.layout.view_daily_price_check_mission);
      sKeys.put("layout/view_price_check_mission_0", com.briromex.savemoney.R.layout.view_price_check_mission);
      sKeys.put("layout/view_price_check_mission_button_guide_0", com.briromex.savemoney.R.layout.view_price_check_mission_button_guide);
      sKeys.put("layout/view_price_check_mission_help_0", com.briromex.savemoney.R.layout.view_price_check_mission_help);
      // The last of 112 entries; any tag not listed makes getLayoutId return 0.
      sKeys.put("layout/view_under_maintenance_0", com.briromex.savemoney.R.layout.view_under_maintenance);
    }
  }
    /**
     * Builds bindings for internal numbers 1 to 50: the 33 activity layouts and the first 17
     * fragment layouts. Each case compares the tag with the exact text expected for its layout. It
     * then either constructs the matching BindingImpl from component and view or throws
     * IllegalArgumentException; no case falls through to the next.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // tag is non-null here, because the only caller, getDataBinder, rejects a null tag first.
        switch(internalId) {
                // Number 1 reaches this method because (1 - 1) / 50 = 0.
                case LAYOUT_ACTIVITYACCOUNTFORGETPASSWORD: {
                  // The literal is the receiver of equals, so a tag of another type, such as an
                  // Integer, compares unequal and leads to the exception below rather than a
                  // ClassCastException.
                  if ("layout/activity_account_forget_password_0".equals(tag)) {
                    // The binding is built from the caller's component and the tagged root view.
                    // Nothing is cached, so every call constructs a new object.
                    return new ActivityAccountForgetPasswordBindingImpl(component, view);
                  }
                  // Concatenation turns tag into text through String.valueOf, so the message shows
                  // whatever tag the view actually had.
                  throw new IllegalArgumentException("The tag for activity_account_forget_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYACCOUNTICHECKLOGIN: {
                  if ("layout/activity_account_icheck_login_0".equals(tag)) {
                    return new ActivityAccountIcheckLoginBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_account_icheck_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYACCOUNTLOGIN: {
                  if ("layout/activity_account_login_0".equals(tag)) {
                    return new ActivityAccountLoginBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
                }
                // Worked mismatch: a view tagged layout/activity_account_login_0 but passed with
                // R.layout.activity_account_register looks up 4 and reaches this case. equals
                // fails, and the exception reports Received: layout/activity_account_login_0.
                case LAYOUT_ACTIVITYACCOUNTREGISTER: {
                  if ("layout/activity_account_register_0".equals(tag)) {
                    return new ActivityAccountRegisterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_account_register is invalid. Received: " + tag);
                }
                // Tags are not matched loosely: even a tag naming this same file without the _0
                // suffix fails here and throws.
                case LAYOUT_ACTIVITYARTICLEWEB: {
                  if ("layout/activity_article_web_0".equals(tag)) {
                    return new ActivityArticleWebBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_article_web is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBARCODESCAN: {
                  if ("layout/activity_barcode_scan_0".equals(tag)) {
                    return new ActivityBarcodeScanBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_barcode_scan is invalid. Received: " + tag);
                }
                // The three activity_category_ size layouts and the product list layout take 7 to
                // 10, in sorted file-name order: big, medium, product_list, small.
                case LAYOUT_ACTIVITYCATEGORYBIG: {
                  if ("layout/activity_category_big_0".equals(tag)) {
                    return new ActivityCategoryBigBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_category_big is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCATEGORYMEDIUM: {
                  if ("layout/activity_category_medium_0".equals(tag)) {
                    return new ActivityCategoryMediumBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_category_medium is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCATEGORYPRODUCTLIST: {
                  if ("layout/activity_category_product_list_0".equals(tag)) {
                    return new ActivityCategoryProductListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_category_product_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCATEGORYSMALL: {
                  if ("layout/activity_category_small_0".equals(tag)) {
                    return new ActivityCategorySmallBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_category_small is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCHANNELPROMOTION: {
                  if ("layout/activity_channel_promotion_0".equals(tag)) {
                    return new ActivityChannelPromotionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_channel_promotion is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONWEBVIEW: {
                  if ("layout/activity_common_web_view_0".equals(tag)) {
                    return new ActivityCommonWebViewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
                }
                // 13 is activity_first_launch; fragment_first_launch is 36 and is handled further
                // down in this same method.
                case LAYOUT_ACTIVITYFIRSTLAUNCH: {
                  if ("layout/activity_first_launch_0".equals(tag)) {
                    return new ActivityFirstLaunchBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_first_launch is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOMESORTPRODUCTLIST: {
                  if ("layout/activity_home_sort_product_list_0".equals(tag)) {
                    return new ActivityHomeSortProductListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_home_sort_product_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYIMAGEVIEWER: {
                  if ("layout/activity_image_viewer_0".equals(tag)) {
                    return new ActivityImageViewerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
                }
                // 16 sorts after activity_image_viewer at 15 and before activity_main at 17. Only
                // the exact tag layout/activity_launch_0 passes.
                case LAYOUT_ACTIVITYLAUNCH: {
                  if ("layout/activity_launch_0".equals(tag)) {
                    return new ActivityLaunchBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                }
                // 17 is matched only by the exact tag layout/activity_main_0, not by the tag of
                // the longer activity_main_member_setting layout at 18.
                case LAYOUT_ACTIVITYMAIN: {
                  if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAINMEMBERSETTING: {
                  if ("layout/activity_main_member_setting_0".equals(tag)) {
                    return new ActivityMainMemberSettingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_main_member_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMEMBERCENTERLOGOUT: {
                  if ("layout/activity_member_center_logout_0".equals(tag)) {
                    return new ActivityMemberCenterLogoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_member_center_logout is invalid. Received: " + tag);
                }
                // Even the longest activity name gets only the layout/ prefix and _0 suffix in its
                // tag, like every other case.
                case LAYOUT_ACTIVITYMEMBERCENTERLOGOUTWITHOUTVERIFYING: {
                  if ("layout/activity_member_center_logout_without_verifying_0".equals(tag)) {
                    return new ActivityMemberCenterLogoutWithoutVerifyingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_member_center_logout_without_verifying is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERSONALNOTIFICATION: {
                  if ("layout/activity_personal_notification_0".equals(tag)) {
                    return new ActivityPersonalNotificationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_personal_notification is invalid. Received: " + tag);
                }
                // The price-related activity layouts follow at 23 to 28, all still in this block.
                case LAYOUT_ACTIVITYPERSONALRESETPASSWORD: {
                  if ("layout/activity_personal_reset_password_0".equals(tag)) {
                    return new ActivityPersonalResetPasswordBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_personal_reset_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRICECHECKHISTORY: {
                  if ("layout/activity_price_check_history_0".equals(tag)) {
                    return new ActivityPriceCheckHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_price_check_history is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRICECHECKMAIN: {
                  if ("layout/activity_price_check_main_0".equals(tag)) {
                    return new ActivityPriceCheckMainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_price_check_main is invalid. Received: " + tag);
                }
                // 25 is the price check report activity; its fragments, 49 to 53, are split
                // between this method and internalGetViewDataBinding1.
                case LAYOUT_ACTIVITYPRICECHECKREPORT: {
                  if ("layout/activity_price_check_report_0".equals(tag)) {
                    return new ActivityPriceCheckReportBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_price_check_report is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRICEREPORT: {
                  if ("layout/activity_price_report_0".equals(tag)) {
                    return new ActivityPriceReportBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_price_report is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRICEREPORTTAKEPHOTO: {
                  if ("layout/activity_price_report_take_photo_0".equals(tag)) {
                    return new ActivityPriceReportTakePhotoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_price_report_take_photo is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRODUCTHISTORYPRICE: {
                  if ("layout/activity_product_history_price_0".equals(tag)) {
                    return new ActivityProductHistoryPriceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_history_price is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRODUCTINFORMATION: {
                  if ("layout/activity_product_information_0".equals(tag)) {
                    return new ActivityProductInformationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_information is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRODUCTPOSTREVIEW: {
                  if ("layout/activity_product_post_review_0".equals(tag)) {
                    return new ActivityProductPostReviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_product_post_review is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREVIEW: {
                  if ("layout/activity_review_0".equals(tag)) {
                    return new ActivityReviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEARCH: {
                  if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                // 33 is the last activity case; fragment cases follow from 34.
                case LAYOUT_ACTIVITYSHOPPINGSITEPRODUCTWEB: {
                  if ("layout/activity_shopping_site_product_web_0".equals(tag)) {
                    return new ActivityShoppingSiteProductWebBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_shopping_site_product_web is invalid. Received: " + tag);
                }
                // 34 is the first fragment case and is still in block 0, since (34 - 1) / 50 = 0.
                case LAYOUT_FRAGMENTCATEGORYLIST: {
                  if ("layout/fragment_category_list_0".equals(tag)) {
                    return new FragmentCategoryListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANNELPROMOTIONPRODUCTSLIST: {
                  if ("layout/fragment_channel_promotion_products_list_0".equals(tag)) {
                    return new FragmentChannelPromotionProductsListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_channel_promotion_products_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFIRSTLAUNCH: {
                  if ("layout/fragment_first_launch_0".equals(tag)) {
                    return new FragmentFirstLaunchBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_first_launch is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHISTORYPRICECHART: {
                  if ("layout/fragment_history_price_chart_0".equals(tag)) {
                    return new FragmentHistoryPriceChartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_history_price_chart is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINARTICLECOLLECTION: {
                  if ("layout/fragment_main_article_collection_0".equals(tag)) {
                    return new FragmentMainArticleCollectionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_article_collection is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINARTICLEOLD: {
                  if ("layout/fragment_main_article_old_0".equals(tag)) {
                    return new FragmentMainArticleOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_article_old is invalid. Received: " + tag);
                }
                // The fragment_main_ layouts take 38 to 48, all handled in this method.
                case LAYOUT_FRAGMENTMAINCATEGORY: {
                  if ("layout/fragment_main_category_0".equals(tag)) {
                    return new FragmentMainCategoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINCOLLECTION: {
                  if ("layout/fragment_main_collection_0".equals(tag)) {
                    return new FragmentMainCollectionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_collection is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINDISCUSSION: {
                  if ("layout/fragment_main_discussion_0".equals(tag)) {
                    return new FragmentMainDiscussionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_discussion is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINDISCUSSIONARTICLE: {
                  if ("layout/fragment_main_discussion_article_0".equals(tag)) {
                    return new FragmentMainDiscussionArticleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_discussion_article is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINDISCUSSIONREVIEW: {
                  if ("layout/fragment_main_discussion_review_0".equals(tag)) {
                    return new FragmentMainDiscussionReviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_discussion_review is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINHOME: {
                  if ("layout/fragment_main_home_0".equals(tag)) {
                    return new FragmentMainHomeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINMEMBERCENTER: {
                  if ("layout/fragment_main_member_center_0".equals(tag)) {
                    return new FragmentMainMemberCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_member_center is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINMEMBERCENTEROLD: {
                  if ("layout/fragment_main_member_center_old_0".equals(tag)) {
                    return new FragmentMainMemberCenterOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_member_center_old is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINPRODUCTCOLLECTION: {
                  if ("layout/fragment_main_product_collection_0".equals(tag)) {
                    return new FragmentMainProductCollectionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_main_product_collection is invalid. Received: " + tag);
                }
                // 49 is the first price check report fragment; only it and 50 are handled in this
                // method.
                case LAYOUT_FRAGMENTPRICECHECKREPORTCHECKPHOTO: {
                  if ("layout/fragment_price_check_report_check_photo_0".equals(tag)) {
                    return new FragmentPriceCheckReportCheckPhotoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_price_check_report_check_photo is invalid. Received: " + tag);
                }
                // 50 is the last case here; 51 gives (51 - 1) / 50 = 1 and goes to
                // internalGetViewDataBinding1.
                case LAYOUT_FRAGMENTPRICECHECKREPORTCOMPLETE: {
                  if ("layout/fragment_price_check_report_complete_0".equals(tag)) {
                    return new FragmentPriceCheckReportCompleteBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_price_check_report_complete is invalid. Received: " + tag);
                }
        }
        // Returned only for a number without a case here. getDataBinder sends this method only 1
        // to 50, and each of those has a case above.
        return null;
    }

    /**
     * Builds bindings for internal numbers 51 to 100: the last seven fragment layouts and the
     * first 43 item layouts. The cases follow the same pattern as internalGetViewDataBinding0: an
     * exact tag match, then construction, otherwise IllegalArgumentException.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The case labels are constants, not positions, so ascending order only aids reading; the
        // switch would dispatch the same way if the cases were reordered.
        switch(internalId) {
                // 51 is the first number of this block: (51 - 1) / 50 = 1.
                case LAYOUT_FRAGMENTPRICECHECKREPORTFILLINPRICE: {
                  if ("layout/fragment_price_check_report_fill_in_price_0".equals(tag)) {
                    return new FragmentPriceCheckReportFillInPriceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_price_check_report_fill_in_price is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPRICECHECKREPORTSCANBARCODE: {
                  if ("layout/fragment_price_check_report_scan_barcode_0".equals(tag)) {
                    return new FragmentPriceCheckReportScanBarcodeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_price_check_report_scan_barcode is invalid. Received: " + tag);
                }
                // 53 is the last of the price check report fragments.
                case LAYOUT_FRAGMENTPRICECHECKREPORTTAKEPHOTO: {
                  if ("layout/fragment_price_check_report_take_photo_0".equals(tag)) {
                    return new FragmentPriceCheckReportTakePhotoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_price_check_report_take_photo is invalid. Received: " + tag);
                }
                // 54 to 57 are the four search fragments.
                case LAYOUT_FRAGMENTSEARCHALL: {
                  if ("layout/fragment_search_all_0".equals(tag)) {
                    return new FragmentSearchAllBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCHARTICLE: {
                  if ("layout/fragment_search_article_0".equals(tag)) {
                    return new FragmentSearchArticleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCHPRODUCT: {
                  if ("layout/fragment_search_product_0".equals(tag)) {
                    return new FragmentSearchProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCHSHOPPINGSITEPRODUCT: {
                  if ("layout/fragment_search_shopping_site_product_0".equals(tag)) {
                    return new FragmentSearchShoppingSiteProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_shopping_site_product is invalid. Received: " + tag);
                }
                // 58 is the first item layout.
                case LAYOUT_ITEMCATEGORYBIG: {
                  if ("layout/item_category_big_0".equals(tag)) {
                    return new ItemCategoryBigBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_category_big is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORYMAIN: {
                  if ("layout/item_category_main_0".equals(tag)) {
                    return new ItemCategoryMainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_category_main is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORYSMALL: {
                  if ("layout/item_category_small_0".equals(tag)) {
                    return new ItemCategorySmallBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_category_small is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCHANNELPROMOTIONPRODUCT: {
                  if ("layout/item_channel_promotion_product_0".equals(tag)) {
                    return new ItemChannelPromotionProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_channel_promotion_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDISCUSSIONREVIEW: {
                  if ("layout/item_discussion_review_0".equals(tag)) {
                    return new ItemDiscussionReviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_discussion_review is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMEMPTYCONTENT: {
                  if ("layout/item_empty_content_0".equals(tag)) {
                    return new ItemEmptyContentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_empty_content is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEARTICLEHEADER: {
                  if ("layout/item_home_article_header_0".equals(tag)) {
                    return new ItemHomeArticleHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_article_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMECHANNELICON: {
                  if ("layout/item_home_channel_icon_0".equals(tag)) {
                    return new ItemHomeChannelIconBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_channel_icon is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMECHANNELLIST: {
                  if ("layout/item_home_channel_list_0".equals(tag)) {
                    return new ItemHomeChannelListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_channel_list is invalid. Received: " + tag);
                }
                // A view tagged layout/item_home_channel_list_0 but passed with the _old layout's
                // id fails here, since the two tags differ only in the _old part.
                case LAYOUT_ITEMHOMECHANNELLISTOLD: {
                  if ("layout/item_home_channel_list_old_0".equals(tag)) {
                    return new ItemHomeChannelListOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_channel_list_old is invalid. Received: " + tag);
                }
                // 68 is item_home_product; item_home_shopping_site_product at 69 has its own tag
                // and binding.
                case LAYOUT_ITEMHOMEPRODUCT: {
                  if ("layout/item_home_product_0".equals(tag)) {
                    return new ItemHomeProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMESHOPPINGSITEPRODUCT: {
                  if ("layout/item_home_shopping_site_product_0".equals(tag)) {
                    return new ItemHomeShoppingSiteProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_shopping_site_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMESORTLIST: {
                  if ("layout/item_home_sort_list_0".equals(tag)) {
                    return new ItemHomeSortListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_sort_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMESORTLISTOLD: {
                  if ("layout/item_home_sort_list_old_0".equals(tag)) {
                    return new ItemHomeSortListOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_sort_list_old is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMAINEXTERNALARTICLE: {
                  if ("layout/item_main_external_article_0".equals(tag)) {
                    return new ItemMainExternalArticleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_main_external_article is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPERSONALNOTIFICATION: {
                  if ("layout/item_personal_notification_0".equals(tag)) {
                    return new ItemPersonalNotificationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_personal_notification is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRICECHECKHISTORY: {
                  if ("layout/item_price_check_history_0".equals(tag)) {
                    return new ItemPriceCheckHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_price_check_history is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRICECHECKMISSIONPRODUCT: {
                  if ("layout/item_price_check_mission_product_0".equals(tag)) {
                    return new ItemPriceCheckMissionProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_price_check_mission_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTCOMMON: {
                  if ("layout/item_product_common_0".equals(tag)) {
                    return new ItemProductCommonBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_common is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTFORSHOPPINGSITE: {
                  if ("layout/item_product_for_shopping_site_0".equals(tag)) {
                    return new ItemProductForShoppingSiteBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_for_shopping_site is invalid. Received: " + tag);
                }
                // 78 starts the item_product_information group, which runs to 90 within this
                // block.
                case LAYOUT_ITEMPRODUCTINFORMATION: {
                  if ("layout/item_product_information_0".equals(tag)) {
                    return new ItemProductInformationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONARTICLE: {
                  if ("layout/item_product_information_article_0".equals(tag)) {
                    return new ItemProductInformationArticleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_article is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONARTICLEFOOTER: {
                  if ("layout/item_product_information_article_footer_0".equals(tag)) {
                    return new ItemProductInformationArticleFooterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_article_footer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONARTICLELIST: {
                  if ("layout/item_product_information_article_list_0".equals(tag)) {
                    return new ItemProductInformationArticleListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_article_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICE: {
                  if ("layout/item_product_information_channel_price_0".equals(tag)) {
                    return new ItemProductInformationChannelPriceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_channel_price is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEEMPTY: {
                  if ("layout/item_product_information_channel_price_empty_0".equals(tag)) {
                    return new ItemProductInformationChannelPriceEmptyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_channel_price_empty is invalid. Received: " + tag);
                }
                // 84: list sorts after empty at 83 and before placeholder at 85.
                case LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICELIST: {
                  if ("layout/item_product_information_channel_price_list_0".equals(tag)) {
                    return new ItemProductInformationChannelPriceListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_channel_price_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONCHANNELPRICEPLACEHOLDER: {
                  if ("layout/item_product_information_channel_price_placeholder_0".equals(tag)) {
                    return new ItemProductInformationChannelPricePlaceholderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_channel_price_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINFORMATIONEMPTYMESSAGE: {
                  if ("layout/item_product_information_empty_message_0".equals(tag)) {
                    return new ItemProductInformationEmptyMessageBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_empty_message is invalid. Received: " + tag);
                }
                // 87 is listed before 88 and 89 because case order follows the numbers, even
                // though the constant for 89 is declared first.
                case LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDPRODUCT: {
                  if ("layout/item_product_information_recommend_product_0".equals(tag)) {
                    return new ItemProductInformationRecommendProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_recommend_product is invalid. Received: " + tag);
                }
                // 88 is the recommend shopping site product layout, matched by its own full tag.
                case LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDSHOPPINGSITEPRODUCT: {
                  if ("layout/item_product_information_recommend_shopping_site_product_0".equals(tag)) {
                    return new ItemProductInformationRecommendShoppingSiteProductBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_recommend_shopping_site_product is invalid. Received: " + tag);
                }
                // 89 is recommended_product_list, whose file name sorts after both recommend_
                // names because an underscore comes before e.
                case LAYOUT_ITEMPRODUCTINFORMATIONRECOMMENDEDPRODUCTLIST: {
                  if ("layout/item_product_information_recommended_product_list_0".equals(tag)) {
                    return new ItemProductInformationRecommendedProductListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_recommended_product_list is invalid. Received: " + tag);
                }
                // 90 closes the item_product_information group.
                case LAYOUT_ITEMPRODUCTINFORMATIONREVIEWLIST: {
                  if ("layout/item_product_information_review_list_0".equals(tag)) {
                    return new ItemProductInformationReviewListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_information_review_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTPOSTREVIEWPICTURE: {
                  if ("layout/item_product_post_review_picture_0".equals(tag)) {
                    return new ItemProductPostReviewPictureBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_post_review_picture is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTREVIEW: {
                  if ("layout/item_product_review_0".equals(tag)) {
                    return new ItemProductReviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTREVIEWPICTURE: {
                  if ("layout/item_product_review_picture_0".equals(tag)) {
                    return new ItemProductReviewPictureBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_review_picture is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTREVIEWSORT: {
                  if ("layout/item_product_review_sort_0".equals(tag)) {
                    return new ItemProductReviewSortBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_product_review_sort is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHARTICLE: {
                  if ("layout/item_search_article_0".equals(tag)) {
                    return new ItemSearchArticleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_article is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHBAR: {
                  if ("layout/item_search_bar_0".equals(tag)) {
                    return new ItemSearchBarBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_bar is invalid. Received: " + tag);
                }
                // 97 and 98 differ only by the _title suffix, and each case accepts only its own
                // full tag.
                case LAYOUT_ITEMSEARCHKEYWORD: {
                  if ("layout/item_search_keyword_0".equals(tag)) {
                    return new ItemSearchKeywordBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHKEYWORDTITLE: {
                  if ("layout/item_search_keyword_title_0".equals(tag)) {
                    return new ItemSearchKeywordTitleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_keyword_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHMOREPRODUCTION: {
                  if ("layout/item_search_more_production_0".equals(tag)) {
                    return new ItemSearchMoreProductionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_more_production is invalid. Received: " + tag);
                }
                // 100 is the final case here, as (100 - 1) / 50 = 1.
                case LAYOUT_ITEMSEARCHRESULTHEADER: {
                  if ("layout/item_search_result_header_0".equals(tag)) {
                    return new ItemSearchResultHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_result_header is invalid. Received: " + tag);
                }
        }
        // Returned only for a number without a case here. getDataBinder passes this method only 51
        // to 100, each of which has a case above.
        return null;
    }

    /**
     * Builds bindings for internal numbers 101 to 112: item_tag, five toolbar layouts and six
     * view_ layouts. It uses the same tag-match and construct-or-throw pattern as the other two
     * methods.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Only twelve cases: block 2 covers 101 to 150, but the numbers stop at 112.
        switch(internalId) {
                // 101 is the only item layout past the boundary at 100.
                case LAYOUT_ITEMTAG: {
                  if ("layout/item_tag_0".equals(tag)) {
                    return new ItemTagBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
                }
                // 102 is the first toolbar layout.
                case LAYOUT_TOOLBARCOMMON: {
                  if ("layout/toolbar_common_0".equals(tag)) {
                    return new ToolbarCommonBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARHOME: {
                  if ("layout/toolbar_home_0".equals(tag)) {
                    return new ToolbarHomeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
                }
                // A view tagged layout/toolbar_home_0 that arrives with this layout's id throws,
                // and that tag appears in the message.
                case LAYOUT_TOOLBARMAIN: {
                  if ("layout/toolbar_main_0".equals(tag)) {
                    return new ToolbarMainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARNOTITLE: {
                  if ("layout/toolbar_no_title_0".equals(tag)) {
                    return new ToolbarNoTitleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_no_title is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARSINGLEACTIVITY: {
                  if ("layout/toolbar_single_activity_0".equals(tag)) {
                    return new ToolbarSingleActivityBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_single_activity is invalid. Received: " + tag);
                }
                // 107 is the first of the six view_ layouts.
                case LAYOUT_VIEWAVATARICON: {
                  if ("layout/view_avatar_icon_0".equals(tag)) {
                    return new ViewAvatarIconBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_avatar_icon is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWDAILYPRICECHECKMISSION: {
                  if ("layout/view_daily_price_check_mission_0".equals(tag)) {
                    return new ViewDailyPriceCheckMissionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_daily_price_check_mission is invalid. Received: " + tag);
                }
                // 109 comes after the daily mission view at 108 and before the button guide and
                // help views at 110 and 111.
                case LAYOUT_VIEWPRICECHECKMISSION: {
                  if ("layout/view_price_check_mission_0".equals(tag)) {
                    return new ViewPriceCheckMissionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_price_check_mission is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPRICECHECKMISSIONBUTTONGUIDE: {
                  if ("layout/view_price_check_mission_button_guide_0".equals(tag)) {
                    return new ViewPriceCheckMissionButtonGuideBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_price_check_mission_button_guide is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPRICECHECKMISSIONHELP: {
                  if ("layout/view_price_check_mission_help_0".equals(tag)) {
                    return new ViewPriceCheckMissionHelpBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_price_check_mission_help is invalid. Received: " + tag);
                }
                // 112 is the highest internal number and the last case in the mapper.
                case LAYOUT_VIEWUNDERMAINTENANCE: {
                  if ("layout/view_under_maintenance_0".equals(tag)) {
                    return new ViewUnderMaintenanceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_under_maintenance is invalid. Received: " + tag);
                }
        }
        // Returned only for a number without a case here. getDataBinder passes this method only
        // 101 to 112, each of which has a case above.
        return null;
    }
}
