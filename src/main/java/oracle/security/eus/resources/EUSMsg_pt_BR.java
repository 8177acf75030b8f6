/*
 * Supplies Brazilian Portuguese texts for a set of error messages and password prompts as a
 * ListResourceBundle keyed by fixed uppercase identifiers. The java.util.ResourceBundle machinery
 * calls getContents, which hands back the static two-column table, and each row pairs a key with
 * the text shown for it. Callers fetch a text by its key through the bundle, so the first column
 * must stay exactly as written and only the second column carries the translation.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by its name: the pt_BR suffix on the EUSMsg base
 * name makes it the candidate for the Brazilian Portuguese locale. A lookup for a key absent here
 * moves up the parent chain, such as a pt or base-named bundle if one exists, and ends in
 * MissingResourceException when no bundle holds the key.
 */
public class EUSMsg_pt_BR extends ListResourceBundle{

  /**
   * Returns the static array itself, not a copy, so every call yields the same object and any
   * change made to a row through it would be seen by later calls.
   */
  public Object[][] getContents()
    {
        return contents;
    }

/**
 * Each row must hold exactly a String key followed by its text, and ListResourceBundle rejects a
 * null key or value when it builds its lookup table. Keys are matched exactly, so a lookup for
 * null_input instead of NULL_INPUT finds nothing here. The field is package-private, static and
 * final: the reference can never be reassigned, but the row arrays inside it can still be changed.
 * The three PROMPT entries end in a colon and hold no placeholders, so they are shown as they
 * stand before a password is read. WALLET_PASSWORD keeps DB_ALIAS, LDAP_ALIAS, KEYSTORE_ALIAS and
 * WALLET_LOCATION untranslated because they name inputs rather than words.
 */
static final Object[][] contents = {
  {"APPCTX_NOT_SETUP_PROPERLY"  , "O Contexto do Aplicativo não foi configurado adequadamente" },
  {"PARAMETER_VALUE_NOT_SPECIFIED"  , "Não há valor do parâmetro" },
  {"PARAMETER_NAME_NOT_SPECIFIED"  , "Não há nome do parâmetro" },
  {"INVALID_PARAMETER_NAME"  , "Este parâmetro não existe" },
  {"MANDATORY_PARAMETER_MISSING"  , "Parâmetro obrigatório não encontrado" },
  {"REALM_DOESNOT_EXIST"  , "Não há realm com o DN especificado" },
  {"DOMAIN_ALREADY_EXISTS"  , "Existe um domínio com o nome específico" },
  {"DOMAIN_DOESNOT_EXIST"  , "Este domínio não existe" },
  {"USER_NOT_FOUND"  , "Não existe este usuário no diretório" },
  {"GROUP_NOT_FOUND"  , "Não existe este grupo no diretório" },
  {"USER_ALREADY_DOMAIN_ADMINISTRATOR"  , "O usuário já é um Administrador de domínios" },
  {"USER_NOT_DOMAINADMIN"  , "O usuário não é um Administrador de domínios" },
  {"DATABASE_DOESNOT_EXIST"  , "Não existe este banco de dados neste realm" },
  {"CANNOT_SPECIFY_IDENTICAL_MAPPINGS"  , "Foram especificados dois mapeamentos com valores idênticos" },
  {"MAPPING_ALREADY_EXISTS"  , "Já existe um mapeamento com o mesmo tipo, map_dn e esquema" },
  {"SPECIFY_MAPPING_LOCATION"  , "Especifique o local do mapeamento, no domínio ou no banco de dados" },
  {"MAPPING_DOESNOT_EXIST"  , "Não há mapeamento com o nome especificado" },
  {"INVALID_MAPPING_TYPE"  , "Valor inválido para o parâmetro de tipo de mapeamento" },
  {"INVALID_MAPPING_LEVEL"  , "Valor inválido para o parâmetro do nível de mapeamento" },
  {"INVALID_CULINK_STATUS"  , "Valor inválido para o status do link de BD do usuário atual" },
  {"REPEATED_AUTHTYPE"  , "Um dos tipos de autenticação foi repetido" },
  {"INVALID_AUTHTYPE"  , "Valor inválido para o parâmetro Autenticação do Usuário" },
  {"DATABASE_ALREADY_IN_DOMAIN"  , "O banco de dados já é membro de um domínio" },
  {"DATABASE_NOT_IN_DOMAIN"  , "O banco de dados não é membro de um domínio" },
  {"USER_ALREADY_DBADMIN"  , "O usuário já é um administrador deste banco de dados" },
  {"USER_NOT_DBADMIN"  , "O usuário não é um administrador deste banco de dados" },
  {"ENTERPRISEROLE_ALREADY_EXISTS"  , "Há uma atribuição do Enterprise com o nome específico" },
  {"ENTERPRISEROLE_DOESNOT_EXIST"  , "Não há atribuição do Enterprise com o nome específico" },
  {"GLOBALROLE_DOESNOT_EXIST"  , "A atribuição Global não está presente no banco de dados" },
  {"GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE"  , "A atribuição Global já está presente na atribuição do Enterprise" },
  {"GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE"  , "A atribuição Global não está presente na atribuição do Enterprise" },
  {"ALREADY_GRANTED_ENTERPRISEROLE"  , "O usuário ou grupo já recebeu esta atribuição do Enterprise" },
  {"NOT_GRANTED_ENTERPRISEROLE"  , "O Usuário ou Grupo não recebeu esta atribuição do enterprise" },
  {"OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"  , "A operação não é suportada nesta versão de OracleContext" },
  {"NAMESPACE_ALREADY_EXIST"  , "Já existe um namespace com o nome especificado" },
  {"ATTRIBUTE_ALREADY_EXIST"  , "Já existe um atributo com o nome especificado" },
  {"ATTRIBUTEVALUE_ALREADY_EXIST"  , "Já existe um AttributeValue com o nome especificado" },
  {"USER_ALREADYGRANTED_ATTRIBUTEVALUE"  , "Este AttributeValue já foi concedido a este usuário" },
  {"USER_NOTGRANTED_ATTRIBUTEVALUE"  , "O Usuário não recebeu este AttributeValue" },
  {"PROXYPERM_ALREADY_EXISTS"  , "Existe uma permissão de proxy com o nome específico" },
  {"PROXYPERM_DOESNOT_EXIST"  , "Não há nenhuma permissão de proxy com o nome especificado" },
  {"TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM"  , "O usuário de destino já está presente na permissão de proxy" },
  {"TARGETUSER_DOESNOT_EXIST_INPROXYPERM"  , "O usuário de destino não está presente na permissão de proxy" },
  {"TARGETUSER_DOESNOT_EXIST"  , "O usuário de destino não está presente no banco de dados" },
  {"NAMESPACE_DOESNOT_EXIST"  , "Não existe nenhum Namespace com o nome especificado" },
  {"ATTRIBUTE_DOESNOT_EXIST"  , "Não existe nenhum Atributo com o nome especificado" },
  {"ATTRIBUTEVALUE_DOESNOT_EXIST"  , "Não existe nenhum AttributeValue com o nome especificado" },
  {"ALREADY_GRANTED_PROXYPERM"  , "O usuário já recebeu esta permissão de proxy" },
  {"NOT_GRANTED_PROXYPERM"  , "O usuário não recebeu esta permissão de proxy" },
  {"DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS"  , "O domínio já é um membro do grupo de domínios acessíveis por senha" },
  {"DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN"  , "O domínio não está presente no grupo de domínios acessíveis por senha" },
  {"INVALID_DBOIDAUTH"  , "Valor inválido do Banco de Dados padrão para o parâmetro de autenticação do OID" },
  {"SPECIFY_MEMBER_TOGRANT"  , "Especifique o usuário ou grupo a ser concedido" },
  {"SHARED_SCHEMAS_LISTING_FAILED"  , "Falha ao obter os esquemas compartilhados" },
  {"NULL_INPUT"  , "A entrada não pode ser nula" },
  {"EXTRA_INPUT"  , "Argumento extra presente"},
  {"INVALID_LDAP_DN"  , "Nome Distinto Inválido" },
  {"INVALID_WALLET"  , "Localização de Wallet Inválida" },
  {"PROMPT_BIND_PASSWORD"  ,        "Digite a senha de bind:" },
  {"PROMPT_KEYSTORE_PASSWORD"  ,        "Digite a senha do armazenamento de chaves:" },
  {"PROMPT_DBADMIN_PASSWORD"  ,        "Digite a senha de usuário do Banco de dados:" },
  {"WALLET_PASSWORD"  ,
      "Especifique DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS e WALLET_LOCATION para obter a senha da wallet" }
};
}
