/*
 * Holds process-wide runtime settings as mutable static fields: cipher and algorithm names, IV
 * length, separators, keys, base URL and request or response values. Other code sets them, and
 * DataProtection and utils read them. Only the public request-name strings, the coordinates, the
 * media type and TAG are initialised here, so every other getter returns null (or 0 for the IV
 * length) until its setter runs. Two values are kept encoded: setBaseUrl Base64-decodes its input
 * and splits it into base URL and certificate hash, and getTokenKey Base64-decodes the stored
 * token key on every read.
 */
package co.ke.ekenya.infosec.utils;

import java.nio.charset.StandardCharsets;

public class infoSecConstants {

    /**
     * These request-name strings are public and not final, so any code can reassign them.
     */
    public static String REQUEST_EQUIRE = "enquiry";
    public static String REQUEST_REG = "register";
    public static String REQUEST_CHARGES = "charges";
    public static String REQUEST_IS_COOPORATE = "isCooperate";
    public static String REQUEST_PRESENTMENT = "presentment";
    public static String REQUEST_MINI = "ministatement";
    public static String REQUEST_FEEPAYMENT = "schoolfeespayment";
    public static String REQUEST_SENDER = "sender";
    public static String ACCOUNT_TYPE = "accountType";

    //runtime configuration values
    private  static String yek;
    /**
     * Written only through the private setter, which setBaseUrl calls, so it changes only when the
     * base URL is set.
     */
    private  static String CERTIFICATE_HASH;
    private  static String BASE_URL;
    /**
     * A Boolean that stays null until set, so unboxing it into a boolean before setIsLoggedIn runs
     * throws NullPointerException.
     */
    private  static Boolean isLoggedIn;
   /**
    * Public, so code can assign it directly and bypass setKeyPublic.
    */
   public static String keyPublic;
    private  static String authToken;
    /**
     * Stored as Base64 text; getTokenKey returns the decoded UTF-8 string, and encryptNip needs it
     * set before it runs.
     */
    private  static String tokenKey;
    /**
     * Serves two roles: the IV size in bytes in generateAESIV, and the AES key length in chars in
     * fixKey. With the default of 0, fixKey cuts any key down to an empty string.
     */
    private  static int IV_LENGHT;
    /**
     * Placed literally between the Base64 parts when encrypting, but used as a String.split regex
     * when decrypting. It must match itself as a pattern and must not occur in Base64 text.
     */
    private  static String DATA_SEPARATOR;
    /**
     * Used as a split regex in setBaseUrl.
     */
    private  static String URL_SEPARATOR;
    private  static Boolean selectContact;
    private  static String imei;
    private  static String AES_CIPHER_NAME;
    private  static String RSA_CIPHER_NAME;
    private  static String RSA_ALGORITHM;
    private  static String AES_ALGORITHM;
    /**
     * These hold plain values with matching getters and setters; nothing in this class checks or
     * transforms them.
     */
    private  static String AUTH_CODE;
    private  static String REQUEST_PASS;
    private static String REQUEST_OLD_PASS;
    private static String REQUEST_DEVICE_ID;
    private static String REQUEST_USERNAME;
    private static String REQUEST_TPO;
    private static String REQUEST_AUTH;
    private static String REQUEST_AUTH_CHANGE;
    private static String REQUEST_TRANS_TYPE;
    private static String REQUEST_TRANS_ACCOUNT;
    private static String REQUEST_ACCOUNT;
    private static String REQUEST_AMOUNT;
    private static String REQUEST_AUTH_CONFIM;
    private static String RESPONCE_DATA;
    private static String RESPONCE_STATUS;
    private static String RESPONCE_MESSAGE;
    private static String RESPONSE_KEY;
    private static String SERVICE_REQUESTED;

    //city coordinates
    public static final double city_lat = -1.2787974;
    public static final double city_lng = 36.7602887;

    public static String RETROFIT_MEDIA_TYPE = "application/json; charset=utf-8";
    //Logging
    private static final String TAG = infoSecConstants.class.getSimpleName();

    /**
     * Returns the stored value as is; unlike getTokenKey, no Base64 decoding is applied.
     */
    public static String getYek() {
        return yek;
    }

