/*
 * Holds the default keyboard capitalization, set to KeyboardCapitalization.None.
 */
package app.coroutines;

public abstract class InputDefaults {
    public static final KeyboardCapitalization defaultValue = KeyboardCapitalization.None;
}
