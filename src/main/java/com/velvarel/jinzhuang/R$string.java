/*
 * Maps string-resource names to the integer IDs that Android resource lookups such as
 * Resources.getString(int) accept, one static final int per name. Every value shares the high half
 * 0x7f0f, where 0x7f is the application package byte and 0x0f is the type byte for this table. The
 * low 16 bits are an entry index that starts at 0x0000 and rises by one per constant in
 * declaration order. Declarations are sorted by ordinal character comparison of their names, so
 * the position of a name in the list fixes its index. The class holds no state and needs no call
 * order, since every member is a compile-time constant.
 */
package com.velvarel.jinzhuang;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for constants. Because each field is a static
 * final int with a constant initializer, Java inlines the literal into every class that reads it.
 * A class compiled against one set of values keeps those literals even if this table is later
 * regenerated with different numbers, so the referencing classes must be recompiled together with
 * it.
 */
public final class R$string {
  /**
   * Entry index 0 goes to the only name that begins with an uppercase letter. Ordinal sorting
   * places 'I' (0x49) ahead of every lowercase letter (0x61 and up), so this name leads the list
   * even though an alphabetical sort that ignores case would place it among the i-names.
   */
  public static final int Issued = 0x7f0f0000;

  /**
   * The index advances by exactly one per declaration. This is entry 1, so 0x7f0f0000 + 1 =
   * 0x7f0f0001, and the next constant gets 0x7f0f0002. Inserting a name anywhere in the sorted
   * order would shift every later index up by one. The constants from here through 0x7f0f0028
   * share one prefix, which makes 40 consecutive entries.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;

  public static final int abc_action_bar_up_description = 0x7f0f0002;

  public static final int abc_action_menu_overflow_description = 0x7f0f0003;

  public static final int abc_action_mode_done = 0x7f0f0004;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;

  public static final int abc_bank = 0x7f0f0007;

  public static final int abc_capital_off = 0x7f0f0008;

  public static final int abc_capital_on = 0x7f0f0009;

  /**
   * The hexadecimal low half passes 9 here without any gap: index 10 is 0x000a, and the
   * font-family run continues through 0x0015, giving twelve consecutive entries for the twelve
   * names that share the abc_font_family_ prefix.
   */
  public static final int abc_font_family_body_1_material = 0x7f0f000a;

  public static final int abc_font_family_body_2_material = 0x7f0f000b;

  public static final int abc_font_family_button_material = 0x7f0f000c;

  public static final int abc_font_family_caption_material = 0x7f0f000d;

  public static final int abc_font_family_display_1_material = 0x7f0f000e;

  public static final int abc_font_family_display_2_material = 0x7f0f000f;

  public static final int abc_font_family_display_3_material = 0x7f0f0010;

  public static final int abc_font_family_display_4_material = 0x7f0f0011;

  public static final int abc_font_family_headline_material = 0x7f0f0012;

  public static final int abc_font_family_menu_material = 0x7f0f0013;

  public static final int abc_font_family_subhead_material = 0x7f0f0014;

  public static final int abc_font_family_title_material = 0x7f0f0015;

  public static final int abc_menu_alt_shortcut_label = 0x7f0f0016;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0017;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f0018;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f0019;

  public static final int abc_menu_function_shortcut_label = 0x7f0f001a;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f001b;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f001c;

  public static final int abc_menu_space_shortcut_label = 0x7f0f001d;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f001e;

  public static final int abc_prepend_shortcut_label = 0x7f0f001f;

  public static final int abc_search_hint = 0x7f0f0020;

  public static final int abc_searchview_description_clear = 0x7f0f0021;

  public static final int abc_searchview_description_query = 0x7f0f0022;

  public static final int abc_searchview_description_search = 0x7f0f0023;

  public static final int abc_searchview_description_submit = 0x7f0f0024;

  public static final int abc_searchview_description_voice = 0x7f0f0025;

  public static final int abc_shareactionprovider_share_with = 0x7f0f0026;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f0027;

  public static final int abc_toolbar_collapse_description = 0x7f0f0028;

  /**
   * The first entry after the long abc_ run is index 0x29 = 41. The 40 prefixed names take indices
   * 1 to 40, and the Issued entry takes index 0.
   */
  public static final int about_us = 0x7f0f0029;

  public static final int account = 0x7f0f002a;

  public static final int account_and_bidding = 0x7f0f002b;

  public static final int account_balance = 0x7f0f002c;

  public static final int account_name = 0x7f0f002d;

  public static final int account_type = 0x7f0f002e;

  public static final int accs_permission_description = 0x7f0f002f;

  public static final int accs_permission_label = 0x7f0f0030;

  public static final int accumulated_coupons = 0x7f0f0031;

  public static final int activiting = 0x7f0f0032;

  public static final int activity_center = 0x7f0f0033;

  public static final int activity_notification = 0x7f0f0034;

  public static final int add_invoice_information = 0x7f0f0035;

  public static final int add_mailing_address = 0x7f0f0036;

  public static final int add_new_address = 0x7f0f0037;

  public static final int add_new_car_num = 0x7f0f0038;

  public static final int addressee = 0x7f0f0039;

  public static final int agoo_permission_description = 0x7f0f003a;

  public static final int agoo_permission_label = 0x7f0f003b;

  public static final int agree = 0x7f0f003c;

  public static final int agree_rule = 0x7f0f003d;

  public static final int album_photo = 0x7f0f003e;

  public static final int aliyun_accs_channel_process = 0x7f0f003f;

  public static final int aliyun_accs_target_process = 0x7f0f0040;

  public static final int all = 0x7f0f0041;

  public static final int alter = 0x7f0f0042;

  public static final int amount_over_1000 = 0x7f0f0043;

  public static final int amount_to_be_invoiced = 0x7f0f0044;

  /**
   * The low half 0x0045 = 4*16 + 5 = 69, so this name is the seventieth entry counted from zero.
   * The full value 0x7f0f0045 is what a lookup receives, not the bare index 69.
   */
  public static final int app_name = 0x7f0f0045;

  public static final int appbar_scrolling_view_behavior = 0x7f0f0046;

  public static final int apply_company_son_hint = 0x7f0f0047;

  public static final int apply_details = 0x7f0f0048;

  public static final int apply_failed = 0x7f0f0049;

  public static final int apply_for_invoice = 0x7f0f004a;

  public static final int apply_main_account = 0x7f0f004b;

  public static final int apply_main_account_failed = 0x7f0f004c;

  public static final int apply_main_hint = 0x7f0f004d;

