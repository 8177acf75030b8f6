/*
 * Supplies a fixed table of message strings, keyed by symbolic names, to Java's resource-bundle
 * lookup for the zh_TW locale. ResourceBundle.getBundle picks this class when the requested locale
 * matches the _zh_TW suffix on the base name EUSMsg, and callers then fetch text with getString or
 * getObject using one of the keys. The only data is the static contents array, which getContents
 * hands to ListResourceBundle; the base class builds its key-to-value lookup from it, so no setup
 * call is needed before the first lookup. Keys not found in this table are resolved through
 * whatever parent bundle chain getBundle links, and a key found nowhere ends in
 * MissingResourceException.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide getContents; handleGetObject
 * and getKeys come from the base class. getBundle creates the instance by reflection through the
 * public no-argument constructor, here the implicit default one, so adding a constructor with
 * parameters and no no-argument one would stop the bundle from loading. getBundle caches bundles
 * it has loaded, so one instance is normally reused for later requests with the same base name and
 * locale.
 */
public class EUSMsg_zh_TW extends ListResourceBundle
{

    /**
     * Each inner array is one pair: element 0 is the String key that calling code passes to
     * getString, and element 1 is the text returned for it. The text is written as Unicode escapes
     * so the source stays plain ASCII, and the compiler turns the escapes back into the
     * characters. Keys match exactly and case-sensitively: asking for NULL_INPUT returns its
     * paired text, while NULL_INPUT with a trailing space finds nothing here and falls through to
     * parent bundles. Pair order has no effect on lookup, but a repeated key would leave only one
     * of its values reachable, and a null key or value makes loading fail with
     * NullPointerException.
     */
    static final Object[][] contents = { {
                                             "APPCTX_NOT_SETUP_PROPERLY", "\u672a\u6b63\u78ba\u8a2d\u5b9a\u300c\u61c9\u7528\u7a0b\u5f0f\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u300d"
                                         },
                                         {
                                             "PARAMETER_VALUE_NOT_SPECIFIED", "\u6c92\u6709\u53c3\u6578\u503c"
                                         },
                                         {
                                             "PARAMETER_NAME_NOT_SPECIFIED", "\u6c92\u6709\u53c3\u6578\u540d\u7a31"
                                         },
                                         {
                                             "INVALID_PARAMETER_NAME", "\u6c92\u6709\u9019\u7a2e\u53c3\u6578"
                                         },
                                         {
                                             "MANDATORY_PARAMETER_MISSING", "\u907a\u6f0f\u5fc5\u8981\u7684\u53c3\u6578"
                                         },

                                         {
                                             "REALM_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b DN \u7684\u7bc4\u570d"
                                         },
                                         {
                                             "DOMAIN_ALREADY_EXISTS", "\u6709\u7279\u5b9a\u540d\u7a31\u7684\u7db2\u57df"
                                         },
                                         {
                                             "DOMAIN_DOESNOT_EXIST", "\u6c92\u6709\u9019\u7a2e\u7db2\u57df"
                                         },
                                         {
                                             "USER_NOT_FOUND", "\u76ee\u9304\u4e2d\u6c92\u6709\u9019\u7a2e\u4f7f\u7528\u8005"
                                         },
                                         {
                                             "GROUP_NOT_FOUND", "\u76ee\u9304\u4e2d\u6c92\u6709\u9019\u7a2e\u7fa4\u7d44"
                                         },
                                         {
                                             "USER_ALREADY_DOMAIN_ADMINISTRATOR", "\u4f7f\u7528\u8005\u5df2\u7d93\u662f\u7db2\u57df\u7ba1\u7406\u54e1"
                                         },
                                         {
                                             "USER_NOT_DOMAINADMIN", "\u4f7f\u7528\u8005\u4e0d\u662f\u7db2\u57df\u7ba1\u7406\u54e1"
                                         },
                                         {
                                             "DATABASE_DOESNOT_EXIST", "\u6b64\u7bc4\u570d\u4e2d\u6c92\u6709\u9019\u7a2e\u8cc7\u6599\u5eab"
                                         },
                                         {
                                             "CANNOT_SPECIFY_IDENTICAL_MAPPINGS", "\u6307\u5b9a\u4e86\u5169\u500b\u76f8\u540c\u503c\u7684\u5c0d\u61c9"
                                         },
                                         {
                                             "MAPPING_ALREADY_EXISTS", "\u5df2\u7d93\u6709\u76f8\u540c\u985e\u578b, map_dn \u53ca\u7db1\u8981\u7684\u5c0d\u61c9"
                                         },
                                         {
                                             "SPECIFY_MAPPING_LOCATION", "\u8acb\u5728\u7db2\u57df\u6216\u8cc7\u6599\u5eab\u4e0b\u6307\u5b9a\u5c0d\u61c9\u4f4d\u7f6e"
                                         },
                                         {
                                             "MAPPING_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b\u5c0d\u61c9\u540d\u7a31\u7684\u5c0d\u61c9"
                                         },
                                         {
                                             "INVALID_MAPPING_TYPE", "\u5c0d\u61c9\u985e\u578b\u53c3\u6578\u7684\u503c\u7121\u6548"
                                         },
                                         {
                                             "INVALID_MAPPING_LEVEL", "\u5c0d\u61c9\u5c64\u6b21\u53c3\u6578\u7684\u503c\u7121\u6548"
                                         },
                                         {
                                             "INVALID_CULINK_STATUS", "\u76ee\u524d\u7684\u4f7f\u7528\u8005\u8cc7\u6599\u5eab\u9023\u7d50\u72c0\u614b\u503c\u7121\u6548"
                                         },
                                         {
                                             "REPEATED_AUTHTYPE", "\u5176\u4e2d\u4e00\u500b authtype \u5df2\u7d93\u91cd\u8907"
                                         },
                                         {
                                             "INVALID_AUTHTYPE", "\u300c\u4f7f\u7528\u8005\u8a8d\u8b49\u300d\u53c3\u6578\u7684\u503c\u7121\u6548"
                                         },
                                         {
                                             "DATABASE_ALREADY_IN_DOMAIN", "\u8cc7\u6599\u5eab\u5df2\u7d93\u662f\u7db2\u57df\u7684\u6210\u54e1"
                                         },
                                         {
                                             "DATABASE_NOT_IN_DOMAIN", "\u8cc7\u6599\u5eab\u4e0d\u662f\u6b64\u7db2\u57df\u7684\u6210\u54e1"
                                         },
                                         {
                                             "USER_ALREADY_DBADMIN", "\u4f7f\u7528\u8005\u5df2\u7d93\u662f\u6b64\u8cc7\u6599\u5eab\u7684\u7ba1\u7406\u54e1"
                                         },
                                         {
                                             "USER_NOT_DBADMIN", "\u4f7f\u7528\u8005\u4e0d\u662f\u6b64\u8cc7\u6599\u5eab\u7684\u7ba1\u7406\u54e1"
                                         },
                                         {
                                             "ENTERPRISEROLE_ALREADY_EXISTS", "\u6709\u7279\u5b9a\u540d\u7a31\u7684\u4f01\u696d\u89d2\u8272"
                                         },
                                         {
                                             "ENTERPRISEROLE_DOESNOT_EXIST", "\u6c92\u6709\u7279\u5b9a\u540d\u7a31\u7684\u4f01\u696d\u89d2\u8272"
                                         },
                                         {
                                             "GLOBALROLE_DOESNOT_EXIST", "\u5168\u57df\u89d2\u8272\u4e0d\u5728\u8cc7\u6599\u5eab\u4e2d"
                                         },
                                         {
                                             "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE", "\u5168\u57df\u89d2\u8272\u5df2\u7d93\u5728\u4f01\u696d\u89d2\u8272\u4e2d"
                                         },
                                         {
                                             "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE", "\u5168\u57df\u89d2\u8272\u4e0d\u5728\u4f01\u696d\u89d2\u8272\u4e2d"
                                         },
                                         {
                                             "ALREADY_GRANTED_ENTERPRISEROLE", "\u5df2\u7d93\u5c07\u6b64\u4f01\u696d\u89d2\u8272\u6388\u4e88\u300c\u4f7f\u7528\u8005\u300d\u6216\u300c\u7fa4\u7d44\u300d"
                                         },
                                         {
                                             "NOT_GRANTED_ENTERPRISEROLE", "\u672a\u5c07\u6b64\u4f01\u696d\u89d2\u8272\u6388\u4e88\u4f7f\u7528\u8005\u6216\u7fa4\u7d44"
                                         },
                                         {
                                             "OPERATION_UNSUPPORTED_IN_CONTEXTVERSION", "\u6b64\u7248\u672c\u7684 OracleContext \u4e0d\u652f\u63f4\u9019\u9805\u4f5c\u696d"
                                         },
                                         {
                                             "NAMESPACE_ALREADY_EXIST", "\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u547d\u540d\u7a7a\u9593\u5df2\u7d93\u5b58\u5728"
                                         },
                                         {
                                             "ATTRIBUTE_ALREADY_EXIST", "\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u5c6c\u6027\u5df2\u7d93\u5b58\u5728"
                                         },
                                         {
                                             "ATTRIBUTEVALUE_ALREADY_EXIST", "\u6307\u5b9a\u4e4b\u540d\u7a31\u7684 AttributeValue \u5df2\u7d93\u5b58\u5728"
                                         },
                                         {
                                             "USER_ALREADYGRANTED_ATTRIBUTEVALUE", "\u5df2\u7d93\u5c07\u6b64 AttributeValue \u6388\u4e88\u6b64\u4f7f\u7528\u8005"
                                         },
                                         {
                                             "USER_NOTGRANTED_ATTRIBUTEVALUE", "\u5c1a\u672a\u5c07 thisAttributeValue \u6388\u4e88\u4f7f\u7528\u8005"
                                         },
                                         {
                                             "PROXYPERM_ALREADY_EXISTS", "\u6709\u7279\u5b9a\u540d\u7a31\u7684\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650"
                                         },
                                         {
                                             "PROXYPERM_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650"
                                         },
                                         {
                                             "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM", "\u76ee\u6a19\u4f7f\u7528\u8005\u5df2\u7d93\u5728\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650\u4e2d"
                                         },
                                         {
                                             "TARGETUSER_DOESNOT_EXIST_INPROXYPERM", "\u76ee\u6a19\u4f7f\u7528\u8005\u4e0d\u5728\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650\u4e2d"
                                         },
                                         {
                                             "TARGETUSER_DOESNOT_EXIST", "\u76ee\u6a19\u4f7f\u7528\u8005\u4e0d\u5728\u8cc7\u6599\u5eab\u4e2d"
                                         },
                                         {
                                             "NAMESPACE_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u300c\u547d\u540d\u7a7a\u9593\u300d"
                                         },
                                         {
                                             "ATTRIBUTE_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u300c\u5c6c\u6027\u300d"
                                         },
                                         {
                                             "ATTRIBUTEVALUE_DOESNOT_EXIST", "\u6c92\u6709\u6307\u5b9a\u4e4b\u540d\u7a31\u7684 AttributeValue"
                                         },
                                         {
                                             "ALREADY_GRANTED_PROXYPERM", "\u5df2\u7d93\u5c07\u6b64\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650\u6388\u4e88\u4f7f\u7528\u8005"
                                         },
                                         {
                                             "NOT_GRANTED_PROXYPERM", "\u5c1a\u672a\u5c07\u6b64\u4ee3\u7406\u4e3b\u6a5f\u6b0a\u9650\u6388\u4e88\u4f7f\u7528\u8005"
                                         },
                                         {
                                             "DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS", "\u7db2\u57df\u5df2\u7d93\u662f\u5bc6\u78bc\u53ef\u5b58\u53d6\u4e4b\u7db2\u57df\u7fa4\u7d44\u7684\u6210\u54e1"
                                         },
                                         {
                                             "DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN", "\u7db2\u57df\u4e0d\u5728\u5bc6\u78bc\u53ef\u5b58\u53d6\u7684\u7db2\u57df\u7fa4\u7d44\u4e2d"
                                         },
                                         {
                                             "INVALID_DBOIDAUTH", "\u9810\u8a2d\u8cc7\u6599\u5eab\u5c0d OID \u8a8d\u8b49\u53c3\u6578\u7684\u503c\u7121\u6548"
                                         },
                                         {
                                             "SPECIFY_MEMBER_TOGRANT", "\u8acb\u6307\u5b9a\u8981\u6388\u6b0a\u7684\u4f7f\u7528\u8005\u6216\u7fa4\u7d44"
                                         },
                                         {
                                             "SHARED_SCHEMAS_LISTING_FAILED", "\u7121\u6cd5\u53d6\u5f97\u5171\u7528\u7db1\u8981"
                                         },
                                         {
                                             "NULL_INPUT", "\u8f38\u5165\u4e0d\u80fd\u70ba\u7a7a\u503c"
                                         },
                                         {
                                             "EXTRA_INPUT", "\u6709\u984d\u5916\u7684\u5f15\u6578"
                                         },
                                         {
                                             "INVALID_LDAP_DN", "\u8fa8\u5225\u540d\u7a31\u7121\u6548"
                                         },
                                         {
                                             "INVALID_WALLET", "\u7121\u6548\u7684\u516c\u4e8b\u5305\u4f4d\u7f6e"
                                         },
                                         {
                                             "PROMPT_BIND_PASSWORD", "\u8f38\u5165\u9023\u7d50\u5bc6\u78bc:"
                                         },
                                         {
                                             "PROMPT_KEYSTORE_PASSWORD", "\u8f38\u5165\u91d1\u9470\u5b58\u653e\u5340\u5bc6\u78bc:"
                                         },
                                         {
                                             "PROMPT_DBADMIN_PASSWORD", "\u8f38\u5165\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u5bc6\u78bc:"
                                         },
                                         {
                                             "WALLET_PASSWORD", "\u6307\u5b9a DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS \u548c WALLET_LOCATION \u5f9e\u516c\u4e8b\u5305\u53d6\u5f97\u5bc6\u78bc"
                                         }
                                     };

    /**
     * ListResourceBundle calls this when it builds its lookup table on first use, not on every
     * getString call, so the array is read once per instance rather than once per lookup.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class reads the same pairs. The base class copies the pairs into its own map, so lookups
        // reflect the array's contents at the moment that map is built.
        return contents;
    }
}
