// Stand-in for the Kwai ads SDK's error (renamed package).
package aderror;

public final class AdError {
    public int code;
    public String message;
}
