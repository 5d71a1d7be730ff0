/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding subclass, and
 * answers the reverse lookups the androidx DataBinderMapper contract asks for. A single-view
 * request goes from the R.layout value through layoutIdMap to a local id from 1 to 333.
 * getDataBinder then picks one of seven bindLayoutIds methods by (id - 1) / 50, and that method's
 * switch checks the root view's tag before constructing the binding. getLayoutId goes the other
 * way, from a tag string such as "layout/activity_home_0" back to the R.layout value through
 * InnerLayoutIdLookup, while convertBrIdToString names the nine BR entries held in InnerBrLookup.
 * The tables and the switch cases share no code, so adding, removing or renumbering a layout means
 * editing layoutIdMap, the right block's switch and InnerLayoutIdLookup together. All state is
 * static, filled once by static initializers and only read afterwards.
 */
package dating.dine.dine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.FragmentAboutBindingImpl;
import app.databinding.WithdrawItemBindingImpl;
import app.databinding.AllAtOnceSelectShimmerItemBindingImpl;
import app.databinding.AllAtOnceSelectItemBindingImpl;
import app.databinding.DialogAppReviewBindingImpl;
import app.databinding.AreaListItemBindingImpl;
import app.databinding.AreaSuggestedListItemBindingImpl;
import app.databinding.FragmentAuthenticationBindingImpl;
import app.databinding.SuggestMessageWeekdayItemBindingImpl;
import app.databinding.AutoDateSettingScheduleItemBindingImpl;
import app.databinding.AutoDateSettingViewBindingImpl;
import app.databinding.AutoDateSettingDayweekItemBindingImpl;
import app.databinding.MessageAutoscheduleItemViewBindingImpl;
import app.databinding.OnlineSnackTutorialStep3BindingImpl;
import app.databinding.AutoTutorialNameCardViewBindingImpl;
import app.databinding.AutoTutorialOneInputCardViewBindingImpl;
import app.databinding.AutoTutorialScheduleCardViewBindingImpl;
import app.databinding.AutoTutorialCreditInputCardViewBindingImpl;
import app.databinding.OnlineSnackTutorialStep4BindingImpl;
import app.databinding.AutoSuggestionListViewBindingImpl;
import app.databinding.AutoSuggestionListWeekdayItemBindingImpl;
import app.databinding.AutoSuggestionListInitItemBindingImpl;
import app.databinding.AutoSuggestionListMatchCardItemBindingImpl;
import app.databinding.SuggestMatchCardItemBindingImpl;
import app.databinding.AutoSuggestionListMessageCardItemBindingImpl;
import app.databinding.AutoSuggestionListNoneScheduleItemBindingImpl;
import app.databinding.AutoSuggestionListRestaurantItemBindingImpl;
import app.databinding.ActivityAutoTutorialBindingImpl;
import app.databinding.OnlineSnackLiveBgmSelectItemBindingImpl;
import app.databinding.FragmentOnlineSnackCashExchangeBindingImpl;
import app.databinding.FragmentOnlineSnackCashHistoryBindingImpl;
import app.databinding.OnlineSnackCashHistoryDataItemBindingImpl;
import app.databinding.OnlineSnackCashHistorySectionItemBindingImpl;
import app.databinding.FragmentOnlineSnackCashBindingImpl;
import app.databinding.FragmentSingleCertificateBindingImpl;
import app.databinding.MessageStartDateScheduleBindingImpl;
import app.databinding.FragmentOnlineSnackCashCoinConversionBindingImpl;
import app.databinding.FragmentCoinHistoryBindingImpl;
import app.databinding.CoinHistoryExpiringItemViewBindingImpl;
import app.databinding.CoinHistoryItemViewBindingImpl;
import app.databinding.OnlineSnackCashToCoinItemBindingImpl;
import app.databinding.ActivityEditReservationTimeViewBindingImpl;
import app.databinding.ActivityFixedReservationBindingImpl;
import app.databinding.ActivityCoinHistoryBindingImpl;
import app.databinding.ActivityDineTonightBindingImpl;
import app.databinding.FragmentParentHomeBindingImpl;
import app.databinding.ActivityToppicksBindingImpl;
import app.databinding.ActivityAuthenticationBindingImpl;
import app.databinding.FragmentParentSnackBindingImpl;
import app.databinding.ActivityDateReviewBindingImpl;
import app.databinding.ActivityInstallSourcesBindingImpl;
import app.databinding.ActivityOptimizeBindingImpl;
import app.databinding.ActivityDateReviewFinishBindingImpl;
import app.databinding.ActivityMessageInboxBindingImpl;
import app.databinding.ActivityDineGoldCoinBindingImpl;
import app.databinding.ActivityOnlineSnackLiveBindingImpl;
import app.databinding.ActivityEditReservationScheduleBindingImpl;
import app.databinding.ActivityOnlineSnackMypageBindingImpl;
import app.databinding.ActivityProfileEditPhotoBindingImpl;
import app.databinding.ActivityUserSelfBindingImpl;
import app.databinding.ActivityAnnouncementBindingImpl;
import app.databinding.ActivityFaqBindingImpl;
import app.databinding.ActivityMessageDetailBindingImpl;
import app.databinding.ActivitySuggestMessageListBindingImpl;
import app.databinding.ActivityVideochatBindingImpl;
import app.databinding.ActivityOnlineSnackTutorialBindingImpl;
import app.databinding.ActivityShopSelectBindingImpl;
import app.databinding.ActivityProfileEditDetailBindingImpl;
import app.databinding.ActivityVerificationBindingImpl;
import app.databinding.ActivityOnlineSnackCashBindingImpl;
import app.databinding.ActivityOnlineSnackHomeBindingImpl;
import app.databinding.VsMatchItemViewBindingImpl;
import app.databinding.ActivityOnlineSnackRegistBankBindingImpl;
import app.databinding.ActivityProfileEditStandardBindingImpl;
import app.databinding.FragmentParentMessageBindingImpl;
import app.databinding.ActivityFreeScheduleBindingImpl;
import app.databinding.ActivityDineGoldBindingImpl;
import app.databinding.ActivityOnlineSnackSettingsBindingImpl;
import app.databinding.ActivityOnlineSnackCashCoinConversionBindingImpl;
import app.databinding.ActivityInvitationBindingImpl;
import app.databinding.ActivityProfileEditBindingImpl;
import app.databinding.ActivitySingleCertificateBindingImpl;
import app.databinding.ActivityProfileEditDescBindingImpl;
import app.databinding.ActivityOnlineSnackRankingBindingImpl;
import app.databinding.ActivityOnlineSnackFollowListBindingImpl;
import app.databinding.ActivitySubscriptionListBindingImpl;
import app.databinding.ActivityProfileEditPrivacySecretBindingImpl;
import app.databinding.ActivityPlatinumPlanBindingImpl;
import app.databinding.ActivityTieupConversionBindingImpl;
import app.databinding.ActivityRestaurantEditBindingImpl;
import app.databinding.ActivityEmailSettingBindingImpl;
import app.databinding.ActivityOnlineSnackCashHistoryBindingImpl;
import app.databinding.ActivityReservationInfoEditBindingImpl;
import app.databinding.FragmentDateReviewFinishBindingImpl;
import app.databinding.FragmentDateReviewBindingImpl;
import app.databinding.MessageRequestReviewBindingImpl;
import app.databinding.ActivityDebugBindingImpl;
import app.databinding.ActivityTutorialBindingImpl;
import app.databinding.HomeDineGoldAddViewBindingImpl;
import app.databinding.FragmentDineGoldCoinBindingImpl;
import app.databinding.DinePassPagerItemViewBindingImpl;
import app.databinding.DinePassTransitionViewBindingImpl;
import app.databinding.DinePassItemViewBindingImpl;
import app.databinding.ActivityDinepassBindingImpl;
import app.databinding.FragmentProfileEditDescriptionBindingImpl;
import app.databinding.FragmentProfileEditDetailBindingImpl;
import app.databinding.FragmentEditReservationScheduleBindingImpl;
import app.databinding.FragmentEmailSettingBindingImpl;
import app.databinding.SnackListBannerItemBindingImpl;
import app.databinding.SnackListBannerPagerBindingImpl;
import app.databinding.FragmentFixedReservationBindingImpl;
import app.databinding.AreaListFollowSnackUserBindingImpl;
import app.databinding.FragmentOnlineSnackFollowListBindingImpl;
import app.databinding.FragmentParentMenuBindingImpl;
import app.databinding.FragmentProfileEditBindingImpl;
import app.databinding.ActivitySuspendedBindingImpl;
import app.databinding.ActivityAboutBindingImpl;
import app.databinding.ActivityOnlineSnackMypageEditBindingImpl;
import app.databinding.ActivityOsslicenseBindingImpl;
import app.databinding.ActivityReportUserBindingImpl;
import app.databinding.FragmentEditReservationTimeViewBindingImpl;
import app.databinding.FragmentFreeScheduleBindingImpl;
import app.databinding.OnlineSnackLiveGiftSelectItemBindingImpl;
import app.databinding.OnlineSnackLiveGiftSelectViewBindingImpl;
import app.databinding.OnlineSnackLiveGuestVisitTitleItemBindingImpl;
import app.databinding.OnlineSnackLiveGuestVisitViewBindingImpl;
import app.databinding.ActivityOnlineSnackSelectBankBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.HomeRatingViewBindingImpl;
import app.databinding.HomeTopPicksViewBindingImpl;
import app.databinding.ActivityAllAtOnceBindingImpl;
import app.databinding.UserImagePageItemBindingImpl;
import app.databinding.FragmentInstallSourcesBindingImpl;
import app.databinding.FragmentInvitationBindingImpl;
import app.databinding.InvitationHisotoryItemBindingImpl;
import app.databinding.HomeSpecialCardViewBindingImpl;
import app.databinding.LimitedViewBindingImpl;
import app.databinding.LoadingViewBindingImpl;
import app.databinding.ActivityProposedReservationBindingImpl;
import app.databinding.OnlineSnackLiveCommentItemBindingImpl;
import app.databinding.OnlineSnackLiveBgmSelectBindingImpl;
import app.databinding.ActivityAccessTokenLoginBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.MatchViewBindingImpl;
import app.databinding.AcceptOfferSucessViewBindingImpl;
import app.databinding.MatchStepHeaderViewBindingImpl;
import app.databinding.MatchStepViewBindingImpl;
import app.databinding.MatchSubHeaderViewBindingImpl;
import app.databinding.MessageFromActionSystemItemViewBindingImpl;
import app.databinding.VsMatchLayoutBindingImpl;
import app.databinding.FragmentMessageDetailBindingImpl;
import app.databinding.SkipDialogBindingImpl;
import app.databinding.FragmentMessageInboxBindingV23Impl;
import app.databinding.FragmentMessageInboxBindingImpl;
import app.databinding.MessageVideochatItemViewBindingImpl;
import app.databinding.MessageReservationStartBindingImpl;
import app.databinding.MessageFromSytemItemViewBindingImpl;
import app.databinding.MessageMatchedRestaurantBindingImpl;
import app.databinding.MessageMatchedUserItemViewBindingImpl;
import app.databinding.MessageMyselfItemViewBindingImpl;
import app.databinding.MessageReservationItemViewBindingImpl;
import app.databinding.MessageReservationUrlBindingImpl;
import app.databinding.MessageReservationTieupItemViewBindingImpl;
import app.databinding.MultipleSelectionViewBindingImpl;
import app.databinding.MultipleSelectionItemViewBindingImpl;
import app.databinding.MultipleSelectionNarrowItemViewBindingImpl;
import app.databinding.MultipleSelectionSectionItemViewBindingImpl;
import app.databinding.OnlineSnackMypageMainBindingImpl;
import app.databinding.FragmentOnlineSnackMypageEditBindingImpl;
import app.databinding.HomeDoneViewBindingImpl;
import app.databinding.OnlineSnackLiveNotificationViewBindingImpl;
import app.databinding.RequestGridItemViewBindingImpl;
import app.databinding.ActivityRequestOffersBindingImpl;
import app.databinding.OfficialRestaurantAuthorizeViewBindingImpl;
import app.databinding.ActivityOfficialRestaurantAdmissionBindingImpl;
import app.databinding.ActivityOfficialRestaurantEnterBindingImpl;
import app.databinding.ActivityOfficialRestaurantListingBindingImpl;
import app.databinding.ActivityOfficialRestaurantBindingImpl;
import app.databinding.ActivityOfficialRestaurantInviteBindingImpl;
import app.databinding.SnackListOfflineSnackSectionLabelItemBindingImpl;
import app.databinding.OfflineViewBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.SnackListOnlineItemBindingImpl;
import app.databinding.OnlineSnackLiveGuestViewBindingImpl;
import app.databinding.FragmentOnlineSnackLiveBindingImpl;
import app.databinding.OnlineSnackLiveGuestVisitSelectItemBindingImpl;
import app.databinding.FragmentOnlineSnackRankingBinding.FragmentOnlineSnackRankingBindingImpl;
import app.databinding.OnlineSnackSelectBankItemBindingImpl;
import app.databinding.OnlineSnackTempMsgItemBindingImpl;
import app.databinding.OnlineSnackTutorialStep2BindingImpl;
import app.databinding.FragmentOptimizeBindingImpl;
import app.databinding.FragmentOsslicenseBindingImpl;
import app.databinding.VsMatchViewBindingImpl;
import app.databinding.ActivityOfficialRestaurantImagePreviewBindingImpl;
import app.databinding.ActivityPlanSelectBindingImpl;
import app.databinding.ActivityRestaurantEditNoteBindingImpl;
import app.databinding.ActivityWithDrawBindingImpl;
import app.databinding.PlatinumPlanPageItemViewBindingImpl;
import app.databinding.PremiumPlanPageItemViewBindingImpl;
import app.databinding.CoinPageItemViewBindingImpl;
import app.databinding.FragmentPlanSelectBindingImpl;
import app.databinding.PreRegistrationViewBindingImpl;
import app.databinding.FragmentProfileEditPrivacySecretBindingImpl;
import app.databinding.DineDrawerViewBindingImpl;
import app.databinding.RestaurantCardViewBindingImpl;
import app.databinding.UserProfileCardViewBindingImpl;
import app.databinding.ProfileEditMatchDownDialogBindingImpl;
import app.databinding.FragmentProfileEditPhotoBindingImpl;
import app.databinding.RestaurantImagePageItemBindingImpl;
import app.databinding.UserProfileImageItemViewBindingImpl;
import app.databinding.ProfileEditInputItemBindingImpl;
import app.databinding.UserProfileDoAndDontsViewBindingImpl;
import app.databinding.ProfileRestaurantListItemViewBindingImpl;
import app.databinding.ProfileRestaurantListItemGroupViewBindingImpl;
import app.databinding.HomeScheduleCardViewBindingImpl;
import app.databinding.MessageBeforeLoadItemViewBindingImpl;
import app.databinding.SnackListLoadingItemBindingImpl;
import app.databinding.OnlineSnackLiveGuestVisitLoadingItemBindingImpl;
import app.databinding.ProposedDateItemViewBindingImpl;
import app.databinding.ProposedDateItemPassedViewBindingImpl;
import app.databinding.ProposedDateOtherItemViewBindingImpl;
import app.databinding.FragmentProposedReservationBindingImpl;
import app.databinding.OnlineSnackRankingMainBindingImpl;
import app.databinding.OnlineSnackRankingViewBindingImpl;
import app.databinding.FragmentWithDrawBindingImpl;
import app.databinding.FragmentOnlineSnackRegistBankBindingImpl;
import app.databinding.FragmentReportUserBindingImpl;
import app.databinding.FragmentAllAtOnceBindingImpl;
import app.databinding.FragmentReservationInfoEditBindingImpl;
import app.databinding.ReservationHeadlineViewBindingImpl;
import app.databinding.MessageReservationDigestItemViewBindingImpl;
import app.databinding.ItemEditReservationScheduleBindingImpl;
import app.databinding.OfferedUserCardViewBindingImpl;
import app.databinding.OfficialRestaurantListingUserViewBindingImpl;
import app.databinding.FragmentToppicksBindingImpl;
import app.databinding.RestaurantDetailViewBindingImpl;
import app.databinding.RestaurantDetailListViewBindingImpl;
import app.databinding.FragmentRestaurantEditNoteBindingImpl;
import app.databinding.RestaurantListItemBindingImpl;
import app.databinding.RestaurantListItemJpBindingImpl;
import app.databinding.FragmentMenuBindingImpl;
import app.databinding.RestaurantSelectionViewBindingImpl;
import app.databinding.FragmentRestaurantEditBindingImpl;
import app.databinding.RestaurantTagItemBindingImpl;
import app.databinding.RestaurantEmptyItemViewBindingImpl;
import app.databinding.ScheduleMoreItemViewBindingImpl;
import app.databinding.ScheduleSelectViewBindingImpl;
import app.databinding.ScheduleItemViewBindingImpl;
import app.databinding.ActivityOnlineSnackCashExchangeBindingImpl;
import app.databinding.FragmentOnlineSnackSelectBankBindingImpl;
import app.databinding.ViewSelectableLayoutBindingImpl;
import app.databinding.UserProfileListItemBindingImpl;
import app.databinding.OptimizeItemViewBindingImpl;
import app.databinding.SelectedRestaurantListItemViewBindingImpl;
import app.databinding.SentRequestItemViewBindingImpl;
import app.databinding.FragmentOnlineSnackSettingsBindingImpl;
import app.databinding.FragmentPlatinumPlanBindingImpl;
import app.databinding.FragmentDineGoldBindingImpl;
import app.databinding.ShopCoinSmallItemViewBindingImpl;
import app.databinding.ShopItemViewBindingImpl;
import app.databinding.ShopSmallItemViewBindingImpl;
import app.databinding.ShopTrialItemViewBindingImpl;
import app.databinding.ShopCoinItemViewBindingImpl;
import app.databinding.FragmentShopSelectBindingImpl;
import app.databinding.ViewPageWalkthrough0BindingImpl;
import app.databinding.SnackListFooterItemBindingImpl;
import app.databinding.OnlineSnackSelectBranchItemBindingImpl;
import app.databinding.FragmentOnlineSnackHomeBindingImpl;
import app.databinding.FollowSnackUserItemBindingImpl;
import app.databinding.OnlineSnackFollowListItemBindingImpl;
import app.databinding.SnackListOnlineSnackSectionLabelItemBindingImpl;
import app.databinding.OnlineSnackMypageOpenBindingImpl;
import app.databinding.FragmentOnlineSnackMypageBindingImpl;
import app.databinding.OnlineSnackGuestRankingViewBindingImpl;
import app.databinding.OnlineSnackRankingListItemBindingImpl;
import app.databinding.OnlineSnackRankingTopItemBindingImpl;
import app.databinding.FragmentOnlineSnackTutorialBindingImpl;
import app.databinding.InstallSourceListItemBindingImpl;
import app.databinding.OnlineSnackLiveMicUserItemBindingImpl;
import app.databinding.SpecialRequestViewBindingImpl;
import app.databinding.SquareImageItemViewBindingImpl;
import app.databinding.UserProfileImageEmptyItemBindingImpl;
import app.databinding.FragmentProfileEditStandardBindingImpl;
import app.databinding.SubscriptionItemViewBindingImpl;
import app.databinding.FragmentSubscriptionListBindingImpl;
import app.databinding.SuggestMessageInboxItemViewBindingImpl;
import app.databinding.FragmentSuggestMessageListBindingImpl;
import app.databinding.SuggestedUserCardViewBindingImpl;
import app.databinding.SurveyCommentCardViewBindingImpl;
import app.databinding.SurveyContentCardViewBindingImpl;
import app.databinding.SurveyMeetCardViewBindingImpl;
import app.databinding.SurveySelectCardViewBindingImpl;
import app.databinding.TonightListingCardViewBindingImpl;
import app.databinding.TipsItemViewBindingImpl;
import app.databinding.TipsViewBindingImpl;
import app.databinding.HomeTonightViewBindingImpl;
import app.databinding.FragmentDineTonightBindingImpl;
import app.databinding.TonightRestaurantAreaListItemBindingImpl;
import app.databinding.TonightRestaurantListItemBindingImpl;
import app.databinding.TonightSummaryListItemBindingImpl;
import app.databinding.TonightRequestViewBindingImpl;
import app.databinding.OfficialRestaurantListingItemViewBindingImpl;
import app.databinding.TopPickItemViewBindingImpl;
import app.databinding.TopPickOfficialRestaurantHeaderViewBindingImpl;
import app.databinding.TopPickHeaderViewBindingImpl;
import app.databinding.MyTreatViewBindingImpl;
import app.databinding.TutorialBasicProfileViewBindingImpl;
import app.databinding.TutorialViewBindingImpl;
import app.databinding.AreaSelectionViewBindingImpl;
import app.databinding.FragmentTutorialBindingImpl;
import app.databinding.OnlineSnackTutorialStep1BindingImpl;
import app.databinding.RequestTurorialViewBindingImpl;
import app.databinding.TutorialStepItemBindingImpl;
import app.databinding.MatchStepItemBindingImpl;
import app.databinding.TutorialStepViewBindingImpl;
import app.databinding.UnlockViewBindingImpl;
import app.databinding.ExtOnlineSnackViewBindingImpl;
import app.databinding.UserReportViewBindingImpl;
import app.databinding.UserDetailViewBindingImpl;
import app.databinding.FragmentUserSelfBindingImpl;
import app.databinding.ActivityOnlineSnackExceptionLiveBindingImpl;
import app.databinding.VerificationProfileConfirmationDialogBindingImpl;
import app.databinding.FragmentVerificationBindingImpl;
import app.databinding.VerificationItemSelectViewBindingImpl;
import app.databinding.VerificationResultViewBindingImpl;
import app.databinding.FragmentVideochatBindingImpl;
import app.databinding.FragmentOnlineSnackLiveRootBindingImpl;
import app.databinding.ViewPageWalkthrough1BindingImpl;
import app.databinding.DialogWarningBindingImpl;
import app.databinding.FragmentTieupConversionBindingImpl;
import app.databinding.FragmentSuspendedBindingImpl;
import app.databinding.FragmentFaqBindingImpl;
import app.databinding.FragmentAnnouncementBindingImpl;
import app.databinding.ActivityTwitterOauthBindingImpl;

