// Stand-in for the directory server the tool manages (no such server can be had here): the
// UnboundID LDAP SDK's in-memory directory server, without schema checking, seeded from an LDIF
// file (stubs/realm.ldif), with DIGEST-MD5 binds checked by the JDK's own SaslServer (from
// orclcompatibleversion 11.1.1.9.0 on), simple binds as the SDK has them, LDAPS from a PKCS12
// keystore, and orclcompatibleversion in the root DSE.
//
// Usage (from the project root; stubs/start does this):
//   java -cp target/eusm.jar [-Dldap.port=3060] [-Dldaps.port=3131] [-Dkeystore=stubs/ldaps.p12]
//        [-Dkeystore.password=welcome1] [-Dorclcompatibleversion=11.1.1.9.0] standin.DirectoryServer [ldif]
// The LDIF defaults to stubs/realm.ldif. Without the keystore file no LDAPS listener is started.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.sasl.AuthorizeCallback;
import javax.security.sasl.RealmCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslException;
import javax.security.sasl.SaslServer;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;

public class DirectoryServer {
    public static final String BASE = "dc=example,dc=com";

    /**
     * Starts the directory stand-in.
     *
     * @param ldif the seed LDIF file
     * @param ldapPort the LDAP port (0: a free one)
     * @param ldapsPort the LDAPS port (0: a free one), used when keystore is not null
     * @param keystore the PKCS12 keystore file for LDAPS, or null for no LDAPS listener
     * @param keyPass the keystore password
     * @param compatVersion the root DSE's orclcompatibleversion
     * @return the running server; its listeners are named "LDAP" and "LDAPS"
     */
    public static InMemoryDirectoryServer start(String ldif, int ldapPort, int ldapsPort, String keystore,
                                                String keyPass, String compatVersion) throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.setSchema(null);
        // a server older than 11.1.1.9.0 offers no DIGEST-MD5 (the tool's login falls back to a simple bind)
        if (Integer.parseInt(compatVersion.replaceAll("[^\\d]", "")) >= 111190)
            config.addSASLBindHandler(new DigestMD5Handler());
        config.setCustomRootDSEAttributes(Collections.singletonList(
                new Attribute("orclcompatibleversion", compatVersion)));
        List<InMemoryListenerConfig> listeners = new ArrayList<>();
        listeners.add(InMemoryListenerConfig.createLDAPConfig("LDAP", ldapPort));
        if (keystore != null) {
            // the JDK's own classes: the SDK's SSLUtil would set up the JVM's default SSL context,
            // which a client in the same JVM (the test fixture) must be free to set up itself
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keystore)) {
                ks.load(in, keyPass.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, keyPass.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            listeners.add(InMemoryListenerConfig.createLDAPSConfig("LDAPS", null, ldapsPort,
                                                                   ssl.getServerSocketFactory(), ssl.getSocketFactory()));
        }
        config.setListenerConfigs(listeners);
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.importFromLDIF(true, ldif);
        server.startListening();
        return server;
    }

    public static void main(String[] args) throws Exception {
        String keystore = System.getProperty("keystore", "stubs/ldaps.p12");
        if (!new File(keystore).isFile())
            keystore = null;
        InMemoryDirectoryServer server = start(args.length > 0 ? args[0] : "stubs/realm.ldif",
                Integer.getInteger("ldap.port", 3060), Integer.getInteger("ldaps.port", 3131), keystore,
                System.getProperty("keystore.password", "welcome1"),
                System.getProperty("orclcompatibleversion", "11.1.1.9.0"));
        System.out.println("directory stand-in: ldap://localhost:" + server.getListenPort("LDAP")
                + (keystore == null ? "" : ", ldaps://localhost:" + server.getListenPort("LDAPS")
                                           + " (keystore " + keystore + ")")
                + ", realm " + BASE);
    }

    /**
     * DIGEST-MD5 binds by DN: the JDK's SaslServer checks the response against the userPassword of
     * the entry the client names; the SaslServer lives in the connection state between the steps.
     */
    static class DigestMD5Handler extends InMemorySASLBindHandler {
        private static final String KEY = "DIGEST-MD5.server";

        public String getSASLMechanismName() { return "DIGEST-MD5"; }

        public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
                                          ASN1OctetString credentials, List<Control> controls) {
            try {
                SaslServer sasl = (SaslServer) handler.getConnectionState().remove(KEY);
                if (sasl == null) {
                    HashMap<String, Object> props = new HashMap<>();
                    props.put("com.sun.security.sasl.digest.realm", BASE);
                    props.put(Sasl.QOP, "auth");
                    sasl = Sasl.createSaslServer("DIGEST-MD5", "ldap", null, props, callbacks -> {
                        String name = null;
                        for (Callback cb : callbacks) {
                            if (cb instanceof NameCallback) {
                                name = ((NameCallback) cb).getDefaultName();
                            } else if (cb instanceof PasswordCallback) {
                                Entry e = null;
                                try { e = handler.getEntry(name); } catch (LDAPException x) { }
                                if (e == null || !e.hasAttribute("userPassword"))
                                    throw new SaslException("no such user: " + name);
                                ((PasswordCallback) cb).setPassword(new String(
                                        e.getAttributeValueBytes("userPassword"), StandardCharsets.UTF_8).toCharArray());
                            } else if (cb instanceof RealmCallback) {
                                ((RealmCallback) cb).setText(((RealmCallback) cb).getDefaultText());
                            } else if (cb instanceof AuthorizeCallback) {
                                AuthorizeCallback ac = (AuthorizeCallback) cb;
                                ac.setAuthorized(ac.getAuthenticationID().equals(ac.getAuthorizationID()));
                            }
                        }
                    });
                }
                byte[] challenge = sasl.evaluateResponse(credentials == null ? new byte[0] : credentials.getValue());
                ASN1OctetString serverCreds = challenge == null ? null : new ASN1OctetString(challenge);
                if (!sasl.isComplete()) {
                    handler.getConnectionState().put(KEY, sasl);
                    return new BindResult(messageID, ResultCode.SASL_BIND_IN_PROGRESS, null, null, null, null, serverCreds);
                }
                handler.setAuthenticatedDN(new DN(sasl.getAuthorizationID()));
                return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null, serverCreds);
            } catch (Exception e) {
                return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, "Invalid Credentials", null, null, null);
            }
        }
    }
}
