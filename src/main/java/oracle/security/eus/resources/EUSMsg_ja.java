/*
 * Supplies Japanese message text as a ListResourceBundle, mapping symbolic keys for error
 * conditions and console prompts to localized strings. The conditions cover domains, realms,
 * mappings, enterprise roles, proxy permissions, attributes and wallets. ResourceBundle.getBundle
 * selects this class for a Japanese locale through the _ja suffix on the base name EUSMsg. The
 * inherited lookup code calls getContents the first time a key is requested and indexes the
 * returned pairs. Callers therefore reach a message through getString or getObject with its key
 * and never read the table directly.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table; all key lookup, caching and fallback to a
 * parent bundle are inherited from ListResourceBundle, so a key missing here is resolved by
 * whatever parent getBundle chains in.
 */
public class EUSMsg_ja extends ListResourceBundle
{
    /**
     * Overrides the one abstract hook of ListResourceBundle; the superclass turns the returned
     * array into its lookup map, so the array's shape decides which keys exist.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle exposes the
        // same key and message pairs.
        return contents;
    }
    
    /**
     * Each row is a two-element array with the String key at index 0 and the Japanese message at
     * index 1; getString("USER_NOT_FOUND") returns the second element of that row. Keys must match
     * those used in the other locale variants of the same base name, or a lookup under this locale
     * falls through to the parent bundle instead.
     */
    static final Object[][] contents = {
      {"APPCTX_NOT_SETUP_PROPERLY", 
       "アプリケーション・コンテキストが正しく設定されていません"} ,
      
      {"PARAMETER_VALUE_NOT_SPECIFIED", "パラメータ値がありません"} ,
      
      {"PARAMETER_NAME_NOT_SPECIFIED", "パラメータ名がありません"} ,
      
      {"INVALID_PARAMETER_NAME", "該当するパラメータがありません"} ,
      
      {"MANDATORY_PARAMETER_MISSING", "必須パラメータが指定されていません"} ,
      
      {"REALM_DOESNOT_EXIST", "指定されたDNのレルムがありません"} ,
      
      {"DOMAIN_ALREADY_EXISTS", "特定の名前のドメインがあります"} ,
      
      {"DOMAIN_DOESNOT_EXIST", "該当するドメインがありません"} ,
      
      {"USER_NOT_FOUND", "ディレクトリに該当するユーザーがありません"} ,
      
      {"GROUP_NOT_FOUND", "ディレクトリに該当するグループがありません"} ,
      
      {"USER_ALREADY_DOMAIN_ADMINISTRATOR",  
       "ユーザーはすでにドメイン管理者です"} ,
      
      {"USER_NOT_DOMAINADMIN", "ユーザーはドメイン管理者ではありません"} ,
      
      {"DATABASE_DOESNOT_EXIST", "このレルムには該当するデータベースがありません"} ,
      
      {"CANNOT_SPECIFY_IDENTICAL_MAPPINGS", "同じ値を持つ2つのマッピングが指定されました"} ,
      
      {"MAPPING_ALREADY_EXISTS", "map_dnとschemaの同じタイプのマッピングがすでにあります"} ,
      
      {"SPECIFY_MAPPING_LOCATION", 
       "ドメイン下またはデータベース下にマッピングの位置を指定します"} ,
      
      {"MAPPING_DOESNOT_EXIST", "指定されたマッピング名のマッピングはありません"} ,
      
      {"INVALID_MAPPING_TYPE", "マッピング・タイプ・パラメータの値が無効です"} ,
      
      {"INVALID_MAPPING_LEVEL", "マッピング・レベル・パラメータの値が無効です"} ,
      
      {"INVALID_CULINK_STATUS", "現行ユーザーのDBリンク・ステータスの値が無効です"} ,
      
      {"REPEATED_AUTHTYPE", "認証タイプのいずれかが繰り返されています"} ,
      
      {"INVALID_AUTHTYPE", "ユーザー認証パラメータの値が無効です"} ,
      
      {"DATABASE_ALREADY_IN_DOMAIN", "データベースはすでにドメインのメンバーです"} ,
      
      {"DATABASE_NOT_IN_DOMAIN", "データベースはこのドメインのメンバーではありません"} ,
      
      {"USER_ALREADY_DBADMIN", 
       "ユーザーはすでにこのデータベースの管理者です"} ,
      
      {"USER_NOT_DBADMIN", "ユーザーはこのデータベースの管理者ではありません"} ,
      
      {"ENTERPRISEROLE_ALREADY_EXISTS", "特定の名前のエンタープライズ・ロールがあります"} ,
      
      {"ENTERPRISEROLE_DOESNOT_EXIST", "特定の名前のエンタープライズ・ロールがありません"} ,
      
      {"GLOBALROLE_DOESNOT_EXIST", "グローバル・ロールはデータベースにありません"} ,
      
      {"GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE",  
       "グローバル・ロールはすでにエンタープライズ・ロールにあります"} ,
      
      {"GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE", 
         "グローバル・ロールはエンタープライズ・ロールにありません"} ,
      
      {"ALREADY_GRANTED_ENTERPRISEROLE",
       "ユーザーまたはグループには、すでにこのエンタープライズ・ロールが付与されています"} ,
      
      {"NOT_GRANTED_ENTERPRISEROLE", 
       "ユーザーまたはグループに、このエンタープライズ・ロールは付与されていません"} ,
      
      {"OPERATION_UNSUPPORTED_IN_CONTEXTVERSION", 
       "この操作は、このバージョンのOracleコンテキストではサポートされません"} ,
      
      {"NAMESPACE_ALREADY_EXIST", "指定された名前のネームスペースはすでに存在します"} ,
      {"ATTRIBUTE_ALREADY_EXIST", "指定された名前の属性はすでに存在します"} ,
      {"ATTRIBUTEVALUE_ALREADY_EXIST", "指定された名前の属性値はすでに存在します"} ,
      {"USER_ALREADYGRANTED_ATTRIBUTEVALUE", 
       "この属性値は、すでにこのユーザーに付与されています"} ,
      {"USER_NOTGRANTED_ATTRIBUTEVALUE", "ユーザーまたはグループに、このAttributeValueは付与されていません"} ,
      
      // Proxy permission related Resources
      {"PROXYPERM_ALREADY_EXISTS", "指定された名前のプロキシ権限があります"} ,
      {"PROXYPERM_DOESNOT_EXIST", "指定された名前のプロキシ権限はありません"} ,
      {"TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM", "ターゲット・ユーザーはすでにプロキシ権限にあります"} ,
      {"TARGETUSER_DOESNOT_EXIST_INPROXYPERM", "ターゲット・ユーザーはプロキシ権限にありません"} ,
      {"TARGETUSER_DOESNOT_EXIST", "ターゲット・ユーザーはデータベースにありません"} ,
      
      {"NAMESPACE_DOESNOT_EXIST", "指定された名前のネームスペースはありません"} ,
      {"ATTRIBUTE_DOESNOT_EXIST", "指定された名前の属性はありません"} ,
      {"ATTRIBUTEVALUE_DOESNOT_EXIST", "指定された名前の属性値はありません"} ,
      {"ALREADY_GRANTED_PROXYPERM", "ユーザーには、このプロキシ権限がすでに付与されています"} ,
      {"NOT_GRANTED_PROXYPERM", "ユーザーには、このプロキシ権限が付与されていません"} ,              
          
      //  Resource keys related with PWDACCESSIBLEDOMAINS
      {"DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS", "ドメインは、すでにパスワードでアクセス可能なドメイン・グループのメンバーです"} ,
      {"DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN",  "ドメインは、パスワードでアクセス可能なドメイン・グループにありません"} ,
   
      {"INVALID_DBOIDAUTH",  "データベースからOIDへの認証パラメータのデフォルト値が無効です"},
      {"SPECIFY_MEMBER_TOGRANT", "付与対象のユーザーまたはグループを指定します"},

      {"SHARED_SCHEMAS_LISTING_FAILED", "共有スキーマの取得に失敗しました"} ,

      { "NULL_INPUT", "入力はNullにできません"} ,
      { "EXTRA_INPUT", "余分な引数があります" } ,
      
      { "INVALID_LDAP_DN", "無効な識別名です" },
      
      {"INVALID_WALLET", "ウォレット・ロケーションが無効です"} ,
      {"PROMPT_BIND_PASSWORD", "バインド・パスワードを入力してください:"} ,
      {"PROMPT_KEYSTORE_PASSWORD", "キーストアのパスワードを入力してください:"} ,
      {"PROMPT_DBADMIN_PASSWORD", "データベース・ユーザー・パスワードを入力してください:"} ,
      {"WALLET_PASSWORD", "ウォレットからパスワードを取得するにはDB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIASとWALLET_LOCATIONの両方を指定します"},
    };
}