  public static final int apply_many_charge_failed = 0x7f0f004e;

  public static final int apply_many_charge_success = 0x7f0f004f;

  public static final int applying = 0x7f0f0050;

  public static final int area = 0x7f0f0051;

  public static final int around = 0x7f0f0052;

  public static final int around_service = 0x7f0f0053;

  public static final int arrival_time = 0x7f0f0054;

  public static final int audit_list = 0x7f0f0055;

  public static final int authentication = 0x7f0f0056;

  public static final int balance = 0x7f0f0057;

  public static final int balance_management_account = 0x7f0f0058;

  public static final int balance_withdrawal = 0x7f0f0059;

  public static final int band_other_phone = 0x7f0f005a;

  public static final int bank = 0x7f0f005b;

  public static final int bank_deposit = 0x7f0f005c;

  public static final int battery_health = 0x7f0f005d;

  public static final int battery_health_status_changes = 0x7f0f005e;

  public static final int battery_health_tip = 0x7f0f005f;

  public static final int battery_overall_performance = 0x7f0f0060;

  public static final int battery_performance = 0x7f0f0061;

  public static final int battery_safety = 0x7f0f0062;

  public static final int battery_status = 0x7f0f0063;

  public static final int battery_test_health_report = 0x7f0f0064;

  public static final int battery_test_report = 0x7f0f0065;

  public static final int battery_tip1 = 0x7f0f0066;

  public static final int battery_type = 0x7f0f0067;

  public static final int billing_info = 0x7f0f0068;

  public static final int billing_information = 0x7f0f0069;

  public static final int bind_main_account_success = 0x7f0f006a;

  public static final int bind_phone = 0x7f0f006b;

  public static final int bind_son_account = 0x7f0f006c;

  public static final int bind_success = 0x7f0f006d;

  public static final int bing_ent = 0x7f0f006e;

  public static final int bing_id = 0x7f0f006f;

  public static final int birthday = 0x7f0f0070;

  public static final int bottom_sheet_behavior = 0x7f0f0071;

  public static final int boy = 0x7f0f0072;

  public static final int brand = 0x7f0f0073;

  public static final int break_down = 0x7f0f0074;

  /**
   * These four constants share a prefix and hold indices 0x75 to 0x78 (117 to 120). Sorting alone
   * keeps names with a shared prefix adjacent, as long as no other name falls between them in
   * ordinal order.
   */
  public static final int brvah_app_name = 0x7f0f0075;

  public static final int brvah_load_end = 0x7f0f0076;

  public static final int brvah_load_failed = 0x7f0f0077;

  public static final int brvah_loading = 0x7f0f0078;

  public static final int bus_title = 0x7f0f0079;

  public static final int business_content = 0x7f0f007a;

  public static final int business_coop = 0x7f0f007b;

  public static final int business_license = 0x7f0f007c;

  public static final int business_partner = 0x7f0f007d;

  public static final int by_reject = 0x7f0f007e;

  public static final int cache_cleaned = 0x7f0f007f;

  public static final int call_phone = 0x7f0f0080;

  public static final int can_count = 0x7f0f0081;

  public static final int cancel = 0x7f0f0082;

  public static final int cancel_many_charge = 0x7f0f0083;

  public static final int capacity_retention = 0x7f0f0084;

  public static final int car_address = 0x7f0f0085;

  public static final int car_info = 0x7f0f0086;

  public static final int car_num = 0x7f0f0087;

  public static final int car_num_list = 0x7f0f0088;

  public static final int car_number_library = 0x7f0f0089;

  public static final int car_properties = 0x7f0f008a;

  public static final int car_vin_code = 0x7f0f008b;

  public static final int car_vin_code_tip = 0x7f0f008c;

  public static final int chang_bind_phone = 0x7f0f008d;

  public static final int chang_bind_phone_tip = 0x7f0f008e;

  public static final int change_time = 0x7f0f008f;

  public static final int character_counter_content_description = 0x7f0f0090;

  public static final int character_counter_pattern = 0x7f0f0091;

  public static final int charge_car_num = 0x7f0f0092;

  public static final int charge_details = 0x7f0f0093;

  public static final int charge_ele = 0x7f0f0094;

  public static final int charge_finish = 0x7f0f0095;

  public static final int charge_more_20 = 0x7f0f0096;

  public static final int charge_now = 0x7f0f0097;

  public static final int charge_status = 0x7f0f0098;

  public static final int charge_time = 0x7f0f0099;

  public static final int charge_times = 0x7f0f009a;

  public static final int charging = 0x7f0f009b;

  public static final int charging_charged_price = 0x7f0f009c;

  public static final int charging_charged_quantity = 0x7f0f009d;

  public static final int charging_charged_time = 0x7f0f009e;

  public static final int charging_now = 0x7f0f009f;

  public static final int check_charge_record = 0x7f0f00a0;

  public static final int check_count = 0x7f0f00a1;

  public static final int check_list = 0x7f0f00a2;

  public static final int check_num = 0x7f0f00a3;

  public static final int check_num_pull_to = 0x7f0f00a4;

  public static final int check_num_send_success = 0x7f0f00a5;

  public static final int check_phone = 0x7f0f00a6;

  public static final int checking = 0x7f0f00a7;

  public static final int choose_all = 0x7f0f00a8;

  public static final int choose_brand = 0x7f0f00a9;

  public static final int choose_city = 0x7f0f00aa;

  public static final int choose_stake = 0x7f0f00ab;

  public static final int city = 0x7f0f00ac;

  public static final int city_area = 0x7f0f00ad;

  public static final int clean_chace = 0x7f0f00ae;

  public static final int client_property = 0x7f0f00af;

  public static final int close_light = 0x7f0f00b0;

  public static final int co_bank_account_num = 0x7f0f00b1;

  public static final int co_invoice_must_more_amount = 0x7f0f00b2;

  public static final int code = 0x7f0f00b3;

  public static final int code_login_hint = 0x7f0f00b4;

  /**
   * Index 0x00b5 = 11*16 + 5 = 181. A name from an unrelated prefix can sit in the middle of the
   * c-names, because the only ordering rule is character comparison, so common_ falls after code_
   * and before common_stake.
   */
  public static final int common_google_play_services_unknown_issue = 0x7f0f00b5;

  public static final int common_stake = 0x7f0f00b6;

  public static final int company_account = 0x7f0f00b7;

  public static final int company_account_bind_checking = 0x7f0f00b8;

  public static final int company_account_bind_failed = 0x7f0f00b9;

