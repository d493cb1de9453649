/*
 * Declares a flat set of named constants with no fields or methods, starting with defaulttype at
 * ordinal 0. Ordinals follow declaration order, so inserting or reordering constants shifts
 * ordinal() and values() positions for every later one.
 */
package id.fn.model;

public enum Enumm {
    defaulttype,
    logingoogle,
    loginfacebook,
    loginplaynowguest,
    loginofficialindofun,
    loginoppo,
    loginhuawei,
    loginxiaomi,
    loginvivo,
    btpurchase,
    btclaim,
    btspecial,
    btlimitedpurchase,
    doLoadbtgamesconfig_popup_create_role,
    doLoadbtgamesconfig_popup_select_role,
    doLoadbtgamesconfig_popup_level_up_reward,
    doLoadbtgamesconfig_popup_level_up_purchase,
    doLoadbtgamesconfig_popup_level_up_dev,
    doLoadbtgamesconfig_popup_rewards_special,
    doLoadbtgamesconfig_popup_rewards_basic,
    doLoadbtgamesconfig_basic_roulette,
    doLoadbtgamesconfig_special_roulette,
    doLoadbtgamesconfig_limited_roullete_purchase,
    doLoadbtgamesconfig_bt_games_purchase,
    getimg,
    getid, isaddonbtready
}
