// Stand-in for the vendor security provider oracle.security.pki.OraclePKIProvider (EUSLogin inserts
// one before an SSL login). It offers no services: the JDK's own PKCS12 support reads the keystore.
package oracle.security.pki;

import java.security.Provider;

public class OraclePKIProvider extends Provider {
    public OraclePKIProvider() {
        super("OraclePKI", "1.0", "stand-in provider without services");
    }
}
