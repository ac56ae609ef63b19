package co.ke.ekenya.infosec;

public final class InfoSec {

    static {
        // The native methods below bind to this library, so it is loaded here before any instance
        // can call them; otherwise the first call throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib"); //Loading the shared library
    }

    //Instance of InfoSec
    private volatile static InfoSec INSTANCE;
    //locks when get
    private final static Object LOCK = new Object();

    //get and initlize instance
    public static InfoSec getInstance(){
        // The volatile field plus the second check under LOCK mean getInstance creates one
        // instance, even when several threads call it at once.
        if (INSTANCE ==  null){
            synchronized (LOCK){
                if (INSTANCE == null){
                    INSTANCE = new InfoSec();
                }
            }
        }
        return INSTANCE;
    }

    //define native methods
    private native String getStringParams();
    private native String getStringCode();
    private native String getStringUatUrl();

    //return base url
    public String setUpdata(){
        return getStringUatUrl();
    }

    //interface to get request params
    public String getRequestParams(){
        return getStringParams();
    }

    //Reterives Sanitizer from the so
    public String getSanitizer(){
        return getStringCode();
    }
}