    public static void setYek(String yek) {
        infoSecConstants.yek = yek;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        infoSecConstants.imei = imei;
    }

    public static String getCertificateHash(){
        return CERTIFICATE_HASH;
    }
    private static void setCertificateHash(String certificateHash) {
        CERTIFICATE_HASH = certificateHash;
    }

    public static String getBaseUrl(){
        return BASE_URL;
    }

    /**
     * Returns whatever was last set through setKeyPublic or by writing the public field directly.
     */
    public static String getKeyPublic(){

        return keyPublic;
    }

    public static void setKeyPublic(String keyPublic){
        infoSecConstants.keyPublic = keyPublic;
    }

    //decodes the base64 value and splits it into base url and certificate hash
    public static void setBaseUrl(String baseUrl) {
        // The input is Base64; the decoded UTF-8 text is expected to hold the URL and the hash
        // joined by the URL separator.
        String URL = formatURL(baseUrl);
        // With separator "#", decoded "A#B" gives ["A", "B"]. Extra pieces after the second are
        // ignored. Text with no separator, or with nothing after it (split drops trailing empty
        // strings), gives one element, so reading urlHash[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] urlHash = URL.split(infoSecConstants.getUrlSeparator());

        // BASE_URL is assigned before the hash is read, so on that exception the URL is already
        // updated while the hash keeps its old value.
        BASE_URL = urlHash[0];
        infoSecConstants.setCertificateHash(urlHash[1]);
    }

    public static Boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public static void setIsLoggedIn(Boolean isLoggedIn) {
        infoSecConstants.isLoggedIn = isLoggedIn;
    }

    public static Boolean getSelectContact() {
        return selectContact;
    }

