/*
 * Holds one string value; ZERO_TOKEN is zero formatted in base 36, giving "0".
 */
package app.config;

public final class Token {

    public static final String ZERO_TOKEN;

    static {
        ZERO_TOKEN = Integer.toString(0, 36);
    }

    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
