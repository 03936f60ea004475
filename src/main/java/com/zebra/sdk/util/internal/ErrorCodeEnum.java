/*
 * Enumerates numeric result codes, each paired with a fixed description, grouped into general, CSR
 * generation, authentication, certificate placement, operation, SNMPv3 user setup, request and
 * configure-one ranges. A static map built once during class initialization indexes every constant
 * by its code. getDescriptionByCode therefore resolves a raw integer with one hash lookup and
 * falls back to a fixed string for codes that have no constant.
 */
package com.zebra.sdk.util.internal;

import java.util.HashMap;
import java.util.Map;

public enum ErrorCodeEnum {
    // ======================================= General error codes ========================================================
    SUCCESS(0,"Command completed successfully"),
    /**
     * This is the only negative code, but it is still an ordinary map key:
     * getDescriptionByCode(-1) returns "Unknown error", while an unmapped code gets "Unknown error
     * code".
     */
    UNKNOWN_ERROR(-1, "Unknown error"),
    SYSTEM_ERROR(1, "System error"),
    BAD_SERVICE_NAME(10, "Bad service name string, pick one of the supported services"),
    CRC_ERROR(11, "A problem occurred with the CRC when placing a cert over MPF"),
    FILE_SIZE_ERROR(12, "A problem occurred with the file size when placing a cert over MPF"),

    // ======================================= Error codes for CSR generation ========================================================
    TOO_MANY_CSR_REQUESTS(50, "Too many CSR requests are being processed"),
    BAD_JSON(51, "Bad JSON formatting"),
    /**
     * The CSR range skips 52, so a lookup of 52 reaches the fallback text.
     */
    BAD_CN(53, "Bad common name (CN)"),
    BAD_KEY_SIZE(54, "Bad key size for the algorithm, pick a supported size"),
    BAD_CURVE(55, "Bad curve name, pick a supported name"),
    BAD_KEY_ALGO(56, "Bad key algorithm type, pick a supported type"),
    BAD_LOCATION(57, "Bad location"),
    BAD_STATE(58, "Bad state"),
    BAD_COUNTRY(59, "Bad country"),
    BAD_ORGANIZATION(60, "Bad organization"),
    BAD_ORG_UNIT(61, "Bad organization unit"),
    BAD_EMAIL(62, "Bad email"),
    BAD_SAN(63, "Bad subject alternate name"),
    BAD_DIGEST(64, "Bad digest type, pick a supported digest type"),
    CHALLENGE_TOO_LARGE(65, "The challenge password specified was too large"),
    /**
     * Code 66 has no constant, so it also resolves to the fallback text.
     */
    CHALLENGE_INVALID(67, "The challenge specified was invalid"),
    CUSTOMER_OU_TOO_LARGE(68, "The customer organization unit was too large"),
    HARDWARE_CN_INVALID(69, "The hardware common name was invalid"),

    // ======================================= Error codes for Auth ========================================================
    INVALID_OR_MISSING_CREDENTIALS(100, "Invalid or missing user name or password"),
    INVALID_USERNAME_OR_PASSWORD(101, "Invalid user name or password"),
    COMMAND_PROTECTED(102, "Command is protected, requested operation will not be taken"),
    INVALID_AUTH_TYPE(103, "Invalid authentication type"),
    /**
     * Code 104 is skipped in the authentication range.
     */
    AUTHENTICATION_MISSING(105, "Authentication missing"),
    SESSION_UNAVAILABLE(106, "Session unavailable"),
    PASSWORD_REQUIRED(107, "A password must be set to use this command"),

    // ======================================= Error codes for cert placement ========================================================
    CERT_FORMAT_INVALID(150, "Certificate being placed is formatted incorrectly"),
    WEAK_CIPHER(151, "Certificate being placed using a weak cipher"),
    CERT_KEY_MISMATCH(152, "Certificate being placed does not match private key generated"),
    CERT_TIME_INVALID(153, "Certificate being placed is not valid for time on printer"),

    // ======================================= Error codes for operations ========================================================
    UNSUPPORTED_OPERATION(200, "Unsupported operation"),
    /**
     * Codes 201 through 204 have no constants.
     */
    INVALID_OPERATION_REQUEST(205, "Requested operation is missing or not expressed as a string"),

