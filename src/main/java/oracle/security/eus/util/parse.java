/*
 * Turns a command-line argument array into a Hashtable of parameters for directory and database
 * administration operations. The first argument selects the operation and, through a chain of name
 * comparisons, one of the static lists of parameter names that operation accepts. Every later
 * argument must be a NAME=value pair whose name is in that list, or one of the flags -B, -K, -b or
 * -T. After parsing, processArguments calls validateParams for required and numeric entries. It
 * then fills each of three secrets (LDAP bind password, keystore password, database user password)
 * from at most one source: the inline value, a console prompt through inputPasswd, or a wallet
 * lookup through getPasswordFromAlias and initialize. Errors are raised as EUSException with text
 * from a message bundle, except wallet failures, which print the error and end the process.
 */
package oracle.security.eus.util;

import java.io.Console;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.security.eus.esm.EUSException;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

/**
 * Holds only static members, so all state is per call: the parameter lists and the message bundle
 * are the only class-level data.
 */
public class parse {
  /**
   * Only the first occurrence of this character in an argument splits it, so a value may itself
   * contain '='.
   */
  private static final char PARAM_NAME_VALUE_DELIM = '=';
  /**
   * Each *_LIST array is the set of parameter names one operation accepts. Names are matched
   * case-insensitively, but the Hashtable key is always the spelling stored here. Adding a
   * parameter to an operation means adding it to its array here; the validation further down keys
   * on these exact strings.
   */
  private static final String CREATEDOMAIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEDOMAIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDOMAINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String ADDDOMAINADMIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVEDOMAINADMIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDOMAINADMINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDOMAININFO_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEMAPPING_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "DATABASE_NAME", "SCHEMA", "MAP_DN", "MAP_TYPE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEMAPPING_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "DATABASE_NAME", "MAPPING_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTMAPPINGS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "DATABASE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String SETCULINKSTATUS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "STATUS", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String SETAUTHTYPES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "AUTH_TYPES", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String ADDDATABASE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "DATABASE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVEDATABASE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "DATABASE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String ADDDBADMIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DATABASE_NAME", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVEDBADMIN_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DATABASE_NAME", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDBADMINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DATABASE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDBINFO_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DATABASE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTREGISTEREDDATABASES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  /**
   * The global-role and target-user lists are the only LDAP operations that also accept database
   * credentials (DBUSER, DBUSER_PASSWORD, DBCONNECT_STRING, DB_ALIAS), since they touch both the
   * directory and a database.
   */
  private static final String ADDGLOBALROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DATABASE_NAME", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "GLOBAL_ROLE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "DB_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVEGLOBALROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DATABASE_NAME", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "GLOBAL_ROLE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "DB_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String GRANTROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "USER_DN", "GROUP_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REVOKEROLE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "USER_DN", "GROUP_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTENTERPRISEROLES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTENTERPRISEROLESOFUSER_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTENTERPRISEROLEINFO_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "ENTERPRISE_ROLE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  /**
   * The three *INDB lists hold no LDAP names at all. processArguments and validateParams single
   * out these same three operation names to skip the LDAP checks and require database credentials
   * instead.
   */
  private static final String LISTGLOBALROLESINDB_LIST[] = { "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DB_ALIAS", "WALLET_LOCATION" };
  private static final String LISTSHAREDSCHEMASINDB_LIST[] = { "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DB_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEPROXYPERM_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEPROXYPERM_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String ADDTARGETUSER_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DATABASE_NAME", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "TARGET_USER", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "DB_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVETARGETUSER_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DATABASE_NAME", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "TARGET_USER", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "DB_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String GRANTPROXYPERM_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "USER_DN", "GROUP_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REVOKEPROXYPERM_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "USER_DN", "GROUP_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTPROXYPERMISSIONS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTPROXYPERMISSIONSOFUSER_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTPROXYPERMISSIONINFO_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "PROXY_PERMISSION", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTTARGETUSERSINDB_LIST[] = { "DBUSER", "DBUSER_PASSWORD", "DBCONNECT_STRING", "DB_ALIAS", "WALLET_LOCATION" };
  private static final String SETDBOIDAUTH_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DBOID_AUTH", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String ADDTOPWDACCESSIBLEDOMAINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String REMOVEFROMPWDACCESSIBLEDOMAINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTREALMCOMMONATTR_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTPWDACCESSIBLEDOMAINS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTDBOIDAUTH_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEAPPCTXNAMESPACE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTAPPCTXNAMESPACES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEAPPCTXNAMESPACE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEAPPCTXATTRIBUTE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTAPPCTXATTRIBUTES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEAPPCTXATTRIBUTE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEAPPCTXATTRIBUTEVALUE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "ATTRIBUTE_VALUE", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTAPPCTXATTRIBUTEVALUES_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEAPPCTXATTRIBUTEVALUE_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "ATTRIBUTE_VALUE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String CREATEAPPCTXUSERS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "ATTRIBUTE_VALUE", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String LISTAPPCTXUSERS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "ATTRIBUTE_VALUE", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  private static final String DELETEAPPCTXUSERS_LIST[] = { "LDAP_HOST", "LDAP_PORT", "LDAP_USER_DN", "LDAP_USER_PASSWORD", "REALM_DN", "DOMAIN_NAME", "NAMESPACE", "ATTRIBUTE_NAME", "ATTRIBUTE_VALUE", "USER_DN", "LDAP_SSL_PORT", "KEYSTORE", "KEY_PASS", "LDAP_ALIAS", "KEYSTORE_ALIAS", "WALLET_LOCATION" };
  /**
   * Loaded once when the class initializes, for the default locale. Every error and prompt text in
   * this class is looked up here by key, so a missing bundle or key surfaces as a
   * MissingResourceException rather than an EUSException.
   */
  private static ResourceBundle m_msgBundle =
    ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());

