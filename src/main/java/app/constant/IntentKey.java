package app.constant;

/**
 * Keys of the extras that screens hand to each other, used as {@code IntentKey.X.name()}.
 */
public enum IntentKey {
    DATA, SERIALIZABLE_DATA, URL, TITLE, LAT, LON, PARAMS, INTTYEP, QR_CODE, MOBILE, GUN_NO, WEB_TYPE, PRICE,
    MODEL_NAME, MESSAGE, BRAND_NAME, BUNDLE
}