  public static final int company_account_bind_success = 0x7f0f00ba;

  public static final int company_address = 0x7f0f00bb;

  public static final int company_amount = 0x7f0f00bc;

  public static final int company_charge = 0x7f0f00bd;

  public static final int company_name = 0x7f0f00be;

  public static final int company_office_number = 0x7f0f00bf;

  public static final int company_phone = 0x7f0f00c0;

  public static final int company_prove = 0x7f0f00c1;

  public static final int company_recharge = 0x7f0f00c2;

  public static final int company_registered_address = 0x7f0f00c3;

  public static final int confirm_invoice_hint = 0x7f0f00c4;

  public static final int consignee_address = 0x7f0f00c5;

  public static final int consignee_info = 0x7f0f00c6;

  public static final int copy = 0x7f0f00c7;

  public static final int corporate_wallet = 0x7f0f00c8;

  public static final int coupon = 0x7f0f00c9;

  public static final int cut_down = 0x7f0f00ca;

  public static final int data_acquisition_stability = 0x7f0f00cb;

  public static final int dedicated_invoice = 0x7f0f00cc;

  public static final int def_soc = 0x7f0f00cd;

  public static final int delete = 0x7f0f00ce;

  public static final int delete_addres = 0x7f0f00cf;

  public static final int delte_span = 0x7f0f00d0;

  public static final int details = 0x7f0f00d1;

  public static final int detection_result = 0x7f0f00d2;

  public static final int detection_value = 0x7f0f00d3;

  public static final int direct_login = 0x7f0f00d4;

  public static final int discharge_co2 = 0x7f0f00d5;

  public static final int discount = 0x7f0f00d6;

  public static final int discount_ticket_use_state = 0x7f0f00d7;

  public static final int discounts_ticket = 0x7f0f00d8;

  public static final int down = 0x7f0f00d9;

  public static final int downloading = 0x7f0f00da;

  public static final int duty_paragraph = 0x7f0f00db;

  public static final int e_mail = 0x7f0f00dc;

  public static final int edit = 0x7f0f00dd;

  public static final int edit_invoice = 0x7f0f00de;

  public static final int edit_invoice_details = 0x7f0f00df;

  public static final int edit_user_info = 0x7f0f00e0;

  public static final int ele_rank = 0x7f0f00e1;

  public static final int ele_unit_price = 0x7f0f00e2;

  public static final int electricity = 0x7f0f00e3;

  public static final int email_address = 0x7f0f00e4;

  public static final int empty_activity = 0x7f0f00e5;

  public static final int empty_child_account = 0x7f0f00e6;

  public static final int empty_collect_stake = 0x7f0f00e7;

  public static final int empty_common_stake = 0x7f0f00e8;

  public static final int empty_data = 0x7f0f00e9;

  public static final int empty_invoice_history = 0x7f0f00ea;

  public static final int empty_many_charge = 0x7f0f00eb;

  public static final int empty_notification = 0x7f0f00ec;

  public static final int empty_recharge_detalis = 0x7f0f00ed;

  public static final int empty_vin_tip = 0x7f0f00ee;

  public static final int enclosure = 0x7f0f00ef;

  public static final int ent_invoice_details_tip = 0x7f0f00f0;

  public static final int enter_name_mobile_number_search = 0x7f0f00f1;

  public static final int enterprise_invoice = 0x7f0f00f2;

  public static final int entry_car_num = 0x7f0f00f3;

  public static final int experience_now = 0x7f0f00f4;

  public static final int fab_transformation_scrim_behavior = 0x7f0f00f5;

  public static final int fab_transformation_sheet_behavior = 0x7f0f00f6;

  public static final int fast_charge = 0x7f0f00f7;

  public static final int fast_charge_gun = 0x7f0f00f8;

  /**
   * These seven entries run from 0x00f9 to 0x00ff (249 to 255). They fill the last values whose
   * entry index fits in one byte, and the constant after them needs a third hex digit.
   */
  public static final int fgh_mask_bottom = 0x7f0f00f9;

  public static final int fgh_mask_top_pull = 0x7f0f00fa;

  public static final int fgh_mask_top_release = 0x7f0f00fb;

  public static final int fgh_text_game_over = 0x7f0f00fc;

  public static final int fgh_text_loading = 0x7f0f00fd;

  public static final int fgh_text_loading_failed = 0x7f0f00fe;

  public static final int fgh_text_loading_finish = 0x7f0f00ff;

  /**
   * Index 0x0100 = 256 is the first entry that needs more than eight bits. The carry from 0x00ff
   * stays inside the low 16 bits, so the high half 0x7f0f is unchanged: 0x7f0f00ff + 1 =
   * 0x7f0f0100.
   */
  public static final int fifty = 0x7f0f0100;

  public static final int fill_in_invoice_info = 0x7f0f0101;

  public static final int filter = 0x7f0f0102;

  public static final int find_stake_on_map = 0x7f0f0103;

  public static final int finish = 0x7f0f0104;

  public static final int finish_charge = 0x7f0f0105;

  public static final int finish_time = 0x7f0f0106;

  public static final int first_use_ticket = 0x7f0f0107;

  public static final int forgot_pwd = 0x7f0f0108;

  public static final int forgot_pwd_hint = 0x7f0f0109;

  public static final int fragmentation_stack_help = 0x7f0f010a;

  public static final int fragmentation_stack_view = 0x7f0f010b;

  public static final int free = 0x7f0f010c;

  public static final int full_charge_time = 0x7f0f010d;

  public static final int full_thirty_reduce_ten = 0x7f0f010e;

  public static final int general_taxpayer = 0x7f0f010f;

  public static final int general_taxpayer_qualification_certificate = 0x7f0f0110;

  public static final int generate_links = 0x7f0f0111;

  public static final int get_check_num = 0x7f0f0112;

  public static final int get_coupon_record = 0x7f0f0113;

  public static final int get_rebate_record = 0x7f0f0114;

  public static final int girl = 0x7f0f0115;

  public static final int go_invitation = 0x7f0f0116;

  public static final int grade = 0x7f0f0117;

  public static final int gravity_center = 0x7f0f0118;

  public static final int gravity_left = 0x7f0f0119;

  public static final int gravity_right = 0x7f0f011a;

  public static final int gun_details = 0x7f0f011b;

  public static final int gun_insert = 0x7f0f011c;

  public static final int gun_num = 0x7f0f011d;

  public static final int head_image = 0x7f0f011e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f011f;

  public static final int hint_apply_many_charge = 0x7f0f0120;