  /**
   * Parses args in one pass, then runs the cross-parameter checks in a fixed order. The order is:
   * keystore needs the SSL port, then validateParams, then wallet needs an alias, then the LDAP,
   * keystore and database secret rules. The first failing check decides which error the user sees.
   * The returned table always holds OP_NAME; unknown operations come back as just OP_NAME=HELP.
   */
  public static Hashtable processArguments(String args[])
    throws EUSException {
    // The *_set ints act as booleans (0 or 1) recording which secret or alias names were given.
    // The *Prompt ints record the -B, -K and -b flags. Summing and comparing them with > relies on
    // each being exactly 0 or 1.
    int walletLocation_set = 0, ldapPassword_set = 0, keyPass_set =
      0, dbPassword_set = 0;
    int bindPrompt = 0, keyPrompt = 0, dbPrompt = 0;
    int ldapAlias_set = 0, keystoreAlias_set = 0, dbAlias_set = 0;
    String list[];
    // Index 0 is read without a length check, so callers must pass at least one argument.
    int argc = args.length;
    int i = 0;
    String name = null;
    Hashtable h = new Hashtable();
    String value = null;

    //first arg is the operation name
    String operation_name = args[i++].toUpperCase();
    // The name is upper-cased before storage and comparison, so "listdomains" and "ListDomains"
    // both select LISTDOMAINS. Later checks compare against the upper-case form.
    h.put("OP_NAME", operation_name);

    // Each branch only picks the accepted-name list; nothing here checks parameters yet. A new
    // operation needs its own branch, otherwise it falls into the final else and is silently
    // treated as HELP.
    if (operation_name.equals("CREATEDOMAIN"))
      list = CREATEDOMAIN_LIST;
    else if (operation_name.equals("DELETEDOMAIN"))
      list = DELETEDOMAIN_LIST;
    else if (operation_name.equals("LISTDOMAINS"))
      list = LISTDOMAINS_LIST;
    else if (operation_name.equals("ADDDOMAINADMIN"))
      list = ADDDOMAINADMIN_LIST;
    else if (operation_name.equals("REMOVEDOMAINADMIN"))
      list = REMOVEDOMAINADMIN_LIST;
    else if (operation_name.equals("LISTDOMAINADMINS"))
      list = LISTDOMAINADMINS_LIST;
    else if (operation_name.equals("LISTDOMAININFO"))
      list = LISTDOMAININFO_LIST;
    else if (operation_name.equals("CREATEMAPPING"))
      list = CREATEMAPPING_LIST;
    else if (operation_name.equals("DELETEMAPPING"))
      list = DELETEMAPPING_LIST;
    else if (operation_name.equals("LISTMAPPINGS"))
      list = LISTMAPPINGS_LIST;
    else if (operation_name.equals("SETCULINKSTATUS"))
      list = SETCULINKSTATUS_LIST;
    else if (operation_name.equals("SETAUTHTYPES"))
      list = SETAUTHTYPES_LIST;
    else if (operation_name.equals("ADDDATABASE"))
      list = ADDDATABASE_LIST;
    else if (operation_name.equals("REMOVEDATABASE"))
      list = REMOVEDATABASE_LIST;
    else if (operation_name.equals("ADDDBADMIN"))
      list = ADDDBADMIN_LIST;
    else if (operation_name.equals("REMOVEDBADMIN"))
      list = REMOVEDBADMIN_LIST;
    else if (operation_name.equals("LISTDBADMINS"))
      list = LISTDBADMINS_LIST;
    else if (operation_name.equals("LISTDBINFO"))
      list = LISTDBINFO_LIST;
    else if (operation_name.equals("LISTREGISTEREDDATABASES"))
      list = LISTREGISTEREDDATABASES_LIST;
    else if (operation_name.equals("CREATEROLE"))
      list = CREATEROLE_LIST;
    else if (operation_name.equals("DELETEROLE"))
      list = DELETEROLE_LIST;
    else if (operation_name.equals("ADDGLOBALROLE"))
      list = ADDGLOBALROLE_LIST;
    else if (operation_name.equals("REMOVEGLOBALROLE"))
      list = REMOVEGLOBALROLE_LIST;
    else if (operation_name.equals("GRANTROLE"))
      list = GRANTROLE_LIST;
    else if (operation_name.equals("REVOKEROLE"))
      list = REVOKEROLE_LIST;
    else if (operation_name.equals("LISTENTERPRISEROLES"))
      list = LISTENTERPRISEROLES_LIST;
    else if (operation_name.equals("LISTENTERPRISEROLESOFUSER"))
      list = LISTENTERPRISEROLESOFUSER_LIST;
    else if (operation_name.equals("LISTENTERPRISEROLEINFO"))
      list = LISTENTERPRISEROLEINFO_LIST;
    else if (operation_name.equals("LISTSHAREDSCHEMASINDB"))
      list = LISTSHAREDSCHEMASINDB_LIST;
    else if (operation_name.equals("LISTGLOBALROLESINDB"))
      list = LISTGLOBALROLESINDB_LIST;
    else if (operation_name.equals("LISTREALMCOMMONATTR"))
      list = LISTREALMCOMMONATTR_LIST;
    else if (operation_name.equals("SETDBOIDAUTH"))
      list = SETDBOIDAUTH_LIST;
    else if (operation_name.equals("ADDTOPWDACCESSIBLEDOMAINS"))
      list = ADDTOPWDACCESSIBLEDOMAINS_LIST;
    else if (operation_name.equals("REMOVEFROMPWDACCESSIBLEDOMAINS"))
      list = REMOVEFROMPWDACCESSIBLEDOMAINS_LIST;
    else if (operation_name.equals("LISTDBOIDAUTH"))
      list = LISTDBOIDAUTH_LIST;
    else if (operation_name.equals("LISTPWDACCESSIBLEDOMAINS"))
      list = LISTPWDACCESSIBLEDOMAINS_LIST;
    else if (operation_name.equals("CREATEPROXYPERM"))
      list = CREATEPROXYPERM_LIST;
    else if (operation_name.equals("DELETEPROXYPERM"))
      list = DELETEPROXYPERM_LIST;
    else if (operation_name.equals("ADDTARGETUSER"))
      list = ADDTARGETUSER_LIST;
    else if (operation_name.equals("REMOVETARGETUSER"))
      list = REMOVETARGETUSER_LIST;
    else if (operation_name.equals("GRANTPROXYPERM"))
      list = GRANTPROXYPERM_LIST;
    else if (operation_name.equals("REVOKEPROXYPERM"))
      list = REVOKEPROXYPERM_LIST;
    else if (operation_name.equals("LISTPROXYPERMISSIONS"))
      list = LISTPROXYPERMISSIONS_LIST;
    else if (operation_name.equals("LISTPROXYPERMISSIONSOFUSER"))
      list = LISTPROXYPERMISSIONSOFUSER_LIST;
    else if (operation_name.equals("LISTPROXYPERMISSIONINFO"))
      list = LISTPROXYPERMISSIONINFO_LIST;
    else if (operation_name.equals("LISTTARGETUSERSINDB"))
      list = LISTTARGETUSERSINDB_LIST;
    else if (operation_name.equals("CREATEAPPCTXNAMESPACE"))
      list = CREATEAPPCTXNAMESPACE_LIST;
    else if (operation_name.equals("LISTAPPCTXNAMESPACES"))
      list = LISTAPPCTXNAMESPACES_LIST;
    else if (operation_name.equals("DELETEAPPCTXNAMESPACE"))
      list = DELETEAPPCTXNAMESPACE_LIST;
    else if (operation_name.equals("CREATEAPPCTXATTRIBUTE"))
      list = CREATEAPPCTXATTRIBUTE_LIST;
    else if (operation_name.equals("LISTAPPCTXATTRIBUTES"))
      list = LISTAPPCTXATTRIBUTES_LIST;
    else if (operation_name.equals("DELETEAPPCTXATTRIBUTE"))
      list = DELETEAPPCTXATTRIBUTE_LIST;
    else if (operation_name.equals("CREATEAPPCTXATTRIBUTEVALUE"))
      list = CREATEAPPCTXATTRIBUTEVALUE_LIST;
    else if (operation_name.equals("LISTAPPCTXATTRIBUTEVALUES"))
      list = LISTAPPCTXATTRIBUTEVALUES_LIST;
    else if (operation_name.equals("DELETEAPPCTXATTRIBUTEVALUE"))
      list = DELETEAPPCTXATTRIBUTEVALUE_LIST;
    else if (operation_name.equals("CREATEAPPCTXUSERS"))
      list = CREATEAPPCTXUSERS_LIST;
    else if (operation_name.equals("LISTAPPCTXUSERS"))
      list = LISTAPPCTXUSERS_LIST;
    else if (operation_name.equals("DELETEAPPCTXUSERS"))
      list = DELETEAPPCTXUSERS_LIST;
    else if (operation_name.equals("HELP"))
    {
      //HELP takes no parameters; return the operation name only
      return h;
    }
    else {
      // An unrecognized operation is not an error. OP_NAME is overwritten with HELP, and the
      // remaining arguments are never examined, so even malformed parameters after it are ignored.
      h.put("OP_NAME", "HELP");
      return h;
    }

    //Process the parameter entries
    while (i < argc) {

      // boolval first holds the index of '=' (or -1). Further down it is reused as a
      // found/not-found flag for the name lookup.
      int boolval = args[i].indexOf(PARAM_NAME_VALUE_DELIM);

      // With no '=', the argument must be one of the four flags. For example, "LDAP_HOST" alone
      // throws PARAMETER_VALUE_NOT_SPECIFIED.
      if (boolval == -1) {
        if (args[i].equals("-B") || args[i].equals("-K") || 
          args[i].equals("-T") || args[i].equals("-b"))
        {
          //Do nothing. Let the operation fall through
        }
        else {
          // Thrown before any later argument is looked at, so only the first bad argument is
          // reported.
          throw new EUSException(m_msgBundle.getString("PARAMETER_VALUE_NOT_SPECIFIED"));    
        }
      }
      // Flags are compared case-sensitively here, which is what lets -B (LDAP prompt) and -b
      // (database prompt) mean different things.
      if (!(args[i].equals("-B") || args[i].equals("-T") ||
                   args[i].equals("-K") || args[i].equals("-b"))) {
        // Everything before the first '=' is the name and everything after is the value, both
        // trimmed. For example, " MAP_DN = cn=x,o=y " gives name "MAP_DN" and value "cn=x,o=y".
        name = (args[i].substring(0, boolval)).trim();
        // An argument starting with '=' such as "=abc" gives an empty name and is rejected.
        if (name.equals("")) {
          throw new EUSException(m_msgBundle.getString("PARAMETER_NAME_NOT_SPECIFIED"));   
        }
        // "LDAP_HOST=" or "LDAP_HOST=   " trims to an empty value and is rejected, so no parameter
        // can be set to an empty string.
        value = (args[i].substring((boolval + 1))).trim();
        if (value.equals(""))
          throw new EUSException(m_msgBundle.getString("PARAMETER_VALUE_NOT_SPECIFIED"));   

        // Reset so that it means "name found in list" for the loop below.
        boolval = 0;

        //check whether the parameter name specified is
        //valid for the selected operation
        for (int j = 0; j < list.length; j++) {
          // A name may be given in any case, but it is stored under the list's own spelling. For
          // example, "ldap_port=389" is stored as LDAP_PORT -> "389". A repeated name replaces the
          // earlier value.
          if (name.equalsIgnoreCase(list[j])) {
            boolval = 1;
            h.put(list[j], value); //Add the parameter to the Hashtable
            break;
          }
        }

        // A name that is valid for some other operation is still rejected here. For example,
        // DBUSER with CREATEDOMAIN throws INVALID_PARAMETER_NAME.
        if (boolval == 0) {
          throw new EUSException(m_msgBundle.getString("INVALID_PARAMETER_NAME"));    
        }

        //set the flags
        if (name.equalsIgnoreCase("LDAP_USER_PASSWORD"))
          ldapPassword_set = 1;
        // These flags are set only after the name passed the list check, so they can only be 1 for
        // names the operation accepts. Repeating a name leaves its flag at 1.
        if (name.equalsIgnoreCase("KEY_PASS"))
          keyPass_set = 1;
        if (name.equalsIgnoreCase("DBUSER_PASSWORD"))
          dbPassword_set = 1;
        if (name.equalsIgnoreCase("DB_ALIAS"))
          dbAlias_set = 1;
        if (name.equalsIgnoreCase("LDAP_ALIAS"))
          ldapAlias_set = 1;
        if (name.equalsIgnoreCase("KEYSTORE_ALIAS"))
          keystoreAlias_set = 1;
        if (name.equalsIgnoreCase("WALLET_LOCATION"))
          walletLocation_set = 1;
      } else {
        // Only reached for the four flags. -T passes through this branch without setting anything.
        if (args[i].equals("-B")) //password prompt for LDAP
          bindPrompt = 1;

        if (args[i].equals("-K")) //password prompt for Keystore
          keyPrompt = 1;
        
        // -b is accepted for every operation here. Whether a database password is then needed is
        // decided after the loop.
        if (args[i].equals("-b")) //password prompt for DBUSER
          dbPrompt = 1; 
      }

      // Every argument is consumed one at a time; no argument takes the next one as its value.
      i++;
    }

    //keystore options require LDAP_SSL_PORT
    if (!h.containsKey("LDAP_SSL_PORT")) {
      // This check runs once after the loop, so LDAP_SSL_PORT may stand anywhere on the command
      // line. For example, "KEYSTORE=k" without LDAP_SSL_PORT fails.
      if ((keyPrompt == 1) || (h.containsKey("KEYSTORE"))
        || (h.containsKey("KEY_PASS"))
        || (h.containsKey("KEYSTORE_ALIAS") && h.containsKey("WALLET_LOCATION"))) {
        // Raised even if the rest of the command line is valid, and before validateParams runs, so
        // this message takes precedence over a missing LDAP_HOST.
        throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
      }     
    }

    //validate certain parameters
    validateParams(h);

    // WALLET_LOCATION needs an alias to read. For example, LDAP_USER_PASSWORD=x with
    // WALLET_LOCATION=/w raises WALLET_PASSWORD.
    if ((walletLocation_set != 0) && (ldapAlias_set + keystoreAlias_set + dbAlias_set == 0))
      throw new EUSException(m_msgBundle.getString("WALLET_PASSWORD"));

    // The LDAP bind-password rules apply to every operation except the three database-only list
    // operations, which have no LDAP parameters at all.
    if (!(h.get("OP_NAME")).equals("LISTGLOBALROLESINDB") &&
        !(h.get("OP_NAME")).equals("LISTSHAREDSCHEMASINDB") &&
        !(h.get("OP_NAME")).equals("LISTTARGETUSERSINDB"))
    //validate user bind password and prompt
    {
      // At most one of -B, LDAP_USER_PASSWORD and LDAP_ALIAS may be given. For example, -B
      // together with LDAP_USER_PASSWORD=x throws EXTRA_INPUT.
      if (((bindPrompt !=0)&&(ldapPassword_set !=0))||
          (ldapPassword_set !=0)&&(ldapAlias_set !=0)||
          (bindPrompt !=0)&&(ldapAlias_set !=0))
        throw new EUSException(m_msgBundle.getString("EXTRA_INPUT"));
        
      // At least one of the three is required, so with the check above exactly one bind-password
      // source is left.
      if ((bindPrompt==0)&&(ldapPassword_set==0)&&(ldapAlias_set==0))
        throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));

