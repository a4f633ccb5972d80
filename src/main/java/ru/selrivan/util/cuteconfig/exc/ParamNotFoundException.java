/*
 * Unchecked exception that stores the name of a missing parameter and gives it back to callers.
 */
package ru.selrivan.util.cuteconfig.exc;

public class ParamNotFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private String paramName;

    public ParamNotFoundException(String paramName) {
        this.paramName = paramName;
    }

    @Override
    public String getMessage() {
        // The message is formatted on every call because the constructor passes no message to the
        // superclass.
        return String.format("Parameter '%s' not found!", paramName);
    }

    public String getParamName() {
        return paramName;
    }
}
