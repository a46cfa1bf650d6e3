/*
 * Checked exception raised when app set ID storage cannot be updated.
 */
package app.appset;

public final class AppSetException extends Exception {
   public AppSetException(String message) {
      super(message);
   }
}
