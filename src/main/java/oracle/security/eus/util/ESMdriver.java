/*
 * Runs one enterprise-user-security administration command per process. main turns the
 * command-line arguments into the static table pargs, binds a directory context for most commands,
 * and routes on the OP_NAME entry to one private handler. Each handler checks that its required
 * pargs keys are present and throws EUSException with a localized message when one is null. It
 * then wraps single DN or name values into one-element arrays and calls a domain, database, role,
 * realm, proxy or application-context manager with the shared context. List handlers print results
 * to standard output, while showHelp prints usage to standard error.
 */
package oracle.security.eus.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSAppCtxManager;
import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSException;
import oracle.security.eus.esm.EUSLogin;
import oracle.security.eus.esm.EUSMapping;
import oracle.security.eus.esm.EUSProxyManager;
import oracle.security.eus.esm.EUSRealmManager;
import oracle.security.eus.esm.EUSRoleManager;

/**
 * All state lives in static fields set by main; the instance main creates only serves as the
 * receiver for the private handlers. A handler called before main has filled pargs, and, for
 * directory commands, bound ctx, would work against nulls.
 */
public class ESMdriver
{
    /**
     * Parsed command line keyed by uppercase parameter names such as OP_NAME, REALM_DN or DBUSER.
     * Every handler reads it directly, and a key the user did not supply comes back from get as
     * null, which is what each presence check tests for.
     */
    private static Hashtable pargs = null;
    /**
     * Directory context bound by main before dispatch and passed to every manager call. It stays
     * null for the three database-only list commands, whose handlers never read it, and it is
     * released through login.destroyContext only after dispatch returns without an exception.
     */
    private static DirContext ctx = null;
    /**
     * Message bundle for the default locale, loaded once when the class initialises. Handlers look
     * up error texts by key, such as MANDATORY_PARAMETER_MISSING or GLOBALROLE_DOESNOT_EXIST, and
     * ResourceBundle.getString throws MissingResourceException for a key the bundle does not hold.
     */
    private static ResourceBundle m_msgBundle = 
        ResourceBundle.getBundle( "oracle.security.eus.resources.EUSMsg",
                                  Locale.getDefault() );
    /**
     * Connection slot that the target-user handlers assign inline while calling the proxy manager.
     * The global-role and shared-schema handlers declare a local con of their own, which shadows
     * this field, so those handlers never touch it.
     */
    private static Connection con = null;
    /**
     * Single EUSLogin shared by main and the handlers: it binds and tears down the directory
     * context and also opens and closes every JDBC connection used for database-side lookups.
     */
    private static EUSLogin login = new EUSLogin();
    private static String validMapTypes[] = {"ENTRY","SUBTREE"};