    // ======================================= Error codes for SNMPv3 user setup ========================================================
    INVALID_SETUP_SECTION(300, "Invalid setup section (missing user name or password)"),
    INVALID_USERNAME(301, "Invalid user name"),
    PASSWORD_TOO_SHORT(302, "Password used is too short"),
    PASSWORD_TOO_LONG(303, "Password used is too long"),
    PASSWORD_INVALID_CHARS(304, "Password used invalid characters"),
    SETUP_MISSING(305, "Setup missing"),
    SETUP_SNMPV3_USER_OBJECT_MISSING_ELEMENTS(306, "setup-snmpv3-user object missing elements"),
    AUTH_PASSWORD_TOO_SHORT(307, "Authentication password too short"),
    AUTH_PASSWORD_TOO_LONG(308, "Authentication password too long"),
    PRIVACY_PASSWORD_TOO_SHORT(309, "Privacy password too short"),
    PRIVACY_PASSWORD_TOO_LONG(310, "Privacy password too long"),
    AUTH_PROTOCOL_INVALID(311, "Authentication protocol invalid"),
    PRIVACY_PROTOCOL_INVALID(312, "Privacy protocol invalid"),
    AUTH_PASSWORD_INVALID_CHARACTERS(313, "Authentication password contains invalid characters"),
    PRIVACY_PASSWORD_INVALID_CHARACTERS(314, "Privacy password contains invalid characters"),
    SETUP_SNMPV3_USER_OBJECT_MISSING(315, "setup-snmpv3-user object missing"),
    USERNAME_TOO_LONG(316, "Username too long"),
    USERNAME_TOO_SHORT(317, "Username too short"),
    ACTION_INVALID(318, "Action invalid"),
    USER_ALREADY_EXISTS(319, "User already exists"),
    USER_DOES_NOT_EXIST(320, "User does not exist"),
    USER_TABLE_FULL(321, "User table full"),
    OPERATION_FAILURE(322, "Operation failure"),
    ACCESS_INVALID(323, "Access invalid"),
    EMPTY_PASSWORD_NOT_ALLOWED(324, "Empty password not allowed to be set"),

    // ======================================== Request errors ========================================================
    AUTH_HEADER_INVALID(401, "Authentication header missing, invalid, or bad username/password"),
    FILE_NOT_FOUND(404, "File not found"),
    SET_MISSING(405, "Set missing"),
    /**
     * The five-second wait exists only in the message text; nothing in this class counts attempts
     * or enforces a delay.
     */
    AUTH_LOCKED(429, "Authentication attempts locked, too many failures, wait 5 seconds"),

    // ======================================== Error codes for configure-one ========================================================
    TOO_MANY_ITEMS(500, "Too many items for configure-one"),
    INVALID_ITEM(501, "Invalid item for configure-one"),
    INVALID_VALUE(502, "Invalid value for configure-one"),
    PASSWORD_REQUIRED_CONFIGURE_ONE(503, "Password required for configure-one"),
    /**
     * Code 504 is skipped in the configure-one range.
     */
    CONFIGURE_ONE_MISSING(505, "Configure-one missing"),
    NO_SNMPV3_USER_CONFIGURED(506,"No SNMPv3 user configured"),

    /**
     * This lone semicolon ends the constant list so that fields and methods can follow; new
     * constants go above it, and the trailing comma before it is legal.
     */
    ;

    /**
     * Filled only by the static block below. Enum constants are initialized before other static
     * initializers run, so values() is complete when that block executes.
     */
    private static final Map<Integer, ErrorCodeEnum> LOOKUP = new HashMap<Integer, ErrorCodeEnum>();

    static {
        for (ErrorCodeEnum f : values()) {
            // putIfAbsent keeps the first constant declared for a code. If two constants ever
            // shared a code, the later one would still be usable directly but unreachable through
            // getDescriptionByCode. All codes listed here are distinct.
            LOOKUP.putIfAbsent(f.code, f);
        }
    }

    private final int code;
    private final String description;

    private ErrorCodeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Get the description by the error code.
     *
     * @param code the error code
     * @return Description string.
     */
    public static String getDescriptionByCode(int code) {
        // The int is boxed into an Integer key; codes without a constant, such as 52 or 504, yield
        // null here.
        ErrorCodeEnum errorCodeEnum = LOOKUP.get(code);

        if (errorCodeEnum != null){
            return errorCodeEnum.description;
        }else{
            // This string is returned for any unmapped code instead of null, so callers can
            // concatenate the result without a null check.
            return "Unknown error code";
        }
    }

    /**
     * Demonstration entry point that prints "Command completed successfully" for 0 and
     * "Authentication header missing, invalid, or bad username/password" for 401.
     */
    public static void main (String[] args){
        System.out.println("Status code : 0, Description : " + getDescriptionByCode(0));
        System.out.println("Status code : 401, Description : " + getDescriptionByCode(401));
    }

    /**
     * This is the same value used as the constant's key in LOOKUP.
     */
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
