package com.hp.lft.sdk.ai;

/**
 * A collection of AI types used when building an AiObjectDescription.
 */
public class AiTypes
{
    /** bell type */
    public static final String BELL = "bell";
    /** button type */
    public static final String BUTTON = "button";
    /** camera type */
    public static final String CAMERA = "camera";
    /** categories type */
    public static final String CATEGORIES = "categories";
    /** chat type */
    public static final String CHAT = "chat";
    /** check box type */
    public static final String CHECK_BOX = "check_box";
    /** check mark type */
    public static final String CHECK_MARK = "check_mark";
    /** calendar type */
    public static final String CALENDAR = "calendar";
    /** close type */
    public static final String CLOSE = "close";
    /** combo box type */
    public static final String COMBO_BOX = "combo_box";
    /** dot menu type */
    public static final String DOT_MENU = "dot_menu";
    /** down triangle type */
    public static final String DOWN_TRIANGLE = "down_triangle";
    /** eq settings type */
    public static final String EQ_SETTINGS = "eq_settings";
    /** exit type */
    public static final String EXIT = "exit";
    /** filter type */
    public static final String FILTER = "filter";
    /** facebook type */
    public static final String FACEBOOK = "facebook";
    /** favorites type */
    public static final String FAVORITES = "favorites";
    /** gear settings type */
    public static final String GEAR_SETTINGS = "gear_settings";
    /** hamburger menu type */
    public static final String HAMBURGER_MENU = "hamburger_menu";
    /** help type */
    public static final String HELP = "help";
    /** home type */
    public static final String HOME = "home";
    /** info type */
    public static final String INFO = "info";
    /** input type */
    public static final String INPUT = "input";
    /** instagram type */
    public static final String INSTAGRAM = "instagram";
    /** left arrow type */
    public static final String LEFT_ARROW = "left_arrow";
    /** left triangle type */
    public static final String LEFT_TRIANGLE = "left_triangle";
    /** lock type */
    public static final String LOCK = "lock";
    /** linkedin type */
    public static final String LINKEDIN = "linkedin";
    /** location type */
    public static final String LOCATION = "location";
    /** mail type */
    public static final String MAIL = "mail";
    /** minus type */
    public static final String MINUS = "minus";
    /** pencil type */
    public static final String PENCIL = "pencil";
    /** phone type */
    public static final String PHONE = "phone";
    /** plus type */
    public static final String PLUS = "plus";
    /** power type */
    public static final String POWER = "power";
    /** profile type */
    public static final String PROFILE = "profile";
    /** radio button type */
    public static final String RADIO_BUTTON = "radio_button";
    /** right arrow type */
    public static final String RIGHT_ARROW = "right_arrow";
    /** right triangle type */
    public static final String RIGHT_TRIANGLE = "right_triangle";
    /** rss feed type */
    public static final String RSS_FEED = "rss_feed";
    /** search type */
    public static final String SEARCH = "search";
    /** share type */
    public static final String SHARE = "share";
    /** shopping bag type */
    public static final String SHOPPING_BAG = "shopping_bag";
    /** shopping cart type */
    public static final String SHOPPING_CART = "shopping_cart";
    /** text type */
    public static final String TEXT = "text";
    /** text block  type */
    public static final String TEXT_BLOCK = "text_block";
    /** text box type */
    public static final String TEXT_BOX = "text_box";
    /** toggle button type */
    public static final String TOGGLE_BUTTON = "toggle_button";
    /** tool settings type */
    public static final String TOOL_SETTINGS = "tool_settings";
    /** trash type */
    public static final String TRASH = "trash";
    /** twitter type */
    public static final String TWITTER = "twitter";
    /** upload type */
    public static final String UPLOAD = "upload";
    /** up arrow type */
    public static final String UP_ARROW = "up_arrow";
    /** up down type */
    public static final String UP_DOWN = "up_down";
    /** up triangle type */
    public static final String UP_TRIANGLE = "up_triangle";
    /** view type */
    public static final String VIEW = "view";
    /** youtube type */
    public static final String YOUTUBE = "youtube";
    /** AI navigational position <b>left</b> */
    public static final String LEFT = "left";
    /** AI navigational position <b>right</b> */
    public static final String RIGHT = "right";
    /** AI navigational position <b>up</b> */
    public static final String UP = "up";
    /** AI navigational position <b>down</b> */
    public static final String DOWN = "down";
    /** field type */
    public static final String FIELD = "field";
    /** toggleable type */
    public static final String TOGGLEABLE = "toggleable";
    /** togglable type */
    public static final String TOGGLABLE = "togglable";
}
