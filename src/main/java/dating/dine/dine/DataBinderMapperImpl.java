package dating.dine.dine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MatchItemBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.LoginBinding;
import app.databinding.HostBinding;
import app.databinding.ContainerBinding9;
import app.databinding.ContainerBinding12;
import app.databinding.AutoTutorialBinding;
import app.databinding.ConstraintContainerBinding3;
import app.databinding.ContainerBinding16;
import app.databinding.ContainerBinding19;
import app.databinding.DebugActivityBinding;
import databinding.WithdrawFragmentBinding;
import app.databinding.ContainerBinding20;
import databinding.ContainerBinding17Holder;
import app.databinding.DinePassPagerBinding;
import app.databinding.EditReservationScheduleBinding;
import app.databinding.CoinConvertBinding;
import app.databinding.EmailSettingBinding;
import app.databinding.ContainerBinding14;
import app.databinding.FixedReservationBinding;
import databinding.FreeScheduleBinding2;
import app.databinding.MainFragmentBinding;
import databinding.ContainerBinding18Install;
import databinding.ContainerBinding13Invite;
import app.databinding.LoginBinding2;
import app.databinding.MessageDetailBinding;
import app.databinding.MessageInboxBinding2;
import app.databinding.OfficialRestaurantBinding5;
import app.databinding.OfficialRestaurantBinding4;
import app.databinding.OfficialRestaurantBinding2;
import app.databinding.PhotoViewBinding2;
import app.databinding.OfficialRestaurantInviteBinding;
import app.databinding.OfficialRestaurantBinding3;
import app.databinding.OnlineSnackCashBinding;
import databinding.CashCoinConversionBinding;
import databinding.CashExchangeBinding2;
import databinding.CashHistoryBinding4;
import databinding.OnlineSnackExceptionLiveBinding;
import databinding.FollowListBinding2;
import databinding.SnackHomeBaseBinding2;
import databinding.OnlineSnackLiveBinding4;
import databinding.OnlineSnackMypageBinding2;
import databinding.OnlineSnackMypageEditBinding;
import databinding.OnlineSnackRankingBinding3;
import databinding.RegistBankBinding;
import databinding.SelectBankBinding3;
import databinding.OnlineSnackSettingsBinding2;
import databinding.OnlineSnackTutorialBinding;
import app.databinding.OptimizeFragmentBinding;
import databinding.OssBinding2;
import databinding.PlanSelectBinding2;
import databinding.PlatinumPlanBinding2;
import databinding.ProfileEditBinding3;
import databinding.EditProfileDescriptionBinding3;
import databinding.EditProfileDetailBinding3;
import databinding.ProfilePhotoEditBinding2;
import databinding.PrivacySecretBinding2;
import databinding.StandardProfileEditBinding2;
import databinding.ProposedReservationBinding2;
import databinding.ReportBinding2;
import databinding.OfferRequestBinding2;
import databinding.ReservationInfoEditBinding2;
import databinding.RestaurantEditBinding2;
import databinding.RestaurantEditNoteBinding2;
import databinding.ShopSelectBinding2;
import databinding.SingleCertificateBinding2;
import databinding.SubscriptionsBinding2;
import databinding.SuggestMessageListBinding2;
import databinding.SuspendedBinding;
import databinding.TieupConversionBinding2;
import databinding.TopPicksBinding2;
import databinding.TutorialBinding5;
import databinding.TwitterOauthBinding;
import databinding.UserSelfBinding;
import databinding.VerificationBinding8;
import databinding.VideoChatBinding2;
import databinding.WithDrawBinding2;
import databinding.AllAtOnceSelectItemBinding2;
import app.databinding.AllAtOnceSelectShimmerItemBinding;
import databinding.FollowSnackUserBinding;
import app.databinding.AreaItemBinding2;
import databinding.AreaSelectionBinding;
import databinding.AreaSuggestedItemBinding;
import databinding.AutoDateSettingDayweekBinding2;
import databinding.AutoDateScheduleBinding3;
import databinding.AutoDateSettingBinding;
import databinding.AutoSuggestionInitBinding;
import databinding.AutoSuggestionListMatchCardItemBinding2;
import databinding.AutoSuggestionMessageBinding2;
import databinding.AutoSuggestionNoneScheduleBinding2;
import databinding.AutoSuggestionRestaurantItemBinding2;
import databinding.AutoSuggestionListBinding;
import databinding.AutoSuggestionWeekdayBinding;
import databinding.AutoTutorialCreditBinding;
import databinding.AutoTutorialNameBinding;
import databinding.AutoTutorialOneInputBinding;
import databinding.AutoTutorialScheduleBinding;
import databinding.CoinHistoryExpiringBinding;
import databinding.CoinHistoryItemBinding5;
import databinding.CoinPageItemBinding2;
import databinding.AppReviewDialogBinding2;
import databinding.WarningDialogBinding3;
import databinding.DineDrawerBinding;
import databinding.DinePassItemBinding3;
import databinding.DinePassPagerItemBinding;
import databinding.DinePassTransitionBinding;
import databinding.ExtOnlineSnackBinding;
import databinding.FollowSnackUserItemBinding;
import databinding.AboutFragmentBinding2;
import databinding.AllAtOnceBinding2;
import databinding.AnnouncementBinding;
import databinding.AuthenticationBinding2;
import databinding.CoinHistoryBinding5;
import databinding.DateReviewFragmentBinding2;
import databinding.DateReviewFinishBinding3;
import databinding.DineGoldBinding3;
import databinding.DineGoldCoinFragmentBinding2;
import databinding.TonightFragmentBinding2;
import databinding.EditReservationScheduleBinding3;
import app.databinding.EditReservationTimeBinding;
import databinding.EmailSettingBinding2;
import app.databinding.FaqFragmentBinding;
import databinding.FixedReservationBinding3;
import databinding.FreeScheduleBinding3;
import databinding.HomeContentBinding2;
import databinding.InstallRouteBinding3;
import databinding.InvitationHistoryBinding2;
import databinding.MenuFragmentBinding2;
import databinding.MessageDetailBinding3;
import app.databinding.MessageInboxBinding;
import app.databinding.MessageInboxFragmentBinding;
import databinding.CashBinding;
import databinding.CashCoinConversionBinding2;
import databinding.CashExchangeFragmentBinding;
import databinding.CashHistoryBinding6;
import databinding.FollowerListBinding2;
import databinding.SnackHomeBinding2;
import databinding.OnlineSnackLiveBinding5;
import databinding.OnlineSnackLiveRootBinding2;
import app.databinding.FragmentOnlineSnackMypageBinding;
import databinding.OnlineSnackMypageEditBinding2;
import databinding.OnlineSnackRankingBinding4;
import databinding.RegistBankBinding2;
import databinding.SelectBankBinding4;
import databinding.OnlineSnackSettingsBinding3;
import databinding.OnlineSnackTutorialBinding2;
import databinding.OptimizeBinding2;
import databinding.OssBinding3;
import databinding.ContainerBinding10Parent;
import databinding.FragmentParentMenuBinding2;
import databinding.ParentMessageBinding2;
import databinding.ParentSnackBinding;
import databinding.PlanSelectBinding3;
import databinding.PlatinumPlanBinding3;
import databinding.FragmentProfileEditBinding2;
import databinding.EditProfileDescriptionBinding4;
import databinding.EditProfileDetailBinding4;
import app.databinding.ProfilePhotoEditBinding;
import databinding.PrivacySecretBinding3;
import databinding.StandardProfileEditBinding3;
import databinding.ProposedReservationBinding3;
import databinding.ReportBinding3;
import databinding.ReservationInfoEditBinding3;
import databinding.RestaurantSelectionBinding2;
import databinding.RestaurantEditNoteBinding3;
import databinding.ShopSelectBinding3;
import databinding.SingleCertificateBinding3;
import databinding.SubscriptionsBinding3;
import databinding.FragmentSuggestMessageListBinding2;
import databinding.SuspendedFragmentBinding2;
import databinding.TieupConversionBinding3;
import databinding.TopPicksFragmentBinding3;
import databinding.TutorialBindingImpl2;
import databinding.UserSelfFragment;
import databinding.VerificationBinding9;
import databinding.VideoChatBinding3;
import databinding.WithDrawBinding3;
import databinding.DineGoldAddBinding3;
import databinding.HomeDoneBinding;
import databinding.HomeRatingViewBinding2;
import databinding.HomeScheduleCardBinding;
import databinding.HomeSpecialCardBinding;
import databinding.TonightBinding6;
import databinding.HomeTopPicksBinding;
import databinding.InstallSourceItemBinding;
import databinding.InvitationItemBinding2;
import app.databinding.EditReservationScheduleItemBinding;
import databinding.LimitedTimeBinding2;
import databinding.LinearLayoutBinding2;
import databinding.MatchStepHeaderBinding3;
import databinding.MatchStepItemBinding;
import databinding.MatchStepListBinding2;
import databinding.MatchSubHeaderViewBinding2;
import databinding.MatchBinding2;
import databinding.AutoScheduleItemBinding2;
import databinding.MessageBeforeLoadItemBinding2;
import databinding.MessageActionSystemItemBinding2;
import databinding.MessageSystemItemBinding;
import databinding.MessageMatchedRestaurantBinding;
import databinding.MessageMatchedUserItemBinding;
import databinding.MessageMyselfItemBinding;
import databinding.MessageRequestReviewBinding;
import databinding.ReservationItemBinding3;
import databinding.MessageReservationBinding3;
import databinding.MessageReservationStartBinding;
import databinding.MessageReservationTieupItemBinding;
import app.databinding.MessageReservationBinding2;
import databinding.MessageStartDateScheduleBinding2;
import databinding.MessageVideochatItemBinding;
import app.databinding.MultipleSelectionItemBinding2;
import databinding.MultipleSelectionNarrowItemBinding;
import databinding.MultipleSelectionSectionItemBinding;
import databinding.MultipleSelectionBinding2;
import databinding.MyTreatBinding;
import databinding.OfferedUserCardBinding;
import databinding.OfficialRestaurantAuthorizeBinding4;
import databinding.OfficialRestaurantListingItemBinding;
import databinding.OfficialRestaurantListingUserBinding;
import databinding.OfflineViewBinding2;
import databinding.CashHistoryDataItemBinding;
import databinding.CashHistorySectionItemBinding;
import databinding.CashToCoinItemBinding;
import databinding.FollowListItemBinding;
import databinding.GuestRankingBinding;
import databinding.BgmSelectBinding;
import databinding.BgmSelectItemBinding;
import databinding.LiveCommentItemBinding2;
import databinding.GiftSelectItemBinding;
import databinding.GiftSelectBinding;
import databinding.LiveGuestViewBinding;
import databinding.GuestVisitLoadingItemBinding;
import databinding.GuestVisitSelectItemBinding;
import databinding.GuestVisitTitleItemBinding;
import databinding.GuestVisitViewBinding;
import databinding.MicUserItemBinding;
import databinding.LiveNotificationBinding;
import databinding.MypageMainBinding2;
import databinding.MypageOpenBinding;
import databinding.RankingListItemBinding;
import databinding.RankingMainBinding;
import databinding.RankingTopItemBinding;
import databinding.RankingViewBinding;
import databinding.OnlineSnackSelectBankItemBinding2;
import databinding.SnackBranchItemBinding2;
import databinding.OnlineSnackTempMsgItemBinding2;
import databinding.TutorialItemBinding2;
import databinding.OnlineSnackTutorialStep2Binding2;
import databinding.AutoSettingStepBinding;
import databinding.AutoSettingStep4Binding;
import databinding.OptimizeItemBinding;
import databinding.PlatinumPlanPageItemBinding2;
import databinding.PreregistrationBindingImpl2;
import databinding.PremiumPlanItemBinding2;
import databinding.ProfileInputBinding2;
import databinding.ProfileEditMatchDownBinding;
import databinding.ProfileRestaurantGroupBinding;
import databinding.ProfileRestaurantItemBinding5;
import databinding.ProposedDateItemPassedBinding;
import databinding.ProposedDateItemBinding2;
import databinding.ProposedDateOtherItemBinding;
import databinding.RequestGridItemBinding;
import databinding.RequestTutorialBinding;
import databinding.ReservationHeadlineBinding;
import app.databinding.ProfileCardBinding2;
import databinding.RestaurantDetailListBindingImpl2;
import databinding.RestaurantDetailBinding5;
import databinding.RestaurantEmptyItemBinding;
import databinding.RestaurantImagePageBinding;
import databinding.RestaurantListItemBinding;
import databinding.RestaurantListItemJpBinding;
import databinding.RestaurantSelectionBinding3;
import databinding.RestaurantTagItemBinding2;
import databinding.ScheduleItemBinding4;
import databinding.ScheduleMoreItemBinding;
import databinding.ScheduleSelectBinding;
import databinding.SelectedRestaurantItemBinding3;
import databinding.SentRequestItemBinding2;
import databinding.ShopCoinItemBinding;
import databinding.ShopCoinSmallItemBinding;
import databinding.ShopItemBinding10;
import databinding.ShopSmallItemBinding;
import databinding.ShopTrialItemBinding;
import databinding.SkipDialogBinding;
import databinding.SnackListBannerItemBinding;
import databinding.SnackListBannerPagerBinding;
import databinding.SnackListFooterItemBinding;
import databinding.SnackListLoadingItemBinding;
import databinding.SnackListOfflineSectionLabelBinding;
import databinding.SnackListOnlineItemBinding;
import databinding.SnackListOnlineSectionLabelBinding;
import databinding.SpecialRequestBindingImpl2;
import databinding.SquareImageBinding2;
import databinding.SubscriptionItemBinding3;
import databinding.SuggestMatchCardBinding2;
import databinding.SuggestMessageInboxItemBinding3;
import databinding.SuggestMessageWeekdayBinding;
import databinding.SuggestedUserBinding3;
import databinding.SurveyCommentCardBinding2;
import databinding.SurveyContentCardBinding2;
import databinding.SurveyMeetCardBinding2;
import databinding.SurveySelectCardBinding;
import databinding.TipsItemBinding;
import databinding.TipsViewBinding;
import databinding.TonightListingCardBinding;
import databinding.TonightRequestBinding;
import databinding.TonightRestaurantAreaItemBinding;
import databinding.TonightRestaurantListItemBinding;
import databinding.TonightSummaryListItemBinding;
import databinding.TopPickHeaderBinding;
import databinding.TopPickItemBinding3;
import databinding.TopPickOfficialHeaderBinding;
import databinding.TutorialBasicProfileBinding3;
import databinding.TutorialStepItemBinding4;
import databinding.TutorialStepViewBinding;
import databinding.TutorialBinding6;
import databinding.UnlockBinding2;
import databinding.UserDetailViewBinding2;
import databinding.UserImagePageBinding;
import databinding.UserProfileCardBinding;
import databinding.UserProfileDoAndDontsBinding;
import databinding.UserProfileImageEmptyBinding;
import databinding.UserProfileImageItemBinding;
import databinding.UserProfileListItemBinding;
import databinding.UserReportBinding;
import databinding.VerificationItemSelectBinding;
import databinding.VerificationProfileConfirmationBinding;
import databinding.VerificationResultBinding;
import databinding.WalkthroughPageBinding0;
import databinding.WalkthroughPageBinding1;
import databinding.SelectableCardListBindingImpl2;
import databinding.VsMatchItemBinding;
import databinding.VsMatchLayoutBinding;
import databinding.VsMatchViewBinding;
import databinding.WithdrawItemBinding;

