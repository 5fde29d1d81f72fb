/*
 * Checked exception carrying a status code with its message; the constructor taking a cause stores
 * -1, and isTotpRequired tests the code for 403.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public class SpectroSolHubException extends Exception {
    private final int statusCode;

    public SpectroSolHubException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public SpectroSolHubException(String message, Throwable cause) {
        super(message, cause);
        this.statusCode = -1;
    }

    public int statusCode() {
        return statusCode;
    }

    /**
     * False for every other code, including the -1 stored with a cause.
     */
    public boolean isTotpRequired() {
        return statusCode == 403;
    }
}
