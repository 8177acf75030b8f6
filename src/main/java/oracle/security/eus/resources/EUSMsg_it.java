/*
 * Supplies the Italian wording for the same EUS message keys as a java.util.ListResourceBundle,
 * chosen by ResourceBundle.getBundle for locales whose language is it, such as it_IT, under the
 * base name oracle.security.eus.resources.EUSMsg. A static key and message table is returned by
 * getContents, and the bundle machinery indexes it once on the first lookup. Non-ASCII letters are
 * written as backslash-u escapes in upper or lower case hex, both of which the compiler accepts.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * Like the French bundle, it relies on the implicit public no-argument constructor so that
 * getBundle can build it by reflection. The it suffix in the class name decides which locales
 * reach it. Keys missing here fall back to a loaded parent bundle, or else getString throws
 * MissingResourceException.
 */
public class EUSMsg_it extends ListResourceBundle
{
    /**
     * This is called by ListResourceBundle only when it first builds its lookup map. The shared
     * static array is returned directly, so the same rows serve every caller and every later
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The rows use the same keys in the same order as EUSMsg_fr, so a caller's key resolves in
     * either language. The final eight rows, from NULL_INPUT onward, follow
     * SHARED_SCHEMAS_LISTING_FAILED here without a separate category comment. Every key must be a
     * non-null String with a non-null message, or the first lookup throws NullPointerException. If
     * a key were listed twice, the later row would win silently. Identifiers such as
     * AttributeValue, map_dn and the ALIAS and WALLET_LOCATION names are kept verbatim inside the
     * Italian text.
     */
    static final Object[][] contents =
    {

      // COMMON ERRORS

      { "APPCTX_NOT_SETUP_PROPERLY",
        "Contesto dell'applicazione non impostato correttamente" },
      {"PARAMETER_VALUE_NOT_SPECIFIED",
       "Nessun valore del parametro"},
      {"PARAMETER_NAME_NOT_SPECIFIED",
       "Nessun nome parametro"},
      {"INVALID_PARAMETER_NAME",
       "Nessun parametro di questo tipo"},
      {"MANDATORY_PARAMETER_MISSING",
       "Parametro obbligatorio mancante"},

      // REALM ERRORS
      { "REALM_DOESNOT_EXIST",
        "Nessun realm con il DN specificato" },

      // DOMAIN ERRORS
      { "DOMAIN_ALREADY_EXISTS",
        "Esiste gi\u00E0 un dominio con il nome specifico" },
      { "DOMAIN_DOESNOT_EXIST",
        "Nessun dominio di questo tipo" },
      { "USER_NOT_FOUND",
        "Nessun utente di questo tipo nella directory" },
      { "GROUP_NOT_FOUND",
        "Nessun gruppo di questo tipo nella directory" },
      { "USER_ALREADY_DOMAIN_ADMINISTRATOR",
        "L'utente \u00E8 gi\u00E0 un amministratore del dominio" },
      { "USER_NOT_DOMAINADMIN",
        "L'utente non \u00E8 un amministratore del dominio" },

      // DATABASE ERRORS
      { "DATABASE_DOESNOT_EXIST",
        "Nessun database di questo tipo in questo realm" },

      // MAPPING ERRORS
      { "CANNOT_SPECIFY_IDENTICAL_MAPPINGS",
        "Specificati due mapping con valori identici" },
      { "MAPPING_ALREADY_EXISTS",
        "Esiste gi\u00E0 un mapping con lo stesso tipo, map_dn e schema" },
      { "SPECIFY_MAPPING_LOCATION",
        "Specificare una posizione di mapping, sotto il dominio o sotto il database" },
      { "MAPPING_DOESNOT_EXIST",
        "Nessun mapping con il nome mapping specificato" },
      { "INVALID_MAPPING_TYPE",
        "Valore non valido per il parametro tipo di mapping" },
      { "INVALID_MAPPING_LEVEL",
        "Valore non valido per il parametro livello di mapping" },

      // USER ERRORS
      { "INVALID_CULINK_STATUS",
        "Valore non valido per lo stato DB Link dell'utente corrente" },
      { "REPEATED_AUTHTYPE",
        "Uno dei tipi di autenticazione \u00E8 stato ripetuto" },
      { "INVALID_AUTHTYPE",
        "Valore non valido per il parametro Autenticazione utente" },

      // DATABASE_SPECIFIC ERRORS
      { "DATABASE_ALREADY_IN_DOMAIN",
        "Il database \u00E8 gi\u00E0 membro di un dominio" },
      { "DATABASE_NOT_IN_DOMAIN",
        "Il database non \u00E8 membro di questo dominio" },
      { "USER_ALREADY_DBADMIN",
        "L'utente \u00E8 gi\u00E0 un amministratore di questo database" },
      { "USER_NOT_DBADMIN",
        "L'utente non \u00E8 un amministratore di questo database" },

      // ENTERPRISE ROLE ERRORS
      { "ENTERPRISEROLE_ALREADY_EXISTS",
        "Esiste gi\u00E0 un ruolo enterprise con il nome specifico" },
      { "ENTERPRISEROLE_DOESNOT_EXIST",
        "Nessun ruolo enterprise con il nome specifico" },
      { "GLOBALROLE_DOESNOT_EXIST",
        "Ruolo globale non presente nel database" },
      { "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE",
        "Ruolo globale gi\u00E0 presente nel ruolo enterprise" },
      { "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE",
        "Ruolo globale non presente nel ruolo enterprise" },
      { "ALREADY_GRANTED_ENTERPRISEROLE",
        "Ruolo enterprise gi\u00E0 concesso all'utente o al gruppo" },
      { "NOT_GRANTED_ENTERPRISEROLE",
        "Questo ruolo enterprise non \u00E8 stato concesso all'utente o al gruppo" },

      // CONTEXT ERRORS
      {"OPERATION_UNSUPPORTED_IN_CONTEXTVERSION",
       "L'operazione non \u00E8 supportata in questa versione di OracleContext"},
      { "NAMESPACE_ALREADY_EXIST",
        "Esiste gi\u00E0 uno spazio di nomi con il nome specificato" },
      {"ATTRIBUTE_ALREADY_EXIST",
        "Esiste gi\u00E0 un attributo con il nome specificato" },
      { "ATTRIBUTEVALUE_ALREADY_EXIST",
        "Esiste gi\u00E0 un AttributeValue con il nome specificato" },
      { "USER_ALREADYGRANTED_ATTRIBUTEVALUE",
        "AttributeValue gi\u00E0 concesso a questo utente" },
      { "USER_NOTGRANTED_ATTRIBUTEVALUE",
        "Questo AttributeValue non \u00E8 stato concesso all'utente" },
      { "PROXYPERM_ALREADY_EXISTS",
        "Esiste gi\u00E0 un'autorizzazione proxy con il nome specifico" },
      { "PROXYPERM_DOESNOT_EXIST",
        "Nessuna autorizzazione proxy con il nome specificato" },
      { "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM",
        "Utente di destinazione gi\u00E0 presente nell'autorizzazione proxy" },
      { "TARGETUSER_DOESNOT_EXIST_INPROXYPERM",
        "Utente di destinazione non presente nell'autorizzazione proxy" },
      {"TARGETUSER_DOESNOT_EXIST",
       "Utente di destinazione non presente nel database"},
      { "NAMESPACE_DOESNOT_EXIST",
        "Nessuno spazio di nomi con il nome specificato" },
      {"ATTRIBUTE_DOESNOT_EXIST",
        "Nessun attributo con il nome specificato" },
      { "ATTRIBUTEVALUE_DOESNOT_EXIST",
        "Nessun AttributeValue con il nome specificato" },
      { "ALREADY_GRANTED_PROXYPERM",
        "Autorizzazione proxy gi\u00E0 concessa all'utente" },
      { "NOT_GRANTED_PROXYPERM",
        "Questa autorizzazione proxy non \u00E8 stata concessa all'utente" },
      {"DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS",
       "Dominio gi\u00E0 membro del gruppo di domini accessibili tramite password" },
      {"DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN",
       "Dominio non presente nel gruppo di domini accessibili tramite password" },
      {"INVALID_DBOIDAUTH",
       "Valore non valido per il parametro di autenticazione predefinito Database in OID" },
      {"SPECIFY_MEMBER_TOGRANT",
       "Specificare l'utente o il gruppo a cui concedere l'autorizzazione"},
      // EUSClient ERRORS 
      {"SHARED_SCHEMAS_LISTING_FAILED", 
       "Recupero degli schemi condivisi non riuscito"},
      {"NULL_INPUT", 
       "L'input non pu\u00f2 essere nullo"},
      {"EXTRA_INPUT", 
       "Presente argomento extra"},
      {"INVALID_LDAP_DN", 
       "Nome distinto non valido"},
      {"INVALID_WALLET", 
       "Posizione wallet non valida"},
      {"PROMPT_BIND_PASSWORD", 
       "Immettere la password di autenticazione:"},
      {"PROMPT_KEYSTORE_PASSWORD",
       "Immettere la password del keystore:"},
      {"PROMPT_DBADMIN_PASSWORD", 
       "Immettere la password dell'utente del database:"},
      {"WALLET_PASSWORD", 
       "Specificare sia DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS che WALLET_LOCATION per ottenere la password dal wallet"},
    };
}
