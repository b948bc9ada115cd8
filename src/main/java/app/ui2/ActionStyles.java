/*
 * Wraps ActionBarContent.closeButton once in a static t0.a_2, with the fixed number 1473816906 and
 * false.
 */
package app.ui2;

public abstract class ActionStyles {
   public static final t0.a_2 textStyle;

   static {
      ActionBarContent content = ActionBarContent.closeButton;
      textStyle = new t0.a_2(1473816906, content, false);
   }
}