  public static final int hint_apply_reason = 0x7f0f0121;

  public static final int hint_birthday = 0x7f0f0122;

  public static final int hint_boy_or_girl = 0x7f0f0123;

  public static final int hint_bus_reason = 0x7f0f0124;

  public static final int hint_cancel_reason = 0x7f0f0125;

  public static final int hint_choose_car_address = 0x7f0f0126;

  public static final int hint_choose_car_model = 0x7f0f0127;

  public static final int hint_choose_car_properties = 0x7f0f0128;

  public static final int hint_def_soc = 0x7f0f0129;

  public static final int hint_first_ticket = 0x7f0f012a;

  public static final int hint_input_area = 0x7f0f012b;

  public static final int hint_input_bind_main_phone = 0x7f0f012c;

  public static final int hint_input_car_num = 0x7f0f012d;

  public static final int hint_input_car_num_error = 0x7f0f012e;

  public static final int hint_input_check_num = 0x7f0f012f;

  public static final int hint_input_city = 0x7f0f0130;

  public static final int hint_input_company_address = 0x7f0f0131;

  /**
   * This constant and the next one differ only in a final letter and hold separate indices, 0x132
   * and 0x133. Lookups through either one resolve to different entries. The shorter name comes
   * first because, when one name is a prefix of the other, the shorter name sorts lower.
   */
  public static final int hint_input_company_nam = 0x7f0f0132;

  public static final int hint_input_company_name = 0x7f0f0133;

  public static final int hint_input_company_phone = 0x7f0f0134;

  public static final int hint_input_consignee_address = 0x7f0f0135;

  public static final int hint_input_email_address = 0x7f0f0136;

  public static final int hint_input_id_number = 0x7f0f0137;

  public static final int hint_input_job = 0x7f0f0138;

  public static final int hint_input_link_phone = 0x7f0f0139;

  public static final int hint_input_link_way = 0x7f0f013a;

  public static final int hint_input_linkman = 0x7f0f013b;

  public static final int hint_input_nickname = 0x7f0f013c;

  public static final int hint_input_open_bank_account = 0x7f0f013d;

  public static final int hint_input_open_bank_name = 0x7f0f013e;

  public static final int hint_input_phone = 0x7f0f013f;

  public static final int hint_input_pwd = 0x7f0f0140;

  public static final int hint_input_real_name = 0x7f0f0141;

  public static final int hint_input_receiver = 0x7f0f0142;

  public static final int hint_input_recharge_price = 0x7f0f0143;

  public static final int hint_input_set_pwd = 0x7f0f0144;

  public static final int hint_input_tax_num = 0x7f0f0145;

  public static final int hint_insert_gun = 0x7f0f0146;

  public static final int hint_job = 0x7f0f0147;

  public static final int hint_main_account_phone = 0x7f0f0148;

  public static final int hint_not_touch_charge_gun = 0x7f0f0149;

  public static final int hint_print_ticket = 0x7f0f014a;

  public static final int hint_set_pwd = 0x7f0f014b;

  public static final int hint_set_pwd_send_code = 0x7f0f014c;

  public static final int hint_soc = 0x7f0f014d;

  public static final int hint_sure_pwd = 0x7f0f014e;

  public static final int history_order = 0x7f0f014f;

  public static final int history_test_record = 0x7f0f0150;

  /**
   * The seven entries sharing this prefix occupy 0x151 to 0x157 (337 to 343), a contiguous block
   * placed between history_test_record and home_car_number_library by ordinal order.
   */
  public static final int hms_apk_not_installed_hints = 0x7f0f0151;

  public static final int hms_bindfaildlg_message = 0x7f0f0152;

  public static final int hms_bindfaildlg_title = 0x7f0f0153;

  public static final int hms_confirm = 0x7f0f0154;

  public static final int hms_is_spoof = 0x7f0f0155;

  public static final int hms_push_channel = 0x7f0f0156;

  public static final int hms_spoof_hints = 0x7f0f0157;

  public static final int home_car_number_library = 0x7f0f0158;

  public static final int i_know = 0x7f0f0159;

  public static final int id_number = 0x7f0f015a;

  public static final int in_withdrawal = 0x7f0f015b;

  public static final int info_confirm = 0x7f0f015c;

  public static final int input_car_mileage = 0x7f0f015d;

  public static final int input_car_num_car_free_park = 0x7f0f015e;

  public static final int input_car_vin_code = 0x7f0f015f;

  public static final int input_gun_num = 0x7f0f0160;

  public static final int input_gun_num_hint = 0x7f0f0161;

  public static final int input_withdrawal_amount = 0x7f0f0162;

  public static final int inserting = 0x7f0f0163;

  public static final int inspection_time = 0x7f0f0164;

  public static final int invite_new_users_and_share_the_good_gifts = 0x7f0f0165;

  public static final int invite_send_discount = 0x7f0f0166;

  public static final int invited_gift = 0x7f0f0167;

  public static final int invited_headcount = 0x7f0f0168;

  public static final int invited_jz = 0x7f0f0169;

  public static final int invited_person = 0x7f0f016a;

  public static final int invoice_able_order = 0x7f0f016b;

  public static final int invoice_bill_company_tips = 0x7f0f016c;

  public static final int invoice_details = 0x7f0f016d;

  public static final int invoice_explain = 0x7f0f016e;

  public static final int invoice_explains = 0x7f0f016f;

  public static final int invoice_history = 0x7f0f0170;

  public static final int invoice_order = 0x7f0f0171;

  public static final int invoice_rise = 0x7f0f0172;

  public static final int invoice_status = 0x7f0f0173;

  public static final int invoice_title = 0x7f0f0174;

  public static final int invoice_told = 0x7f0f0175;

  public static final int invoice_total_price = 0x7f0f0176;

  public static final int invoice_type = 0x7f0f0177;

  public static final int is_bind = 0x7f0f0178;

  public static final int is_bind_phone_success = 0x7f0f0179;

  public static final int is_insert = 0x7f0f017a;

  public static final int is_invited_person_num = 0x7f0f017b;

  public static final int is_invited_total_price = 0x7f0f017c;

  public static final int is_open_invoice = 0x7f0f017d;

  public static final int is_sign = 0x7f0f017e;

  public static final int jinzhuang_app = 0x7f0f017f;

  public static final int jinzhuang_wechat = 0x7f0f0180;

  public static final int job = 0x7f0f0181;

  public static final int join_in = 0x7f0f0182;

  public static final int join_in_environ = 0x7f0f0183;

