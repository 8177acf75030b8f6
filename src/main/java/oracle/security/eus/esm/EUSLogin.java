package oracle.security.eus.esm;

import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.AuthenticationNotSupportedException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.jdbc.OracleDriver;
import oracle.ldap.util.Util;
import oracle.security.pki.OraclePKIProvider;

public class EUSLogin {
    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;

    /**
     * Constructor uses default locale.
     */
    public EUSLogin() {
        // get default locale
        m_locale = Locale.getDefault();
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
    } //constructor

    /**
     * Constructor with specific locale.
     *
     * @param locale the locale to be used for messages
     */
    public EUSLogin(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
    } //constructor

    /**
     * Create a JDBC connection using user name and password
     * 
     * @param username the user name to log in with
     * @param password the password for the user name
     * Must be in the clear text form and not the encrypted form
     * @param connectString the JDBC connect string
     * @return Connection the JDBC connection for the user
     * @exception SQLException if a connection could not be established
     * or if the required driver could not be registered.
     */
    public Connection getDBConnection(String username, String password, String connectString)
            throws SQLException,
                   EUSException
    {
        // create connection
        Connection conn = null;
        Properties props = null;

        // create connection properties
        props = new Properties();
        props.put("user", username);
        props.put("password", password);

        // register JDBC driver
        DriverManager.registerDriver(new OracleDriver());

        // get connection
        conn = DriverManager.getConnection("jdbc:oracle:thin:@" + connectString, props);

        return conn;

    } //getDBConnection()

    /**
     * Close a JDBC connection
     *
     * @param conn the JDBC connection to be closed
     */
    public void closeDBConnection(Connection conn)
            throws EUSException,
                   SQLException
    {
        conn.close();
    
    } //closeDBConnection()

    /**
     * Initialize LDAP directory context
     *
     * @param host The LDAP hostname
     * @param port The LDAP port
     * @param userDN DN of the user to login to LDAP as
     * @param password password to authenticate the user as
     */
    public DirContext initOIDContext(String host, String port, String userDN, String password)
            throws EUSException,
                   NamingException
    {
        DirContext ctx = null;
        int compatibilityVersion = 111190; // minimum compatibility version for DIGEST-MD5 authentication
        if (host == null || port == null || userDN == null || password == null)
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        Hashtable env = new Hashtable();
        int flag = 0;

        // set initial context factory name
        env.put(Context.INITIAL_CONTEXT_FACTORY,
                "com.sun.jndi.ldap.LdapCtxFactory");

        // set provider URL
        env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);

        // set authentication type to DIGEST-MD5
        env.put("java.naming.security.authentication", "DIGEST-MD5");

        // normalize DN for the ldap principal
        String normalizedDN = Util.normalizeDN(userDN);

        // set principal
        try {
            env.put(Context.SECURITY_PRINCIPAL,
                    normalizedDN);
        } catch (NullPointerException e) { throw new EUSException(m_msgBundle.getString("INVALID_LDAP_DN")); }

        // set password
        env.put(Context.SECURITY_CREDENTIALS,
                password);

        // set quality of protection
        env.put("javax.security.sasl.qop", "auth");

        // create initial directory context; a server too old for DIGEST-MD5 refuses it and
        // takes the simple bind below
        try { ctx = new InitialDirContext(env); }
        catch (AuthenticationNotSupportedException e) { ctx = null; }

        // check the orclcompatibleversion of the root DSE
        Attributes attrs = (ctx == null) ? new BasicAttributes() :
                           ctx.getAttributes("ldap://" + host + ":" + port,
                                             new String[]{"orclcompatibleversion"});
        for (NamingEnumeration i = attrs.getAll(); i.hasMore(); ) {
            Attribute attr = (Attribute)i.next();
            for (NamingEnumeration j = attr.getAll(); j.hasMore(); ) {
                String version = (String)j.next();
                version = version.replaceAll("[^\\d]", "");
                if (Integer.parseInt(version) >= compatibilityVersion)
                    flag = 1;
            } //for
        } //for

        // if orclcompatibleversion is less than the required version
        if (flag == 0) {
            // close current context
            if (ctx != null)
                ctx.close();

            // clear environment
            env.clear();

            // set initial context factory name
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                    "com.sun.jndi.ldap.LdapCtxFactory");

            // set provider URL
            env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);

            // set principal
            try {
                env.put(Context.SECURITY_PRINCIPAL,
                        userDN);
            } catch (NullPointerException e) { throw new EUSException(m_msgBundle.getString("INVALID_LDAP_DN")); }

            // set password
            env.put(Context.SECURITY_CREDENTIALS,
                    password);

            // re-create an initial directory context with the default authentication
            ctx = new InitialDirContext(env);
        } //if

        // return initial context
        return ctx;

    } //initOIDContext()

    /**
     * Initialize LDAP directory context with SSL support
     *
     * @param host The LDAP hostname
     * @param port The LDAP port
     * @param trustStore name of the trust store to be used for SSL
     * @param trustStorePassword password of the trust store to be used for SSL
     * @param userDN DN of the user to login to LDAP as
     * @param password password to authenticate the user as
     */
    public DirContext initOIDContextSSL(String host, String port, String trustStore, String trustStorePassword,
                                        String userDN, String password)
            throws EUSException,
                   NamingException
    {
        DirContext ctx = null;
        if (host == null || port == null || trustStore == null || trustStorePassword == null || userDN == null || password == null)
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        Hashtable env = new Hashtable();
        Properties props = null;
        int position = 3;                                   // position in security providers where Oracle PKI should be inserted
        String algorithm = "PKCS12";

        // set initial context factory name
        env.put(Context.INITIAL_CONTEXT_FACTORY,
                "com.sun.jndi.ldap.LdapCtxFactory");

        // set provider URL
        env.put(Context.PROVIDER_URL, "ldaps://" + host + ":" + port);

        // set protocol to SSL
        env.put(Context.SECURITY_PROTOCOL, "ssl");

        // set authentication type to simple
        env.put(Context.SECURITY_AUTHENTICATION, "simple");

        // get system properties
        props = System.getProperties();

        // set trust store 
        props.put("javax.net.ssl.trustStore", trustStore);

        // set trust store password
        props.put("javax.net.ssl.trustStorePassword", trustStorePassword);

        // set trust store type
        props.put("javax.net.ssl.trustStoreType", algorithm);

        // set key store
        props.put("javax.net.ssl.keyStore", trustStore);

        // set security provider
        Security.insertProviderAt(new OraclePKIProvider(), position);

        // set key store type
        props.put("javax.net.ssl.keyStoreType", algorithm);

        // set key store password
        props.put("javax.net.ssl.keyStorePassword", trustStorePassword);

        // write back to system
        System.setProperties(props);

        // normalize DN for the ldap principal
        userDN = Util.normalizeDN(userDN);

        // set principal
        try {
            env.put(Context.SECURITY_PRINCIPAL,
                    userDN);
        } catch (NullPointerException e) { throw new EUSException(m_msgBundle.getString("INVALID_LDAP_DN")); }

        // set password
        env.put(Context.SECURITY_CREDENTIALS,
                password);

        // create initial directory context
        ctx = new InitialDirContext(env);

        // return initial context
        return ctx;

    } //initOIDContextSSL()

    /**
     * Destroy LDAP directory context
     *
     * @param ctx the LDAP directory context to be destroyed
     */
    public void destroyContext(DirContext ctx)
            throws EUSException,
                   NamingException
    {
        ctx.close();
    } //destroyContext()

} //class