    /**
     * Exits with status -1 after printing help or an error. It returns normally only when the
     * login and dispatch block completes without an exception.
     */
    public static void main( String args[] )
    {
        // The handlers are instance methods, so this one instance carries the calls; it has no
        // fields of its own and reads only the static state.
        ESMdriver mdriver = new ESMdriver();
        // With no arguments there is no command name to look up, so usage is printed before any
        // parsing or login is attempted.
        if ( args.length == 0 )
        {
            // A string that matches no showHelp branch, such as dummy, falls through to the final
            // else, which prints the general command list.
            ESMdriver.showHelp( "dummy" );
            System.exit( -1 );
        }

        // parse the command line arguments
        try
        {
            // The parser returns the table that all handlers read. It can throw EUSException for a
            // bad argument set or NumberFormatException, and both end the process in the catches
            // below before any directory or database login takes place.
            pargs = parse.processArguments( args );
        }
        catch ( EUSException e )
        {
            System.err.println( e );
            // The first argument is taken as the command name and uppercased to match showHelp's
            // branch names. For example, createDomain becomes CREATEDOMAIN and prints that
            // command's usage, while an unknown word falls through to the general list.
            ESMdriver.showHelp( args[ 0 ].toUpperCase() );
            System.exit( -1 );
        }
        catch ( NumberFormatException e )
        {
            // This path exits with -1 without printing a message or any usage text.
            System.exit( -1 );
        }

        //If OP_NAME is HELP, then only print out instructions and exit
        if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "HELP" ) )
        {
            // help followed by a command name, for example help addGlobalRole, uppercases args[1]
            // to ADDGLOBALROLE and prints only that command's usage.
            if ( args.length >= 2 )
            {
                ESMdriver.showHelp( args[ 1 ].toUpperCase() );
                // Help requests exit with -1, the same status an error produces, so a script
                // cannot tell the two apart by exit code.
                System.exit( -1 );
            }
            else //If user just typed "help"
            {
                ESMdriver.showHelp( "dummy" );
                System.exit( -1 );
            }
        }

        // Login and dispatch share one set of handlers. An error in any operation is printed, and
        // the run then ends with status -1, as the parse path above does.
        try
        {
            // Use database user and password instead of OID user and 
            // password for listGlobalRolesInDB,listSharedSchemasInDB and 
            // listTargetUsersInDB operations
            if ( !( (String) pargs.get( "OP_NAME" ) ).
                 equals( "LISTGLOBALROLESINDB" ) && 
                 !( ( String ) pargs.get( "OP_NAME" ) ).
                 equals( "LISTSHAREDSCHEMASINDB" ) &&
                 !( ( String ) pargs.get( "OP_NAME" ) ).
                 equals( "LISTTARGETUSERSINDB" ) )
            {

                // The login values come straight from pargs. A missing host or DN is passed on to
                // EUSLogin as null, because the handlers' own presence checks run later and do not
                // cover these keys.
                String host = (String) pargs.get( "LDAP_HOST" );
                String userDn = (String) pargs.get( "LDAP_USER_DN" );
                String userPassword = (String) pargs.get( "LDAP_USER_PASSWORD" );
                String sslPort = (String) pargs.get( "LDAP_SSL_PORT" );

                // The presence of LDAP_SSL_PORT alone chooses the bind method. When it is absent,
                // initOIDContext is called with LDAP_PORT. When it is present, initOIDContextSSL
                // is called with the keystore and its password, and any LDAP_PORT value is
                // ignored.
                if ( sslPort == null )
                {
                    String port = (String) pargs.get( "LDAP_PORT" );
                    // For example, ldap_port given without ldap_ssl_port leads here, and ctx then
                    // holds the bound context that every later directory handler passes to its
                    // manager.
                    ctx = login.initOIDContext(host, port, userDn, userPassword);
                }
                else
                {
                    // KEYSTORE and KEY_PASS are read only on this branch, so a plain bind runs the
                    // same way whether or not they were given.
                    String keystore = (String) pargs.get( "KEYSTORE" );
                    String keyPass = (String) pargs.get( "KEY_PASS" );
                    ctx = login.initOIDContextSSL(host, sslPort, keystore, keyPass, userDn,
                                              userPassword);
                }
            }
            // Dispatch compares OP_NAME with fixed uppercase names using String.equals, so
            // matching is exact and case-sensitive on whatever the parser stored. Only the first
            // matching branch runs, and a value that matches none runs no handler at all.
            if ( ( (String) pargs.get( "OP_NAME" ) ).equals( "CREATEDOMAIN" ) )
            {
                // The domain, mapping, database, role, realm, proxy and application-context
                // handlers below all use the ctx bound above, so the order login-then-dispatch
                // must hold for them.
                mdriver.createdomain();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "DELETEDOMAIN" ) )
            {
                mdriver.deletedomain();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "LISTDOMAINS" ) )
            {
                mdriver.listDomains();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "ADDDOMAINADMIN" ) )
            {
                mdriver.addDomainAdmin();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "REMOVEDOMAINADMIN" ) )
            {
                mdriver.removeDomainAdmin();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTDOMAINADMINS" ) )
            {
                mdriver.listDomainAdmins();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "LISTDOMAININFO" ) )
            {
                mdriver.listDomainInfo();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "CREATEMAPPING" ) )
            {
                // Mapping commands accept a domain or a database as scope; the handlers enforce
                // that at least one of the two names is present.
                mdriver.createMapping();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "DELETEMAPPING" ) )
            {
                mdriver.deleteMapping();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "LISTMAPPINGS" ) )
            {
                mdriver.listMappings();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "SETCULINKSTATUS" ) )
            {
                mdriver.setCulinkStatus();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "SETAUTHTYPES" ) )
            {
                mdriver.setAuthTypes();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "ADDDATABASE" ) )
            {
                mdriver.addDatabase();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "REMOVEDATABASE" ) )
            {
                mdriver.removeDatabase();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "ADDDBADMIN" ) )
            {
                mdriver.addDBAdmin();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "REMOVEDBADMIN" ) )
            {
                mdriver.removeDBAdmin();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTDBADMINS" ) )
            {
                mdriver.listDBAdmins();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTDBINFO" ) )
            {
                mdriver.listDBInfo();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTREGISTEREDDATABASES" ) )
            {
                mdriver.listRegisteredDatabases();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "CREATEROLE" ) )
            {
                mdriver.createRole();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "DELETEROLE" ) )
            {
                mdriver.deleteRole();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "ADDGLOBALROLE" ) )
            {
                // The global-role commands need both a directory context from the block above and
                // database credentials, because they verify the role against the database before
                // writing to the directory.
                mdriver.addGlobalRole();
            }
            else
                if ( ( (String) pargs.get( "OP_NAME" ) ).
                     equals( "REMOVEGLOBALROLE" ) )
            {
                mdriver.removeGlobalRole();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "GRANTROLE" ) )
            {
                mdriver.grantRole();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "REVOKEROLE" ) )
            {
                mdriver.revokeRole();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTENTERPRISEROLES" ) )
            {
                mdriver.listEnterpriseRoles();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTENTERPRISEROLESOFUSER" ) )
            {
                mdriver.listEnterpriseRolesOfUser();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTENTERPRISEROLEINFO" ) )
            {
                mdriver.listEnterpriseRoleInfo();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTGLOBALROLESINDB" ) )
            {
                // This command and the two other database-only commands reach their handlers with
                // ctx still null, because the login block above excluded them.
                mdriver.listGlobalRolesInDB();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTSHAREDSCHEMASINDB" ) )
            {
                mdriver.listSharedSchemasInDB();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "SETDBOIDAUTH" ) )
            {
                mdriver.setDBOIDAuth();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "ADDTOPWDACCESSIBLEDOMAINS" ) )
            {
                mdriver.addToPwdAccessibleDomains();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "REMOVEFROMPWDACCESSIBLEDOMAINS" ) )
            {
                mdriver.removeFromPwdAccessibleDomains();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTREALMCOMMONATTR" ) )
            {
                mdriver.listRealmCommonAttr();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTPWDACCESSIBLEDOMAINS" ) )
            {
                mdriver.listPwdAccessibleDomains();
            }
            else
                if ( ( (String)pargs.get( "OP_NAME" ) ).
                     equals( "LISTDBOIDAUTH" ) )
            {
                mdriver.listDBOIDAuth();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "CREATEPROXYPERM" ) )
            {
                // Unlike the other proxy commands, this handler also forwards LDAP_USER_DN, the DN
                // used for the bind above.
                mdriver.createProxyPerm();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "DELETEPROXYPERM" ) )
            {
                mdriver.deleteProxyPerm();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "ADDTARGETUSER" ) )
            {
                // The target-user commands, like the global-role ones, query the database first
                // and then write to the directory through ctx.
                mdriver.addTargetUser();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "REMOVETARGETUSER" ) )
            {
                mdriver.removeTargetUser();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "GRANTPROXYPERM" ) )
            {
                mdriver.grantProxyPerm();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).equals( "REVOKEPROXYPERM" ) )
            {
                mdriver.revokeProxyPerm();
            }
            else
                if ( ( ( String ) pargs.get( "OP_NAME" ) ).
                     equals( "LISTPROXYPERMISSIONS" ) )
            {
                mdriver.listProxyPermissions();
            }
            else
                if ( ( ( String )pargs.get( "OP_NAME" ) ).
                     equals( "LISTPROXYPERMISSIONINFO" ) )
            {
                // The command name LISTPROXYPERMISSIONINFO maps to the handler listProxyPermInfo;
                // the help text spells the command listProxyPermissionInfo.
                mdriver.listProxyPermInfo();
            }
            else
                if ( ( ( String )pargs.get( "OP_NAME" ) ).
                     equals( "LISTPROXYPERMISSIONSOFUSER" )  )
            {
                mdriver.listProxyPermsOfUser();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals("LISTTARGETUSERSINDB"))
            {
                mdriver.listTargetUsersInDB();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "CREATEAPPCTXNAMESPACE" ) )
            {
                // Application-context command names map to shorter handler names:
                // CREATEAPPCTXNAMESPACE to addNamespace, and likewise for attributes, values and
                // users below.
                mdriver.addNamespace();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "LISTAPPCTXNAMESPACES" ) )
            {
                mdriver.listNamespaces();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "DELETEAPPCTXNAMESPACE" ) )
            {
                mdriver.deleteNamespace();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "CREATEAPPCTXATTRIBUTE" ) )
            {
                mdriver.addAttribute();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "LISTAPPCTXATTRIBUTES" ) )
            {
                mdriver.listAttributes();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "DELETEAPPCTXATTRIBUTE" ) )
            {
                mdriver.deleteAttribute();
            }
            else
                if (((String)pargs.get("OP_NAME")).
                equals( "CREATEAPPCTXATTRIBUTEVALUE" ) )
            {
                mdriver.addAttributeValue();
            }
            else
                if (((String)pargs.get("OP_NAME")).
                equals( "LISTAPPCTXATTRIBUTEVALUES" ) )
            {
                mdriver.listAttributeValues();
            }
            else
                if (((String)pargs.get("OP_NAME")).
                equals( "DELETEAPPCTXATTRIBUTEVALUE" ) )
            {
                mdriver.deleteAttributeValue();
            }
            else
                if (((String)pargs.get("OP_NAME")).equals( "CREATEAPPCTXUSERS" ) )
            {
                mdriver.addUsers();
            }
            else
                if (((String)pargs.get("OP_NAME")).
                equals( "LISTAPPCTXUSERS" ) )
            {
                mdriver.listUsers();
            }
            else
                if (((String)pargs.get("OP_NAME")).
                equals( "DELETEAPPCTXUSERS" ) )
            {
                mdriver.deleteUsers();
            }
            // Reached after any dispatch that did not throw, including an OP_NAME that matched
            // nothing, and skipped for the database-only commands whose ctx stayed null. The
            // exception paths below do not run this teardown; they go straight to System.exit.
            if ( ctx != null )
            {
                login.destroyContext( ctx );
            }
            // Returning instead of calling System.exit lets the JVM end with its normal zero
            // status once main finishes.
            return;
        }
        catch ( EUSException ee )
        {
            // EUSException carries the handlers' localized messages, such as the
            // MANDATORY_PARAMETER_MISSING text, and is printed through its toString.
            System.err.println( ee );
        }
        catch ( CommunicationException e )
        {
            // CommunicationException is a subclass of NamingException, so this catch has to stay
            // above the NamingException one to print its own text. Any CommunicationException,
            // whether from the bind or from a later manager call, prints the same single generic
            // line.
            System.err.println( "Invalid Credential(s) / Communication Error" );
        }
        catch ( NamingException ne )
        {
            // Other directory failures, from binding or from a manager call, print the exception
            // itself.
            System.err.println( ne );
        }
        catch ( SQLException se )
        {
            // SQLException reaches here only from the handlers that open database connections and
            // from the EUSLogin connection methods they call.
            System.err.println( se );
        }
        catch ( NullPointerException npe )
        {
            // Any NullPointerException raised in login or dispatch is reported only as Invalid
            // Input, with no stack trace. One example is a manager Hashtable that lacks an entry a
            // handler reads, such as CULINK in listDomainInfo.
            System.err.println( "Invalid Input" );
        }
        catch ( SecurityException se )
        {
            // SecurityException is unchecked, so this catch covers it from any call in the block,
            // whether raised during the bind, a manager call or a JDBC connection.
            System.err.println( "Security exception - permission denied" );
        }
        // every handler above falls through to here
        System.exit( -1 );
    }

    //createDomain
    private void createdomain()throws EUSException, NamingException
    {
        // createDomain needs both DOMAIN_NAME and REALM_DN. The check runs before a manager is
        // built, so a missing value throws the localized message and nothing is sent to the
        // directory.
        if( ( (String) pargs.get( "DOMAIN_NAME" ) ) == null || 
            ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager domEsm = new EUSDomainManager();

        // The domain name and realm DN are passed exactly as typed, with no trimming or case
        // change in this method.
        domEsm.createDomain( ctx, ((String) pargs.get( "DOMAIN_NAME" ) ),
                             ((String)pargs.get("REALM_DN")));
    }

    /**
     * Deletes one domain under the same two mandatory keys as createdomain, passing the shared
     * context, the domain name and the realm DN.
     */
    private void deletedomain()throws EUSException, NamingException
    {
        if( ((String) pargs.get( "DOMAIN_NAME" ) ) == null ||
            ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();

        manager.deleteDomain( ctx, ((String) pargs.get( "DOMAIN_NAME" ) ),
                              ((String)pargs.get("REALM_DN")));
    }

    /**
     * Prints the domains of one realm, reading only column 0 of each row of the two-dimensional
     * result. An empty array prints just the two header lines.
     */
    private void listDomains() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        // Each row of allDomains is read only at index 0, so any further columns the manager fills
        // are not printed.
        String allDomains[][] = manager.getAllDomains( ctx, ((String)pargs.get("REALM_DN")) );

        System.out.println("LIST OF DOMAINS IN REALM: "+ (String)pargs.get("REALM_DN"));
        System.out.println("-------------------------------------------------");

        // For example, a result of three rows prints three names under the header, in the order
        // the manager returned them.
        for (int i=0; i<allDomains.length; i++)
        {
            System.out.println(allDomains[i][0]);
        }
    }

    /**
     * Adds exactly one administrator per run. USER_DN is required along with the domain and realm,
     * and it is wrapped in a one-element array because addDomainAdmins takes a list of DNs.
     */
    private void addDomainAdmin() throws EUSException, NamingException
    {
        if ((String)pargs.get("DOMAIN_NAME") == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("USER_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        String[] userDns = new String[1];
        userDns[0] = ((String)pargs.get("USER_DN"));

        // Argument order is context, domain, realm and then the DN array; removeDomainAdmin uses
        // the same order.
        manager.addDomainAdmins(ctx, ((String)pargs.get("DOMAIN_NAME")),((String)pargs.get("REALM_DN")), userDns);
    }

    /**
     * Mirror of addDomainAdmin with identical checks and a one-element DN array, calling
     * removeDomainAdmins instead.
     */
    private void removeDomainAdmin() throws EUSException, NamingException
    {
        if ((String)pargs.get("DOMAIN_NAME") == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("USER_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        String[] userDns = new String[1];
        userDns[0] = ((String)pargs.get("USER_DN"));

        manager.removeDomainAdmins(ctx, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")), userDns);             
    }

    /**
     * Prints the administrator DNs returned for one domain, one per line, after a header that
     * names the domain.
     */
    private void listDomainAdmins() throws EUSException, NamingException
    {
        if ( ((String) pargs.get( "DOMAIN_NAME" ) ) == null || ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        String[] domainAdmins = manager.getDomainAdmins(ctx, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));

        System.out.println("LIST OF DOMAIN ADMINS FOR DOMAIN: "+ (String)pargs.get("DOMAIN_NAME"));
        System.out.println("-------------------------------------------------");

        // Each returned DN is printed as is, in the manager's order, with no numbering or
        // formatting.
        for(int i=0; i<domainAdmins.length; i++)
        {
            System.out.println(domainAdmins[i]);
        }
    }

    /**
     * Prints three facts from the manager's Hashtable: the CULINK flag, the DBAUTH text and the
     * DBLIST rows of database names.
     */
    private void listDomainInfo() throws EUSException, NamingException
    {
        if ( ((String) pargs.get( "DOMAIN_NAME" ) ) == null || ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        Hashtable domainInfo = manager.getDomainInfo( ctx, ((String) pargs.get( "DOMAIN_NAME" )),((String)pargs.get("REALM_DN")));

        System.out.println("DOMAIN INFOMATION FOR DOMAIN: "+ (String)pargs.get("DOMAIN_NAME"));
        System.out.println("-------------------------------------------------");

        // Only the exact string FALSE prints DISABLED; any other value, such as TRUE or a
        // lower-case false, prints ENABLED. A missing CULINK entry makes the equals call throw
        // NullPointerException, which main reports as Invalid Input.
        if (((String)domainInfo.get("CULINK")).equals("FALSE"))
             System.out.println("Current user DB links status: DISABLED");
        else System.out.println("Current user DB links status:ENABLED");

        // DBAUTH is printed verbatim, and a missing entry prints the word null through string
        // concatenation rather than failing.
        System.out.println("Allowed user authentication methods: " + (String)domainInfo.get("DBAUTH"));

        System.out.println("LIST OF DATABASES");
        System.out.println("-----------------");

        // DBLIST is cast to String[][], and only column 0 of each row is printed, as in
        // listDomains.
        String[][] dbList = (String[][])domainInfo.get("DBLIST");

        for(int i=0; i<dbList.length; i++)
        {
            System.out.println(dbList[i][0]);
        }
    }

    //Mapping Methods
    private void createMapping() throws EUSException, NamingException
    {
        // Requires REALM_DN, MAP_TYPE, MAP_DN and SCHEMA, plus at least one of DOMAIN_NAME and
        // DATABASE_NAME. For example, DOMAIN_NAME absent with DATABASE_NAME=db1 passes, while both
        // absent throws. Giving both is allowed, and the manager then receives both.
        if (    ( ( (String)pargs.get("DOMAIN_NAME") ) == null 
                  && ( (String) pargs.get("DATABASE_NAME") ) == null 
                ) || ((String)pargs.get("REALM_DN")) == null 
                || ( (String) pargs.get("MAP_TYPE") ) == null 
                || ( (String) pargs.get("MAP_DN") ) == null 
                || ( (String) pargs.get("SCHEMA") ) == null
           )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();

        // MAP_TYPE, MAP_DN and SCHEMA go into the EUSMapping as typed; no comparison with ENTRY or
        // SUBTREE happens in this method.
        EUSMapping mapping = new EUSMapping (((String)pargs.get("MAP_TYPE")), 
                                            ((String)pargs.get("MAP_DN")),
                                            ((String)pargs.get("SCHEMA")));
        // A one-element array, because createMappings takes a batch of mappings.
        EUSMapping[] mappings = new EUSMapping[1];
        mappings[0] = mapping;

        // Whichever of the domain and database names is absent is passed as null next to the
        // other, so the manager receives both slots.
        manager.createMappings(ctx, (String)pargs.get("DOMAIN_NAME"), 
                (String)pargs.get("DATABASE_NAME"), (String)pargs.get("REALM_DN"), mappings);
    }

    /**
     * Deletes one mapping by MAPPING_NAME under the same either-domain-or-database rule as
     * createMapping. The name goes into a one-element array because deleteMappings takes a list.
     */
    private void deleteMapping() throws EUSException, NamingException
    {
        if (    ( ( (String) pargs.get("DOMAIN_NAME") ) == null 
                  && ( (String) pargs.get("DATABASE_NAME") ) == null 
                ) || ( (String) pargs.get("REALM_DN") ) == null 
                || ( (String) pargs.get("MAPPING_NAME") ) == null 
          )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        String mappingNames[] = new String[1];
        mappingNames[0] = (String) pargs.get("MAPPING_NAME");

        manager.deleteMappings(ctx, (String)pargs.get("DOMAIN_NAME"), 
                (String)pargs.get("DATABASE_NAME"), 
                (String)pargs.get("REALM_DN"), 
                mappingNames);                                    

    }

    /**
     * Lists mappings for the domain or database given, needing REALM_DN and at least one of the
     * two names. Each mapping prints five labelled lines followed by a blank spacer line.
     */
    private void listMappings() throws EUSException, NamingException
    {
        if (    ( ( (String) pargs.get("DOMAIN_NAME") ) == null && 
                  ( (String) pargs.get("DATABASE_NAME") ) == null ) 
                || ( (String) pargs.get("REALM_DN") ) == null )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        EUSMapping[] dbSchemaMappings = manager.getDBSchemaMappings(ctx,
                (String) pargs.get("DOMAIN_NAME"), 
                (String) pargs.get("DATABASE_NAME"), 
                (String) pargs.get("REALM_DN"));

        System.out.println("LIST OF DATABASE SCHEMA MAPPINGS:: ");
        System.out.println("------------------------------------");

        // For example, two mappings print twelve lines: five fields and a spacer for each.
        for (int i=0; i<dbSchemaMappings.length; i++)
        {
            System.out.println("Mapping Name:  " + dbSchemaMappings[i].getMapName());
            System.out.println("Mapping Type:  " + dbSchemaMappings[i].getType());
            System.out.println("Mapping DN:    " + dbSchemaMappings[i].getMapDn());
            System.out.println("Mapping schema:" + dbSchemaMappings[i].getSchema());
            System.out.println("Mapping Level :" + dbSchemaMappings[i].getMapLevel());
            System.out.println("  ");        
        }
    }

    /**
     * Translates the user-facing STATUS word into the TRUE or FALSE string the manager takes; the
     * comparison ignores case.
     */
    private void setCulinkStatus() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("DOMAIN_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("STATUS")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        String status = ((String)pargs.get("STATUS"));
        String culinkStatus = null;

        // For example, status=enabled or ENABLED yields TRUE, Disabled yields FALSE, and any other
        // word such as on throws INVALID_CULINK_STATUS before a manager is built.
        if (status.equalsIgnoreCase("ENABLED"))
        {
            culinkStatus = "TRUE";
        }
        else
            if (status.equalsIgnoreCase("DISABLED"))
        {
            culinkStatus = "FALSE";
        }
        else
        {
            throw new EUSException(m_msgBundle.getString("INVALID_CULINK_STATUS"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        manager.setCulinkStatus(ctx, ((String) pargs.get("DOMAIN_NAME")), ((String) pargs.get("REALM_DN")), culinkStatus);
    }

    /**
     * AUTH_TYPES is passed through unparsed; this method only checks that the domain, realm and
     * auth-types keys are present.
     */
    private void setAuthTypes() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("DOMAIN_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || (((String)pargs.get("AUTH_TYPES")) == null)) 
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDomainManager manager = new EUSDomainManager();
        manager.setAuthTypes(ctx, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")), ((String)pargs.get("AUTH_TYPES")));
    }

    //Database Methods

    private void addDatabase() throws EUSException, NamingException
    {
        // Registers one database, named by DATABASE_NAME, in a domain. The domain, realm and
        // database name are all required, and the single name is wrapped for the batch-taking
        // addDBsToDomain.
        if ( ((String) pargs.get("DOMAIN_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DATABASE_NAME")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();

        String[] dbNames = new String[1];
        dbNames[0] = (String) pargs.get("DATABASE_NAME");

        // Here the database-name array comes first, before the domain and realm names.
        manager.addDBsToDomain(ctx, dbNames, ((String) pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));
    }

    /**
     * Mirror of addDatabase, calling removeDBsFromDomain with the same three required keys and
     * argument order.
     */
    private void removeDatabase() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DOMAIN_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DATABASE_NAME")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();

        String[] dbNames = new String[1];
        dbNames[0] = (String) pargs.get("DATABASE_NAME");

        manager.removeDBsFromDomain(ctx, dbNames, ((String) pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));
    }

    /**
     * Adds one administrator DN to a database entry. Unlike the domain-admin methods, DOMAIN_NAME
     * is neither required nor passed; the call names only the database, the realm and the DN
     * array.
     */
    private void addDBAdmin() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DATABASE_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("USER_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();

        String[] userDns = new String[1];
        userDns[0] = ((String) pargs.get("USER_DN"));

        manager.addDBAdmins(ctx, ((String) pargs.get("DATABASE_NAME")), ((String)pargs.get("REALM_DN")), userDns);
    }

    /**
     * Mirror of addDBAdmin, calling removeDBAdmins with the same required keys and a one-element
     * DN array.
     */
    private void removeDBAdmin() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DATABASE_NAME")) == null || ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("USER_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();

        String[] userDns = new String[1];
        userDns[0] = ((String) pargs.get("USER_DN"));

        manager.removeDBAdmins(ctx, ((String) pargs.get("DATABASE_NAME")), ((String)pargs.get("REALM_DN")), userDns);
    }

    /**
     * Prints the administrator DNs of one database after a header; the domain plays no part in
     * this lookup.
     */
    private void listDBAdmins() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DATABASE_NAME")) == null || ((String)pargs.get("REALM_DN")) == null)

        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();
        String[] dbAdmins = manager.getDBAdmins(ctx, ((String) pargs.get("DATABASE_NAME")), ((String)pargs.get("REALM_DN")));

        System.out.println("LIST OF ADMINS FOR DATABASE: "+ (String)pargs.get("DATABASE_NAME"));
        System.out.println("-------------------------------------------------");

        for(int i=0; i<dbAdmins.length; i++)
        {
            System.out.println(dbAdmins[i]);
        }
    }

    /**
     * Prints eight labelled fields from the manager's Hashtable under fixed keys. A key the
     * manager left out prints as null instead of failing, because each value is only concatenated.
     */
    private void listDBInfo() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DATABASE_NAME")) == null || ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();
        Hashtable dbInfo = manager.getDBInfo(ctx, ((String) pargs.get("DATABASE_NAME")), ((String)pargs.get("REALM_DN")));

        System.out.println("INFOMATION FOR DATABASE: "+ (String)pargs.get("DATABASE_NAME"));
        System.out.println("-------------------------------------------------");

        System.out.println("Database Distinguished name: " + (String)dbInfo.get("DBDN"));
        System.out.println("Database version:       " + (String)dbInfo.get("DBVER"));
        System.out.println("ORACLE_SID:             " + (String)dbInfo.get("DBSID"));
        System.out.println("Database Host:          " + (String)dbInfo.get("DBHOST"));
        System.out.println("ORACLE_HOME:            " + (String)dbInfo.get("DBHOME"));
        System.out.println("Database Service:       " + (String)dbInfo.get("DBSERVICE"));
        System.out.println("Global Database Name:   " + (String)dbInfo.get("DBGLOBALNAME"));
        System.out.println("Oracle Net Description: " + (String)dbInfo.get("DBNETDESC"));

    }

    /**
     * Lists the database names in a realm from column 0 of each result row; the header puts the
     * realm DN on its own indented line.
     */
    private void listRegisteredDatabases() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSDatabaseManager manager = new EUSDatabaseManager();
        String[][] dBsInRealm = manager.getDBsInRealm( ctx, ((String)pargs.get("REALM_DN")) );

        System.out.println("List of registered databases in realm :");
        System.out.println("                     " + ((String)pargs.get("REALM_DN")));

        for (int i=0; i<dBsInRealm.length; i++)
        {
            System.out.println(dBsInRealm[i][0]);
        }
    }

    //Role Methods
    private void createRole() throws EUSException, NamingException
    {
        // Creates an enterprise role named ENTERPRISE_ROLE inside a domain. The role name comes
        // first in the manager call, followed by the domain and the realm.
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null 
             || ((String)pargs.get("ENTERPRISE_ROLE")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        manager.createRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));
    }

    /**
     * Mirror of createRole with the same three required keys, calling deleteRole.
     */
    private void deleteRole() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null 
             || ((String)pargs.get("ENTERPRISE_ROLE")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        manager.deleteRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));
    }

    /**
     * Links a database global role to an enterprise role after confirming the role name. It needs
     * database credentials as well as the directory keys, because the role is checked against the
     * database's own list before the directory is changed.
     */
    private void addGlobalRole() throws EUSException, NamingException, SQLException
    {
        if((String)pargs.get("DBUSER") == null || (String)pargs.get("DBUSER_PASSWORD") == null 
              || (String)pargs.get("DBCONNECT_STRING") == null 
              || (String)pargs.get("DATABASE_NAME") == null || (String)pargs.get("REALM_DN") == null 
              || (String)pargs.get("DOMAIN_NAME") == null || (String)pargs.get("ENTERPRISE_ROLE") == null 
              || (String)pargs.get( "GLOBAL_ROLE" ) == null)
        {
           throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSRoleManager manager = new EUSRoleManager();
        String globalRole = (String) pargs.get( "GLOBAL_ROLE" );
        boolean found = false;
        // These five administrative privilege names are accepted without asking the database. For
        // example, global_role=sysdba skips the connection entirely, since the comparison ignores
        // case.
        if ( globalRole.equalsIgnoreCase( "SYSDBA" ) ||  
             globalRole.equalsIgnoreCase( "SYSOPER" )  || 
             globalRole.equalsIgnoreCase( "SYSBACKUP" ) || 
             globalRole.equalsIgnoreCase( "SYSKM" ) || 
             globalRole.equalsIgnoreCase( "SYSDG" ) )
            found = true;
        else {
            // Only names outside that set cost a JDBC connection, made with DBUSER,
            // DBUSER_PASSWORD and DBCONNECT_STRING. This local con shadows the static field.
            Connection con = login.getDBConnection( (String)pargs.get( "DBUSER" ), 
                                                    (String) pargs.get( "DBUSER_PASSWORD" ), 
                                                    (String) pargs.get( "DBCONNECT_STRING" ) );
            String[] globalRolesInDB = manager.getGlobalRolesInDB( con );
            // The connection is closed as soon as the list is read, before the search loop and
            // before the directory call.
            login.closeDBConnection( con );

            // Case-insensitive linear search that stops at the first hit. For example,
            // global_role=hr_role matches a database entry HR_ROLE wherever it sits in the list.
            for (int j=0; j< globalRolesInDB.length ; j++ )
                {
                if ( globalRolesInDB[j].equalsIgnoreCase( globalRole ) )
                    {
                        found = true;
                        break;
                    }
            }

            // An unknown name throws here, so the directory is never written for a role the
            // database does not list.
            if( !found )  //GLOBALROLE_DOESNOT_EXIST  
               {
                    throw new EUSException( m_msgBundle.getString( "GLOBALROLE_DOESNOT_EXIST" ));
               }
        }

        String[] dbNames = new String[1];
        dbNames[0]=(String)pargs.get("DATABASE_NAME");

        String[] roleNames =new String[1];
        // The role name is sent as the user typed it, not in the case found in the database list.
        roleNames[0]=(String)pargs.get( "GLOBAL_ROLE" );

        // Both arrays hold one element, pairing DATABASE_NAME with GLOBAL_ROLE for the manager.
        manager.addGlobalRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), dbNames, 
                              roleNames, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));
    }

    /**
     * Uses the same credential checks and role lookup as addGlobalRole before calling
     * removeGlobalRole. The removal therefore proceeds only for a privilege name or a role the
     * database currently lists.
     */
    private void removeGlobalRole() throws EUSException, NamingException, SQLException
    {
        if((String)pargs.get("DBUSER") == null || (String)pargs.get("DBUSER_PASSWORD") == null 
              || (String)pargs.get("DBCONNECT_STRING") == null 
              || (String)pargs.get("DATABASE_NAME") == null || (String)pargs.get("REALM_DN") == null 
              || (String)pargs.get("DOMAIN_NAME") == null || (String)pargs.get("ENTERPRISE_ROLE") == null 
              || (String)pargs.get( "GLOBAL_ROLE" ) == null)
        {
           throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSRoleManager manager = new EUSRoleManager();
        String globalRole = (String) pargs.get( "GLOBAL_ROLE" );
        boolean found = false;
        // Privilege names again bypass the database query, matched ignoring case.
        if ( globalRole.equalsIgnoreCase( "SYSDBA" ) ||  
             globalRole.equalsIgnoreCase( "SYSOPER" )  || 
             globalRole.equalsIgnoreCase( "SYSBACKUP" ) || 
             globalRole.equalsIgnoreCase( "SYSKM" ) || 
             globalRole.equalsIgnoreCase( "SYSDG" ) )
            found = true;
        else {
            // Local connection, closed right after the role list is fetched and before the search.
            Connection con = login.getDBConnection( (String)pargs.get( "DBUSER" ), 
                                                    (String) pargs.get( "DBUSER_PASSWORD" ), 
                                                    (String) pargs.get( "DBCONNECT_STRING" ) );
            String[] globalRolesInDB = manager.getGlobalRolesInDB( con );
            login.closeDBConnection( con );

            // The first case-insensitive match sets found and ends the scan.
            for (int j=0; j< globalRolesInDB.length ; j++ )
                {
                if ( globalRolesInDB[j].equalsIgnoreCase( globalRole ) )
                    {
                        found = true;
                        break;
                    }
            }

            if( !found )  //GLOBALROLE_DOESNOT_EXIST  
               {
                    throw new EUSException( m_msgBundle.getString( "GLOBALROLE_DOESNOT_EXIST" ));
               }
        }

        String[] dbNames = new String[1];
        dbNames[0]=(String)pargs.get("DATABASE_NAME");

        String[] roleNames =new String[1];
        roleNames[0]=(String)pargs.get( "GLOBAL_ROLE" );

        // Same one-element database and role arrays as addGlobalRole, with the typed role name.
        manager.removeGlobalRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), dbNames, 
                              roleNames, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));    
    }

    /**
     * Grants an enterprise role to a user, a group, or both. At least one of USER_DN and GROUP_DN
     * must be present; each present one becomes a one-element array, and an absent one is passed
     * as null.
     */
    private void grantRole() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null 
             || ((String)pargs.get("ENTERPRISE_ROLE")) == null || ((((String)pargs.get("USER_DN")) == null) 
             && (((String)pargs.get("GROUP_DN")) == null)))
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        String[] userDns = null;
        String[] groupDns = null;

        // For example, user_dn given with group_dn absent sends userDns holding that DN and
        // groupDns as null to the manager.
        if ( ((String) pargs.get("USER_DN")) != null)
        {
            userDns = new String[1];
            userDns[0] = ((String) pargs.get("USER_DN"));
        }
        if ( ((String) pargs.get("GROUP_DN")) != null)
        {
            groupDns = new String[1];
            groupDns[0] = ((String) pargs.get("GROUP_DN"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        manager.grantRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")), userDns, groupDns);
    }

    /**
     * Mirror of grantRole with the same either-user-or-group rule, calling revokeRole; an absent
     * side is passed as null, not as an empty array.
     */
    private void revokeRole() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null 
             || ((String)pargs.get("ENTERPRISE_ROLE")) == null || ((((String)pargs.get("USER_DN")) == null) 
             && (((String)pargs.get("GROUP_DN")) == null)))
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        String[] userDns = null;
        String[] groupDns = null;

        if ( ((String) pargs.get("USER_DN")) != null)
        {
            userDns = new String[1];
            userDns[0] = ((String) pargs.get("USER_DN"));
        }
        if ( ((String) pargs.get("GROUP_DN")) != null)
        {
            groupDns = new String[1];
            groupDns[0] = ((String) pargs.get("GROUP_DN"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        manager.revokeRole(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")), userDns, groupDns);
    }

    /**
     * Prints the enterprise role names of one domain, one per line, after a header naming the
     * domain.
     */
    private void listEnterpriseRoles() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        String[] rolesInDomain = manager.getRolesInDomain(ctx, ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));

        System.out.println("LIST OF ENTERPRISE ROLES IN DOMAIN: "+ (String)pargs.get("DOMAIN_NAME"));
        System.out.println("-------------------------------------------------");

        for(int i=0; i<rolesInDomain.length; i++)
        {
            System.out.println(rolesInDomain[i]);
        }
    }

    /**
     * Prints the enterprise roles the manager returns for one user. Each result row is read as a
     * domain name at index 0 and a role name at index 1.
     */
    private void listEnterpriseRolesOfUser() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("USER_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        // The argument order is realm then user, the reverse of most calls here, which put the
        // entry name before the realm.
        String[][] rolesforUser = manager.getRolesforUser(ctx, ((String)pargs.get("REALM_DN")), ((String)pargs.get("USER_DN")));

        System.out.println("LIST OF ENTERPRISE ROLES FOR USER:");
        System.out.println(((String)pargs.get("USER_DN")));
        System.out.println("-------------------------------------------------");

        for (int i=0; i<rolesforUser.length; i++)
        {
            // For example, a row holding hr and clerk prints DOMAIN:hr ENTERPRISEROLE:clerk.
            System.out.println("DOMAIN:"+ rolesforUser[i][0]+" ENTERPRISEROLE:" +rolesforUser[i][1]);
        }
    }

    /**
     * Prints three sections from the manager's Hashtable: USERS and GROUPS as DN lists, and
     * GLOBALROLES as rows of a database name and a role name.
     */
    private void listEnterpriseRoleInfo() throws EUSException, NamingException
    {
        if ( ((String) pargs.get("DOMAIN_NAME")) == null || ((String)pargs.get("REALM_DN")) == null 
             || ((String)pargs.get("ENTERPRISE_ROLE")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRoleManager manager = new EUSRoleManager();
        Hashtable enterpriseRoleInfo = manager.getEnterpriseRoleInfo(ctx, ((String)pargs.get("ENTERPRISE_ROLE")), 
                                                         ((String)pargs.get("DOMAIN_NAME")), ((String)pargs.get("REALM_DN")));

        System.out.println("INFOMATION FOR ENTERPRISE ROLE: "+(String)pargs.get("ENTERPRISE_ROLE"));
        System.out.println("-------------------------------------------------");

        System.out.println("LIST OF USERS ");
        System.out.println("-----------------");

        // The cast expects String[], and the loop reads its length, so the manager must supply the
        // USERS entry even when there are no users.
        String[] users = (String[])enterpriseRoleInfo.get("USERS");

        for (int i=0; i<users.length; i++)
        {
            System.out.println(users[i]);
        }

        System.out.println("LIST OF GROUPS");
        System.out.println("-----------------");

        // GROUPS is read the same way and has the same requirement that the entry be present.
        String[] groups = (String[])enterpriseRoleInfo.get("GROUPS");

        for (int i=0; i<groups.length; i++)
        {
            System.out.println(groups[i]);
        }

        // Rows are read as a database name at index 0 and a global role at index 1.
        String[][] globalRoles = (String[][])enterpriseRoleInfo.get("GLOBALROLES");

        System.out.println("LIST OF GLOBAL ROLES");
        System.out.println("--------------------");

        for(int i=0; i<globalRoles.length; i++)
        {
            System.out.println("DBNAME: "+ globalRoles[i][0] + " GLOBALROLE :" + globalRoles[i][1]);  
        }
    }

    //Database user methods
    private void listSharedSchemasInDB() throws EUSException, NamingException, SQLException
    {
        // Needs only database credentials. main skips the directory login for this command, so ctx
        // is null throughout and the manager is used only for its JDBC query.
        EUSDatabaseManager manager = new EUSDatabaseManager();
        if ( ( (String)pargs.get("DBUSER") ) == null || ( (String)pargs.get("DBUSER_PASSWORD") ) == null ||  ( (String)pargs.get("DBCONNECT_STRING")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));                  
        }

        // The connection lives only for the query and is closed before printing; it is held in a
        // local that shadows the static con.
        Connection con = login.getDBConnection((String)pargs.get("DBUSER"), ((String)pargs.get("DBUSER_PASSWORD")), (String)pargs.get("DBCONNECT_STRING"));
        String[] sharedSchemasInDB = manager.getSharedSchemasInDB(con);
        login.closeDBConnection(con);

        System.out.println("List of Shared Schemas:: ");
        for (int i=0; i<sharedSchemasInDB.length ; i++)
        {
            System.out.println(sharedSchemasInDB[i]);
        }
    }

    /**
     * Same pattern as listSharedSchemasInDB against the role manager: check the three database
     * keys, connect, fetch the list, close, then print.
     */
    private void listGlobalRolesInDB() throws EUSException, NamingException, SQLException
    {
        if ( ( (String)pargs.get("DBUSER") ) == null || ( (String)pargs.get("DBUSER_PASSWORD") ) == null ||  ( (String)pargs.get("DBCONNECT_STRING")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));                  
        }

        EUSRoleManager manager = new EUSRoleManager();
        // The local connection is opened only after the presence checks pass, so missing
        // credentials never reach the database.
        Connection con = login.getDBConnection((String)pargs.get("DBUSER"), ((String)pargs.get("DBUSER_PASSWORD")), (String)pargs.get("DBCONNECT_STRING"));
        String[] globalRolesInDB = manager.getGlobalRolesInDB(con);
        login.closeDBConnection(con);

        System.out.println("List of global roles:: ");
        for (int i=0; i<globalRolesInDB.length ; i++)
        {
            System.out.println(globalRolesInDB[i]);
        }
    }

    //Realm Context methods
    private void setDBOIDAuth() throws EUSException, NamingException
    {
        // Sets a realm-wide value from DBOID_AUTH, passed through unvalidated after the realm and
        // value presence checks.
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DBOID_AUTH")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        manager.setDBOIDAuth(ctx, ((String)pargs.get("REALM_DN")), ((String)pargs.get("DBOID_AUTH")));
    }

    /**
     * Adds one domain to the realm's password-accessible set; the name goes into a one-element
     * array because the manager takes a list.
     */
    private void addToPwdAccessibleDomains() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        String[] domainNames = new String[1];
        domainNames[0] = ((String)pargs.get("DOMAIN_NAME"));

        manager.addToPwdAccessibleDomains(ctx, ((String)pargs.get("REALM_DN")), domainNames);
    }

    /**
     * Mirror of addToPwdAccessibleDomains, calling removeFromPwdAccessibleDomains with the same
     * one-element array.
     */
    private void removeFromPwdAccessibleDomains() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null || ((String)pargs.get("DOMAIN_NAME")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        String[] domainNames = new String[1];
        domainNames[0] = ((String)pargs.get("DOMAIN_NAME"));

        manager.removeFromPwdAccessibleDomains(ctx, ((String)pargs.get("REALM_DN")), domainNames);
    }

    /**
     * Prints the realm's USBS and GSBS arrays as numbered lists, followed by the NICKNAME value.
     */
    private void listRealmCommonAttr() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        Hashtable commonAttributes = manager.getCommonAttributes(ctx, ((String)pargs.get("REALM_DN")));

        System.out.println("REALM COMMON ATTRIBUTES:");
        System.out.println("COMMON USER SEARCH BASES::");
        System.out.println("---------------------------");
        String[] usbs = (String[])commonAttributes.get("USBS");

        for (int i=0; i<usbs.length; i++)
        {
            // Numbering is one-based: index 0 prints as 1., so three search bases print as 1.
            // through 3.
            System.out.println((i+1) +". " + usbs[i]);
        }

        System.out.println("COMMON GROUP SEARCH BASES::");
        System.out.println("---------------------------");

        String[] gsbs = (String[])commonAttributes.get("GSBS");

        for (int i=0; i<gsbs.length; i++)
        {
            System.out.println((i+1) +". " + gsbs[i]);   
        }
        System.out.println("---------------------------");

        // NICKNAME is concatenated without a cast, so any object type is accepted, and a missing
        // entry prints as null.
        System.out.println("NICKNAME: " + commonAttributes.get("NICKNAME"));
    }

    /**
     * Prints column 0 of each row returned for the realm, after the realm DN and a rule line.
     */
    private void listPwdAccessibleDomains() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null  )
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        String[][] passwordAccessibleDomains = manager.getPasswordAccessibleDomains( ctx, ((String)pargs.get("REALM_DN")) );

        System.out.println("List of password accessible domains in realm :");
        System.out.println((String)pargs.get("REALM_DN"));
        System.out.println("----------------------------------------------");

        for (int i=0; i<passwordAccessibleDomains.length; i++)
        {
            System.out.println(passwordAccessibleDomains[i][0]);
        }
    }

    /**
     * Prints one value for the realm. The label uses print and the value uses println, so both
     * share one line, and a null result prints as null.
     */
    private void listDBOIDAuth() throws EUSException, NamingException
    {
        if ( ((String)pargs.get("REALM_DN")) == null)
        {
            throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
        }

        EUSRealmManager manager = new EUSRealmManager();
        String dboidAuth = manager.getDBOIDAuth( ctx, ((String)pargs.get("REALM_DN")) );

        System.out.print("DATABASE TO OID AUTHENTICATION DEFAULT VALUE: ");
        System.out.println(dboidAuth);
    }

    // Proxy Management Methods
    private void createProxyPerm() throws EUSException, NamingException
    {
        // Creates a proxy permission in a domain. Besides the three checked keys, it passes
        // LDAP_USER_DN, the DN used for the bind in main, which this method does not check.
        if ( ( ( String ) pargs.get( "REALM_DN" ) ) == null || 
             ( ( String ) pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String ) pargs.get( "PROXY_PERMISSION" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        manager.createProxyPermission( ctx, 
                                       ( ( String )pargs.get( "PROXY_PERMISSION" ) ), 
                                       ( ( String )pargs.get( "LDAP_USER_DN" ) ),
                                       ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                       ( ( String )pargs.get( "REALM_DN" ) ) );
    }

    /**
     * Same three checks as createProxyPerm; deletion passes only the permission, domain and realm,
     * without the login DN.
     */
    private void deleteProxyPerm() throws EUSException, NamingException
    {
        if ( ( ( String ) pargs.get( "REALM_DN" ) ) == null || 
             ( ( String ) pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String ) pargs.get( "PROXY_PERMISSION" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        manager.deleteProxyPermission( ctx, 
                                       ( ( String )pargs.get( "PROXY_PERMISSION" ) ), 
                                       ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                       ( ( String )pargs.get( "REALM_DN" ) ) );
    }

    // Database Connect Methods
    private void addTargetUser() throws EUSException, NamingException, SQLException
    {
        // Adds a database target user to a proxy permission after confirming over JDBC that the
        // database lists that user. All eight keys are required: the database credentials and the
        // directory names.
        if ( ( ( String )pargs.get( "DBUSER" ) )  == null || 
             ( ( String )pargs.get( "DBUSER_PASSWORD" ) ) == null || 
             ( ( String )pargs.get( "DBCONNECT_STRING" ) ) == null || 
             ( ( String )pargs.get( "DATABASE_NAME" ) ) == null || 
             ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "PROXY_PERMISSION" ) ) == null ||
             ( ( String )pargs.get( "TARGET_USER" ) ) == null) 
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();

        String targetUser = ( ( String )pargs.get( "TARGET_USER" ) );
        // The connection is opened inline, kept in the static field and closed after the lookup.
        String[] targetUsersInDB = 
                 manager.getTargetUsersInDB( con = login.getDBConnection( ( String )pargs.get( "DBUSER" ),
                                                                    ( String )pargs.get( "DBUSER_PASSWORD" ), 
                                                                    ( String )pargs.get( "DBCONNECT_STRING" ) ) );
        // The connection is closed before the search, so no database session stays open during the
        // directory call.
        login.closeDBConnection( con );
        boolean found = false;
        // Case-insensitive first-match scan. For example, target_user=app_user matches APP_USER in
        // the list, but the name sent to the directory stays as typed.
        for ( int j=0; j < targetUsersInDB.length ; j++ )
        {
            if ( targetUsersInDB[j].equalsIgnoreCase( targetUser ) )
            {
                found = true;
                break;
            }
        }
        
        if( !found )  //TARGETUSER_DOESNOT_EXIST
        {
            throw new EUSException( m_msgBundle.getString( "TARGETUSER_DOESNOT_EXIST" ) );
        }
        else
        {
             // Both arrays hold one element, pairing DATABASE_NAME with the typed target user.
             String[] dbNames = new String[1];
             dbNames[0]=( String )pargs.get( "DATABASE_NAME" );
              
             String[] targetUsers = new String[1];
             targetUsers[ 0 ] = targetUser;
              
             manager.addTargetUser( ctx, 
                                    ( ( String )pargs.get( "PROXY_PERMISSION" ) ), 
                                    dbNames, targetUsers, 
                                    ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                    ( ( String )pargs.get( "REALM_DN" ) ) );
        }
    }

    /**
     * Mirror of addTargetUser, with the same eight required keys and the same existence check
     * against the database list, so the removal runs only for a user the database still lists.
     */
    private void removeTargetUser() throws EUSException, NamingException, SQLException
    {
        if ( ( ( String )pargs.get( "DBUSER" ) )  == null || 
             ( ( String )pargs.get( "DBUSER_PASSWORD" ) ) == null || 
             ( ( String )pargs.get( "DBCONNECT_STRING" ) ) == null || 
             ( ( String )pargs.get( "DATABASE_NAME" ) ) == null || 
             ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "PROXY_PERMISSION" ) ) == null ||
             ( ( String )pargs.get( "TARGET_USER" ) ) == null) 
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();

        String targetUser = ( ( String )pargs.get( "TARGET_USER" ) );
        // Assigned to the static con inline, as in addTargetUser, and closed right after the list
        // is fetched.
        String[] targetUsersInDB = 
                 manager.getTargetUsersInDB( con = login.getDBConnection( ( String )pargs.get( "DBUSER" ),
                                                                    ( String )pargs.get( "DBUSER_PASSWORD" ),
                                                                    ( String )pargs.get( "DBCONNECT_STRING" ) ) );
        login.closeDBConnection( con );
        boolean found = false;
        for (int j=0; j < targetUsersInDB.length ; j++ )
        {
            if ( targetUsersInDB[j].equalsIgnoreCase( targetUser ) )
            {
                found = true;
                break;
            }
        }
        
        if (!found )  //TARGETUSER_DOESNOT_EXIST
        {
            throw new EUSException( m_msgBundle.getString( "TARGETUSER_DOESNOT_EXIST" ) );
        }
        else
        {
            // One-element arrays again, pairing the database name with the typed target user.
            String[] dbNames = new String[1];
            dbNames[0]=( String )pargs.get( "DATABASE_NAME" );
             
            String[] targetUsers = new String[1];
            targetUsers[0] = targetUser;
             
            manager.removeTargetUser(ctx, 
                                  ( ( String )pargs.get( "PROXY_PERMISSION" ) ),
                                  dbNames, targetUsers, 
                                  ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                  ( ( String )pargs.get( "REALM_DN" ) ) );
        }
    }

    // Proxy Authentication Methods
    private void grantProxyPerm() throws EUSException, NamingException
    {
        // Grants a proxy permission to a user, a group, or both, under the same rule as grantRole:
        // at least one DN is needed, and a missing side is passed as null.
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "PROXY_PERMISSION" ) ) == null ||
             ( (  ( ( String )pargs.get( "USER_DN" ) ) == null ) && 
               ( ( ( String )pargs.get( "GROUP_DN" ) ) == null ) ) )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        String[] userDns = null;
        String[] groupDns = null;

        // For example, giving only group_dn sends userDns as null and groupDns holding that DN.
        if ( ( ( String )pargs.get( "USER_DN" ) ) != null)
        {
            userDns = new String[1];
            userDns[ 0 ] = ( ( String )pargs.get( "USER_DN" ) );
        }
        if ( ( ( String )pargs.get( "GROUP_DN" ) ) != null)
        {
            groupDns = new String[1];
            groupDns[ 0 ] = ( ( String )pargs.get( "GROUP_DN" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        manager.grantProxyPermission( ctx, 
                                      ( ( String )pargs.get( "PROXY_PERMISSION" ) ), 
                                      ( ( String )pargs.get( "DOMAIN_NAME" ) ), 
                                      ( ( String )pargs.get( "REALM_DN" ) ), 
                                      userDns, groupDns);
    }

    /**
     * Mirror of grantProxyPerm, calling revokeProxyPermission under the same user-or-group rule.
     */
    private void revokeProxyPerm() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "PROXY_PERMISSION" ) ) == null ||
             ( (  ( ( String )pargs.get( "USER_DN" ) ) == null ) && 
               ( ( ( String )pargs.get( "GROUP_DN" ) ) == null ) ) )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        String[] userDns = null;
        String[] groupDns = null;

        if ( ( ( String )pargs.get( "USER_DN" ) ) != null)
        {
            userDns = new String[1];
            userDns[ 0 ] = ( ( String )pargs.get( "USER_DN" ) );
        }
        if ( ( ( String )pargs.get( "GROUP_DN" ) ) != null)
        {
            groupDns = new String[1];
            groupDns[ 0 ] = ( ( String )pargs.get( "GROUP_DN" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        manager.revokeProxyPermission( ctx, 
                                       ( ( String )pargs.get( "PROXY_PERMISSION" ) ), 
                                       ( ( String )pargs.get( "DOMAIN_NAME" ) ), 
                                       ( ( String )pargs.get( "REALM_DN" ) ), 
                                       userDns, groupDns);
    }

    /**
     * Prints the proxy permission names of one domain, one per line, after a header naming the
     * domain.
     */
    private void listProxyPermissions() throws EUSException, NamingException
    {
        if ( ( ( String ) pargs.get( "REALM_DN" )  ) == null || 
             ( ( String ) pargs.get( "DOMAIN_NAME" ) ) == null)
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        String[] proxyPermissionsInDomain = 
                 manager.getProxyPermissionsInDomain(ctx, 
                                                     ( ( String )pargs.get( "DOMAIN_NAME" ) ), 
                                                     ( ( String )pargs.get( "REALM_DN" ) ) );

        System.out.println("LIST OF PROXY PERMISSIONS IN DOMAIN: "+ ( ( String )pargs.get( "DOMAIN_NAME" ) ) );
        System.out.println("-------------------------------------------------");

        for (int i=0; i<proxyPermissionsInDomain.length; i++)
        {
            System.out.println( proxyPermissionsInDomain[i] );
        }
    }

    /**
     * Prints three sections from the manager's Hashtable: USERS, GROUPS and TARGETUSERS, the last
     * as rows of a database name and a target user.
     */
    private void listProxyPermInfo() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "PROXY_PERMISSION" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        Hashtable proxyPermissionInfo = 
                  manager.getProxyPermissionInfo(ctx, 
                                                 ( ( String )pargs.get( "PROXY_PERMISSION" ) ),
                                                 ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                                 ( ( String )pargs.get( "REALM_DN" ) ) );

        System.out.println("INFOMATION FOR PROXY PERMISSION: "+(String)pargs.get("PROXY_PERMISSION"));
        System.out.println("-------------------------------------------------");

        System.out.println("LIST OF USERS ");
        System.out.println("-----------------");

        String[] users = (String[])proxyPermissionInfo.get("USERS");

        for (int i=0; i<users.length; i++)
        {
            System.out.println(users[i]);
        }

        System.out.println("LIST OF GROUPS");
        System.out.println("-----------------");

        String[] groups = (String[])proxyPermissionInfo.get("GROUPS");

        for (int i=0; i<groups.length; i++)
        {
            System.out.println(groups[i]);
        }

        // Each row is read as a database name at index 0 and a target user at index 1; for
        // example, db1 and app_user print DBNAME: db1 TARGETUSER: app_user.
        String[][] targetUsers = 
               (String[][])proxyPermissionInfo.get("TARGETUSERS");

        System.out.println("LIST OF TARGET USERS");
        System.out.println("--------------------");

        for(int i=0; i<targetUsers.length; i++)
        {
            System.out.println("DBNAME: "+ targetUsers[i][0] + " TARGETUSER: " + targetUsers[i][1]);  
        }
    }

    /**
     * Prints one line per result row, built from three columns: domain, permission name and grant
     * mechanism. The manager takes the realm before the user.
     */
    private void listProxyPermsOfUser() throws EUSException, NamingException
    {
        if( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
            ( ( String )pargs.get( "USER_DN" ) ) == null)
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        String[][] proxyPermissionsforUser = 
               manager.getProxyPermissionsforUser(ctx, 
                                                  ( ( String )pargs.get( "REALM_DN" ) ), 
                                                  ( ( String )pargs.get( "USER_DN" ) ) );

        System.out.println("LIST OF PROXY PERMISSIONS FOR USER:");
        System.out.println(((String)pargs.get("USER_DN")));
        System.out.println("-------------------------------------------------");

        for (int i=0; i<proxyPermissionsforUser.length; i++)
        {
            System.out.println("DOMAIN:"+ proxyPermissionsforUser[i][0] + 
                               " PROXY PERMISSION:" +proxyPermissionsforUser[i][1] + 
                               " GRANT MECHANISM: " +proxyPermissionsforUser[i][2]);
        }
    }

    /**
     * Database-only command like listSharedSchemasInDB: main skips the directory login, and the
     * list is fetched over a connection that is closed before printing.
     */
    private void listTargetUsersInDB() throws EUSException, NamingException, SQLException
    {
        if ( ( ( String )pargs.get("DBUSER") ) == null ||
             ( ( String )pargs.get("DBUSER_PASSWORD") ) == null ||  
             ( ( String )pargs.get("DBCONNECT_STRING")) == null)
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSProxyManager manager = new EUSProxyManager();
        String[] targetUsersInDB = 
                 manager.getTargetUsersInDB( con = login.getDBConnection( ( String ) pargs.get( "DBUSER" ), 
                                                                    ( String ) pargs.get( "DBUSER_PASSWORD" ),
                                                                    ( String )pargs.get( "DBCONNECT_STRING" ) ) );
        login.closeDBConnection( con );

        System.out.println( "List of target users:: " );
        for (int i=0; i<targetUsersInDB.length; i++)
        {
            System.out.println( targetUsersInDB[i] );
        }
    }

    //APP CTX Management

     private void addNamespace() throws EUSException, NamingException
    {
        // Creates an application-context namespace in a domain; the namespace name comes first in
        // the manager call, then the domain and the realm.
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.addNamespace(  ctx,
                               ( ( String )pargs.get( "NAMESPACE" ) ) ,
                               ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                               ( ( String )pargs.get( "REALM_DN" ) ) );
    }

    /**
     * The header is printed before the lookup, so a failing call still leaves the header on
     * standard output, and a null result prints nothing more.
     */
    private void listNamespaces() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null  )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        System.out.println("LIST OF NAMESPACES:");
        System.out.println("-------------------------------------------------");

        String namespaces[] = manager.getNamespaces( ctx,
                                               ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                               ( ( String )pargs.get( "REALM_DN" ) ) );

        if ( namespaces != null)
        {
            for (int i=0; i<namespaces.length; i++)
            {
                System.out.println(namespaces[i]);
            }
        }
    }

    /**
     * Same three checks as addNamespace, then a call to dropNamespace.
     */
    private void deleteNamespace() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.dropNamespace(  ctx,
                                ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                ( ( String )pargs.get( "REALM_DN" ) ) );
    }

     /**
      * Creates an attribute under a namespace. The four keys are passed from the innermost scope
      * out: attribute, namespace, domain, realm.
      */
     private void addAttribute() throws EUSException, NamingException 
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.addAttribute(  ctx,
                               ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                               ( ( String )pargs.get( "NAMESPACE" ) ) ,
                               ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                               ( ( String )pargs.get( "REALM_DN" ) ) );
    }

     /**
      * Prints the header, then the attribute names of one namespace; a null array is treated like
      * an empty one.
      */
     private void listAttributes() throws EUSException, NamingException 
     {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
                 ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null ||
                 ( ( String )pargs.get( "NAMESPACE" ) ) == null)
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        System.out.println("LIST OF ATTRIBUTES FOR NAMESPACE " + ( ( String )pargs.get( "NAMESPACE" ) ) + " :");
        System.out.println("-------------------------------------------------");

        String attributes[] = manager.getAttributes( ctx,
                                               ( ( String )pargs.get( "NAMESPACE" ) ),
                                               ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                               ( ( String )pargs.get( "REALM_DN" ) ) );

        if ( attributes != null)
        {
            for (int i=0; i<attributes.length; i++)
            {
                    System.out.println(attributes[i]);
            }
        }
    }

     /**
      * Same four checks as addAttribute, then a call to dropAttribute in the same innermost-first
      * order.
      */
     private void deleteAttribute() throws EUSException, NamingException 
     {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.dropAttribute(  ctx,
                                ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                                ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                ( ( String )pargs.get( "REALM_DN" ) ) );
    }

     /**
      * Creates an attribute value and, when USER_DN is given, ties that one user to it. Without
      * USER_DN the manager receives null in place of the DN array.
      */
     private void addAttributeValue() throws EUSException, NamingException
    {
        // Allocated before the checks but filled and used only on the USER_DN branch.
        String[] userDns = new String[1];

        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        // For example, with no user_dn the call is addAttributeValue(ctx, null, value, ...); with
        // user_dn=X it receives an array holding X.
        if ( ( ( String)pargs.get( "USER_DN" ) ) == null)
        {
            manager.addAttributeValue(  ctx,
                                        null,
                                        ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                                        ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                                        ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                        ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                        ( ( String )pargs.get( "REALM_DN" ) ) );
        }
        else
        {
            userDns[0] = ( ( String )pargs.get( "USER_DN" ) );
            manager.addAttributeValue(  ctx,
                                        userDns,
                                        ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                                        ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                                        ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                        ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                        ( ( String )pargs.get( "REALM_DN" ) ) );

        }
    }

    /**
     * Prints the values of one attribute after its header; a null result prints only the header.
     */
    private void listAttributeValues() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        System.out.println( "LIST OF ATTRIBUTE VALUES FOR ATTRIBUTE " + 
                                ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) + " :" );
        System.out.println("-------------------------------------------------");

        String attributeValues[] = manager.getAttributeValues(ctx,
                                       ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ),
                                       ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                       ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                       ( ( String )pargs.get( "REALM_DN" ) ) );
        if ( attributeValues != null )
        {
            for (int i=0; i<attributeValues.length; i++)
            {
                System.out.println(attributeValues[i]);
            }
        }
    }

     /**
      * Removes one value of an attribute. All five keys are required and are passed value first
      * and realm last.
      */
     private void deleteAttributeValue() throws EUSException, NamingException 
     {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.dropAttributeValue(  ctx,
                                ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                                ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                                ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                ( ( String )pargs.get( "REALM_DN" ) ) );
    }

     /**
      * Assigns one user to an attribute value; unlike addAttributeValue, USER_DN is mandatory
      * here.
      */
     private void addUsers() throws EUSException, NamingException
    {
        String[] userDns = new String[1];

        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) == null || 
             ( ( String )pargs.get( "USER_DN" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        userDns[0] = ( ( String )pargs.get( "USER_DN" ) );
        manager.addUsers(  ctx,
                           userDns,
                           ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                           ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) ,
                           ( ( String )pargs.get( "NAMESPACE" ) ) ,
                           ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                           ( ( String )pargs.get( "REALM_DN" ) ) );
    }

     /**
      * Prints the user DNs assigned to one attribute value. USER_DN is not needed, and a null
      * result prints only the header.
      */
     private void listUsers() throws EUSException, NamingException
    {
        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        System.out.println("LIST OF USERS FOR ATTRIBUTE VALUES " + 
                                         ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) + " :");
        System.out.println("-------------------------------------------------");

        String users[] = manager.getUsers( ctx,
                                           ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                                           ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ),
                                           ( ( String )pargs.get( "NAMESPACE" ) ) ,
                                           ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                                           ( ( String )pargs.get( "REALM_DN" ) ) );
        if ( users != null )
        {
            for (int i=0; i<users.length; i++)
            {
                System.out.println(users[i]);
            }
        }
    }

    /**
     * Removes one user from an attribute value. The DN array is filled before the presence checks,
     * but a missing USER_DN still throws before the manager is called.
     */
    private void deleteUsers() throws EUSException, NamingException
    {
        String[] userDns = new String[1];
        userDns[0] = ( ( String )pargs.get( "USER_DN" ) );

        if ( ( ( String )pargs.get( "REALM_DN" ) ) == null || 
             ( ( String )pargs.get( "DOMAIN_NAME" ) ) == null || 
             ( ( String )pargs.get( "NAMESPACE" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ) == null || 
             ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ) == null || 
             ( ( String )pargs.get( "USER_DN" ) ) == null )
        {
            throw new EUSException( m_msgBundle.getString( "MANDATORY_PARAMETER_MISSING" ) );
        }

        EUSAppCtxManager manager = new EUSAppCtxManager();
        manager.dropUsers(  ctx,
                            userDns,
                            ( ( String )pargs.get( "ATTRIBUTE_VALUE" ) ),
                            ( ( String )pargs.get( "ATTRIBUTE_NAME" ) ),
                            ( ( String )pargs.get( "NAMESPACE" ) ) ,
                            ( ( String )pargs.get( "DOMAIN_NAME" ) ),
                            ( ( String )pargs.get( "REALM_DN" ) ) );
    }

   /**
    * Prints usage for one command to standard error, matching opName exactly against uppercase
    * command names; any other string, such as dummy, prints the general command list. main
    * uppercases the name first, so createmapping and CreateMapping both reach the CREATEMAPPING
    * text.
    */
   private static void showHelp( String opName )
    {

        if ( opName.equals( "CREATEDOMAIN" ) )
        {
            // Lists domain_name and realm_dn, the two keys createdomain checks, followed by the
            // shared directory-login options.
            System.err.println( "eusm: eusm createDomain" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            // A bar at the end of a line marks a choice with the next line: ldap_port or the SSL
            // port, -K or keystore_alias, -B or ldap_alias. main chooses the SSL bind only when
            // LDAP_SSL_PORT is present.
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | "  );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            // main binds with the LDAP_USER_DN and LDAP_USER_PASSWORD entries of the parsed table.
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | "  );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEDOMAIN" ) )
        {
            // Same keys as createDomain, matching the two checks in deletedomain.
            System.err.println( "eusm: eusm deleteDomain" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDOMAINS" ) )
        {
            // Only realm_dn is specific to this command, because listDomains checks only REALM_DN.
            System.err.println( "eusm: eusm listDomains" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDOMAININFO" ) )
        {
            // domain_name and realm_dn, the pair listDomainInfo requires.
            System.err.println( "eusm: eusm listDomainInfo" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDDOMAINADMIN" ) )
        {
            // Adds user_dn, the third key addDomainAdmin requires; one DN is handled per run.
            System.err.println( "eusm: eusm addDomainAdmin" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "user_dn=<user DN>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + 
                                "keystore" + "=<path to keystore>" );
            System.err.println( "     -K    " +
                                "prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVEDOMAINADMIN" ) )
        {
            // Same three keys as addDomainAdmin.
            System.err.println( "eusm: eusm removeDomainAdmin" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "user_dn=<user DN>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + 
                                "keystore" + "=<path to keystore>" );
            System.err.println( "     -K    " +
                                "prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDOMAINADMINS" ) )
        {
            // Domain and realm only, the two keys listDomainAdmins checks.
            System.err.println( "eusm: eusm listDomainAdmins" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEMAPPING" ) )
        {
            // The brackets around domain_name and database_name mark each as optional, while the
            // handler requires at least one of the two. map_type is shown as ENTRY/SUBTREE.
            System.err.println( "eusm: eusm createMapping" );
            System.err.println( "    [" + "domain_name" + 
                                "=<domain name>]" );
            System.err.println( "    [" + "database_name" + 
                                "=<database name>]" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "map_type=<mapping type ENTRY/SUBTREE>" );
            System.err.println( "     " + "map_dn=<DN which is being mapped to schema>" );
            System.err.println( "     " + "schema=<database schema>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEMAPPING" ) )
        {
            // Same bracketed pair as createMapping, plus mapping_name, the key deleteMapping
            // deletes by.
            System.err.println( "eusm: eusm deleteMapping" );
            System.err.println( "    [" + "domain_name" + 
                                "=<domain name>]" );
            System.err.println( "    [" + "database_name" + 
                                "=<database name>]" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "mapping_name=<Name of mapping>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTMAPPINGS" ) )
        {
            // The bracketed pair and realm_dn only, matching the checks in listMappings.
            System.err.println( "eusm: eusm listMappings" );
            System.err.println( "    [" + "domain_name" + 
                                "=<domain name>]" );
            System.err.println( "    [" + "database_name" + 
                                "=<database name>]" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "SETCULINKSTATUS" ) )
        {
            // status takes ENABLED or DISABLED in any letter case, because setCulinkStatus
            // compares ignoring case.
            System.err.println( "eusm: eusm setCulinkStatus" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + 
                                "status=<ENABLED/DISABLED>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "SETAUTHTYPES" ) )
        {
            // auth_types is passed through unparsed by setAuthTypes.
            System.err.println( "eusm: eusm setAuthTypes" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + 
                                "auth_types=<Allowed User-DB authentication>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDDATABASE" ) )
        {
            // Three command-specific keys, all checked by addDatabase.
            System.err.println( "eusm: eusm addDatabase" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVEDATABASE" ) )
        {
            // Same keys as addDatabase.
            System.err.println( "eusm: eusm removeDatabase" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDDBADMIN" ) )
        {
            // No domain_name: addDBAdmin works on the database entry within the realm.
            System.err.println( "eusm: eusm addDBAdmin" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of the user>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVEDBADMIN" ) )
        {
            // Same keys as addDBAdmin.
            System.err.println( "eusm: eusm removeDBAdmin" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of the user>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDBADMINS" ) )
        {
            // Database and realm only, the pair listDBAdmins checks.
            System.err.println( "eusm: eusm listDBAdmins" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDBINFO" ) )
        {
            // Database and realm only, the pair listDBInfo checks.
            System.err.println( "eusm: eusm listDBInfo" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTREGISTEREDDATABASES" ) )
        {
            // realm_dn is the only command-specific key, as listRegisteredDatabases needs no
            // domain.
            System.err.println( "eusm: eusm listRegisteredDatabases" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEROLE" ) )
        {
            // Enterprise role, domain and realm, the three keys createRole checks.
            System.err.println( "eusm: eusm createRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEROLE" ) )
        {
            // Same keys as createRole.
            System.err.println( "eusm: eusm deleteRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDGLOBALROLE" ) )
        {
            // Mixes database and directory options: dbuser, the database password and
            // dbconnect_string feed the role-existence query, and the ldap options feed the
            // directory update.
            System.err.println( "eusm: eusm addGlobalRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "global_role" + 
                                "=<Global role name >" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            // Lower-case -b is the database-password prompt, distinct from the upper-case -B for
            // the directory password below.
            System.err.println( "     -b    prompt for database username password |" );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVEGLOBALROLE" ) )
        {
            // Same option set as addGlobalRole, since removeGlobalRole also checks the role
            // against the database.
            System.err.println( "eusm: eusm removeGlobalRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "global_role" + 
                                "=<Global role name >" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            System.err.println( "     -b    prompt for database username password |" );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "GRANTROLE" ) )
        {
            // user_dn and group_dn are each bracketed, but grantRole rejects a run that has
            // neither.
            System.err.println( "eusm: eusm grantRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     [" + "user_dn" + 
                                "=<Distinguished name of user>]" );
            System.err.println( "     [" + "group_dn" + 
                                "=<Distinguished name of group>]" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REVOKEROLE" ) )
        {
            // Same user-or-group rule as grantRole.
            System.err.println( "eusm: eusm revokeRole" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     [" + "user_dn" + 
                                "=<Distinguished name of user>]" );
            System.err.println( "     [" + "group_dn" + 
                                "=<Distinguished name of group>]" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTENTERPRISEROLES" ) )
        {
            // Domain and realm, the pair listEnterpriseRoles checks.
            System.err.println( "eusm: eusm listEnterpriseRoles" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTENTERPRISEROLESOFUSER" ) )
        {
            // User and realm only; the roles come back without a domain name being given.
            System.err.println( "eusm: eusm listEnterpriseRolesOfUser" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of user>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTENTERPRISEROLEINFO" ) )
        {
            // Role, domain and realm, as listEnterpriseRoleInfo checks.
            System.err.println( "eusm: eusm listEnterpriseRoleInfo" );
            System.err.println( "     " + "enterprise_role" + 
                                "=<Enterprise role name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTSHAREDSCHEMASINDB" ) )
        {
            // No directory options at all, matching main, which skips the directory login for this
            // command.
            System.err.println( "eusm: eusm listSharedSchemasInDB" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            System.err.println( "     -b    prompt for database username password |" );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTGLOBALROLESINDB" ) )
        {
            // Database options only, for the same reason as listSharedSchemasInDB.
            System.err.println( "eusm: eusm listGlobalRolesInDB" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            System.err.println( "     -b    prompt for database username password |" );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "SETDBOIDAUTH" ) )
        {
            // dboid_auth is passed through unchecked by setDBOIDAuth.
            System.err.println( "eusm: eusm setDBOIDAuth" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "dboid_auth" + 
                                "=<Default DB OID authentication>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDTOPWDACCESSIBLEDOMAINS" ) )
        {
            // Realm and one domain name, which the handler wraps in a one-element array.
            System.err.println( "eusm: eusm addToPwdAccessibleDomains" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "domain_name" + 
                                "=<name of enterprise domain>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVEFROMPWDACCESSIBLEDOMAINS" ) )
        {
            // Same keys as addToPwdAccessibleDomains.
            System.err.println( "eusm: eusm removeFromPwdAccessibleDomains" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "domain_name" + 
                                "=<name of enterprise domain>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTPWDACCESSIBLEDOMAINS" ) )
        {
            // realm_dn is the only command-specific key.
            System.err.println( "eusm: eusm listPwdAccessibleDomains" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTDBOIDAUTH" ) )
        {
            // realm_dn only; the output is one labelled value.
            System.err.println( "eusm: eusm listDBOIDAuth" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTREALMCOMMONATTR" ) )
        {
            // realm_dn only; the output is the numbered search-base lists and the nickname.
            System.err.println( "eusm: eusm listRealmCommonAttr" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEPROXYPERM" ) )
        {
            // Three command keys; createProxyPerm also passes ldap_user_dn, listed below among the
            // login options, to the manager.
            System.err.println( "eusm: eusm createProxyPerm" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEPROXYPERM" ) )
        {
            // Same three keys; deletion passes no login DN.
            System.err.println( "eusm: eusm deleteProxyPerm" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "ADDTARGETUSER" ) )
        {
            // Both option sets, because addTargetUser checks target_user against the database list
            // before writing to the directory.
            System.err.println( "eusm: eusm addTargetUser" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + "target_user" + 
                                "=<Target user in database>" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            // -b prompts for the database password; -K and -B below cover the keystore and
            // directory passwords.
            System.err.println( "     -b    " +
                                "prompt for database username password | " );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REMOVETARGETUSER" ) )
        {
            // Same option set as addTargetUser.
            System.err.println( "eusm: eusm removeTargetUser" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "database_name" + 
                                "=<Database name>" );
            System.err.println( "     " + 
                                "target_user" + "=<Target user in database>" );
            System.err.println( "     " + 
                                "dbuser" + "=<Database username to connect>" );
            System.err.println( "     -b    prompt for database username password | " );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "GRANTPROXYPERM" ) )
        {
            // user_dn and group_dn are bracketed, but grantProxyPerm needs at least one.
            System.err.println( "eusm: eusm grantProxyPerm" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     [" + "user_dn" + 
                                "=<Distinguished name of user>]" );
            System.err.println( "     [" + "group_dn" + 
                                "=<Distinguished name of group>]" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "REVOKEPROXYPERM" ) )
        {
            // Same user-or-group rule as grantProxyPerm.
            System.err.println( "eusm: eusm revokeProxyPerm" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     [" + "user_dn" + 
                                "=<Distinguished name of user>]" );
            System.err.println( "     [" + "group_dn" + 
                                "=<Distinguished name of group>]" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTPROXYPERMISSIONS" ) )
        {
            // Domain and realm only.
            System.err.println( "eusm: eusm listProxyPermissions" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTPROXYPERMISSIONSOFUSER" ) )
        {
            // User and realm only; each output row carries the domain, the permission and the
            // grant mechanism.
            System.err.println( "eusm: eusm listProxyPermissionsOfUser" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of user>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTPROXYPERMISSIONINFO" ) )
        {
            // Shown as listProxyPermissionInfo; main dispatches LISTPROXYPERMISSIONINFO to
            // listProxyPermInfo.
            System.err.println( "eusm: eusm listProxyPermissionInfo" );
            System.err.println( "     " + "proxy_permission" + 
                                "=<proxy permission name>" );
            System.err.println( "     " + 
                                "domain_name" + "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTTARGETUSERSINDB" ) )
        {
            // Database options only; main skips the directory login for this command.
            System.err.println( "eusm: eusm listTargetUsersInDB" );
            System.err.println( "     " + "dbuser" + 
                                "=<Database username to connect>" );
            System.err.println( "     -b    " +
                                "prompt for database username password | " );
            System.err.println( "     " + "db_alias=<Database username password alias>" );
            System.err.println( "     " + "dbconnect_string" + 
                                "=<Database connect string>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEAPPCTXNAMESPACE" ) )
        {
            // Namespace, domain and realm, the keys addNamespace checks.
            System.err.println( "eusm: eusm createAppCtxNamespace" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTAPPCTXNAMESPACES" ) )
        {
            // Domain and realm, the keys listNamespaces checks.
            System.err.println( "eusm: eusm listAppCtxNamespaces" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEAPPCTXNAMESPACE" ) )
        {
            // Same keys as createAppCtxNamespace.
            System.err.println( "eusm: eusm deleteAppCtxNamespace" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEAPPCTXATTRIBUTE" ) )
        {
            // Adds attribute_name to the namespace keys, matching the four checks in addAttribute.
            System.err.println( "eusm: eusm createAppCtxAttribute" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTAPPCTXATTRIBUTES" ) )
        {
            // Namespace, domain and realm; attributes are listed per namespace.
            System.err.println( "eusm: eusm listAppCtxAttributes" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEAPPCTXATTRIBUTE" ) )
        {
            // Same keys as createAppCtxAttribute.
            System.err.println( "eusm: eusm deleteAppCtxAttribute" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEAPPCTXATTRIBUTEVALUE" ) )
        {
            // user_dn is not listed here, though addAttributeValue accepts one and then ties that
            // user to the new value.
            System.err.println( "eusm: eusm createAppCtxAttributeValue" );
            System.err.println( "     " + "attribute_value" + 
                                "=<value of the attribute>" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTAPPCTXATTRIBUTEVALUES" ) )
        {
            // Attribute, namespace, domain and realm, with no value key.
            System.err.println( "eusm: eusm listAppCtxAttributeValues" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEAPPCTXATTRIBUTEVALUE" ) )
        {
            // Same keys as createAppCtxAttributeValue.
            System.err.println( "eusm: eusm deleteAppCtxAttributeValue" );
            System.err.println( "     " + "attribute_value" + 
                                "=<value of the attribute>" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "CREATEAPPCTXUSERS" ) )
        {
            // user_dn is required here, unlike in createAppCtxAttributeValue.
            System.err.println( "eusm: eusm createAppCtxUsers" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of user>" );
            System.err.println( "     " + "attribute_value" + 
                                "=<value of the attribute>" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "LISTAPPCTXUSERS" ) )
        {
            // No user_dn, because the users of the value are what this command prints.
            System.err.println( "eusm: eusm listAppCtxUsers" );
            System.err.println( "     " + "attribute_value" + 
                                "=<value of the attribute>" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
            if  ( opName.equals( "DELETEAPPCTXUSERS" ) )
        {
            // Same keys as createAppCtxUsers, all six checked by deleteUsers.
            System.err.println( "eusm: eusm deleteAppCtxUsers" );
            System.err.println( "     " + "user_dn" + 
                                "=<Distinguished name of user>" );
            System.err.println( "     " + "attribute_value" + 
                                "=<value of the attribute>" );
            System.err.println( "     " + "attribute_name" + 
                                "=<attribute name>" );
            System.err.println( "     " + "namespace" + 
                                "=<namespace name>" );
            System.err.println( "     " + "domain_name" + 
                                "=<domain name>" );
            System.err.println( "     " + "realm_dn" + 
                                "=<DN of the realm>" );
            System.err.println( "     " + "ldap_host" + 
                                "=<OID host>" );
            System.err.println( "     " + "ldap_port" + 
                                "=<OID non ssl port> | " );
            System.err.println( "     " + "ldap_ssl_port=<OID ssl port>" );
            System.err.println( "     " + "keystore" + 
                                "=<path to keystore>" );
            System.err.println( "     -K    prompt for keystore password | " );
            System.err.println( "     " + "keystore_alias=<keystore password alias>" );
            System.err.println( "     " + "ldap_user_dn=<DN of OID user>" );
            System.err.println( "     -B    prompt for OID user password | " );
            System.err.println( "     " + "ldap_alias=<OID user password alias>" );
            System.err.println( "     " + "wallet_location=<wallet location>" );
        }
        else
        {
            // General list, reached for dummy or any unrecognised name. The names are shown in
            // mixed case, while main uppercases a name before passing it to showHelp.
            System.err.println( "eusm: eusm createDomain |" );
            System.err.println( "         deleteDomain |" );
            System.err.println( "         listDomains |" );
            System.err.println( "         addDomainAdmin |" );
            System.err.println( "         removeDomainAdmin |" );
            System.err.println( "         listDomainAdmins |" );
            System.err.println( "         listDomainInfo |" );
            System.err.println( "         createMapping |" );
            System.err.println( "         deleteMapping |" );
            System.err.println( "         listMappings |" );
            System.err.println( "         setCulinkStatus |" );
            System.err.println( "         setAuthTypes |" );
            System.err.println( "         addDatabase |" );
            System.err.println( "         removeDatabase |" );
            System.err.println( "         addDBAdmin |" );
            System.err.println( "         removeDBAdmin |" );
            System.err.println( "         listDBAdmins |" );
            System.err.println( "         listDBInfo |" );
            System.err.println( "         listRegisteredDatabases |" );
            System.err.println( "         createRole |" );
            System.err.println( "         deleteRole |" );
            System.err.println( "         addGlobalRole |" );
            System.err.println( "         removeGlobalRole |" );
            System.err.println( "         grantRole |" );
            System.err.println( "         revokeRole |" );
            System.err.println( "         listEnterpriseRoles |" );
            System.err.println( "         listEnterpriseRolesOfUser |" );
            System.err.println( "         listEnterpriseRoleInfo |" );
            System.err.println( "         listGlobalRolesInDB |" );
            System.err.println( "         listSharedSchemasInDB |" );
            System.err.println( "         createProxyPerm |" );
            System.err.println( "         deleteProxyPerm |" );
            System.err.println( "         addTargetUser |" );
            System.err.println( "         removeTargetUser |" );
            System.err.println( "         grantProxyPerm |" );
            System.err.println( "         revokeProxyPerm |" );
            System.err.println( "         listProxyPermissions |" );
            System.err.println( "         listProxyPermissionsOfUser |" );
            System.err.println( "         listProxyPermissionInfo |" );
            System.err.println( "         listTargetUsersInDB |" );
            System.err.println( "         setDBOIDAuth |" );
            System.err.println( "         addToPwdAccessibleDomains |" );
            System.err.println( "         removeFromPwdAccessibleDomains |" );
            System.err.println( "         listDBOIDAuth |" );
            System.err.println( "         listPwdAccessibleDomains |" );
            System.err.println( "         listRealmCommonAttr |" );
            System.err.println( "         createAppCtxNamespace |" );
            System.err.println( "         listAppCtxNamespaces |" );
            System.err.println( "         deleteAppCtxNamespace |" );
            System.err.println( "         createAppCtxAttribute |" );
            System.err.println( "         listAppCtxAttributes |" );
            System.err.println( "         deleteAppCtxAttribute |" );
            System.err.println( "         createAppCtxAttributeValue |" );
            System.err.println( "         listAppCtxAttributeValues |" );
            System.err.println( "         deleteAppCtxAttributeValue |" );
            System.err.println( "         createAppCtxUsers |" );
            System.err.println( "         listAppCtxUsers |" );
            System.err.println( "         deleteAppCtxUsers |" );
            // help followed by one of these names reaches the matching branch above through main's
            // HELP handling.
            System.err.println( "         help <command name>" );
        }
    }
}