  public static final int jump_finish_time = 0x7f0f0184;

  /**
   * Three entries, 0x185 to 0x187 (389 to 391), share this prefix and sit between jump_finish_time
   * and know, because "ki" sorts before "kn".
   */
  public static final int king_keyboard_key_back_text = 0x7f0f0185;

  public static final int king_keyboard_key_done_text = 0x7f0f0186;

  public static final int king_keyboard_key_more_text = 0x7f0f0187;

  public static final int know = 0x7f0f0188;

  public static final int lever_rule = 0x7f0f0189;

  public static final int link_date = 0x7f0f018a;

  public static final int link_name = 0x7f0f018b;

  public static final int link_phone = 0x7f0f018c;

  public static final int link_way = 0x7f0f018d;

  public static final int local_transaction_num = 0x7f0f018e;

  public static final int logading = 0x7f0f018f;

  public static final int login = 0x7f0f0190;

  public static final int login_by_check_num = 0x7f0f0191;

  public static final int login_by_pwd = 0x7f0f0192;

  public static final int login_fail = 0x7f0f0193;

  public static final int login_hello = 0x7f0f0194;

  public static final int login_is_agreen_rule = 0x7f0f0195;

  public static final int login_success = 0x7f0f0196;

  public static final int look_details = 0x7f0f0197;

  public static final int look_price_details = 0x7f0f0198;

  public static final int look_price_details_list = 0x7f0f0199;

  public static final int mailing_address = 0x7f0f019a;

  /**
   * The digit suffix places this name directly after mailing_address, since the shorter prefix
   * sorts first. It gets index 0x19b, one above mailing_address at 0x19a, and one below
   * mailing_address_tip at 0x19c, because '2' (0x32) sorts before '_' (0x5f).
   */
  public static final int mailing_address2 = 0x7f0f019b;

  public static final int mailing_address_tip = 0x7f0f019c;

  public static final int many_charge = 0x7f0f019d;

  public static final int member_transfer_min = 0x7f0f019e;

  public static final int model = 0x7f0f019f;

  public static final int modify_mailing_address = 0x7f0f01a0;

  public static final int more_module = 0x7f0f01a1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0f01a2;

  public static final int must_car_address = 0x7f0f01a3;

  public static final int must_car_model = 0x7f0f01a4;

  public static final int must_car_num = 0x7f0f01a5;

  public static final int must_car_properties = 0x7f0f01a6;

  public static final int my_account = 0x7f0f01a7;

  public static final int my_collect = 0x7f0f01a8;

  public static final int my_environ_data = 0x7f0f01a9;

  public static final int name = 0x7f0f01aa;

  public static final int nearest_me = 0x7f0f01ab;

  public static final int nearest_site = 0x7f0f01ac;

  public static final int need_permission_audio = 0x7f0f01ad;

  public static final int need_permission_camera = 0x7f0f01ae;

  public static final int never_not_permission = 0x7f0f01af;

  public static final int new_withdraw_path = 0x7f0f01b0;

  /**
   * The two withdraw names just above and here are distinct entries, 0x1b0 and 0x1b1.
   * "new_withdraw_" sorts before "new_withdrawa" because '_' (0x5f) is lower than 'a' (0x61).
   */
  public static final int new_withdrawal_path = 0x7f0f01b1;

  public static final int next = 0x7f0f01b2;

  public static final int nickname = 0x7f0f01b3;

  public static final int no_can_invoice = 0x7f0f01b4;

  public static final int no_coupon_record = 0x7f0f01b5;

  public static final int no_ent_invoice_history = 0x7f0f01b6;

  public static final int no_invitation_record = 0x7f0f01b7;

  public static final int no_rebate_record = 0x7f0f01b8;

  public static final int no_report_please_wait = 0x7f0f01b9;

  public static final int no_reported_yet = 0x7f0f01ba;

  public static final int normal_invoice = 0x7f0f01bb;

  public static final int not_activity_call_phone = 0x7f0f01bc;

  public static final int not_anay_order = 0x7f0f01bd;

  public static final int not_bind = 0x7f0f01be;

  public static final int not_car_num = 0x7f0f01bf;

  public static final int not_charge_record = 0x7f0f01c0;

  public static final int not_check_account = 0x7f0f01c1;

  public static final int not_data = 0x7f0f01c2;

  public static final int not_found_usedable_camera = 0x7f0f01c3;

  public static final int not_insert = 0x7f0f01c4;

  public static final int not_nav_app = 0x7f0f01c5;

  public static final int not_open_company_account = 0x7f0f01c6;

  public static final int not_son_account = 0x7f0f01c7;

  public static final int not_ticket = 0x7f0f01c8;

  public static final int now_bind_car_num = 0x7f0f01c9;

  public static final int now_ele_price = 0x7f0f01ca;

  public static final int off_line = 0x7f0f01cb;

  public static final int ok = 0x7f0f01cc;

  public static final int online_service = 0x7f0f01cd;

  public static final int only_show_free_stake = 0x7f0f01ce;

  public static final int open_bank_account = 0x7f0f01cf;

  public static final int open_bank_name = 0x7f0f01d0;

  public static final int open_invoice = 0x7f0f01d1;

  public static final int open_invoice_bill = 0x7f0f01d2;

  public static final int open_invoice_price = 0x7f0f01d3;

  public static final int open_invoice_rule_hint = 0x7f0f01d4;

  public static final int open_light = 0x7f0f01d5;

  public static final int open_time = 0x7f0f01d6;

  public static final int opened = 0x7f0f01d7;

  public static final int operation_doc = 0x7f0f01d8;

  public static final int operator = 0x7f0f01d9;

  public static final int operator_name = 0x7f0f01da;

  /**
   * A digit inside the name decides the order against an underscore: "order2" precedes "order_"
   * since '2' is 0x32 and '_' is 0x5f, so this constant gets 0x1db and order_details gets 0x1dc.
   */
  public static final int order2_details = 0x7f0f01db;

  public static final int order_details = 0x7f0f01dc;

  public static final int order_num = 0x7f0f01dd;

  public static final int other_login_way = 0x7f0f01de;

  public static final int other_price = 0x7f0f01df;

  public static final int other_qrcode_unscan = 0x7f0f01e0;

  public static final int out_gun_time = 0x7f0f01e1;

  public static final int out_login = 0x7f0f01e2;

  public static final int out_stage_qr_code = 0x7f0f01e3;

  public static final int park_free = 0x7f0f01e4;

  public static final int park_price = 0x7f0f01e5;

