package camera;

/**
 * Stand-in for the camera and its QR decoder (a device): the code it "sees" is the text of the
 * scanner.text system property, or nothing when that is unset.
 */
public final class QrScanner {
    private QrScanner() {
    }

    public static String scan() {
        return System.getProperty("scanner.text");
    }
}
