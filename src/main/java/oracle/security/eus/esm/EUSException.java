package oracle.security.eus.esm;

/**
 * Exception raised by the EUS manager classes, carrying a localized message
 * from the EUSMsg resource bundle.
 */
public class EUSException extends Exception {

    /**
     * Constructor with the message to be reported.
     *
     * @param message the (localized) message
     */
    public EUSException(String message) {
        super(message);
    } //constructor

} //class