/**
 * Turns a layout resource id and an inflated view into the generated binding class for that
 * layout. Each known layout gets a dense local id from 1 to 333 in layoutIdMap. getDataBinder
 * splits those ids into blocks of 50 and sends each block to its own bindLayoutIds method. Inside
 * a block, the root view's tag must equal the string recorded for that layout, or an
 * IllegalArgumentException is thrown. The local ids, the block arithmetic, the method ranges and
 * the case labels must all agree. Renumbering one entry means updating the matching case and
 * possibly moving it to another block method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout values to local ids. A lookup miss returns 0 from SparseIntArray.get, so 0 means
   * "not a layout of this mapper". That is why local ids start at 1. Every value stored here needs
   * a case in exactly one bindLayoutIds method, or getDataBinder returns null for that layout
   * instead of a binding.
   */
  public static final SparseIntArray layoutIdMap;
  static {
    // The initial capacity equals the number of put calls below (ids 1 to 333), so the array is
    // sized once during class initialisation and does not grow. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the put order does not affect lookups. Only the
    // value each key gets matters.
    layoutIdMap = new SparseIntArray(333);
    // Block 0 of the dispatch switch: ids 1 to 50 go to bindLayoutIds1To50, because (1 - 1) / 50 =
    // 0 and (50 - 1) / 50 = 0. The value 0 is never used as a local id, since it is what a missed
    // lookup returns.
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
    layoutIdMap.put(R.layout.activity_osslicense, 50);
    // First id of block 1: (51 - 1) / 50 = 1, so ids 51 to 100 go to bindLayoutIds51To100. Putting
    // a layout at 51 but leaving its case in the first block method would make getDataBinder
    // return null for it.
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
    layoutIdMap.put(R.layout.coin_page_item_view, 100);
    // First id of block 2: (101 - 1) / 50 = 2, sent to bindLayoutIds101To150. The entry just above
    // (100) is the last id whose case lives in bindLayoutIds51To100.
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
    // Local id 130 has two possible root tags, one per resource folder this layout is compiled
    // from. case 130 in bindLayoutIds101To150 picks the binding class by the tag it finds.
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
    layoutIdMap.put(R.layout.fragment_parent_message, 150);
    // First id of block 3: (151 - 1) / 50 = 3, sent to bindLayoutIds151To200.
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
    layoutIdMap.put(R.layout.message_myself_item_view, 200);
    // First id of block 4: (201 - 1) / 50 = 4, sent to bindLayoutIds201To250.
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
    layoutIdMap.put(R.layout.platinum_plan_page_item_view, 250);
    // First id of block 5: (251 - 1) / 50 = 5, sent to bindLayoutIds251To300.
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
    // The one layout handled by both getDataBinder overloads. The View[] overload has a case only
    // for 263. The View overload wraps its single view into a one-element array for the same
    // binding class.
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
    layoutIdMap.put(R.layout.survey_select_card_view, 300);
    // First id of block 6: (301 - 1) / 50 = 6, sent to bindLayoutIds301To333. That method covers
    // only 33 ids, not 50.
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
    // This layout's own name ends in _0, so its root tag is "layout/view_page_walkthrough_0_0",
    // with the root suffix added after the name. The next entry's tag likewise ends in "_1_0".
    layoutIdMap.put(R.layout.view_page_walkthrough_0, 327);
    layoutIdMap.put(R.layout.view_page_walkthrough_1, 328);
    layoutIdMap.put(R.layout.view_selectable_layout, 329);
    layoutIdMap.put(R.layout.vs_match_item_view, 330);
    layoutIdMap.put(R.layout.vs_match_layout, 331);
    layoutIdMap.put(R.layout.vs_match_view, 332);
    // Highest local id. An entry at 334 would still compute (334 - 1) / 50 = 6 and reach
    // bindLayoutIds301To333. That method has no case 334 and would return null, so a new id needs
    // a case there and a matching change to the method's range.
    layoutIdMap.put(R.layout.withdraw_item, 333);
  }

  /**
   * Other mappers the data binding framework should also consult for layouts this one does not
   * know. Here that is only the base adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not in layoutIdMap. A
   * null result leaves the layout to other mappers, such as those from collectDependencies. For a
   * known layout, a view without a tag causes a RuntimeException, and a tag that does not match
   * the layout causes an IllegalArgumentException thrown from the block method. view must not be
   * null for a known layout, because getTag is called on it with no check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not present in the map comes back as 0, which fails the check below.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag is only read for layouts this mapper owns. For unknown ids the view is never touched
    // and the method returns null.
    if(localizedLayoutId > 0) {
      // Each generated layout's root carries a String tag of the form "layout/<name>_0". The block
      // methods compare that string to tell which compiled variant of the layout was inflated.
      final Object tag = view.getTag();
      // The tag is checked here, before dispatch, so the block methods get a non-null tag on this
      // path. A view inflated without data binding tags has no tag and stops here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Integer division after subtracting 1 keeps each multiple of 50 in the lower block. For
        // example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Without the -1, id 50 would land
        // in block 1, whose switch has no case 50, and the call would return null.
        case 0:
          return bindLayoutIds1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayoutIds51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayoutIds101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayoutIds151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayoutIds201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayoutIds251To300(component, view, localizedLayoutId, tag);
        // Block 6 takes every quotient of 6, meaning ids 301 to 350. Only 301 to 333 have cases in
        // the target method. A map value from 334 to 350 would reach it and return null.
        case 6:
          return bindLayoutIds301To333(component, view, localizedLayoutId, tag);
        // Reached only for local ids of 351 or more, which (351 - 1) / 50 = 7 would produce. No
        // entry in layoutIdMap is that large, so with the map as filled in the static block this
        // branch is not taken.
        default:
          break;
      }
    }
    // Shared exit for layouts not in layoutIdMap. A known id normally returns or throws inside its
    // block method instead.
    return null;
  }

  /**
   * Returns the binding for a layout whose content is several root views. Only
   * restaurant_card_view (local id 263) is handled this way. Every other layout, even a known one,
   * returns null from this overload and has to go through the single-View overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map lookup. This also protects the views[0]
    // access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A missed key gives 0 and falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Any later views in the array are passed on to the
      // binding untagged-checked.
      final Object tag = views[0].getTag();
      // A null first tag is rejected with the same message as the single-view path. This happens
      // before the switch, so it applies even to known ids that have no case here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, with no block split, because only one layout takes this
      // path.
      switch(localizedLayoutId) {
        case 263: {
          // Calling equals on the literal means a tag of some other type, such as a non-String
          // object, compares false instead of failing.
          if ("layout/restaurant_card_view_0".equals(tag)) {
            // Receives the whole array. The single-view path builds a one-element array for the
            // same constructor, so this class sees an array either way.
            return new ProfileCardBinding2(component, views);
          }
          // Reached when the first root's tag is a String or object other than this layout's tag
          // string.
          throw new IllegalArgumentException("The tag for restaurant_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Known layouts other than 263, and unknown layout ids, both end here with null.
    return null;
  }

  /**
   * Binds local ids 1 to 50. getDataBinder calls it with a non-null tag. Called directly, a null
   * tag does not fail at equals: it produces the IllegalArgumentException with "Received: null" in
   * its message. An id outside 1 to 50 matches no case and returns null.
   */
  public final ViewDataBinding bindLayoutIds1To50(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Each case either returns a new binding or throws. Nothing falls through to the next case, so
    // case order has no effect.
    switch(localizedLayoutId) {
      case 1: {
        // The tag string is the layout file name prefixed with "layout/" and followed by "_0". A
        // layout renamed in resources but not here will throw on every inflate.
        if ("layout/accept_offer_sucess_view_0".equals(tag)) {
          // Each call builds a new binding over the given view. Nothing is cached or reused.
          return new MatchItemBinding(component, view);
        }
        // A known layout whose root carries a tag that is not the expected string ends here. An
        // example would be a view inflated from a different resource variant with no case of its
        // own.
        throw new IllegalArgumentException("The tag for accept_offer_sucess_view is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_about_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_access_token_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_access_token_login is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_all_at_once_0".equals(tag)) {
          return new HostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_at_once is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ContainerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ContainerBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_auto_tutorial_0".equals(tag)) {
          return new AutoTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_tutorial is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_coin_history_0".equals(tag)) {
          return new ConstraintContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_history is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_date_review_0".equals(tag)) {
          return new ContainerBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_review is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_date_review_finish_0".equals(tag)) {
          return new ContainerBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_review_finish is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new DebugActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_dine_gold_0".equals(tag)) {
          return new WithdrawFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_gold is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_dine_gold_coin_0".equals(tag)) {
          return new ContainerBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_gold_coin is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_dine_tonight_0".equals(tag)) {
          return new ContainerBinding17Holder(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dine_tonight is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_dinepass_0".equals(tag)) {
          return new DinePassPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dinepass is invalid. Received: " + tag);
      }
      case 16: {
        // The activity_ and fragment_ forms of a screen map to separate local ids and separate
        // binding classes. This one is 16, and fragment_edit_reservation_schedule is 119. Which
        // class is built depends only on the local id and tag, not on similar names.
        if ("layout/activity_edit_reservation_schedule_0".equals(tag)) {
          return new EditReservationScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reservation_schedule is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_edit_reservation_time_view_0".equals(tag)) {
          return new CoinConvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_reservation_time_view is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_email_setting_0".equals(tag)) {
          return new EmailSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ContainerBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_fixed_reservation_0".equals(tag)) {
          return new FixedReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_reservation is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_free_schedule_0".equals(tag)) {
          return new FreeScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_schedule is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_install_sources_0".equals(tag)) {
          return new ContainerBinding18Install(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_sources is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ContainerBinding13Invite(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new MessageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_message_inbox_0".equals(tag)) {
          return new MessageInboxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_inbox is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_official_restaurant_0".equals(tag)) {
          return new OfficialRestaurantBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_official_restaurant_admission_0".equals(tag)) {
          return new OfficialRestaurantBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_admission is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_official_restaurant_enter_0".equals(tag)) {
          return new OfficialRestaurantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_enter is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_official_restaurant_image_preview_0".equals(tag)) {
          return new PhotoViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_image_preview is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_official_restaurant_invite_0".equals(tag)) {
          return new OfficialRestaurantInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_invite is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_official_restaurant_listing_0".equals(tag)) {
          return new OfficialRestaurantBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_restaurant_listing is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_online_snack_cash_0".equals(tag)) {
          return new OnlineSnackCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_online_snack_cash_coin_conversion_0".equals(tag)) {
          return new CashCoinConversionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_coin_conversion is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_online_snack_cash_exchange_0".equals(tag)) {
          return new CashExchangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_exchange is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_online_snack_cash_history_0".equals(tag)) {
          return new CashHistoryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_cash_history is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_online_snack_exception_live_0".equals(tag)) {
          return new OnlineSnackExceptionLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_exception_live is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_online_snack_follow_list_0".equals(tag)) {
          return new FollowListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_follow_list is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_online_snack_home_0".equals(tag)) {
          return new SnackHomeBaseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_home is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_online_snack_live_0".equals(tag)) {
          return new OnlineSnackLiveBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_live is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_online_snack_mypage_0".equals(tag)) {
          return new OnlineSnackMypageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_mypage is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_online_snack_mypage_edit_0".equals(tag)) {
          return new OnlineSnackMypageEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_mypage_edit is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_online_snack_ranking_0".equals(tag)) {
          return new OnlineSnackRankingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_ranking is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_online_snack_regist_bank_0".equals(tag)) {
          return new RegistBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_regist_bank is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_online_snack_select_bank_0".equals(tag)) {
          return new SelectBankBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_select_bank is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_online_snack_settings_0".equals(tag)) {
          return new OnlineSnackSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_settings is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_online_snack_tutorial_0".equals(tag)) {
          return new OnlineSnackTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_snack_tutorial is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_optimize_0".equals(tag)) {
          return new OptimizeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optimize is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_osslicense_0".equals(tag)) {
          return new OssBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_osslicense is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id is outside 1 to 50. This happens only on a direct call,
    // because getDataBinder sends only that range here.
    return null;
  }

  /**
   * Binds local ids 51 to 100, the block (id - 1) / 50 = 1. It has the same contract as
   * bindLayoutIds1To50: return a new binding on a matching tag, throw IllegalArgumentException on
   * any other tag, including null, and return null for ids outside the range.
   */
  public final ViewDataBinding bindLayoutIds51To100(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case labels must be 51 to 100. A label outside this range would never be reached from
    // getDataBinder, because the division sends those ids elsewhere.
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/activity_plan_select_0".equals(tag)) {
          return new PlanSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_select is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_platinum_plan_0".equals(tag)) {
          return new PlatinumPlanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platinum_plan is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ProfileEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_profile_edit_desc_0".equals(tag)) {
          return new EditProfileDescriptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_desc is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_profile_edit_detail_0".equals(tag)) {
          return new EditProfileDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_detail is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_profile_edit_photo_0".equals(tag)) {
          return new ProfilePhotoEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_photo is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_profile_edit_privacy_secret_0".equals(tag)) {
          return new PrivacySecretBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_privacy_secret is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_profile_edit_standard_0".equals(tag)) {
          return new StandardProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_standard is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_proposed_reservation_0".equals(tag)) {
          return new ProposedReservationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proposed_reservation is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_report_user_0".equals(tag)) {
          // Like the other cases, the tag is compared as an exact string. A tag that differs only
          // in case, or lacks the "_0" suffix, is rejected.
          return new ReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_request_offers_0".equals(tag)) {
          return new OfferRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_offers is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_reservation_info_edit_0".equals(tag)) {
          return new ReservationInfoEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_info_edit is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_restaurant_edit_0".equals(tag)) {
          return new RestaurantEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_edit is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_restaurant_edit_note_0".equals(tag)) {
          return new RestaurantEditNoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_edit_note is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_shop_select_0".equals(tag)) {
          return new ShopSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_select is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_single_certificate_0".equals(tag)) {
          return new SingleCertificateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_certificate is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_subscription_list_0".equals(tag)) {
          return new SubscriptionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_suggest_message_list_0".equals(tag)) {
          return new SuggestMessageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_message_list is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_suspended_0".equals(tag)) {
          return new SuspendedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suspended is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_tieup_conversion_0".equals(tag)) {
          return new TieupConversionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tieup_conversion is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_toppicks_0".equals(tag)) {
          return new TopPicksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toppicks is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new TutorialBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_twitter_oauth_0".equals(tag)) {
          return new TwitterOauthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_twitter_oauth is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_user_self_0".equals(tag)) {
          return new UserSelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_self is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new VerificationBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_videochat_0".equals(tag)) {
          return new VideoChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videochat is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new WithDrawBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/all_at_once_select_item_0".equals(tag)) {
          return new AllAtOnceSelectItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for all_at_once_select_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/all_at_once_select_shimmer_item_0".equals(tag)) {
          return new AllAtOnceSelectShimmerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_at_once_select_shimmer_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/area_list_follow_snack_user_0".equals(tag)) {
          return new FollowSnackUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for area_list_follow_snack_user is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/area_list_item_0".equals(tag)) {
          return new AreaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for area_list_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/area_selection_view_0".equals(tag)) {
          return new AreaSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for area_selection_view is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/area_suggested_list_item_0".equals(tag)) {
          return new AreaSuggestedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for area_suggested_list_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/auto_date_setting_dayweek_item_0".equals(tag)) {
          return new AutoDateSettingDayweekBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_dayweek_item is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/auto_date_setting_schedule_item_0".equals(tag)) {
          return new AutoDateScheduleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_schedule_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/auto_date_setting_view_0".equals(tag)) {
          return new AutoDateSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_date_setting_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/auto_suggestion_list_init_item_0".equals(tag)) {
          return new AutoSuggestionInitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_init_item is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/auto_suggestion_list_match_card_item_0".equals(tag)) {
          return new AutoSuggestionListMatchCardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_match_card_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/auto_suggestion_list_message_card_item_0".equals(tag)) {
          return new AutoSuggestionMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_message_card_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/auto_suggestion_list_none_schedule_item_0".equals(tag)) {
          return new AutoSuggestionNoneScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_none_schedule_item is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/auto_suggestion_list_restaurant_item_0".equals(tag)) {
          return new AutoSuggestionRestaurantItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_restaurant_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/auto_suggestion_list_view_0".equals(tag)) {
          return new AutoSuggestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_view is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/auto_suggestion_list_weekday_item_0".equals(tag)) {
          return new AutoSuggestionWeekdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_suggestion_list_weekday_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/auto_tutorial_credit_input_card_view_0".equals(tag)) {
          return new AutoTutorialCreditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_credit_input_card_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/auto_tutorial_name_card_view_0".equals(tag)) {
          return new AutoTutorialNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_name_card_view is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/auto_tutorial_one_input_card_view_0".equals(tag)) {
          return new AutoTutorialOneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_one_input_card_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/auto_tutorial_schedule_card_view_0".equals(tag)) {
          return new AutoTutorialScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_tutorial_schedule_card_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/coin_history_expiring_item_view_0".equals(tag)) {
          return new CoinHistoryExpiringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_history_expiring_item_view is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/coin_history_item_view_0".equals(tag)) {
          return new CoinHistoryItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_history_item_view is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/coin_page_item_view_0".equals(tag)) {
          return new CoinPageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_page_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids outside 51 to 100.
    return null;
  }

  /**
   * Binds local ids 101 to 150, the block (id - 1) / 50 = 2. Case 130 is the only case in this
   * mapper that accepts two different tags. Every other case accepts exactly one.
   */
  public final ViewDataBinding bindLayoutIds101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block holds 50 cases, 101 through 150.
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/dialog_app_review_0".equals(tag)) {
          return new AppReviewDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new WarningDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dine_drawer_view_0".equals(tag)) {
          return new DineDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_drawer_view is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dine_pass_item_view_0".equals(tag)) {
          return new DinePassItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_item_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dine_pass_pager_item_view_0".equals(tag)) {
          return new DinePassPagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_pager_item_view is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dine_pass_transition_view_0".equals(tag)) {
          return new DinePassTransitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_pass_transition_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/ext_online_snack_view_0".equals(tag)) {
          return new ExtOnlineSnackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ext_online_snack_view is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/follow_snack_user_item_0".equals(tag)) {
          return new FollowSnackUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_snack_user_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_all_at_once_0".equals(tag)) {
          return new AllAtOnceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_at_once is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new AnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new AuthenticationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_coin_history_0".equals(tag)) {
          return new CoinHistoryBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_history is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_date_review_0".equals(tag)) {
          return new DateReviewFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_review is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_date_review_finish_0".equals(tag)) {
          return new DateReviewFinishBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_review_finish is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_dine_gold_0".equals(tag)) {
          return new DineGoldBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_gold is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_dine_gold_coin_0".equals(tag)) {
          return new DineGoldCoinFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_gold_coin is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_dine_tonight_0".equals(tag)) {
          return new TonightFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_tonight is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_edit_reservation_schedule_0".equals(tag)) {
          return new EditReservationScheduleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_reservation_schedule is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_edit_reservation_time_view_0".equals(tag)) {
          return new EditReservationTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_reservation_time_view is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_email_setting_0".equals(tag)) {
          return new EmailSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_setting is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FaqFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_fixed_reservation_0".equals(tag)) {
          return new FixedReservationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fixed_reservation is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_free_schedule_0".equals(tag)) {
          return new FreeScheduleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_schedule is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_install_sources_0".equals(tag)) {
          return new InstallRouteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_sources is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new InvitationHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new MenuFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new MessageDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case 130: {
        // Tag for the form of fragment_message_inbox compiled from the layout-v23 resource folder.
        // It yields a different binding class from the plain layout form below. Both strings are
        // tested before throwing, so a view from either folder binds.
        if ("layout-v23/fragment_message_inbox_0".equals(tag)) {
          return new MessageInboxBinding(component, view);
        }
        // Tag for the plain layout folder form of the same layout. Since the two tags are
        // different strings, swapping the order of the two checks does not change which class a
        // given view gets.
        if ("layout/fragment_message_inbox_0".equals(tag)) {
          return new MessageInboxFragmentBinding(component, view);
        }
        // Reached when the tag is neither folder form, for example a tag from yet another resource
        // qualifier with no case here.
        throw new IllegalArgumentException("The tag for fragment_message_inbox is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_online_snack_cash_0".equals(tag)) {
          return new CashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_online_snack_cash_coin_conversion_0".equals(tag)) {
          return new CashCoinConversionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_coin_conversion is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_online_snack_cash_exchange_0".equals(tag)) {
          return new CashExchangeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_exchange is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_online_snack_cash_history_0".equals(tag)) {
          return new CashHistoryBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_cash_history is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_online_snack_follow_list_0".equals(tag)) {
          return new FollowerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_follow_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_online_snack_home_0".equals(tag)) {
          return new SnackHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_home is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_online_snack_live_0".equals(tag)) {
          return new OnlineSnackLiveBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_live is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_online_snack_live_root_0".equals(tag)) {
          return new OnlineSnackLiveRootBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_live_root is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_online_snack_mypage_0".equals(tag)) {
          return new FragmentOnlineSnackMypageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_mypage is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_online_snack_mypage_edit_0".equals(tag)) {
          return new OnlineSnackMypageEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_mypage_edit is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_online_snack_ranking_0".equals(tag)) {
          return new OnlineSnackRankingBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_ranking is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_online_snack_regist_bank_0".equals(tag)) {
          return new RegistBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_regist_bank is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_online_snack_select_bank_0".equals(tag)) {
          return new SelectBankBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_select_bank is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_online_snack_settings_0".equals(tag)) {
          return new OnlineSnackSettingsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_settings is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_online_snack_tutorial_0".equals(tag)) {
          return new OnlineSnackTutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_snack_tutorial is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_optimize_0".equals(tag)) {
          return new OptimizeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_osslicense_0".equals(tag)) {
          return new OssBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_osslicense is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_parent_home_0".equals(tag)) {
          return new ContainerBinding10Parent(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_home is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_parent_menu_0".equals(tag)) {
          return new FragmentParentMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_menu is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_parent_message_0".equals(tag)) {
          return new ParentMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_message is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids outside 101 to 150.
    return null;
  }

  /**
   * Binds local ids 151 to 200, the block (id - 1) / 50 = 3. Same tag contract as the other block
   * methods.
   */
  public final ViewDataBinding bindLayoutIds151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block holds 50 cases, 151 through 200.
    switch(localizedLayoutId) {
      case 151: {
        if ("layout/fragment_parent_snack_0".equals(tag)) {
          return new ParentSnackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_snack is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_plan_select_0".equals(tag)) {
          return new PlanSelectBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_select is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_platinum_plan_0".equals(tag)) {
          return new PlatinumPlanBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platinum_plan is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_profile_edit_description_0".equals(tag)) {
          return new EditProfileDescriptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_description is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_profile_edit_detail_0".equals(tag)) {
          return new EditProfileDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_detail is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_profile_edit_photo_0".equals(tag)) {
          return new ProfilePhotoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_photo is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_profile_edit_privacy_secret_0".equals(tag)) {
          return new PrivacySecretBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_privacy_secret is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_profile_edit_standard_0".equals(tag)) {
          return new StandardProfileEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_standard is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_proposed_reservation_0".equals(tag)) {
          return new ProposedReservationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proposed_reservation is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_report_user_0".equals(tag)) {
          return new ReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_user is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_reservation_info_edit_0".equals(tag)) {
          return new ReservationInfoEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_info_edit is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_restaurant_edit_0".equals(tag)) {
          // The class built here is chosen by local id 163 and its tag, whatever its name
          // suggests. activity_restaurant_edit at 63 uses a different class.
          return new RestaurantSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_edit is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_restaurant_edit_note_0".equals(tag)) {
          return new RestaurantEditNoteBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_edit_note is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_shop_select_0".equals(tag)) {
          return new ShopSelectBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_select is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_single_certificate_0".equals(tag)) {
          return new SingleCertificateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_certificate is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_subscription_list_0".equals(tag)) {
          return new SubscriptionsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_list is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_suggest_message_list_0".equals(tag)) {
          return new FragmentSuggestMessageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest_message_list is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_suspended_0".equals(tag)) {
          return new SuspendedFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suspended is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_tieup_conversion_0".equals(tag)) {
          return new TieupConversionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tieup_conversion is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_toppicks_0".equals(tag)) {
          return new TopPicksFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toppicks is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new TutorialBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_user_self_0".equals(tag)) {
          return new UserSelfFragment(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_self is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new VerificationBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_videochat_0".equals(tag)) {
          return new VideoChatBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videochat is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new WithDrawBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/home_dine_gold_add_view_0".equals(tag)) {
          return new DineGoldAddBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dine_gold_add_view is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/home_done_view_0".equals(tag)) {
          return new HomeDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_done_view is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/home_rating_view_0".equals(tag)) {
          return new HomeRatingViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rating_view is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/home_schedule_card_view_0".equals(tag)) {
          return new HomeScheduleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_schedule_card_view is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/home_special_card_view_0".equals(tag)) {
          return new HomeSpecialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_special_card_view is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/home_tonight_view_0".equals(tag)) {
          return new TonightBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tonight_view is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/home_top_picks_view_0".equals(tag)) {
          return new HomeTopPicksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top_picks_view is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/install_source_list_item_0".equals(tag)) {
          return new InstallSourceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for install_source_list_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/invitation_hisotory_item_0".equals(tag)) {
          return new InvitationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_hisotory_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_edit_reservation_schedule_0".equals(tag)) {
          return new EditReservationScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_reservation_schedule is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/limited_view_0".equals(tag)) {
          return new LimitedTimeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for limited_view is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LinearLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/match_step_header_view_0".equals(tag)) {
          return new MatchStepHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_header_view is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/match_step_item_0".equals(tag)) {
          return new MatchStepItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/match_step_view_0".equals(tag)) {
          return new MatchStepListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for match_step_view is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/match_sub_header_view_0".equals(tag)) {
          return new MatchSubHeaderViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for match_sub_header_view is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/match_view_0".equals(tag)) {
          return new MatchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for match_view is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/message_autoschedule_item_view_0".equals(tag)) {
          return new AutoScheduleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_autoschedule_item_view is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/message_before_load_item_view_0".equals(tag)) {
          return new MessageBeforeLoadItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_before_load_item_view is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/message_from_action_system_item_view_0".equals(tag)) {
          return new MessageActionSystemItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_from_action_system_item_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/message_from_sytem_item_view_0".equals(tag)) {
          return new MessageSystemItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_from_sytem_item_view is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/message_matched_restaurant_0".equals(tag)) {
          return new MessageMatchedRestaurantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_matched_restaurant is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/message_matched_user_item_view_0".equals(tag)) {
          return new MessageMatchedUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_matched_user_item_view is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/message_myself_item_view_0".equals(tag)) {
          return new MessageMyselfItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_myself_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids outside 151 to 200.
    return null;
  }

  /**
   * Binds local ids 201 to 250, the block (id - 1) / 50 = 4. Same tag contract as the other block
   * methods.
   */
  public final ViewDataBinding bindLayoutIds201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block holds 50 cases, 201 through 250.
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/message_request_review_0".equals(tag)) {
          return new MessageRequestReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_request_review is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/message_reservation_digest_item_view_0".equals(tag)) {
          return new ReservationItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_digest_item_view is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/message_reservation_item_view_0".equals(tag)) {
          return new MessageReservationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_item_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/message_reservation_start_0".equals(tag)) {
          return new MessageReservationStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_start is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/message_reservation_tieup_item_view_0".equals(tag)) {
          return new MessageReservationTieupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_tieup_item_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/message_reservation_url_0".equals(tag)) {
          return new MessageReservationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reservation_url is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/message_start_date_schedule_0".equals(tag)) {
          return new MessageStartDateScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_start_date_schedule is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/message_videochat_item_view_0".equals(tag)) {
          return new MessageVideochatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_videochat_item_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/multiple_selection_item_view_0".equals(tag)) {
          return new MultipleSelectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_item_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/multiple_selection_narrow_item_view_0".equals(tag)) {
          return new MultipleSelectionNarrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_narrow_item_view is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/multiple_selection_section_item_view_0".equals(tag)) {
          return new MultipleSelectionSectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_section_item_view is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/multiple_selection_view_0".equals(tag)) {
          return new MultipleSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/my_treat_view_0".equals(tag)) {
          return new MyTreatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_treat_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/offered_user_card_view_0".equals(tag)) {
          return new OfferedUserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offered_user_card_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/official_restaurant_authorize_view_0".equals(tag)) {
          return new OfficialRestaurantAuthorizeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_authorize_view is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/official_restaurant_listing_item_view_0".equals(tag)) {
          return new OfficialRestaurantListingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_listing_item_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/official_restaurant_listing_user_view_0".equals(tag)) {
          return new OfficialRestaurantListingUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for official_restaurant_listing_user_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/offline_view_0".equals(tag)) {
          return new OfflineViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/online_snack_cash_history_data_item_0".equals(tag)) {
          return new CashHistoryDataItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_history_data_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/online_snack_cash_history_section_item_0".equals(tag)) {
          return new CashHistorySectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_history_section_item is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/online_snack_cash_to_coin_item_0".equals(tag)) {
          return new CashToCoinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_cash_to_coin_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/online_snack_follow_list_item_0".equals(tag)) {
          return new FollowListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_follow_list_item is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/online_snack_guest_ranking_view_0".equals(tag)) {
          return new GuestRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_guest_ranking_view is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/online_snack_live_bgm_select_0".equals(tag)) {
          return new BgmSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_bgm_select is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/online_snack_live_bgm_select_item_0".equals(tag)) {
          return new BgmSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_bgm_select_item is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/online_snack_live_comment_item_0".equals(tag)) {
          return new LiveCommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_comment_item is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/online_snack_live_gift_select_item_0".equals(tag)) {
          return new GiftSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_gift_select_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/online_snack_live_gift_select_view_0".equals(tag)) {
          return new GiftSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_gift_select_view is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/online_snack_live_guest_view_0".equals(tag)) {
          return new LiveGuestViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_view is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/online_snack_live_guest_visit_loading_item_0".equals(tag)) {
          return new GuestVisitLoadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_loading_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/online_snack_live_guest_visit_select_item_0".equals(tag)) {
          return new GuestVisitSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_select_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/online_snack_live_guest_visit_title_item_0".equals(tag)) {
          return new GuestVisitTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_title_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/online_snack_live_guest_visit_view_0".equals(tag)) {
          return new GuestVisitViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_guest_visit_view is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/online_snack_live_mic_user_item_0".equals(tag)) {
          return new MicUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_mic_user_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/online_snack_live_notification_view_0".equals(tag)) {
          return new LiveNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_live_notification_view is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/online_snack_mypage_main_0".equals(tag)) {
          return new MypageMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_mypage_main is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/online_snack_mypage_open_0".equals(tag)) {
          return new MypageOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_mypage_open is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/online_snack_ranking_list_item_0".equals(tag)) {
          return new RankingListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_list_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/online_snack_ranking_main_0".equals(tag)) {
          return new RankingMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_main is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/online_snack_ranking_top_item_0".equals(tag)) {
          return new RankingTopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_top_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/online_snack_ranking_view_0".equals(tag)) {
          return new RankingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_ranking_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/online_snack_select_bank_item_0".equals(tag)) {
          return new OnlineSnackSelectBankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_select_bank_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/online_snack_select_branch_item_0".equals(tag)) {
          return new SnackBranchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_select_branch_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/online_snack_temp_msg_item_0".equals(tag)) {
          return new OnlineSnackTempMsgItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_temp_msg_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/online_snack_tutorial_step1_0".equals(tag)) {
          return new TutorialItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step1 is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/online_snack_tutorial_step2_0".equals(tag)) {
          return new OnlineSnackTutorialStep2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step2 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/online_snack_tutorial_step3_0".equals(tag)) {
          return new AutoSettingStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step3 is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/online_snack_tutorial_step4_0".equals(tag)) {
          return new AutoSettingStep4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_snack_tutorial_step4 is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/optimize_item_view_0".equals(tag)) {
          return new OptimizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for optimize_item_view is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/platinum_plan_page_item_view_0".equals(tag)) {
          return new PlatinumPlanPageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for platinum_plan_page_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids outside 201 to 250.
    return null;
  }

  /**
   * Binds local ids 251 to 300, the block (id - 1) / 50 = 5. Case 263 differs from the rest: it
   * builds its binding from a view array.
   */
  public final ViewDataBinding bindLayoutIds251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block holds 50 cases, 251 through 300.
    switch(localizedLayoutId) {
      case 251: {
        if ("layout/pre_registration_view_0".equals(tag)) {
          return new PreregistrationBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_registration_view is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/premium_plan_page_item_view_0".equals(tag)) {
          return new PremiumPlanItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_plan_page_item_view is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/profile_edit_input_item_0".equals(tag)) {
          return new ProfileInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_input_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/profile_edit_match_down_dialog_0".equals(tag)) {
          return new ProfileEditMatchDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_match_down_dialog is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/profile_restaurant_list_item_group_view_0".equals(tag)) {
          return new ProfileRestaurantGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_restaurant_list_item_group_view is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/profile_restaurant_list_item_view_0".equals(tag)) {
          return new ProfileRestaurantItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_restaurant_list_item_view is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/proposed_date_item_passed_view_0".equals(tag)) {
          return new ProposedDateItemPassedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_item_passed_view is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/proposed_date_item_view_0".equals(tag)) {
          return new ProposedDateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_item_view is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/proposed_date_other_item_view_0".equals(tag)) {
          return new ProposedDateOtherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for proposed_date_other_item_view is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/request_grid_item_view_0".equals(tag)) {
          return new RequestGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_grid_item_view is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/request_turorial_view_0".equals(tag)) {
          return new RequestTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_turorial_view is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/reservation_headline_view_0".equals(tag)) {
          return new ReservationHeadlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_headline_view is invalid. Received: " + tag);
      }
      // Reached when restaurant_card_view comes through the single-view overload. The View[]
      // overload handles the same id without coming here.
      case 263: {
        if ("layout/restaurant_card_view_0".equals(tag)) {
          // Wraps the one view in a new array so the same array-taking constructor serves both
          // overloads. For example, a single root becomes new View[]{view} with length 1.
          return new ProfileCardBinding2(component, new View[]{view});
        }
        // Same message as the View[] overload's case 263, so a bad tag reads the same from either
        // entry point.
        throw new IllegalArgumentException("The tag for restaurant_card_view is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/restaurant_detail_list_view_0".equals(tag)) {
          return new RestaurantDetailListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_list_view is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/restaurant_detail_view_0".equals(tag)) {
          return new RestaurantDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_view is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/restaurant_empty_item_view_0".equals(tag)) {
          return new RestaurantEmptyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_empty_item_view is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/restaurant_image_page_item_0".equals(tag)) {
          return new RestaurantImagePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_image_page_item is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/restaurant_list_item_0".equals(tag)) {
          return new RestaurantListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_list_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/restaurant_list_item_jp_0".equals(tag)) {
          return new RestaurantListItemJpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_list_item_jp is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/restaurant_selection_view_0".equals(tag)) {
          return new RestaurantSelectionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_selection_view is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/restaurant_tag_item_0".equals(tag)) {
          return new RestaurantTagItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_tag_item is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/schedule_item_view_0".equals(tag)) {
          return new ScheduleItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_item_view is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/schedule_more_item_view_0".equals(tag)) {
          return new ScheduleMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_more_item_view is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/schedule_select_view_0".equals(tag)) {
          return new ScheduleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_select_view is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/selected_restaurant_list_item_view_0".equals(tag)) {
          return new SelectedRestaurantItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_restaurant_list_item_view is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/sent_request_item_view_0".equals(tag)) {
          return new SentRequestItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sent_request_item_view is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/shop_coin_item_view_0".equals(tag)) {
          return new ShopCoinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_coin_item_view is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/shop_coin_small_item_view_0".equals(tag)) {
          return new ShopCoinSmallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_coin_small_item_view is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/shop_item_view_0".equals(tag)) {
          return new ShopItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_view is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/shop_small_item_view_0".equals(tag)) {
          return new ShopSmallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_small_item_view is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/shop_trial_item_view_0".equals(tag)) {
          return new ShopTrialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_trial_item_view is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/skip_dialog_0".equals(tag)) {
          return new SkipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skip_dialog is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/snack_list_banner_item_0".equals(tag)) {
          return new SnackListBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_banner_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/snack_list_banner_pager_0".equals(tag)) {
          return new SnackListBannerPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_banner_pager is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/snack_list_footer_item_0".equals(tag)) {
          return new SnackListFooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_footer_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/snack_list_loading_item_0".equals(tag)) {
          return new SnackListLoadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_loading_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/snack_list_offline_snack_section_label_item_0".equals(tag)) {
          return new SnackListOfflineSectionLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_offline_snack_section_label_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/snack_list_online_item_0".equals(tag)) {
          return new SnackListOnlineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_online_item is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/snack_list_online_snack_section_label_item_0".equals(tag)) {
          return new SnackListOnlineSectionLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_list_online_snack_section_label_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/special_request_view_0".equals(tag)) {
          return new SpecialRequestBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for special_request_view is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/square_image_item_view_0".equals(tag)) {
          return new SquareImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for square_image_item_view is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/subscription_item_view_0".equals(tag)) {
          return new SubscriptionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_item_view is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/suggest_match_card_item_0".equals(tag)) {
          return new SuggestMatchCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_match_card_item is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/suggest_message_inbox_item_view_0".equals(tag)) {
          return new SuggestMessageInboxItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_message_inbox_item_view is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/suggest_message_weekday_item_0".equals(tag)) {
          return new SuggestMessageWeekdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_message_weekday_item is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/suggested_user_card_view_0".equals(tag)) {
          return new SuggestedUserBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_user_card_view is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/survey_comment_card_view_0".equals(tag)) {
          return new SurveyCommentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_comment_card_view is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/survey_content_card_view_0".equals(tag)) {
          return new SurveyContentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_content_card_view is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/survey_meet_card_view_0".equals(tag)) {
          return new SurveyMeetCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_meet_card_view is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/survey_select_card_view_0".equals(tag)) {
          return new SurveySelectCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_select_card_view is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids outside 251 to 300.
    return null;
  }

  /**
   * Binds local ids 301 to 333, the last block, where (id - 1) / 50 = 6. The block is only 33 ids
   * long. Ids 334 to 350 would also be sent here and return null, because there are no cases for
   * them.
   */
  public final ViewDataBinding bindLayoutIds301To333(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block holds 33 cases, 301 through 333. A layout added as 334 needs its case here, and
    // the method name's range should be kept in step with it.
    switch(localizedLayoutId) {
      case 301: {
        if ("layout/tips_item_view_0".equals(tag)) {
          return new TipsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_item_view is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/tips_view_0".equals(tag)) {
          return new TipsViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_view is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/tonight_listing_card_view_0".equals(tag)) {
          return new TonightListingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_listing_card_view is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/tonight_request_view_0".equals(tag)) {
          return new TonightRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_request_view is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/tonight_restaurant_area_list_item_0".equals(tag)) {
          return new TonightRestaurantAreaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_restaurant_area_list_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/tonight_restaurant_list_item_0".equals(tag)) {
          return new TonightRestaurantListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_restaurant_list_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/tonight_summary_list_item_0".equals(tag)) {
          return new TonightSummaryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tonight_summary_list_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/top_pick_header_view_0".equals(tag)) {
          return new TopPickHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_header_view is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/top_pick_item_view_0".equals(tag)) {
          return new TopPickItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_item_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/top_pick_official_restaurant_header_view_0".equals(tag)) {
          return new TopPickOfficialHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_pick_official_restaurant_header_view is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/tutorial_basic_profile_view_0".equals(tag)) {
          return new TutorialBasicProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_basic_profile_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/tutorial_step_item_0".equals(tag)) {
          return new TutorialStepItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_step_item is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/tutorial_step_view_0".equals(tag)) {
          return new TutorialStepViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_step_view is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/tutorial_view_0".equals(tag)) {
          return new TutorialBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/unlock_view_0".equals(tag)) {
          return new UnlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for unlock_view is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/user_detail_view_0".equals(tag)) {
          return new UserDetailViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_view is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/user_image_page_item_0".equals(tag)) {
          return new UserImagePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_image_page_item is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/user_profile_card_view_0".equals(tag)) {
          return new UserProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_card_view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/user_profile_do_and_donts_view_0".equals(tag)) {
          return new UserProfileDoAndDontsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_do_and_donts_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/user_profile_image_empty_item_0".equals(tag)) {
          return new UserProfileImageEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_image_empty_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/user_profile_image_item_view_0".equals(tag)) {
          return new UserProfileImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_image_item_view is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/user_profile_list_item_0".equals(tag)) {
          return new UserProfileListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_list_item is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/user_report_view_0".equals(tag)) {
          return new UserReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_view is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/verification_item_select_view_0".equals(tag)) {
          return new VerificationItemSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_item_select_view is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/verification_profile_confirmation_dialog_0".equals(tag)) {
          return new VerificationProfileConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_profile_confirmation_dialog is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/verification_result_view_0".equals(tag)) {
          return new VerificationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_result_view is invalid. Received: " + tag);
      }
      case 327: {
        // The full tag is the name view_page_walkthrough_0 plus the root suffix "_0". Matching
        // "layout/view_page_walkthrough_0" alone would reject the view.
        if ("layout/view_page_walkthrough_0_0".equals(tag)) {
          return new WalkthroughPageBinding0(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_walkthrough_0 is invalid. Received: " + tag);
      }
      case 328: {
        // The same rule as case 327 applies: the name's own "_1" is followed by the root suffix
        // "_0".
        if ("layout/view_page_walkthrough_1_0".equals(tag)) {
          return new WalkthroughPageBinding1(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_walkthrough_1 is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/view_selectable_layout_0".equals(tag)) {
          return new SelectableCardListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_layout is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/vs_match_item_view_0".equals(tag)) {
          return new VsMatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_item_view is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/vs_match_layout_0".equals(tag)) {
          return new VsMatchLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_layout is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/vs_match_view_0".equals(tag)) {
          return new VsMatchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vs_match_view is invalid. Received: " + tag);
      }
      // Last case, matching the highest value in layoutIdMap.
      case 333: {
        if ("layout/withdraw_item_0".equals(tag)) {
          return new WithdrawItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_item is invalid. Received: " + tag);
      }
    }
    // Reached for local ids 334 to 350 from getDataBinder, and for any id outside 301 to 333 when
    // this method is called directly.
    return null;
  }
}
