/*
 * Finds the data-binding class for a layout from the layout's resource id and the tag on its root
 * view. A static SparseIntArray turns each R.layout id into a local index from 1 to 189.
 * getDataBinder reads that index, requires the root view to carry a tag, and passes the index and
 * tag to one of four static factory methods chosen by index range. Each factory compares the tag
 * with the exact "layout/<name>_0" string for its layout, then either builds the binding or
 * throws. getLayoutId goes the other way, from a tag string back to a resource id, by reflection
 * on R.layout, and convertBrIdToString finds a BR field name by its value. collectDependencies
 * returns the androidx base-adapters mapper alongside this one.
 */
package com.belriria.student;

import util.MessageUtil;

import app.databinding.ActivityClassroomBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivityDebugBinding;
import app.databinding.ActivityExpressionListBinding;
import app.databinding.ActivityFullScreenBlockerBinding;
import app.databinding.ActivityInstitutionalUserBinding;
import app.databinding.ActivityLessonBinding;
import app.databinding.ActivityOnboardingBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivityShopBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.AnswerItemViewBinding;
import app.databinding.AnswersViewBinding;
import app.databinding.AppRatingBinding;
import app.databinding.AudioPlayerViewBinding;
import app.databinding.AuthenticationButtonBinding;
import app.databinding.CompactAuthenticationButtonBinding;
import app.databinding.DiscountCouponBinding;
import app.databinding.DragAndDropItemBinding;
import app.databinding.DragHandleBinding;
import app.databinding.DropdownNotificationHudBinding;
import app.databinding.ExpressionFavouriteViewBinding;
import app.databinding.FlashCardBinding;
import app.databinding.FooterSalesCardBinding;
import app.databinding.FooterStudyPlanBinding;
import app.databinding.FragmentAssignmentsBinding;
import app.databinding.FragmentBlanksBinding;
import app.databinding.FragmentChatBotBinding;
import app.databinding.ChoiceDialogBinding;
import app.databinding.FragmentClassroomClassListBinding;
import app.databinding.FragmentClassroomJoinBinding;
import app.databinding.FragmentClassroomLeaveBinding;
import app.databinding.FragmentClassroomMenuBinding;
import app.databinding.FragmentConsentModeSettingsBinding;
import app.databinding.FragmentConversationGuideBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.DialogActionsBindingImpl;
import app.databinding.FragmentDebugLessonsBinding;
import app.databinding.FragmentDiscountSuccessBinding;
import app.databinding.FragmentDktOffboardingBinding;
import app.databinding.FragmentDragAndDropBinding;
import app.databinding.FragmentExpressionBinding;
import app.databinding.FragmentExpressionListBinding;
import app.databinding.FragmentFamilyProductInfoBinding;
import app.databinding.FragmentDalsaLixBinding;
import app.databinding.FragmentFlashCardBinding;
import app.databinding.FragmentFlashCardBottomSheetBinding;
import app.databinding.FragmentFlashCardsPagerBinding;
import app.databinding.FragmentImageDescriptorBinding;
import app.databinding.FragmentInAppMessageBinding;
import app.databinding.FragmentInfoBinding;
import app.databinding.FragmentInstitutionalLoginBinding;
import app.databinding.FragmentLanguageChooserBinding;
import app.databinding.LearnFragmentBinding;
import app.databinding.FragmentLeaveReviewBinding;
import app.databinding.FragmentLessonContentBinding;
import app.databinding.FragmentLessonIntroBinding;
import app.databinding.LessonFragmentBinding;
import app.databinding.FragmentLessonLoadingBinding;
import app.databinding.FragmentDrariRiaBinding;
import app.databinding.FragmentLessonResultSummaryBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.FragmentLevelChooserBinding;
import app.databinding.FragmentMatchThePairsBinding;
import app.databinding.FragmentMemoryExerciseBinding;
import app.databinding.FragmentMicrophonePermissionBinding;
import app.databinding.FragmentOddOneOutBinding;
import app.databinding.FragmentOnboardingItemBinding;
import app.databinding.FragmentOnboardingItemsContainerBinding;
import app.databinding.FragmentOnboardingSalesBinding;
import app.databinding.FragmentPictureFinderBinding;
import app.databinding.FragmentPracticeBinding;
import app.databinding.FragmentPracticeExpressionsBinding;
import app.databinding.FragmentPracticeLessonsBinding;
import app.databinding.FragmentPriceCommunicationBinding;
import app.databinding.FragmentProDetailsBinding;
import app.databinding.FragmentProWelcomeBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentPromotionCodeBinding;
import app.databinding.FragmentPronunciationBinding;
import app.databinding.FragmentSalesBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentShopBinding;
import app.databinding.FragmentSingleChoiceBinding;
import app.databinding.FragmentStoreErrorBinding;
import app.databinding.FragmentStoryIntroBinding;
import app.databinding.FragmentStudyPlanBinding;
import app.databinding.FragmentTermsAndConditionsBinding;
import app.databinding.ThirdPartyLoginBindingImpl;
import app.databinding.FragmentTrialExplainerBinding;
import app.databinding.FragmentUiModeSwitcherBinding;
import app.databinding.FragmentUpdateVersionBinding;
import app.databinding.FragmentUserProgressSummaryBinding;
import app.databinding.FragmentWelcomeBinding;
import app.databinding.FragmentWordPuzzleBinding;
import app.databinding.FragmentElviRenBinding;
import app.databinding.FullScreenLoadingBinding;
import app.databinding.GradientBadgeBinding;
import app.databinding.HeaderSalesCardBinding;
import app.databinding.HeaderStudyPlanBinding;
import app.databinding.HudShimmerBinding;
import app.databinding.ImageWithShimmerBinding;
import app.databinding.ItemAnswerCardBinding;
import app.databinding.ItemAppFeedbackBinding;
import app.databinding.ItemAssignmentEmptyBinding;
import app.databinding.ItemAssignmentGroupHeaderBinding;
import app.databinding.ItemAssignmentGroupHeaderShimmerBinding;
import app.databinding.ItemAssignmentTagBinding;
import app.databinding.ItemAuthenticationButtonBinding;
import app.databinding.ChatbotGoalItemBinding;
import app.databinding.ItemChatbotHelpPlaceholderBinding;
import app.databinding.ItemChatbotHelpTextBinding;
import app.databinding.ItemChatbotMessageBinding;
import app.databinding.ShimmerPairBinding;
import app.databinding.ProgressStepBindingImpl;
import app.databinding.ItemChatbotTypingBinding;
import app.databinding.ItemChatbotUserMessageBinding;
import app.databinding.ItemClassroomClassBinding;
import app.databinding.ItemClassroomClassShimmerBinding;
import app.databinding.ItemClassroomJoinButtonBinding;
import app.databinding.ItemClassroomMenuBinding;
import app.databinding.ItemConversationGroupBinding;
import app.databinding.ItemConversationGroupShimmerBinding;
import app.databinding.ItemConversationGuideBinding;
import app.databinding.ItemConversationSpeedBinding;
import app.databinding.ItemDebugLessonBinding;
import app.databinding.ItemDividerBinding;
import app.databinding.ItemExpressionBinding;
import app.databinding.ItemExpressionCategoryBinding;
import app.databinding.ItemExpressionCategoryShimmerBinding;
import app.databinding.ItemExpressionDividerBinding;
import app.databinding.ItemExpressionEmptyBinding;
import app.databinding.ItemExpressionLoadingBinding;
import app.databinding.ItemExpressionShimmerBinding;
import app.databinding.ItemFunUpdateBinding;
import app.databinding.ItemImpressumBinding;
import app.databinding.ItemLearningProgressBinding;
import app.databinding.ItemLessonBinding;
import app.databinding.ItemLessonContentHeaderBinding;
import app.databinding.ItemLessonContentTableBinding;
import app.databinding.ItemLessonContentTextBinding;
import app.databinding.PracticeLessonBindingImpl;
import app.databinding.ItemLessonGroupBinding;
import app.databinding.ItemLessonGroupShimmerBinding;
import app.databinding.ItemLessonLoadingBinding;
import app.databinding.ItemLessonShimmerBinding;
import app.databinding.ItemLevelContentHeaderBinding;
import app.databinding.ItemLevelContentHeaderShimmerBinding;
import app.databinding.ItemLevelDropdownBinding;
import app.databinding.ItemMemoryCardBinding;
import app.databinding.ItemMemoryImageSolutionBinding;
import app.databinding.ItemMemoryTranslateSolutionBinding;
import app.databinding.ItemNextLevelBinding;
import app.databinding.ItemOddOneOutAnswerCardBinding;
import app.databinding.ItemOnboardingCtaBinding;
import app.databinding.ItemOnboardingHeaderBinding;
import app.databinding.ItemProFeatureBinding;
import app.databinding.ItemQuestionCardBinding;
import app.databinding.ItemSalesCardBinding;
import app.databinding.ItemSalesProFeatureBinding;
import app.databinding.ItemSelectableBinding;
import app.databinding.ItemSelectableShimmerBinding;
import app.databinding.ItemSettingsAuthenticationBinding;
import app.databinding.ItemSettingsHeaderBinding;
import app.databinding.ItemSettingsListBinding;
import app.databinding.ItemShopFaqBinding;
import app.databinding.ItemShopHeaderLayoutBinding;
import app.databinding.ItemShopProductBinding;
import app.databinding.SupportOptionsBindingImpl;
import app.databinding.ItemSkillBinding;
import app.databinding.ItemStudyPlanBinding;
import app.databinding.ItemSupportBinding;
import app.databinding.ItemTrialExplainerBinding;
import app.databinding.LearnTabsShimmerBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.MatchThePairsItemBinding;
import app.databinding.PracticeExpressionCounterBinding;
import app.databinding.PracticeVocabularyStrengthHeaderBinding;
import app.databinding.ProCardBinding;
import app.databinding.SalesTextShimmerBinding;
import app.databinding.TableCellBinding;
import app.databinding.TimerViewBinding;
import app.databinding.TitledCheckboxBinding;
import app.databinding.TooltipContentViewBinding;
import app.databinding.UserInfoHeaderBinding;
import app.databinding.TextInputBinding;
import app.databinding.ValidationInputBinding;
import app.databinding.YoutubePlayerViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields, and every table and factory is static, so instances differ
 * only in identity. Each public entry point first looks up its R.layout id in
 * INTERNAL_LAYOUT_ID_LOOKUP. An id missing from that table gives 0 or null rather than an
 * exception, so callers can treat such a layout as one this mapper does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder and getLayoutId both test "> 0" to tell a known layout from an unknown
     * one, so no constant here may be 0 or negative.
     */
    private static final int LAYOUT_ACTIVITYCLASSROOM = 1;

    /**
     * The values run without gaps from 1 to 189, so getDataBinder can split them into four
     * contiguous ranges, each served by one factory method. A new layout needs five things: a
     * fresh value, a put line in the static block, a case label in the right group of
     * getDataBinder, and a case in the factory for that range.
     */
    private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

    private static final int LAYOUT_ACTIVITYDEBUG = 3;

    private static final int LAYOUT_ACTIVITYEXPRESSIONLIST = 4;

    private static final int LAYOUT_ACTIVITYFULLSCREENBLOCKER = 5;

    private static final int LAYOUT_ACTIVITYINSTITUTIONALUSER = 6;

    private static final int LAYOUT_ACTIVITYLESSON = 7;

    private static final int LAYOUT_ACTIVITYONBOARDING = 8;

    private static final int LAYOUT_ACTIVITYSETTINGS = 9;

    private static final int LAYOUT_ACTIVITYSHOP = 10;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

    private static final int LAYOUT_ANSWERITEM = 12;

    private static final int LAYOUT_ANSWERITEMVIEW = 13;

    private static final int LAYOUT_ANSWERSVIEW = 14;

    private static final int LAYOUT_APPRATING = 15;

    private static final int LAYOUT_AUDIOPLAYERVIEW = 16;

    private static final int LAYOUT_AUTHENTICATIONBUTTON = 17;

    private static final int LAYOUT_COMPACTAUTHENTICATIONBUTTON = 18;

    private static final int LAYOUT_DISCOUNTCOUPON = 19;

    private static final int LAYOUT_DRAGANDDROPITEM = 20;

    private static final int LAYOUT_DRAGHANDLE = 21;

    private static final int LAYOUT_DROPDOWNNOTIFICATIONHUD = 22;

    private static final int LAYOUT_EXPRESSIONFAVOURITEVIEW = 23;

    private static final int LAYOUT_FLASHCARD = 24;

    private static final int LAYOUT_FOOTERSALESCARD = 25;

    private static final int LAYOUT_FOOTERSTUDYPLAN = 26;

    private static final int LAYOUT_FRAGMENTASSIGNMENTS = 27;

    private static final int LAYOUT_FRAGMENTBLANKS = 28;

    private static final int LAYOUT_FRAGMENTCHATBOT = 29;

    private static final int LAYOUT_FRAGMENTCHOICE = 30;

    private static final int LAYOUT_FRAGMENTCLASSROOMCLASSLIST = 31;

    private static final int LAYOUT_FRAGMENTCLASSROOMJOIN = 32;

    private static final int LAYOUT_FRAGMENTCLASSROOMLEAVE = 33;

    private static final int LAYOUT_FRAGMENTCLASSROOMMENU = 34;

    private static final int LAYOUT_FRAGMENTCONSENTMODESETTINGS = 35;

    private static final int LAYOUT_FRAGMENTCONVERSATIONGUIDE = 36;

    private static final int LAYOUT_FRAGMENTCONVERSATIONSPEED = 37;

    private static final int LAYOUT_FRAGMENTDEBUG = 38;

    private static final int LAYOUT_FRAGMENTDEBUGLESSONS = 39;

    private static final int LAYOUT_FRAGMENTDISCOUNTSUCCESS = 40;

    private static final int LAYOUT_FRAGMENTDKTOFFBOARDING = 41;

    private static final int LAYOUT_FRAGMENTDRAGANDDROP = 42;

    private static final int LAYOUT_FRAGMENTEXPRESSION = 43;

    private static final int LAYOUT_FRAGMENTEXPRESSIONLIST = 44;

    private static final int LAYOUT_FRAGMENTFAMILYPRODUCTINFO = 45;

    private static final int LAYOUT_FRAGMENTFILLTHEGAP = 46;

    private static final int LAYOUT_FRAGMENTFLASHCARD = 47;

    private static final int LAYOUT_FRAGMENTFLASHCARDBOTTOMSHEET = 48;

    private static final int LAYOUT_FRAGMENTFLASHCARDSPAGER = 49;

    /**
     * 50 is the last index sent to createBindingForLayouts1To50. The split between 50 and 51 is
     * fixed by the case labels in getDataBinder. Renumbering a layout across it means moving its
     * case label there and moving its case block between the two factory methods.
     */
    private static final int LAYOUT_FRAGMENTIMAGEDESCRIPTOR = 50;

    /**
     * 51 is the first index handled by createBindingForLayouts51To100, which is public like the
     * first factory and follows the same tag check.
     */
    private static final int LAYOUT_FRAGMENTINAPPMESSAGE = 51;

    private static final int LAYOUT_FRAGMENTINFO = 52;

    private static final int LAYOUT_FRAGMENTINSTITUTIONALLOGIN = 53;

    private static final int LAYOUT_FRAGMENTLANGUAGECHOOSER = 54;

    private static final int LAYOUT_FRAGMENTLEARN = 55;

    private static final int LAYOUT_FRAGMENTLEAVEREVIEW = 56;

    private static final int LAYOUT_FRAGMENTLESSONCONTENT = 57;

    private static final int LAYOUT_FRAGMENTLESSONINTRO = 58;

    private static final int LAYOUT_FRAGMENTLESSONITEMCONTAINER = 59;

    private static final int LAYOUT_FRAGMENTLESSONLOADING = 60;

    private static final int LAYOUT_FRAGMENTLESSONMENU = 61;

    private static final int LAYOUT_FRAGMENTLESSONRESULTSUMMARY = 62;

    private static final int LAYOUT_FRAGMENTLESSONTRANSCRIPT = 63;

    private static final int LAYOUT_FRAGMENTLEVELCHOOSER = 64;

    private static final int LAYOUT_FRAGMENTMATCHTHEPAIRS = 65;

    private static final int LAYOUT_FRAGMENTMEMORYEXERCISE = 66;

    private static final int LAYOUT_FRAGMENTMICROPHONEPERMISSION = 67;

    private static final int LAYOUT_FRAGMENTODDONEOUT = 68;

    private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 69;

    private static final int LAYOUT_FRAGMENTONBOARDINGITEMSCONTAINER = 70;

    private static final int LAYOUT_FRAGMENTONBOARDINGSALES = 71;

    private static final int LAYOUT_FRAGMENTPICTUREFINDER = 72;

    private static final int LAYOUT_FRAGMENTPRACTICE = 73;

    private static final int LAYOUT_FRAGMENTPRACTICEEXPRESSIONS = 74;

    private static final int LAYOUT_FRAGMENTPRACTICELESSONS = 75;

    private static final int LAYOUT_FRAGMENTPRICECOMMUNICATION = 76;

    private static final int LAYOUT_FRAGMENTPRODETAILS = 77;

    /**
     * This constant holds 79 while the one before it holds 77, and 78 goes to
     * LAYOUT_FRAGMENTPROWELCOME three lines below. Values are matched by switch labels and by key
     * lookup, never by declaration position, so this order has no effect. Each value must still
     * stay unique, or the switch statements would not compile with two equal labels.
     */
    private static final int LAYOUT_FRAGMENTPROFILE = 79;

    private static final int LAYOUT_FRAGMENTPROMOTIONCODE = 80;

    private static final int LAYOUT_FRAGMENTPRONUNCIATION = 81;

    /**
     * This constant holds 78, after 79, 80 and 81 in the declaration order. Its put line and its
     * case in createBindingForLayouts51To100 both refer to the constant, so the layout, the index
     * and the binding still line up.
     */
    private static final int LAYOUT_FRAGMENTPROWELCOME = 78;

    private static final int LAYOUT_FRAGMENTSALES = 82;

    private static final int LAYOUT_FRAGMENTSETTINGS = 83;

    private static final int LAYOUT_FRAGMENTSHOP = 84;

    private static final int LAYOUT_FRAGMENTSINGLECHOICE = 85;

    private static final int LAYOUT_FRAGMENTSTOREERROR = 86;

    private static final int LAYOUT_FRAGMENTSTORYINTRO = 87;

    private static final int LAYOUT_FRAGMENTSTUDYPLAN = 88;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 89;

    private static final int LAYOUT_FRAGMENTTHIRDPARTYLOGIN = 90;

    private static final int LAYOUT_FRAGMENTTRIALEXPLAINER = 91;

    private static final int LAYOUT_FRAGMENTUIMODESWITCHER = 92;

    private static final int LAYOUT_FRAGMENTUPDATEVERSION = 93;

    private static final int LAYOUT_FRAGMENTUSERPROGRESSSUMMARY = 94;

    private static final int LAYOUT_FRAGMENTWELCOME = 95;

    private static final int LAYOUT_FRAGMENTWORDPUZZLE = 96;

    private static final int LAYOUT_FRAGMENTYOUTUBECHOOSER = 97;

    private static final int LAYOUT_FULLSCREENLOADING = 98;

    private static final int LAYOUT_GRADIENTBADGE = 99;

    /**
     * 100 is the last index routed to createBindingForLayouts51To100. header_study_plan, at 101,
     * belongs to the next range.
     */
    private static final int LAYOUT_HEADERSALESCARD = 100;

    /**
     * 101 is the first index of createBindingForLayouts101To150. That method is private, so only
     * getDataBinder can reach the layouts from here to 150.
     */
    private static final int LAYOUT_HEADERSTUDYPLAN = 101;

    private static final int LAYOUT_HUDSHIMMER = 102;

    private static final int LAYOUT_IMAGEWITHSHIMMER = 103;

    private static final int LAYOUT_ITEMANSWERCARD = 104;

    private static final int LAYOUT_ITEMAPPFEEDBACK = 105;

    private static final int LAYOUT_ITEMASSIGNMENTEMPTY = 106;

    private static final int LAYOUT_ITEMASSIGNMENTGROUPHEADER = 107;

    private static final int LAYOUT_ITEMASSIGNMENTGROUPHEADERSHIMMER = 108;

    private static final int LAYOUT_ITEMASSIGNMENTTAG = 109;

    private static final int LAYOUT_ITEMAUTHENTICATIONBUTTON = 110;

    private static final int LAYOUT_ITEMCHATBOTGOAL = 111;

    private static final int LAYOUT_ITEMCHATBOTHELPPLACEHOLDER = 112;

    private static final int LAYOUT_ITEMCHATBOTHELPTEXT = 113;

    private static final int LAYOUT_ITEMCHATBOTMESSAGE = 114;

    private static final int LAYOUT_ITEMCHATBOTMESSAGEIMAGE = 115;

    private static final int LAYOUT_ITEMCHATBOTREACHEDGOAL = 116;

    private static final int LAYOUT_ITEMCHATBOTTYPING = 117;

    private static final int LAYOUT_ITEMCHATBOTUSERMESSAGE = 118;

    private static final int LAYOUT_ITEMCLASSROOMCLASS = 119;

    private static final int LAYOUT_ITEMCLASSROOMCLASSSHIMMER = 120;

    private static final int LAYOUT_ITEMCLASSROOMJOINBUTTON = 121;

    private static final int LAYOUT_ITEMCLASSROOMMENU = 122;

    private static final int LAYOUT_ITEMCONVERSATIONGROUP = 123;

    private static final int LAYOUT_ITEMCONVERSATIONGROUPSHIMMER = 124;

    private static final int LAYOUT_ITEMCONVERSATIONGUIDE = 125;

    private static final int LAYOUT_ITEMCONVERSATIONSPEED = 126;

    private static final int LAYOUT_ITEMDEBUGLESSON = 127;

    private static final int LAYOUT_ITEMDIVIDER = 128;

    private static final int LAYOUT_ITEMEXPRESSION = 129;

    private static final int LAYOUT_ITEMEXPRESSIONCATEGORY = 130;

    private static final int LAYOUT_ITEMEXPRESSIONCATEGORYSHIMMER = 131;

    private static final int LAYOUT_ITEMEXPRESSIONDIVIDER = 132;

    private static final int LAYOUT_ITEMEXPRESSIONEMPTY = 133;

    private static final int LAYOUT_ITEMEXPRESSIONLOADING = 134;

    private static final int LAYOUT_ITEMEXPRESSIONSHIMMER = 135;

    private static final int LAYOUT_ITEMFUNUPDATE = 136;

    private static final int LAYOUT_ITEMIMPRESSUM = 137;

    private static final int LAYOUT_ITEMLEARNINGPROGRESS = 138;

    private static final int LAYOUT_ITEMLESSON = 139;

    private static final int LAYOUT_ITEMLESSONCONTENTHEADER = 140;

    private static final int LAYOUT_ITEMLESSONCONTENTTABLE = 141;

    private static final int LAYOUT_ITEMLESSONCONTENTTEXT = 142;

    private static final int LAYOUT_ITEMLESSONEMPTY = 143;

    private static final int LAYOUT_ITEMLESSONGROUP = 144;

    private static final int LAYOUT_ITEMLESSONGROUPSHIMMER = 145;

    private static final int LAYOUT_ITEMLESSONLOADING = 146;

    private static final int LAYOUT_ITEMLESSONSHIMMER = 147;

    private static final int LAYOUT_ITEMLEVELCONTENTHEADER = 148;

    private static final int LAYOUT_ITEMLEVELCONTENTHEADERSHIMMER = 149;

    /**
     * 150 is the last index served by createBindingForLayouts101To150. item_memory_card at 151
     * starts the final range.
     */
    private static final int LAYOUT_ITEMLEVELDROPDOWN = 150;

    /**
     * 151 is the first index of createBindingForLayouts151To189, the shortest range with 39
     * layouts, because the count stops at 189 instead of 200.
     */
    private static final int LAYOUT_ITEMMEMORYCARD = 151;

    private static final int LAYOUT_ITEMMEMORYIMAGESOLUTION = 152;

    private static final int LAYOUT_ITEMMEMORYTRANSLATESOLUTION = 153;

    private static final int LAYOUT_ITEMNEXTLEVEL = 154;

    private static final int LAYOUT_ITEMODDONEOUTANSWERCARD = 155;

    private static final int LAYOUT_ITEMONBOARDINGCTA = 156;

    private static final int LAYOUT_ITEMONBOARDINGHEADER = 157;

    private static final int LAYOUT_ITEMPROFEATURE = 158;

    private static final int LAYOUT_ITEMQUESTIONCARD = 159;

    private static final int LAYOUT_ITEMSALESCARD = 160;

    private static final int LAYOUT_ITEMSALESPROFEATURE = 161;

    private static final int LAYOUT_ITEMSELECTABLE = 162;

    private static final int LAYOUT_ITEMSELECTABLESHIMMER = 163;

    private static final int LAYOUT_ITEMSETTINGSAUTHENTICATION = 164;

    private static final int LAYOUT_ITEMSETTINGSHEADER = 165;

    private static final int LAYOUT_ITEMSETTINGSLIST = 166;

    private static final int LAYOUT_ITEMSHOPFAQ = 167;

    private static final int LAYOUT_ITEMSHOPHEADERLAYOUT = 168;

    private static final int LAYOUT_ITEMSHOPPRODUCT = 169;

    private static final int LAYOUT_ITEMSHOPSUPPORT = 170;

    private static final int LAYOUT_ITEMSKILL = 171;

    private static final int LAYOUT_ITEMSTUDYPLAN = 172;

    private static final int LAYOUT_ITEMSUPPORT = 173;

    private static final int LAYOUT_ITEMTRIALEXPLAINER = 174;

    private static final int LAYOUT_LEARNTABSSHIMMER = 175;

    private static final int LAYOUT_LOADINGBUTTON = 176;

    private static final int LAYOUT_MATCHTHEPAIRSITEM = 177;

    private static final int LAYOUT_PRACTICEEXPRESSIONCOUNTER = 178;

    private static final int LAYOUT_PRACTICEVOCABULARYSTRENGTHHEADER = 179;

    private static final int LAYOUT_PROCARD = 180;

    private static final int LAYOUT_SALESTEXTSHIMMER = 181;

    private static final int LAYOUT_TABLECELL = 182;

    private static final int LAYOUT_TIMERVIEW = 183;

    private static final int LAYOUT_TITLEDCHECKBOX = 184;

    private static final int LAYOUT_TOOLTIPCONTENTVIEW = 185;

    private static final int LAYOUT_USERINFOHEADER = 186;

    private static final int LAYOUT_USERINPUTVIEW = 187;

    private static final int LAYOUT_VALIDATIONINPUT = 188;

    /**
     * 189 is the highest index. It equals both the number of put lines below and the initial
     * capacity passed to the SparseIntArray constructor. That capacity only presizes the backing
     * arrays, so a further put would still succeed by growing them.
     */
    private static final int LAYOUT_YOUTUBEPLAYERVIEW = 189;

    // Maps layout resource ids to the local layout indices used by the binding factories below.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

    static {
        // The static block runs once when the class is initialised, so the table is full before
        // any method can read it. Each key is an R.layout id and each value is one of the local
        // indices above. SparseIntArray keeps its keys sorted, so the order of these lines does
        // not matter. A second put with the same key would replace the earlier value rather than
        // add an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expression_list, LAYOUT_ACTIVITYEXPRESSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_blocker, LAYOUT_ACTIVITYFULLSCREENBLOCKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institutional_user, LAYOUT_ACTIVITYINSTITUTIONALUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson, LAYOUT_ACTIVITYLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        // answer_item and answer_item_view, on the next line, are separate layouts with separate
        // ids and indices 12 and 13. Their binding classes differ, and so do their expected tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_item, LAYOUT_ANSWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_item_view, LAYOUT_ANSWERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answers_view, LAYOUT_ANSWERSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_rating, LAYOUT_APPRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_view, LAYOUT_AUDIOPLAYERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authentication_button, LAYOUT_AUTHENTICATIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compact_authentication_button, LAYOUT_COMPACTAUTHENTICATIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_coupon, LAYOUT_DISCOUNTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_and_drop_item, LAYOUT_DRAGANDDROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_handle, LAYOUT_DRAGHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_notification_hud, LAYOUT_DROPDOWNNOTIFICATIONHUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expression_favourite_view, LAYOUT_EXPRESSIONFAVOURITEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_card, LAYOUT_FLASHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_sales_card, LAYOUT_FOOTERSALESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_study_plan, LAYOUT_FOOTERSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignments, LAYOUT_FRAGMENTASSIGNMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blanks, LAYOUT_FRAGMENTBLANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_bot, LAYOUT_FRAGMENTCHATBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice, LAYOUT_FRAGMENTCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom_class_list, LAYOUT_FRAGMENTCLASSROOMCLASSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom_join, LAYOUT_FRAGMENTCLASSROOMJOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom_leave, LAYOUT_FRAGMENTCLASSROOMLEAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom_menu, LAYOUT_FRAGMENTCLASSROOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_mode_settings, LAYOUT_FRAGMENTCONSENTMODESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_guide, LAYOUT_FRAGMENTCONVERSATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_speed, LAYOUT_FRAGMENTCONVERSATIONSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_lessons, LAYOUT_FRAGMENTDEBUGLESSONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_success, LAYOUT_FRAGMENTDISCOUNTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dkt_offboarding, LAYOUT_FRAGMENTDKTOFFBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drag_and_drop, LAYOUT_FRAGMENTDRAGANDDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression_list, LAYOUT_FRAGMENTEXPRESSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_product_info, LAYOUT_FRAGMENTFAMILYPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_the_gap, LAYOUT_FRAGMENTFILLTHEGAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_card, LAYOUT_FRAGMENTFLASHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_card_bottom_sheet, LAYOUT_FRAGMENTFLASHCARDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_cards_pager, LAYOUT_FRAGMENTFLASHCARDSPAGER);
        // fragment_image_descriptor maps to 50, the top of the first range. Its binding is
        // therefore built by createBindingForLayouts1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_descriptor, LAYOUT_FRAGMENTIMAGEDESCRIPTOR);
        // fragment_in_app_message maps to 51, the first layout whose binding comes from
        // createBindingForLayouts51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_message, LAYOUT_FRAGMENTINAPPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institutional_login, LAYOUT_FRAGMENTINSTITUTIONALLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_chooser, LAYOUT_FRAGMENTLANGUAGECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_review, LAYOUT_FRAGMENTLEAVEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_content, LAYOUT_FRAGMENTLESSONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_intro, LAYOUT_FRAGMENTLESSONINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_item_container, LAYOUT_FRAGMENTLESSONITEMCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_loading, LAYOUT_FRAGMENTLESSONLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_menu, LAYOUT_FRAGMENTLESSONMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_result_summary, LAYOUT_FRAGMENTLESSONRESULTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lesson_transcript, LAYOUT_FRAGMENTLESSONTRANSCRIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_chooser, LAYOUT_FRAGMENTLEVELCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_the_pairs, LAYOUT_FRAGMENTMATCHTHEPAIRS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_exercise, LAYOUT_FRAGMENTMEMORYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_microphone_permission, LAYOUT_FRAGMENTMICROPHONEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_odd_one_out, LAYOUT_FRAGMENTODDONEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_items_container, LAYOUT_FRAGMENTONBOARDINGITEMSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_sales, LAYOUT_FRAGMENTONBOARDINGSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_finder, LAYOUT_FRAGMENTPICTUREFINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_expressions, LAYOUT_FRAGMENTPRACTICEEXPRESSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_lessons, LAYOUT_FRAGMENTPRACTICELESSONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_communication, LAYOUT_FRAGMENTPRICECOMMUNICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_details, LAYOUT_FRAGMENTPRODETAILS);
        // The put for index 78 comes before the one for 79 here, although the constants are
        // declared 79, 80, 81 and then 78. Lookup is by key, so neither order affects the result.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_welcome, LAYOUT_FRAGMENTPROWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_code, LAYOUT_FRAGMENTPROMOTIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pronunciation, LAYOUT_FRAGMENTPRONUNCIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales, LAYOUT_FRAGMENTSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_choice, LAYOUT_FRAGMENTSINGLECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_error, LAYOUT_FRAGMENTSTOREERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_intro, LAYOUT_FRAGMENTSTORYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_plan, LAYOUT_FRAGMENTSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_login, LAYOUT_FRAGMENTTHIRDPARTYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial_explainer, LAYOUT_FRAGMENTTRIALEXPLAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_mode_switcher, LAYOUT_FRAGMENTUIMODESWITCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_version, LAYOUT_FRAGMENTUPDATEVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_progress_summary, LAYOUT_FRAGMENTUSERPROGRESSSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_puzzle, LAYOUT_FRAGMENTWORDPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_chooser, LAYOUT_FRAGMENTYOUTUBECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_loading, LAYOUT_FULLSCREENLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_badge, LAYOUT_GRADIENTBADGE);
        // header_sales_card maps to 100, the last index of the second factory.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_sales_card, LAYOUT_HEADERSALESCARD);
        // header_study_plan maps to 101, so its binding comes from the private
        // createBindingForLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_study_plan, LAYOUT_HEADERSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hud_shimmer, LAYOUT_HUDSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_with_shimmer, LAYOUT_IMAGEWITHSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_card, LAYOUT_ITEMANSWERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_feedback, LAYOUT_ITEMAPPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_empty, LAYOUT_ITEMASSIGNMENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_group_header, LAYOUT_ITEMASSIGNMENTGROUPHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_group_header_shimmer, LAYOUT_ITEMASSIGNMENTGROUPHEADERSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_tag, LAYOUT_ITEMASSIGNMENTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authentication_button, LAYOUT_ITEMAUTHENTICATIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_goal, LAYOUT_ITEMCHATBOTGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_help_placeholder, LAYOUT_ITEMCHATBOTHELPPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_help_text, LAYOUT_ITEMCHATBOTHELPTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_message, LAYOUT_ITEMCHATBOTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_message_image, LAYOUT_ITEMCHATBOTMESSAGEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_reached_goal, LAYOUT_ITEMCHATBOTREACHEDGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_typing, LAYOUT_ITEMCHATBOTTYPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_user_message, LAYOUT_ITEMCHATBOTUSERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom_class, LAYOUT_ITEMCLASSROOMCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom_class_shimmer, LAYOUT_ITEMCLASSROOMCLASSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom_join_button, LAYOUT_ITEMCLASSROOMJOINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom_menu, LAYOUT_ITEMCLASSROOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_group, LAYOUT_ITEMCONVERSATIONGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_group_shimmer, LAYOUT_ITEMCONVERSATIONGROUPSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_guide, LAYOUT_ITEMCONVERSATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_speed, LAYOUT_ITEMCONVERSATIONSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_lesson, LAYOUT_ITEMDEBUGLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression, LAYOUT_ITEMEXPRESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_category, LAYOUT_ITEMEXPRESSIONCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_category_shimmer, LAYOUT_ITEMEXPRESSIONCATEGORYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_divider, LAYOUT_ITEMEXPRESSIONDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_empty, LAYOUT_ITEMEXPRESSIONEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_loading, LAYOUT_ITEMEXPRESSIONLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_shimmer, LAYOUT_ITEMEXPRESSIONSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fun_update, LAYOUT_ITEMFUNUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impressum, LAYOUT_ITEMIMPRESSUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_progress, LAYOUT_ITEMLEARNINGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_content_header, LAYOUT_ITEMLESSONCONTENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_content_table, LAYOUT_ITEMLESSONCONTENTTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_content_text, LAYOUT_ITEMLESSONCONTENTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_empty, LAYOUT_ITEMLESSONEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_group, LAYOUT_ITEMLESSONGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_group_shimmer, LAYOUT_ITEMLESSONGROUPSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_loading, LAYOUT_ITEMLESSONLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_shimmer, LAYOUT_ITEMLESSONSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_content_header, LAYOUT_ITEMLEVELCONTENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_content_header_shimmer, LAYOUT_ITEMLEVELCONTENTHEADERSHIMMER);
        // item_level_dropdown maps to 150, closing the third range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_dropdown, LAYOUT_ITEMLEVELDROPDOWN);
        // item_memory_card maps to 151, the first layout of createBindingForLayouts151To189.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_card, LAYOUT_ITEMMEMORYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_image_solution, LAYOUT_ITEMMEMORYIMAGESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_translate_solution, LAYOUT_ITEMMEMORYTRANSLATESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_level, LAYOUT_ITEMNEXTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_odd_one_out_answer_card, LAYOUT_ITEMODDONEOUTANSWERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_cta, LAYOUT_ITEMONBOARDINGCTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_header, LAYOUT_ITEMONBOARDINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_feature, LAYOUT_ITEMPROFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card, LAYOUT_ITEMQUESTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_card, LAYOUT_ITEMSALESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_pro_feature, LAYOUT_ITEMSALESPROFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable, LAYOUT_ITEMSELECTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_shimmer, LAYOUT_ITEMSELECTABLESHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_authentication, LAYOUT_ITEMSETTINGSAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_header, LAYOUT_ITEMSETTINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_list, LAYOUT_ITEMSETTINGSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_faq, LAYOUT_ITEMSHOPFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_header_layout, LAYOUT_ITEMSHOPHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_product, LAYOUT_ITEMSHOPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_support, LAYOUT_ITEMSHOPSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill, LAYOUT_ITEMSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_plan, LAYOUT_ITEMSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support, LAYOUT_ITEMSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trial_explainer, LAYOUT_ITEMTRIALEXPLAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_tabs_shimmer, LAYOUT_LEARNTABSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_button, LAYOUT_LOADINGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_the_pairs_item, LAYOUT_MATCHTHEPAIRSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practice_expression_counter, LAYOUT_PRACTICEEXPRESSIONCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.practice_vocabulary_strength_header, LAYOUT_PRACTICEVOCABULARYSTRENGTHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_card, LAYOUT_PROCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_text_shimmer, LAYOUT_SALESTEXTSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell, LAYOUT_TABLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_view, LAYOUT_TIMERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titled_checkbox, LAYOUT_TITLEDCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_content_view, LAYOUT_TOOLTIPCONTENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_header, LAYOUT_USERINFOHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_input_view, LAYOUT_USERINPUTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validation_input, LAYOUT_VALIDATIONINPUT);
        // This is the last put. Afterwards the table holds 189 entries, provided all the R.layout
        // ids above are distinct.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_player_view, LAYOUT_YOUTUBEPLAYERVIEW);
    }

    /**
     * Builds the binding for local indices 1 to 50. Each case compares the view's tag with the one
     * literal expected for its layout and constructs that layout's binding class from the given
     * component and view. Any other tag, including null or a non-String object, makes
     * String.equals return false, and the case throws IllegalArgumentException. Example: index 7
     * with tag "layout/activity_lesson_0" returns a new ActivityLessonBinding, while index 7 with
     * "layout/activity_shop_0" throws. Being public, it can be called without going through
     * getDataBinder's null-tag check.
     */
    public static ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        // Every case ends in a return or a throw, so control never falls into the next case and no
        // break is needed. An index with no case leaves the switch and reaches the final return.
        switch (localizedLayoutId) {
            case  LAYOUT_ACTIVITYCLASSROOM: {
                // The literal is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException and then reaches the throw below.
                if ("layout/activity_classroom_0".equals(tag)) {
                    return new ActivityClassroomBinding(bindingComponent, view);
                }
                // MessageUtil.concat builds the exception text from the received tag and a fixed
                // message naming activity_classroom, so the failure shows which layout rejected
                // which tag.
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_classroom is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new ActivityDashboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_dashboard is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEBUG: {
                if ("layout/activity_debug_0".equals(tag)) {
                    return new ActivityDebugBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_debug is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYEXPRESSIONLIST: {
                if ("layout/activity_expression_list_0".equals(tag)) {
                    return new ActivityExpressionListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_expression_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYFULLSCREENBLOCKER: {
                if ("layout/activity_full_screen_blocker_0".equals(tag)) {
                    return new ActivityFullScreenBlockerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_full_screen_blocker is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYINSTITUTIONALUSER: {
                if ("layout/activity_institutional_user_0".equals(tag)) {
                    return new ActivityInstitutionalUserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_institutional_user is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYLESSON: {
                if ("layout/activity_lesson_0".equals(tag)) {
                    return new ActivityLessonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_lesson is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new ActivityOnboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_onboarding is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_settings is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSHOP: {
                if ("layout/activity_shop_0".equals(tag)) {
                    return new ActivityShopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_shop is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for activity_web_view is invalid. Received: "));
            }
            // Index 12, layout answer_item, builds TextOnlyBindingImpl. Unlike its neighbour
            // answer_item_view, whose class is AnswerItemViewBinding, this class name does not
            // follow the layout name, so this case is where the link between the two is recorded.
            case  LAYOUT_ANSWERITEM: {
                if ("layout/answer_item_0".equals(tag)) {
                    return new TextOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for answer_item is invalid. Received: "));
            }
            case  LAYOUT_ANSWERITEMVIEW: {
                if ("layout/answer_item_view_0".equals(tag)) {
                    return new AnswerItemViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for answer_item_view is invalid. Received: "));
            }
            case  LAYOUT_ANSWERSVIEW: {
                if ("layout/answers_view_0".equals(tag)) {
                    return new AnswersViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for answers_view is invalid. Received: "));
            }
            case  LAYOUT_APPRATING: {
                if ("layout/app_rating_0".equals(tag)) {
                    return new AppRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for app_rating is invalid. Received: "));
            }
            case  LAYOUT_AUDIOPLAYERVIEW: {
                if ("layout/audio_player_view_0".equals(tag)) {
                    return new AudioPlayerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for audio_player_view is invalid. Received: "));
            }
            // authentication_button (17) and compact_authentication_button (18), below, expect
            // different tags. A view inflated from one layout fails the other's check and throws,
            // even if the two layouts look alike.
            case  LAYOUT_AUTHENTICATIONBUTTON: {
                if ("layout/authentication_button_0".equals(tag)) {
                    return new AuthenticationButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for authentication_button is invalid. Received: "));
            }
            case  LAYOUT_COMPACTAUTHENTICATIONBUTTON: {
                if ("layout/compact_authentication_button_0".equals(tag)) {
                    return new CompactAuthenticationButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for compact_authentication_button is invalid. Received: "));
            }
            case  LAYOUT_DISCOUNTCOUPON: {
                if ("layout/discount_coupon_0".equals(tag)) {
                    return new DiscountCouponBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for discount_coupon is invalid. Received: "));
            }
            case  LAYOUT_DRAGANDDROPITEM: {
                if ("layout/drag_and_drop_item_0".equals(tag)) {
                    return new DragAndDropItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for drag_and_drop_item is invalid. Received: "));
            }
            case  LAYOUT_DRAGHANDLE: {
                if ("layout/drag_handle_0".equals(tag)) {
                    return new DragHandleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for drag_handle is invalid. Received: "));
            }
            case  LAYOUT_DROPDOWNNOTIFICATIONHUD: {
                if ("layout/dropdown_notification_hud_0".equals(tag)) {
                    return new DropdownNotificationHudBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for dropdown_notification_hud is invalid. Received: "));
            }
            case  LAYOUT_EXPRESSIONFAVOURITEVIEW: {
                if ("layout/expression_favourite_view_0".equals(tag)) {
                    return new ExpressionFavouriteViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for expression_favourite_view is invalid. Received: "));
            }
            case  LAYOUT_FLASHCARD: {
                if ("layout/flash_card_0".equals(tag)) {
                    return new FlashCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for flash_card is invalid. Received: "));
            }
            case  LAYOUT_FOOTERSALESCARD: {
                if ("layout/footer_sales_card_0".equals(tag)) {
                    return new FooterSalesCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for footer_sales_card is invalid. Received: "));
            }
            case  LAYOUT_FOOTERSTUDYPLAN: {
                if ("layout/footer_study_plan_0".equals(tag)) {
                    return new FooterStudyPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for footer_study_plan is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTASSIGNMENTS: {
                if ("layout/fragment_assignments_0".equals(tag)) {
                    return new FragmentAssignmentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_assignments is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBLANKS: {
                if ("layout/fragment_blanks_0".equals(tag)) {
                    return new FragmentBlanksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_blanks is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCHATBOT: {
                if ("layout/fragment_chat_bot_0".equals(tag)) {
                    return new FragmentChatBotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_chat_bot is invalid. Received: "));
            }
            // Index 30, layout fragment_choice, returns ChoiceDialogBinding. Changes to that
            // layout's variables show up in that class, not in one named after fragment_choice.
            case  LAYOUT_FRAGMENTCHOICE: {
                if ("layout/fragment_choice_0".equals(tag)) {
                    return new ChoiceDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_choice is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCLASSROOMCLASSLIST: {
                if ("layout/fragment_classroom_class_list_0".equals(tag)) {
                    return new FragmentClassroomClassListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_classroom_class_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCLASSROOMJOIN: {
                if ("layout/fragment_classroom_join_0".equals(tag)) {
                    return new FragmentClassroomJoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_classroom_join is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCLASSROOMLEAVE: {
                if ("layout/fragment_classroom_leave_0".equals(tag)) {
                    return new FragmentClassroomLeaveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_classroom_leave is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCLASSROOMMENU: {
                if ("layout/fragment_classroom_menu_0".equals(tag)) {
                    return new FragmentClassroomMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_classroom_menu is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCONSENTMODESETTINGS: {
                if ("layout/fragment_consent_mode_settings_0".equals(tag)) {
                    return new FragmentConsentModeSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_consent_mode_settings is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCONVERSATIONGUIDE: {
                if ("layout/fragment_conversation_guide_0".equals(tag)) {
                    return new FragmentConversationGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_conversation_guide is invalid. Received: "));
            }
            // Index 37, layout fragment_conversation_speed, builds ActionPanelBinding. The class
            // name shares nothing with the layout name, so this case is where the two are tied
            // together.
            case  LAYOUT_FRAGMENTCONVERSATIONSPEED: {
                if ("layout/fragment_conversation_speed_0".equals(tag)) {
                    return new ActionPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_conversation_speed is invalid. Received: "));
            }
            // Index 38, layout fragment_debug, builds DialogActionsBindingImpl. activity_debug (3)
            // uses ActivityDebugBinding and fragment_debug_lessons (39) uses
            // FragmentDebugLessonsBinding, so the three debug layouts have three separate binding
            // classes.
            case  LAYOUT_FRAGMENTDEBUG: {
                if ("layout/fragment_debug_0".equals(tag)) {
                    return new DialogActionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_debug is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDEBUGLESSONS: {
                if ("layout/fragment_debug_lessons_0".equals(tag)) {
                    return new FragmentDebugLessonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_debug_lessons is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDISCOUNTSUCCESS: {
                if ("layout/fragment_discount_success_0".equals(tag)) {
                    return new FragmentDiscountSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_discount_success is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDKTOFFBOARDING: {
                if ("layout/fragment_dkt_offboarding_0".equals(tag)) {
                    return new FragmentDktOffboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_dkt_offboarding is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDRAGANDDROP: {
                if ("layout/fragment_drag_and_drop_0".equals(tag)) {
                    return new FragmentDragAndDropBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_drag_and_drop is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEXPRESSION: {
                if ("layout/fragment_expression_0".equals(tag)) {
                    return new FragmentExpressionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_expression is invalid. Received: "));
            }
            // fragment_expression_list (44) and activity_expression_list (4) have tags that differ
            // only in their prefix. A view inflated from one but passed with the other's index is
            // rejected here or in the activity case above.
            case  LAYOUT_FRAGMENTEXPRESSIONLIST: {
                if ("layout/fragment_expression_list_0".equals(tag)) {
                    return new FragmentExpressionListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_expression_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFAMILYPRODUCTINFO: {
                if ("layout/fragment_family_product_info_0".equals(tag)) {
                    return new FragmentFamilyProductInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_family_product_info is invalid. Received: "));
            }
            // Index 46, layout fragment_fill_the_gap, builds FragmentDalsaLixBinding. The layout
            // name and the class name do not match, so this case is where the two are linked.
            case  LAYOUT_FRAGMENTFILLTHEGAP: {
                if ("layout/fragment_fill_the_gap_0".equals(tag)) {
                    return new FragmentDalsaLixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_fill_the_gap is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFLASHCARD: {
                if ("layout/fragment_flash_card_0".equals(tag)) {
                    return new FragmentFlashCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_flash_card is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFLASHCARDBOTTOMSHEET: {
                if ("layout/fragment_flash_card_bottom_sheet_0".equals(tag)) {
                    return new FragmentFlashCardBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_flash_card_bottom_sheet is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFLASHCARDSPAGER: {
                if ("layout/fragment_flash_cards_pager_0".equals(tag)) {
                    return new FragmentFlashCardsPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_flash_cards_pager is invalid. Received: "));
            }
            // Index 50 is the last case of this method. The tag must be exactly
            // "layout/fragment_image_descriptor_0", and anything else throws.
            case  LAYOUT_FRAGMENTIMAGEDESCRIPTOR: {
                if ("layout/fragment_image_descriptor_0".equals(tag)) {
                    return new FragmentImageDescriptorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_image_descriptor is invalid. Received: "));
            }
        }
        // This line is reached only when localizedLayoutId is outside 1 to 50. getDataBinder never
        // sends such an index here, so null comes back only from a direct call with another
        // range's index or an unmapped value.
        return null;
    }

    /**
     * Builds the binding for local indices 51 to 100, using the same tag test and exception as the
     * first factory. Example: getDataBinder receives the R id of fragment_profile, the lookup
     * gives 79, and 79 falls in the second case group. This method then returns
     * FragmentProfileBinding when the tag is "layout/fragment_profile_0". It is public, so callers
     * outside the class may pass any index, and those outside the range get null.
     */
    public static ViewDataBinding createBindingForLayouts51To100(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        // The cases here run 77, 78, 79 by value, although the constants are declared 77, 79, 80,
        // 81, 78. The switch matches by value, so neither order matters.
        switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTINAPPMESSAGE: {
                if ("layout/fragment_in_app_message_0".equals(tag)) {
                    return new FragmentInAppMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_in_app_message is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTINFO: {
                if ("layout/fragment_info_0".equals(tag)) {
                    return new FragmentInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_info is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTINSTITUTIONALLOGIN: {
                if ("layout/fragment_institutional_login_0".equals(tag)) {
                    return new FragmentInstitutionalLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_institutional_login is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLANGUAGECHOOSER: {
                if ("layout/fragment_language_chooser_0".equals(tag)) {
                    return new FragmentLanguageChooserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_language_chooser is invalid. Received: "));
            }
            // Index 55, layout fragment_learn, builds LearnFragmentBinding, which reverses the
            // word order of the layout name.
            case  LAYOUT_FRAGMENTLEARN: {
                if ("layout/fragment_learn_0".equals(tag)) {
                    return new LearnFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_learn is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLEAVEREVIEW: {
                if ("layout/fragment_leave_review_0".equals(tag)) {
                    return new FragmentLeaveReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_leave_review is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLESSONCONTENT: {
                if ("layout/fragment_lesson_content_0".equals(tag)) {
                    return new FragmentLessonContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_content is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLESSONINTRO: {
                if ("layout/fragment_lesson_intro_0".equals(tag)) {
                    return new FragmentLessonIntroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_intro is invalid. Received: "));
            }
            // Index 59, layout fragment_lesson_item_container, builds LessonFragmentBinding. The
            // class name drops the item container part of the layout name.
            case  LAYOUT_FRAGMENTLESSONITEMCONTAINER: {
                if ("layout/fragment_lesson_item_container_0".equals(tag)) {
                    return new LessonFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_item_container is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLESSONLOADING: {
                if ("layout/fragment_lesson_loading_0".equals(tag)) {
                    return new FragmentLessonLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_loading is invalid. Received: "));
            }
            // Index 61, layout fragment_lesson_menu, builds FragmentDrariRiaBinding. The layout
            // name and the class name do not match, so this case is where the two are linked.
            case  LAYOUT_FRAGMENTLESSONMENU: {
                if ("layout/fragment_lesson_menu_0".equals(tag)) {
                    return new FragmentDrariRiaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_menu is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLESSONRESULTSUMMARY: {
                if ("layout/fragment_lesson_result_summary_0".equals(tag)) {
                    return new FragmentLessonResultSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_result_summary is invalid. Received: "));
            }
            // Index 63, layout fragment_lesson_transcript, builds RecyclerPanelBinding. The class
            // name differs from the layout name.
            case  LAYOUT_FRAGMENTLESSONTRANSCRIPT: {
                if ("layout/fragment_lesson_transcript_0".equals(tag)) {
                    return new RecyclerPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_lesson_transcript is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLEVELCHOOSER: {
                if ("layout/fragment_level_chooser_0".equals(tag)) {
                    return new FragmentLevelChooserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_level_chooser is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMATCHTHEPAIRS: {
                if ("layout/fragment_match_the_pairs_0".equals(tag)) {
                    return new FragmentMatchThePairsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_match_the_pairs is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMEMORYEXERCISE: {
                if ("layout/fragment_memory_exercise_0".equals(tag)) {
                    return new FragmentMemoryExerciseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_memory_exercise is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMICROPHONEPERMISSION: {
                if ("layout/fragment_microphone_permission_0".equals(tag)) {
                    return new FragmentMicrophonePermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_microphone_permission is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTODDONEOUT: {
                if ("layout/fragment_odd_one_out_0".equals(tag)) {
                    return new FragmentOddOneOutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_odd_one_out is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTONBOARDINGITEM: {
                if ("layout/fragment_onboarding_item_0".equals(tag)) {
                    return new FragmentOnboardingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_onboarding_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTONBOARDINGITEMSCONTAINER: {
                if ("layout/fragment_onboarding_items_container_0".equals(tag)) {
                    return new FragmentOnboardingItemsContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_onboarding_items_container is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTONBOARDINGSALES: {
                if ("layout/fragment_onboarding_sales_0".equals(tag)) {
                    return new FragmentOnboardingSalesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_onboarding_sales is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPICTUREFINDER: {
                if ("layout/fragment_picture_finder_0".equals(tag)) {
                    return new FragmentPictureFinderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_picture_finder is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRACTICE: {
                if ("layout/fragment_practice_0".equals(tag)) {
                    return new FragmentPracticeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_practice is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRACTICEEXPRESSIONS: {
                if ("layout/fragment_practice_expressions_0".equals(tag)) {
                    return new FragmentPracticeExpressionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_practice_expressions is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRACTICELESSONS: {
                if ("layout/fragment_practice_lessons_0".equals(tag)) {
                    return new FragmentPracticeLessonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_practice_lessons is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRICECOMMUNICATION: {
                if ("layout/fragment_price_communication_0".equals(tag)) {
                    return new FragmentPriceCommunicationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_price_communication is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRODETAILS: {
                if ("layout/fragment_pro_details_0".equals(tag)) {
                    return new FragmentProDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_pro_details is invalid. Received: "));
            }
            // Index 78 sits between 77 and 79 here even though its constant is declared after 81.
            // The expected tag is "layout/fragment_pro_welcome_0".
            case  LAYOUT_FRAGMENTPROWELCOME: {
                if ("layout/fragment_pro_welcome_0".equals(tag)) {
                    return new FragmentProWelcomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_pro_welcome is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_profile is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPROMOTIONCODE: {
                if ("layout/fragment_promotion_code_0".equals(tag)) {
                    return new FragmentPromotionCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_promotion_code is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRONUNCIATION: {
                if ("layout/fragment_pronunciation_0".equals(tag)) {
                    return new FragmentPronunciationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_pronunciation is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSALES: {
                if ("layout/fragment_sales_0".equals(tag)) {
                    return new FragmentSalesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_sales is invalid. Received: "));
            }
            // fragment_settings (83) and activity_settings (9) have tags that differ only by
            // prefix. A settings activity view passed with index 83 carries the wrong tag and
            // throws here.
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_settings is invalid. Received: "));
            }
            // fragment_shop (84) and activity_shop (10) follow the same pattern: each checks its
            // own prefix, so the two layouts cannot be built from each other's views.
            case  LAYOUT_FRAGMENTSHOP: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_shop is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSINGLECHOICE: {
                if ("layout/fragment_single_choice_0".equals(tag)) {
                    return new FragmentSingleChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_single_choice is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTOREERROR: {
                if ("layout/fragment_store_error_0".equals(tag)) {
                    return new FragmentStoreErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_store_error is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTORYINTRO: {
                if ("layout/fragment_story_intro_0".equals(tag)) {
                    return new FragmentStoryIntroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_story_intro is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTUDYPLAN: {
                if ("layout/fragment_study_plan_0".equals(tag)) {
                    return new FragmentStudyPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_study_plan is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
                if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
                    return new FragmentTermsAndConditionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_terms_and_conditions is invalid. Received: "));
            }
            // Index 90, layout fragment_third_party_login, builds ThirdPartyLoginBindingImpl,
            // whose name drops the fragment prefix and adds an Impl suffix.
            case  LAYOUT_FRAGMENTTHIRDPARTYLOGIN: {
                if ("layout/fragment_third_party_login_0".equals(tag)) {
                    return new ThirdPartyLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_third_party_login is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTTRIALEXPLAINER: {
                if ("layout/fragment_trial_explainer_0".equals(tag)) {
                    return new FragmentTrialExplainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_trial_explainer is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUIMODESWITCHER: {
                if ("layout/fragment_ui_mode_switcher_0".equals(tag)) {
                    return new FragmentUiModeSwitcherBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_ui_mode_switcher is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUPDATEVERSION: {
                if ("layout/fragment_update_version_0".equals(tag)) {
                    return new FragmentUpdateVersionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_update_version is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUSERPROGRESSSUMMARY: {
                if ("layout/fragment_user_progress_summary_0".equals(tag)) {
                    return new FragmentUserProgressSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_user_progress_summary is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWELCOME: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_welcome is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWORDPUZZLE: {
                if ("layout/fragment_word_puzzle_0".equals(tag)) {
                    return new FragmentWordPuzzleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_word_puzzle is invalid. Received: "));
            }
            // Index 97, layout fragment_youtube_chooser, builds FragmentElviRenBinding.
            // youtube_player_view (189) is a separate layout with its own YoutubePlayerViewBinding
            // in the last factory.
            case  LAYOUT_FRAGMENTYOUTUBECHOOSER: {
                if ("layout/fragment_youtube_chooser_0".equals(tag)) {
                    return new FragmentElviRenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for fragment_youtube_chooser is invalid. Received: "));
            }
            case  LAYOUT_FULLSCREENLOADING: {
                if ("layout/full_screen_loading_0".equals(tag)) {
                    return new FullScreenLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for full_screen_loading is invalid. Received: "));
            }
            case  LAYOUT_GRADIENTBADGE: {
                if ("layout/gradient_badge_0".equals(tag)) {
                    return new GradientBadgeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for gradient_badge is invalid. Received: "));
            }
            // Index 100 is the last case here. header_study_plan at 101 is handled by the private
            // factory below.
            case  LAYOUT_HEADERSALESCARD: {
                if ("layout/header_sales_card_0".equals(tag)) {
                    return new HeaderSalesCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for header_sales_card is invalid. Received: "));
            }
        }
        // This line is reached only for an index outside 51 to 100. getDataBinder never sends one
        // here, so null comes back only from a direct call.
        return null;
    }

    /**
     * Returns a new one-element list on each call, holding a new instance of the androidx
     * base-adapters mapper; capacity 1 matches that single entry. The method is final, so a
     * subclass cannot change the dependency list. The data binding runtime also consults the
     * mappers listed here, so layouts belonging to that library can be resolved alongside the ones
     * in this class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a root tag back into an R.layout id. It accepts only strings that start with "layout/"
     * and end with "_0" and strips both parts to get the resource field name. It then reads that
     * static int from R.layout by reflection and returns it only if the id is also in
     * INTERNAL_LAYOUT_ID_LOOKUP. Every failure yields 0, not an exception.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null and any tag of another shape return 0 before reflection runs. Because "layout/"
        // ends in '/', the two affixes cannot overlap, so a tag passing this test has at least 9
        // characters and the substring below always has end >= start.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/", and length minus 2 drops "_0". Example:
            // "layout/fragment_info_0" has length 22, substring(7, 20) is "fragment_info", and
            // getField finds R.layout.fragment_info. getInt(null) works because the field is
            // static. The shortest accepted tag, "layout/_0", gives an empty name; getField throws
            // for it, and the catch returns 0.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can have a field for a layout with no entry in the table. get then returns
            // 0, and so does this method, so a non-zero id comes back only for layouts this mapper
            // can bind.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers NoSuchFieldException from getField and
            // IllegalAccessException from getInt, so an unknown name or an unreadable field ends
            // as 0.
            return 0;
        }
    }

    /**
     * Maps a numeric BR id back to its field name. It scans BR's public fields and returns the
     * first whose int value equals localId. An id held by no field returns null. Each call makes
     * one reflective read per field until a match.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // getFields returns public fields, including inherited ones, in an order the platform does
        // not fix. If two fields held the same value, which name came back would not be defined.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads the static value. It works only when the field is static and
                // its type widens to int.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An IllegalAccessException ends the whole scan with null, even if a later field
                // would have matched.
                return null;
            }
        }
        // This line is reached when every field was read and none matched localId.
        return null;
    }

    /**
     * Main entry point: builds the binding for a view inflated from layoutId. It translates the
     * resource id to a local index, returns null at once for ids not in the table, and requires a
     * non-null tag on the view. It then passes the index and tag to the one factory whose range
     * contains it. Example: item_skill's id maps to 171 in the last group, so
     * createBindingForLayouts151To189 builds ItemSkillBinding when the tag is
     * "layout/item_skill_0". Declared final, so subclasses cannot change the routing.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // An id that was never put into the table comes back as 0, the SparseIntArray default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The view is examined only for mapped ids. An unknown layoutId never touches the view, so
        // even a view without a tag gives null rather than an exception.
        if(localizedLayoutId > 0) {
            // Reading the tag dereferences view, so a null view throws NullPointerException here
            // for any mapped layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag fails here with a plain RuntimeException. A tag that is present
                // but wrong fails in the factory with IllegalArgumentException, so the two cases
                // can be told apart by exception class and message.
                throw new RuntimeException("view must have a tag");
            }
            // The case groups cover 1 to 50, 51 to 100, 101 to 150 and 151 to 189, and each of the
            // 189 values appears exactly once. Every index the table can return therefore reaches
            // a factory, and the trailing return null is hit only for unmapped ids.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYCLASSROOM:
                case LAYOUT_ACTIVITYDASHBOARD:
                case LAYOUT_ACTIVITYDEBUG:
                case LAYOUT_ACTIVITYEXPRESSIONLIST:
                case LAYOUT_ACTIVITYFULLSCREENBLOCKER:
                case LAYOUT_ACTIVITYINSTITUTIONALUSER:
                case LAYOUT_ACTIVITYLESSON:
                case LAYOUT_ACTIVITYONBOARDING:
                case LAYOUT_ACTIVITYSETTINGS:
                case LAYOUT_ACTIVITYSHOP:
                case LAYOUT_ACTIVITYWEBVIEW:
                case LAYOUT_ANSWERITEM:
                case LAYOUT_ANSWERITEMVIEW:
                case LAYOUT_ANSWERSVIEW:
                case LAYOUT_APPRATING:
                case LAYOUT_AUDIOPLAYERVIEW:
                case LAYOUT_AUTHENTICATIONBUTTON:
                case LAYOUT_COMPACTAUTHENTICATIONBUTTON:
                case LAYOUT_DISCOUNTCOUPON:
                case LAYOUT_DRAGANDDROPITEM:
                case LAYOUT_DRAGHANDLE:
                case LAYOUT_DROPDOWNNOTIFICATIONHUD:
                case LAYOUT_EXPRESSIONFAVOURITEVIEW:
                case LAYOUT_FLASHCARD:
                case LAYOUT_FOOTERSALESCARD:
                case LAYOUT_FOOTERSTUDYPLAN:
                case LAYOUT_FRAGMENTASSIGNMENTS:
                case LAYOUT_FRAGMENTBLANKS:
                case LAYOUT_FRAGMENTCHATBOT:
                case LAYOUT_FRAGMENTCHOICE:
                case LAYOUT_FRAGMENTCLASSROOMCLASSLIST:
                case LAYOUT_FRAGMENTCLASSROOMJOIN:
                case LAYOUT_FRAGMENTCLASSROOMLEAVE:
                case LAYOUT_FRAGMENTCLASSROOMMENU:
                case LAYOUT_FRAGMENTCONSENTMODESETTINGS:
                case LAYOUT_FRAGMENTCONVERSATIONGUIDE:
                case LAYOUT_FRAGMENTCONVERSATIONSPEED:
                case LAYOUT_FRAGMENTDEBUG:
                case LAYOUT_FRAGMENTDEBUGLESSONS:
                case LAYOUT_FRAGMENTDISCOUNTSUCCESS:
                case LAYOUT_FRAGMENTDKTOFFBOARDING:
                case LAYOUT_FRAGMENTDRAGANDDROP:
                case LAYOUT_FRAGMENTEXPRESSION:
                case LAYOUT_FRAGMENTEXPRESSIONLIST:
                case LAYOUT_FRAGMENTFAMILYPRODUCTINFO:
                case LAYOUT_FRAGMENTFILLTHEGAP:
                case LAYOUT_FRAGMENTFLASHCARD:
                case LAYOUT_FRAGMENTFLASHCARDBOTTOMSHEET:
                case LAYOUT_FRAGMENTFLASHCARDSPAGER:
                case LAYOUT_FRAGMENTIMAGEDESCRIPTOR: {
                    // Indices 1 to 50 go to the public first factory, which has a case for each of
                    // them.
                    return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
                }
                case LAYOUT_FRAGMENTINAPPMESSAGE:
                case LAYOUT_FRAGMENTINFO:
                case LAYOUT_FRAGMENTINSTITUTIONALLOGIN:
                case LAYOUT_FRAGMENTLANGUAGECHOOSER:
                case LAYOUT_FRAGMENTLEARN:
                case LAYOUT_FRAGMENTLEAVEREVIEW:
                case LAYOUT_FRAGMENTLESSONCONTENT:
                case LAYOUT_FRAGMENTLESSONINTRO:
                case LAYOUT_FRAGMENTLESSONITEMCONTAINER:
                case LAYOUT_FRAGMENTLESSONLOADING:
                case LAYOUT_FRAGMENTLESSONMENU:
                case LAYOUT_FRAGMENTLESSONRESULTSUMMARY:
                case LAYOUT_FRAGMENTLESSONTRANSCRIPT:
                case LAYOUT_FRAGMENTLEVELCHOOSER:
                case LAYOUT_FRAGMENTMATCHTHEPAIRS:
                case LAYOUT_FRAGMENTMEMORYEXERCISE:
                case LAYOUT_FRAGMENTMICROPHONEPERMISSION:
                case LAYOUT_FRAGMENTODDONEOUT:
                case LAYOUT_FRAGMENTONBOARDINGITEM:
                case LAYOUT_FRAGMENTONBOARDINGITEMSCONTAINER:
                case LAYOUT_FRAGMENTONBOARDINGSALES:
                case LAYOUT_FRAGMENTPICTUREFINDER:
                case LAYOUT_FRAGMENTPRACTICE:
                case LAYOUT_FRAGMENTPRACTICEEXPRESSIONS:
                case LAYOUT_FRAGMENTPRACTICELESSONS:
                case LAYOUT_FRAGMENTPRICECOMMUNICATION:
                case LAYOUT_FRAGMENTPRODETAILS:
                case LAYOUT_FRAGMENTPROWELCOME:
                case LAYOUT_FRAGMENTPROFILE:
                case LAYOUT_FRAGMENTPROMOTIONCODE:
                case LAYOUT_FRAGMENTPRONUNCIATION:
                case LAYOUT_FRAGMENTSALES:
                case LAYOUT_FRAGMENTSETTINGS:
                case LAYOUT_FRAGMENTSHOP:
                case LAYOUT_FRAGMENTSINGLECHOICE:
                case LAYOUT_FRAGMENTSTOREERROR:
                case LAYOUT_FRAGMENTSTORYINTRO:
                case LAYOUT_FRAGMENTSTUDYPLAN:
                case LAYOUT_FRAGMENTTERMSANDCONDITIONS:
                case LAYOUT_FRAGMENTTHIRDPARTYLOGIN:
                case LAYOUT_FRAGMENTTRIALEXPLAINER:
                case LAYOUT_FRAGMENTUIMODESWITCHER:
                case LAYOUT_FRAGMENTUPDATEVERSION:
                case LAYOUT_FRAGMENTUSERPROGRESSSUMMARY:
                case LAYOUT_FRAGMENTWELCOME:
                case LAYOUT_FRAGMENTWORDPUZZLE:
                case LAYOUT_FRAGMENTYOUTUBECHOOSER:
                case LAYOUT_FULLSCREENLOADING:
                case LAYOUT_GRADIENTBADGE:
                case LAYOUT_HEADERSALESCARD: {
                    // Indices 51 to 100 go to the second factory, including 78, which is listed
                    // here between 77 and 79.
                    return createBindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
                }
                case LAYOUT_HEADERSTUDYPLAN:
                case LAYOUT_HUDSHIMMER:
                case LAYOUT_IMAGEWITHSHIMMER:
                case LAYOUT_ITEMANSWERCARD:
                case LAYOUT_ITEMAPPFEEDBACK:
                case LAYOUT_ITEMASSIGNMENTEMPTY:
                case LAYOUT_ITEMASSIGNMENTGROUPHEADER:
                case LAYOUT_ITEMASSIGNMENTGROUPHEADERSHIMMER:
                case LAYOUT_ITEMASSIGNMENTTAG:
                case LAYOUT_ITEMAUTHENTICATIONBUTTON:
                case LAYOUT_ITEMCHATBOTGOAL:
                case LAYOUT_ITEMCHATBOTHELPPLACEHOLDER:
                case LAYOUT_ITEMCHATBOTHELPTEXT:
                case LAYOUT_ITEMCHATBOTMESSAGE:
                case LAYOUT_ITEMCHATBOTMESSAGEIMAGE:
                case LAYOUT_ITEMCHATBOTREACHEDGOAL:
                case LAYOUT_ITEMCHATBOTTYPING:
                case LAYOUT_ITEMCHATBOTUSERMESSAGE:
                case LAYOUT_ITEMCLASSROOMCLASS:
                case LAYOUT_ITEMCLASSROOMCLASSSHIMMER:
                case LAYOUT_ITEMCLASSROOMJOINBUTTON:
                case LAYOUT_ITEMCLASSROOMMENU:
                case LAYOUT_ITEMCONVERSATIONGROUP:
                case LAYOUT_ITEMCONVERSATIONGROUPSHIMMER:
                case LAYOUT_ITEMCONVERSATIONGUIDE:
                case LAYOUT_ITEMCONVERSATIONSPEED:
                case LAYOUT_ITEMDEBUGLESSON:
                case LAYOUT_ITEMDIVIDER:
                case LAYOUT_ITEMEXPRESSION:
                case LAYOUT_ITEMEXPRESSIONCATEGORY:
                case LAYOUT_ITEMEXPRESSIONCATEGORYSHIMMER:
                case LAYOUT_ITEMEXPRESSIONDIVIDER:
                case LAYOUT_ITEMEXPRESSIONEMPTY:
                case LAYOUT_ITEMEXPRESSIONLOADING:
                case LAYOUT_ITEMEXPRESSIONSHIMMER:
                case LAYOUT_ITEMFUNUPDATE:
                case LAYOUT_ITEMIMPRESSUM:
                case LAYOUT_ITEMLEARNINGPROGRESS:
                case LAYOUT_ITEMLESSON:
                case LAYOUT_ITEMLESSONCONTENTHEADER:
                case LAYOUT_ITEMLESSONCONTENTTABLE:
                case LAYOUT_ITEMLESSONCONTENTTEXT:
                case LAYOUT_ITEMLESSONEMPTY:
                case LAYOUT_ITEMLESSONGROUP:
                case LAYOUT_ITEMLESSONGROUPSHIMMER:
                case LAYOUT_ITEMLESSONLOADING:
                case LAYOUT_ITEMLESSONSHIMMER:
                case LAYOUT_ITEMLEVELCONTENTHEADER:
                case LAYOUT_ITEMLEVELCONTENTHEADERSHIMMER:
                case LAYOUT_ITEMLEVELDROPDOWN: {
                    // Indices 101 to 150 go to a private factory, so this line is its only way in.
                    return createBindingForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
                }
                case LAYOUT_ITEMMEMORYCARD:
                case LAYOUT_ITEMMEMORYIMAGESOLUTION:
                case LAYOUT_ITEMMEMORYTRANSLATESOLUTION:
                case LAYOUT_ITEMNEXTLEVEL:
                case LAYOUT_ITEMODDONEOUTANSWERCARD:
                case LAYOUT_ITEMONBOARDINGCTA:
                case LAYOUT_ITEMONBOARDINGHEADER:
                case LAYOUT_ITEMPROFEATURE:
                case LAYOUT_ITEMQUESTIONCARD:
                case LAYOUT_ITEMSALESCARD:
                case LAYOUT_ITEMSALESPROFEATURE:
                case LAYOUT_ITEMSELECTABLE:
                case LAYOUT_ITEMSELECTABLESHIMMER:
                case LAYOUT_ITEMSETTINGSAUTHENTICATION:
                case LAYOUT_ITEMSETTINGSHEADER:
                case LAYOUT_ITEMSETTINGSLIST:
                case LAYOUT_ITEMSHOPFAQ:
                case LAYOUT_ITEMSHOPHEADERLAYOUT:
                case LAYOUT_ITEMSHOPPRODUCT:
                case LAYOUT_ITEMSHOPSUPPORT:
                case LAYOUT_ITEMSKILL:
                case LAYOUT_ITEMSTUDYPLAN:
                case LAYOUT_ITEMSUPPORT:
                case LAYOUT_ITEMTRIALEXPLAINER:
                case LAYOUT_LEARNTABSSHIMMER:
                case LAYOUT_LOADINGBUTTON:
                case LAYOUT_MATCHTHEPAIRSITEM:
                case LAYOUT_PRACTICEEXPRESSIONCOUNTER:
                case LAYOUT_PRACTICEVOCABULARYSTRENGTHHEADER:
                case LAYOUT_PROCARD:
                case LAYOUT_SALESTEXTSHIMMER:
                case LAYOUT_TABLECELL:
                case LAYOUT_TIMERVIEW:
                case LAYOUT_TITLEDCHECKBOX:
                case LAYOUT_TOOLTIPCONTENTVIEW:
                case LAYOUT_USERINFOHEADER:
                case LAYOUT_USERINPUTVIEW:
                case LAYOUT_VALIDATIONINPUT:
                case LAYOUT_YOUTUBEPLAYERVIEW: {
                    // Indices 151 to 189 go to the last private factory, the smallest group at 39
                    // layouts.
                    return createBindingForLayouts151To189(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // This null means the lookup gave 0, so this mapper does not handle layoutId.
        return null;
    }

    /**
     * Multi-root variant. It returns null for an empty array before reading views[0], and a null
     * array fails on views.length. For a mapped id it checks only that the first view carries a
     * tag and throws if not. No layout reaches a factory from here, so it returns null whether or
     * not the tag is present.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Without this check, views[0] below would throw ArrayIndexOutOfBoundsException for an
        // empty array.
        if(views.length == 0) {
            return null;
        }
        // Unknown ids skip the tag check entirely and fall through to the null below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the remaining views are never examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here is bound from multiple root views.
        return null;
    }

    /**
     * Builds bindings for local indices 101 to 150, using the same tag test and exception as the
     * other factories. It is private and called only from the third case group of getDataBinder.
     * Example: item_lesson_empty's id maps to 143, and with tag "layout/item_lesson_empty_0" this
     * method returns PracticeLessonBindingImpl. With any other tag it throws
     * IllegalArgumentException.
     */
    private static ViewDataBinding createBindingForLayouts101To150(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        // As in the other factories, each case returns or throws, so cases never fall through into
        // one another.
        switch (localizedLayoutId) {
            // Index 101 opens this range. The expected tag is "layout/header_study_plan_0", while
            // footer_study_plan (26) and fragment_study_plan (88) are checked in other factories.
            case LAYOUT_HEADERSTUDYPLAN: {
                if ("layout/header_study_plan_0".equals(tag)) {
                    return new HeaderStudyPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for header_study_plan is invalid. Received: "));
            }
            case  LAYOUT_HUDSHIMMER: {
                if ("layout/hud_shimmer_0".equals(tag)) {
                    return new HudShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for hud_shimmer is invalid. Received: "));
            }
            case  LAYOUT_IMAGEWITHSHIMMER: {
                if ("layout/image_with_shimmer_0".equals(tag)) {
                    return new ImageWithShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for image_with_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMANSWERCARD: {
                if ("layout/item_answer_card_0".equals(tag)) {
                    return new ItemAnswerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_answer_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMAPPFEEDBACK: {
                if ("layout/item_app_feedback_0".equals(tag)) {
                    return new ItemAppFeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_app_feedback is invalid. Received: "));
            }
            case  LAYOUT_ITEMASSIGNMENTEMPTY: {
                if ("layout/item_assignment_empty_0".equals(tag)) {
                    return new ItemAssignmentEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_assignment_empty is invalid. Received: "));
            }
            case  LAYOUT_ITEMASSIGNMENTGROUPHEADER: {
                if ("layout/item_assignment_group_header_0".equals(tag)) {
                    return new ItemAssignmentGroupHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_assignment_group_header is invalid. Received: "));
            }
            case  LAYOUT_ITEMASSIGNMENTGROUPHEADERSHIMMER: {
                if ("layout/item_assignment_group_header_shimmer_0".equals(tag)) {
                    return new ItemAssignmentGroupHeaderShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_assignment_group_header_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMASSIGNMENTTAG: {
                if ("layout/item_assignment_tag_0".equals(tag)) {
                    return new ItemAssignmentTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_assignment_tag is invalid. Received: "));
            }
            // Index 110, item_authentication_button, is a third authentication-button layout next
            // to 17 and 18 in the first factory. Each has its own tag and binding class.
            case  LAYOUT_ITEMAUTHENTICATIONBUTTON: {
                if ("layout/item_authentication_button_0".equals(tag)) {
                    return new ItemAuthenticationButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_authentication_button is invalid. Received: "));
            }
            // Index 111, layout item_chatbot_goal, builds ChatbotGoalItemBinding, which reorders
            // the words of the layout name.
            case  LAYOUT_ITEMCHATBOTGOAL: {
                if ("layout/item_chatbot_goal_0".equals(tag)) {
                    return new ChatbotGoalItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_goal is invalid. Received: "));
            }
            case  LAYOUT_ITEMCHATBOTHELPPLACEHOLDER: {
                if ("layout/item_chatbot_help_placeholder_0".equals(tag)) {
                    return new ItemChatbotHelpPlaceholderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_help_placeholder is invalid. Received: "));
            }
            case  LAYOUT_ITEMCHATBOTHELPTEXT: {
                if ("layout/item_chatbot_help_text_0".equals(tag)) {
                    return new ItemChatbotHelpTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_help_text is invalid. Received: "));
            }
            case  LAYOUT_ITEMCHATBOTMESSAGE: {
                if ("layout/item_chatbot_message_0".equals(tag)) {
                    return new ItemChatbotMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_message is invalid. Received: "));
            }
            // Index 115, layout item_chatbot_message_image, builds ShimmerPairBinding.
            // item_chatbot_message (114) uses ItemChatbotMessageBinding, so the two message rows
            // share no binding class.
            case  LAYOUT_ITEMCHATBOTMESSAGEIMAGE: {
                if ("layout/item_chatbot_message_image_0".equals(tag)) {
                    return new ShimmerPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_message_image is invalid. Received: "));
            }
            // Index 116, layout item_chatbot_reached_goal, builds ProgressStepBindingImpl, not the
            // ChatbotGoalItemBinding that index 111 uses for item_chatbot_goal.
            case  LAYOUT_ITEMCHATBOTREACHEDGOAL: {
                if ("layout/item_chatbot_reached_goal_0".equals(tag)) {
                    return new ProgressStepBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_reached_goal is invalid. Received: "));
            }
            case  LAYOUT_ITEMCHATBOTTYPING: {
                if ("layout/item_chatbot_typing_0".equals(tag)) {
                    return new ItemChatbotTypingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_typing is invalid. Received: "));
            }
            case  LAYOUT_ITEMCHATBOTUSERMESSAGE: {
                if ("layout/item_chatbot_user_message_0".equals(tag)) {
                    return new ItemChatbotUserMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_chatbot_user_message is invalid. Received: "));
            }
            case  LAYOUT_ITEMCLASSROOMCLASS: {
                if ("layout/item_classroom_class_0".equals(tag)) {
                    return new ItemClassroomClassBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_classroom_class is invalid. Received: "));
            }
            case  LAYOUT_ITEMCLASSROOMCLASSSHIMMER: {
                if ("layout/item_classroom_class_shimmer_0".equals(tag)) {
                    return new ItemClassroomClassShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_classroom_class_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMCLASSROOMJOINBUTTON: {
                if ("layout/item_classroom_join_button_0".equals(tag)) {
                    return new ItemClassroomJoinButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_classroom_join_button is invalid. Received: "));
            }
            case  LAYOUT_ITEMCLASSROOMMENU: {
                if ("layout/item_classroom_menu_0".equals(tag)) {
                    return new ItemClassroomMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_classroom_menu is invalid. Received: "));
            }
            case  LAYOUT_ITEMCONVERSATIONGROUP: {
                if ("layout/item_conversation_group_0".equals(tag)) {
                    return new ItemConversationGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_conversation_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMCONVERSATIONGROUPSHIMMER: {
                if ("layout/item_conversation_group_shimmer_0".equals(tag)) {
                    return new ItemConversationGroupShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_conversation_group_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMCONVERSATIONGUIDE: {
                if ("layout/item_conversation_guide_0".equals(tag)) {
                    return new ItemConversationGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_conversation_guide is invalid. Received: "));
            }
            case  LAYOUT_ITEMCONVERSATIONSPEED: {
                if ("layout/item_conversation_speed_0".equals(tag)) {
                    return new ItemConversationSpeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_conversation_speed is invalid. Received: "));
            }
            case  LAYOUT_ITEMDEBUGLESSON: {
                if ("layout/item_debug_lesson_0".equals(tag)) {
                    return new ItemDebugLessonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_debug_lesson is invalid. Received: "));
            }
            case  LAYOUT_ITEMDIVIDER: {
                if ("layout/item_divider_0".equals(tag)) {
                    return new ItemDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_divider is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSION: {
                if ("layout/item_expression_0".equals(tag)) {
                    return new ItemExpressionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONCATEGORY: {
                if ("layout/item_expression_category_0".equals(tag)) {
                    return new ItemExpressionCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_category is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONCATEGORYSHIMMER: {
                if ("layout/item_expression_category_shimmer_0".equals(tag)) {
                    return new ItemExpressionCategoryShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_category_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONDIVIDER: {
                if ("layout/item_expression_divider_0".equals(tag)) {
                    return new ItemExpressionDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_divider is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONEMPTY: {
                if ("layout/item_expression_empty_0".equals(tag)) {
                    return new ItemExpressionEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_empty is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONLOADING: {
                if ("layout/item_expression_loading_0".equals(tag)) {
                    return new ItemExpressionLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_loading is invalid. Received: "));
            }
            case  LAYOUT_ITEMEXPRESSIONSHIMMER: {
                if ("layout/item_expression_shimmer_0".equals(tag)) {
                    return new ItemExpressionShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_expression_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMFUNUPDATE: {
                if ("layout/item_fun_update_0".equals(tag)) {
                    return new ItemFunUpdateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_fun_update is invalid. Received: "));
            }
            case  LAYOUT_ITEMIMPRESSUM: {
                if ("layout/item_impressum_0".equals(tag)) {
                    return new ItemImpressumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_impressum is invalid. Received: "));
            }
            case  LAYOUT_ITEMLEARNINGPROGRESS: {
                if ("layout/item_learning_progress_0".equals(tag)) {
                    return new ItemLearningProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_learning_progress is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSON: {
                if ("layout/item_lesson_0".equals(tag)) {
                    return new ItemLessonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONCONTENTHEADER: {
                if ("layout/item_lesson_content_header_0".equals(tag)) {
                    return new ItemLessonContentHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_content_header is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONCONTENTTABLE: {
                if ("layout/item_lesson_content_table_0".equals(tag)) {
                    return new ItemLessonContentTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_content_table is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONCONTENTTEXT: {
                if ("layout/item_lesson_content_text_0".equals(tag)) {
                    return new ItemLessonContentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_content_text is invalid. Received: "));
            }
            // Index 143, layout item_lesson_empty, builds PracticeLessonBindingImpl. Its name does
            // not follow the layout name, unlike the other item_lesson rows around it.
            case  LAYOUT_ITEMLESSONEMPTY: {
                if ("layout/item_lesson_empty_0".equals(tag)) {
                    return new PracticeLessonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_empty is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONGROUP: {
                if ("layout/item_lesson_group_0".equals(tag)) {
                    return new ItemLessonGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONGROUPSHIMMER: {
                if ("layout/item_lesson_group_shimmer_0".equals(tag)) {
                    return new ItemLessonGroupShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_group_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONLOADING: {
                if ("layout/item_lesson_loading_0".equals(tag)) {
                    return new ItemLessonLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_loading is invalid. Received: "));
            }
            case  LAYOUT_ITEMLESSONSHIMMER: {
                if ("layout/item_lesson_shimmer_0".equals(tag)) {
                    return new ItemLessonShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_lesson_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMLEVELCONTENTHEADER: {
                if ("layout/item_level_content_header_0".equals(tag)) {
                    return new ItemLevelContentHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_level_content_header is invalid. Received: "));
            }
            case  LAYOUT_ITEMLEVELCONTENTHEADERSHIMMER: {
                if ("layout/item_level_content_header_shimmer_0".equals(tag)) {
                    return new ItemLevelContentHeaderShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_level_content_header_shimmer is invalid. Received: "));
            }
            // Index 150 is the last case of this range, for item_level_dropdown.
            case  LAYOUT_ITEMLEVELDROPDOWN: {
                if ("layout/item_level_dropdown_0".equals(tag)) {
                    return new ItemLevelDropdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_level_dropdown is invalid. Received: "));
            }
        }
        // This line is reached only for an index outside 101 to 150. The method is private and is
        // called only with indices in that range, so getDataBinder never gets null from here.
        return null;
    }

    /**
     * Builds bindings for local indices 151 to 189, with 39 cases, using the same tag test and
     * exception as the other factories. It is private and called only from getDataBinder's last
     * case group. Example: user_input_view's id maps to 187, and with tag
     * "layout/user_input_view_0" this method returns TextInputBinding.
     */
    private static ViewDataBinding createBindingForLayouts151To189(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 151 opens this range. The tag must be "layout/item_memory_card_0".
            case LAYOUT_ITEMMEMORYCARD: {
                if ("layout/item_memory_card_0".equals(tag)) {
                    return new ItemMemoryCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_memory_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMMEMORYIMAGESOLUTION: {
                if ("layout/item_memory_image_solution_0".equals(tag)) {
                    return new ItemMemoryImageSolutionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_memory_image_solution is invalid. Received: "));
            }
            case  LAYOUT_ITEMMEMORYTRANSLATESOLUTION: {
                if ("layout/item_memory_translate_solution_0".equals(tag)) {
                    return new ItemMemoryTranslateSolutionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_memory_translate_solution is invalid. Received: "));
            }
            case  LAYOUT_ITEMNEXTLEVEL: {
                if ("layout/item_next_level_0".equals(tag)) {
                    return new ItemNextLevelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_next_level is invalid. Received: "));
            }
            case  LAYOUT_ITEMODDONEOUTANSWERCARD: {
                if ("layout/item_odd_one_out_answer_card_0".equals(tag)) {
                    return new ItemOddOneOutAnswerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_odd_one_out_answer_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMONBOARDINGCTA: {
                if ("layout/item_onboarding_cta_0".equals(tag)) {
                    return new ItemOnboardingCtaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_onboarding_cta is invalid. Received: "));
            }
            case  LAYOUT_ITEMONBOARDINGHEADER: {
                if ("layout/item_onboarding_header_0".equals(tag)) {
                    return new ItemOnboardingHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_onboarding_header is invalid. Received: "));
            }
            case  LAYOUT_ITEMPROFEATURE: {
                if ("layout/item_pro_feature_0".equals(tag)) {
                    return new ItemProFeatureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_pro_feature is invalid. Received: "));
            }
            case  LAYOUT_ITEMQUESTIONCARD: {
                if ("layout/item_question_card_0".equals(tag)) {
                    return new ItemQuestionCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_question_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMSALESCARD: {
                if ("layout/item_sales_card_0".equals(tag)) {
                    return new ItemSalesCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_sales_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMSALESPROFEATURE: {
                if ("layout/item_sales_pro_feature_0".equals(tag)) {
                    return new ItemSalesProFeatureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_sales_pro_feature is invalid. Received: "));
            }
            case  LAYOUT_ITEMSELECTABLE: {
                if ("layout/item_selectable_0".equals(tag)) {
                    return new ItemSelectableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_selectable is invalid. Received: "));
            }
            case  LAYOUT_ITEMSELECTABLESHIMMER: {
                if ("layout/item_selectable_shimmer_0".equals(tag)) {
                    return new ItemSelectableShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_selectable_shimmer is invalid. Received: "));
            }
            case  LAYOUT_ITEMSETTINGSAUTHENTICATION: {
                if ("layout/item_settings_authentication_0".equals(tag)) {
                    return new ItemSettingsAuthenticationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_settings_authentication is invalid. Received: "));
            }
            case  LAYOUT_ITEMSETTINGSHEADER: {
                if ("layout/item_settings_header_0".equals(tag)) {
                    return new ItemSettingsHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_settings_header is invalid. Received: "));
            }
            case  LAYOUT_ITEMSETTINGSLIST: {
                if ("layout/item_settings_list_0".equals(tag)) {
                    return new ItemSettingsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_settings_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPFAQ: {
                if ("layout/item_shop_faq_0".equals(tag)) {
                    return new ItemShopFaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_shop_faq is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPHEADERLAYOUT: {
                if ("layout/item_shop_header_layout_0".equals(tag)) {
                    return new ItemShopHeaderLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_shop_header_layout is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPRODUCT: {
                if ("layout/item_shop_product_0".equals(tag)) {
                    return new ItemShopProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_shop_product is invalid. Received: "));
            }
            // Index 170, layout item_shop_support, builds SupportOptionsBindingImpl. item_support
            // (173) uses ItemSupportBinding, so the two support layouts have separate classes.
            case  LAYOUT_ITEMSHOPSUPPORT: {
                if ("layout/item_shop_support_0".equals(tag)) {
                    return new SupportOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_shop_support is invalid. Received: "));
            }
            case  LAYOUT_ITEMSKILL: {
                if ("layout/item_skill_0".equals(tag)) {
                    return new ItemSkillBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_skill is invalid. Received: "));
            }
            case  LAYOUT_ITEMSTUDYPLAN: {
                if ("layout/item_study_plan_0".equals(tag)) {
                    return new ItemStudyPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_study_plan is invalid. Received: "));
            }
            case  LAYOUT_ITEMSUPPORT: {
                if ("layout/item_support_0".equals(tag)) {
                    return new ItemSupportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_support is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRIALEXPLAINER: {
                if ("layout/item_trial_explainer_0".equals(tag)) {
                    return new ItemTrialExplainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for item_trial_explainer is invalid. Received: "));
            }
            case  LAYOUT_LEARNTABSSHIMMER: {
                if ("layout/learn_tabs_shimmer_0".equals(tag)) {
                    return new LearnTabsShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for learn_tabs_shimmer is invalid. Received: "));
            }
            case  LAYOUT_LOADINGBUTTON: {
                if ("layout/loading_button_0".equals(tag)) {
                    return new LoadingButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for loading_button is invalid. Received: "));
            }
            case  LAYOUT_MATCHTHEPAIRSITEM: {
                if ("layout/match_the_pairs_item_0".equals(tag)) {
                    return new MatchThePairsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for match_the_pairs_item is invalid. Received: "));
            }
            case  LAYOUT_PRACTICEEXPRESSIONCOUNTER: {
                if ("layout/practice_expression_counter_0".equals(tag)) {
                    return new PracticeExpressionCounterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for practice_expression_counter is invalid. Received: "));
            }
            case  LAYOUT_PRACTICEVOCABULARYSTRENGTHHEADER: {
                if ("layout/practice_vocabulary_strength_header_0".equals(tag)) {
                    return new PracticeVocabularyStrengthHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for practice_vocabulary_strength_header is invalid. Received: "));
            }
            case  LAYOUT_PROCARD: {
                if ("layout/pro_card_0".equals(tag)) {
                    return new ProCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for pro_card is invalid. Received: "));
            }
            case  LAYOUT_SALESTEXTSHIMMER: {
                if ("layout/sales_text_shimmer_0".equals(tag)) {
                    return new SalesTextShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for sales_text_shimmer is invalid. Received: "));
            }
            case  LAYOUT_TABLECELL: {
                if ("layout/table_cell_0".equals(tag)) {
                    return new TableCellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for table_cell is invalid. Received: "));
            }
            case  LAYOUT_TIMERVIEW: {
                if ("layout/timer_view_0".equals(tag)) {
                    return new TimerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for timer_view is invalid. Received: "));
            }
            case  LAYOUT_TITLEDCHECKBOX: {
                if ("layout/titled_checkbox_0".equals(tag)) {
                    return new TitledCheckboxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for titled_checkbox is invalid. Received: "));
            }
            case  LAYOUT_TOOLTIPCONTENTVIEW: {
                if ("layout/tooltip_content_view_0".equals(tag)) {
                    return new TooltipContentViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for tooltip_content_view is invalid. Received: "));
            }
            case  LAYOUT_USERINFOHEADER: {
                if ("layout/user_info_header_0".equals(tag)) {
                    return new UserInfoHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for user_info_header is invalid. Received: "));
            }
            // Index 187, layout user_input_view, builds TextInputBinding. validation_input (188),
            // right below, has its own ValidationInputBinding.
            case  LAYOUT_USERINPUTVIEW: {
                if ("layout/user_input_view_0".equals(tag)) {
                    return new TextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for user_input_view is invalid. Received: "));
            }
            case  LAYOUT_VALIDATIONINPUT: {
                if ("layout/validation_input_0".equals(tag)) {
                    return new ValidationInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for validation_input is invalid. Received: "));
            }
            // Index 189 is the highest index and the last case of the mapper. youtube_player_view
            // here is distinct from fragment_youtube_chooser at 97.
            case  LAYOUT_YOUTUBEPLAYERVIEW: {
                if ("layout/youtube_player_view_0".equals(tag)) {
                    return new YoutubePlayerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageUtil.concat(tag, "The tag for youtube_player_view is invalid. Received: "));
            }
        }
        // This line is reached only for an index outside 151 to 189, which getDataBinder never
        // passes here because every value in that range has a case above.
        return null;
    }
}
