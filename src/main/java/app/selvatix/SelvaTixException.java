package app.selvatix;

/**
 * Error thrown when action is attempted when SelvaTix is not initialised
 */
public class SelvaTixException extends RuntimeException{

    /**
     * Unchecked, so callers need not declare it; the message tells how to initialise.
     */
    public SelvaTixException(){
        super("SelvaTix not initialized. Use SelvaTix.init(this) in your application");
    }


}
