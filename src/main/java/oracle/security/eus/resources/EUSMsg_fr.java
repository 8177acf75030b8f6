/*
 * Supplies the French wording for the EUS message keys as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle returns for a French locale such as fr or fr_FR under the base name
 * oracle.security.eus.resources.EUSMsg. The static contents table pairs each key with its message,
 * grouped by the error categories named in its own comments. getContents hands that table to the
 * ListResourceBundle lookup code, which indexes it the first time any key is asked for. Accented
 * letters are written as backslash-u Unicode escapes, which the compiler turns into the real
 * characters before parsing, so the source itself stays plain ASCII.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * The class is public and declares no constructor, so it has the implicit public no-argument
 * constructor that ResourceBundle.getBundle needs to create it by reflection. The suffix fr in the
 * class name is what ties it to French locales. A key absent here is looked for in the parent
 * bundle when one is loaded. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class EUSMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and builds its key map from the result
     * only once. The static array itself is returned each time, with no copy made, so every caller
     * sees the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a two-element array holding a String key and then its message text. Keys must
     * match the strings callers pass to getString exactly, case included, and they are the same
     * keys, in the same order, as in EUSMsg_it. A null key or message makes the first lookup throw
     * NullPointerException. A repeated key keeps only the later row, because the rows are put into
     * a hash map in order. Tokens such as map_dn, OracleContext, DB_ALIAS and WALLET_LOCATION stay
     * untranslated. The PROMPT_ values end in a colon with the French space before it. The comma
     * after the last row is legal in a Java array initializer.
     */
    static final Object[][] contents =
    {

      // COMMON ERRORS

      { "APPCTX_NOT_SETUP_PROPERLY",
        "Le contexte d'application n'a pas \u00E9t\u00E9 configur\u00E9 correctement" },
      {"PARAMETER_VALUE_NOT_SPECIFIED",
       "Il n'y a aucune valeur de param\u00E8tre"},
      {"PARAMETER_NAME_NOT_SPECIFIED",
       "Aucun nom de param\u00E8tre"},
      {"INVALID_PARAMETER_NAME",
       "Ce param\u00E8tre n'existe pas"},
      {"MANDATORY_PARAMETER_MISSING",
       "Le param\u00E8tre obligatoire a \u00E9t\u00E9 omis"},

      // REALM ERRORS
      { "REALM_DOESNOT_EXIST",
        "Aucun domaine ne porte ce nom distinctif" },

      // DOMAIN ERRORS
      { "DOMAIN_ALREADY_EXISTS",
        "Un domaine porte ce nom" },
      { "DOMAIN_DOESNOT_EXIST",
        "Ce domaine n'existe pas" },
      { "USER_NOT_FOUND",
        "Cet utilisateur n'existe pas dans le r\u00E9pertoire" },
      { "GROUP_NOT_FOUND",
        "Ce groupe n'existe pas dans le r\u00E9pertoire" },
      { "USER_ALREADY_DOMAIN_ADMINISTRATOR",
        "Cet utilisateur est d\u00E9j\u00E0 un administrateur de domaine" },
      { "USER_NOT_DOMAINADMIN",
        "Cet utilisateur n'est pas un administrateur de domaine" },

      // DATABASE ERRORS
      { "DATABASE_DOESNOT_EXIST",
        "Cette base de donn\u00E9es n'existe pas ce domaine" },

      // MAPPING ERRORS
      { "CANNOT_SPECIFY_IDENTICAL_MAPPINGS",
        "Deux mappings ont \u00E9t\u00E9 indiqu\u00E9s avec des valeurs identiques" },
      { "MAPPING_ALREADY_EXISTS",
        "Il existe d\u00E9j\u00E0 un mapping ayant le m\u00EAme type, map_dn, et le m\u00EAme sch\u00E9ma" },
      { "SPECIFY_MAPPING_LOCATION",
        "Indiquez l'emplacement de mapping, sous le domaine ou sous la base de donn\u00E9es" },
      { "MAPPING_DOESNOT_EXIST",
        "Aucun mapping ne porte ce nom" },
      { "INVALID_MAPPING_TYPE",
        "Valeur non valide pour le param\u00E8tre de type de mapping" },
      { "INVALID_MAPPING_LEVEL",
        "Valeur non valide pour le param\u00E8tre de niveau de mapping" },

      // USER ERRORS
      { "INVALID_CULINK_STATUS",
        "Valeur non valide pour le statut de liens de BdD utilisateur en cours" },
      { "REPEATED_AUTHTYPE",
        "L'un des types d'authentification a \u00E9t\u00E9 r\u00E9p\u00E9t\u00E9" },
      { "INVALID_AUTHTYPE",
        "Valeur non valide pour le param\u00E8tre d'authentification utilisateur" },

      // DATABASE_SPECIFIC ERRORS
      { "DATABASE_ALREADY_IN_DOMAIN",
        "Cette base de donn\u00E9es fait d\u00E9j\u00E0 partie d'un domaine" },
      { "DATABASE_NOT_IN_DOMAIN",
        "Cette base de donn\u00E9es ne fait pas partie de ce domaine" },
      { "USER_ALREADY_DBADMIN",
        "Cet utilisateur est d\u00E9j\u00E0 un administrateur de cette base de donn\u00E9es" },
      { "USER_NOT_DBADMIN",
        "Cet utilisateur n'est pas un administrateur de cette base de donn\u00E9es" },

      // ENTERPRISE ROLE ERRORS
      { "ENTERPRISEROLE_ALREADY_EXISTS",
        "Un r\u00F4le d'entreprise porte ce nom" },
      { "ENTERPRISEROLE_DOESNOT_EXIST",
        "Aucun r\u00F4le d'entreprise ne porte ce nom" },
      { "GLOBALROLE_DOESNOT_EXIST",
        "Ce r\u00F4le Global n'existe pas dans la base de donn\u00E9es" },
      { "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE",
        "Ce r\u00F4le Global existe d\u00E9j\u00E0 dans le r\u00F4le d'entreprise" },
      { "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE",
        "Ce r\u00F4le Global n'existe pas dans le r\u00F4le d'entreprise" },
      { "ALREADY_GRANTED_ENTERPRISEROLE",
        "Ce r\u00F4le d'entreprise est d\u00E9j\u00E0 accord\u00E9 \u00E0 cet utilisateur ou \u00E0 ce groupe" },
      { "NOT_GRANTED_ENTERPRISEROLE",
        "Ce r\u00F4le d'entreprise n'a pas \u00E9t\u00E9 accord\u00E9 \u00E0 cet utilisateur ou \u00E0 ce groupe" },

      // CONTEXT ERRORS
      {"OPERATION_UNSUPPORTED_IN_CONTEXTVERSION",
       "Op\u00E9ration non prise en charge dans cette version d'OracleContext"},
      { "NAMESPACE_ALREADY_EXIST",
        "Ce nom d'espace de noms existe d\u00E9j\u00E0" },
      {"ATTRIBUTE_ALREADY_EXIST",
        "Ce nom d'attribut existe d\u00E9j\u00E0" },
      { "ATTRIBUTEVALUE_ALREADY_EXIST",
        "Ce nom de valeur d'attribut existe d\u00E9j\u00E0" },
      { "USER_ALREADYGRANTED_ATTRIBUTEVALUE",
        "Cette valeur d'attribut est d\u00E9j\u00E0 accord\u00E9e \u00E0 cet utilisateur" },
      { "USER_NOTGRANTED_ATTRIBUTEVALUE",
        "thisAttributeValue n'a pas \u00E9t\u00E9 accord\u00E9 \u00E0 l'utilisateur" },
      { "PROXYPERM_ALREADY_EXISTS",
        "Un droit d'acc\u00E8s proxy porte ce nom" },
      { "PROXYPERM_DOESNOT_EXIST",
        "Aucun droit d'acc\u00E8s proxy ne porte ce nom" },
      { "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM",
        "Cet utilisateur cible existe d\u00E9j\u00E0 dans le droit d'acc\u00E8s proxy" },
      { "TARGETUSER_DOESNOT_EXIST_INPROXYPERM",
        "Cet utilisateur cible n'existe pas dans le droit d'acc\u00E8s proxy" },
      {"TARGETUSER_DOESNOT_EXIST",
       "Cet utilisateur cible n'existe pas dans la base de donn\u00E9es"},
      { "NAMESPACE_DOESNOT_EXIST",
        "Aucun espace de noms ne porte ce nom" },
      {"ATTRIBUTE_DOESNOT_EXIST",
        "Aucun attribut ne porte ce nom" },
      { "ATTRIBUTEVALUE_DOESNOT_EXIST",
        "Aucune valeur d'attribut ne porte ce nom" },
      { "ALREADY_GRANTED_PROXYPERM",
        "Ce droit d'acc\u00E8s proxy est d\u00E9j\u00E0 accord\u00E9 \u00E0 cet utilisateur" },
      { "NOT_GRANTED_PROXYPERM",
        "Ce droit d'acc\u00E8s proxy n'a pas \u00E9t\u00E9 accord\u00E9 \u00E0 cet utilisateur" },
      {"DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS",
       "Ce domaine existe d\u00E9j\u00E0 dans le groupe de domaines accessibles par mot de passe" },
      {"DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN",
       "Ce domaine n'existe pas dans le groupe de domaines accessibles par mot de passe" },
      {"INVALID_DBOIDAUTH",
       "Valeur non valide du param\u00E8tre d'authentification OID de la base de donn\u00E9es par d\u00E9faut" },
      {"SPECIFY_MEMBER_TOGRANT",
       "Indiquez l'utilisateur ou le groupe auquel affecter l'octroi"},
      // EUSClient ERRORS 
      {"SHARED_SCHEMAS_LISTING_FAILED", 
       "Echec de l'obtention des sch\u00E9mas partag\u00E9s"},

      // INSTALL ERRORS
      {"NULL_INPUT", 
       "L'entr\u00e9e ne peut pas \u00eatre NULL"},
      {"EXTRA_INPUT", 
       "Argument suppl\u00e9mentaire indiqu\u00e9"},
      {"INVALID_LDAP_DN", 
       "Nom distinctif (DN) non valide"},
      {"INVALID_WALLET", 
       "Emplacement de portefeuille non valide"},
      {"PROMPT_BIND_PASSWORD", 
       "Entrez le mot de passe d'authentification :"},
      {"PROMPT_KEYSTORE_PASSWORD",
       "Entrez le mot de passe du fichier de cl\u00e9s :"},
      {"PROMPT_DBADMIN_PASSWORD", 
       "Entrez le mot de passe de l'utilisateur de base de donn\u00e9es :"},
      {"WALLET_PASSWORD", 
       "Indiquez DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS et WALLET_LOCATION pour obtenir le mot de passe \u00e0 partir du portefeuille"},
    };
}
