// Stand-in for the vendor JDBC driver class oracle.jdbc.OracleDriver (only what EUSLogin uses:
// a java.sql.Driver for jdbc:oracle:thin:@<connect string>). It hands the login on to H2's driver,
// on the database stand-in (standin.DatabaseServer) named by the connect string.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {
    private static final String PREFIX = "jdbc:oracle:thin:@";
    // host:port/name, host:port:name, //host:port/name
    private static final Pattern CONNECT = Pattern.compile("(?://)?([^:/]+):(\\d+)[/:]([A-Za-z0-9_.$-]+)");

    /** Turns a connect string into the H2 URL of the stand-in; IFEXISTS makes a missing database fail. */
    static String h2Url(String url) throws SQLException {
        Matcher m = CONNECT.matcher(url.substring(PREFIX.length()).trim());
        if (!m.matches())
            throw new SQLException("invalid connect string: " + url.substring(PREFIX.length()));
        return "jdbc:h2:tcp://" + m.group(1) + ":" + m.group(2) + "/mem:" + m.group(3) + ";IFEXISTS=TRUE";
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        try {
            return new org.h2.Driver().connect(h2Url(url), info);
        } catch (SQLException e) {
            // the message alone, as a login failure reads (H2's own text carries the server's trace)
            throw new SQLException(e.getMessage(), e.getSQLState(), e.getErrorCode());
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() { return 1; }

    public int getMinorVersion() { return 0; }

    public boolean jdbcCompliant() { return false; }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