  public static final int pass = 0x7f0f01e6;

  public static final int passed = 0x7f0f01e7;

  public static final int password_toggle_content_description = 0x7f0f01e8;

  public static final int passwrod_not_equals = 0x7f0f01e9;

  public static final int path_password_eye = 0x7f0f01ea;

  public static final int path_password_eye_mask_strike_through = 0x7f0f01eb;

  public static final int path_password_eye_mask_visible = 0x7f0f01ec;

  public static final int path_password_strike_through = 0x7f0f01ed;

  public static final int personal_charge = 0x7f0f01ee;

  public static final int personal_recharge = 0x7f0f01ef;

  public static final int personal_wallet = 0x7f0f01f0;

  public static final int phone = 0x7f0f01f1;

  public static final int phone_is_used = 0x7f0f01f2;

  public static final int phone_num = 0x7f0f01f3;

  /**
   * The eight entries with this prefix take 0x1f4 to 0x1fb (500 to 507), so index 500 falls on the
   * first one: 0x1f4 = 1*256 + 15*16 + 4 = 500.
   */
  public static final int pickerview_cancel = 0x7f0f01f4;

  public static final int pickerview_day = 0x7f0f01f5;

  public static final int pickerview_hours = 0x7f0f01f6;

  public static final int pickerview_minutes = 0x7f0f01f7;

  public static final int pickerview_month = 0x7f0f01f8;

  public static final int pickerview_seconds = 0x7f0f01f9;

  public static final int pickerview_submit = 0x7f0f01fa;

  public static final int pickerview_year = 0x7f0f01fb;

  public static final int please_add_vin = 0x7f0f01fc;

  public static final int please_bind_your_wechat_first = 0x7f0f01fd;

  public static final int please_choose_photo = 0x7f0f01fe;

  public static final int please_choose_sex = 0x7f0f01ff;

  public static final int please_enter_company_address = 0x7f0f0200;

  public static final int please_enter_company_phone_number = 0x7f0f0201;

  public static final int please_enter_company_registration_number = 0x7f0f0202;

  public static final int please_enter_invoice_title = 0x7f0f0203;

  public static final int please_enter_the_bank_name = 0x7f0f0204;

  public static final int please_enter_the_company_bank_account_number = 0x7f0f0205;

  public static final int please_enter_the_company_registered_address = 0x7f0f0206;

  public static final int please_enter_the_name_of_the_recipient = 0x7f0f0207;

  public static final int please_enter_the_postcode_number = 0x7f0f0208;

  public static final int please_enter_the_real_name_of_wechat_account = 0x7f0f0209;

  public static final int please_enter_the_receiving_address = 0x7f0f020a;

  public static final int please_enter_the_recipient_phone_number = 0x7f0f020b;

  public static final int please_enter_the_verification_code_you_received = 0x7f0f020c;

  /**
   * Identifier length has no effect on the value. This name, far longer than any other, still
   * takes the next index, 0x20d = 525. Only its sort position matters.
   */
  public static final int please_fill_in_the_invoice_information_correctly_invalid_invoice_information_will_affect_the_billing_progress = 0x7f0f020d;

  public static final int please_input_all_info = 0x7f0f020e;

  public static final int please_input_code = 0x7f0f020f;

  public static final int please_input_gun_num = 0x7f0f0210;

  public static final int please_input_phone = 0x7f0f0211;

  public static final int please_input_right_email_number = 0x7f0f0212;

  public static final int please_input_right_mobile_phone_number_of_wechat_account = 0x7f0f0213;

  public static final int please_input_the_corresponding_mobile_phone_number_of_wechat_account = 0x7f0f0214;

  public static final int please_input_the_receiving_email_number = 0x7f0f0215;

  public static final int please_set_pwd = 0x7f0f0216;

  public static final int please_sure_jinzhuang_qrcode = 0x7f0f0217;

  public static final int please_sure_pwd = 0x7f0f0218;

  public static final int please_upload_business_license_certificate = 0x7f0f0219;

  public static final int please_upload_the_general_taxpayer_qualification_certificate = 0x7f0f021a;

  public static final int please_upload_the_invoice_information = 0x7f0f021b;

  public static final int possible_causes = 0x7f0f021c;

  public static final int postcode = 0x7f0f021d;

  public static final int power = 0x7f0f021e;

  public static final int pre_soc = 0x7f0f021f;

  public static final int preview = 0x7f0f0220;

  public static final int price_time = 0x7f0f0221;

  public static final int price_unit = 0x7f0f0222;

  public static final int print_ticket = 0x7f0f0223;

  public static final int privacy_protocol = 0x7f0f0224;

  public static final int problem = 0x7f0f0225;

  public static final int processing_time = 0x7f0f0226;

  public static final int project = 0x7f0f0227;

  public static final int push_cat_body = 0x7f0f0228;

  public static final int push_cat_head = 0x7f0f0229;

  public static final int put_mailing_address = 0x7f0f022a;

  public static final int qmui_tool_fixellipsize = 0x7f0f022b;

  public static final int qrcode_use = 0x7f0f022c;

  public static final int rail = 0x7f0f022d;

  public static final int rated_mileage_km = 0x7f0f022e;

  public static final int read_del = 0x7f0f022f;

  public static final int read_more = 0x7f0f0230;

  public static final int received = 0x7f0f0231;

  public static final int receiver = 0x7f0f0232;

  public static final int recharge = 0x7f0f0233;

  public static final int recharge_amount = 0x7f0f0234;

  public static final int recharge_details = 0x7f0f0235;

  public static final int recharge_mode = 0x7f0f0236;

  public static final int recharge_price = 0x7f0f0237;

  public static final int recharge_success = 0x7f0f0238;

  public static final int recommend = 0x7f0f0239;

  public static final int recommend_stake = 0x7f0f023a;

  public static final int record_details = 0x7f0f023b;

  public static final int reference_value = 0x7f0f023c;

  public static final int registration_telephone = 0x7f0f023d;

  public static final int reject = 0x7f0f023e;

  public static final int rejected = 0x7f0f023f;

  public static final int related_address = 0x7f0f0240;

  public static final int related_charging_stations = 0x7f0f0241;

  public static final int remain_out_time = 0x7f0f0242;

  public static final int remark_name = 0x7f0f0243;

  public static final int remarks = 0x7f0f0244;

  public static final int ren = 0x7f0f0245;

  public static final int report_in_progress = 0x7f0f0246;

  public static final int report_in_progress_wait = 0x7f0f0247;

