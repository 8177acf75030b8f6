// Stand-in for the database server the tool reads (no such server can be had here): an H2 TCP
// server holding the in-memory database "orcl", seeded from stubs/orcl.sql, whose owner is the
// database user system / welcome1. oracle.jdbc.OracleDriver (stubs/) connects to it.
//
// Usage (from the project root; stubs/start does this):
//   java -cp target/eusm.jar [-Ddb.port=1521] standin.DatabaseServer [sql]
// The SQL file defaults to stubs/orcl.sql.
package standin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.h2.tools.Server;

public class DatabaseServer {
    public static final String DB = "orcl", USER = "system", PASSWORD = "welcome1";

    /** Keeps the in-memory database alive for the server's life. */
    private static Connection keepAlive = null;

    /**
     * Starts the database stand-in.
     *
     * @param sql the seed SQL file
     * @param port the TCP port (0: a free one)
     * @return the running server (getPort() tells its port)
     */
    public static synchronized Server start(String sql, int port) throws Exception {
        keepAlive = DriverManager.getConnection("jdbc:h2:mem:" + DB + ";DB_CLOSE_DELAY=-1", USER, PASSWORD);
        try (PreparedStatement ps = keepAlive.prepareStatement("RUNSCRIPT FROM ?")) {
            ps.setString(1, sql);
            ps.execute();
        }
        return Server.createTcpServer("-tcpPort", String.valueOf(port)).start();
    }

    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? args[0] : "stubs/orcl.sql", Integer.getInteger("db.port", 1521));
        System.out.println("database stand-in: localhost:" + server.getPort() + "/" + DB
                + " (user " + USER + " / " + PASSWORD + ")");
    }
}