/**
 * Extends the library's DataBinderMapper; besides the lookups it answers itself,
 * collectDependencies lists one further mapper from the library's baseAdapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout value, valued by a local id from 1 to 333 assigned in order of layout name;
   * it is public and static, so every instance reads the same table.
   */
  public static final SparseIntArray layoutIdMap;
  static {
    // Initial capacity 333 equals the number of put calls below, one per layout, so the array need
    // not grow while this block runs.
    layoutIdMap = new SparseIntArray(333);
    // Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
    // getDataBinder reads 0 as a layout it does not handle.
    layoutIdMap.put(R.layout.accept_offer_sucess_view, 1);
    layoutIdMap.put(R.layout.activity_about, 2);
    layoutIdMap.put(R.layout.activity_access_token_login, 3);
    layoutIdMap.put(R.layout.activity_all_at_once, 4);
    layoutIdMap.put(R.layout.activity_announcement, 5);
    layoutIdMap.put(R.layout.activity_authentication, 6);
    layoutIdMap.put(R.layout.activity_auto_tutorial, 7);
    layoutIdMap.put(R.layout.activity_coin_history, 8);
    layoutIdMap.put(R.layout.activity_date_review, 9);
    layoutIdMap.put(R.layout.activity_date_review_finish, 10);
    layoutIdMap.put(R.layout.activity_debug, 11);
    layoutIdMap.put(R.layout.activity_dine_gold, 12);
    layoutIdMap.put(R.layout.activity_dine_gold_coin, 13);
    layoutIdMap.put(R.layout.activity_dine_tonight, 14);
    layoutIdMap.put(R.layout.activity_dinepass, 15);
    layoutIdMap.put(R.layout.activity_edit_reservation_schedule, 16);
    layoutIdMap.put(R.layout.activity_edit_reservation_time_view, 17);
    layoutIdMap.put(R.layout.activity_email_setting, 18);
    layoutIdMap.put(R.layout.activity_faq, 19);
    layoutIdMap.put(R.layout.activity_fixed_reservation, 20);
    layoutIdMap.put(R.layout.activity_free_schedule, 21);
    layoutIdMap.put(R.layout.activity_home, 22);
    layoutIdMap.put(R.layout.activity_install_sources, 23);
    layoutIdMap.put(R.layout.activity_invitation, 24);
    layoutIdMap.put(R.layout.activity_login, 25);
    layoutIdMap.put(R.layout.activity_message_detail, 26);
    layoutIdMap.put(R.layout.activity_message_inbox, 27);
    layoutIdMap.put(R.layout.activity_official_restaurant, 28);
    layoutIdMap.put(R.layout.activity_official_restaurant_admission, 29);
    layoutIdMap.put(R.layout.activity_official_restaurant_enter, 30);
    layoutIdMap.put(R.layout.activity_official_restaurant_image_preview, 31);
    layoutIdMap.put(R.layout.activity_official_restaurant_invite, 32);
    layoutIdMap.put(R.layout.activity_official_restaurant_listing, 33);
    layoutIdMap.put(R.layout.activity_online_snack_cash, 34);
    layoutIdMap.put(R.layout.activity_online_snack_cash_coin_conversion, 35);
    layoutIdMap.put(R.layout.activity_online_snack_cash_exchange, 36);
    layoutIdMap.put(R.layout.activity_online_snack_cash_history, 37);
    layoutIdMap.put(R.layout.activity_online_snack_exception_live, 38);
    layoutIdMap.put(R.layout.activity_online_snack_follow_list, 39);
    layoutIdMap.put(R.layout.activity_online_snack_home, 40);
    layoutIdMap.put(R.layout.activity_online_snack_live, 41);
    layoutIdMap.put(R.layout.activity_online_snack_mypage, 42);
    layoutIdMap.put(R.layout.activity_online_snack_mypage_edit, 43);
    layoutIdMap.put(R.layout.activity_online_snack_ranking, 44);
    layoutIdMap.put(R.layout.activity_online_snack_regist_bank, 45);
    layoutIdMap.put(R.layout.activity_online_snack_select_bank, 46);
    layoutIdMap.put(R.layout.activity_online_snack_settings, 47);
    layoutIdMap.put(R.layout.activity_online_snack_tutorial, 48);
    layoutIdMap.put(R.layout.activity_optimize, 49);
    // Id 50 closes the first block, since (50 - 1) / 50 = 0, while id 51 on the next line gives
    // (51 - 1) / 50 = 1 and goes to bindLayoutIds51To100.
    layoutIdMap.put(R.layout.activity_osslicense, 50);
    layoutIdMap.put(R.layout.activity_plan_select, 51);
    layoutIdMap.put(R.layout.activity_platinum_plan, 52);
    layoutIdMap.put(R.layout.activity_profile_edit, 53);
    layoutIdMap.put(R.layout.activity_profile_edit_desc, 54);
    layoutIdMap.put(R.layout.activity_profile_edit_detail, 55);
    layoutIdMap.put(R.layout.activity_profile_edit_photo, 56);
    layoutIdMap.put(R.layout.activity_profile_edit_privacy_secret, 57);
    layoutIdMap.put(R.layout.activity_profile_edit_standard, 58);
    layoutIdMap.put(R.layout.activity_proposed_reservation, 59);
    layoutIdMap.put(R.layout.activity_report_user, 60);
    layoutIdMap.put(R.layout.activity_request_offers, 61);
    layoutIdMap.put(R.layout.activity_reservation_info_edit, 62);
    layoutIdMap.put(R.layout.activity_restaurant_edit, 63);
    layoutIdMap.put(R.layout.activity_restaurant_edit_note, 64);
    layoutIdMap.put(R.layout.activity_shop_select, 65);
    layoutIdMap.put(R.layout.activity_single_certificate, 66);
    layoutIdMap.put(R.layout.activity_subscription_list, 67);
    layoutIdMap.put(R.layout.activity_suggest_message_list, 68);
    layoutIdMap.put(R.layout.activity_suspended, 69);
    layoutIdMap.put(R.layout.activity_tieup_conversion, 70);
    layoutIdMap.put(R.layout.activity_toppicks, 71);
    layoutIdMap.put(R.layout.activity_tutorial, 72);
    layoutIdMap.put(R.layout.activity_twitter_oauth, 73);
    layoutIdMap.put(R.layout.activity_user_self, 74);
    layoutIdMap.put(R.layout.activity_verification, 75);
    layoutIdMap.put(R.layout.activity_videochat, 76);
    layoutIdMap.put(R.layout.activity_with_draw, 77);
    layoutIdMap.put(R.layout.all_at_once_select_item, 78);
    layoutIdMap.put(R.layout.all_at_once_select_shimmer_item, 79);
    layoutIdMap.put(R.layout.area_list_follow_snack_user, 80);
    layoutIdMap.put(R.layout.area_list_item, 81);
    layoutIdMap.put(R.layout.area_selection_view, 82);
    layoutIdMap.put(R.layout.area_suggested_list_item, 83);
    layoutIdMap.put(R.layout.auto_date_setting_dayweek_item, 84);
    layoutIdMap.put(R.layout.auto_date_setting_schedule_item, 85);
    layoutIdMap.put(R.layout.auto_date_setting_view, 86);
    layoutIdMap.put(R.layout.auto_suggestion_list_init_item, 87);
    layoutIdMap.put(R.layout.auto_suggestion_list_match_card_item, 88);
    layoutIdMap.put(R.layout.auto_suggestion_list_message_card_item, 89);
    layoutIdMap.put(R.layout.auto_suggestion_list_none_schedule_item, 90);
    layoutIdMap.put(R.layout.auto_suggestion_list_restaurant_item, 91);
    layoutIdMap.put(R.layout.auto_suggestion_list_view, 92);
    layoutIdMap.put(R.layout.auto_suggestion_list_weekday_item, 93);
    layoutIdMap.put(R.layout.auto_tutorial_credit_input_card_view, 94);
    layoutIdMap.put(R.layout.auto_tutorial_name_card_view, 95);
    layoutIdMap.put(R.layout.auto_tutorial_one_input_card_view, 96);
    layoutIdMap.put(R.layout.auto_tutorial_schedule_card_view, 97);
    layoutIdMap.put(R.layout.coin_history_expiring_item_view, 98);
    layoutIdMap.put(R.layout.coin_history_item_view, 99);
    // Id 100 is the last for bindLayoutIds51To100: (100 - 1) / 50 = 1, and id 101 below gives 2.
    layoutIdMap.put(R.layout.coin_page_item_view, 100);
    layoutIdMap.put(R.layout.dialog_app_review, 101);
    layoutIdMap.put(R.layout.dialog_warning, 102);
    layoutIdMap.put(R.layout.dine_drawer_view, 103);
    layoutIdMap.put(R.layout.dine_pass_item_view, 104);
    layoutIdMap.put(R.layout.dine_pass_pager_item_view, 105);
    layoutIdMap.put(R.layout.dine_pass_transition_view, 106);
    layoutIdMap.put(R.layout.ext_online_snack_view, 107);
    layoutIdMap.put(R.layout.follow_snack_user_item, 108);
    layoutIdMap.put(R.layout.fragment_about, 109);
    layoutIdMap.put(R.layout.fragment_all_at_once, 110);
    layoutIdMap.put(R.layout.fragment_announcement, 111);
    layoutIdMap.put(R.layout.fragment_authentication, 112);
    layoutIdMap.put(R.layout.fragment_coin_history, 113);
    layoutIdMap.put(R.layout.fragment_date_review, 114);
    layoutIdMap.put(R.layout.fragment_date_review_finish, 115);
    layoutIdMap.put(R.layout.fragment_dine_gold, 116);
    layoutIdMap.put(R.layout.fragment_dine_gold_coin, 117);
    layoutIdMap.put(R.layout.fragment_dine_tonight, 118);
    layoutIdMap.put(R.layout.fragment_edit_reservation_schedule, 119);
    layoutIdMap.put(R.layout.fragment_edit_reservation_time_view, 120);
    layoutIdMap.put(R.layout.fragment_email_setting, 121);
    layoutIdMap.put(R.layout.fragment_faq, 122);
    layoutIdMap.put(R.layout.fragment_fixed_reservation, 123);
    layoutIdMap.put(R.layout.fragment_free_schedule, 124);
    layoutIdMap.put(R.layout.fragment_home, 125);
    layoutIdMap.put(R.layout.fragment_install_sources, 126);
    layoutIdMap.put(R.layout.fragment_invitation, 127);
    layoutIdMap.put(R.layout.fragment_menu, 128);
    layoutIdMap.put(R.layout.fragment_message_detail, 129);
    // One local id covers both root tags of this layout; case 130 in bindLayoutIds101To150 tells
    // the layout-v23 tag from the plain one.
    layoutIdMap.put(R.layout.fragment_message_inbox, 130);
    layoutIdMap.put(R.layout.fragment_online_snack_cash, 131);
    layoutIdMap.put(R.layout.fragment_online_snack_cash_coin_conversion, 132);
    layoutIdMap.put(R.layout.fragment_online_snack_cash_exchange, 133);
    layoutIdMap.put(R.layout.fragment_online_snack_cash_history, 134);
    layoutIdMap.put(R.layout.fragment_online_snack_follow_list, 135);
    layoutIdMap.put(R.layout.fragment_online_snack_home, 136);
    layoutIdMap.put(R.layout.fragment_online_snack_live, 137);
    layoutIdMap.put(R.layout.fragment_online_snack_live_root, 138);
    layoutIdMap.put(R.layout.fragment_online_snack_mypage, 139);
    layoutIdMap.put(R.layout.fragment_online_snack_mypage_edit, 140);
    layoutIdMap.put(R.layout.fragment_online_snack_ranking, 141);
    layoutIdMap.put(R.layout.fragment_online_snack_regist_bank, 142);
    layoutIdMap.put(R.layout.fragment_online_snack_select_bank, 143);
    layoutIdMap.put(R.layout.fragment_online_snack_settings, 144);
    layoutIdMap.put(R.layout.fragment_online_snack_tutorial, 145);
    layoutIdMap.put(R.layout.fragment_optimize, 146);
    layoutIdMap.put(R.layout.fragment_osslicense, 147);
    layoutIdMap.put(R.layout.fragment_parent_home, 148);
    layoutIdMap.put(R.layout.fragment_parent_menu, 149);
    // Id 150 ends the third block; fragment_parent_snack on the next line, id 151, is the first
    // served by bindLayoutIds151To200.
    layoutIdMap.put(R.layout.fragment_parent_message, 150);
    layoutIdMap.put(R.layout.fragment_parent_snack, 151);
    layoutIdMap.put(R.layout.fragment_plan_select, 152);
    layoutIdMap.put(R.layout.fragment_platinum_plan, 153);
    layoutIdMap.put(R.layout.fragment_profile_edit, 154);
    layoutIdMap.put(R.layout.fragment_profile_edit_description, 155);
    layoutIdMap.put(R.layout.fragment_profile_edit_detail, 156);
    layoutIdMap.put(R.layout.fragment_profile_edit_photo, 157);
    layoutIdMap.put(R.layout.fragment_profile_edit_privacy_secret, 158);
    layoutIdMap.put(R.layout.fragment_profile_edit_standard, 159);
    layoutIdMap.put(R.layout.fragment_proposed_reservation, 160);
    layoutIdMap.put(R.layout.fragment_report_user, 161);
    layoutIdMap.put(R.layout.fragment_reservation_info_edit, 162);
    layoutIdMap.put(R.layout.fragment_restaurant_edit, 163);
    layoutIdMap.put(R.layout.fragment_restaurant_edit_note, 164);
    layoutIdMap.put(R.layout.fragment_shop_select, 165);
    layoutIdMap.put(R.layout.fragment_single_certificate, 166);
    layoutIdMap.put(R.layout.fragment_subscription_list, 167);
    layoutIdMap.put(R.layout.fragment_suggest_message_list, 168);
    layoutIdMap.put(R.layout.fragment_suspended, 169);
    layoutIdMap.put(R.layout.fragment_tieup_conversion, 170);
    layoutIdMap.put(R.layout.fragment_toppicks, 171);
    layoutIdMap.put(R.layout.fragment_tutorial, 172);
    layoutIdMap.put(R.layout.fragment_user_self, 173);
    layoutIdMap.put(R.layout.fragment_verification, 174);
    layoutIdMap.put(R.layout.fragment_videochat, 175);
    layoutIdMap.put(R.layout.fragment_with_draw, 176);
    layoutIdMap.put(R.layout.home_dine_gold_add_view, 177);
    layoutIdMap.put(R.layout.home_done_view, 178);
    layoutIdMap.put(R.layout.home_rating_view, 179);
    layoutIdMap.put(R.layout.home_schedule_card_view, 180);
    layoutIdMap.put(R.layout.home_special_card_view, 181);
    layoutIdMap.put(R.layout.home_tonight_view, 182);
    layoutIdMap.put(R.layout.home_top_picks_view, 183);
    layoutIdMap.put(R.layout.install_source_list_item, 184);
    layoutIdMap.put(R.layout.invitation_hisotory_item, 185);
    layoutIdMap.put(R.layout.item_edit_reservation_schedule, 186);
    layoutIdMap.put(R.layout.limited_view, 187);
    layoutIdMap.put(R.layout.loading_view, 188);
    layoutIdMap.put(R.layout.match_step_header_view, 189);
    layoutIdMap.put(R.layout.match_step_item, 190);
    layoutIdMap.put(R.layout.match_step_view, 191);
    layoutIdMap.put(R.layout.match_sub_header_view, 192);
    layoutIdMap.put(R.layout.match_view, 193);
    layoutIdMap.put(R.layout.message_autoschedule_item_view, 194);
    layoutIdMap.put(R.layout.message_before_load_item_view, 195);
    layoutIdMap.put(R.layout.message_from_action_system_item_view, 196);
    layoutIdMap.put(R.layout.message_from_sytem_item_view, 197);
    layoutIdMap.put(R.layout.message_matched_restaurant, 198);
    layoutIdMap.put(R.layout.message_matched_user_item_view, 199);
    // Id 200 gives (200 - 1) / 50 = 3, so it still belongs to bindLayoutIds151To200, and id 201
    // moves to block 4.
    layoutIdMap.put(R.layout.message_myself_item_view, 200);
    layoutIdMap.put(R.layout.message_request_review, 201);
    layoutIdMap.put(R.layout.message_reservation_digest_item_view, 202);
    layoutIdMap.put(R.layout.message_reservation_item_view, 203);
    layoutIdMap.put(R.layout.message_reservation_start, 204);
    layoutIdMap.put(R.layout.message_reservation_tieup_item_view, 205);
    layoutIdMap.put(R.layout.message_reservation_url, 206);
    layoutIdMap.put(R.layout.message_start_date_schedule, 207);
    layoutIdMap.put(R.layout.message_videochat_item_view, 208);
    layoutIdMap.put(R.layout.multiple_selection_item_view, 209);
    layoutIdMap.put(R.layout.multiple_selection_narrow_item_view, 210);
    layoutIdMap.put(R.layout.multiple_selection_section_item_view, 211);
    layoutIdMap.put(R.layout.multiple_selection_view, 212);
    layoutIdMap.put(R.layout.my_treat_view, 213);
    layoutIdMap.put(R.layout.offered_user_card_view, 214);
    layoutIdMap.put(R.layout.official_restaurant_authorize_view, 215);
    layoutIdMap.put(R.layout.official_restaurant_listing_item_view, 216);
    layoutIdMap.put(R.layout.official_restaurant_listing_user_view, 217);
    layoutIdMap.put(R.layout.offline_view, 218);
    layoutIdMap.put(R.layout.online_snack_cash_history_data_item, 219);
    layoutIdMap.put(R.layout.online_snack_cash_history_section_item, 220);
    layoutIdMap.put(R.layout.online_snack_cash_to_coin_item, 221);
    layoutIdMap.put(R.layout.online_snack_follow_list_item, 222);
    layoutIdMap.put(R.layout.online_snack_guest_ranking_view, 223);
    layoutIdMap.put(R.layout.online_snack_live_bgm_select, 224);
    layoutIdMap.put(R.layout.online_snack_live_bgm_select_item, 225);
    layoutIdMap.put(R.layout.online_snack_live_comment_item, 226);
    layoutIdMap.put(R.layout.online_snack_live_gift_select_item, 227);
    layoutIdMap.put(R.layout.online_snack_live_gift_select_view, 228);
    layoutIdMap.put(R.layout.online_snack_live_guest_view, 229);
    layoutIdMap.put(R.layout.online_snack_live_guest_visit_loading_item, 230);
    layoutIdMap.put(R.layout.online_snack_live_guest_visit_select_item, 231);
    layoutIdMap.put(R.layout.online_snack_live_guest_visit_title_item, 232);
    layoutIdMap.put(R.layout.online_snack_live_guest_visit_view, 233);
    layoutIdMap.put(R.layout.online_snack_live_mic_user_item, 234);
    layoutIdMap.put(R.layout.online_snack_live_notification_view, 235);
    layoutIdMap.put(R.layout.online_snack_mypage_main, 236);
    layoutIdMap.put(R.layout.online_snack_mypage_open, 237);
    layoutIdMap.put(R.layout.online_snack_ranking_list_item, 238);
    layoutIdMap.put(R.layout.online_snack_ranking_main, 239);
    layoutIdMap.put(R.layout.online_snack_ranking_top_item, 240);
    layoutIdMap.put(R.layout.online_snack_ranking_view, 241);
    layoutIdMap.put(R.layout.online_snack_select_bank_item, 242);
    layoutIdMap.put(R.layout.online_snack_select_branch_item, 243);
    layoutIdMap.put(R.layout.online_snack_temp_msg_item, 244);
    layoutIdMap.put(R.layout.online_snack_tutorial_step1, 245);
    layoutIdMap.put(R.layout.online_snack_tutorial_step2, 246);
    layoutIdMap.put(R.layout.online_snack_tutorial_step3, 247);
    layoutIdMap.put(R.layout.online_snack_tutorial_step4, 248);
    layoutIdMap.put(R.layout.optimize_item_view, 249);
    // Id 250 is the last of bindLayoutIds201To250; ids 251 to 300 below fall in block 5.
    layoutIdMap.put(R.layout.platinum_plan_page_item_view, 250);
    layoutIdMap.put(R.layout.pre_registration_view, 251);
    layoutIdMap.put(R.layout.premium_plan_page_item_view, 252);
    layoutIdMap.put(R.layout.profile_edit_input_item, 253);
    layoutIdMap.put(R.layout.profile_edit_match_down_dialog, 254);
    layoutIdMap.put(R.layout.profile_restaurant_list_item_group_view, 255);
    layoutIdMap.put(R.layout.profile_restaurant_list_item_view, 256);
    layoutIdMap.put(R.layout.proposed_date_item_passed_view, 257);
    layoutIdMap.put(R.layout.proposed_date_item_view, 258);
    layoutIdMap.put(R.layout.proposed_date_other_item_view, 259);
    layoutIdMap.put(R.layout.request_grid_item_view, 260);
    layoutIdMap.put(R.layout.request_turorial_view, 261);
    layoutIdMap.put(R.layout.reservation_headline_view, 262);
    // Id 263 is the only layout with a branch in the View[] overload of getDataBinder; the
    // single-view path wraps its view in a one-element array.
    layoutIdMap.put(R.layout.restaurant_card_view, 263);
    layoutIdMap.put(R.layout.restaurant_detail_list_view, 264);
    layoutIdMap.put(R.layout.restaurant_detail_view, 265);
    layoutIdMap.put(R.layout.restaurant_empty_item_view, 266);
    layoutIdMap.put(R.layout.restaurant_image_page_item, 267);
    layoutIdMap.put(R.layout.restaurant_list_item, 268);
    layoutIdMap.put(R.layout.restaurant_list_item_jp, 269);
    layoutIdMap.put(R.layout.restaurant_selection_view, 270);
    layoutIdMap.put(R.layout.restaurant_tag_item, 271);
    layoutIdMap.put(R.layout.schedule_item_view, 272);
    layoutIdMap.put(R.layout.schedule_more_item_view, 273);
    layoutIdMap.put(R.layout.schedule_select_view, 274);
    layoutIdMap.put(R.layout.selected_restaurant_list_item_view, 275);
    layoutIdMap.put(R.layout.sent_request_item_view, 276);
    layoutIdMap.put(R.layout.shop_coin_item_view, 277);
    layoutIdMap.put(R.layout.shop_coin_small_item_view, 278);
    layoutIdMap.put(R.layout.shop_item_view, 279);
    layoutIdMap.put(R.layout.shop_small_item_view, 280);
    layoutIdMap.put(R.layout.shop_trial_item_view, 281);
    layoutIdMap.put(R.layout.skip_dialog, 282);
    layoutIdMap.put(R.layout.snack_list_banner_item, 283);
    layoutIdMap.put(R.layout.snack_list_banner_pager, 284);
    layoutIdMap.put(R.layout.snack_list_footer_item, 285);
    layoutIdMap.put(R.layout.snack_list_loading_item, 286);
    layoutIdMap.put(R.layout.snack_list_offline_snack_section_label_item, 287);
    layoutIdMap.put(R.layout.snack_list_online_item, 288);
    layoutIdMap.put(R.layout.snack_list_online_snack_section_label_item, 289);
    layoutIdMap.put(R.layout.special_request_view, 290);
    layoutIdMap.put(R.layout.square_image_item_view, 291);
    layoutIdMap.put(R.layout.subscription_item_view, 292);
    layoutIdMap.put(R.layout.suggest_match_card_item, 293);
    layoutIdMap.put(R.layout.suggest_message_inbox_item_view, 294);
    layoutIdMap.put(R.layout.suggest_message_weekday_item, 295);
    layoutIdMap.put(R.layout.suggested_user_card_view, 296);
    layoutIdMap.put(R.layout.survey_comment_card_view, 297);
    layoutIdMap.put(R.layout.survey_content_card_view, 298);
    layoutIdMap.put(R.layout.survey_meet_card_view, 299);
    // Id 300 gives (300 - 1) / 50 = 5; id 301 on the next line gives 6 and opens the last block.
    layoutIdMap.put(R.layout.survey_select_card_view, 300);
    layoutIdMap.put(R.layout.tips_item_view, 301);
    layoutIdMap.put(R.layout.tips_view, 302);
    layoutIdMap.put(R.layout.tonight_listing_card_view, 303);
    layoutIdMap.put(R.layout.tonight_request_view, 304);
    layoutIdMap.put(R.layout.tonight_restaurant_area_list_item, 305);
    layoutIdMap.put(R.layout.tonight_restaurant_list_item, 306);
    layoutIdMap.put(R.layout.tonight_summary_list_item, 307);
    layoutIdMap.put(R.layout.top_pick_header_view, 308);
    layoutIdMap.put(R.layout.top_pick_item_view, 309);
    layoutIdMap.put(R.layout.top_pick_official_restaurant_header_view, 310);
    layoutIdMap.put(R.layout.tutorial_basic_profile_view, 311);
    layoutIdMap.put(R.layout.tutorial_step_item, 312);
    layoutIdMap.put(R.layout.tutorial_step_view, 313);
    layoutIdMap.put(R.layout.tutorial_view, 314);
    layoutIdMap.put(R.layout.unlock_view, 315);
    layoutIdMap.put(R.layout.user_detail_view, 316);
    layoutIdMap.put(R.layout.user_image_page_item, 317);
    layoutIdMap.put(R.layout.user_profile_card_view, 318);
    layoutIdMap.put(R.layout.user_profile_do_and_donts_view, 319);
    layoutIdMap.put(R.layout.user_profile_image_empty_item, 320);
    layoutIdMap.put(R.layout.user_profile_image_item_view, 321);
    layoutIdMap.put(R.layout.user_profile_list_item, 322);
    layoutIdMap.put(R.layout.user_report_view, 323);
    layoutIdMap.put(R.layout.verification_item_select_view, 324);
    layoutIdMap.put(R.layout.verification_profile_confirmation_dialog, 325);
    layoutIdMap.put(R.layout.verification_result_view, 326);
    // The layout name already ends in _0, so its root tag carries a second _0 suffix in the bind
    // method and in InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.view_page_walkthrough_0, 327);
    layoutIdMap.put(R.layout.view_page_walkthrough_1, 328);
    layoutIdMap.put(R.layout.view_selectable_layout, 329);
    layoutIdMap.put(R.layout.vs_match_item_view, 330);
    layoutIdMap.put(R.layout.vs_match_layout, 331);
    layoutIdMap.put(R.layout.vs_match_view, 332);
    // The highest id, 333, gives (333 - 1) / 50 = 6, the largest block case getDataBinder handles;
    // a new layout after it would still fit block 6 up to id 350.
    layoutIdMap.put(R.layout.withdraw_item, 333);
  }

  /**
   * Builds a new list on each call, holding one newly created mapper from the library's
   * baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in three steps: layout id to local id, tag check, then dispatch by
   * block. It returns null for layouts missing from layoutIdMap and throws when a known layout's
   * view is untagged or carries the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value not in layoutIdMap yields 0 here, which skips the whole branch and reaches
    // the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with an unknown layout
      // id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:
          return bindLayoutIds1To50(component, view, localizedLayoutId, tag);
        // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          return bindLayoutIds51To100(component, view, localizedLayoutId, tag);
        // Ids 101 to 150, including id 130 with its two accepted tags.
        case 2:
          return bindLayoutIds101To150(component, view, localizedLayoutId, tag);
        // Ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3:
          return bindLayoutIds151To200(component, view, localizedLayoutId, tag);
        // Ids 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
        case 4:
          return bindLayoutIds201To250(component, view, localizedLayoutId, tag);
        // Worked example: local id 263 gives (263 - 1) / 50 = 262 / 50 = 5, so case 5 hands it to
        // bindLayoutIds251To300.
        case 5:
          return bindLayoutIds251To300(component, view, localizedLayoutId, tag);
        // Ids 301 to 333: (301 - 1) / 50 = 6 and (333 - 1) / 50 = 6; this last block holds 33 ids
        // rather than 50.
        case 6:
          return bindLayoutIds301To333(component, view, localizedLayoutId, tag);
        // For the stored ids 1 to 333 the quotient lies between 0 and 6, so they never reach this
        // branch; it falls through to return null.
        default:
          break;
      }
    }
    // A null from a block method is returned by its case directly; this line serves layouts that
    // layoutIdMap does not hold.
    return null;
  }

  /**
   * Multi-root overload: only the first view's tag is checked, and only local id 263 has a case,
   * so any other known layout returns null here even with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in layoutIdMap.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views go to the constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block division here, because the switch holds a single case.
      switch(localizedLayoutId) {
        // Id 263 takes the array constructor directly; case 263 in bindLayoutIds251To300 builds
        // the same class by wrapping its one view.
        case 263: {
          if ("layout/restaurant_card_view_0".equals(tag)) {
            return new RestaurantCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for restaurant_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than 263.
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. getDataBinder calls it only after the tag is known to
   * be non-null, and each case compares with String.equals, so a tag that is not a String never
   * matches and throws.
   */
  public final ViewDataBinding bindLayoutIds1To50(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Id 1 arrives via (1 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 1: {
        if ("layout/accept_offer_sucess_view_0".equals(tag)) {
          return new AcceptOfferSucessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accept_offer_sucess_view is invalid. Received: " + tag);
      }
      // Pairs with activity_about in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 2: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // (3 - 1) / 50 = 0 selects this method for id 3; a match passes component and view straight
      // to the constructor.
      case 3: {
        if ("layout/activity_access_token_login_0".equals(tag)) {
          return new ActivityAccessTokenLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_access_token_login is invalid. Received: " + tag);
      }
      // Id 4 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 4: {
        if ("layout/activity_all_at_once_0".equals(tag)) {
          return new ActivityAllAtOnceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_at_once is invalid. Received: " + tag);
      }
      // Id 5 lies in block 0; moving activity_announcement to another id means moving this case to
      // that block's method.
      case 5: {
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ActivityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      // Id 6 arrives via (6 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 6: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // Pairs with activity_auto_tutorial in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 7: {
        if ("layout/activity_auto_tutorial_0".equals(tag)) {
          return new ActivityAutoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_tutorial is invalid. Received: " + tag);
      }
      // (8 - 1) / 50 = 0 selects this method for id 8; a match passes component and view straight
      // to the constructor.
      case 8: {
        if ("layout/activity_coin_history_0".equals(tag)) {
          return new ActivityCoinHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_history is invalid. Received: " + tag);
      }
      // Id 9 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 9: {
        if ("layout/activity_date_review_0".equals(tag)) {
          return new ActivityDateReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_review is invalid. Received: " + tag);
      }
      // Id 10 lies in block 0; moving activity_date_review_finish to another id means moving this
      // case to that block's method.
      case 10: {
        if ("layout/activity_date_review_finish_0".equals(tag)) {
          return new ActivityDateReviewFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_review_finish is invalid. Received: " + tag);
      }
      // Id 11 arrives via (11 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 11: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      // Pairs with activity_dine_gold in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 12: {
        if ("layout/activity_dine_gold_0".equals(tag)) {
          return new ActivityDineGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_gold is invalid. Received: " + tag);
      }
      // (13 - 1) / 50 = 0 selects this method for id 13; a match passes component and view
      // straight to the constructor.
      case 13: {
        if ("layout/activity_dine_gold_coin_0".equals(tag)) {
          return new ActivityDineGoldCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_gold_coin is invalid. Received: " + tag);
      }
      // Id 14 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 14: {
        if ("layout/activity_dine_tonight_0".equals(tag)) {
          return new ActivityDineTonightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_tonight is invalid. Received: " + tag);
      }
      // Id 15 lies in block 0; moving activity_dinepass to another id means moving this case to
      // that block's method.
      case 15: {
        if ("layout/activity_dinepass_0".equals(tag)) {
          return new ActivityDinepassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dinepass is invalid. Received: " + tag);
      }
      // Id 16 arrives via (16 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 16: {
        if ("layout/activity_edit_reservation_schedule_0".equals(tag)) {
          return new ActivityEditReservationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reservation_schedule is invalid. Received: " + tag);
      }
      // Pairs with activity_edit_reservation_time_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 17: {
        if ("layout/activity_edit_reservation_time_view_0".equals(tag)) {
          return new ActivityEditReservationTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reservation_time_view is invalid. Received: " + tag);
      }
      // (18 - 1) / 50 = 0 selects this method for id 18; a match passes component and view
      // straight to the constructor.
      case 18: {
        if ("layout/activity_email_setting_0".equals(tag)) {
          return new ActivityEmailSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_setting is invalid. Received: " + tag);
      }
      // Id 19 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 19: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // Id 20 lies in block 0; moving activity_fixed_reservation to another id means moving this
      // case to that block's method.
      case 20: {
        if ("layout/activity_fixed_reservation_0".equals(tag)) {
          return new ActivityFixedReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_reservation is invalid. Received: " + tag);
      }
      // Id 21 arrives via (21 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 21: {
        if ("layout/activity_free_schedule_0".equals(tag)) {
          return new ActivityFreeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_schedule is invalid. Received: " + tag);
      }
      // Pairs with activity_home in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 22: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // (23 - 1) / 50 = 0 selects this method for id 23; a match passes component and view
      // straight to the constructor.
      case 23: {
        if ("layout/activity_install_sources_0".equals(tag)) {
          return new ActivityInstallSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_sources is invalid. Received: " + tag);
      }
      // Id 24 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 24: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      // Id 25 lies in block 0; moving activity_login to another id means moving this case to that
      // block's method.
      case 25: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 26 arrives via (26 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 26: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      // Pairs with activity_message_inbox in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 27: {
        if ("layout/activity_message_inbox_0".equals(tag)) {
          return new ActivityMessageInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_inbox is invalid. Received: " + tag);
      }
      // (28 - 1) / 50 = 0 selects this method for id 28; a match passes component and view
      // straight to the constructor.
      case 28: {
        if ("layout/activity_official_restaurant_0".equals(tag)) {
          return new ActivityOfficialRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant is invalid. Received: " + tag);
      }
      // Id 29 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 29: {
        if ("layout/activity_official_restaurant_admission_0".equals(tag)) {
          return new ActivityOfficialRestaurantAdmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_admission is invalid. Received: " + tag);
      }
      // Id 30 lies in block 0; moving activity_official_restaurant_enter to another id means
      // moving this case to that block's method.
      case 30: {
        if ("layout/activity_official_restaurant_enter_0".equals(tag)) {
          return new ActivityOfficialRestaurantEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_enter is invalid. Received: " + tag);
      }
      // Id 31 arrives via (31 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 31: {
        if ("layout/activity_official_restaurant_image_preview_0".equals(tag)) {
          return new ActivityOfficialRestaurantImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_image_preview is invalid. Received: " + tag);
      }
      // Pairs with activity_official_restaurant_invite in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 32: {
        if ("layout/activity_official_restaurant_invite_0".equals(tag)) {
          return new ActivityOfficialRestaurantInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_invite is invalid. Received: " + tag);
      }
      // (33 - 1) / 50 = 0 selects this method for id 33; a match passes component and view
      // straight to the constructor.
      case 33: {
        if ("layout/activity_official_restaurant_listing_0".equals(tag)) {
          return new ActivityOfficialRestaurantListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_listing is invalid. Received: " + tag);
      }
      // Id 34 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 34: {
        if ("layout/activity_online_snack_cash_0".equals(tag)) {
          return new ActivityOnlineSnackCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash is invalid. Received: " + tag);
      }
      // Id 35 lies in block 0; moving activity_online_snack_cash_coin_conversion to another id
      // means moving this case to that block's method.
      case 35: {
        if ("layout/activity_online_snack_cash_coin_conversion_0".equals(tag)) {
          return new ActivityOnlineSnackCashCoinConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_coin_conversion is invalid. Received: " + tag);
      }
      // Id 36 arrives via (36 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 36: {
        if ("layout/activity_online_snack_cash_exchange_0".equals(tag)) {
          return new ActivityOnlineSnackCashExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_exchange is invalid. Received: " + tag);
      }
      // Pairs with activity_online_snack_cash_history in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 37: {
        if ("layout/activity_online_snack_cash_history_0".equals(tag)) {
          return new ActivityOnlineSnackCashHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_history is invalid. Received: " + tag);
      }
      // (38 - 1) / 50 = 0 selects this method for id 38; a match passes component and view
      // straight to the constructor.
      case 38: {
        if ("layout/activity_online_snack_exception_live_0".equals(tag)) {
          return new ActivityOnlineSnackExceptionLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_exception_live is invalid. Received: " + tag);
      }
      // Id 39 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 39: {
        if ("layout/activity_online_snack_follow_list_0".equals(tag)) {
          return new ActivityOnlineSnackFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_follow_list is invalid. Received: " + tag);
      }
      // Id 40 lies in block 0; moving activity_online_snack_home to another id means moving this
      // case to that block's method.
      case 40: {
        if ("layout/activity_online_snack_home_0".equals(tag)) {
          return new ActivityOnlineSnackHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_home is invalid. Received: " + tag);
      }
      // Id 41 arrives via (41 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 41: {
        if ("layout/activity_online_snack_live_0".equals(tag)) {
          return new ActivityOnlineSnackLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_live is invalid. Received: " + tag);
      }
      // Pairs with activity_online_snack_mypage in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 42: {
        if ("layout/activity_online_snack_mypage_0".equals(tag)) {
          return new ActivityOnlineSnackMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_mypage is invalid. Received: " + tag);
      }
      // (43 - 1) / 50 = 0 selects this method for id 43; a match passes component and view
      // straight to the constructor.
      case 43: {
        if ("layout/activity_online_snack_mypage_edit_0".equals(tag)) {
          return new ActivityOnlineSnackMypageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_mypage_edit is invalid. Received: " + tag);
      }
      // Id 44 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 44: {
        if ("layout/activity_online_snack_ranking_0".equals(tag)) {
          return new ActivityOnlineSnackRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_ranking is invalid. Received: " + tag);
      }
      // Id 45 lies in block 0; moving activity_online_snack_regist_bank to another id means moving
      // this case to that block's method.
      case 45: {
        if ("layout/activity_online_snack_regist_bank_0".equals(tag)) {
          return new ActivityOnlineSnackRegistBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_regist_bank is invalid. Received: " + tag);
      }
      // Id 46 arrives via (46 - 1) / 50 = 0; any other non-null tag throws, quoting the received
      // tag.
      case 46: {
        if ("layout/activity_online_snack_select_bank_0".equals(tag)) {
          return new ActivityOnlineSnackSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_select_bank is invalid. Received: " + tag);
      }
      // Pairs with activity_online_snack_settings in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 47: {
        if ("layout/activity_online_snack_settings_0".equals(tag)) {
          return new ActivityOnlineSnackSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_settings is invalid. Received: " + tag);
      }
      // (48 - 1) / 50 = 0 selects this method for id 48; a match passes component and view
      // straight to the constructor.
      case 48: {
        if ("layout/activity_online_snack_tutorial_0".equals(tag)) {
          return new ActivityOnlineSnackTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_tutorial is invalid. Received: " + tag);
      }
      // Id 49 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 49: {
        if ("layout/activity_optimize_0".equals(tag)) {
          return new ActivityOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optimize is invalid. Received: " + tag);
      }
      // Id 50 is the last in block 0; moving activity_osslicense to another id means moving this
      // case to that block's method.
      case 50: {
        if ("layout/activity_osslicense_0".equals(tag)) {
          return new ActivityOsslicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_osslicense is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 1 to 50 gets here: for any positive id, (id - 1) / 50
    // = 0 already implies 1 to 50.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, with the same tag rule as the other block methods:
   * exact string match or IllegalArgumentException.
   */
  public final ViewDataBinding bindLayoutIds51To100(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Id 51 arrives via (51 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 51: {
        if ("layout/activity_plan_select_0".equals(tag)) {
          return new ActivityPlanSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_select is invalid. Received: " + tag);
      }
      // Pairs with activity_platinum_plan in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 52: {
        if ("layout/activity_platinum_plan_0".equals(tag)) {
          return new ActivityPlatinumPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platinum_plan is invalid. Received: " + tag);
      }
      // (53 - 1) / 50 = 1 selects this method for id 53; a match passes component and view
      // straight to the constructor.
      case 53: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      // Id 54 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 54: {
        if ("layout/activity_profile_edit_desc_0".equals(tag)) {
          return new ActivityProfileEditDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_desc is invalid. Received: " + tag);
      }
      // Id 55 lies in block 1; moving activity_profile_edit_detail to another id means moving this
      // case to that block's method.
      case 55: {
        if ("layout/activity_profile_edit_detail_0".equals(tag)) {
          return new ActivityProfileEditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_detail is invalid. Received: " + tag);
      }
      // Id 56 arrives via (56 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 56: {
        if ("layout/activity_profile_edit_photo_0".equals(tag)) {
          return new ActivityProfileEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_photo is invalid. Received: " + tag);
      }
      // Pairs with activity_profile_edit_privacy_secret in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 57: {
        if ("layout/activity_profile_edit_privacy_secret_0".equals(tag)) {
          return new ActivityProfileEditPrivacySecretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_privacy_secret is invalid. Received: " + tag);
      }
      // (58 - 1) / 50 = 1 selects this method for id 58; a match passes component and view
      // straight to the constructor.
      case 58: {
        if ("layout/activity_profile_edit_standard_0".equals(tag)) {
          return new ActivityProfileEditStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_standard is invalid. Received: " + tag);
      }
      // Id 59 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 59: {
        if ("layout/activity_proposed_reservation_0".equals(tag)) {
          return new ActivityProposedReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proposed_reservation is invalid. Received: " + tag);
      }
      // Id 60 lies in block 1; moving activity_report_user to another id means moving this case to
      // that block's method.
      case 60: {
        if ("layout/activity_report_user_0".equals(tag)) {
          return new ActivityReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
      }
      // Id 61 arrives via (61 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 61: {
        if ("layout/activity_request_offers_0".equals(tag)) {
          return new ActivityRequestOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_offers is invalid. Received: " + tag);
      }
      // Pairs with activity_reservation_info_edit in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 62: {
        if ("layout/activity_reservation_info_edit_0".equals(tag)) {
          return new ActivityReservationInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_info_edit is invalid. Received: " + tag);
      }
      // (63 - 1) / 50 = 1 selects this method for id 63; a match passes component and view
      // straight to the constructor.
      case 63: {
        if ("layout/activity_restaurant_edit_0".equals(tag)) {
          return new ActivityRestaurantEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_edit is invalid. Received: " + tag);
      }
      // Id 64 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 64: {
        if ("layout/activity_restaurant_edit_note_0".equals(tag)) {
          return new ActivityRestaurantEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_edit_note is invalid. Received: " + tag);
      }
      // Id 65 lies in block 1; moving activity_shop_select to another id means moving this case to
      // that block's method.
      case 65: {
        if ("layout/activity_shop_select_0".equals(tag)) {
          return new ActivityShopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_select is invalid. Received: " + tag);
      }
      // Id 66 arrives via (66 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 66: {
        if ("layout/activity_single_certificate_0".equals(tag)) {
          return new ActivitySingleCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_certificate is invalid. Received: " + tag);
      }
      // Pairs with activity_subscription_list in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 67: {
        if ("layout/activity_subscription_list_0".equals(tag)) {
          return new ActivitySubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_list is invalid. Received: " + tag);
      }
      // (68 - 1) / 50 = 1 selects this method for id 68; a match passes component and view
      // straight to the constructor.
      case 68: {
        if ("layout/activity_suggest_message_list_0".equals(tag)) {
          return new ActivitySuggestMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_message_list is invalid. Received: " + tag);
      }
      // Id 69 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 69: {
        if ("layout/activity_suspended_0".equals(tag)) {
          return new ActivitySuspendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suspended is invalid. Received: " + tag);
      }
      // Id 70 lies in block 1; moving activity_tieup_conversion to another id means moving this
      // case to that block's method.
      case 70: {
        if ("layout/activity_tieup_conversion_0".equals(tag)) {
          return new ActivityTieupConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tieup_conversion is invalid. Received: " + tag);
      }
      // Id 71 arrives via (71 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 71: {
        if ("layout/activity_toppicks_0".equals(tag)) {
          return new ActivityToppicksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toppicks is invalid. Received: " + tag);
      }
      // Pairs with activity_tutorial in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 72: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // (73 - 1) / 50 = 1 selects this method for id 73; a match passes component and view
      // straight to the constructor.
      case 73: {
        if ("layout/activity_twitter_oauth_0".equals(tag)) {
          return new ActivityTwitterOauthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_twitter_oauth is invalid. Received: " + tag);
      }
      // Id 74 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 74: {
        if ("layout/activity_user_self_0".equals(tag)) {
          return new ActivityUserSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_self is invalid. Received: " + tag);
      }
      // Id 75 lies in block 1; moving activity_verification to another id means moving this case
      // to that block's method.
      case 75: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      // Id 76 arrives via (76 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 76: {
        if ("layout/activity_videochat_0".equals(tag)) {
          return new ActivityVideochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videochat is invalid. Received: " + tag);
      }
      // Pairs with activity_with_draw in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 77: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new ActivityWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
      // (78 - 1) / 50 = 1 selects this method for id 78; a match passes component and view
      // straight to the constructor.
      case 78: {
        if ("layout/all_at_once_select_item_0".equals(tag)) {
          return new AllAtOnceSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_at_once_select_item is invalid. Received: " + tag);
      }
      // Id 79 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 79: {
        if ("layout/all_at_once_select_shimmer_item_0".equals(tag)) {
          return new AllAtOnceSelectShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_at_once_select_shimmer_item is invalid. Received: " + tag);
      }
      // Id 80 lies in block 1; moving area_list_follow_snack_user to another id means moving this
      // case to that block's method.
      case 80: {
        if ("layout/area_list_follow_snack_user_0".equals(tag)) {
          return new AreaListFollowSnackUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_list_follow_snack_user is invalid. Received: " + tag);
      }
      // Id 81 arrives via (81 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 81: {
        if ("layout/area_list_item_0".equals(tag)) {
          return new AreaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_list_item is invalid. Received: " + tag);
      }
      // Pairs with area_selection_view in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 82: {
        if ("layout/area_selection_view_0".equals(tag)) {
          return new AreaSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_selection_view is invalid. Received: " + tag);
      }
      // (83 - 1) / 50 = 1 selects this method for id 83; a match passes component and view
      // straight to the constructor.
      case 83: {
        if ("layout/area_suggested_list_item_0".equals(tag)) {
          return new AreaSuggestedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_suggested_list_item is invalid. Received: " + tag);
      }
      // Id 84 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 84: {
        if ("layout/auto_date_setting_dayweek_item_0".equals(tag)) {
          return new AutoDateSettingDayweekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_dayweek_item is invalid. Received: " + tag);
      }
      // Id 85 lies in block 1; moving auto_date_setting_schedule_item to another id means moving
      // this case to that block's method.
      case 85: {
        if ("layout/auto_date_setting_schedule_item_0".equals(tag)) {
          return new AutoDateSettingScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_schedule_item is invalid. Received: " + tag);
      }
      // Id 86 arrives via (86 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 86: {
        if ("layout/auto_date_setting_view_0".equals(tag)) {
          return new AutoDateSettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_view is invalid. Received: " + tag);
      }
      // Pairs with auto_suggestion_list_init_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 87: {
        if ("layout/auto_suggestion_list_init_item_0".equals(tag)) {
          return new AutoSuggestionListInitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_init_item is invalid. Received: " + tag);
      }
      // (88 - 1) / 50 = 1 selects this method for id 88; a match passes component and view
      // straight to the constructor.
      case 88: {
        if ("layout/auto_suggestion_list_match_card_item_0".equals(tag)) {
          return new AutoSuggestionListMatchCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_match_card_item is invalid. Received: " + tag);
      }
      // Id 89 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 89: {
        if ("layout/auto_suggestion_list_message_card_item_0".equals(tag)) {
          return new AutoSuggestionListMessageCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_message_card_item is invalid. Received: " + tag);
      }
      // Id 90 lies in block 1; moving auto_suggestion_list_none_schedule_item to another id means
      // moving this case to that block's method.
      case 90: {
        if ("layout/auto_suggestion_list_none_schedule_item_0".equals(tag)) {
          return new AutoSuggestionListNoneScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_none_schedule_item is invalid. Received: " + tag);
      }
      // Id 91 arrives via (91 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 91: {
        if ("layout/auto_suggestion_list_restaurant_item_0".equals(tag)) {
          return new AutoSuggestionListRestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_restaurant_item is invalid. Received: " + tag);
      }
      // Pairs with auto_suggestion_list_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 92: {
        if ("layout/auto_suggestion_list_view_0".equals(tag)) {
          return new AutoSuggestionListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_view is invalid. Received: " + tag);
      }
      // (93 - 1) / 50 = 1 selects this method for id 93; a match passes component and view
      // straight to the constructor.
      case 93: {
        if ("layout/auto_suggestion_list_weekday_item_0".equals(tag)) {
          return new AutoSuggestionListWeekdayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_weekday_item is invalid. Received: " + tag);
      }
      // Id 94 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 94: {
        if ("layout/auto_tutorial_credit_input_card_view_0".equals(tag)) {
          return new AutoTutorialCreditInputCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_credit_input_card_view is invalid. Received: " + tag);
      }
      // Id 95 lies in block 1; moving auto_tutorial_name_card_view to another id means moving this
      // case to that block's method.
      case 95: {
        if ("layout/auto_tutorial_name_card_view_0".equals(tag)) {
          return new AutoTutorialNameCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_name_card_view is invalid. Received: " + tag);
      }
      // Id 96 arrives via (96 - 1) / 50 = 1; any other non-null tag throws, quoting the received
      // tag.
      case 96: {
        if ("layout/auto_tutorial_one_input_card_view_0".equals(tag)) {
          return new AutoTutorialOneInputCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_one_input_card_view is invalid. Received: " + tag);
      }
      // Pairs with auto_tutorial_schedule_card_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 97: {
        if ("layout/auto_tutorial_schedule_card_view_0".equals(tag)) {
          return new AutoTutorialScheduleCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_schedule_card_view is invalid. Received: " + tag);
      }
      // (98 - 1) / 50 = 1 selects this method for id 98; a match passes component and view
      // straight to the constructor.
      case 98: {
        if ("layout/coin_history_expiring_item_view_0".equals(tag)) {
          return new CoinHistoryExpiringItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_history_expiring_item_view is invalid. Received: " + tag);
      }
      // Id 99 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 99: {
        if ("layout/coin_history_item_view_0".equals(tag)) {
          return new CoinHistoryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_history_item_view is invalid. Received: " + tag);
      }
      // Id 100 is the last in block 1; moving coin_page_item_view to another id means moving this
      // case to that block's method.
      case 100: {
        if ("layout/coin_page_item_view_0".equals(tag)) {
          return new CoinPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_page_item_view is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 51 to 100 gets here: for any positive id, a quotient
    // of 1 already implies 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150; case 130 is the only one here that accepts two
   * different tags.
   */
  public final ViewDataBinding bindLayoutIds101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 arrives via (101 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 101: {
        if ("layout/dialog_app_review_0".equals(tag)) {
          return new DialogAppReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
      }
      // Pairs with dialog_warning in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 102: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      // (103 - 1) / 50 = 2 selects this method for id 103; a match passes component and view
      // straight to the constructor.
      case 103: {
        if ("layout/dine_drawer_view_0".equals(tag)) {
          return new DineDrawerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_drawer_view is invalid. Received: " + tag);
      }
      // Id 104 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 104: {
        if ("layout/dine_pass_item_view_0".equals(tag)) {
          return new DinePassItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_item_view is invalid. Received: " + tag);
      }
      // Id 105 lies in block 2; moving dine_pass_pager_item_view to another id means moving this
      // case to that block's method.
      case 105: {
        if ("layout/dine_pass_pager_item_view_0".equals(tag)) {
          return new DinePassPagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_pager_item_view is invalid. Received: " + tag);
      }
      // Id 106 arrives via (106 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 106: {
        if ("layout/dine_pass_transition_view_0".equals(tag)) {
          return new DinePassTransitionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_transition_view is invalid. Received: " + tag);
      }
      // Pairs with ext_online_snack_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 107: {
        if ("layout/ext_online_snack_view_0".equals(tag)) {
          return new ExtOnlineSnackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ext_online_snack_view is invalid. Received: " + tag);
      }
      // (108 - 1) / 50 = 2 selects this method for id 108; a match passes component and view
      // straight to the constructor.
      case 108: {
        if ("layout/follow_snack_user_item_0".equals(tag)) {
          return new FollowSnackUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_snack_user_item is invalid. Received: " + tag);
      }
      // Id 109 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 109: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Id 110 lies in block 2; moving fragment_all_at_once to another id means moving this case
      // to that block's method.
      case 110: {
        if ("layout/fragment_all_at_once_0".equals(tag)) {
          return new FragmentAllAtOnceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_at_once is invalid. Received: " + tag);
      }
      // Id 111 arrives via (111 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 111: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      // Pairs with fragment_authentication in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 112: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      // (113 - 1) / 50 = 2 selects this method for id 113; a match passes component and view
      // straight to the constructor.
      case 113: {
        if ("layout/fragment_coin_history_0".equals(tag)) {
          return new FragmentCoinHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_history is invalid. Received: " + tag);
      }
      // Id 114 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 114: {
        if ("layout/fragment_date_review_0".equals(tag)) {
          return new FragmentDateReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_review is invalid. Received: " + tag);
      }
      // Id 115 lies in block 2; moving fragment_date_review_finish to another id means moving this
      // case to that block's method.
      case 115: {
        if ("layout/fragment_date_review_finish_0".equals(tag)) {
          return new FragmentDateReviewFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_review_finish is invalid. Received: " + tag);
      }
      // Id 116 arrives via (116 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 116: {
        if ("layout/fragment_dine_gold_0".equals(tag)) {
          return new FragmentDineGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_gold is invalid. Received: " + tag);
      }
      // Pairs with fragment_dine_gold_coin in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 117: {
        if ("layout/fragment_dine_gold_coin_0".equals(tag)) {
          return new FragmentDineGoldCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_gold_coin is invalid. Received: " + tag);
      }
      // (118 - 1) / 50 = 2 selects this method for id 118; a match passes component and view
      // straight to the constructor.
      case 118: {
        if ("layout/fragment_dine_tonight_0".equals(tag)) {
          return new FragmentDineTonightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_tonight is invalid. Received: " + tag);
      }
      // Id 119 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 119: {
        if ("layout/fragment_edit_reservation_schedule_0".equals(tag)) {
          return new FragmentEditReservationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_reservation_schedule is invalid. Received: " + tag);
      }
      // Id 120 lies in block 2; moving fragment_edit_reservation_time_view to another id means
      // moving this case to that block's method.
      case 120: {
        if ("layout/fragment_edit_reservation_time_view_0".equals(tag)) {
          return new FragmentEditReservationTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_reservation_time_view is invalid. Received: " + tag);
      }
      // Id 121 arrives via (121 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 121: {
        if ("layout/fragment_email_setting_0".equals(tag)) {
          return new FragmentEmailSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_setting is invalid. Received: " + tag);
      }
      // Pairs with fragment_faq in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 122: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // (123 - 1) / 50 = 2 selects this method for id 123; a match passes component and view
      // straight to the constructor.
      case 123: {
        if ("layout/fragment_fixed_reservation_0".equals(tag)) {
          return new FragmentFixedReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fixed_reservation is invalid. Received: " + tag);
      }
      // Id 124 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 124: {
        if ("layout/fragment_free_schedule_0".equals(tag)) {
          return new FragmentFreeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_schedule is invalid. Received: " + tag);
      }
      // Id 125 lies in block 2; moving fragment_home to another id means moving this case to that
      // block's method.
      case 125: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 126 arrives via (126 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 126: {
        if ("layout/fragment_install_sources_0".equals(tag)) {
          return new FragmentInstallSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_sources is invalid. Received: " + tag);
      }
      // Pairs with fragment_invitation in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 127: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      // (128 - 1) / 50 = 2 selects this method for id 128; a match passes component and view
      // straight to the constructor.
      case 128: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // Id 129 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 129: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      // Two root tags share local id 130: the layout-v23 tag is tested first and builds the V23
      // binding class, the plain layout tag builds the default class, and any other tag throws.
      case 130: {
        if ("layout-v23/fragment_message_inbox_0".equals(tag)) {
          return new FragmentMessageInboxBindingV23Impl(component, view);
        }
        // The two strings differ, so the test order does not change the result; removing either
        // test would make views carrying that tag throw.
        if ("layout/fragment_message_inbox_0".equals(tag)) {
          return new FragmentMessageInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_inbox is invalid. Received: " + tag);
      }
      // Id 131 arrives via (131 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 131: {
        if ("layout/fragment_online_snack_cash_0".equals(tag)) {
          return new FragmentOnlineSnackCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash is invalid. Received: " + tag);
      }
      // Pairs with fragment_online_snack_cash_coin_conversion in layoutIdMap; this tag must equal
      // its InnerLayoutIdLookup key for getLayoutId to agree.
      case 132: {
        if ("layout/fragment_online_snack_cash_coin_conversion_0".equals(tag)) {
          return new FragmentOnlineSnackCashCoinConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_coin_conversion is invalid. Received: " + tag);
      }
      // (133 - 1) / 50 = 2 selects this method for id 133; a match passes component and view
      // straight to the constructor.
      case 133: {
        if ("layout/fragment_online_snack_cash_exchange_0".equals(tag)) {
          return new FragmentOnlineSnackCashExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_exchange is invalid. Received: " + tag);
      }
      // Id 134 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 134: {
        if ("layout/fragment_online_snack_cash_history_0".equals(tag)) {
          return new FragmentOnlineSnackCashHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_history is invalid. Received: " + tag);
      }
      // Id 135 lies in block 2; moving fragment_online_snack_follow_list to another id means
      // moving this case to that block's method.
      case 135: {
        if ("layout/fragment_online_snack_follow_list_0".equals(tag)) {
          return new FragmentOnlineSnackFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_follow_list is invalid. Received: " + tag);
      }
      // Id 136 arrives via (136 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 136: {
        if ("layout/fragment_online_snack_home_0".equals(tag)) {
          return new FragmentOnlineSnackHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_home is invalid. Received: " + tag);
      }
      // Pairs with fragment_online_snack_live in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 137: {
        if ("layout/fragment_online_snack_live_0".equals(tag)) {
          return new FragmentOnlineSnackLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_live is invalid. Received: " + tag);
      }
      // (138 - 1) / 50 = 2 selects this method for id 138; a match passes component and view
      // straight to the constructor.
      case 138: {
        if ("layout/fragment_online_snack_live_root_0".equals(tag)) {
          return new FragmentOnlineSnackLiveRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_live_root is invalid. Received: " + tag);
      }
      // Id 139 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 139: {
        if ("layout/fragment_online_snack_mypage_0".equals(tag)) {
          return new FragmentOnlineSnackMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_mypage is invalid. Received: " + tag);
      }
      // Id 140 lies in block 2; moving fragment_online_snack_mypage_edit to another id means
      // moving this case to that block's method.
      case 140: {
        if ("layout/fragment_online_snack_mypage_edit_0".equals(tag)) {
          return new FragmentOnlineSnackMypageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_mypage_edit is invalid. Received: " + tag);
      }
      // Id 141 arrives via (141 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 141: {
        if ("layout/fragment_online_snack_ranking_0".equals(tag)) {
          return new FragmentOnlineSnackRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_ranking is invalid. Received: " + tag);
      }
      // Pairs with fragment_online_snack_regist_bank in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 142: {
        if ("layout/fragment_online_snack_regist_bank_0".equals(tag)) {
          return new FragmentOnlineSnackRegistBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_regist_bank is invalid. Received: " + tag);
      }
      // (143 - 1) / 50 = 2 selects this method for id 143; a match passes component and view
      // straight to the constructor.
      case 143: {
        if ("layout/fragment_online_snack_select_bank_0".equals(tag)) {
          return new FragmentOnlineSnackSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_select_bank is invalid. Received: " + tag);
      }
      // Id 144 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 144: {
        if ("layout/fragment_online_snack_settings_0".equals(tag)) {
          return new FragmentOnlineSnackSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_settings is invalid. Received: " + tag);
      }
      // Id 145 lies in block 2; moving fragment_online_snack_tutorial to another id means moving
      // this case to that block's method.
      case 145: {
        if ("layout/fragment_online_snack_tutorial_0".equals(tag)) {
          return new FragmentOnlineSnackTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_tutorial is invalid. Received: " + tag);
      }
      // Id 146 arrives via (146 - 1) / 50 = 2; any other non-null tag throws, quoting the received
      // tag.
      case 146: {
        if ("layout/fragment_optimize_0".equals(tag)) {
          return new FragmentOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize is invalid. Received: " + tag);
      }
      // Pairs with fragment_osslicense in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 147: {
        if ("layout/fragment_osslicense_0".equals(tag)) {
          return new FragmentOsslicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osslicense is invalid. Received: " + tag);
      }
      // (148 - 1) / 50 = 2 selects this method for id 148; a match passes component and view
      // straight to the constructor.
      case 148: {
        if ("layout/fragment_parent_home_0".equals(tag)) {
          return new FragmentParentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_home is invalid. Received: " + tag);
      }
      // Id 149 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 149: {
        if ("layout/fragment_parent_menu_0".equals(tag)) {
          return new FragmentParentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_menu is invalid. Received: " + tag);
      }
      // Id 150 is the last in block 2; moving fragment_parent_message to another id means moving
      // this case to that block's method.
      case 150: {
        if ("layout/fragment_parent_message_0".equals(tag)) {
          return new FragmentParentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_message is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 101 to 150 gets here: for any positive id, a quotient
    // of 2 already implies 101 to 150.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 200, each guarded by one exact tag string.
   */
  public final ViewDataBinding bindLayoutIds151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151 arrives via (151 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 151: {
        if ("layout/fragment_parent_snack_0".equals(tag)) {
          return new FragmentParentSnackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_snack is invalid. Received: " + tag);
      }
      // Pairs with fragment_plan_select in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 152: {
        if ("layout/fragment_plan_select_0".equals(tag)) {
          return new FragmentPlanSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_select is invalid. Received: " + tag);
      }
      // (153 - 1) / 50 = 3 selects this method for id 153; a match passes component and view
      // straight to the constructor.
      case 153: {
        if ("layout/fragment_platinum_plan_0".equals(tag)) {
          return new FragmentPlatinumPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platinum_plan is invalid. Received: " + tag);
      }
      // Id 154 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 154: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      // Id 155 lies in block 3; moving fragment_profile_edit_description to another id means
      // moving this case to that block's method.
      case 155: {
        if ("layout/fragment_profile_edit_description_0".equals(tag)) {
          return new FragmentProfileEditDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_description is invalid. Received: " + tag);
      }
      // Id 156 arrives via (156 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 156: {
        if ("layout/fragment_profile_edit_detail_0".equals(tag)) {
          return new FragmentProfileEditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_detail is invalid. Received: " + tag);
      }
      // Pairs with fragment_profile_edit_photo in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 157: {
        if ("layout/fragment_profile_edit_photo_0".equals(tag)) {
          return new FragmentProfileEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_photo is invalid. Received: " + tag);
      }
      // (158 - 1) / 50 = 3 selects this method for id 158; a match passes component and view
      // straight to the constructor.
      case 158: {
        if ("layout/fragment_profile_edit_privacy_secret_0".equals(tag)) {
          return new FragmentProfileEditPrivacySecretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_privacy_secret is invalid. Received: " + tag);
      }
      // Id 159 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 159: {
        if ("layout/fragment_profile_edit_standard_0".equals(tag)) {
          return new FragmentProfileEditStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_standard is invalid. Received: " + tag);
      }
      // Id 160 lies in block 3; moving fragment_proposed_reservation to another id means moving
      // this case to that block's method.
      case 160: {
        if ("layout/fragment_proposed_reservation_0".equals(tag)) {
          return new FragmentProposedReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proposed_reservation is invalid. Received: " + tag);
      }
      // Id 161 arrives via (161 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 161: {
        if ("layout/fragment_report_user_0".equals(tag)) {
          return new FragmentReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_user is invalid. Received: " + tag);
      }
      // Pairs with fragment_reservation_info_edit in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 162: {
        if ("layout/fragment_reservation_info_edit_0".equals(tag)) {
          return new FragmentReservationInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_info_edit is invalid. Received: " + tag);
      }
      // (163 - 1) / 50 = 3 selects this method for id 163; a match passes component and view
      // straight to the constructor.
      case 163: {
        if ("layout/fragment_restaurant_edit_0".equals(tag)) {
          return new FragmentRestaurantEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_edit is invalid. Received: " + tag);
      }
      // Id 164 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 164: {
        if ("layout/fragment_restaurant_edit_note_0".equals(tag)) {
          return new FragmentRestaurantEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_edit_note is invalid. Received: " + tag);
      }
      // Id 165 lies in block 3; moving fragment_shop_select to another id means moving this case
      // to that block's method.
      case 165: {
        if ("layout/fragment_shop_select_0".equals(tag)) {
          return new FragmentShopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_select is invalid. Received: " + tag);
      }
      // Id 166 arrives via (166 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 166: {
        if ("layout/fragment_single_certificate_0".equals(tag)) {
          return new FragmentSingleCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_certificate is invalid. Received: " + tag);
      }
      // Pairs with fragment_subscription_list in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 167: {
        if ("layout/fragment_subscription_list_0".equals(tag)) {
          return new FragmentSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_list is invalid. Received: " + tag);
      }
      // (168 - 1) / 50 = 3 selects this method for id 168; a match passes component and view
      // straight to the constructor.
      case 168: {
        if ("layout/fragment_suggest_message_list_0".equals(tag)) {
          return new FragmentSuggestMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest_message_list is invalid. Received: " + tag);
      }
      // Id 169 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 169: {
        if ("layout/fragment_suspended_0".equals(tag)) {
          return new FragmentSuspendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suspended is invalid. Received: " + tag);
      }
      // Id 170 lies in block 3; moving fragment_tieup_conversion to another id means moving this
      // case to that block's method.
      case 170: {
        if ("layout/fragment_tieup_conversion_0".equals(tag)) {
          return new FragmentTieupConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tieup_conversion is invalid. Received: " + tag);
      }
      // Id 171 arrives via (171 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 171: {
        if ("layout/fragment_toppicks_0".equals(tag)) {
          return new FragmentToppicksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toppicks is invalid. Received: " + tag);
      }
      // Pairs with fragment_tutorial in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 172: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      // (173 - 1) / 50 = 3 selects this method for id 173; a match passes component and view
      // straight to the constructor.
      case 173: {
        if ("layout/fragment_user_self_0".equals(tag)) {
          return new FragmentUserSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_self is invalid. Received: " + tag);
      }
      // Id 174 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 174: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      // Id 175 lies in block 3; moving fragment_videochat to another id means moving this case to
      // that block's method.
      case 175: {
        if ("layout/fragment_videochat_0".equals(tag)) {
          return new FragmentVideochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videochat is invalid. Received: " + tag);
      }
      // Id 176 arrives via (176 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 176: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      // Pairs with home_dine_gold_add_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 177: {
        if ("layout/home_dine_gold_add_view_0".equals(tag)) {
          return new HomeDineGoldAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dine_gold_add_view is invalid. Received: " + tag);
      }
      // (178 - 1) / 50 = 3 selects this method for id 178; a match passes component and view
      // straight to the constructor.
      case 178: {
        if ("layout/home_done_view_0".equals(tag)) {
          return new HomeDoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_done_view is invalid. Received: " + tag);
      }
      // Id 179 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 179: {
        if ("layout/home_rating_view_0".equals(tag)) {
          return new HomeRatingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rating_view is invalid. Received: " + tag);
      }
      // Id 180 lies in block 3; moving home_schedule_card_view to another id means moving this
      // case to that block's method.
      case 180: {
        if ("layout/home_schedule_card_view_0".equals(tag)) {
          return new HomeScheduleCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_schedule_card_view is invalid. Received: " + tag);
      }
      // Id 181 arrives via (181 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 181: {
        if ("layout/home_special_card_view_0".equals(tag)) {
          return new HomeSpecialCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_special_card_view is invalid. Received: " + tag);
      }
      // Pairs with home_tonight_view in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 182: {
        if ("layout/home_tonight_view_0".equals(tag)) {
          return new HomeTonightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tonight_view is invalid. Received: " + tag);
      }
      // (183 - 1) / 50 = 3 selects this method for id 183; a match passes component and view
      // straight to the constructor.
      case 183: {
        if ("layout/home_top_picks_view_0".equals(tag)) {
          return new HomeTopPicksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top_picks_view is invalid. Received: " + tag);
      }
      // Id 184 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 184: {
        if ("layout/install_source_list_item_0".equals(tag)) {
          return new InstallSourceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for install_source_list_item is invalid. Received: " + tag);
      }
      // Id 185 lies in block 3; moving invitation_hisotory_item to another id means moving this
      // case to that block's method.
      case 185: {
        if ("layout/invitation_hisotory_item_0".equals(tag)) {
          return new InvitationHisotoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_hisotory_item is invalid. Received: " + tag);
      }
      // Id 186 arrives via (186 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 186: {
        if ("layout/item_edit_reservation_schedule_0".equals(tag)) {
          return new ItemEditReservationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_reservation_schedule is invalid. Received: " + tag);
      }
      // Pairs with limited_view in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 187: {
        if ("layout/limited_view_0".equals(tag)) {
          return new LimitedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for limited_view is invalid. Received: " + tag);
      }
      // (188 - 1) / 50 = 3 selects this method for id 188; a match passes component and view
      // straight to the constructor.
      case 188: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      // Id 189 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 189: {
        if ("layout/match_step_header_view_0".equals(tag)) {
          return new MatchStepHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_header_view is invalid. Received: " + tag);
      }
      // Id 190 lies in block 3; moving match_step_item to another id means moving this case to
      // that block's method.
      case 190: {
        if ("layout/match_step_item_0".equals(tag)) {
          return new MatchStepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_item is invalid. Received: " + tag);
      }
      // Id 191 arrives via (191 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 191: {
        if ("layout/match_step_view_0".equals(tag)) {
          return new MatchStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_view is invalid. Received: " + tag);
      }
      // Pairs with match_sub_header_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 192: {
        if ("layout/match_sub_header_view_0".equals(tag)) {
          return new MatchSubHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_sub_header_view is invalid. Received: " + tag);
      }
      // (193 - 1) / 50 = 3 selects this method for id 193; a match passes component and view
      // straight to the constructor.
      case 193: {
        if ("layout/match_view_0".equals(tag)) {
          return new MatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_view is invalid. Received: " + tag);
      }
      // Id 194 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 194: {
        if ("layout/message_autoschedule_item_view_0".equals(tag)) {
          return new MessageAutoscheduleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_autoschedule_item_view is invalid. Received: " + tag);
      }
      // Id 195 lies in block 3; moving message_before_load_item_view to another id means moving
      // this case to that block's method.
      case 195: {
        if ("layout/message_before_load_item_view_0".equals(tag)) {
          return new MessageBeforeLoadItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_before_load_item_view is invalid. Received: " + tag);
      }
      // Id 196 arrives via (196 - 1) / 50 = 3; any other non-null tag throws, quoting the received
      // tag.
      case 196: {
        if ("layout/message_from_action_system_item_view_0".equals(tag)) {
          return new MessageFromActionSystemItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_from_action_system_item_view is invalid. Received: " + tag);
      }
      // Pairs with message_from_sytem_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 197: {
        if ("layout/message_from_sytem_item_view_0".equals(tag)) {
          return new MessageFromSytemItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_from_sytem_item_view is invalid. Received: " + tag);
      }
      // (198 - 1) / 50 = 3 selects this method for id 198; a match passes component and view
      // straight to the constructor.
      case 198: {
        if ("layout/message_matched_restaurant_0".equals(tag)) {
          return new MessageMatchedRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_matched_restaurant is invalid. Received: " + tag);
      }
      // Id 199 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 199: {
        if ("layout/message_matched_user_item_view_0".equals(tag)) {
          return new MessageMatchedUserItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_matched_user_item_view is invalid. Received: " + tag);
      }
      // Id 200 is the last in block 3; moving message_myself_item_view to another id means moving
      // this case to that block's method.
      case 200: {
        if ("layout/message_myself_item_view_0".equals(tag)) {
          return new MessageMyselfItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_myself_item_view is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 151 to 200 gets here: for any positive id, a quotient
    // of 3 already implies 151 to 200.
    return null;
  }

  /**
   * Builds bindings for local ids 201 to 250, each guarded by one exact tag string.
   */
  public final ViewDataBinding bindLayoutIds201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201 arrives via (201 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 201: {
        if ("layout/message_request_review_0".equals(tag)) {
          return new MessageRequestReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_request_review is invalid. Received: " + tag);
      }
      // Pairs with message_reservation_digest_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 202: {
        if ("layout/message_reservation_digest_item_view_0".equals(tag)) {
          return new MessageReservationDigestItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_digest_item_view is invalid. Received: " + tag);
      }
      // (203 - 1) / 50 = 4 selects this method for id 203; a match passes component and view
      // straight to the constructor.
      case 203: {
        if ("layout/message_reservation_item_view_0".equals(tag)) {
          return new MessageReservationItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_item_view is invalid. Received: " + tag);
      }
      // Id 204 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 204: {
        if ("layout/message_reservation_start_0".equals(tag)) {
          return new MessageReservationStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_start is invalid. Received: " + tag);
      }
      // Id 205 lies in block 4; moving message_reservation_tieup_item_view to another id means
      // moving this case to that block's method.
      case 205: {
        if ("layout/message_reservation_tieup_item_view_0".equals(tag)) {
          return new MessageReservationTieupItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_tieup_item_view is invalid. Received: " + tag);
      }
      // Id 206 arrives via (206 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 206: {
        if ("layout/message_reservation_url_0".equals(tag)) {
          return new MessageReservationUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_url is invalid. Received: " + tag);
      }
      // Pairs with message_start_date_schedule in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 207: {
        if ("layout/message_start_date_schedule_0".equals(tag)) {
          return new MessageStartDateScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_start_date_schedule is invalid. Received: " + tag);
      }
      // (208 - 1) / 50 = 4 selects this method for id 208; a match passes component and view
      // straight to the constructor.
      case 208: {
        if ("layout/message_videochat_item_view_0".equals(tag)) {
          return new MessageVideochatItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_videochat_item_view is invalid. Received: " + tag);
      }
      // Id 209 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 209: {
        if ("layout/multiple_selection_item_view_0".equals(tag)) {
          return new MultipleSelectionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_item_view is invalid. Received: " + tag);
      }
      // Id 210 lies in block 4; moving multiple_selection_narrow_item_view to another id means
      // moving this case to that block's method.
      case 210: {
        if ("layout/multiple_selection_narrow_item_view_0".equals(tag)) {
          return new MultipleSelectionNarrowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_narrow_item_view is invalid. Received: " + tag);
      }
      // Id 211 arrives via (211 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 211: {
        if ("layout/multiple_selection_section_item_view_0".equals(tag)) {
          return new MultipleSelectionSectionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_section_item_view is invalid. Received: " + tag);
      }
      // Pairs with multiple_selection_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 212: {
        if ("layout/multiple_selection_view_0".equals(tag)) {
          return new MultipleSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_view is invalid. Received: " + tag);
      }
      // (213 - 1) / 50 = 4 selects this method for id 213; a match passes component and view
      // straight to the constructor.
      case 213: {
        if ("layout/my_treat_view_0".equals(tag)) {
          return new MyTreatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_treat_view is invalid. Received: " + tag);
      }
      // Id 214 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 214: {
        if ("layout/offered_user_card_view_0".equals(tag)) {
          return new OfferedUserCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offered_user_card_view is invalid. Received: " + tag);
      }
      // Id 215 lies in block 4; moving official_restaurant_authorize_view to another id means
      // moving this case to that block's method.
      case 215: {
        if ("layout/official_restaurant_authorize_view_0".equals(tag)) {
          return new OfficialRestaurantAuthorizeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_authorize_view is invalid. Received: " + tag);
      }
      // Id 216 arrives via (216 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 216: {
        if ("layout/official_restaurant_listing_item_view_0".equals(tag)) {
          return new OfficialRestaurantListingItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_listing_item_view is invalid. Received: " + tag);
      }
      // Pairs with official_restaurant_listing_user_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 217: {
        if ("layout/official_restaurant_listing_user_view_0".equals(tag)) {
          return new OfficialRestaurantListingUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_listing_user_view is invalid. Received: " + tag);
      }
      // (218 - 1) / 50 = 4 selects this method for id 218; a match passes component and view
      // straight to the constructor.
      case 218: {
        if ("layout/offline_view_0".equals(tag)) {
          return new OfflineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_view is invalid. Received: " + tag);
      }
      // Id 219 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 219: {
        if ("layout/online_snack_cash_history_data_item_0".equals(tag)) {
          return new OnlineSnackCashHistoryDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_history_data_item is invalid. Received: " + tag);
      }
      // Id 220 lies in block 4; moving online_snack_cash_history_section_item to another id means
      // moving this case to that block's method.
      case 220: {
        if ("layout/online_snack_cash_history_section_item_0".equals(tag)) {
          return new OnlineSnackCashHistorySectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_history_section_item is invalid. Received: " + tag);
      }
      // Id 221 arrives via (221 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 221: {
        if ("layout/online_snack_cash_to_coin_item_0".equals(tag)) {
          return new OnlineSnackCashToCoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_to_coin_item is invalid. Received: " + tag);
      }
      // Pairs with online_snack_follow_list_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 222: {
        if ("layout/online_snack_follow_list_item_0".equals(tag)) {
          return new OnlineSnackFollowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_follow_list_item is invalid. Received: " + tag);
      }
      // (223 - 1) / 50 = 4 selects this method for id 223; a match passes component and view
      // straight to the constructor.
      case 223: {
        if ("layout/online_snack_guest_ranking_view_0".equals(tag)) {
          return new OnlineSnackGuestRankingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_guest_ranking_view is invalid. Received: " + tag);
      }
      // Id 224 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 224: {
        if ("layout/online_snack_live_bgm_select_0".equals(tag)) {
          return new OnlineSnackLiveBgmSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_bgm_select is invalid. Received: " + tag);
      }
      // Id 225 lies in block 4; moving online_snack_live_bgm_select_item to another id means
      // moving this case to that block's method.
      case 225: {
        if ("layout/online_snack_live_bgm_select_item_0".equals(tag)) {
          return new OnlineSnackLiveBgmSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_bgm_select_item is invalid. Received: " + tag);
      }
      // Id 226 arrives via (226 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 226: {
        if ("layout/online_snack_live_comment_item_0".equals(tag)) {
          return new OnlineSnackLiveCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_comment_item is invalid. Received: " + tag);
      }
      // Pairs with online_snack_live_gift_select_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 227: {
        if ("layout/online_snack_live_gift_select_item_0".equals(tag)) {
          return new OnlineSnackLiveGiftSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_gift_select_item is invalid. Received: " + tag);
      }
      // (228 - 1) / 50 = 4 selects this method for id 228; a match passes component and view
      // straight to the constructor.
      case 228: {
        if ("layout/online_snack_live_gift_select_view_0".equals(tag)) {
          return new OnlineSnackLiveGiftSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_gift_select_view is invalid. Received: " + tag);
      }
      // Id 229 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 229: {
        if ("layout/online_snack_live_guest_view_0".equals(tag)) {
          return new OnlineSnackLiveGuestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_view is invalid. Received: " + tag);
      }
      // Id 230 lies in block 4; moving online_snack_live_guest_visit_loading_item to another id
      // means moving this case to that block's method.
      case 230: {
        if ("layout/online_snack_live_guest_visit_loading_item_0".equals(tag)) {
          return new OnlineSnackLiveGuestVisitLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_loading_item is invalid. Received: " + tag);
      }
      // Id 231 arrives via (231 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 231: {
        if ("layout/online_snack_live_guest_visit_select_item_0".equals(tag)) {
          return new OnlineSnackLiveGuestVisitSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_select_item is invalid. Received: " + tag);
      }
      // Pairs with online_snack_live_guest_visit_title_item in layoutIdMap; this tag must equal
      // its InnerLayoutIdLookup key for getLayoutId to agree.
      case 232: {
        if ("layout/online_snack_live_guest_visit_title_item_0".equals(tag)) {
          return new OnlineSnackLiveGuestVisitTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_title_item is invalid. Received: " + tag);
      }
      // (233 - 1) / 50 = 4 selects this method for id 233; a match passes component and view
      // straight to the constructor.
      case 233: {
        if ("layout/online_snack_live_guest_visit_view_0".equals(tag)) {
          return new OnlineSnackLiveGuestVisitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_view is invalid. Received: " + tag);
      }
      // Id 234 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 234: {
        if ("layout/online_snack_live_mic_user_item_0".equals(tag)) {
          return new OnlineSnackLiveMicUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_mic_user_item is invalid. Received: " + tag);
      }
      // Id 235 lies in block 4; moving online_snack_live_notification_view to another id means
      // moving this case to that block's method.
      case 235: {
        if ("layout/online_snack_live_notification_view_0".equals(tag)) {
          return new OnlineSnackLiveNotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_notification_view is invalid. Received: " + tag);
      }
      // Id 236 arrives via (236 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 236: {
        if ("layout/online_snack_mypage_main_0".equals(tag)) {
          return new OnlineSnackMypageMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_mypage_main is invalid. Received: " + tag);
      }
      // Pairs with online_snack_mypage_open in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 237: {
        if ("layout/online_snack_mypage_open_0".equals(tag)) {
          return new OnlineSnackMypageOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_mypage_open is invalid. Received: " + tag);
      }
      // (238 - 1) / 50 = 4 selects this method for id 238; a match passes component and view
      // straight to the constructor.
      case 238: {
        if ("layout/online_snack_ranking_list_item_0".equals(tag)) {
          return new OnlineSnackRankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_list_item is invalid. Received: " + tag);
      }
      // Id 239 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 239: {
        if ("layout/online_snack_ranking_main_0".equals(tag)) {
          return new OnlineSnackRankingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_main is invalid. Received: " + tag);
      }
      // Id 240 lies in block 4; moving online_snack_ranking_top_item to another id means moving
      // this case to that block's method.
      case 240: {
        if ("layout/online_snack_ranking_top_item_0".equals(tag)) {
          return new OnlineSnackRankingTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_top_item is invalid. Received: " + tag);
      }
      // Id 241 arrives via (241 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 241: {
        if ("layout/online_snack_ranking_view_0".equals(tag)) {
          return new OnlineSnackRankingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_view is invalid. Received: " + tag);
      }
      // Pairs with online_snack_select_bank_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 242: {
        if ("layout/online_snack_select_bank_item_0".equals(tag)) {
          return new OnlineSnackSelectBankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_select_bank_item is invalid. Received: " + tag);
      }
      // (243 - 1) / 50 = 4 selects this method for id 243; a match passes component and view
      // straight to the constructor.
      case 243: {
        if ("layout/online_snack_select_branch_item_0".equals(tag)) {
          return new OnlineSnackSelectBranchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_select_branch_item is invalid. Received: " + tag);
      }
      // Id 244 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 244: {
        if ("layout/online_snack_temp_msg_item_0".equals(tag)) {
          return new OnlineSnackTempMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_temp_msg_item is invalid. Received: " + tag);
      }
      // Id 245 lies in block 4; moving online_snack_tutorial_step1 to another id means moving this
      // case to that block's method.
      case 245: {
        if ("layout/online_snack_tutorial_step1_0".equals(tag)) {
          return new OnlineSnackTutorialStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step1 is invalid. Received: " + tag);
      }
      // Id 246 arrives via (246 - 1) / 50 = 4; any other non-null tag throws, quoting the received
      // tag.
      case 246: {
        if ("layout/online_snack_tutorial_step2_0".equals(tag)) {
          return new OnlineSnackTutorialStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step2 is invalid. Received: " + tag);
      }
      // Pairs with online_snack_tutorial_step3 in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 247: {
        if ("layout/online_snack_tutorial_step3_0".equals(tag)) {
          return new OnlineSnackTutorialStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step3 is invalid. Received: " + tag);
      }
      // (248 - 1) / 50 = 4 selects this method for id 248; a match passes component and view
      // straight to the constructor.
      case 248: {
        if ("layout/online_snack_tutorial_step4_0".equals(tag)) {
          return new OnlineSnackTutorialStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step4 is invalid. Received: " + tag);
      }
      // Id 249 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 249: {
        if ("layout/optimize_item_view_0".equals(tag)) {
          return new OptimizeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for optimize_item_view is invalid. Received: " + tag);
      }
      // Id 250 is the last in block 4; moving platinum_plan_page_item_view to another id means
      // moving this case to that block's method.
      case 250: {
        if ("layout/platinum_plan_page_item_view_0".equals(tag)) {
          return new PlatinumPlanPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platinum_plan_page_item_view is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 201 to 250 gets here: for any positive id, a quotient
    // of 4 already implies 201 to 250.
    return null;
  }

  /**
   * Builds bindings for local ids 251 to 300; case 263 is the one case here whose constructor
   * takes a View array.
   */
  public final ViewDataBinding bindLayoutIds251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251 arrives via (251 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 251: {
        if ("layout/pre_registration_view_0".equals(tag)) {
          return new PreRegistrationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_registration_view is invalid. Received: " + tag);
      }
      // Pairs with premium_plan_page_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 252: {
        if ("layout/premium_plan_page_item_view_0".equals(tag)) {
          return new PremiumPlanPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_plan_page_item_view is invalid. Received: " + tag);
      }
      // (253 - 1) / 50 = 5 selects this method for id 253; a match passes component and view
      // straight to the constructor.
      case 253: {
        if ("layout/profile_edit_input_item_0".equals(tag)) {
          return new ProfileEditInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_input_item is invalid. Received: " + tag);
      }
      // Id 254 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 254: {
        if ("layout/profile_edit_match_down_dialog_0".equals(tag)) {
          return new ProfileEditMatchDownDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_match_down_dialog is invalid. Received: " + tag);
      }
      // Id 255 lies in block 5; moving profile_restaurant_list_item_group_view to another id means
      // moving this case to that block's method.
      case 255: {
        if ("layout/profile_restaurant_list_item_group_view_0".equals(tag)) {
          return new ProfileRestaurantListItemGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_restaurant_list_item_group_view is invalid. Received: " + tag);
      }
      // Id 256 arrives via (256 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 256: {
        if ("layout/profile_restaurant_list_item_view_0".equals(tag)) {
          return new ProfileRestaurantListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_restaurant_list_item_view is invalid. Received: " + tag);
      }
      // Pairs with proposed_date_item_passed_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 257: {
        if ("layout/proposed_date_item_passed_view_0".equals(tag)) {
          return new ProposedDateItemPassedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_item_passed_view is invalid. Received: " + tag);
      }
      // (258 - 1) / 50 = 5 selects this method for id 258; a match passes component and view
      // straight to the constructor.
      case 258: {
        if ("layout/proposed_date_item_view_0".equals(tag)) {
          return new ProposedDateItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_item_view is invalid. Received: " + tag);
      }
      // Id 259 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 259: {
        if ("layout/proposed_date_other_item_view_0".equals(tag)) {
          return new ProposedDateOtherItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_other_item_view is invalid. Received: " + tag);
      }
      // Id 260 lies in block 5; moving request_grid_item_view to another id means moving this case
      // to that block's method.
      case 260: {
        if ("layout/request_grid_item_view_0".equals(tag)) {
          return new RequestGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_grid_item_view is invalid. Received: " + tag);
      }
      // Id 261 arrives via (261 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 261: {
        if ("layout/request_turorial_view_0".equals(tag)) {
          return new RequestTurorialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_turorial_view is invalid. Received: " + tag);
      }
      // Pairs with reservation_headline_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 262: {
        if ("layout/reservation_headline_view_0".equals(tag)) {
          return new ReservationHeadlineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_headline_view is invalid. Received: " + tag);
      }
      // Unlike every other case, this constructor takes a View array, so the single root view is
      // wrapped in a one-element array; the View[] overload of getDataBinder builds the same class
      // from the array it receives.
      case 263: {
        if ("layout/restaurant_card_view_0".equals(tag)) {
          return new RestaurantCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for restaurant_card_view is invalid. Received: " + tag);
      }
      // Id 264 lies in block 5; moving restaurant_detail_list_view to another id means moving this
      // case to that block's method.
      case 264: {
        if ("layout/restaurant_detail_list_view_0".equals(tag)) {
          return new RestaurantDetailListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_list_view is invalid. Received: " + tag);
      }
      // Id 265 arrives via (265 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 265: {
        if ("layout/restaurant_detail_view_0".equals(tag)) {
          return new RestaurantDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_view is invalid. Received: " + tag);
      }
      // Pairs with restaurant_empty_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 266: {
        if ("layout/restaurant_empty_item_view_0".equals(tag)) {
          return new RestaurantEmptyItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_empty_item_view is invalid. Received: " + tag);
      }
      // (267 - 1) / 50 = 5 selects this method for id 267; a match passes component and view
      // straight to the constructor.
      case 267: {
        if ("layout/restaurant_image_page_item_0".equals(tag)) {
          return new RestaurantImagePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_image_page_item is invalid. Received: " + tag);
      }
      // Id 268 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 268: {
        if ("layout/restaurant_list_item_0".equals(tag)) {
          return new RestaurantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_list_item is invalid. Received: " + tag);
      }
      // Id 269 lies in block 5; moving restaurant_list_item_jp to another id means moving this
      // case to that block's method.
      case 269: {
        if ("layout/restaurant_list_item_jp_0".equals(tag)) {
          return new RestaurantListItemJpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_list_item_jp is invalid. Received: " + tag);
      }
      // Id 270 arrives via (270 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 270: {
        if ("layout/restaurant_selection_view_0".equals(tag)) {
          return new RestaurantSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_selection_view is invalid. Received: " + tag);
      }
      // Pairs with restaurant_tag_item in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 271: {
        if ("layout/restaurant_tag_item_0".equals(tag)) {
          return new RestaurantTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_tag_item is invalid. Received: " + tag);
      }
      // (272 - 1) / 50 = 5 selects this method for id 272; a match passes component and view
      // straight to the constructor.
      case 272: {
        if ("layout/schedule_item_view_0".equals(tag)) {
          return new ScheduleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_item_view is invalid. Received: " + tag);
      }
      // Id 273 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 273: {
        if ("layout/schedule_more_item_view_0".equals(tag)) {
          return new ScheduleMoreItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_more_item_view is invalid. Received: " + tag);
      }
      // Id 274 lies in block 5; moving schedule_select_view to another id means moving this case
      // to that block's method.
      case 274: {
        if ("layout/schedule_select_view_0".equals(tag)) {
          return new ScheduleSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_select_view is invalid. Received: " + tag);
      }
      // Id 275 arrives via (275 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 275: {
        if ("layout/selected_restaurant_list_item_view_0".equals(tag)) {
          return new SelectedRestaurantListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_restaurant_list_item_view is invalid. Received: " + tag);
      }
      // Pairs with sent_request_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 276: {
        if ("layout/sent_request_item_view_0".equals(tag)) {
          return new SentRequestItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sent_request_item_view is invalid. Received: " + tag);
      }
      // (277 - 1) / 50 = 5 selects this method for id 277; a match passes component and view
      // straight to the constructor.
      case 277: {
        if ("layout/shop_coin_item_view_0".equals(tag)) {
          return new ShopCoinItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_coin_item_view is invalid. Received: " + tag);
      }
      // Id 278 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 278: {
        if ("layout/shop_coin_small_item_view_0".equals(tag)) {
          return new ShopCoinSmallItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_coin_small_item_view is invalid. Received: " + tag);
      }
      // Id 279 lies in block 5; moving shop_item_view to another id means moving this case to that
      // block's method.
      case 279: {
        if ("layout/shop_item_view_0".equals(tag)) {
          return new ShopItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_view is invalid. Received: " + tag);
      }
      // Id 280 arrives via (280 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 280: {
        if ("layout/shop_small_item_view_0".equals(tag)) {
          return new ShopSmallItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_small_item_view is invalid. Received: " + tag);
      }
      // Pairs with shop_trial_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 281: {
        if ("layout/shop_trial_item_view_0".equals(tag)) {
          return new ShopTrialItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_trial_item_view is invalid. Received: " + tag);
      }
      // (282 - 1) / 50 = 5 selects this method for id 282; a match passes component and view
      // straight to the constructor.
      case 282: {
        if ("layout/skip_dialog_0".equals(tag)) {
          return new SkipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skip_dialog is invalid. Received: " + tag);
      }
      // Id 283 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 283: {
        if ("layout/snack_list_banner_item_0".equals(tag)) {
          return new SnackListBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_banner_item is invalid. Received: " + tag);
      }
      // Id 284 lies in block 5; moving snack_list_banner_pager to another id means moving this
      // case to that block's method.
      case 284: {
        if ("layout/snack_list_banner_pager_0".equals(tag)) {
          return new SnackListBannerPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_banner_pager is invalid. Received: " + tag);
      }
      // Id 285 arrives via (285 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 285: {
        if ("layout/snack_list_footer_item_0".equals(tag)) {
          return new SnackListFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_footer_item is invalid. Received: " + tag);
      }
      // Pairs with snack_list_loading_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 286: {
        if ("layout/snack_list_loading_item_0".equals(tag)) {
          return new SnackListLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_loading_item is invalid. Received: " + tag);
      }
      // (287 - 1) / 50 = 5 selects this method for id 287; a match passes component and view
      // straight to the constructor.
      case 287: {
        if ("layout/snack_list_offline_snack_section_label_item_0".equals(tag)) {
          return new SnackListOfflineSnackSectionLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_offline_snack_section_label_item is invalid. Received: " + tag);
      }
      // Id 288 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 288: {
        if ("layout/snack_list_online_item_0".equals(tag)) {
          return new SnackListOnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_online_item is invalid. Received: " + tag);
      }
      // Id 289 lies in block 5; moving snack_list_online_snack_section_label_item to another id
      // means moving this case to that block's method.
      case 289: {
        if ("layout/snack_list_online_snack_section_label_item_0".equals(tag)) {
          return new SnackListOnlineSnackSectionLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_online_snack_section_label_item is invalid. Received: " + tag);
      }
      // Id 290 arrives via (290 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 290: {
        if ("layout/special_request_view_0".equals(tag)) {
          return new SpecialRequestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_request_view is invalid. Received: " + tag);
      }
      // Pairs with square_image_item_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 291: {
        if ("layout/square_image_item_view_0".equals(tag)) {
          return new SquareImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square_image_item_view is invalid. Received: " + tag);
      }
      // (292 - 1) / 50 = 5 selects this method for id 292; a match passes component and view
      // straight to the constructor.
      case 292: {
        if ("layout/subscription_item_view_0".equals(tag)) {
          return new SubscriptionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_item_view is invalid. Received: " + tag);
      }
      // Id 293 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 293: {
        if ("layout/suggest_match_card_item_0".equals(tag)) {
          return new SuggestMatchCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_match_card_item is invalid. Received: " + tag);
      }
      // Id 294 lies in block 5; moving suggest_message_inbox_item_view to another id means moving
      // this case to that block's method.
      case 294: {
        if ("layout/suggest_message_inbox_item_view_0".equals(tag)) {
          return new SuggestMessageInboxItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_message_inbox_item_view is invalid. Received: " + tag);
      }
      // Id 295 arrives via (295 - 1) / 50 = 5; any other non-null tag throws, quoting the received
      // tag.
      case 295: {
        if ("layout/suggest_message_weekday_item_0".equals(tag)) {
          return new SuggestMessageWeekdayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_message_weekday_item is invalid. Received: " + tag);
      }
      // Pairs with suggested_user_card_view in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 296: {
        if ("layout/suggested_user_card_view_0".equals(tag)) {
          return new SuggestedUserCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_user_card_view is invalid. Received: " + tag);
      }
      // (297 - 1) / 50 = 5 selects this method for id 297; a match passes component and view
      // straight to the constructor.
      case 297: {
        if ("layout/survey_comment_card_view_0".equals(tag)) {
          return new SurveyCommentCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_comment_card_view is invalid. Received: " + tag);
      }
      // Id 298 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 298: {
        if ("layout/survey_content_card_view_0".equals(tag)) {
          return new SurveyContentCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_content_card_view is invalid. Received: " + tag);
      }
      // Id 299 lies in block 5; moving survey_meet_card_view to another id means moving this case
      // to that block's method.
      case 299: {
        if ("layout/survey_meet_card_view_0".equals(tag)) {
          return new SurveyMeetCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_meet_card_view is invalid. Received: " + tag);
      }
      // Id 300 is the last in block 5; any other non-null tag throws, quoting the received tag.
      case 300: {
        if ("layout/survey_select_card_view_0".equals(tag)) {
          return new SurveySelectCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_select_card_view is invalid. Received: " + tag);
      }
    }
    // Only a direct call with an id outside 251 to 300 gets here: for any positive id, a quotient
    // of 5 already implies 251 to 300.
    return null;
  }

  /**
   * Builds bindings for local ids 301 to 333, the only block with fewer than 50 cases.
   */
  public final ViewDataBinding bindLayoutIds301To333(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 301 arrives via (301 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 301: {
        if ("layout/tips_item_view_0".equals(tag)) {
          return new TipsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_item_view is invalid. Received: " + tag);
      }
      // Pairs with tips_view in layoutIdMap; this tag must equal its InnerLayoutIdLookup key for
      // getLayoutId to agree.
      case 302: {
        if ("layout/tips_view_0".equals(tag)) {
          return new TipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_view is invalid. Received: " + tag);
      }
      // (303 - 1) / 50 = 6 selects this method for id 303; a match passes component and view
      // straight to the constructor.
      case 303: {
        if ("layout/tonight_listing_card_view_0".equals(tag)) {
          return new TonightListingCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_listing_card_view is invalid. Received: " + tag);
      }
      // Id 304 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 304: {
        if ("layout/tonight_request_view_0".equals(tag)) {
          return new TonightRequestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_request_view is invalid. Received: " + tag);
      }
      // Id 305 lies in block 6; moving tonight_restaurant_area_list_item to another id means
      // moving this case to that block's method.
      case 305: {
        if ("layout/tonight_restaurant_area_list_item_0".equals(tag)) {
          return new TonightRestaurantAreaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_restaurant_area_list_item is invalid. Received: " + tag);
      }
      // Id 306 arrives via (306 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 306: {
        if ("layout/tonight_restaurant_list_item_0".equals(tag)) {
          return new TonightRestaurantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_restaurant_list_item is invalid. Received: " + tag);
      }
      // Pairs with tonight_summary_list_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 307: {
        if ("layout/tonight_summary_list_item_0".equals(tag)) {
          return new TonightSummaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_summary_list_item is invalid. Received: " + tag);
      }
      // (308 - 1) / 50 = 6 selects this method for id 308; a match passes component and view
      // straight to the constructor.
      case 308: {
        if ("layout/top_pick_header_view_0".equals(tag)) {
          return new TopPickHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_header_view is invalid. Received: " + tag);
      }
      // Id 309 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 309: {
        if ("layout/top_pick_item_view_0".equals(tag)) {
          return new TopPickItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_item_view is invalid. Received: " + tag);
      }
      // Id 310 lies in block 6; moving top_pick_official_restaurant_header_view to another id
      // means moving this case to that block's method.
      case 310: {
        if ("layout/top_pick_official_restaurant_header_view_0".equals(tag)) {
          return new TopPickOfficialRestaurantHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_official_restaurant_header_view is invalid. Received: " + tag);
      }
      // Id 311 arrives via (311 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 311: {
        if ("layout/tutorial_basic_profile_view_0".equals(tag)) {
          return new TutorialBasicProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_basic_profile_view is invalid. Received: " + tag);
      }
      // Pairs with tutorial_step_item in layoutIdMap; this tag must equal its InnerLayoutIdLookup
      // key for getLayoutId to agree.
      case 312: {
        if ("layout/tutorial_step_item_0".equals(tag)) {
          return new TutorialStepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_step_item is invalid. Received: " + tag);
      }
      // (313 - 1) / 50 = 6 selects this method for id 313; a match passes component and view
      // straight to the constructor.
      case 313: {
        if ("layout/tutorial_step_view_0".equals(tag)) {
          return new TutorialStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_step_view is invalid. Received: " + tag);
      }
      // Id 314 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 314: {
        if ("layout/tutorial_view_0".equals(tag)) {
          return new TutorialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_view is invalid. Received: " + tag);
      }
      // Id 315 lies in block 6; moving unlock_view to another id means moving this case to that
      // block's method.
      case 315: {
        if ("layout/unlock_view_0".equals(tag)) {
          return new UnlockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlock_view is invalid. Received: " + tag);
      }
      // Id 316 arrives via (316 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 316: {
        if ("layout/user_detail_view_0".equals(tag)) {
          return new UserDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_view is invalid. Received: " + tag);
      }
      // Pairs with user_image_page_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 317: {
        if ("layout/user_image_page_item_0".equals(tag)) {
          return new UserImagePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_image_page_item is invalid. Received: " + tag);
      }
      // (318 - 1) / 50 = 6 selects this method for id 318; a match passes component and view
      // straight to the constructor.
      case 318: {
        if ("layout/user_profile_card_view_0".equals(tag)) {
          return new UserProfileCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_card_view is invalid. Received: " + tag);
      }
      // Id 319 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 319: {
        if ("layout/user_profile_do_and_donts_view_0".equals(tag)) {
          return new UserProfileDoAndDontsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_do_and_donts_view is invalid. Received: " + tag);
      }
      // Id 320 lies in block 6; moving user_profile_image_empty_item to another id means moving
      // this case to that block's method.
      case 320: {
        if ("layout/user_profile_image_empty_item_0".equals(tag)) {
          return new UserProfileImageEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_image_empty_item is invalid. Received: " + tag);
      }
      // Id 321 arrives via (321 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 321: {
        if ("layout/user_profile_image_item_view_0".equals(tag)) {
          return new UserProfileImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_image_item_view is invalid. Received: " + tag);
      }
      // Pairs with user_profile_list_item in layoutIdMap; this tag must equal its
      // InnerLayoutIdLookup key for getLayoutId to agree.
      case 322: {
        if ("layout/user_profile_list_item_0".equals(tag)) {
          return new UserProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_list_item is invalid. Received: " + tag);
      }
      // (323 - 1) / 50 = 6 selects this method for id 323; a match passes component and view
      // straight to the constructor.
      case 323: {
        if ("layout/user_report_view_0".equals(tag)) {
          return new UserReportViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_view is invalid. Received: " + tag);
      }
      // Id 324 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 324: {
        if ("layout/verification_item_select_view_0".equals(tag)) {
          return new VerificationItemSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_item_select_view is invalid. Received: " + tag);
      }
      // Id 325 lies in block 6; moving verification_profile_confirmation_dialog to another id
      // means moving this case to that block's method.
      case 325: {
        if ("layout/verification_profile_confirmation_dialog_0".equals(tag)) {
          return new VerificationProfileConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_profile_confirmation_dialog is invalid. Received: " + tag);
      }
      // Id 326 arrives via (326 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 326: {
        if ("layout/verification_result_view_0".equals(tag)) {
          return new VerificationResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_result_view is invalid. Received: " + tag);
      }
      // The layout name view_page_walkthrough_0 already ends in _0, so the accepted tag ends in
      // _0_0; a tag with only one _0 throws here.
      case 327: {
        if ("layout/view_page_walkthrough_0_0".equals(tag)) {
          return new ViewPageWalkthrough0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_walkthrough_0 is invalid. Received: " + tag);
      }
      // Id 328 gives (328 - 1) / 50 = 6; as with id 327, the tag carries the name's own digit
      // followed by the _0 suffix.
      case 328: {
        if ("layout/view_page_walkthrough_1_0".equals(tag)) {
          return new ViewPageWalkthrough1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_walkthrough_1 is invalid. Received: " + tag);
      }
      // Id 329 accepts only its _0 tag, so a view from another layout sent here by a wrong id
      // throws.
      case 329: {
        if ("layout/view_selectable_layout_0".equals(tag)) {
          return new ViewSelectableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_layout is invalid. Received: " + tag);
      }
      // Id 330 lies in block 6; moving vs_match_item_view to another id means moving this case to
      // that block's method.
      case 330: {
        if ("layout/vs_match_item_view_0".equals(tag)) {
          return new VsMatchItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_item_view is invalid. Received: " + tag);
      }
      // Id 331 arrives via (331 - 1) / 50 = 6; any other non-null tag throws, quoting the received
      // tag.
      case 331: {
        if ("layout/vs_match_layout_0".equals(tag)) {
          return new VsMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_layout is invalid. Received: " + tag);
      }
      // Pairs with vs_match_view in layoutIdMap; this tag must equal its InnerLayoutIdLookup key
      // for getLayoutId to agree.
      case 332: {
        if ("layout/vs_match_view_0".equals(tag)) {
          return new VsMatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_view is invalid. Received: " + tag);
      }
      // (333 - 1) / 50 = 6 selects this method for id 333, the highest local id; a match passes
      // component and view straight to the constructor.
      case 333: {
        if ("layout/withdraw_item_0".equals(tag)) {
          return new WithdrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_item is invalid. Received: " + tag);
      }
    }
    // Ids 334 to 350 would also divide to 6 and end here with null, as would direct calls with ids
    // outside 301 to 333.
    return null;
  }

  /** Returns the layout id for a root tag such as "layout/about_fragment_0", or 0 when unknown. */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 without touching the map, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Both "layout-v23/fragment_message_inbox_0" and "layout/fragment_message_inbox_0" give the
    // same R.layout value, so this lookup cannot tell the two variants apart;
    // "layout/fragment_faq_0" gives R.layout.fragment_faq.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup; SparseArray.get returns null for an id outside its entries, so an
   * unlisted id yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: its static block runs on the first convertBrIdToString call, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each key is a BR field and each value is that field's own name written as text.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.editMessage, "editMessage");
      sKeys.put(BR.editMessageVisible, "editMessageVisible");
      sKeys.put(BR.firstName, "firstName");
      sKeys.put(BR.lastName, "lastName");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visibility, "visibility");
      // If two of these BR fields held the same int, the later put would replace the earlier name
      // in the SparseArray.
      sKeys.put(BR.active, "active");
    }
  }

  /**
   * Reverse of the tag checks in the bind methods: each root tag maps to its R.layout value,
   * loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 334 is the 333 layouts plus the extra layout-v23 tag; HashMap rounds it up to a
     * table of 512, whose 0.75 load threshold of 384 holds all 334 keys without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(334);

    static {
      // Each value is the R.layout field named inside its key, so a key and the tag tested in the
      // bind methods must stay identical strings.
      sKeys.put("layout/accept_offer_sucess_view_0", R.layout.accept_offer_sucess_view);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_access_token_login_0", R.layout.activity_access_token_login);
      sKeys.put("layout/activity_all_at_once_0", R.layout.activity_all_at_once);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_auto_tutorial_0", R.layout.activity_auto_tutorial);
      sKeys.put("layout/activity_coin_history_0", R.layout.activity_coin_history);
      sKeys.put("layout/activity_date_review_0", R.layout.activity_date_review);
      sKeys.put("layout/activity_date_review_finish_0", R.layout.activity_date_review_finish);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_dine_gold_0", R.layout.activity_dine_gold);
      sKeys.put("layout/activity_dine_gold_coin_0", R.layout.activity_dine_gold_coin);
      sKeys.put("layout/activity_dine_tonight_0", R.layout.activity_dine_tonight);
      sKeys.put("layout/activity_dinepass_0", R.layout.activity_dinepass);
      sKeys.put("layout/activity_edit_reservation_schedule_0", R.layout.activity_edit_reservation_schedule);
      sKeys.put("layout/activity_edit_reservation_time_view_0", R.layout.activity_edit_reservation_time_view);
      sKeys.put("layout/activity_email_setting_0", R.layout.activity_email_setting);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_fixed_reservation_0", R.layout.activity_fixed_reservation);
      sKeys.put("layout/activity_free_schedule_0", R.layout.activity_free_schedule);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_install_sources_0", R.layout.activity_install_sources);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_inbox_0", R.layout.activity_message_inbox);
      sKeys.put("layout/activity_official_restaurant_0", R.layout.activity_official_restaurant);
      sKeys.put("layout/activity_official_restaurant_admission_0", R.layout.activity_official_restaurant_admission);
      sKeys.put("layout/activity_official_restaurant_enter_0", R.layout.activity_official_restaurant_enter);
      sKeys.put("layout/activity_official_restaurant_image_preview_0", R.layout.activity_official_restaurant_image_preview);
      sKeys.put("layout/activity_official_restaurant_invite_0", R.layout.activity_official_restaurant_invite);
      sKeys.put("layout/activity_official_restaurant_listing_0", R.layout.activity_official_restaurant_listing);
      sKeys.put("layout/activity_online_snack_cash_0", R.layout.activity_online_snack_cash);
      sKeys.put("layout/activity_online_snack_cash_coin_conversion_0", R.layout.activity_online_snack_cash_coin_conversion);
      sKeys.put("layout/activity_online_snack_cash_exchange_0", R.layout.activity_online_snack_cash_exchange);
      sKeys.put("layout/activity_online_snack_cash_history_0", R.layout.activity_online_snack_cash_history);
      sKeys.put("layout/activity_online_snack_exception_live_0", R.layout.activity_online_snack_exception_live);
      sKeys.put("layout/activity_online_snack_follow_list_0", R.layout.activity_online_snack_follow_list);
      sKeys.put("layout/activity_online_snack_home_0", R.layout.activity_online_snack_home);
      sKeys.put("layout/activity_online_snack_live_0", R.layout.activity_online_snack_live);
      sKeys.put("layout/activity_online_snack_mypage_0", R.layout.activity_online_snack_mypage);
      sKeys.put("layout/activity_online_snack_mypage_edit_0", R.layout.activity_online_snack_mypage_edit);
      sKeys.put("layout/activity_online_snack_ranking_0", R.layout.activity_online_snack_ranking);
      sKeys.put("layout/activity_online_snack_regist_bank_0", R.layout.activity_online_snack_regist_bank);
      sKeys.put("layout/activity_online_snack_select_bank_0", R.layout.activity_online_snack_select_bank);
      sKeys.put("layout/activity_online_snack_settings_0", R.layout.activity_online_snack_settings);
      sKeys.put("layout/activity_online_snack_tutorial_0", R.layout.activity_online_snack_tutorial);
      sKeys.put("layout/activity_optimize_0", R.layout.activity_optimize);
      // Last key for the layouts of bindLayoutIds1To50; HashMap order does not affect lookups.
      sKeys.put("layout/activity_osslicense_0", R.layout.activity_osslicense);
      sKeys.put("layout/activity_plan_select_0", R.layout.activity_plan_select);
      sKeys.put("layout/activity_platinum_plan_0", R.layout.activity_platinum_plan);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_edit_desc_0", R.layout.activity_profile_edit_desc);
      sKeys.put("layout/activity_profile_edit_detail_0", R.layout.activity_profile_edit_detail);
      sKeys.put("layout/activity_profile_edit_photo_0", R.layout.activity_profile_edit_photo);
      sKeys.put("layout/activity_profile_edit_privacy_secret_0", R.layout.activity_profile_edit_privacy_secret);
      sKeys.put("layout/activity_profile_edit_standard_0", R.layout.activity_profile_edit_standard);
      sKeys.put("layout/activity_proposed_reservation_0", R.layout.activity_proposed_reservation);
      sKeys.put("layout/activity_report_user_0", R.layout.activity_report_user);
      sKeys.put("layout/activity_request_offers_0", R.layout.activity_request_offers);
      sKeys.put("layout/activity_reservation_info_edit_0", R.layout.activity_reservation_info_edit);
      sKeys.put("layout/activity_restaurant_edit_0", R.layout.activity_restaurant_edit);
      sKeys.put("layout/activity_restaurant_edit_note_0", R.layout.activity_restaurant_edit_note);
      sKeys.put("layout/activity_shop_select_0", R.layout.activity_shop_select);
      sKeys.put("layout/activity_single_certificate_0", R.layout.activity_single_certificate);
      sKeys.put("layout/activity_subscription_list_0", R.layout.activity_subscription_list);
      sKeys.put("layout/activity_suggest_message_list_0", R.layout.activity_suggest_message_list);
      sKeys.put("layout/activity_suspended_0", R.layout.activity_suspended);
      sKeys.put("layout/activity_tieup_conversion_0", R.layout.activity_tieup_conversion);
      sKeys.put("layout/activity_toppicks_0", R.layout.activity_toppicks);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_twitter_oauth_0", R.layout.activity_twitter_oauth);
      sKeys.put("layout/activity_user_self_0", R.layout.activity_user_self);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_videochat_0", R.layout.activity_videochat);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/all_at_once_select_item_0", R.layout.all_at_once_select_item);
      sKeys.put("layout/all_at_once_select_shimmer_item_0", R.layout.all_at_once_select_shimmer_item);
      sKeys.put("layout/area_list_follow_snack_user_0", R.layout.area_list_follow_snack_user);
      sKeys.put("layout/area_list_item_0", R.layout.area_list_item);
      sKeys.put("layout/area_selection_view_0", R.layout.area_selection_view);
      sKeys.put("layout/area_suggested_list_item_0", R.layout.area_suggested_list_item);
      sKeys.put("layout/auto_date_setting_dayweek_item_0", R.layout.auto_date_setting_dayweek_item);
      sKeys.put("layout/auto_date_setting_schedule_item_0", R.layout.auto_date_setting_schedule_item);
      sKeys.put("layout/auto_date_setting_view_0", R.layout.auto_date_setting_view);
      sKeys.put("layout/auto_suggestion_list_init_item_0", R.layout.auto_suggestion_list_init_item);
      sKeys.put("layout/auto_suggestion_list_match_card_item_0", R.layout.auto_suggestion_list_match_card_item);
      sKeys.put("layout/auto_suggestion_list_message_card_item_0", R.layout.auto_suggestion_list_message_card_item);
      sKeys.put("layout/auto_suggestion_list_none_schedule_item_0", R.layout.auto_suggestion_list_none_schedule_item);
      sKeys.put("layout/auto_suggestion_list_restaurant_item_0", R.layout.auto_suggestion_list_restaurant_item);
      sKeys.put("layout/auto_suggestion_list_view_0", R.layout.auto_suggestion_list_view);
      sKeys.put("layout/auto_suggestion_list_weekday_item_0", R.layout.auto_suggestion_list_weekday_item);
      sKeys.put("layout/auto_tutorial_credit_input_card_view_0", R.layout.auto_tutorial_credit_input_card_view);
      sKeys.put("layout/auto_tutorial_name_card_view_0", R.layout.auto_tutorial_name_card_view);
      sKeys.put("layout/auto_tutorial_one_input_card_view_0", R.layout.auto_tutorial_one_input_card_view);
      sKeys.put("layout/auto_tutorial_schedule_card_view_0", R.layout.auto_tutorial_schedule_card_view);
      sKeys.put("layout/coin_history_expiring_item_view_0", R.layout.coin_history_expiring_item_view);
      sKeys.put("layout/coin_history_item_view_0", R.layout.coin_history_item_view);
      // Key for local id 100; up to fragment_message_inbox the key order tracks the local ids one
      // to one.
      sKeys.put("layout/coin_page_item_view_0", R.layout.coin_page_item_view);
      sKeys.put("layout/dialog_app_review_0", R.layout.dialog_app_review);
      sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
      sKeys.put("layout/dine_drawer_view_0", R.layout.dine_drawer_view);
      sKeys.put("layout/dine_pass_item_view_0", R.layout.dine_pass_item_view);
      sKeys.put("layout/dine_pass_pager_item_view_0", R.layout.dine_pass_pager_item_view);
      sKeys.put("layout/dine_pass_transition_view_0", R.layout.dine_pass_transition_view);
      sKeys.put("layout/ext_online_snack_view_0", R.layout.ext_online_snack_view);
      sKeys.put("layout/follow_snack_user_item_0", R.layout.follow_snack_user_item);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_all_at_once_0", R.layout.fragment_all_at_once);
      sKeys.put("layout/fragment_announcement_0", R.layout.fragment_announcement);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_coin_history_0", R.layout.fragment_coin_history);
      sKeys.put("layout/fragment_date_review_0", R.layout.fragment_date_review);
      sKeys.put("layout/fragment_date_review_finish_0", R.layout.fragment_date_review_finish);
      sKeys.put("layout/fragment_dine_gold_0", R.layout.fragment_dine_gold);
      sKeys.put("layout/fragment_dine_gold_coin_0", R.layout.fragment_dine_gold_coin);
      sKeys.put("layout/fragment_dine_tonight_0", R.layout.fragment_dine_tonight);
      sKeys.put("layout/fragment_edit_reservation_schedule_0", R.layout.fragment_edit_reservation_schedule);
      sKeys.put("layout/fragment_edit_reservation_time_view_0", R.layout.fragment_edit_reservation_time_view);
      sKeys.put("layout/fragment_email_setting_0", R.layout.fragment_email_setting);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_fixed_reservation_0", R.layout.fragment_fixed_reservation);
      sKeys.put("layout/fragment_free_schedule_0", R.layout.fragment_free_schedule);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_install_sources_0", R.layout.fragment_install_sources);
      sKeys.put("layout/fragment_invitation_0", R.layout.fragment_invitation);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      // The v23 key maps to the same R.layout value as the plain key on the next line; getLayoutId
      // returns one id for either tag, and case 130 then picks the class from the tag.
      sKeys.put("layout-v23/fragment_message_inbox_0", R.layout.fragment_message_inbox);
      sKeys.put("layout/fragment_message_inbox_0", R.layout.fragment_message_inbox);
      // From here on each key sits one line later than its local id would suggest, because of the
      // extra v23 key above.
      sKeys.put("layout/fragment_online_snack_cash_0", R.layout.fragment_online_snack_cash);
      sKeys.put("layout/fragment_online_snack_cash_coin_conversion_0", R.layout.fragment_online_snack_cash_coin_conversion);
      sKeys.put("layout/fragment_online_snack_cash_exchange_0", R.layout.fragment_online_snack_cash_exchange);
      sKeys.put("layout/fragment_online_snack_cash_history_0", R.layout.fragment_online_snack_cash_history);
      sKeys.put("layout/fragment_online_snack_follow_list_0", R.layout.fragment_online_snack_follow_list);
      sKeys.put("layout/fragment_online_snack_home_0", R.layout.fragment_online_snack_home);
      sKeys.put("layout/fragment_online_snack_live_0", R.layout.fragment_online_snack_live);
      sKeys.put("layout/fragment_online_snack_live_root_0", R.layout.fragment_online_snack_live_root);
      sKeys.put("layout/fragment_online_snack_mypage_0", R.layout.fragment_online_snack_mypage);
      sKeys.put("layout/fragment_online_snack_mypage_edit_0", R.layout.fragment_online_snack_mypage_edit);
      sKeys.put("layout/fragment_online_snack_ranking_0", R.layout.fragment_online_snack_ranking);
      sKeys.put("layout/fragment_online_snack_regist_bank_0", R.layout.fragment_online_snack_regist_bank);
      sKeys.put("layout/fragment_online_snack_select_bank_0", R.layout.fragment_online_snack_select_bank);
      sKeys.put("layout/fragment_online_snack_settings_0", R.layout.fragment_online_snack_settings);
      sKeys.put("layout/fragment_online_snack_tutorial_0", R.layout.fragment_online_snack_tutorial);
      sKeys.put("layout/fragment_optimize_0", R.layout.fragment_optimize);
      sKeys.put("layout/fragment_osslicense_0", R.layout.fragment_osslicense);
      sKeys.put("layout/fragment_parent_home_0", R.layout.fragment_parent_home);
      sKeys.put("layout/fragment_parent_menu_0", R.layout.fragment_parent_menu);
      // Key for local id 150, the last layout handled by bindLayoutIds101To150.
      sKeys.put("layout/fragment_parent_message_0", R.layout.fragment_parent_message);
      sKeys.put("layout/fragment_parent_snack_0", R.layout.fragment_parent_snack);
      sKeys.put("layout/fragment_plan_select_0", R.layout.fragment_plan_select);
      sKeys.put("layout/fragment_platinum_plan_0", R.layout.fragment_platinum_plan);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_profile_edit_description_0", R.layout.fragment_profile_edit_description);
      sKeys.put("layout/fragment_profile_edit_detail_0", R.layout.fragment_profile_edit_detail);
      sKeys.put("layout/fragment_profile_edit_photo_0", R.layout.fragment_profile_edit_photo);
      sKeys.put("layout/fragment_profile_edit_privacy_secret_0", R.layout.fragment_profile_edit_privacy_secret);
      sKeys.put("layout/fragment_profile_edit_standard_0", R.layout.fragment_profile_edit_standard);
      sKeys.put("layout/fragment_proposed_reservation_0", R.layout.fragment_proposed_reservation);
      sKeys.put("layout/fragment_report_user_0", R.layout.fragment_report_user);
      sKeys.put("layout/fragment_reservation_info_edit_0", R.layout.fragment_reservation_info_edit);
      sKeys.put("layout/fragment_restaurant_edit_0", R.layout.fragment_restaurant_edit);
      sKeys.put("layout/fragment_restaurant_edit_note_0", R.layout.fragment_restaurant_edit_note);
      sKeys.put("layout/fragment_shop_select_0", R.layout.fragment_shop_select);
      sKeys.put("layout/fragment_single_certificate_0", R.layout.fragment_single_certificate);
      sKeys.put("layout/fragment_subscription_list_0", R.layout.fragment_subscription_list);
      sKeys.put("layout/fragment_suggest_message_list_0", R.layout.fragment_suggest_message_list);
      sKeys.put("layout/fragment_suspended_0", R.layout.fragment_suspended);
      sKeys.put("layout/fragment_tieup_conversion_0", R.layout.fragment_tieup_conversion);
      sKeys.put("layout/fragment_toppicks_0", R.layout.fragment_toppicks);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_self_0", R.layout.fragment_user_self);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_videochat_0", R.layout.fragment_videochat);
      sKeys.put("layout/fragment_with_draw_0", R.layout.fragment_with_draw);
      sKeys.put("layout/home_dine_gold_add_view_0", R.layout.home_dine_gold_add_view);
      sKeys.put("layout/home_done_view_0", R.layout.home_done_view);
      sKeys.put("layout/home_rating_view_0", R.layout.home_rating_view);
      sKeys.put("layout/home_schedule_card_view_0", R.layout.home_schedule_card_view);
      sKeys.put("layout/home_special_card_view_0", R.layout.home_special_card_view);
      sKeys.put("layout/home_tonight_view_0", R.layout.home_tonight_view);
      sKeys.put("layout/home_top_picks_view_0", R.layout.home_top_picks_view);
      sKeys.put("layout/install_source_list_item_0", R.layout.install_source_list_item);
      sKeys.put("layout/invitation_hisotory_item_0", R.layout.invitation_hisotory_item);
      sKeys.put("layout/item_edit_reservation_schedule_0", R.layout.item_edit_reservation_schedule);
      sKeys.put("layout/limited_view_0", R.layout.limited_view);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
      sKeys.put("layout/match_step_header_view_0", R.layout.match_step_header_view);
      sKeys.put("layout/match_step_item_0", R.layout.match_step_item);
      sKeys.put("layout/match_step_view_0", R.layout.match_step_view);
      sKeys.put("layout/match_sub_header_view_0", R.layout.match_sub_header_view);
      sKeys.put("layout/match_view_0", R.layout.match_view);
      sKeys.put("layout/message_autoschedule_item_view_0", R.layout.message_autoschedule_item_view);
      sKeys.put("layout/message_before_load_item_view_0", R.layout.message_before_load_item_view);
      sKeys.put("layout/message_from_action_system_item_view_0", R.layout.message_from_action_system_item_view);
      sKeys.put("layout/message_from_sytem_item_view_0", R.layout.message_from_sytem_item_view);
      sKeys.put("layout/message_matched_restaurant_0", R.layout.message_matched_restaurant);
      sKeys.put("layout/message_matched_user_item_view_0", R.layout.message_matched_user_item_view);
      // Key for local id 200, the last layout handled by bindLayoutIds151To200.
      sKeys.put("layout/message_myself_item_view_0", R.layout.message_myself_item_view);
      sKeys.put("layout/message_request_review_0", R.layout.message_request_review);
      sKeys.put("layout/message_reservation_digest_item_view_0", R.layout.message_reservation_digest_item_view);
      sKeys.put("layout/message_reservation_item_view_0", R.layout.message_reservation_item_view);
      sKeys.put("layout/message_reservation_start_0", R.layout.message_reservation_start);
      sKeys.put("layout/message_reservation_tieup_item_view_0", R.layout.message_reservation_tieup_item_view);
      sKeys.put("layout/message_reservation_url_0", R.layout.message_reservation_url);
      sKeys.put("layout/message_start_date_schedule_0", R.layout.message_start_date_schedule);
      sKeys.put("layout/message_videochat_item_view_0", R.layout.message_videochat_item_view);
      sKeys.put("layout/multiple_selection_item_view_0", R.layout.multiple_selection_item_view);
      sKeys.put("layout/multiple_selection_narrow_item_view_0", R.layout.multiple_selection_narrow_item_view);
      sKeys.put("layout/multiple_selection_section_item_view_0", R.layout.multiple_selection_section_item_view);
      sKeys.put("layout/multiple_selection_view_0", R.layout.multiple_selection_view);
      sKeys.put("layout/my_treat_view_0", R.layout.my_treat_view);
      sKeys.put("layout/offered_user_card_view_0", R.layout.offered_user_card_view);
      sKeys.put("layout/official_restaurant_authorize_view_0", R.layout.official_restaurant_authorize_view);
      sKeys.put("layout/official_restaurant_listing_item_view_0", R.layout.official_restaurant_listing_item_view);
      sKeys.put("layout/official_restaurant_listing_user_view_0", R.layout.official_restaurant_listing_user_view);
      sKeys.put("layout/offline_view_0", R.layout.offline_view);
      sKeys.put("layout/online_snack_cash_history_data_item_0", R.layout.online_snack_cash_history_data_item);
      sKeys.put("layout/online_snack_cash_history_section_item_0", R.layout.online_snack_cash_history_section_item);
      sKeys.put("layout/online_snack_cash_to_coin_item_0", R.layout.online_snack_cash_to_coin_item);
      sKeys.put("layout/online_snack_follow_list_item_0", R.layout.online_snack_follow_list_item);
      sKeys.put("layout/online_snack_guest_ranking_view_0", R.layout.online_snack_guest_ranking_view);
      sKeys.put("layout/online_snack_live_bgm_select_0", R.layout.online_snack_live_bgm_select);
      sKeys.put("layout/online_snack_live_bgm_select_item_0", R.layout.online_snack_live_bgm_select_item);
      sKeys.put("layout/online_snack_live_comment_item_0", R.layout.online_snack_live_comment_item);
      sKeys.put("layout/online_snack_live_gift_select_item_0", R.layout.online_snack_live_gift_select_item);
      sKeys.put("layout/online_snack_live_gift_select_view_0", R.layout.online_snack_live_gift_select_view);
      sKeys.put("layout/online_snack_live_guest_view_0", R.layout.online_snack_live_guest_view);
      sKeys.put("layout/online_snack_live_guest_visit_loading_item_0", R.layout.online_snack_live_guest_visit_loading_item);
      sKeys.put("layout/online_snack_live_guest_visit_select_item_0", R.layout.online_snack_live_guest_visit_select_item);
      sKeys.put("layout/online_snack_live_guest_visit_title_item_0", R.layout.online_snack_live_guest_visit_title_item);
      sKeys.put("layout/online_snack_live_guest_visit_view_0", R.layout.online_snack_live_guest_visit_view);
      sKeys.put("layout/online_snack_live_mic_user_item_0", R.layout.online_snack_live_mic_user_item);
      sKeys.put("layout/online_snack_live_notification_view_0", R.layout.online_snack_live_notification_view);
      sKeys.put("layout/online_snack_mypage_main_0", R.layout.online_snack_mypage_main);
      sKeys.put("layout/online_snack_mypage_open_0", R.layout.online_snack_mypage_open);
      sKeys.put("layout/online_snack_ranking_list_item_0", R.layout.online_snack_ranking_list_item);
      sKeys.put("layout/online_snack_ranking_main_0", R.layout.online_snack_ranking_main);
      sKeys.put("layout/online_snack_ranking_top_item_0", R.layout.online_snack_ranking_top_item);
      sKeys.put("layout/online_snack_ranking_view_0", R.layout.online_snack_ranking_view);
      sKeys.put("layout/online_snack_select_bank_item_0", R.layout.online_snack_select_bank_item);
      sKeys.put("layout/online_snack_select_branch_item_0", R.layout.online_snack_select_branch_item);
      sKeys.put("layout/online_snack_temp_msg_item_0", R.layout.online_snack_temp_msg_item);
      sKeys.put("layout/online_snack_tutorial_step1_0", R.layout.online_snack_tutorial_step1);
      sKeys.put("layout/online_snack_tutorial_step2_0", R.layout.online_snack_tutorial_step2);
      sKeys.put("layout/online_snack_tutorial_step3_0", R.layout.online_snack_tutorial_step3);
      sKeys.put("layout/online_snack_tutorial_step4_0", R.layout.online_snack_tutorial_step4);
      sKeys.put("layout/optimize_item_view_0", R.layout.optimize_item_view);
      // Key for local id 250, the last layout handled by bindLayoutIds201To250.
      sKeys.put("layout/platinum_plan_page_item_view_0", R.layout.platinum_plan_page_item_view);
      sKeys.put("layout/pre_registration_view_0", R.layout.pre_registration_view);
      sKeys.put("layout/premium_plan_page_item_view_0", R.layout.premium_plan_page_item_view);
      sKeys.put("layout/profile_edit_input_item_0", R.layout.profile_edit_input_item);
      sKeys.put("layout/profile_edit_match_down_dialog_0", R.layout.profile_edit_match_down_dialog);
      sKeys.put("layout/profile_restaurant_list_item_group_view_0", R.layout.profile_restaurant_list_item_group_view);
      sKeys.put("layout/profile_restaurant_list_item_view_0", R.layout.profile_restaurant_list_item_view);
      sKeys.put("layout/proposed_date_item_passed_view_0", R.layout.proposed_date_item_passed_view);
      sKeys.put("layout/proposed_date_item_view_0", R.layout.proposed_date_item_view);
      sKeys.put("layout/proposed_date_other_item_view_0", R.layout.proposed_date_other_item_view);
      sKeys.put("layout/request_grid_item_view_0", R.layout.request_grid_item_view);
      sKeys.put("layout/request_turorial_view_0", R.layout.request_turorial_view);
      sKeys.put("layout/reservation_headline_view_0", R.layout.reservation_headline_view);
      // restaurant_card_view has one key like any other layout, even though its binding is built
      // from a View array.
      sKeys.put("layout/restaurant_card_view_0", R.layout.restaurant_card_view);
      sKeys.put("layout/restaurant_detail_list_view_0", R.layout.restaurant_detail_list_view);
      sKeys.put("layout/restaurant_detail_view_0", R.layout.restaurant_detail_view);
      sKeys.put("layout/restaurant_empty_item_view_0", R.layout.restaurant_empty_item_view);
      sKeys.put("layout/restaurant_image_page_item_0", R.layout.restaurant_image_page_item);
      sKeys.put("layout/restaurant_list_item_0", R.layout.restaurant_list_item);
      sKeys.put("layout/restaurant_list_item_jp_0", R.layout.restaurant_list_item_jp);
      sKeys.put("layout/restaurant_selection_view_0", R.layout.restaurant_selection_view);
      sKeys.put("layout/restaurant_tag_item_0", R.layout.restaurant_tag_item);
      sKeys.put("layout/schedule_item_view_0", R.layout.schedule_item_view);
      sKeys.put("layout/schedule_more_item_view_0", R.layout.schedule_more_item_view);
      sKeys.put("layout/schedule_select_view_0", R.layout.schedule_select_view);
      sKeys.put("layout/selected_restaurant_list_item_view_0", R.layout.selected_restaurant_list_item_view);
      sKeys.put("layout/sent_request_item_view_0", R.layout.sent_request_item_view);
      sKeys.put("layout/shop_coin_item_view_0", R.layout.shop_coin_item_view);
      sKeys.put("layout/shop_coin_small_item_view_0", R.layout.shop_coin_small_item_view);
      sKeys.put("layout/shop_item_view_0", R.layout.shop_item_view);
      sKeys.put("layout/shop_small_item_view_0", R.layout.shop_small_item_view);
      sKeys.put("layout/shop_trial_item_view_0", R.layout.shop_trial_item_view);
      sKeys.put("layout/skip_dialog_0", R.layout.skip_dialog);
      sKeys.put("layout/snack_list_banner_item_0", R.layout.snack_list_banner_item);
      sKeys.put("layout/snack_list_banner_pager_0", R.layout.snack_list_banner_pager);
      sKeys.put("layout/snack_list_footer_item_0", R.layout.snack_list_footer_item);
      sKeys.put("layout/snack_list_loading_item_0", R.layout.snack_list_loading_item);
      sKeys.put("layout/snack_list_offline_snack_section_label_item_0", R.layout.snack_list_offline_snack_section_label_item);
      sKeys.put("layout/snack_list_online_item_0", R.layout.snack_list_online_item);
      sKeys.put("layout/snack_list_online_snack_section_label_item_0", R.layout.snack_list_online_snack_section_label_item);
      sKeys.put("layout/special_request_view_0", R.layout.special_request_view);
      sKeys.put("layout/square_image_item_view_0", R.layout.square_image_item_view);
      sKeys.put("layout/subscription_item_view_0", R.layout.subscription_item_view);
      sKeys.put("layout/suggest_match_card_item_0", R.layout.suggest_match_card_item);
      sKeys.put("layout/suggest_message_inbox_item_view_0", R.layout.suggest_message_inbox_item_view);
      sKeys.put("layout/suggest_message_weekday_item_0", R.layout.suggest_message_weekday_item);
      sKeys.put("layout/suggested_user_card_view_0", R.layout.suggested_user_card_view);
      sKeys.put("layout/survey_comment_card_view_0", R.layout.survey_comment_card_view);
      sKeys.put("layout/survey_content_card_view_0", R.layout.survey_content_card_view);
      sKeys.put("layout/survey_meet_card_view_0", R.layout.survey_meet_card_view);
      // Key for local id 300, the last layout handled by bindLayoutIds251To300.
      sKeys.put("layout/survey_select_card_view_0", R.layout.survey_select_card_view);
      sKeys.put("layout/tips_item_view_0", R.layout.tips_item_view);
      sKeys.put("layout/tips_view_0", R.layout.tips_view);
      sKeys.put("layout/tonight_listing_card_view_0", R.layout.tonight_listing_card_view);
      sKeys.put("layout/tonight_request_view_0", R.layout.tonight_request_view);
      sKeys.put("layout/tonight_restaurant_area_list_item_0", R.layout.tonight_restaurant_area_list_item);
      sKeys.put("layout/tonight_restaurant_list_item_0", R.layout.tonight_restaurant_list_item);
      sKeys.put("layout/tonight_summary_list_item_0", R.layout.tonight_summary_list_item);
      sKeys.put("layout/top_pick_header_view_0", R.layout.top_pick_header_view);
      sKeys.put("layout/top_pick_item_view_0", R.layout.top_pick_item_view);
      sKeys.put("layout/top_pick_official_restaurant_header_view_0", R.layout.top_pick_official_restaurant_header_view);
      sKeys.put("layout/tutorial_basic_profile_view_0", R.layout.tutorial_basic_profile_view);
      sKeys.put("layout/tutorial_step_item_0", R.layout.tutorial_step_item);
      sKeys.put("layout/tutorial_step_view_0", R.layout.tutorial_step_view);
      sKeys.put("layout/tutorial_view_0", R.layout.tutorial_view);
      sKeys.put("layout/unlock_view_0", R.layout.unlock_view);
      sKeys.put("layout/user_detail_view_0", R.layout.user_detail_view);
      sKeys.put("layout/user_image_page_item_0", R.layout.user_image_page_item);
      sKeys.put("layout/user_profile_card_view_0", R.layout.user_profile_card_view);
      sKeys.put("layout/user_profile_do_and_donts_view_0", R.layout.user_profile_do_and_donts_view);
      sKeys.put("layout/user_profile_image_empty_item_0", R.layout.user_profile_image_empty_item);
      sKeys.put("layout/user_profile_image_item_view_0", R.layout.user_profile_image_item_view);
      sKeys.put("layout/user_profile_list_item_0", R.layout.user_profile_list_item);
      sKeys.put("layout/user_report_view_0", R.layout.user_report_view);
      sKeys.put("layout/verification_item_select_view_0", R.layout.verification_item_select_view);
      sKeys.put("layout/verification_profile_confirmation_dialog_0", R.layout.verification_profile_confirmation_dialog);
      sKeys.put("layout/verification_result_view_0", R.layout.verification_result_view);
      // The double _0 suffix matches the tag tested for id 327, since the layout name itself ends
      // in _0.
      sKeys.put("layout/view_page_walkthrough_0_0", R.layout.view_page_walkthrough_0);
      sKeys.put("layout/view_page_walkthrough_1_0", R.layout.view_page_walkthrough_1);
      sKeys.put("layout/view_selectable_layout_0", R.layout.view_selectable_layout);
      sKeys.put("layout/vs_match_item_view_0", R.layout.vs_match_item_view);
      sKeys.put("layout/vs_match_layout_0", R.layout.vs_match_layout);
      sKeys.put("layout/vs_match_view_0", R.layout.vs_match_view);
      // Last of 334 keys; a layout present in layoutIdMap but missing here would still bind, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/withdraw_item_0", R.layout.withdraw_item);
    }
  }
}