      // The check above already rules out bindPrompt and ldapPassword_set both being set, so the
      // first clause is always true here. The test therefore reduces to this: LDAP_ALIAS needs
      // WALLET_LOCATION.
      if (((bindPrompt == 0) || (ldapPassword_set == 0))&&
      (ldapAlias_set > walletLocation_set))
        throw new EUSException(m_msgBundle.getString("WALLET_PASSWORD"));

      // -B wins only because the exclusivity check guarantees no inline password or alias is also
      // present. The prompted value fills the same key an inline value would.
      if (bindPrompt !=0) //prompt for user password
      {
        h.put("LDAP_USER_PASSWORD",
          inputPasswd(m_msgBundle.getString("PROMPT_BIND_PASSWORD")));
      }
      
      else if (ldapAlias_set!=0) {
        // Reaching here means LDAP_ALIAS and WALLET_LOCATION are both set, by the checks above. A
        // failed lookup ends the process inside getPasswordFromAlias instead of returning.
        h.put("LDAP_USER_PASSWORD", getPasswordFromAlias((String)h.get("LDAP_ALIAS"),
          (String)h.get("WALLET_LOCATION")));
      }
    }
    
    // Same one-source rule for the keystore password, but there is no check that any source is
    // given. A run without -K, KEY_PASS or KEYSTORE_ALIAS returns no KEY_PASS entry.
    if (((keyPrompt !=0)&&(keyPass_set !=0))||
        (keyPass_set !=0)&&(keystoreAlias_set !=0)||
        (keyPrompt !=0)&&(keystoreAlias_set !=0))
        throw new EUSException(m_msgBundle.getString("EXTRA_INPUT"));

    // The same rule applies to KEYSTORE_ALIAS: it needs WALLET_LOCATION.
    if (((keyPrompt == 0) || (keyPass_set == 0))&&
    (keystoreAlias_set > walletLocation_set))
      throw new EUSException(m_msgBundle.getString("WALLET_PASSWORD"));
      
    // Runs for any operation given -K. The earlier SSL-port check has already required
    // LDAP_SSL_PORT in that case.
    if (keyPrompt != 0) //prompt for keystore password
    {
      h.put("KEY_PASS",
        inputPasswd(m_msgBundle.getString("PROMPT_KEYSTORE_PASSWORD")));
    }
    else if(keystoreAlias_set!=0) {
      // Overwrites nothing: KEY_PASS cannot also have been given inline here, by the exclusivity
      // check above.
      h.put("KEY_PASS", getPasswordFromAlias((String)h.get("KEYSTORE_ALIAS"),
        (String)h.get("WALLET_LOCATION")));
    }
      
    // Checked for every operation. DB_ALIAS and DBUSER_PASSWORD can only be set where the list
    // allows them, but -b can be combined with either.
    if (((dbPrompt !=0)&&(dbPassword_set !=0))||
        (dbPassword_set !=0)&&(dbAlias_set !=0)||
        (dbPrompt !=0)&&(dbAlias_set !=0))
        throw new EUSException(m_msgBundle.getString("EXTRA_INPUT"));

    // Only the three database-only operations require a database password source; for them the
    // LDAP block above was skipped.
    if ((h.get("OP_NAME")).equals("LISTGLOBALROLESINDB") ||
      (h.get("OP_NAME")).equals("LISTSHAREDSCHEMASINDB") ||
      (h.get("OP_NAME")).equals("LISTTARGETUSERSINDB"))
      //validate dbadmin password and prompt
    {
      // For example, LISTGLOBALROLESINDB with DBUSER and DBCONNECT_STRING but no -b,
      // DBUSER_PASSWORD or DB_ALIAS throws MANDATORY_PARAMETER_MISSING.
      if ((dbPrompt==0)&&(dbPassword_set==0)&&(dbAlias_set==0))
      throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        
      // DB_ALIAS needs WALLET_LOCATION, by the same reduction as the LDAP check.
      if (((dbPrompt == 0) || (dbPassword_set == 0))&&
          (dbAlias_set > walletLocation_set))
        throw new EUSException(m_msgBundle.getString("WALLET_PASSWORD"));
        
    }

    // This prompt is outside the database-only block, so -b prompts for a database password with
    // any operation, even one whose list has no DBUSER_PASSWORD.
    if (dbPrompt !=0) //prompt for dbadmin password
    {
      h.put("DBUSER_PASSWORD",
        inputPasswd(m_msgBundle.getString("PROMPT_DBADMIN_PASSWORD")));
    }

  else if (dbAlias_set!=0) {
    // By the checks above, DB_ALIAS is only set here together with WALLET_LOCATION for the
    // database-only operations. For other operations, the earlier WALLET_PASSWORD check also
    // requires WALLET_LOCATION whenever any alias is given.
    h.put("DBUSER_PASSWORD", getPasswordFromAlias((String)h.get("DB_ALIAS"),
      (String)h.get("WALLET_LOCATION")));
  }

    // Keys are OP_NAME, the canonical spellings of the accepted names, and any secrets filled in
    // from prompts or the wallet. Values are all Strings.
    return h;
  }

  /**
   * Requires OP_NAME in h, as processArguments sets it. Checks only the presence of the connection
   * parameters and that the port values parse as integers. It does not look at secrets or aliases.
   */
  public static void validateParams(Hashtable h)
    throws EUSException, NumberFormatException {
    // Printed to standard error after the parameter name, e.g. "LDAP_PORT cannot be a non-numeric
    // value / out of range".
    String errStr = " cannot be a non-numeric value / out of range";
    String NumericParams[] =
      new String[] { "LDAP_PORT", "LDAP_SSL_PORT" };
    // The same three database-only operation names as in processArguments decide which set of
    // required parameters applies.
    if (!(h.get("OP_NAME")).equals("LISTGLOBALROLESINDB") &&
      !(h.get("OP_NAME")).equals("LISTSHAREDSCHEMASINDB") &&
        !(h.get("OP_NAME")).equals("LISTTARGETUSERSINDB"))
    {
      // An LDAP operation needs LDAP_HOST, LDAP_USER_DN and at least one of the two ports. For
      // example, LDAP_HOST=h and LDAP_USER_DN=cn=a with no port throws
      // MANDATORY_PARAMETER_MISSING.
      if ((h.get("LDAP_HOST") == null) ||
        ((h.get("LDAP_PORT") == null) && (h.get("LDAP_SSL_PORT") == null)) ||
        (h.get("LDAP_USER_DN") == null)){
        throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));     
      } 
      
      // Together with the check above, exactly one of LDAP_PORT and LDAP_SSL_PORT is present after
      // this point.
      if ((h.containsKey("LDAP_PORT") && (h.containsKey("LDAP_SSL_PORT")))){
        throw new EUSException(m_msgBundle.getString("EXTRA_INPUT"));
      }
      
      // parseInt only proves the text is a decimal int. "636" passes, while "63a" or "99999999999"
      // (beyond int range) throws. The parsed number is discarded and the table keeps the String.
      for (String param : NumericParams) {
        try {
          if (h.get(param) != null) {
            Integer.parseInt((String) h.get(param));
          }
        } catch (NumberFormatException e) {
          // The NumberFormatException is rethrown as is, not wrapped in EUSException, so callers
          // catching only EUSException will not catch it.
          System.err.println(param + errStr);
          throw e;
        }
      }
    }

    else {
      // Database-only operations need DBUSER and DBCONNECT_STRING. LDAP parameters are not checked
      // because their lists do not accept them.
      if ((h.get("DBUSER") == null) ||
        (h.get("DBCONNECT_STRING") == null))
        throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
    }
  }

  /**
   * Reads a password from the system console without echo. No console (for example, when input is
   * redirected), end of input, or an empty entry all raise NULL_INPUT.
   */
  public static String inputPasswd(String message) throws EUSException {
    String passPrompt = null;
    Console c = null;
    char passWord[] = null;
    // The message is passed as an argument to "%s" rather than as the format itself, so a '%' in
    // the bundle text is printed literally.
    if ((c = System.console()) != null &&
      (passWord = c.readPassword("%s", message)) != null) {
      passPrompt = String.valueOf(passWord);
    }
    // The check runs after the read attempt, so both "no console" and "nothing typed" end in the
    // same error.
    if (passPrompt ==null||passPrompt.equals(""))
      throw new EUSException(m_msgBundle.getString("NULL_INPUT"));
    // passWord is non-null here because passPrompt could only be set from it. The char buffer is
    // overwritten with spaces once its contents are copied into the returned String.
    Arrays.fill(passWord, ' ');
    passWord = null;
    return passPrompt;
  }
  /**
   * Opens the wallet directory with a null password and returns its secret store. Any failure,
   * including a missing wallet, is caught below and ends the process, so callers never receive
   * null from a failed open.
   */
  private static OracleSecretStore initialize(String wallet_dir)
  throws EUSException {
    OracleWallet wallet = new OracleWallet();
    OracleSecretStore PWS = null;
    try {
      // The INVALID_WALLET exception thrown here is caught by this method's own catch, so it
      // becomes a printed message and exit rather than propagating.
      if(!wallet.exists(wallet_dir))
      {
        throw new EUSException(m_msgBundle.getString("INVALID_WALLET"));
      }
      // A null password is passed to open, so the wallet is opened without supplying a password.
      wallet.open(wallet_dir, null);
      PWS = wallet.getSecretStore();
      }
    catch (Exception e) { 
        // Prints the exception and exits with status -1. Nothing after the call in
        // getPasswordFromAlias runs.
        System.err.println(e);
        System.exit(-1);
    } 
    return PWS;
  }
  /**
   * Returns the password entry paired with the connect-string entry whose value equals alias,
   * ignoring case. Pairing is by the suffix after the entry-name prefix. If several match, the
   * last one enumerated wins. Wallet failures, and an alias that no entry matches, print the
   * error and exit the process.
   */
  private static String getPasswordFromAlias(String alias, String wallet_dir)
  {
    Enumeration enu_aliases = null;
    // Connect-string and password entries are linked by sharing the same suffix after these two
    // prefixes.
    String cstringAlias = "oracle.security.client.connect_string";
    String pwdAlias = "oracle.security.client.password";
    String pwd = null;
    OracleSecretStore PWS = null;

    try 
    {
      PWS = initialize(wallet_dir);
      // Walks all internal entry names of the store and keeps only those starting with the
      // connect-string prefix.
      for (enu_aliases = PWS.internalAliases(); enu_aliases.hasMoreElements(); ) 
      {
        String wallet_alias = (String)enu_aliases.nextElement();
        // For example, an entry named with the connect-string prefix plus suffix "7", whose value
        // is "ldapsrv", matches alias "LDAPSRV". The password is then read from the password
        // prefix plus "7".
        if (wallet_alias.startsWith(cstringAlias)) 
        {
          // The suffix is everything after the prefix, possibly empty, and is used unchanged to
          // build the password entry name.
          String suffix = wallet_alias.substring(cstringAlias.length());
          // The stored secret is turned into a String so it can be compared with the alias,
          // ignoring case.
          String wallet_connectStringValue = new String(PWS.getSecret(wallet_alias));
          if (wallet_connectStringValue.equalsIgnoreCase(alias)) 
          {
            // There is no break, so enumeration continues and a later matching entry replaces this
            // password.
            pwd = new String(PWS.getSecret(pwdAlias + suffix));
          } 
        }
      }
      // an alias that no entry of the wallet holds gives no password
      if (pwd == null)
        throw new EUSException(m_msgBundle.getString("WALLET_PASSWORD"));
    } 
    catch (Exception e) { 
        // Covers both wallet errors and the no-match exception above. The process exits with
        // status -1 instead of returning to processArguments.
        System.err.println(e);
        System.exit(-1);
    } 
    // Only reached with a non-null password, since the null case throws and exits above.
    return pwd;
  }
}
