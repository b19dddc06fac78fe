/*
 * Prints each parse error to standard error as one line, "Error at line L, column C: message".
 * Parsers take it through setErrorHandler, and a subclass can keep the errors instead.
 */
package com.soldefen.michbase;

import org.xml.sax.SAXParseException;

/**
 * Receives the errors found while parsing. This default reports each one to standard error with
 * its line and column; a caller that wants them otherwise overrides error.
 */
public class DefaultErrorHandler {

    /**
     * Report an error
     *
     * @param p_exception the error, with the line and column where it was found
     */
    public void error(SAXParseException p_exception) {
	System.err.println("Error at line " + p_exception.getLineNumber() + ", column "
			   + p_exception.getColumnNumber() + ": " + p_exception.getMessage());
    }
}