  public static final int rescan = 0x7f0f0248;

  public static final int reset = 0x7f0f0249;

  public static final int result_back_1_2_day = 0x7f0f024a;

  /**
   * Uppercase letters inside a name compare by their code points too. The two names that differ
   * only in the final digit take 0x24b and 0x24c because '2' precedes '4'. Both sort after reset
   * and result_back_1_2_day because "rew" follows "res".
   */
  public static final int rewardType2 = 0x7f0f024b;

  public static final int rewardType4 = 0x7f0f024c;

  public static final int rmb = 0x7f0f024d;

  public static final int rmb_identification = 0x7f0f024e;

  public static final int rule = 0x7f0f024f;

  public static final int safe_content = 0x7f0f0250;

  public static final int safe_hint = 0x7f0f0251;

  public static final int save = 0x7f0f0252;

  public static final int save_photo = 0x7f0f0253;

  public static final int save_poster = 0x7f0f0254;

  public static final int scan_charge = 0x7f0f0255;

  public static final int scan_hint = 0x7f0f0256;

  public static final int scan_not_result = 0x7f0f0257;

  public static final int scan_register = 0x7f0f0258;

  public static final int scan_result = 0x7f0f0259;

  public static final int score = 0x7f0f025a;

  public static final int screen = 0x7f0f025b;

  public static final int search = 0x7f0f025c;

  public static final int search_around = 0x7f0f025d;

  public static final int search_history = 0x7f0f025e;

  public static final int search_input_name_phone = 0x7f0f025f;

  public static final int search_later = 0x7f0f0260;

  public static final int search_menu_title = 0x7f0f0261;

  public static final int secret_protection = 0x7f0f0262;

  public static final int secret_protection_content = 0x7f0f0263;

  public static final int secret_protection_hint = 0x7f0f0264;

  public static final int select_invoice_information = 0x7f0f0265;

  public static final int select_vehicle = 0x7f0f0266;

  public static final int select_withdraw_path = 0x7f0f0267;

  public static final int send_code = 0x7f0f0268;

  public static final int serach_stake_or_stake_num = 0x7f0f0269;

  public static final int service_price = 0x7f0f026a;

  public static final int set_def = 0x7f0f026b;

  public static final int setting_password = 0x7f0f026c;

  public static final int sex = 0x7f0f026d;

  public static final int share = 0x7f0f026e;

  public static final int share_charge = 0x7f0f026f;

  public static final int share_price_charge = 0x7f0f0270;

  public static final int share_success = 0x7f0f0271;

  /**
   * The underscore after "share" sorts before the 'd' of "shared" (0x5f versus 0x64), so this
   * entry at 0x272 comes ahead of shared_charging at 0x273 even though "shared" looks like the
   * shorter word.
   */
  public static final int share_to_weChat_save = 0x7f0f0272;

  public static final int shared_charging = 0x7f0f0273;

  public static final int should_pay_price = 0x7f0f0274;

  public static final int sing_in = 0x7f0f0275;

  public static final int slow_charge = 0x7f0f0276;

  public static final int slow_charge_gun = 0x7f0f0277;

  public static final int small_scale = 0x7f0f0278;

  public static final int soc = 0x7f0f0279;

  public static final int soc_calculation_accuracy = 0x7f0f027a;

  public static final int soc_change = 0x7f0f027b;

  public static final int soc_more_20 = 0x7f0f027c;

  public static final int soc_value = 0x7f0f027d;

  public static final int son_account_charge_record = 0x7f0f027e;

  /**
   * The seventeen entries sharing this prefix run from 0x27f to 0x28f (639 to 655). At 0x27f + 1 =
   * 0x280 the middle hex digit carries without disturbing the 0x7f0f half.
   */
  public static final int srl_component_falsify = 0x7f0f027f;

  public static final int srl_content_empty = 0x7f0f0280;

  public static final int srl_footer_failed = 0x7f0f0281;

  public static final int srl_footer_finish = 0x7f0f0282;

  public static final int srl_footer_loading = 0x7f0f0283;

  public static final int srl_footer_nothing = 0x7f0f0284;

  public static final int srl_footer_pulling = 0x7f0f0285;

  public static final int srl_footer_refreshing = 0x7f0f0286;

  public static final int srl_footer_release = 0x7f0f0287;

  public static final int srl_header_failed = 0x7f0f0288;

  public static final int srl_header_finish = 0x7f0f0289;

  public static final int srl_header_loading = 0x7f0f028a;

  public static final int srl_header_pulling = 0x7f0f028b;

  public static final int srl_header_refreshing = 0x7f0f028c;

  public static final int srl_header_release = 0x7f0f028d;

  public static final int srl_header_secondary = 0x7f0f028e;

  public static final int srl_header_update = 0x7f0f028f;

  public static final int stake_details = 0x7f0f0290;

  public static final int stake_name = 0x7f0f0291;

  public static final int star = 0x7f0f0292;

  public static final int start_time = 0x7f0f0293;

  public static final int status_bar_notification_info_overflow = 0x7f0f0294;

  public static final int sub_account_number = 0x7f0f0295;

  public static final int submit = 0x7f0f0296;

  public static final int submit_apply = 0x7f0f0297;

  public static final int submit_apply_success = 0x7f0f0298;

  public static final int success_transfer_hint = 0x7f0f0299;

  public static final int successful_invitation_record = 0x7f0f029a;

  /**
   * An uppercase letter inside the name does not move it to the front, because comparison is
   * decided at the first differing character. "suc" comes before "sum" ('c' < 'm'), so this entry
   * follows successful_invitation_record. "sum" comes before "sup" ('m' < 'p'), so it precedes
   * super_vip.
   */
  public static final int sumRefundAmount_rmb = 0x7f0f029b;

  public static final int super_vip = 0x7f0f029c;

  public static final int super_vip_agreement = 0x7f0f029d;

  public static final int super_vip_end_day = 0x7f0f029e;

  public static final int super_vip_total_save_money = 0x7f0f029f;

  public static final int sure = 0x7f0f02a0;

  public static final int sure_cancel = 0x7f0f02a1;

  public static final int sure_clean_cache = 0x7f0f02a2;

  public static final int sure_del_search_history = 0x7f0f02a3;

  public static final int sure_outlogin = 0x7f0f02a4;

  public static final int sure_to_bind_id = 0x7f0f02a5;

  public static final int sure_to_delete_collect = 0x7f0f02a6;

  public static final int switch_num_charge = 0x7f0f02a7;

  public static final int switch_scan_charge = 0x7f0f02a8;

