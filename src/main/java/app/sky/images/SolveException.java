/*
 * Abstract checked exception that hands its message straight to Exception.
 */
package app.sky.images;

public abstract class SolveException extends Exception {
    public SolveException(String message) {
        super(message);
    }
}
