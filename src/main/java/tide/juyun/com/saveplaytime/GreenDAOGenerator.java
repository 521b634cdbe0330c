/*
 * Declares an empty class with no fields or methods.
 */
package tide.juyun.com.saveplaytime;

public class GreenDAOGenerator {
}
