package app.strings;

/** class to mimic res/values/strings.xml */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class StringResources {

    // s1 to s7 are seven consecutive values, 2131755309 through 2131755315, each one above the
    // last. In the second block's numbering they fall between offline_opt_in_title (2131755297)
    // and search_menu_title (2131755317), and none of them equals any value there. These are
    // static final ints set from literals, so they are compile-time constants: javac copies the
    // number into every class that reads them. Changing a value here has no effect on callers that
    // are already compiled until those callers are rebuilt too. The same holds for every constant
    // in the block below.
    public static final int s1 = 2131755309,
            s2 = 2131755310,
            s3 = 2131755311,
            s4 = 2131755312,
            s5 = 2131755313,
            s6 = 2131755314,
            s7 = 2131755315;

  // Entries are in character order of their names, and their values rise in that same order. The
  // numbering has gaps. For example, abc_toolbar_collapse_description is 2131755035 and the next
  // entry, appbar_scrolling_view_behavior, is 2131755046, a jump of 11. Likewise
  // mtrl_badge_numberless_content_description is 2131755251 and the next entry is 2131755253. So a
  // value cannot be derived by adding one to its neighbour's value. Within the gmts_ entries the
  // run has no gaps: 112 names take the 112 numbers from 2131755097 to 2131755208 in turn. No two
  // constants in this class share a value, including s1 to s7 above. That matters if they are used
  // together as case labels in one switch, because a repeated constant there fails to compile. A
  // new entry needs a number that is not already used anywhere in this class. Its position in the
  // list should also keep names and values in step.
  public static final int
      // Generated resource for: abc_action_bar_home_description
      abc_action_bar_home_description = 2131755009,

      // Generated resource for: abc_action_bar_up_description
      abc_action_bar_up_description = 2131755010,

      // Generated resource for: abc_action_menu_overflow_description
      abc_action_menu_overflow_description = 2131755011,

      // Generated resource for: abc_action_mode_done
      abc_action_mode_done = 2131755012,

      // Generated resource for: abc_activity_chooser_view_see_all
      abc_activity_chooser_view_see_all = 2131755013,

      // Generated resource for: abc_activitychooserview_choose_application
      abc_activitychooserview_choose_application = 2131755014,

      // Generated resource for: abc_capital_off
      abc_capital_off = 2131755015,

      // Generated resource for: abc_capital_on
      abc_capital_on = 2131755016,

      // Generated resource for: abc_menu_alt_shortcut_label
      abc_menu_alt_shortcut_label = 2131755017,

      // Generated resource for: abc_menu_ctrl_shortcut_label
      abc_menu_ctrl_shortcut_label = 2131755018,

      // Generated resource for: abc_menu_delete_shortcut_label
      abc_menu_delete_shortcut_label = 2131755019,

      // Generated resource for: abc_menu_enter_shortcut_label
      abc_menu_enter_shortcut_label = 2131755020,

      // Generated resource for: abc_menu_function_shortcut_label
      abc_menu_function_shortcut_label = 2131755021,

      // Generated resource for: abc_menu_meta_shortcut_label
      abc_menu_meta_shortcut_label = 2131755022,

      // Generated resource for: abc_menu_shift_shortcut_label
      abc_menu_shift_shortcut_label = 2131755023,

      // Generated resource for: abc_menu_space_shortcut_label
      abc_menu_space_shortcut_label = 2131755024,

      // Generated resource for: abc_menu_sym_shortcut_label
      abc_menu_sym_shortcut_label = 2131755025,

      // Generated resource for: abc_prepend_shortcut_label
      abc_prepend_shortcut_label = 2131755026,

      // Generated resource for: abc_search_hint
      abc_search_hint = 2131755027,

      // Generated resource for: abc_searchview_description_clear
      abc_searchview_description_clear = 2131755028,

      // Generated resource for: abc_searchview_description_query
      abc_searchview_description_query = 2131755029,

      // Generated resource for: abc_searchview_description_search
      abc_searchview_description_search = 2131755030,

      // Generated resource for: abc_searchview_description_submit
      abc_searchview_description_submit = 2131755031,

      // Generated resource for: abc_searchview_description_voice
      abc_searchview_description_voice = 2131755032,

      // Generated resource for: abc_shareactionprovider_share_with
      abc_shareactionprovider_share_with = 2131755033,

      // Generated resource for: abc_shareactionprovider_share_with_application
      abc_shareactionprovider_share_with_application = 2131755034,

      // Generated resource for: abc_toolbar_collapse_description
      abc_toolbar_collapse_description = 2131755035,

      // Generated resource for: appbar_scrolling_view_behavior
      appbar_scrolling_view_behavior = 2131755046,

      // Generated resource for: common_google_play_services_unknown_issue
      common_google_play_services_unknown_issue = 2131755071,

      // Generated resource for: gmts_ad_format_load_success_title
      gmts_ad_format_load_success_title = 2131755097,

      // Generated resource for: gmts_ad_load
      gmts_ad_load = 2131755098,

      // Generated resource for: gmts_ad_load_in_progress_title
      gmts_ad_load_in_progress_title = 2131755099,

      // Generated resource for: gmts_ad_source_custom_event_title_format
      gmts_ad_source_custom_event_title_format = 2131755100,

      // Generated resource for: gmts_ad_unit_details_title
      gmts_ad_unit_details_title = 2131755101,

      // Generated resource for: gmts_ad_unit_format_label_format
      gmts_ad_unit_format_label_format = 2131755102,

      // Generated resource for: gmts_ad_unit_id
      gmts_ad_unit_id = 2131755103,

      // Generated resource for: gmts_ad_units
      gmts_ad_units = 2131755104,

      // Generated resource for: gmts_adapter
      gmts_adapter = 2131755105,

      // Generated resource for: gmts_adapter_initialization_status
      gmts_adapter_initialization_status = 2131755106,

      // Generated resource for: gmts_button_agree
      gmts_button_agree = 2131755107,

      // Generated resource for: gmts_button_cancel
      gmts_button_cancel = 2131755108,

      // Generated resource for: gmts_button_load_ad
      gmts_button_load_ad = 2131755109,

      // Generated resource for: gmts_button_load_ads
      gmts_button_load_ads = 2131755110,

      // Generated resource for: gmts_button_ok
      gmts_button_ok = 2131755111,

      // Generated resource for: gmts_button_show_ad
      gmts_button_show_ad = 2131755112,

      // Generated resource for: gmts_button_try_again
      gmts_button_try_again = 2131755113,

      // Generated resource for: gmts_compatible_with_format_ads
      gmts_compatible_with_format_ads = 2131755114,

      // Generated resource for: gmts_custom_event
      gmts_custom_event = 2131755115,

      // Generated resource for: gmts_disclaimer_confirmation
      gmts_disclaimer_confirmation = 2131755116,

      // Generated resource for: gmts_disclaimer_link_text
      gmts_disclaimer_link_text = 2131755117,

      // Generated resource for: gmts_disclaimer_text
      gmts_disclaimer_text = 2131755118,

      // Generated resource for: gmts_disclaimer_title
      gmts_disclaimer_title = 2131755119,

      // Generated resource for: gmts_error_internal_error
      gmts_error_internal_error = 2131755120,

      // Generated resource for: gmts_error_invalid_request
      gmts_error_invalid_request = 2131755121,

      // Generated resource for: gmts_error_missing_components_message
      gmts_error_missing_components_message = 2131755122,

      // Generated resource for: gmts_error_missing_components_title
      gmts_error_missing_components_title = 2131755123,

      // Generated resource for: gmts_error_network_error
      gmts_error_network_error = 2131755124,

      // Generated resource for: gmts_error_no_fill_message
      gmts_error_no_fill_message = 2131755125,

      // Generated resource for: gmts_error_no_fill_title
      gmts_error_no_fill_title = 2131755126,

      // Generated resource for: gmts_error_unsupported_ad_load_format
      gmts_error_unsupported_ad_load_format = 2131755127,

      // Generated resource for: gmts_error_yield_partner_no_fill_message
      gmts_error_yield_partner_no_fill_message = 2131755128,

      // Generated resource for: gmts_error_yield_partner_no_fill_title
      gmts_error_yield_partner_no_fill_title = 2131755129,

      // Generated resource for: gmts_failing_ad_units
      gmts_failing_ad_units = 2131755130,

      // Generated resource for: gmts_format
      gmts_format = 2131755131,

      // Generated resource for: gmts_format_banner
      gmts_format_banner = 2131755132,

      // Generated resource for: gmts_format_banner_interstitial
      gmts_format_banner_interstitial = 2131755133,

      // Generated resource for: gmts_format_interstitial
      gmts_format_interstitial = 2131755134,

      // Generated resource for: gmts_format_native
      gmts_format_native = 2131755135,

      // Generated resource for: gmts_format_rewarded
      gmts_format_rewarded = 2131755136,

      // Generated resource for: gmts_found
      gmts_found = 2131755137,

      // Generated resource for: gmts_info_label
      gmts_info_label = 2131755138,

      // Generated resource for: gmts_link_text_learn_more
      gmts_link_text_learn_more = 2131755139,

      // Generated resource for: gmts_loading_ads_message
      gmts_loading_ads_message = 2131755140,

      // Generated resource for: gmts_loading_ads_title
      gmts_loading_ads_title = 2131755141,

      // Generated resource for: gmts_log_text_app_id_missing
      gmts_log_text_app_id_missing = 2131755142,

      // Generated resource for: gmts_log_text_device_not_registered
      gmts_log_text_device_not_registered = 2131755143,

      // Generated resource for: gmts_manifest
      gmts_manifest = 2131755144,

      // Generated resource for: gmts_mapped_ad_unit_details_title
      gmts_mapped_ad_unit_details_title = 2131755145,

      // Generated resource for: gmts_mapped_ad_units
      gmts_mapped_ad_units = 2131755146,

      // Generated resource for: gmts_native_advertiser
      gmts_native_advertiser = 2131755147,

      // Generated resource for: gmts_native_body
      gmts_native_body = 2131755148,

      // Generated resource for: gmts_native_contains_video_false
      gmts_native_contains_video_false = 2131755149,

      // Generated resource for: gmts_native_contains_video_true
      gmts_native_contains_video_true = 2131755150,

      // Generated resource for: gmts_native_cta
      gmts_native_cta = 2131755151,

      // Generated resource for: gmts_native_headline
      gmts_native_headline = 2131755152,

      // Generated resource for: gmts_native_icon
      gmts_native_icon = 2131755153,

      // Generated resource for: gmts_native_image
      gmts_native_image = 2131755154,

      // Generated resource for: gmts_native_price
      gmts_native_price = 2131755155,

      // Generated resource for: gmts_native_star_rating
      gmts_native_star_rating = 2131755156,

      // Generated resource for: gmts_native_store
      gmts_native_store = 2131755157,

      // Generated resource for: gmts_no_ad_units_found
      gmts_no_ad_units_found = 2131755158,

      // Generated resource for: gmts_no_yield_groups_found
      gmts_no_yield_groups_found = 2131755159,

      // Generated resource for: gmts_no_yield_partners_found
      gmts_no_yield_partners_found = 2131755160,

      // Generated resource for: gmts_not_found
      gmts_not_found = 2131755161,

      // Generated resource for: gmts_not_tested_label
      gmts_not_tested_label = 2131755162,

      // Generated resource for: gmts_not_tested_message
      gmts_not_tested_message = 2131755163,

      // Generated resource for: gmts_not_tested_title
      gmts_not_tested_title = 2131755164,

      // Generated resource for: gmts_num_ads_selected
      gmts_num_ads_selected = 2131755165,

      // Generated resource for: gmts_open_bidding_load_error_inititialization_format
      gmts_open_bidding_load_error_inititialization_format = 2131755166,

      // Generated resource for: gmts_open_bidding_load_error_test_device_format
      gmts_open_bidding_load_error_test_device_format = 2131755167,

      // Generated resource for: gmts_open_bidding_partner
      gmts_open_bidding_partner = 2131755168,

      // Generated resource for: gmts_open_bidding_partner_format
      gmts_open_bidding_partner_format = 2131755169,

      // Generated resource for: gmts_open_bidding_partners
      gmts_open_bidding_partners = 2131755170,

      // Generated resource for: gmts_parameter_label
      gmts_parameter_label = 2131755171,

      // Generated resource for: gmts_placeholder_search_ad_source
      gmts_placeholder_search_ad_source = 2131755172,

      // Generated resource for: gmts_placeholder_search_ad_units
      gmts_placeholder_search_ad_units = 2131755173,

      // Generated resource for: gmts_placeholder_search_yield_groups
      gmts_placeholder_search_yield_groups = 2131755174,

      // Generated resource for: gmts_placeholder_search_yield_partner
      gmts_placeholder_search_yield_partner = 2131755175,

      // Generated resource for: gmts_register_device_button
      gmts_register_device_button = 2131755176,

      // Generated resource for: gmts_register_device_detail
      gmts_register_device_detail = 2131755177,

      // Generated resource for: gmts_register_device_dismiss
      gmts_register_device_dismiss = 2131755178,

      // Generated resource for: gmts_register_device_title
      gmts_register_device_title = 2131755179,

      // Generated resource for: gmts_retrieved_assets
      gmts_retrieved_assets = 2131755180,

      // Generated resource for: gmts_sdk
      gmts_sdk = 2131755181,

      // Generated resource for: gmts_search_title
      gmts_search_title = 2131755182,

      // Generated resource for: gmts_section_ad_load
      gmts_section_ad_load = 2131755183,

      // Generated resource for: gmts_section_ad_source_configuration
      gmts_section_ad_source_configuration = 2131755184,

      // Generated resource for: gmts_section_ad_unit_info
      gmts_section_ad_unit_info = 2131755185,

      // Generated resource for: gmts_section_configuration_errors
      gmts_section_configuration_errors = 2131755186,

      // Generated resource for: gmts_section_implementation
      gmts_section_implementation = 2131755187,

      // Generated resource for: gmts_section_mapped_ad_unit_info
      gmts_section_mapped_ad_unit_info = 2131755188,

      // Generated resource for: gmts_section_missing_components
      gmts_section_missing_components = 2131755189,

      // Generated resource for: gmts_section_open_bidding_ad_sources
      gmts_section_open_bidding_ad_sources = 2131755190,

      // Generated resource for: gmts_section_open_bidding_yield_partners
      gmts_section_open_bidding_yield_partners = 2131755191,

      // Generated resource for: gmts_section_waterfall_ad_sources
      gmts_section_waterfall_ad_sources = 2131755192,

      // Generated resource for: gmts_section_waterfall_ad_yield_partners
      gmts_section_waterfall_ad_yield_partners = 2131755193,

      // Generated resource for: gmts_section_working
      gmts_section_working = 2131755194,

      // Generated resource for: gmts_section_yield_group_info
      gmts_section_yield_group_info = 2131755195,

      // Generated resource for: gmts_section_yield_partner_configuration
      gmts_section_yield_partner_configuration = 2131755196,

      // Generated resource for: gmts_status_not_ready
      gmts_status_not_ready = 2131755197,

      // Generated resource for: gmts_status_ready
      gmts_status_ready = 2131755198,

      // Generated resource for: gmts_subtitle_open_bidding_ad_source
      gmts_subtitle_open_bidding_ad_source = 2131755199,

      // Generated resource for: gmts_subtitle_waterfall_ad_source
      gmts_subtitle_waterfall_ad_source = 2131755200,

      // Generated resource for: gmts_used_by
      gmts_used_by = 2131755201,

      // Generated resource for: gmts_version_string_format
      gmts_version_string_format = 2131755202,

      // Generated resource for: gmts_working_ad_units
      gmts_working_ad_units = 2131755203,

      // Generated resource for: gmts_yield_groupID
      gmts_yield_groupID = 2131755204,

      // Generated resource for: gmts_yield_group_details_title
      gmts_yield_group_details_title = 2131755205,

      // Generated resource for: gmts_yield_group_format_label_format
      gmts_yield_group_format_label_format = 2131755206,

      // Generated resource for: gmts_yield_groups
      gmts_yield_groups = 2131755207,

      // Generated resource for: gmts_yield_partner_not_tested_message
      gmts_yield_partner_not_tested_message = 2131755208,

      // Generated resource for: item_view_role_description
      item_view_role_description = 2131755216,

      // Generated resource for: mtrl_badge_numberless_content_description
      mtrl_badge_numberless_content_description = 2131755251,

      // Generated resource for: mtrl_exceed_max_badge_number_content_description
      mtrl_exceed_max_badge_number_content_description = 2131755253,

      // Generated resource for: mtrl_exceed_max_badge_number_suffix
      mtrl_exceed_max_badge_number_suffix = 2131755254,

      // Generated resource for: offline_notification_text
      offline_notification_text = 2131755291,

      // Generated resource for: offline_notification_title
      offline_notification_title = 2131755292,

      // Generated resource for: offline_opt_in_confirm
      offline_opt_in_confirm = 2131755293,

      // Generated resource for: offline_opt_in_confirmation
      offline_opt_in_confirmation = 2131755294,

      // Generated resource for: offline_opt_in_decline
      offline_opt_in_decline = 2131755295,

      // Generated resource for: offline_opt_in_message
      offline_opt_in_message = 2131755296,

      // Generated resource for: offline_opt_in_title
      offline_opt_in_title = 2131755297,

      // Generated resource for: search_menu_title
      search_menu_title = 2131755317,

      // Generated resource for: status_bar_notification_info_overflow
      status_bar_notification_info_overflow = 2131755322;
}
