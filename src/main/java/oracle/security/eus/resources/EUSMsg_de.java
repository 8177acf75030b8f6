/*
 * Holds German text for the same message keys as the base bundle. ResourceBundle.getBundle selects
 * it for a German-language request such as Locale.GERMAN and links the base class as its parent. A
 * key missing from this table therefore falls back to the English text instead of failing. A key
 * missing from both bundles makes getString throw MissingResourceException. Only the second column
 * is translated, and lookups match the English identifiers in the first column exactly.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the base class's simple name is what getBundle matches against a locale's
 * language code. Renaming either class breaks the pairing, and German requests then silently
 * receive English text.
 */
public class EUSMsg_de extends ListResourceBundle {

    /**
     * Called by ListResourceBundle the first time this bundle needs its lookup map. The returned
     * rows are read once into that map, which then serves every German lookup made through this
     * instance.
     */
    public Object[][] getContents() {
        // Returns the static array directly; the platform builds its own map from it rather than
        // indexing the array on each lookup.
        return contents;
    }

    /**
     * The keys must be spelled exactly as in the base table. A mistyped key such as
     * "USER_NOTFOUND" would not override "USER_NOT_FOUND", and German users would see the English
     * text for that message. Characters such as ü in "Ungültiger" reach the class file correctly
     * only if the compiler reads this source in the encoding it was saved in. Parameter tokens
     * like DB_ALIAS and WALLET_LOCATION stay as they appear in the English text. At the
     * WALLET_PASSWORD seam, the space ends the first literal, giving "KEYSTORE_ALIAS als auch".
     */
    static final Object[][] contents = {
    { "APPCTX_NOT_SETUP_PROPERLY", "Application Context war nicht richtig eingerichtet" },
    { "PARAMETER_VALUE_NOT_SPECIFIED", "Es ist kein Parameterwert vorhanden" },
    { "PARAMETER_NAME_NOT_SPECIFIED", "Kein Parametername" },
    { "INVALID_PARAMETER_NAME", "Kein derartiger Parameter ist vorhanden" },
    { "MANDATORY_PARAMETER_MISSING", "Obligatorischer Parameter fehlt" },
    { "REALM_DOESNOT_EXIST", "Eine Realm mit dem angegebenen DN ist nicht vorhanden" },
    { "DOMAIN_ALREADY_EXISTS", "Eine Domain mit dem spezifischen Namen ist vorhanden" },
    { "DOMAIN_DOESNOT_EXIST", "Es ist keine derartige Domain vorhanden" },
    { "USER_NOT_FOUND", "Es ist kein derartiger Benutzer im Directory vorhanden" },
    { "GROUP_NOT_FOUND", "Es ist keine derartige Gruppe im Directory vorhanden" },
    { "USER_ALREADY_DOMAIN_ADMINISTRATOR", "Benutzer ist schon ein Domain-Administrator" },
    { "USER_NOT_DOMAINADMIN", "Benutzer ist kein Domain-Administrator" },
    { "DATABASE_DOESNOT_EXIST", "Es ist keine derartige Datenbank in dieser Realm vorhanden" },
    { "CANNOT_SPECIFY_IDENTICAL_MAPPINGS", "Zwei Mappings mit identischen Werten sind angegeben" },
    { "MAPPING_ALREADY_EXISTS",
        "Es ist schon ein Mapping mit demselben Typ, map_dn und Schema vorhanden" },
    { "SPECIFY_MAPPING_LOCATION",
        "Mappingspeicherort unter Domain oder unter Datenbank angeben" },
    { "MAPPING_DOESNOT_EXIST", "Es ist kein Mapping mit dem angegebenen Mappingnamen vorhanden" },
    { "INVALID_MAPPING_TYPE", "Ungültiger Wert für Mappingtyp-Parameter" },
    { "INVALID_MAPPING_LEVEL", "Ungültiger Wert für Mappingebenenparameter" },
    { "INVALID_CULINK_STATUS", "Ungültiger Wert für DB-Linkstatus des aktuellen Benutzers" },
    { "REPEATED_AUTHTYPE", "Einer der Auth-Typen wurde wiederholt" },
    { "INVALID_AUTHTYPE", "Ungültiger Wert für Benutzerauthentifizierungs-Parameter" },
    { "DATABASE_ALREADY_IN_DOMAIN", "Datenbank ist schon Mitglied einer Domain" },
    { "DATABASE_NOT_IN_DOMAIN", "Datenbank ist nicht Mitglied dieser Domain" },
    { "USER_ALREADY_DBADMIN", "Benutzer ist schon ein Administrator dieser Datenbank" },
    { "USER_NOT_DBADMIN", "Benutzer ist kein Administrator dieser Datenbank" },
    { "ENTERPRISEROLE_ALREADY_EXISTS", "Eine Enterprise-Rolle mit dem spezifischen Namen ist vorhanden" },
    { "ENTERPRISEROLE_DOESNOT_EXIST", "Eine Enterprise-Rolle mit dem spezifischen Namen ist nicht vorhanden" },
    { "GLOBALROLE_DOESNOT_EXIST", "Globale Rolle ist in der Datenbank nicht vorhanden"},
    { "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE", "Globale Rolle ist in der Enterprise-Rolle bereits vorhanden"},
    { "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE", "Globale Rolle ist in der Enterprise-Rolle nicht vorhanden"},
    { "ALREADY_GRANTED_ENTERPRISEROLE", "Benutzer oder Gruppe wurde diese Enterprise-Rolle schon erteilt"},
    { "NOT_GRANTED_ENTERPRISEROLE", "Benutzer oder Gruppe wurde diese Enterprise-Rolle nicht erteilt"},
    { "OPERATION_UNSUPPORTED_IN_CONTEXTVERSION", "Vorgang wird bei dieser Version von OracleContext nicht unterstützt"},
    { "NAMESPACE_ALREADY_EXIST", "Namespace mit dem angegebenen Namen ist bereits vorhanden"},
    { "ATTRIBUTE_ALREADY_EXIST", "Attribut mit dem angegebenen Namen ist bereits vorhanden."},
    { "ATTRIBUTEVALUE_ALREADY_EXIST", "Attributwert mit dem angegebenen Namen ist bereits vorhanden"},
    { "USER_ALREADYGRANTED_ATTRIBUTEVALUE", "Dieser Attributwert wurde diesem Benutzer schon erteilt" },
    { "USER_NOTGRANTED_ATTRIBUTEVALUE", "Dem Benutzer wurde dieser AttributeValue nicht erteilt" },
    { "PROXYPERM_ALREADY_EXISTS", "Eine Proxyberechtigung mit dem spezifischen Namen ist bereits vorhanden" },
    { "PROXYPERM_DOESNOT_EXIST", "Eine Proxyberechtigung mit dem spezifischen Namen ist nicht vorhanden" },
    { "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM", "Zielbenutzer ist in der Proxyberechtigung bereits vorhanden" },
    { "TARGETUSER_DOESNOT_EXIST_INPROXYPERM", "Zielbenutzer ist in der Proxyberechtigung nicht vorhanden" },
    { "TARGETUSER_DOESNOT_EXIST", "Zielbenutzer ist in der Datenbank nicht vorhanden" },
    { "NAMESPACE_DOESNOT_EXIST", "Ein Namespace mit dem angegebenen Namen ist nicht vorhanden" },
    { "ATTRIBUTE_DOESNOT_EXIST", "Ein Attribut mit dem angegebenen Namen ist nicht vorhanden" },
    { "ATTRIBUTEVALUE_DOESNOT_EXIST", "Ein Attributwert mit dem angegebenen Namen ist nicht vorhanden" },
    { "ALREADY_GRANTED_PROXYPERM", "Dem Benutzer ist diese Proxyberechtigung schon erteilt" },
    { "NOT_GRANTED_PROXYPERM", "Dem Benutzer wurde diese Proxyberechtigung nicht erteilt" },
    { "DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS", "Domain ist schon Mitglied der" +
            " Domains-Gruppe, auf die mit Kennwort zugegriffen werden kann"},
    { "DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN", "Domain ist in der Domains-Gruppe nicht vorhanden," +
            " auf die mit Kennwort zugegriffen werden kann"},
    { "INVALID_DBOIDAUTH", "Ungültiger Wert für Standarddatenbank in OID-Authentifizierungsparameter"},
    { "SPECIFY_MEMBER_TOGRANT", "Geben Sie den Benutzer oder die Gruppe an, die erteilt werden muss" },
    { "SHARED_SCHEMAS_LISTING_FAILED", "Shared Schemas konnten nicht abgerufen werden" },
    { "NULL_INPUT", "Eingabe darf nicht null sein" },
    { "EXTRA_INPUT", "Zusätzliches Argument vorhanden" },
    { "INVALID_LDAP_DN", "Ungültiger Distinguished Name" },
    { "INVALID_WALLET", "Ungültiger Wallet-Speicherort" },
    { "PROMPT_BIND_PASSWORD", "Bind-Kennwort eingeben:" },
    { "PROMPT_KEYSTORE_PASSWORD", "Keystore-Kennwort eingeben:" },
    { "PROMPT_DBADMIN_PASSWORD", "Datenbankbenutzerkennwort eingeben:" },
    { "WALLET_PASSWORD", "Geben Sie sowohl DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS "
                         + "als auch WALLET_LOCATION an, um das Kennwort aus dem Wallet abzurufen" }
    };
}
