package pelvero.app.chen;

/**
 * The ids of the layouts' binding variables, as the data binding compiler numbers them.
 */
public class BR {
    public static final int _all = 0;
    public static final int click = 2;
    public static final int data = 3;
    public static final int view = 5;
}
