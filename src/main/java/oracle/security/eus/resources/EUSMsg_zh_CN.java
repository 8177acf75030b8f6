/*
 * Supplies Simplified Chinese texts for the same keys, in the same order, as the Brazilian
 * Portuguese bundle, using the same ListResourceBundle pattern. ResourceBundle.getBundle selects
 * this class for the zh_CN locale by its name suffix, reads the static table through getContents,
 * and then serves each text by its key.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is looked up in parent bundles, such as a zh or base-named one if
 * present. So a key added elsewhere but not here yields the parent's text, as long as some parent
 * holds it, rather than an error.
 */
public class EUSMsg_zh_CN extends ListResourceBundle{

  /**
   * Hands back the shared static table on every call, so all lookups read the same rows.
   */
  public Object[][] getContents()
    {
        return contents;
    }

/**
 * Keys stay in English and match the Portuguese table one for one; only the second column is
 * localized, and each value is a plain String with no placeholders to fill. Parameter names such
 * as DB_ALIAS, WALLET_LOCATION and map_dn, and the product term OracleContext, stay untranslated
 * inside the Chinese text because they name inputs or types that the user must type or recognize
 * as written.
 */
static final Object[][] contents = {
  {"APPCTX_NOT_SETUP_PROPERLY"  , "未正确设置应用程序上下文" },
  {"PARAMETER_VALUE_NOT_SPECIFIED"  , "没有参数值" },
  {"PARAMETER_NAME_NOT_SPECIFIED"  , "无参数名" },
  {"INVALID_PARAMETER_NAME"  , "没有此类参数" },
  {"MANDATORY_PARAMETER_MISSING"  , "缺失必需的参数" },
  {"REALM_DOESNOT_EXIST"  , "不存在具有给定 DN 的领域" },
  {"DOMAIN_ALREADY_EXISTS"  , "存在具有特定名称的域" },
  {"DOMAIN_DOESNOT_EXIST"  , "没有这种域" },
  {"USER_NOT_FOUND"  , "目录中没有此类用户" },
  {"GROUP_NOT_FOUND"  , "目录中没有此类组" },
  {"USER_ALREADY_DOMAIN_ADMINISTRATOR"  , "用户已是域管理员" },
  {"USER_NOT_DOMAINADMIN"  , "用户不是域管理员" },
  {"DATABASE_DOESNOT_EXIST"  , "此领域中没有此类数据库" },
  {"CANNOT_SPECIFY_IDENTICAL_MAPPINGS"  , "指定了具有相同值的两个映射" },
  {"MAPPING_ALREADY_EXISTS"  , "已存在类型, map_dn 和方案相同的映射" },
  {"SPECIFY_MAPPING_LOCATION"  , "在域或数据库的下方指定映射位置" },
  {"MAPPING_DOESNOT_EXIST"  , "不存在具有给定映射名称的映射" },
  {"INVALID_MAPPING_TYPE"  , "映射类型参数的值无效" },
  {"INVALID_MAPPING_LEVEL"  , "映射级别参数的值无效" },
  {"INVALID_CULINK_STATUS"  , "当前用户数据库链接状态的值无效" },
  {"REPEATED_AUTHTYPE"  , "其中一个 authtype 存在重复" },
  {"INVALID_AUTHTYPE"  , "用户验证参数的值无效" },
  {"DATABASE_ALREADY_IN_DOMAIN"  , "数据库已是域的成员" },
  {"DATABASE_NOT_IN_DOMAIN"  , "数据库不是此域的成员" },
  {"USER_ALREADY_DBADMIN"  , "用户已是此数据库的管理员" },
  {"USER_NOT_DBADMIN"  , "用户不是此数据库的管理员" },
  {"ENTERPRISEROLE_ALREADY_EXISTS"  , "存在具有特定名称的企业角色" },
  {"ENTERPRISEROLE_DOESNOT_EXIST"  , "不存在具有特定名称的企业角色" },
  {"GLOBALROLE_DOESNOT_EXIST"  , "数据库中不存在全局角色" },
  {"GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE"  , "企业角色中已存在全局角色" },
  {"GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE"  , "企业角色中不存在全局角色" },
  {"ALREADY_GRANTED_ENTERPRISEROLE"  , "已将此企业角色授予用户或组" },
  {"NOT_GRANTED_ENTERPRISEROLE"  , "未将此企业角色授予用户或组" },
  {"OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"  , "此版本的 OracleContext 中不支持该操作" },
  {"NAMESPACE_ALREADY_EXIST"  , "具有指定名称的名称空间已存在" },
  {"ATTRIBUTE_ALREADY_EXIST"  , "具有指定名称的属性已存在" },
  {"ATTRIBUTEVALUE_ALREADY_EXIST"  , "具有指定名称的 AttributeValue 已存在" },
  {"USER_ALREADYGRANTED_ATTRIBUTEVALUE"  , "此 AttributeValue 已授予该用户" },
  {"USER_NOTGRANTED_ATTRIBUTEVALUE"  , "未将 thisAttributeValue 授予用户" },
  {"PROXYPERM_ALREADY_EXISTS"  , "存在具有特定名称的代理权限" },
  {"PROXYPERM_DOESNOT_EXIST"  , "不存在具有给定名称的代理权限" },
  {"TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM"  , "代理权限中已存在目标用户" },
  {"TARGETUSER_DOESNOT_EXIST_INPROXYPERM"  , "代理权限中不存在目标用户" },
  {"TARGETUSER_DOESNOT_EXIST"  , "数据库中不存在目标用户" },
  {"NAMESPACE_DOESNOT_EXIST"  , "不存在具有指定名称的名称空间" },
  {"ATTRIBUTE_DOESNOT_EXIST"  , "不存在具有指定名称的属性" },
  {"ATTRIBUTEVALUE_DOESNOT_EXIST"  , "不存在具有指定名称的 AttributeValue" },
  {"ALREADY_GRANTED_PROXYPERM"  , "已将此代理权限授予用户" },
  {"NOT_GRANTED_PROXYPERM"  , "未将此代理权限授予用户" },
  {"DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS"  , "域已是口令可访问域组的成员" },
  {"DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN"  , "口令可访问域组中不存在域" },
  {"INVALID_DBOIDAUTH"  , "默认的数据库到 OID 验证参数的值无效" },
  {"SPECIFY_MEMBER_TOGRANT"  , "指定要授予的用户或组" },
  {"SHARED_SCHEMAS_LISTING_FAILED"  , "无法获取共享方案" },
  {"NULL_INPUT"  , "输入不能为空值" },
  {"EXTRA_INPUT"  , "存在多余的参数"},
  {"INVALID_LDAP_DN"  , "唯一判别名无效" },
  {"INVALID_WALLET"  , "无效的 Wallet 位置" },
  {"PROMPT_BIND_PASSWORD"  ,        "输入绑定口令：" },
  {"PROMPT_KEYSTORE_PASSWORD"  ,        "输入密钥库口令:" },
  {"PROMPT_DBADMIN_PASSWORD"  ,        "输入数据库用户口令：" },
  {"WALLET_PASSWORD"  ,
      "同时指定 DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS 和 WALLET_LOCATION 以从 Wallet 获取口令" }
};
}