    public static void setSelectContact(Boolean selectContact) {
        infoSecConstants.selectContact = selectContact;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static void setAuthToken(String authToken) {
        infoSecConstants.authToken = authToken;
    }

    public static String getTokenKey() {
        // Decodes on every call, so callers always get the plain key while the field stays Base64.
        return fortmatYek(tokenKey);
    }

    public static void setTokenKey(String tokenKey) {
        infoSecConstants.tokenKey = tokenKey;
    }

    /**
     * Same decoding as formatURL: Base64 to bytes, then bytes read as UTF-8.
     */
    private static String fortmatYek(String nativeString){
        byte[] data = utils.decodeData(nativeString);
        String yek = new String(data, StandardCharsets.UTF_8);
        return yek;
    }

    public static String getServiceRequested() {
        return SERVICE_REQUESTED;
    }

    public static void setServiceRequested(String serviceRequested) {
        SERVICE_REQUESTED = serviceRequested;
    }

    public static String getAuthCode() {
        return AUTH_CODE;
    }

    public static void setAuthCode(String authCode) {
        AUTH_CODE = authCode;
    }

    public static String getRequestPass() {
        return REQUEST_PASS;
    }

    public static void setRequestPass(String requestPass) {
        REQUEST_PASS = requestPass;
    }

    public static String getRequestOldPass() {
        return REQUEST_OLD_PASS;
    }

    public static void setRequestOldPass(String requestOldPass) {
        REQUEST_OLD_PASS = requestOldPass;
    }

    public static String getRequestDeviceId() {
        return REQUEST_DEVICE_ID;
    }

    public static void setRequestDeviceId(String requestDeviceId) {
        REQUEST_DEVICE_ID = requestDeviceId;
    }

    public static String getResponceData() {
        return RESPONCE_DATA;
    }

    public static void setResponceData(String responceData) {
        RESPONCE_DATA = responceData;
    }

    public static String getResponceStatus() {
        return RESPONCE_STATUS;
    }

    public static void setResponceStatus(String responceStatus) {
        RESPONCE_STATUS = responceStatus;
    }

    public static String getResponceMessage() {
        return RESPONCE_MESSAGE;
    }

    public static void setResponceMessage(String responceMessage) {
        RESPONCE_MESSAGE = responceMessage;
    }

    public static String getResponseKey() {
        return RESPONSE_KEY;
    }

    public static void setResponseKey(String responseKey) {
        RESPONSE_KEY = responseKey;
    }

    public static String getRequestUsername() {
        return REQUEST_USERNAME;
    }

    public static void setRequestUsername(String requestUsername) {
        REQUEST_USERNAME = requestUsername;
    }

    public  static String getRequestTpo() {
        return REQUEST_TPO;
    }

    public  static void setRequestTpo(String requestTpo) {
        REQUEST_TPO = requestTpo;
    }

    public static String getRequestAuth() {
        return REQUEST_AUTH;
    }

    public static void setRequestAuth(String requestAuth) {
        REQUEST_AUTH = requestAuth;
    }

    public static String getRequestAuthChange() {
        return REQUEST_AUTH_CHANGE;
    }

    public static void setRequestAuthChange(String requestAuthChange) {
        REQUEST_AUTH_CHANGE = requestAuthChange;
    }

    public static String getRequestTransType() {
        return REQUEST_TRANS_TYPE;
    }

    public static void setRequestTransType(String requestTransType) {
        REQUEST_TRANS_TYPE = requestTransType;
    }

    public static String getRequestTransAccount() {
        return REQUEST_TRANS_ACCOUNT;
    }

    public static void setRequestTransAccount(String requestTransAccount) {
        REQUEST_TRANS_ACCOUNT = requestTransAccount;
    }

    public static String getRequestAccount() {
        return REQUEST_ACCOUNT;
    }

    public static void setRequestAccount(String requestAccount) {
        REQUEST_ACCOUNT = requestAccount;
    }

    public static String getRequestAmount() {
        return REQUEST_AMOUNT;
    }

    public static void setRequestAmount(String requestAmount) {
        REQUEST_AMOUNT = requestAmount;
    }

    public static String getRequestAuthConfim() {
        return REQUEST_AUTH_CONFIM;
    }

    public static void setRequestAuthConfim(String requestAuthConfim) {
        REQUEST_AUTH_CONFIM = requestAuthConfim;
    }

    /**
     * Passed to Cipher.getInstance for every AES call, so it must name a transformation the
     * platform supports; otherwise the AES methods throw a wrapped RuntimeException.
     */
    public static String getAesCipherName() {
        return AES_CIPHER_NAME;
    }

    public static void setAesCipherName(String aesCipherName) {
        AES_CIPHER_NAME = aesCipherName;
    }

    /**
     * Passed to Cipher.getInstance in the RSA helpers, where a bad name surfaces as a checked
     * exception.
     */
    public static String getRsaCipherName() {
        return RSA_CIPHER_NAME;
    }

    public static void setRsaCipherName(String rsaCipherName) {
        RSA_CIPHER_NAME = rsaCipherName;
    }

    /**
     * Passed to KeyFactory.getInstance to rebuild the X.509 public key.
     */
    public static String getRsaAlgorithm() {
        return RSA_ALGORITHM;
    }

    public static void setRsaAlgorithm(String rsaAlgorithm) {
        RSA_ALGORITHM = rsaAlgorithm;
    }

    /**
     * Used as the algorithm label of the SecretKeySpec built from the fixed-length key.
     */
    public static String getAesAlgorithm() {
        return AES_ALGORITHM;
    }

    public static void setAesAlgorithm(String aesAlgorithm) {
        AES_ALGORITHM = aesAlgorithm;
    }

    /**
     * DataProtection reads this on every encrypt and decrypt, so changing it between calls makes
     * earlier output unsplittable.
     */
    public static String getDataSeparator() {
        return DATA_SEPARATOR;
    }

    public static void setDataSeparator(String dataSeparator) {
        DATA_SEPARATOR = dataSeparator;
    }

    public static String getUrlSeparator() {
        return URL_SEPARATOR;
    }

    public static void setUrlSeparator(String urlSeparator) {
        URL_SEPARATOR = urlSeparator;
    }

    /**
     * Zero until set; generateAESIV then makes an empty IV, and fixKey cuts every key to an empty
     * string.
     */
    public static int getIvLenght() {
        return IV_LENGHT;
    }

    public static void setIvLenght(int ivLenght) {
        IV_LENGHT = ivLenght;
    }

    /**
     * Turns the Base64 input of setBaseUrl into its UTF-8 text before the split.
     */
    private static String formatURL(String rawURL){
        byte[] data = utils.decodeData(rawURL);
        String yek = new String(data, StandardCharsets.UTF_8);
        return yek;
    }

}