  public static final int switch_speack = 0x7f0f02a9;

  public static final int system_default_channel = 0x7f0f02aa;

  public static final int take_photo = 0x7f0f02ab;

  public static final int tax_num = 0x7f0f02ac;

  public static final int temperature_consistency = 0x7f0f02ad;

  public static final int test_details = 0x7f0f02ae;

  public static final int test_process_data = 0x7f0f02af;

  public static final int the_number_of_times_this_month_has_run_out = 0x7f0f02b0;

  public static final int the_system_has_received_your_application = 0x7f0f02b1;

  public static final int thirty_days_validity = 0x7f0f02b2;

  public static final int this_charging = 0x7f0f02b3;

  public static final int this_month = 0x7f0f02b4;

  public static final int ticket_manage = 0x7f0f02b5;

  public static final int tip_over_count = 0x7f0f02b6;

  public static final int to_details = 0x7f0f02b7;

  public static final int to_invoice = 0x7f0f02b8;

  public static final int to_open_vip = 0x7f0f02b9;

  public static final int to_open_vip_detail = 0x7f0f02ba;

  public static final int to_open_vip_detail_already_open = 0x7f0f02bb;

  public static final int to_open_vip_save = 0x7f0f02bc;

  public static final int to_open_vip_save_already_open = 0x7f0f02bd;

  public static final int to_pay = 0x7f0f02be;

  public static final int to_show_your_qr_code = 0x7f0f02bf;

  public static final int today_share_price = 0x7f0f02c0;

  public static final int tool = 0x7f0f02c1;

  public static final int total_charge_power = 0x7f0f02c2;

  public static final int total_charge_price = 0x7f0f02c3;

  public static final int total_money_count = 0x7f0f02c4;

  public static final int total_price = 0x7f0f02c5;

  public static final int total_times = 0x7f0f02c6;

  public static final int transfer_hint = 0x7f0f02c7;

  public static final int tv_gun_type = 0x7f0f02c8;

  public static final int un_bind = 0x7f0f02c9;

  public static final int un_open = 0x7f0f02ca;

  public static final int unable_get_count_please_refresh = 0x7f0f02cb;

  public static final int unagree = 0x7f0f02cc;

  public static final int unbind_account = 0x7f0f02cd;

  public static final int unbind_remark = 0x7f0f02ce;

  public static final int unbind_son_account = 0x7f0f02cf;

  public static final int unbind_success = 0x7f0f02d0;

  public static final int ungive_call_phone_permission = 0x7f0f02d1;

  public static final int union_bank = 0x7f0f02d2;

  public static final int unit = 0x7f0f02d3;

  public static final int unit_v = 0x7f0f02d4;

  public static final int unread_notification = 0x7f0f02d5;

  public static final int unregister = 0x7f0f02d6;

  public static final int unregister_account = 0x7f0f02d7;

  public static final int unregister_account_message = 0x7f0f02d8;

  public static final int unregister_account_read = 0x7f0f02d9;

  public static final int unregister_account_read_ok = 0x7f0f02da;

  public static final int unregister_account_success = 0x7f0f02db;

  public static final int up = 0x7f0f02dc;

  public static final int up_source = 0x7f0f02dd;

  public static final int up_time = 0x7f0f02de;

  public static final int update = 0x7f0f02df;

  public static final int update_content = 0x7f0f02e0;

  public static final int update_success = 0x7f0f02e1;

  public static final int upload_content_format = 0x7f0f02e2;

  public static final int upload_voucher = 0x7f0f02e3;

  public static final int use_now = 0x7f0f02e4;

  /**
   * This name and the next differ in one letter and are separate entries, 0x2e5 and 0x2e6, ordered
   * by 'd' (0x64) before 'l' (0x6c) at the differing position.
   */
  public static final int use_rude = 0x7f0f02e5;

  public static final int use_rule = 0x7f0f02e6;

  public static final int using = 0x7f0f02e7;

  public static final int version_info = 0x7f0f02e8;

  public static final int view_details = 0x7f0f02e9;

  public static final int view_order_details = 0x7f0f02ea;

  public static final int vip = 0x7f0f02eb;

  public static final int vip_center = 0x7f0f02ec;

  /**
   * The two vip_lev- names hold 0x2ed and 0x2ee, ordered by 'l' before 'r' in their last
   * character. A lookup through one never resolves to the other's entry.
   */
  public static final int vip_level = 0x7f0f02ed;

  public static final int vip_lever = 0x7f0f02ee;

  public static final int vip_stake = 0x7f0f02ef;

  public static final int voltage = 0x7f0f02f0;

  /**
   * The underscore version sorts first because '_' (0x5f) is lower than 'c' (0x63) in the third
   * position. Its longer sibling we_chat_need_open follows at 0x2f2 by the prefix rule, and wechat
   * follows at 0x2f3.
   */
  public static final int we_chat = 0x7f0f02f1;

  public static final int we_chat_need_open = 0x7f0f02f2;

  public static final int wechat = 0x7f0f02f3;

  public static final int wechat_binding = 0x7f0f02f4;

  public static final int wechat_circle = 0x7f0f02f5;

  public static final int wechat_friend = 0x7f0f02f6;

  public static final int weibo = 0x7f0f02f7;

  public static final int withdraw_to = 0x7f0f02f8;

  public static final int withdrawal_account = 0x7f0f02f9;

  public static final int withdrawal_amount = 0x7f0f02fa;

  public static final int withdrawal_channels = 0x7f0f02fb;

  public static final int withdrawal_details = 0x7f0f02fc;

  public static final int withdrawal_details_item = 0x7f0f02fd;

  public static final int withdrawal_failure = 0x7f0f02fe;

  public static final int withdrawal_order = 0x7f0f02ff;

  public static final int withdrawal_to = 0x7f0f0300;

  public static final int you_recharged_price = 0x7f0f0301;

  /**
   * Index 0x302 = 3*256 + 2 = 770 places this name third from the end. Sorting puts it before
   * zhang because 'e' precedes 'h'.
   */
  public static final int zero = 0x7f0f0302;

  public static final int zhang = 0x7f0f0303;

  /**
   * The final entry has index 0x304 = 772. Since numbering starts at 0 with no gaps, the table
   * holds 773 constants, matching the 773 field declarations, each on every second line.
   */
  public static final int zhifubao = 0x7f0f0304;

  /**
   * The private constructor blocks instantiation from outside the class, so the constants are read
   * only as static fields.
   */
  private R$string() {
  }
}
