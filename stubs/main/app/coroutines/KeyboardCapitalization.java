// Stand-in for Compose's KeyboardCapitalization under the name the copied text-input code uses (app.coroutines).
package app.coroutines;

public enum KeyboardCapitalization {
    None
}
