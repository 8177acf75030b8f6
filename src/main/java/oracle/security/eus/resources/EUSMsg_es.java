/*
 * Holds Spanish text for the same message keys as the base bundle. ResourceBundle.getBundle
 * selects it for a Spanish-language request, such as one built from the language code "es", and
 * sets the base class as its parent. Keys absent here are answered with the English text, and keys
 * absent from both bundles make getString throw MissingResourceException. Only the text column
 * differs from the base table. The key column must match it character for character for an
 * override to take effect.
 */
package oracle.security.eus.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by adding the "_es" language suffix to the base bundle's simple name,
 * so the class and package names must stay aligned with the base class.
 */
public class EUSMsg_es extends ListResourceBundle {

    /**
     * ListResourceBundle reads the returned rows into its lookup map the first time a key is
     * requested from this instance and uses only that map from then on.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy; all instances share it.
        return contents;
    }

    /**
     * Long texts are split into literals joined with + at compile time, so the space at each join
     * must survive. In NOT_GRANTED_PROXYPERM, the second part starts with " al usuario", producing
     * "otorgado al usuario". In WALLET_PASSWORD, the first part ends with a space, producing
     * "WALLET_LOCATION para". Accented letters and ñ, as in "contraseña", need the compiler to
     * read this source in its saved encoding. A null key or value makes the map build throw
     * NullPointerException.
     */
    static final Object[][] contents = {
    { "APPCTX_NOT_SETUP_PROPERLY", "El contexto de aplicación no se ha configurado correctamente" },
    { "PARAMETER_VALUE_NOT_SPECIFIED", "No existe ningún valor de parámetro" },
    { "PARAMETER_NAME_NOT_SPECIFIED", "Ningún nombre de parámetro" },
    { "INVALID_PARAMETER_NAME", "No existe este parámetro" },
    { "MANDATORY_PARAMETER_MISSING", "Falta un parámetro obligatorio" },
    { "REALM_DOESNOT_EXIST", "No existe ningún dominio con el DN especificado" },
    { "DOMAIN_ALREADY_EXISTS", "Hay un dominio con el nombre específico" },
    { "DOMAIN_DOESNOT_EXIST", "No existe este dominio" },
    { "USER_NOT_FOUND", "No existe este usuario en el directorio" },
    { "GROUP_NOT_FOUND", "No existe este grupo en el directorio" },
    { "USER_ALREADY_DOMAIN_ADMINISTRATOR", "El usuario ya es un administrador del dominio" },
    { "USER_NOT_DOMAINADMIN", "El usuario no es un administrador del dominio" },
    { "DATABASE_DOESNOT_EXIST", "No existe esta base de datos en este dominio" },
    { "CANNOT_SPECIFY_IDENTICAL_MAPPINGS",
        "Se han especificado dos asignaciones con valores idénticos" },
    { "MAPPING_ALREADY_EXISTS",
        "Ya hay una asignación con el mismo tipo, map_dn y esquema" },
    { "SPECIFY_MAPPING_LOCATION",
        "Especifique una ubicación de asignación, bajo dominio o bajo base de datos" },
    { "MAPPING_DOESNOT_EXIST", "No existe ninguna asignación con el nombre de asignación especificado" },
    { "INVALID_MAPPING_TYPE", "Valor no válido para el parámetro de tipo de asignación" },
    { "INVALID_MAPPING_LEVEL", "Valor no válido para el parámetro de nivel de asignación" },
    { "INVALID_CULINK_STATUS", "Valor no válido para el estado de enlace de base de datos del usuario actual" },
    { "REPEATED_AUTHTYPE", "Uno de los tipos de autorización se ha repetido" },
    { "INVALID_AUTHTYPE", "Valor no válido para el parámetro de autenticación del usuario" },
    { "DATABASE_ALREADY_IN_DOMAIN", "La base de datos ya es miembro de un dominio" },
    { "DATABASE_NOT_IN_DOMAIN", "La base de datos no es miembro de este dominio" },
    { "USER_ALREADY_DBADMIN", "El usuario ya es un administrador de esta base de datos" },
    { "USER_NOT_DBADMIN", "El usuario no es un administrador de esta base de datos" },
    { "ENTERPRISEROLE_ALREADY_EXISTS", "Existe un rol empresarial con el nombre específico" },
    { "ENTERPRISEROLE_DOESNOT_EXIST", "No existe ningún rol empresarial con el nombre específico" },
    { "GLOBALROLE_DOESNOT_EXIST", "El rol global no está presente en la base de datos"},
    { "GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE", "El rol global ya está presente en el rol empresarial"},
    { "GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE", "El rol global no está presente en el rol empresarial"},
    { "ALREADY_GRANTED_ENTERPRISEROLE", "El rol empresarial ya se ha otorgado al usuario o al grupo"},
    { "NOT_GRANTED_ENTERPRISEROLE", "El rol empresarial no se ha otorgado al usuario o grupo"},
    { "OPERATION_UNSUPPORTED_IN_CONTEXTVERSION", "La operación no está soportada en esta versión de OracleContext"},
    { "NAMESPACE_ALREADY_EXIST", "Ya existe un espacio de nombres con el nombre especificado"},
    { "ATTRIBUTE_ALREADY_EXIST", "Ya existe un atributo con el nombre especificado"},
    { "ATTRIBUTEVALUE_ALREADY_EXIST", "Ya existe un valor de atributo con el nombre especificado"},
    { "USER_ALREADYGRANTED_ATTRIBUTEVALUE", "Este valor de atributo ya se ha otorgado al usuario" },
    { "USER_NOTGRANTED_ATTRIBUTEVALUE", "Este valor de atributo no se ha concedido al usuario" },
    { "PROXYPERM_ALREADY_EXISTS", "Existe un permiso de proxy con el nombre específico" },
    { "PROXYPERM_DOESNOT_EXIST", "No existe ningún permiso de proxy con el nombre especificado" },
    { "TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM", "El usuario de destino ya está presente en el permiso de proxy" },
    { "TARGETUSER_DOESNOT_EXIST_INPROXYPERM", "El usuario de destino no está presente en el permiso de proxy" },
    { "TARGETUSER_DOESNOT_EXIST", "El usuario de destino no está presente en la base de datos" },
    { "NAMESPACE_DOESNOT_EXIST", "No hay ningún espacio de nombres con el nombre especificado" },
    { "ATTRIBUTE_DOESNOT_EXIST", "No hay ningún atributo con el nombre especificado" },
    { "ATTRIBUTEVALUE_DOESNOT_EXIST", "No hay ningún valor de atributo con el nombre especificado" },
    { "ALREADY_GRANTED_PROXYPERM", "El permiso de proxy ya se ha otorgado al usuario" },
    { "NOT_GRANTED_PROXYPERM", "Este permiso de proxy no se ha otorgado" +
            " al usuario" },
    { "DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS", "El dominio ya es miembro del grupo" +
            " de dominios accesible mediante contraseña" },
    { "DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN", "El dominio no está presente en el grupo" +
            " de dominios accesible mediante contraseña" },
    { "INVALID_DBOIDAUTH", "Valor no válido para el parámetro de autenticación de" +
            " la base de datos a OID por defecto"},
    { "SPECIFY_MEMBER_TOGRANT", "Especifique el usuario o el grupo al que desea otorgar" },
    { "SHARED_SCHEMAS_LISTING_FAILED", "Fallo al obtener los esquemas compartidos" },
    { "NULL_INPUT", "La entrada no puede ser nula" },
    { "EXTRA_INPUT", "Argumento adicional presente" },
    { "INVALID_LDAP_DN", "Nombre Distintivo no válido" },
    { "INVALID_WALLET", "Ubicación de cartera no válida" },
    { "PROMPT_BIND_PASSWORD", "Introduzca la contraseña de enlace:" },
    { "PROMPT_KEYSTORE_PASSWORD", "Introduzca la contraseña de almacén de claves:" },
    { "PROMPT_DBADMIN_PASSWORD", "Introduzca la contraseña de usuario de la base de datos:" },
    { "WALLET_PASSWORD", "Especifique DB_ALIAS/LDAP_ALIAS/KEYSTORE_ALIAS y WALLET_LOCATION "
                         + "para obtener la contraseña de la cartera" }
    };
}
