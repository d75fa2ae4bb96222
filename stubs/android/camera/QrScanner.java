package camera;

/** Stand-in for the camera and its QR decoder (a device): it reads the scanner.text system property. */
public final class QrScanner {
    public static String scan() {
        return System.getProperty("scanner.text");
    }
}
