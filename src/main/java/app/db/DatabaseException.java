/*
 * Defines an unchecked exception that only passes its message to RuntimeException.
 */
package app.db;

public class DatabaseException extends RuntimeException {

  public DatabaseException(String message) {
    super(message);
  }
}
